/*
 * Looks up the six child views of a personal-letter row by resource id and assigns them to the
 * matching ViewHolder fields, then nulls them all again on unbind. The constructor must run on the
 * UI thread with the row's root view as source, and unbind can succeed only once per binding.
 */
package cn.tellazo.social.ui.personal_letter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.social.R;

public class PersonalLetterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonalLetterAdapter.ViewHolder target;

  @UiThread
  public PersonalLetterAdapter$ViewHolder_ViewBinding(PersonalLetterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the inflated layout or the view
    // found has another type; the quoted field name goes into that error message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'mIvContent'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mRvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'mRvReply'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalLetterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any second unbind call hits the guard above.
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mIvContent = null;
    target.mTvTime = null;
    target.mRvReply = null;
  }
}
