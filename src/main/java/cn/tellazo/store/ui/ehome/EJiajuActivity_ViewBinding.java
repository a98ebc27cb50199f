/*
 * Connects EJiajuActivity's fields and click handlers to its layout. The constructors look up the
 * four views, with ButterKnife's required lookups failing if one is missing, and attach debouncing
 * click listeners that call the three handlers. unbind reverses this once by clearing the fields
 * and listeners, and a second call throws.
 */
package cn.tellazo.store.ui.ehome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.widget.banner.DkBanner;
import cn.tellazo.store.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class EJiajuActivity_ViewBinding implements Unbinder {
    private EJiajuActivity target;

    @UiThread
    public EJiajuActivity_ViewBinding(EJiajuActivity target) {
        // Binds against the activity's whole decor view, so it must run after the content view is
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EJiajuActivity_ViewBinding(final EJiajuActivity target, View source) {
        this.target = target;

        target.mCvStore = Utils.findRequiredViewAsType(source, R.id.cv_store, "field 'mCvStore'", DkBanner.class);
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
        target.mSrlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSrlLayout'", SwipeToLoadLayout.class);
        target.mNsvContent = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mNsvContent'", NestedScrollView.class);
        // Each clickable view is kept in a field so unbind can remove its listener later.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_query, "method 'onMLlQueryClicked'");
        view2131493178 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable message,
        // posted to the main thread, has run. This adds to the single-click aspect inside the
        // handlers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMLlQueryClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shopping_cart, "method 'onMLlShoppingCartClicked'");
        view2131493188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMLlShoppingCartClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_up, "method 'onMIvBackUpClicked'");
        view2131493032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMIvBackUpClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EJiajuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind hits the null check and throws instead of
        // clearing the views twice.
        this.target = null;

        target.mCvStore = null;
        target.mRvGoods = null;
        target.mSrlLayout = null;
        target.mNsvContent = null;

        view2131493178.setOnClickListener(null);
        view2131493178 = null;
        view2131493188.setOnClickListener(null);
        view2131493188 = null;
        view2131493032.setOnClickListener(null);
        view2131493032 = null;
    }

    private View view2131493178;
    private View view2131493188;
    private View view2131493032;
}
