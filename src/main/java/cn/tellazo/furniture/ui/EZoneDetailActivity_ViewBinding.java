/*
 * Assigns EZoneDetailActivity's view fields from views looked up by id under a root view, and
 * routes clicks on the edit image to loadEdit; unbind undoes every assignment. Each lookup is a
 * required one, so a layout that lacks one of these ids fails when binding runs rather than later.
 * The clicked view is kept in view2131231116 so that unbind can detach its listener.
 */
package cn.tellazo.furniture.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class EZoneDetailActivity_ViewBinding implements Unbinder {
  private EZoneDetailActivity target;

  private View view2131231116;

  @UiThread
  public EZoneDetailActivity_ViewBinding(EZoneDetailActivity target) {
    // Binds against the window's decor view, so it has to run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EZoneDetailActivity_ViewBinding(final EZoneDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mWifiTipsView = Utils.findRequiredViewAsType(source, R.id.wifi_tips_view, "field 'mWifiTipsView'", LinearLayout.class);
    target.mIknowIV = Utils.findRequiredViewAsType(source, R.id.ikonw_iv, "field 'mIknowIV'", ImageView.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBackTop'", ImageView.class);
    target.ivBackBottom = Utils.findRequiredViewAsType(source, R.id.iv_back1, "field 'ivBackBottom'", ImageView.class);
    // The description names both the field and the method, and it goes into the error message when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_loadEdit, "field 'ivLoadEdit' and method 'loadEdit'");
    target.ivLoadEdit = Utils.castView(view, R.id.iv_loadEdit, "field 'ivLoadEdit'", ImageView.class);
    view2131231116 = view;
    // Repeated taps that arrive before an earlier click has been handled are filtered out, so one
    // quick burst of taps calls loadEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadEdit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EZoneDetailActivity target = this.target;
    // A second unbind throws instead of passing quietly, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWifiTipsView = null;
    target.mIknowIV = null;
    target.ivBackTop = null;
    target.ivBackBottom = null;
    target.ivLoadEdit = null;

    // Clearing the listener drops the anonymous listener's reference to target.
    view2131231116.setOnClickListener(null);
    view2131231116 = null;
  }
}
