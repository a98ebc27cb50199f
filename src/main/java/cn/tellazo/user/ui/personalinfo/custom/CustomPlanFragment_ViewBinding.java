/*
 * Assigns CustomPlanFragment's list view and pull-to-refresh view from a root view the caller
 * passes in, and nulls them on unbind. There is only the two-argument constructor, so the caller
 * must supply the fragment's own inflated root.
 */
package cn.tellazo.user.ui.personalinfo.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.user.R;

/**
 * Binds the views of CustomPlanFragment, in the form of the generated bindings beside it.
 */
public class CustomPlanFragment_ViewBinding implements Unbinder {
    private CustomPlanFragment target;

    @UiThread
    public CustomPlanFragment_ViewBinding(CustomPlanFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type, and
        // names the field in the message.
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeToLoadLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomPlanFragment target = this.target;
        // Clearing target before the fields makes a second unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
        target.refreshLayout = null;
    }
}
