/*
 * Binds the views of a ZHGActivity layout to the activity's fields and clears them again. The
 * superclass binds its own fields first, then each field of this class is looked up by id under
 * the given root. unbind reverses this, nulling these fields before handing over to the
 * superclass.
 */
package cn.tellazo.customroom.ui.custom_room.book_cabinet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.ZHCustomRoomActivity_ViewBinding;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.ZHDragViewListen;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;

import com.zhy.autolayout.AutoFrameLayout;

public class ZHGActivity_ViewBinding extends ZHCustomRoomActivity_ViewBinding {
  private ZHGActivity target;

  @UiThread
  public ZHGActivity_ViewBinding(ZHGActivity target) {
    // Without an explicit root, the window's decor view is used, so the lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZHGActivity_ViewBinding(ZHGActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error.
    target.mIvFloor = Utils.findRequiredViewAsType(source, R.id.iv_floor, "field 'mIvFloor'", ImageView.class);
    target.mIvBackWall = Utils.findRequiredViewAsType(source, R.id.iv_backwall, "field 'mIvBackWall'", ImageView.class);
    target.mIvWallTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_top, "field 'mIvWallTop'", ImageView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", CustomLayoutF.class);
    target.mGbContainer = Utils.findRequiredViewAsType(source, R.id.gbContainer, "field 'mGbContainer'", AutoFrameLayout.class);
    target.mIvSize = Utils.findRequiredViewAsType(source, R.id.iv_size, "field 'mIvSize'", ImageView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", ZHDragViewListen.class);
    target.mIvBoardMove = Utils.findRequiredViewAsType(source, R.id.iv_board_move, "field 'mIvBoardMove'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZHGActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFloor = null;
    target.mIvBackWall = null;
    target.mIvWallTop = null;
    target.mLlContainer = null;
    target.mGbContainer = null;
    target.mIvSize = null;
    target.mRlContent = null;
    target.mIvBoardMove = null;

    super.unbind();
  }
}
