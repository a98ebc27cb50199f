/*
 * Binds the activity's two labels and its pager from a root view, wiring both labels to their
 * click handlers through debouncing listeners, and undoes all of it in unbind. The layout must
 * already be inflated, because each lookup throws if its view id is missing or of the wrong type.
 * unbind may be called once; a second call throws IllegalStateException.
 */
package cn.tellazo.social.ui.customization_msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

public class CustomizationMsgActivity_ViewBinding implements Unbinder {
  private CustomizationMsgActivity target;

  /**
   * Label views kept so that unbind can detach their click listeners.
   */
  private View view2131493267;

  private View view2131493278;

  @UiThread
  public CustomizationMsgActivity_ViewBinding(CustomizationMsgActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomizationMsgActivity_ViewBinding(final CustomizationMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_direct_messages, "field 'mTvDirectMessages' and method 'onMTvDirectMessagesClicked'");
    target.mTvDirectMessages = Utils.castView(view, R.id.tv_direct_messages, "field 'mTvDirectMessages'", TextView.class);
    view2131493267 = view;
    // Clicks pass ButterKnife's debouncing first and only then reach the activity's single-click
    // aspect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvDirectMessagesClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onMTvNoticeClicked'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    view2131493278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvNoticeClicked(p0);
      }
    });
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizationMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind hits the check above instead of touching views already
    // nulled.
    this.target = null;

    target.mTvDirectMessages = null;
    target.mTvNotice = null;
    target.mVp = null;

    view2131493267.setOnClickListener(null);
    view2131493267 = null;
    view2131493278.setOnClickListener(null);
    view2131493278 = null;
  }
}
