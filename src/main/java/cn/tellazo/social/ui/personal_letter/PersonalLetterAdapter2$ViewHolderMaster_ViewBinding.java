/*
 * Binds the master row's divider, avatar, name, text, image and time views to the ViewHolderMaster
 * fields by id, and nulls them again on unbind. Construction runs on the UI thread with the row's
 * root view as source; unbind works once, since the cleared target makes a repeat call throw.
 */
package cn.tellazo.social.ui.personal_letter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.social.R;

public class PersonalLetterAdapter2$ViewHolderMaster_ViewBinding implements Unbinder {
  private PersonalLetterAdapter2.ViewHolderMaster target;

  @UiThread
  public PersonalLetterAdapter2$ViewHolderMaster_ViewBinding(PersonalLetterAdapter2.ViewHolderMaster target,
      View source) {
    this.target = target;

    // The divider is fetched as a plain View, so unlike the other five lookups no view type is
    // checked for it.
    target.mVDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'mVDivider'");
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", DkUserImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'mIvContent'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalLetterAdapter2.ViewHolderMaster target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVDivider = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mIvContent = null;
    target.mTvTime = null;
  }
}
