/*
 * Looks up the views of ZHCustomRoomActivity by resource id, stores them in its fields and later
 * clears them. The one-argument constructor searches under the window's decor view, and the
 * two-argument one under any given root. Each lookup through Utils.findRequiredViewAsType fails
 * when the id is missing or the view has another class, naming the field in the message. unbind
 * nulls target first, so a second call throws IllegalStateException.
 */
package cn.tellazo.customroom.ui.custom_room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.ZHDragViewListen;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.DoorLayout;
import cn.tellazo.customroom.widget.ZoomView2;

public class ZHCustomRoomActivity_ViewBinding implements Unbinder {
    private ZHCustomRoomActivity target;

    @UiThread
    public ZHCustomRoomActivity_ViewBinding(ZHCustomRoomActivity target) {
        // The decor view is the search root, so the activity's content must already be inflated
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZHCustomRoomActivity_ViewBinding(ZHCustomRoomActivity target, View source) {
        this.target = target;

        // The left and right walls each get a container plus top, middle and bottom images, and
        // one extra link image per side.
        target.mWallLeft = Utils.findRequiredViewAsType(source, R.id.rl_wall_left, "field 'mWallLeft'", RelativeLayout.class);
        target.mIvWallLeftMiddle = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_middle, "field 'mIvWallLeftMiddle'", ImageView.class);
        target.mIvWallLeftTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_top, "field 'mIvWallLeftTop'", ImageView.class);
        target.mIvWallLeftBottom = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_bottom, "field 'mIvWallLeftBottom'", ImageView.class);
        target.mWallRight = Utils.findRequiredViewAsType(source, R.id.rl_wall_right, "field 'mWallRight'", RelativeLayout.class);
        target.mIvWallRightMiddle = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_middle, "field 'mIvWallRightMiddle'", ImageView.class);
        target.mIvWallRightTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_top, "field 'mIvWallRightTop'", ImageView.class);
        target.mIvWallRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_bottom, "field 'mIvWallRightBottom'", ImageView.class);
        target.mIvWallLeftMiddleLink = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_top_middle_link, "field 'mIvWallLeftMiddleLink'", ImageView.class);
        target.mIvWallRightMiddleLink = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_top_middle_link, "field 'mIvWallRightMiddleLink'", ImageView.class);
        // The remaining views are the containers, the door layout, the zoom view and the
        // drag-listening content root, each checked against its concrete class.
        target.mGbContainer = Utils.findRequiredViewAsType(source, R.id.gbContainer, "field 'mGbContainer'", FrameLayout.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", CustomLayoutF.class);
        target.mDoorLayout = Utils.findRequiredViewAsType(source, R.id.fl_doors, "field 'mDoorLayout'", DoorLayout.class);
        target.zoomView = Utils.findRequiredViewAsType(source, R.id.view_zoom, "field 'zoomView'", ZoomView2.class);
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", ZHDragViewListen.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ZHCustomRoomActivity target = this.target;
        // Guards against a second unbind, because target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field on the activity is null, so any view access that runs
        // after unbind meets null.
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
        target.mGbContainer = null;
        target.mLlContainer = null;
        target.mDoorLayout = null;
        target.zoomView = null;
        target.mRlContent = null;
    }
}
