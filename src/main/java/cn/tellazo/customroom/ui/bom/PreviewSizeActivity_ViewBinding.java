/*
 * Binds PreviewSizeActivity's zoomable image view and routes clicks on its back icon to
 * onViewClicked. unbind clears the field and the listener, and may run only once.
 */
package cn.tellazo.customroom.ui.bom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

import com.github.chrisbanes.photoview.PhotoView;

public class PreviewSizeActivity_ViewBinding implements Unbinder {
  private PreviewSizeActivity target;

  private View view2131493024;

  @UiThread
  public PreviewSizeActivity_ViewBinding(PreviewSizeActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewSizeActivity_ViewBinding(final PreviewSizeActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBackGround = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBackGround'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131493024 = view;
    // The debouncing listener turns a rapid double tap into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewSizeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBackGround = null;

    // Removing the listener stops later taps from reaching the unbound activity.
    view2131493024.setOnClickListener(null);
    view2131493024 = null;
  }
}
