/*
 * Finds the floor, wall, cave, door and content views of an OpenStandardActivity by id and stores
 * them in the activity's fields; unbind clears those fields again. No view gets a listener here,
 * so binding is only lookups and unbinding is only assignments of null. The lookups run at once in
 * the constructor, so the activity's content view must already be set. unbind may run only once.
 */
package cn.tellazo.customroom.ui.custom_room.open_standar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.WallBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.CommonPresenter;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.menu.MoudleFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomEditContract;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BottomNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.LeftNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationMangerCallBackImpl;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDoorLinearLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDragViewListen;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.HGB_;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.MRelativeLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BeiBan;
import cn.tellazo.customroom.ui.custom_room.open_standar.widget.OpenDoorImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.onekey_addgoods.AddGoodPrepareImpl;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenStandardActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is what makes a second unbind throw.
   */
  private OpenStandardActivity target;


  @UiThread
  public OpenStandardActivity_ViewBinding(OpenStandardActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenStandardActivity_ViewBinding(final OpenStandardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view is not of the given class. As a result, all sixteen fields are non-null once the
    // constructor returns.
    target.llHeadJianOu = Utils.findRequiredViewAsType(source, R.id.ll_head_jian_ou, "field 'llHeadJianOu'", LinearLayout.class);
    target.mIvFloor = Utils.findRequiredViewAsType(source, R.id.iv_floor, "field 'mIvFloor'", ImageView.class);
    target.mIvWallLeftBottom = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_bottom, "field 'mIvWallLeftBottom'", ImageView.class);
    target.mIvWallLeftMiddle = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_middle, "field 'mIvWallLeftMiddle'", ImageView.class);
    target.mIvWallLeftMiddleLink = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_top_middle_link, "field 'mIvWallLeftMiddleLink'", ImageView.class);
    target.mIvWallLeftTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_left_top, "field 'mIvWallLeftTop'", ImageView.class);
    target.mIvWallRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_bottom, "field 'mIvWallRightBottom'", ImageView.class);
    target.mIvWallRightMiddle = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_middle, "field 'mIvWallRightMiddle'", ImageView.class);
    target.mIvWallRightMiddleLink = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_top_middle_link, "field 'mIvWallRightMiddleLink'", ImageView.class);
    target.mIvWallRightTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_right_top, "field 'mIvWallRightTop'", ImageView.class);
    target.mIvWallTop = Utils.findRequiredViewAsType(source, R.id.iv_wall_top, "field 'mIvWallTop'", ImageView.class);
    // mLlDoor, mRlCave and mRlContent are checked against the app's own layout classes. The layout
    // must declare these ids with those classes, or the type check throws.
    target.mLlDoor = Utils.findRequiredViewAsType(source, R.id.ll_door, "field 'mLlDoor'", BZDoorLinearLayout.class);
    target.mRlCave = Utils.findRequiredViewAsType(source, R.id.rl_cave, "field 'mRlCave'", MRelativeLayout.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", BZDragViewListen.class);
    target.mWallLeft = Utils.findRequiredViewAsType(source, R.id.rl_wall_left, "field 'mWallLeft'", RelativeLayout.class);
    target.mWallRight = Utils.findRequiredViewAsType(source, R.id.rl_wall_right, "field 'mWallRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenStandardActivity target = this.target;
    // Guards against unbinding twice; the check relies on target being nulled on the line after
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so code running after
    // unbind must not read them.
    target.llHeadJianOu = null;
    target.mIvFloor = null;
    target.mIvWallLeftBottom = null;
    target.mIvWallLeftMiddle = null;
    target.mIvWallLeftMiddleLink = null;
    target.mIvWallLeftTop = null;
    target.mIvWallRightBottom = null;
    target.mIvWallRightMiddle = null;
    target.mIvWallRightMiddleLink = null;
    target.mIvWallRightTop = null;
    target.mIvWallTop = null;
    target.mLlDoor = null;
    target.mRlCave = null;
    target.mRlContent = null;
    target.mWallLeft = null;
    target.mWallRight = null;

  }
}
