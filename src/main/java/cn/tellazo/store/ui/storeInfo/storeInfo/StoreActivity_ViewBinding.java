/*
 * Binds StoreActivity's annotated view fields from a source view and routes clicks on the
 * bad-record row and the qualification label to onViewClicked. The one-argument constructor uses
 * the activity window's decor view as the source. unbind reverses every step and may run only
 * once.
 */
package cn.tellazo.store.ui.storeInfo.storeInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.store.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  private View llBadrecordView;

  private View tvQualificationView;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.ll_badrecord, "field 'llBadrecord' and method 'onViewClicked'");
    target.llBadrecord = Utils.castView(view, R.id.ll_badrecord, "field 'llBadrecord'", LinearLayout.class);
    // The view is kept separately so unbind can detach its listener after the activity field is
    // cleared.
    llBadrecordView = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it after the
    // previous click, so a quick double tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qualification, "field 'tvQualification' and method 'onViewClicked'");
    target.tvQualification = Utils.castView(view, R.id.tv_qualification, "field 'tvQualification'", TextView.class);
    tvQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wbDescription = Utils.findRequiredViewAsType(source, R.id.wb_description, "field 'wbDescription'", DKWebView.class);
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    // A second unbind fails fast here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBadrecord = null;
    target.ivShopIcon = null;
    target.tvShopName = null;
    target.tvQualification = null;
    target.wbDescription = null;
    target.ivShopBg = null;

    // Listeners are removed so the detached views no longer reference the activity.
    llBadrecordView.setOnClickListener(null);
    llBadrecordView = null;
    tvQualificationView.setOnClickListener(null);
    tvQualificationView = null;
  }
}
