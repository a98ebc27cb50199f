package cn.tellazo.furniture.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class EZoneDetailActivity_ViewBinding implements Unbinder {
  private EZoneDetailActivity target;

  @UiThread
  public EZoneDetailActivity_ViewBinding(EZoneDetailActivity target) {
    // Binds against the decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EZoneDetailActivity_ViewBinding(EZoneDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, so all five views must be
    // in the layout.
    target.mWifiTipsView = Utils.findRequiredViewAsType(source, R.id.wifi_tips_view, "field 'mWifiTipsView'", LinearLayout.class);
    target.mIknowIV = Utils.findRequiredViewAsType(source, R.id.ikonw_iv, "field 'mIknowIV'", ImageView.class);
    // The two back buttons are separate views, iv_back and iv_back1, each bound to its own field.
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBackTop'", ImageView.class);
    target.ivBackBottom = Utils.findRequiredViewAsType(source, R.id.iv_back1, "field 'ivBackBottom'", ImageView.class);
    target.ivLoadEdit = Utils.findRequiredViewAsType(source, R.id.iv_loadEdit, "field 'ivLoadEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EZoneDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.mWifiTipsView = null;
    target.mIknowIV = null;
    target.ivBackTop = null;
    target.ivBackBottom = null;
    target.ivLoadEdit = null;
  }
}
