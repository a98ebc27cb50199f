/*
 * Connects Activity_Detail's layout views to its fields and routes taps on bt_join to
 * onViewClicked through a debouncing click listener. unbind reverses this by clearing the fields
 * and the listener, and it may run only once per binding.
 */
package cn.tellazo.furniture.ui.main.esocial.moreactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.furniture.R;

public class Activity_Detail_ViewBinding implements Unbinder {
  private Activity_Detail target;

  private View btJoinView;

  @UiThread
  public Activity_Detail_ViewBinding(Activity_Detail target) {
    // With only an activity given, the views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Detail_ViewBinding(final Activity_Detail target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is missing or the view has the wrong type,
    // so a layout change that drops one of these views fails at bind time.
    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", DKWebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_join, "field 'btJoin' and method 'onViewClicked'");
    target.btJoin = Utils.castView(view, R.id.bt_join, "field 'btJoin'", Button.class);
    // Kept so that unbind can remove the click listener after target.btJoin has been cleared.
    btJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Detail target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wb = null;
    target.mTvTitle = null;
    target.mTvCount = null;
    target.btJoin = null;
    target.mTvTime = null;

    btJoinView.setOnClickListener(null);
    btJoinView = null;
  }
}
