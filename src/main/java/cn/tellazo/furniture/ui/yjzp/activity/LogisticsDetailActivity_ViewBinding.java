/*
 * Binds the logistics screen's title text and list into LogisticsDetailActivity and sends
 * back-button clicks to its OnClick through a debouncing listener; unbind clears those fields and
 * the listener, and throws if called a second time.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
  private LogisticsDetailActivity target;

  private View view2131296760;

  @UiThread
  public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDetailActivity_ViewBinding(final LogisticsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    // The back button has no field on the activity, so the view is kept only here, for removing
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_onback, "method 'OnClick'");
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.rvGoodsList = null;

    view2131296760.setOnClickListener(null);
    view2131296760 = null;
  }
}
