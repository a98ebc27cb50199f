/*
 * Finds the trace screen's four views under the given root, stores them in an
 * AfterSaleTraceActivity, and nulls them again in unbind. No listener is attached here; the
 * activity sets the back arrow's click itself. A second unbind throws, because target is cleared
 * first.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.furniture.R;

public class AfterSaleTraceActivity_ViewBinding implements Unbinder {
    private AfterSaleTraceActivity target;

    @UiThread
    public AfterSaleTraceActivity_ViewBinding(AfterSaleTraceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterSaleTraceActivity_ViewBinding(AfterSaleTraceActivity target, View source) {
        this.target = target;

        target.ivOnback = Utils.findRequiredViewAsType(source, R.id.iv_onback, "field 'ivOnback'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rvTraceRecord = Utils.findRequiredViewAsType(source, R.id.rv_trace_record, "field 'rvTraceRecord'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AfterSaleTraceActivity target = this.target;
        // Clearing target before nulling the fields makes any later unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOnback = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.rvTraceRecord = null;
    }
}
