/*
 * Wires the back and more buttons and the avatar image view of PersonalAvatarActivity to its
 * fields, and routes both button clicks to onViewClicked through debouncing listeners. The two
 * clickable views are also kept here so unbind can remove their listeners.
 */
package cn.tellazo.user.ui.personalinfo.avatar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class PersonalAvatarActivity_ViewBinding implements Unbinder {
  private PersonalAvatarActivity target;

  private View view2131493076;

  private View view2131493069;

  @UiThread
  public PersonalAvatarActivity_ViewBinding(PersonalAvatarActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAvatarActivity_ViewBinding(final PersonalAvatarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, so a layout mismatch surfaces at bind time
    // rather than on click.
    view = Utils.findRequiredView(source, R.id.iv_onback, "field 'mIvOnback' and method 'onViewClicked'");
    target.mIvOnback = Utils.castView(view, R.id.iv_onback, "field 'mIvOnback'", ImageView.class);
    view2131493076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    view2131493069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalAvatarActivity target = this.target;
    // A second unbind throws because target is already null. Otherwise the fields and listeners
    // are released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOnback = null;
    target.mIvMore = null;
    target.mIvAvatar = null;

    view2131493076.setOnClickListener(null);
    view2131493076 = null;
    view2131493069.setOnClickListener(null);
    view2131493069 = null;
  }
}
