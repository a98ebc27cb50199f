/*
 * Binds each of the activity's view fields by id from a root view at construction, and clears all
 * of them on unbind. Construction must follow setContentView, because every lookup is required.
 * The target is held until unbind, which may run only once.
 */
package cn.tellazo.customroom.ui.custom_room.cloakroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDragViewListen;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.MRelativeLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;

public class CloakRoom2DActivity_ViewBinding implements Unbinder {
    private CloakRoom2DActivity target;

    @UiThread
    public CloakRoom2DActivity_ViewBinding(CloakRoom2DActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloakRoom2DActivity_ViewBinding(CloakRoom2DActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name appears in that error.
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", BZDragViewListen.class);
        target.mIvColorWall = Utils.findRequiredViewAsType(source, R.id.iv_color_wall, "field 'mIvColorWall'", ImageView.class);
        target.mIvColorFloor = Utils.findRequiredViewAsType(source, R.id.iv_color_floor, "field 'mIvColorFloor'", ImageView.class);
        target.mIvBoardMove = Utils.findRequiredViewAsType(source, R.id.iv_board_move, "field 'mIvBoardMove'", ImageView.class);
        target.mIvSize = Utils.findRequiredViewAsType(source, R.id.iv_size, "field 'mIvSize'", ImageView.class);
        target.llHidedoorCancelboard = Utils.findRequiredViewAsType(source, R.id.ll_bt_hidedoor_cancelboard, "field 'llHidedoorCancelboard'", LinearLayout.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", VerticalBoardLayout.class);
        target.mRlCave = Utils.findRequiredViewAsType(source, R.id.rl_cave, "field 'mRlCave'", MRelativeLayout.class);
        target.mRlCave1 = Utils.findRequiredViewAsType(source, R.id.rl_cave1, "field 'mRlCave1'", RelativeLayout.class);
        target.llEditModule = Utils.findRequiredViewAsType(source, R.id.ll_edit_module, "field 'llEditModule'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloakRoom2DActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.mRlContent = null;
        target.mIvColorWall = null;
        target.mIvColorFloor = null;
        target.mIvBoardMove = null;
        target.mIvSize = null;
        target.llHidedoorCancelboard = null;
        target.mLlContainer = null;
        target.mRlCave = null;
        target.mRlCave1 = null;
        target.llEditModule = null;
    }
}
