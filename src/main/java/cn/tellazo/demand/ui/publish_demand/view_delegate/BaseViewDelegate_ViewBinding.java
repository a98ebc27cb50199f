/*
 * Wires the tv_next view of a BaseViewDelegate to onMTvNextClicked through a debouncing click
 * listener, and removes that wiring on unbind.
 */
package cn.tellazo.demand.ui.publish_demand.view_delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.demand.R;

public class BaseViewDelegate_ViewBinding implements Unbinder {
    private BaseViewDelegate target;

    private View tvNextView;

    @UiThread
    public BaseViewDelegate_ViewBinding(final BaseViewDelegate target, View view) {
        this.target = target;

        View view1;
        // findRequiredView throws if the layout has no tv_next; the string only names this binding
        // in that error.
        view1 = Utils.findRequiredView(view, R.id.tv_next, "method 'onMTvNextClicked'");
        tvNextView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMTvNextClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
