/*
 * Wires the order-detail screen's views into MyOrderDetailActivity. The two-argument constructor
 * looks up each required view under a given root, stores it in the activity's fields, and attaches
 * click listeners that forward to onViewClicked or onMLlDeliveryClicked. Every view that gets a
 * listener is also kept in a field of this object, so that unbind can later detach the listener.
 * The one-argument constructor uses the activity's window decor view as the root. unbind may run
 * only once after construction: it nulls every bound activity field and listener, and a second
 * call throws IllegalStateException.
 */
package cn.tellazo.store.ui.myorder.myordetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind. A null value here is how unbind
     * detects that it has already run.
     */
    private MyOrderDetailActivity target;

    /**
     * Each of these fields holds one view that received a click listener, so unbind can remove
     * that listener. Views bound only as fields, with no click handler, get no reference here.
     */
    private View view2131493269;
    private View view2131492922;
    private View view2131492921;
    private View view2131492929;
    private View view2131492935;
    private View view2131492924;
    private View view2131493152;
    private View view2131492933;
    private View view2131493145;
    private View view2131493266;
    private View view2131492928;

    @UiThread
    public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
        // The decor view is the root of the whole window, so every lookup searches the entire
        // window. The activity's content view must already be set when this runs, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws an exception naming the field if the id is
        // absent under source or the view is not of the given class. A layout change that drops or
        // retypes one of these views therefore breaks binding as soon as it runs, not later when
        // the field is used.
        target.mTvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'mTvLogo'", TextView.class);
        target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
        target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mIvSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'mIvSearchIcon'", ImageView.class);
        target.mTvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'mTvSearchTitle'", TextView.class);
        target.mTvSearchPrice = Utils.findRequiredViewAsType(source, R.id.tv_search_price, "field 'mTvSearchPrice'", TextView.class);
        target.mTvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'mTvSaleCount'", TextView.class);
        target.mTvDeliveryCost = Utils.findRequiredViewAsType(source, R.id.tv_delivery_cost, "field 'mTvDeliveryCost'", TextView.class);
        target.mTvInstallCost = Utils.findRequiredViewAsType(source, R.id.tv_install_cost, "field 'mTvInstallCost'", TextView.class);
        target.mTvUpstairCost = Utils.findRequiredViewAsType(source, R.id.tv_upstair_cost, "field 'mTvUpstairCost'", TextView.class);
        target.mTvOtherCost = Utils.findRequiredViewAsType(source, R.id.tv_other_cost, "field 'mTvOtherCost'", TextView.class);
        target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
        target.mTvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mTvAllMoney'", TextView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
        target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
        target.mTvPickDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_delivery_time, "field 'mTvPickDeliveryTime'", TextView.class);
        // A view that is both a field and a click target is looked up once and then cast
        // separately. The same View instance then serves as the activity field, the listener's
        // host and the stored reference that unbind clears.
        view = Utils.findRequiredView(source, R.id.rl_order_operation, "field 'mRlOrderOperation' and method 'onViewClicked'");
        target.mRlOrderOperation = Utils.castView(view, R.id.rl_order_operation, "field 'mRlOrderOperation'", RelativeLayout.class);
        view2131493269 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable step,
        // posted to the main thread, has run. Rapid double taps therefore reach the activity once,
        // and the activity tells the sources apart by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvSaleStandard = Utils.findRequiredViewAsType(source, R.id.tv_sale_standard, "field 'mTvSaleStandard'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        target.mTvDeliveryTips = Utils.findRequiredViewAsType(source, R.id.tv_delivery_tips, "field 'mTvDeliveryTips'", TextView.class);
        target.mTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'mTvDeliveryTime'", TextView.class);
        target.mTvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'mTvDelivery'", TextView.class);
        // Every clickable view in this constructor except ll_delivery routes to the same
        // onViewClicked. A button that needs its own handling must be given a separate method
        // here, as ll_delivery is.
        view = Utils.findRequiredView(source, R.id.bt_applyForAfterSale, "field 'mBtApplyForAfterSale' and method 'onViewClicked'");
        target.mBtApplyForAfterSale = Utils.castView(view, R.id.bt_applyForAfterSale, "field 'mBtApplyForAfterSale'", Button.class);
        view2131492922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_accept, "field 'mBtAccept' and method 'onViewClicked'");
        target.mBtAccept = Utils.castView(view, R.id.bt_accept, "field 'mBtAccept'", Button.class);
        view2131492921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_comment, "field 'mBtComment' and method 'onViewClicked'");
        target.mBtComment = Utils.castView(view, R.id.bt_comment, "field 'mBtComment'", Button.class);
        view2131492929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_see_comment, "field 'mBtSeeComment' and method 'onViewClicked'");
        target.mBtSeeComment = Utils.castView(view, R.id.bt_see_comment, "field 'mBtSeeComment'", Button.class);
        view2131492935 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_applyForMoney, "field 'mBtApplyForMoney' and method 'onViewClicked'");
        target.mBtApplyForMoney = Utils.castView(view, R.id.bt_applyForMoney, "field 'mBtApplyForMoney'", Button.class);
        view2131492924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_delivery is the only view whose clicks go to onMLlDeliveryClicked instead of
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_delivery, "field 'llDelivery' and method 'onMLlDeliveryClicked'");
        target.llDelivery = Utils.castView(view, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
        view2131493152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMLlDeliveryClicked(v);
            }
        });
        // These three layouts are bound only as fields, with no listener. They therefore get no
        // stored view reference, and unbind only nulls the activity field.
        target.llSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'llSendTime'", LinearLayout.class);
        target.llPayTIme = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTIme'", LinearLayout.class);
        target.llWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_wait_pay, "field 'llWaitPay'", LinearLayout.class);
        // bt_pay, ll_call, rl_good and bt_cancle_order are click-only bindings: the activity has
        // no field for them. The stored view reference is the only handle unbind has to detach
        // their listeners.
        view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
        view2131492933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClicked'");
        view2131493145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_good, "method 'onViewClicked'");
        view2131493266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancle_order, "method 'onViewClicked'");
        view2131492928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared before any other work, so a second call sees null and
        // throws instead of touching the activity again.
        MyOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its view hierarchy. Activity
        // code that runs after unbind will find all of these fields null.
        target.mTvLogo = null;
        target.mTvReceiver = null;
        target.mTvPhoneNum = null;
        target.mTvAddress = null;
        target.mIvSearchIcon = null;
        target.mTvSearchTitle = null;
        target.mTvSearchPrice = null;
        target.mTvSaleCount = null;
        target.mTvDeliveryCost = null;
        target.mTvInstallCost = null;
        target.mTvUpstairCost = null;
        target.mTvOtherCost = null;
        target.mEtMessage = null;
        target.mTvAllMoney = null;
        target.mTvShopName = null;
        target.mTvOrderNum = null;
        target.mTvOrderTime = null;
        target.mTvPayTime = null;
        target.mTvPickDeliveryTime = null;
        target.mRlOrderOperation = null;
        target.mTvStatus = null;
        target.mIvStatus = null;
        target.mTvSaleStandard = null;
        target.mTvPayType = null;
        target.mTvDeliveryTips = null;
        target.mTvDeliveryTime = null;
        target.mTvDelivery = null;
        target.mBtApplyForAfterSale = null;
        target.mBtAccept = null;
        target.mBtComment = null;
        target.mBtSeeComment = null;
        target.mBtApplyForMoney = null;
        target.llDelivery = null;
        target.llSendTime = null;
        target.llPayTIme = null;
        target.llWaitPay = null;

        // For each stored view, the listener is removed first, which breaks the listener's link
        // back to the activity, and then the reference itself is dropped. The order of the views
        // in this sequence has no effect.
        view2131493269.setOnClickListener(null);
        view2131493269 = null;
        view2131492922.setOnClickListener(null);
        view2131492922 = null;
        view2131492921.setOnClickListener(null);
        view2131492921 = null;
        view2131492929.setOnClickListener(null);
        view2131492929 = null;
        view2131492935.setOnClickListener(null);
        view2131492935 = null;
        view2131492924.setOnClickListener(null);
        view2131492924 = null;
        view2131493152.setOnClickListener(null);
        view2131493152 = null;
        view2131492933.setOnClickListener(null);
        view2131492933 = null;
        view2131493145.setOnClickListener(null);
        view2131493145 = null;
        view2131493266.setOnClickListener(null);
        view2131493266 = null;
        view2131492928.setOnClickListener(null);
        view2131492928 = null;
    }
}
