/*
 * Binds the wall, floor and content views of an OutWallMoveDoorActivity into its fields. Either
 * constructor looks each required view up under a root view and assigns it; the one-argument form
 * uses the activity's window decor view as that root. No click listeners are attached, so unbind()
 * only nulls the sixteen fields and then refuses to run again.
 */
package cn.tellazo.customroom.ui.custom_room.out_wall_move_door;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDragViewListen;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.MRelativeLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;

public class OutWallMoveDoorActivity_ViewBinding implements Unbinder {
    private OutWallMoveDoorActivity target;

    @UiThread
    public OutWallMoveDoorActivity_ViewBinding(OutWallMoveDoorActivity target) {
        // The decor view holds these ids only after the activity's content view is set, so
        // building the binder earlier makes the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutWallMoveDoorActivity_ViewBinding(OutWallMoveDoorActivity target, View source) {
        this.target = target;

        // Several targets are project widget types. The lookup checks the found view against the
        // given class and fails if the layout declares a different type.
        target.mRlCave = Utils.findRequiredViewAsType(source, R.id.rl_cave, "field 'mRlCave'", MRelativeLayout.class);
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", BZDragViewListen.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", VerticalBoardLayout.class);
        target.mRlDg = Utils.findRequiredViewAsType(source, R.id.rl_dg, "field 'mRlDg'", RelativeLayout.class);
        // The top, the floor, and the left and right wall groups each get one image field per
        // segment, so any layout for this screen must define all of these ids.
        target.mIvWallTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_top, "field 'mIvWallTop'", ImageView.class);
        target.mIvFloor = Utils.findRequiredViewAsType(source, R.id.iv_floor, "field 'mIvFloor'", ImageView.class);
        target.mWallLeft = Utils.findRequiredViewAsType(source, R.id.rl_wall_left, "field 'mWallLeft'", RelativeLayout.class);
        target.mIvWallLeftMiddle = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_middle, "field 'mIvWallLeftMiddle'", ImageView.class);
        target.mIvWallLeftTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_top, "field 'mIvWallLeftTop'", ImageView.class);
        target.mIvWallLeftBottom = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_bottom, "field 'mIvWallLeftBottom'", ImageView.class);
        target.mWallRight = Utils.findRequiredViewAsType(source, R.id.rl_wall_right, "field 'mWallRight'", RelativeLayout.class);
        target.mIvWallRightMiddle = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_middle, "field 'mIvWallRightMiddle'", ImageView.class);
        target.mIvWallRightTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_top, "field 'mIvWallRightTop'", ImageView.class);
        target.mIvWallRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_bottom, "field 'mIvWallRightBottom'", ImageView.class);
        // The field names leave out the "top" that appears in the ids. Renaming either the id or
        // the field means editing both that name and the description string here.
        target.mIvWallLeftMiddleLink = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_top_middle_link, "field 'mIvWallLeftMiddleLink'", ImageView.class);
        target.mIvWallRightMiddleLink = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_top_middle_link, "field 'mIvWallRightMiddleLink'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutWallMoveDoorActivity target = this.target;
        // Throws on a second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlCave = null;
        target.mRlContent = null;
        target.mLlContainer = null;
        target.mRlDg = null;
        target.mIvWallTop = null;
        target.mIvFloor = null;
        target.mWallLeft = null;
        target.mIvWallLeftMiddle = null;
        target.mIvWallLeftTop = null;
        target.mIvWallLeftBottom = null;
        target.mWallRight = null;
        target.mIvWallRightMiddle = null;
        target.mIvWallRightTop = null;
        target.mIvWallRightBottom = null;
        target.mIvWallLeftMiddleLink = null;
        target.mIvWallRightMiddleLink = null;
    }
}
