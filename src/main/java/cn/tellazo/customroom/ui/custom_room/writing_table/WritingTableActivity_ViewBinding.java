/*
 * Binds seven views of the writing-table activity from its layout, on top of the bindings made by
 * ZHCustomRoomActivity_ViewBinding, and clears them again in unbind. Every lookup is required, so
 * the layout must already be in place when a binding is built. unbind works once, and a second
 * call throws.
 */
package cn.tellazo.customroom.ui.custom_room.writing_table;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.ZHCustomRoomActivity_ViewBinding;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.ZHDragViewListen;

import com.zhy.autolayout.AutoFrameLayout;

public class WritingTableActivity_ViewBinding extends ZHCustomRoomActivity_ViewBinding {
    private WritingTableActivity target;

    @UiThread
    public WritingTableActivity_ViewBinding(WritingTableActivity target) {
        // With no root given, the lookup starts at the window's decor view, so it covers the whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WritingTableActivity_ViewBinding(WritingTableActivity target, View source) {
        // The superclass binds its own fields first, so parent views are set before these ones.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field text is used in that error.
        target.mIvSize = Utils.findRequiredViewAsType(source, R.id.iv_size, "field 'mIvSize'", ImageView.class);
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", ZHDragViewListen.class);
        target.mIvFloor = Utils.findRequiredViewAsType(source, R.id.iv_floor, "field 'mIvFloor'", ImageView.class);
        target.mIvBackWall = Utils.findRequiredViewAsType(source, R.id.iv_backwall, "field 'mIvBackWall'", ImageView.class);
        target.mIvWallTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_top, "field 'mIvWallTop'", ImageView.class);
        target.mGbContainer = Utils.findRequiredViewAsType(source, R.id.gbContainer, "field 'mGbContainer'", AutoFrameLayout.class);
        target.mIvBoardMove = Utils.findRequiredViewAsType(source, R.id.iv_board_move, "field 'mIvBoardMove'", ImageView.class);
    }

    @Override
    public void unbind() {
        WritingTableActivity target = this.target;
        // A null target means unbind already ran, so the second call fails instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSize = null;
        target.mRlContent = null;
        target.mIvFloor = null;
        target.mIvBackWall = null;
        target.mIvWallTop = null;
        target.mGbContainer = null;
        target.mIvBoardMove = null;

        // The subclass fields are cleared first, and then the parent clears its own.
        super.unbind();
    }
}
