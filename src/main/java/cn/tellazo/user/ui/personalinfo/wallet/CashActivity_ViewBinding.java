/*
 * ButterKnife binding for the withdrawal screen. The constructor looks up each view by id and
 * stores it in the matching activity field. The total-balance label and the submit button both get
 * a debouncing listener that forwards to onvClick. unbind clears the fields and listeners, and it
 * may run only once.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

public class CashActivity_ViewBinding implements Unbinder {
    private CashActivity target;

    private View tvAllCashView;
    private View btWithdrawCashView;

    @UiThread
    public CashActivity_ViewBinding(CashActivity target) {
        // Uses the window's decor view as the root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashActivity_ViewBinding(final CashActivity target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, stops binding with an exception that names the
        // field given here.
        target.etCardholder = Utils.findRequiredViewAsType(source, R.id.et_cardholder, "field 'etCardholder'", EditText.class);
        target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
        target.etCashBalance = Utils.findRequiredViewAsType(source, R.id.et_cash_balance, "field 'etCashBalance'", EditText.class);
        target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'tvCurrentBalance'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_all_cash, "field 'tvAllCash' and method 'onvClick'");
        target.tvAllCash = Utils.castView(view, R.id.tv_all_cash, "field 'tvAllCash'", TextView.class);
        // The view is kept in this class so unbind can remove its listener after the activity
        // fields are set to null.
        tvAllCashView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap calls onvClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onvClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_withdraw_cash, "field 'btWithdrawCash' and method 'onvClick'");
        target.btWithdrawCash = Utils.castView(view, R.id.bt_withdraw_cash, "field 'btWithdrawCash'", Button.class);
        btWithdrawCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onvClick(p0);
            }
        });
        // These fields are bound after the clickable views; the order does not matter because each
        // lookup is independent.
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashActivity target = this.target;
        // A second call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.etCardholder = null;
        target.etCardNumber = null;
        target.etCashBalance = null;
        target.tvCurrentBalance = null;
        target.tvAllCash = null;
        target.btWithdrawCash = null;
        target.tvBank = null;
        target.mTvHint = null;

        // Removing the listeners drops the views' anonymous-class references back to the activity.
        tvAllCashView.setOnClickListener(null);
        tvAllCashView = null;
        btWithdrawCashView.setOnClickListener(null);
        btWithdrawCashView = null;
    }
}
