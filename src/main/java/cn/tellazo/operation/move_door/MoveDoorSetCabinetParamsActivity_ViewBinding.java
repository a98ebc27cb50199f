/*
 * Connects the activity's view fields and click handlers to its layout, using the window's decor
 * view as the root unless a root is given. Each required lookup throws when its ID is absent or
 * has the wrong type. unbind undoes every field and listener and may run only once.
 */
package cn.tellazo.operation.move_door;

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
import cn.tellazo.operation.widget.AutoSetParamsViewMoveDoor;
import cn.tellazo.operation.widget.AutoStripView;

public class MoveDoorSetCabinetParamsActivity_ViewBinding implements Unbinder {
    private MoveDoorSetCabinetParamsActivity target;

    /**
     * Each clickable view is kept so unbind can clear the listener it was given.
     */
    private View view2131493038;

    private View view2131493239;

    private View view2131493213;

    @UiThread
    public MoveDoorSetCabinetParamsActivity_ViewBinding(MoveDoorSetCabinetParamsActivity target) {
        // Looks views up under the decor view, so the activity's content has to be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoveDoorSetCabinetParamsActivity_ViewBinding(final MoveDoorSetCabinetParamsActivity target, View source) {
        this.target = target;

        View view;
        target.mIvIma = Utils.findRequiredViewAsType(source, R.id.iv_ima, "field 'mIvIma'", ImageView.class);
        // One lookup serves both the field and the click method, so a failure message names both.
        view = Utils.findRequiredView(source, R.id.iv_show_type, "field 'mIvShowType' and method 'onIvShowTypeClicked'");
        target.mIvShowType = Utils.castView(view, R.id.iv_show_type, "field 'mIvShowType'", ImageView.class);
        view2131493038 = view;
        // DebouncingOnClickListener drops clicks that come too soon after an earlier one; clicks
        // it lets through still pass the single-click aspect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvShowTypeClicked(p0);
            }
        });
        target.mTvHintTxt2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_txt2, "field 'mTvHintTxt2'", TextView.class);
        target.mAspDoorWidth = Utils.findRequiredViewAsType(source, R.id.asp_door_width, "field 'mAspDoorWidth'", AutoSetParamsViewMoveDoor.class);
        target.mAspDoorHeight = Utils.findRequiredViewAsType(source, R.id.asp_door_height, "field 'mAspDoorHeight'", AutoSetParamsView.class);
        target.mAsv = Utils.findRequiredViewAsType(source, R.id.asv, "field 'mAsv'", AutoStripView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        target.wbHole = Utils.findRequiredViewAsType(source, R.id.wb_hole, "field 'wbHole'", X5WebView.class);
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

    @Override
    @CallSuper
    public void unbind() {
        MoveDoorSetCabinetParamsActivity target = this.target;
        // target is cleared on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Null fields let setValue and onUp in the activity skip their work after unbinding.
        target.mIvIma = null;
        target.mIvShowType = null;
        target.mTvHintTxt2 = null;
        target.mAspDoorWidth = null;
        target.mAspDoorHeight = null;
        target.mAsv = null;
        target.mContent = null;
        target.wbHole = null;

        // Clearing the listeners removes the anonymous classes' references to the activity.
        view2131493038.setOnClickListener(null);
        view2131493038 = null;
        view2131493239.setOnClickListener(null);
        view2131493239 = null;
        view2131493213.setOnClickListener(null);
        view2131493213 = null;
    }
}
