/*
 * Looks up the activity's views by ID under a root view and stores each one, type-checked, in a
 * field of the activity; no click listeners are set. The one-argument constructor uses the
 * window's decor view as root, so the content layout must already be in the window or the required
 * lookups throw. unbind clears the same fields and marks the binding spent, so a second call
 * throws.
 */
package cn.tellazo.customroom.ui.custom_room.in_wall;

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
import cn.tellazo.customroom.widget.DKImageViewCanvas;

public class InWallActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which makes a repeated unbind fail.
   */
  private InWallActivity target;

  @UiThread
  public InWallActivity_ViewBinding(InWallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InWallActivity_ViewBinding(InWallActivity target, View source) {
    this.target = target;

    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", BZDragViewListen.class);
    target.mIvColorWall = Utils.findRequiredViewAsType(source, R.id.iv_color_wall, "field 'mIvColorWall'", ImageView.class);
    target.mIvColorFloor = Utils.findRequiredViewAsType(source, R.id.iv_color_floor, "field 'mIvColorFloor'", ImageView.class);
    target.mIvBoardMove = Utils.findRequiredViewAsType(source, R.id.iv_board_move, "field 'mIvBoardMove'", ImageView.class);
    target.mIvSize = Utils.findRequiredViewAsType(source, R.id.iv_size, "field 'mIvSize'", ImageView.class);
    // This ID is also bound by BottomEditFragment_ViewBinding; each binding searches only inside
    // its own source view and takes the first match there.
    target.llHidedoorCancelboard = Utils.findRequiredViewAsType(source, R.id.ll_bt_hidedoor_cancelboard, "field 'llHidedoorCancelboard'", LinearLayout.class);
    // mIvWallTop is checked and stored as a RelativeLayout, not an ImageView, so the layout must
    // use a RelativeLayout or subclass for iv_wall_top.
    target.mIvWallTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_top, "field 'mIvWallTop'", RelativeLayout.class);
    target.mIvWallLeftTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_top, "field 'mIvWallLeftTop'", ImageView.class);
    target.mIvWallLeftMiddle = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_middle, "field 'mIvWallLeftMiddle'", ImageView.class);
    target.mIvWallLeftBottom = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_bottom, "field 'mIvWallLeftBottom'", ImageView.class);
    target.mIvWallRightTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_top, "field 'mIvWallRightTop'", ImageView.class);
    target.mIvWallRightMiddle = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_middle, "field 'mIvWallRightMiddle'", ImageView.class);
    target.mIvWallRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_bottom, "field 'mIvWallRightBottom'", ImageView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", VerticalBoardLayout.class);
    target.mIvLeftPillar = Utils.findRequiredViewAsType(source, R.id.iv_left_pillar, "field 'mIvLeftPillar'", ImageView.class);
    target.mIvRightPillar = Utils.findRequiredViewAsType(source, R.id.iv_right_pillar, "field 'mIvRightPillar'", ImageView.class);
    target.mRlCave = Utils.findRequiredViewAsType(source, R.id.rl_cave, "field 'mRlCave'", MRelativeLayout.class);
    target.mRlCave1 = Utils.findRequiredViewAsType(source, R.id.rl_cave1, "field 'mRlCave1'", RelativeLayout.class);
    target.mVWhite = Utils.findRequiredViewAsType(source, R.id.v_white, "field 'mVWhite'", DKImageViewCanvas.class);
    // vTopHg is stored as a plain View, so any view class is accepted for this ID.
    target.vTopHg = Utils.findRequiredView(source, R.id.v_top_hg, "field 'vTopHg'");
    target.llEditModule = Utils.findRequiredViewAsType(source, R.id.ll_edit_module, "field 'llEditModule'", LinearLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InWallActivity target = this.target;
    // Target is read and nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared because no listeners were attached; after this the activity must not
    // use any of these views.
    target.mRlContent = null;
    target.mIvColorWall = null;
    target.mIvColorFloor = null;
    target.mIvBoardMove = null;
    target.mIvSize = null;
    target.llHidedoorCancelboard = null;
    target.mIvWallTop = null;
    target.mIvWallLeftTop = null;
    target.mIvWallLeftMiddle = null;
    target.mIvWallLeftBottom = null;
    target.mIvWallRightTop = null;
    target.mIvWallRightMiddle = null;
    target.mIvWallRightBottom = null;
    target.mLlContainer = null;
    target.mIvLeftPillar = null;
    target.mIvRightPillar = null;
    target.mRlCave = null;
    target.mRlCave1 = null;
    target.mVWhite = null;
    target.vTopHg = null;
    target.llEditModule = null;
    target.ivTop = null;
    target.ivLeft = null;
    target.ivRight = null;
  }
}
