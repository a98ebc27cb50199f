/*
 * Wires InwallCabinetParamsActivity to its layout. The constructor looks up each required view in
 * the source view and stores it in the activity's field. It also attaches debounced click
 * listeners that forward to the activity's handlers for the show-type icon, the previous button
 * and the affirm button. The three clickable views are kept here so unbind can detach their
 * listeners later. unbind may run only once after construction: it clears the activity's view
 * fields and the listeners, and a second call throws.
 */
package cn.tellazo.operation.in_wall_move_door.set_cabinet_params;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.operation.R;
import cn.tellazo.operation.widget.AutoSetParamsView;
import cn.tellazo.operation.widget.AutoStripView;

public class InwallCabinetParamsActivity_ViewBinding implements Unbinder {
    private InwallCabinetParamsActivity target;

    private View view2131493038;
    private View view2131493239;
    private View view2131493213;

    @UiThread
    public InwallCabinetParamsActivity_ViewBinding(InwallCabinetParamsActivity target) {
        // With no explicit source, views are searched from the window's decor view, so the
        // activity's content view must already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InwallCabinetParamsActivity_ViewBinding(final InwallCabinetParamsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view is not of the
        // requested class; the quoted description names the field in that error.
        target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_show_type, "field 'mIvShowType' and method 'onIvShowTypeClicked'");
        target.mIvShowType = Utils.castView(view, R.id.iv_show_type, "field 'mIvShowType'", ImageView.class);
        // Kept only so unbind can remove this listener later.
        view2131493038 = view;
        // The debouncing listener drops a further click that arrives before the main thread
        // re-enables clicks after the first, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvShowTypeClicked(p0);
            }
        });
        target.mTvHintTxt2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_txt2, "field 'mTvHintTxt2'", TextView.class);
        target.wbHole = Utils.findRequiredViewAsType(source, R.id.wb_hole, "field 'wbHole'", X5WebView.class);
        target.mAspCabinetWidth = Utils.findRequiredViewAsType(source, R.id.asp_cabinet_width, "field 'mAspCabinetWidth'", AutoSetParamsView.class);
        target.mAspDoorHeight = Utils.findRequiredViewAsType(source, R.id.asp_door_height, "field 'mAspDoorHeight'", AutoSetParamsView.class);
        target.mAspTheTopLevelHeight = Utils.findRequiredViewAsType(source, R.id.asp_hole_top_level_height, "field 'mAspTheTopLevelHeight'", AutoSetParamsView.class);
        target.mAspLeftBarWidth = Utils.findRequiredViewAsType(source, R.id.asp_left_bar_width, "field 'mAspLeftBarWidth'", AutoSetParamsView.class);
        target.mAspRightBarWidth = Utils.findRequiredViewAsType(source, R.id.asp_right_bar_width, "field 'mAspRightBarWidth'", AutoSetParamsView.class);
        target.mAsv = Utils.findRequiredViewAsType(source, R.id.asv, "field 'mAsv'", AutoStripView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        // This button has no field in the activity; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.tv_previous, "method 'onPreviousClicked'");
        view2131493239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreviousClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onAffirmlicked'");
        view2131493213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAffirmlicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        InwallCabinetParamsActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the click views
        // already set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mIvIma = null;
        target.mIvShowType = null;
        target.mTvHintTxt2 = null;
        target.wbHole = null;
        target.mAspCabinetWidth = null;
        target.mAspDoorHeight = null;
        target.mAspTheTopLevelHeight = null;
        target.mAspLeftBarWidth = null;
        target.mAspRightBarWidth = null;
        target.mAsv = null;
        target.mContent = null;

        // Removing the listeners drops each anonymous listener's reference to the activity, which
        // it captured as the final target.
        view2131493038.setOnClickListener(null);
        view2131493038 = null;
        view2131493239.setOnClickListener(null);
        view2131493239 = null;
        view2131493213.setOnClickListener(null);
        view2131493213 = null;
    }
}
