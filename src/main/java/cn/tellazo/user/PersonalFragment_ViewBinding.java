/*
 * Binds the profile fragment's layout. Eight views are stored in fields of the fragment, and
 * sixteen views get click listeners: fifteen call onViewClicked and the settings icon calls
 * onMIvSettingClicked. The constructor does all of the binding; unbind clears the target, the
 * fields and the listeners, and throws if it is called a second time. R here resolves to this
 * package's own R class, which is why there is no import for it.
 */
package cn.tellazo.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers of PersonalFragment, in the form of the generated bindings
 * beside it.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views and the clicks; set to null by unbind, which marks the
     * binding as cleared.
     */
    private PersonalFragment target;

    /**
     * One field per clickable view, kept only so unbind can detach its listener. Thirteen of these
     * views have no field in the fragment, so these fields hold the only reference to them here.
     */
    private View view_iv_notify;
    private View view_iv_head;
    private View view_iv_become_desinger;
    private View view_ll_e_dingzhi;
    private View view_ll_my_tag;
    private View view_ll_my_collection;
    private View view_ll_my_gift;
    private View view_ll_my_ticket;
    private View view_ll_address;
    private View view_ll_about_us;
    private View view_ll_sales_us;
    private View view_ll_my_need;
    private View view_ll_my_shopcart;
    private View view_ll_my_order;
    private View view_ll_my_case;
    private View view_iv_setting;

    /**
     * Call this on the main thread with the inflated profile layout. Every findRequired call
     * throws if its id is missing, so the layout must contain all twenty-one ids used here.
     */
    @UiThread
    public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
        this.target = target;

        View view;
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.rvOrderStatus = Utils.findRequiredViewAsType(source, R.id.rv_order_status, "field 'rvOrderStatus'", RecyclerView.class);
        target.mIvNewMsgHint = Utils.findRequiredViewAsType(source, R.id.iv_new_msg_hint, "field 'mIvNewMsgHint'", ImageView.class);
        // viewDingzhi and viewGift are requested as plain View, so any widget type with that id
        // will pass the cast.
        target.viewDingzhi = Utils.findRequiredViewAsType(source, R.id.view_dingzhi, "field 'viewDingzhi'", View.class);
        target.viewGift = Utils.findRequiredViewAsType(source, R.id.view_gift, "field 'viewGift'", View.class);
        // Three clickable views (notify, head and become_desinger) are also stored in fragment
        // fields, so they are found first and cast separately.
        view = Utils.findRequiredView(source, R.id.iv_notify, "field 'mIvNotify' and method 'onViewClicked'");
        target.mIvNotify = Utils.castView(view, R.id.iv_notify, "field 'mIvNotify'", ImageView.class);
        view_iv_notify = view;
        // All fifteen onViewClicked listeners pass the tapped view, so that handler must tell them
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
        target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        view_iv_head = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_become_desinger, "field 'mIvBecomeDesinger' and method 'onViewClicked'");
        target.mIvBecomeDesinger = Utils.castView(view, R.id.iv_become_desinger, "field 'mIvBecomeDesinger'", ImageView.class);
        view_iv_become_desinger = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From this point on, the rows are method-only bindings: each one is wired to a handler
        // but never cast or stored in the fragment.
        view = Utils.findRequiredView(source, R.id.ll_e_dingzhi, "method 'onViewClicked'");
        view_ll_e_dingzhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_tag, "method 'onViewClicked'");
        view_ll_my_tag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_collection, "method 'onViewClicked'");
        view_ll_my_collection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_gift, "method 'onViewClicked'");
        view_ll_my_gift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_ticket, "method 'onViewClicked'");
        view_ll_my_ticket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        view_ll_address = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
        view_ll_about_us = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sales_us, "method 'onViewClicked'");
        view_ll_sales_us = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_need, "method 'onViewClicked'");
        view_ll_my_need = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_shopcart, "method 'onViewClicked'");
        view_ll_my_shopcart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_order, "method 'onViewClicked'");
        view_ll_my_order = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_case, "method 'onViewClicked'");
        view_ll_my_case = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The settings icon is the only view routed to onMIvSettingClicked rather than
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onMIvSettingClicked'");
        view_iv_setting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMIvSettingClicked(clicked);
            }
        });
    }

    /**
     * The target is cleared before anything else, so calling unbind a second time throws
     * IllegalStateException. Because of CallSuper, an override must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eight fragment fields bound by the constructor are cleared; the order differs from
        // the binding order and does not matter.
        target.mIvHead = null;
        target.mTvName = null;
        target.rvOrderStatus = null;
        target.mIvBecomeDesinger = null;
        target.mIvNotify = null;
        target.mIvNewMsgHint = null;
        target.viewDingzhi = null;
        target.viewGift = null;

        // The listeners capture target, so removing them stops the views from keeping the fragment
        // reachable. All sixteen fields were set in the constructor, so none of them is null on
        // the first unbind.
        view_iv_notify.setOnClickListener(null);
        view_iv_notify = null;
        view_iv_head.setOnClickListener(null);
        view_iv_head = null;
        view_iv_become_desinger.setOnClickListener(null);
        view_iv_become_desinger = null;
        view_ll_e_dingzhi.setOnClickListener(null);
        view_ll_e_dingzhi = null;
        view_ll_my_tag.setOnClickListener(null);
        view_ll_my_tag = null;
        view_ll_my_collection.setOnClickListener(null);
        view_ll_my_collection = null;
        view_ll_my_gift.setOnClickListener(null);
        view_ll_my_gift = null;
        view_ll_my_ticket.setOnClickListener(null);
        view_ll_my_ticket = null;
        view_ll_address.setOnClickListener(null);
        view_ll_address = null;
        view_ll_about_us.setOnClickListener(null);
        view_ll_about_us = null;
        view_ll_sales_us.setOnClickListener(null);
        view_ll_sales_us = null;
        view_ll_my_need.setOnClickListener(null);
        view_ll_my_need = null;
        view_ll_my_shopcart.setOnClickListener(null);
        view_ll_my_shopcart = null;
        view_ll_my_order.setOnClickListener(null);
        view_ll_my_order = null;
        view_ll_my_case.setOnClickListener(null);
        view_ll_my_case = null;
        view_iv_setting.setOnClickListener(null);
        view_iv_setting = null;
    }
}
