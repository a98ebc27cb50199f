/*
 * Connects TipsDialog's image field and Yes click handler to views found in the dialog, and
 * unhooks them on unbind. The one-argument constructor searches the window's decor view. unbind
 * clears the target, so a second call throws.
 */
package cn.tellazo.customroom.widget.dialog.tips;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class TipsDialog_ViewBinding implements Unbinder {
  private TipsDialog target;

  private View btYesView;

  @UiThread
  public TipsDialog_ViewBinding(TipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipsDialog_ViewBinding(final TipsDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so a layout without iv or bt_yes makes binding throw an exception
    // naming the field or method.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_yes, "method 'onViewClicked'");
    btYesView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;

    btYesView.setOnClickListener(null);
    btYesView = null;
  }
}
