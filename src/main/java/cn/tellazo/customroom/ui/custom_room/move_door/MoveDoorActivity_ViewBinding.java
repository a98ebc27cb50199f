/*
 * Connects the sliding door screen's fields to views in its layout and routes the question icon's
 * clicks to ivQuestion, then undoes all of it on unbind. The one-argument constructor searches the
 * activity's window decor view, the two-argument one any given root, so the layout must be in
 * place before either runs. unbind clears each field and the click listener, and may be called
 * only once.
 */
package cn.tellazo.customroom.ui.custom_room.move_door;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.WallBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.CommonContract;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseTopNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomEditContract;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.LeftNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationMangerCallBackImpl;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDoorFrameLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.MRelativeLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.Door;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.widget.DKImageView;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.DoorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import java.util.List;

public class MoveDoorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; also the guard that makes a second unbind throw.
   */
  private MoveDoorActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View view_ivQuestion;

  @UiThread
  public MoveDoorActivity_ViewBinding(MoveDoorActivity target) {
    // Searching the decor view finds every view set through setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveDoorActivity_ViewBinding(final MoveDoorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or its view is not of the stated type, so a layout
    // change that drops or retypes one of these views fails when the screen opens rather than on
    // first use.
    target.mRlCave1 = Utils.findRequiredViewAsType(source, R.id.mRlCave1, "field 'mRlCave1'", RelativeLayout.class);
    // Typed only as ViewGroup, so any container in the layout may carry this id.
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.mRlContent, "field 'mRlContent'", ViewGroup.class);
    // The field name differs from the id iv_backwall; renaming one needs the other kept in step.
    target.mIvBackwall = Utils.findRequiredViewAsType(source, R.id.iv_backwall, "field 'mIvBackwall'", DKImageView.class);
    target.mIvRightPillar = Utils.findRequiredViewAsType(source, R.id.mIvRightPillar, "field 'mIvRightPillar'", ImageView.class);
    target.mIvLeftPillar = Utils.findRequiredViewAsType(source, R.id.mIvLeftPillar, "field 'mIvLeftPillar'", ImageView.class);
    target.mIvWallRightTop = Utils.findRequiredViewAsType(source, R.id.mIvWallRightTop, "field 'mIvWallRightTop'", ImageView.class);
    target.mIvWallRightMiddle = Utils.findRequiredViewAsType(source, R.id.mIvWallRightMiddle, "field 'mIvWallRightMiddle'", ImageView.class);
    target.mIvWallRightBottom = Utils.findRequiredViewAsType(source, R.id.mIvWallRightBottom, "field 'mIvWallRightBottom'", ImageView.class);
    target.mIvWallLeftTop = Utils.findRequiredViewAsType(source, R.id.mIvWallLeftTop, "field 'mIvWallLeftTop'", ImageView.class);
    target.mIvWallLeftMiddle = Utils.findRequiredViewAsType(source, R.id.mIvWallLeftMiddle, "field 'mIvWallLeftMiddle'", ImageView.class);
    target.mIvWallLeftBottom = Utils.findRequiredViewAsType(source, R.id.mIvWallLeftBottom, "field 'mIvWallLeftBottom'", ImageView.class);
    // Unlike the other wall pieces this one is a RelativeLayout, not an image.
    target.mIvWallTop = Utils.findRequiredViewAsType(source, R.id.mIvWallTop, "field 'mIvWallTop'", RelativeLayout.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.ivShadow, "field 'ivShadow'", ImageView.class);
    // Must be a VerticalBoardLayout in the layout, or binding throws.
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.mLlContainer, "field 'mLlContainer'", VerticalBoardLayout.class);
    target.mIvFloor = Utils.findRequiredViewAsType(source, R.id.mIvFloor, "field 'mIvFloor'", ImageView.class);
    target.mVWhite = Utils.findRequiredViewAsType(source, R.id.mVWhite, "field 'mVWhite'", View.class);
    target.vTopHg = Utils.findRequiredViewAsType(source, R.id.vTopHg, "field 'vTopHg'", View.class);
    // Must be the custom MRelativeLayout.
    target.mRlCave = Utils.findRequiredViewAsType(source, R.id.mRlCave, "field 'mRlCave'", MRelativeLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
    // Bound only for its click; no field of the activity holds this view.
    view = Utils.findRequiredView(source, R.id.ivQuestion, "method 'ivQuestion'");
    view_ivQuestion = view;
    // The debouncing listener drops clicks that arrive before the previous one has gone through
    // the main thread, so a quick double tap calls ivQuestion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through to the activity's handler.
        target.ivQuestion(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveDoorActivity target = this.target;
    // A second call throws here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views, and any use of these fields sees null.
    target.mRlCave1 = null;
    target.mRlContent = null;
    target.mIvBackwall = null;
    target.mIvRightPillar = null;
    target.mIvLeftPillar = null;
    target.mIvWallRightTop = null;
    target.mIvWallRightMiddle = null;
    target.mIvWallRightBottom = null;
    target.mIvWallLeftTop = null;
    target.mIvWallLeftMiddle = null;
    target.mIvWallLeftBottom = null;
    target.mIvWallTop = null;
    target.ivShadow = null;
    target.mLlContainer = null;
    target.mIvFloor = null;
    target.mVWhite = null;
    target.vTopHg = null;
    target.mRlCave = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.ivTop = null;

    // Removing the listener drops the view's reference to the activity held through the anonymous
    // listener.
    view_ivQuestion.setOnClickListener(null);
    view_ivQuestion = null;
  }
}
