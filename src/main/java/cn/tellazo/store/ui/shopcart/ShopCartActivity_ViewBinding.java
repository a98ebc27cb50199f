/*
 * Connects ShopCartActivity to its layout with ButterKnife's Unbinder contract: it looks up views
 * by id, stores them in the activity's fields, and sends clicks from seven views to the activity's
 * single onViewClicked method. The two-argument constructor does all lookups against a given
 * source view, and the one-argument form passes the window's decor view. Each clickable view is
 * also kept in a private field so unbind can detach its listener. unbind works once per instance;
 * a second call throws IllegalStateException.
 */
package cn.tellazo.store.ui.shopcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

import com.zhy.autolayout.AutoLinearLayout;

public class ShopCartActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also lets it act as the flag that the bindings were already
   * cleared.
   */
  private ShopCartActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners set in the constructor.
   */
  private View view2131493383;

  private View view2131493349;

  private View view2131493350;

  private View view2131492926;

  private View view2131493400;

  private View view2131493410;

  private View view2131493083;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    // The decor view is the window's root, so every id in the content view can be found; this must
    // run after setContentView, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, because that view is needed both for the field
    // cast and for the listener.
    View view;
    // ButterKnife's required lookup throws IllegalStateException if the id is missing or has the
    // wrong type, and the quoted text names the field in that message.
    target.rvShopcart = Utils.findRequiredViewAsType(source, R.id.rv_shopcart, "field 'rvShopcart'", RecyclerView.class);
    target.llShopcartBottom = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_bottom, "field 'llShopcartBottom'", AutoLinearLayout.class);
    target.llShopcartBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_shopcart_bottom2, "field 'llShopcartBottom2'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_edit, "field 'tvAllEdit' and method 'onViewClicked'");
    target.tvAllEdit = Utils.castView(view, R.id.tv_all_edit, "field 'tvAllEdit'", TextView.class);
    view2131493383 = view;
    // DebouncingOnClickListener ignores a second click that arrives before its reset runs on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view, so onViewClicked has to tell the seven sources
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_selectall, "field 'tbSelectAll' and method 'onViewClicked'");
    target.tbSelectAll = Utils.castView(view, R.id.tb_selectall, "field 'tbSelectAll'", CompoundButton.class);
    view2131493349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_selectall2, "field 'tbSelectAll2' and method 'onViewClicked'");
    target.tbSelectAll2 = Utils.castView(view, R.id.tb_selectall2, "field 'tbSelectAll2'", CompoundButton.class);
    view2131493350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only field, so it gets no click listener.
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'btBuy' and method 'onViewClicked'");
    target.btBuy = Utils.castView(view, R.id.bt_buy, "field 'btBuy'", Button.class);
    view2131492926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity has no field for this view or the next two; only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
    view2131493400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131493410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_onback, "method 'onViewClicked'");
    view2131493083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the instance field is cleared before the activity's fields
    // are.
    ShopCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.rvShopcart = null;
    target.llShopcartBottom = null;
    target.llShopcartBottom2 = null;
    target.tvAllEdit = null;
    target.tbSelectAll = null;
    target.tbSelectAll2 = null;
    target.tvAllMoney = null;
    target.btBuy = null;

    // Removing the listeners drops the anonymous classes, which each hold the final target
    // captured in the constructor.
    view2131493383.setOnClickListener(null);
    view2131493383 = null;
    view2131493349.setOnClickListener(null);
    view2131493349 = null;
    view2131493350.setOnClickListener(null);
    view2131493350 = null;
    view2131492926.setOnClickListener(null);
    view2131492926 = null;
    view2131493400.setOnClickListener(null);
    view2131493400 = null;
    view2131493410.setOnClickListener(null);
    view2131493410 = null;
    view2131493083.setOnClickListener(null);
    view2131493083 = null;
  }
}
