/*
 * Connects a BottomEditFragment to its inflated layout. The constructor looks up each required
 * view by id and stores fourteen of them in the fragment's fields. It also attaches debounced
 * click listeners to fourteen tappable views, and each listener forwards the tap to one of the
 * fragment's handlers. Eight of those tappable views are also fragment fields; the other six (four
 * door buttons, tv_affirm and iv_close_edit_module) are held only by this binding. unbind undoes
 * both steps, and a second call to unbind throws.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class BottomEditFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this and tests it, so it also serves as the already-unbound flag.
     */
    private BottomEditFragment target;
    /**
     * Each tappable view is kept so that unbind can later remove its listener.
     */
    private View viewIvCloseLine;
    private View viewIvDelete;
    private View viewIvUp;
    private View viewIvDown;
    private View viewIvLeft;
    private View viewIvRight;
    private View viewIvCloseUpdown;
    private View viewIvCloseMoveCabinet;
    private View viewIvDoorUp;
    private View viewIvDoorDown;
    private View viewIvDoorDelete;
    private View viewIvDoorCloseEditModule;
    private View viewTvAffirm;
    private View viewIvCloseEditModule;

    /**
     * Every lookup is required. A missing id makes Butterknife throw with the quoted field and
     * method description, and a view of the wrong class fails the cast the same way, so a layout
     * mismatch surfaces as soon as the fragment binds.
     */
    @UiThread
    public BottomEditFragment_ViewBinding(BottomEditFragment target, View source) {
        this.target = target;
        target.mLlEditComponentModule = Utils.findRequiredViewAsType(source, R.id.ll_edit_component_module, "field 'mLlEditComponentModule'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_close_line, "field 'mIvCloseLine' and method 'onMIvCloseLineClicked'");
        target.mIvCloseLine = (ImageView) Utils.castView(view, R.id.iv_close_line, "field 'mIvCloseLine'", ImageView.class);
        this.viewIvCloseLine = view;
        // DebouncingOnClickListener drops a tap that arrives before a posted re-enable has run.
        // The flag is shared by all such listeners, so quick taps on two different buttons fire
        // only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener calls the constructor's target parameter, not the field. unbind
                // therefore detaches the listeners instead of relying on the field being null.
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onMIvCloseLineClicked();
            }
        });
        target.mLlDoorModule = Utils.findRequiredViewAsType(source, R.id.ll_door_module, "field 'mLlDoorModule'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewComponentClicked'");
        target.mIvDelete = (ImageView) Utils.castView(view2, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        this.viewIvDelete = view2;
        // iv_delete, iv_up, iv_down and iv_close_edit_module all call onViewComponentClicked with
        // the tapped view, which is the only thing that tells the four apart.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onViewComponentClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onViewComponentClicked'");
        target.mIvUp = (ImageView) Utils.castView(view3, R.id.iv_up, "field 'mIvUp'", ImageView.class);
        this.viewIvUp = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onViewComponentClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onViewComponentClicked'");
        target.mIvDown = (ImageView) Utils.castView(view4, R.id.iv_down, "field 'mIvDown'", ImageView.class);
        this.viewIvDown = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onViewComponentClicked(v);
            }
        });
        target.mLlDoorHandle = Utils.findRequiredViewAsType(source, R.id.ll_door_handle, "field 'mLlDoorHandle'", LinearLayout.class);
        // iv_left, iv_right and tv_affirm share onDoorModuleViewClicked.
        // BottomEditFragment$AjcClosure1 runs that method's body with the fragment and this view
        // for an AspectJ around advice.
        View view5 = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onDoorModuleViewClicked'");
        target.mIvLeft = (ImageView) Utils.castView(view5, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        this.viewIvLeft = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onDoorModuleViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onDoorModuleViewClicked'");
        target.mIvRight = (ImageView) Utils.castView(view6, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        this.viewIvRight = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onDoorModuleViewClicked(v);
            }
        });
        // onIvCloseUpdown also receives the view, and BottomEditFragment$AjcClosure5 carries the
        // same pair plus the join point.
        View view7 = Utils.findRequiredView(source, R.id.iv_close_updown, "field 'mIvCloseUpDown' and method 'onIvCloseUpdown'");
        target.mIvCloseUpDown = (ImageView) Utils.castView(view7, R.id.iv_close_updown, "field 'mIvCloseUpDown'", ImageView.class);
        this.viewIvCloseUpdown = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onIvCloseUpdown(v);
            }
        });
        target.mLlBUpdown = Utils.findRequiredViewAsType(source, R.id.ll_b_updown, "field 'mLlBUpdown'", LinearLayout.class);
        // Its handler takes no view, so BottomEditFragment$AjcClosure3 carries only the fragment
        // and the join point.
        View view8 = Utils.findRequiredView(source, R.id.iv_close_movecabinet, "field 'mIvCloseMoveCabinet' and method 'onMIvCloseMoveCabinetClicked'");
        target.mIvCloseMoveCabinet = (ImageView) Utils.castView(view8, R.id.iv_close_movecabinet, "field 'mIvCloseMoveCabinet'", ImageView.class);
        this.viewIvCloseMoveCabinet = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onMIvCloseMoveCabinetClicked();
            }
        });
        // Looked up as a FrameLayout, so the layout must declare ll_movecabinet with that class or
        // a subclass of it, or binding throws.
        target.mLlMoveCabinet = Utils.findRequiredViewAsType(source, R.id.ll_movecabinet, "field 'mLlMoveCabinet'", FrameLayout.class);
        target.mLlMoveCabinetParent = Utils.findRequiredViewAsType(source, R.id.ll_movecabinet_parent, "field 'mLlMoveCabinetParent'", LinearLayout.class);
        // From here on the views get no fragment field, and the description names only the method.
        // iv_door_up, iv_door_down, iv_door_delete and iv_door_close_edit_module all reach
        // onViewDoorClicked with the tapped view.
        View view9 = Utils.findRequiredView(source, R.id.iv_door_up, "method 'onViewDoorClicked'");
        this.viewIvDoorUp = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onViewDoorClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.iv_door_down, "method 'onViewDoorClicked'");
        this.viewIvDoorDown = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onViewDoorClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.iv_door_delete, "method 'onViewDoorClicked'");
        this.viewIvDoorDelete = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onViewDoorClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.iv_door_close_edit_module, "method 'onViewDoorClicked'");
        this.viewIvDoorCloseEditModule = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onViewDoorClicked(v);
            }
        });
        // tv_affirm is routed to onDoorModuleViewClicked alongside iv_left and iv_right, not to
        // onViewDoorClicked like the four door buttons above it.
        View view13 = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onDoorModuleViewClicked'");
        this.viewTvAffirm = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onDoorModuleViewClicked(v);
            }
        });
        // The last binding joins the component group, so onViewComponentClicked receives four
        // different views.
        View view14 = Utils.findRequiredView(source, R.id.iv_close_edit_module, "method 'onViewComponentClicked'");
        this.viewIvCloseEditModule = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BottomEditFragment bottomEditFragment = target;
                bottomEditFragment.onViewComponentClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be nulled first, which marks the binding as cleared before
        // the cleanup runs.
        BottomEditFragment target = this.target;
        if (target != null) {
            this.target = null;
            // Nulling the fragment's view fields lets the view tree be collected while the
            // fragment itself lives on.
            target.mLlEditComponentModule = null;
            target.mIvCloseLine = null;
            target.mLlDoorModule = null;
            target.mIvDelete = null;
            target.mIvUp = null;
            target.mIvDown = null;
            target.mLlDoorHandle = null;
            target.mIvLeft = null;
            target.mIvRight = null;
            target.mIvCloseUpDown = null;
            target.mLlBUpdown = null;
            target.mIvCloseMoveCabinet = null;
            target.mLlMoveCabinet = null;
            target.mLlMoveCabinetParent = null;
            // Each listener is removed before its view is dropped, because once the field is null
            // there is no way to reach the listener. Removing it breaks the
            // view-to-listener-to-fragment chain formed by the captured target.
            this.viewIvCloseLine.setOnClickListener((View.OnClickListener) null);
            this.viewIvCloseLine = null;
            this.viewIvDelete.setOnClickListener((View.OnClickListener) null);
            this.viewIvDelete = null;
            this.viewIvUp.setOnClickListener((View.OnClickListener) null);
            this.viewIvUp = null;
            this.viewIvDown.setOnClickListener((View.OnClickListener) null);
            this.viewIvDown = null;
            this.viewIvLeft.setOnClickListener((View.OnClickListener) null);
            this.viewIvLeft = null;
            this.viewIvRight.setOnClickListener((View.OnClickListener) null);
            this.viewIvRight = null;
            this.viewIvCloseUpdown.setOnClickListener((View.OnClickListener) null);
            this.viewIvCloseUpdown = null;
            this.viewIvCloseMoveCabinet.setOnClickListener((View.OnClickListener) null);
            this.viewIvCloseMoveCabinet = null;
            this.viewIvDoorUp.setOnClickListener((View.OnClickListener) null);
            this.viewIvDoorUp = null;
            this.viewIvDoorDown.setOnClickListener((View.OnClickListener) null);
            this.viewIvDoorDown = null;
            this.viewIvDoorDelete.setOnClickListener((View.OnClickListener) null);
            this.viewIvDoorDelete = null;
            this.viewIvDoorCloseEditModule.setOnClickListener((View.OnClickListener) null);
            this.viewIvDoorCloseEditModule = null;
            this.viewTvAffirm.setOnClickListener((View.OnClickListener) null);
            this.viewTvAffirm = null;
            // Any view bound in the constructor needs a matching release here, or its listener
            // keeps the fragment reachable through the view.
            this.viewIvCloseEditModule.setOnClickListener((View.OnClickListener) null);
            this.viewIvCloseEditModule = null;
            return;
        }
        // Reached only on a repeated unbind, because a null fragment would already have failed in
        // the constructor at the first field assignment.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
