/*
 * Binds the bottom edit panel's views into a BottomEditFragment and routes their clicks to its
 * handler methods, using ButterKnife helpers. The constructor looks up each view under the given
 * root and stores it in the fragment's field. For each clickable icon it also keeps the view in a
 * private field of this binder and attaches a debouncing listener that calls the fragment. Delete,
 * up, down and close-module share one handler, while the door, line and cabinet icons each have
 * their own. unbind() may run only once; it nulls the fragment's fields and removes every listener
 * this binder set.
 */
package cn.tellazo.customroom.ui.custom_room.out_wall_move_door;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;

public class BottomEditFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind() sets this to null, which is how it detects a
     * second call.
     */
    private BottomEditFragment target;

    /**
     * Clickable views are also held here, apart from the fragment's fields, so unbind() can still
     * remove their listeners after nulling those fields. The close-module view is held only here.
     */
    private View ivDeleteView;
    private View ivUpView;
    private View ivDownView;
    private View ivDeleteDoorView;
    private View ivDoorcolorView;
    private View ivCloseEditdoorView;
    private View ivCloseLineView;
    private View ivCloseMovecabinetView;
    private View ivCloseEditModuleView;

    @UiThread
    public BottomEditFragment_ViewBinding(final BottomEditFragment target, View source) {
        this.target = target;

        // The required lookup throws an exception quoting the description string if source has no
        // view with this id or the view is not a LinearLayout, so binding fails on a layout
        // without it.
        target.llBtHidedoor_cancelboard = Utils.findRequiredViewAsType(source, R.id.ll_bt_hidedoor_cancelboard, "field 'llBtHidedoor_cancelboard'", LinearLayout.class);

        View view;
        // The description names both the field and the click method, so a failed lookup reports
        // everything that depends on this id.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewComponentClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        ivDeleteView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps. The anonymous listener captures
        // target, so the view keeps a reference to the fragment until unbind() detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewComponentClicked(v);
            }
        });
        // Up and down, like delete, go to onViewComponentClicked, which receives the clicked view
        // v; that view is what lets one handler serve several icons.
        view = Utils.findRequiredView(source, R.id.iv_up, "field 'mIvUp' and method 'onViewComponentClicked'");
        target.mIvUp = Utils.castView(view, R.id.iv_up, "field 'mIvUp'", ImageView.class);
        ivUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewComponentClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onViewComponentClicked'");
        target.mIvDown = Utils.castView(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
        ivDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewComponentClicked(v);
            }
        });
        // From here on, the door, line and cabinet icons each call a dedicated handler instead of
        // the shared one.
        view = Utils.findRequiredView(source, R.id.iv_delete_door, "field 'mIvDeleteDoor' and method 'onMIvDeleteDoorClicked'");
        target.mIvDeleteDoor = Utils.castView(view, R.id.iv_delete_door, "field 'mIvDeleteDoor'", ImageView.class);
        ivDeleteDoorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMIvDeleteDoorClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_doorcolor, "field 'mIvDoorcolor' and method 'onMIvDoorcolorClicked'");
        target.mIvDoorcolor = Utils.castView(view, R.id.iv_doorcolor, "field 'mIvDoorcolor'", ImageView.class);
        ivDoorcolorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMIvDoorcolorClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_editdoor, "field 'mIvCloseEditdoor' and method 'onMIvCloseEditdoorClicked'");
        target.mIvCloseEditdoor = Utils.castView(view, R.id.iv_close_editdoor, "field 'mIvCloseEditdoor'", ImageView.class);
        ivCloseEditdoorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMIvCloseEditdoorClicked(v);
            }
        });
        // Container layouts get no listener, so unbind() only nulls their fields and this binder
        // keeps no private reference to them.
        target.mLlEditdoor = Utils.findRequiredViewAsType(source, R.id.ll_editdoor, "field 'mLlEditdoor'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close_line, "field 'mIvCloseLine' and method 'onMIvCloseLineClicked'");
        target.mIvCloseLine = Utils.castView(view, R.id.iv_close_line, "field 'mIvCloseLine'", ImageView.class);
        ivCloseLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMIvCloseLineClicked(v);
            }
        });
        target.mLlMovecabinet = Utils.findRequiredViewAsType(source, R.id.ll_movecabinet, "field 'mLlMovecabinet'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_close_movecabinet, "field 'mIvCloseMovecabinet' and method 'onMIvCloseMovecabinetClicked'");
        target.mIvCloseMovecabinet = Utils.castView(view, R.id.iv_close_movecabinet, "field 'mIvCloseMovecabinet'", ImageView.class);
        ivCloseMovecabinetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMIvCloseMovecabinetClicked(v);
            }
        });
        target.mLlMovecabinetParent = Utils.findRequiredViewAsType(source, R.id.ll_movecabinet_parent, "field 'mLlMovecabinetParent'", LinearLayout.class);
        target.mLlEditModule = Utils.findRequiredViewAsType(source, R.id.ll_edit_module, "field 'mLlEditModule'", LinearLayout.class);
        // No fragment field receives this view, which is why the description mentions only the
        // method. Its clicks join the shared onViewComponentClicked handler.
        view = Utils.findRequiredView(source, R.id.iv_close_edit_module, "method 'onViewComponentClicked'");
        ivCloseEditModuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewComponentClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomEditFragment target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so the binder already counts as
        // unbound while the rest of this method runs.
        this.target = null;

        target.llBtHidedoor_cancelboard = null;
        target.mIvDelete = null;
        target.mIvUp = null;
        target.mIvDown = null;
        target.mIvDeleteDoor = null;
        target.mIvDoorcolor = null;
        target.mIvCloseEditdoor = null;
        target.mLlEditdoor = null;
        target.mIvCloseLine = null;
        target.mLlMovecabinet = null;
        target.mIvCloseMovecabinet = null;
        target.mLlMovecabinetParent = null;
        target.mLlEditModule = null;

        // Removing each listener drops the view's hold on the captured fragment. Nulling the
        // private field then releases the view from this binder.
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        ivUpView.setOnClickListener(null);
        ivUpView = null;
        ivDownView.setOnClickListener(null);
        ivDownView = null;
        ivDeleteDoorView.setOnClickListener(null);
        ivDeleteDoorView = null;
        ivDoorcolorView.setOnClickListener(null);
        ivDoorcolorView = null;
        ivCloseEditdoorView.setOnClickListener(null);
        ivCloseEditdoorView = null;
        ivCloseLineView.setOnClickListener(null);
        ivCloseLineView = null;
        ivCloseMovecabinetView.setOnClickListener(null);
        ivCloseMovecabinetView = null;
        ivCloseEditModuleView.setOnClickListener(null);
        ivCloseEditModuleView = null;
    }
}
