/*
 * Binds the order activity's views and clicks. The constructor finds each required view and stores
 * it in a target field when the activity has one. It sends each view's click through a debouncing
 * listener to onViewClicked, which tells the views apart by id. Each clickable view is also kept
 * in a field here, so unbind can remove its listener after the target fields are cleared.
 */
package cn.tellazo.store.ui.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.store.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    /**
     * Held only so unbind can detach this view's click listener; the three fields below serve the
     * same purpose.
     */
    private View view2131493506;
    private View view2131493408;
    private View view2131493100;
    private View view2131493083;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent, and castView
        // fails if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_store_order, "field 'tvStoreOrder' and method 'onViewClicked'");
        target.tvStoreOrder = Utils.castView(view, R.id.tv_store_order, "field 'tvStoreOrder'", TextView.class);
        view2131493506 = view;
        // The debouncing listener drops repeat clicks that come in before the first one is
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_custom_order, "field 'tvCustomOrder' and method 'onViewClicked'");
        target.tvCustomOrder = Utils.castView(view, R.id.tv_custom_order, "field 'tvCustomOrder'", TextView.class);
        view2131493408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view2131493100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button has no field on the activity, only this click binding.
        view = Utils.findRequiredView(source, R.id.iv_onback, "method 'onViewClicked'");
        view2131493083 = view;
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
        MyOrderActivity target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStoreOrder = null;
        target.tvCustomOrder = null;
        target.ivSearch = null;

        // Listeners are removed so the views no longer hold the anonymous listeners that reference
        // the activity.
        view2131493506.setOnClickListener(null);
        view2131493506 = null;
        view2131493408.setOnClickListener(null);
        view2131493408 = null;
        view2131493100.setOnClickListener(null);
        view2131493100 = null;
        view2131493083.setOnClickListener(null);
        view2131493083 = null;
    }
}
