/*
 * Finds the guest row's text view and image view by id and assigns them to the ViewHolderGuest
 * fields; unbind nulls both and clears the target, so a second unbind throws
 * IllegalStateException. Lookups fail at once if either id is missing from the inflated guest
 * layout or has another view type.
 */
package cn.tellazo.social.ui.personal_letter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class PersonalLetterAdapter2$ViewHolderGuest_ViewBinding implements Unbinder {
  private PersonalLetterAdapter2.ViewHolderGuest target;

  @UiThread
  public PersonalLetterAdapter2$ViewHolderGuest_ViewBinding(PersonalLetterAdapter2.ViewHolderGuest target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalLetterAdapter2.ViewHolderGuest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mIvIma = null;
  }
}
