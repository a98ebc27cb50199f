/*
 * ButterKnife binding for the progress screen. The constructor stores each view by id in the
 * activity's fields and forwards clicks on the button to onClick through a debouncing listener.
 * unbind clears the fields and that one listener, and a second call throws.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.CircleImageView;
import cn.tellazo.user.R;

public class CashCheduleActivity_ViewBinding implements Unbinder {
    private CashCheduleActivity target;

    private View btKnowView;

    @UiThread
    public CashCheduleActivity_ViewBinding(CashCheduleActivity target) {
        // Uses the window's decor view as the root, so every id must be found in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashCheduleActivity_ViewBinding(final CashCheduleActivity target, View source) {
        this.target = target;

        target.tvTimeAudit = Utils.findRequiredViewAsType(source, R.id.tv_time_audit, "field 'tvTimeAudit'", TextView.class);
        target.tvTimeArrival = Utils.findRequiredViewAsType(source, R.id.tv_time_arrival, "field 'tvTimeArrival'", TextView.class);
        View view;
        // The description string names both the field and the method, so a missing button fails
        // with a message covering both.
        view = Utils.findRequiredView(source, R.id.bt_know, "field 'btKnow' and method 'onClick'");
        target.btKnow = Utils.castView(view, R.id.bt_know, "field 'btKnow'", Button.class);
        btKnowView = view;
        // The debouncing listener keeps a quick double tap from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        // The progress lines are bound as plain View with no cast, since only their background is
        // set.
        target.scheduleView = Utils.findRequiredView(source, R.id.schedule_view, "field 'scheduleView'");
        target.scheduleView1 = Utils.findRequiredView(source, R.id.schedule_view1, "field 'scheduleView1'");
        target.civArrival = Utils.findRequiredViewAsType(source, R.id.civ_arrival, "field 'civArrival'", CircleImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashCheduleActivity target = this.target;
        // Clearing target on the first call is what makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvTimeAudit = null;
        target.tvTimeArrival = null;
        target.btKnow = null;
        target.tvTop = null;
        target.scheduleView = null;
        target.scheduleView1 = null;
        target.civArrival = null;
        target.tvResult = null;

        // Removing the listener drops the anonymous class's reference back to the activity.
        btKnowView.setOnClickListener(null);
        btKnowView = null;
    }
}
