/*
 * Looks up the title bar widgets, the tab strip and the pager of the order list screen and stores
 * them on an OrderListActivity; unbind clears those fields again. No click handlers are attached
 * here, so the activity sets the back icon's listener itself.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

import com.androidkun.xtablayout.XTabLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // The lookup root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    // Any missing id, or a view of another class, throws here, naming the field.
    this.target = target;

    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.ivOnback = Utils.findRequiredViewAsType(source, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the six fields stops the activity from holding the view tree after unbind.
    target.rightTitle = null;
    target.ivRightIcon = null;
    target.ivOnback = null;
    target.rlTitle = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
