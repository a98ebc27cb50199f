/*
 * Connects a BottomEditFragment to the views of its layout. The constructor looks up each view by
 * id inside the given root and stores it in the fragment's fields. It also gives nine of the views
 * a debounced click listener that calls a fragment handler, and unbind undoes both. Several ids
 * share one handler: left, right and affirm go to onDoorModuleViewClicked, while delete, up, down
 * and close-edit go to onViewComponentClicked. The constructor must run after the layout is
 * inflated, and unbind can run only once per binding.
 */
package cn.tellazo.customroom.ui.custom_room.open_standar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.bottomtab.BottomView_MoveCabinet3;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.S;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.out_wall_move_door.BaseBottomEditFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.elbelor.lib.onSingleClick;
import com.zhy.autolayout.utils.AutoUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BottomEditFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  private BottomEditFragment target;

  /**
   * Each view that gets a click listener is kept here so unbind can remove that listener,
   * including tv_affirm, which has no field in the fragment.
   */
  private View view_iv_close_line;
  private View view_iv_left;
  private View view_iv_right;
  private View view_tv_affirm;
  private View view_iv_delete;
  private View view_iv_up;
  private View view_iv_down;
  private View view_iv_close_edit_module;
  private View view_iv_close_movecabinet;

  @UiThread
  public BottomEditFragment_ViewBinding(final BottomEditFragment target, View source) {
    this.target = target;

    // Reused for each listener lookup below; it only holds the view whose listener is being set at
    // that moment.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // not under source or the view is not an ImageView. A layout lacking one of these ids
    // therefore fails here rather than later with a null field.
    target.mIvCloseLine = Utils.findRequiredViewAsType(source, R.id.iv_close_line, "field 'mIvCloseLine'", ImageView.class);
    target.mIvCloseMovecabinet = Utils.findRequiredViewAsType(source, R.id.iv_close_movecabinet, "field 'mIvCloseMovecabinet'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mIvCloseEditModule = Utils.findRequiredViewAsType(source, R.id.iv_close_edit_module, "field 'mIvCloseEditModule'", ImageView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mLlDoorModule = Utils.findRequiredViewAsType(source, R.id.ll_door_module, "field 'mLlDoorModule'", LinearLayout.class);
    target.mLlEditModule = Utils.findRequiredViewAsType(source, R.id.ll_edit_module, "field 'mLlEditModule'", LinearLayout.class);
    target.llHidedoorCancelboard = Utils.findRequiredViewAsType(source, R.id.ll_hidedoor_cancelboard, "field 'llHidedoorCancelboard'", LinearLayout.class);
    // The same view as mIvCloseLine, looked up again and kept in this binding. unbind nulls the
    // fragment fields before it removes listeners, so it needs its own reference.
    view = Utils.findRequiredView(source, R.id.iv_close_line, "method 'onMIvCloseLineClicked'");
    view_iv_close_line = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after a handled click, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvCloseLineClicked(p0);
      }
    });
    // iv_left, iv_right and tv_affirm all call the same handler, which receives the clicked view
    // as its argument.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onDoorModuleViewClicked'");
    view_iv_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoorModuleViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onDoorModuleViewClicked'");
    view_iv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoorModuleViewClicked(p0);
      }
    });
    // tv_affirm is bound only for its click; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onDoorModuleViewClicked'");
    view_tv_affirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoorModuleViewClicked(p0);
      }
    });
    // Delete, up, down and close-edit all go to onViewComponentClicked with the clicked view
    // passed through.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewComponentClicked'");
    view_iv_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewComponentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_up, "method 'onViewComponentClicked'");
    view_iv_up = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewComponentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "method 'onViewComponentClicked'");
    view_iv_down = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewComponentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_edit_module, "method 'onViewComponentClicked'");
    view_iv_close_edit_module = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewComponentClicked(p0);
      }
    });
    // Same view as mIvCloseMovecabinet, bound to its own handler.
    view = Utils.findRequiredView(source, R.id.iv_close_movecabinet, "method 'onMIvCloseMovecabinetClicked'");
    view_iv_close_movecabinet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvCloseMovecabinetClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so the fragment must not
    // use them after unbind.
    target.mIvCloseLine = null;
    target.mIvCloseMovecabinet = null;
    target.mIvDelete = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mIvCloseEditModule = null;
    target.mIvLeft = null;
    target.mIvRight = null;
    target.mLlDoorModule = null;
    target.mLlEditModule = null;
    target.llHidedoorCancelboard = null;

    // Each listener holds the fragment through its inner class, so removing the listeners also
    // drops the views' references back to the fragment.
    view_iv_close_line.setOnClickListener(null);
    view_iv_close_line = null;
    view_iv_left.setOnClickListener(null);
    view_iv_left = null;
    view_iv_right.setOnClickListener(null);
    view_iv_right = null;
    view_tv_affirm.setOnClickListener(null);
    view_tv_affirm = null;
    view_iv_delete.setOnClickListener(null);
    view_iv_delete = null;
    view_iv_up.setOnClickListener(null);
    view_iv_up = null;
    view_iv_down.setOnClickListener(null);
    view_iv_down = null;
    view_iv_close_edit_module.setOnClickListener(null);
    view_iv_close_edit_module = null;
    view_iv_close_movecabinet.setOnClickListener(null);
    view_iv_close_movecabinet = null;
  }
}
