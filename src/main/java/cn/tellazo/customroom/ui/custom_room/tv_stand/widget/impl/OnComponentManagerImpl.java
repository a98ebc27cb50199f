/*
 * Coordinates the operator callbacks of a component layout. It registers them, tells one to draw
 * its shadow while the rest cancel, remembers the focused one, and routes adjust-point events by
 * type. bindListeners must run before requestFocus or cancelFocus, since both use the edit
 * listener and request manager without null checks. requestFocus passes the movable-area rect to
 * the editing-area drawer through the request manager's "component_can_move_rectf" extra.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnComponentManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnEditComponentModuleListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.util.ArrayList;
import java.util.List;

import static cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2.checkNotNull;

public class OnComponentManagerImpl implements OnComponentManager {
  //region 属性
  private OnRequestManager mOnRequestManager;
  private OnEditComponentModuleListener mEditModuleListner;
  /**
   * The focused callback. requestCallBack sets it and cancelFocus clears it.
   */
  private OnOperatorCallBack mFoucsCall;
  private List<OnOperatorCallBack> mCallBackList = new ArrayList<>();
  private ViewGroup mParent;

  /**
   * Holds one adjust callback per event type; a later put for the same type replaces the earlier
   * one.
   */
  private SparseArray<OnAdjustPointCallBack> mCallBackMap = new SparseArray<>();
  //endregion

  //region 生命周期

  public OnComponentManagerImpl(ViewGroup parent) {
    if (parent == null) throw new NullPointerException("parent can not be null.");
    mParent = parent;
  }
  //endregion

  //region 接口方法实现

  @Override
  public void bindListeners(OnEditComponentModuleListener editComponentListner, OnRequestManager onRequestManager) {
    this.mEditModuleListner = checkNotNull(editComponentListner, "editComponentListner can not be null.");
    this.mOnRequestManager = checkNotNull(onRequestManager, "onRequestManager can not be null.");
  }

  @Override
  public void addCallBack(OnOperatorCallBack CallBack) {
    // An already registered callback, found by equals, is skipped with a warning, and onBind is
    // not called a second time.
    if (mCallBackList.contains(CallBack)) {
      Logger.w("callback alreary add.");
      return;
    }
    // onBind runs before the callback joins the list.
    CallBack.onBind(this);
    mCallBackList.add(CallBack);
  }

  @Override
  public void onDrawShadow() {

  }

  @Override
  public void onDrawShadow(
      OnOperatorCallBack callBack) {

    // A null callback returns early, so no shadows are cancelled either.
    if (callBack == null) {
      return;
    }
    // Matching is by identity. If the given callback was never registered, every registered one
    // cancels and it never draws.
    for (OnOperatorCallBack OnOperatorCallBack : mCallBackList) {
      if (OnOperatorCallBack == callBack) {
        callBack.onDrawShadow();
      } else {
        OnOperatorCallBack.cancelDraw();
      }
    }
  }

  @Override
  public void cancelDrawShadow() {
    for (OnOperatorCallBack OnOperatorCallBack : mCallBackList) {
      OnOperatorCallBack.cancelDraw();
    }
  }

  @Override
  public void cancelFocus() {
    // Cancels the focused shadow before resetting the manager's focus. Resetting focus to none
    // also wipes the shared extras.
    if (mFoucsCall != null) {
      mFoucsCall.cancelDraw();
      mFoucsCall = null;
    }
    mOnRequestManager.clearFocus();
  }

  @Override
  public void requestFocus(OnOperatorCallBack view, MyRectF myRectF) {
    // The view must be an ActionHolder. Only a view with rules, while neither focus channel is
    // set, enters component edit. That path stores the movable rect and invalidates the parent so
    // the editing-area drawer runs. Otherwise the view is only calculated, reported and given the
    // shadow.
    boolean isCache =
        ((ActionHolder) view.getView()).getRules() != null;
    if (isCache && mOnRequestManager.canTryCaptureView()) {
      view.calculate();
      mOnRequestManager.onFocus(OnRequestManager.FOCUS_COMPNOENT_EDIT, view.getView());
      // Stored after onFocus, since focus set to none would wipe the extras, and before
      // invalidate, so the next draw can read it.
      mOnRequestManager.putExtra("component_can_move_rectf", myRectF);
      this.mEditModuleListner.onEditModule(view);
      ((ViewGroup) view.getView()
          .getParent()).invalidate();
      requestCallBack(view);
    } else {
      view.calculate();
      this.mEditModuleListner.onEditModule(view);
      requestCallBack(view);
    }
  }

  private void requestCallBack(
      OnOperatorCallBack view) {
    // The shadow is switched first, and then the callback is recorded as focused.
    onDrawShadow(view);
    this.mFoucsCall = view;
  }

  @Override
  public View getFocusView() {
    return mFoucsCall != null ? mFoucsCall.getView() : null;
  }

  @Override
  public void addCallBack(int eventType, OnAdjustPointCallBack callBack) {
    // A callback already present under any key only logs a warning; it is still put under the new
    // type.
    if (mCallBackMap.indexOfValue(callBack) != -1) {
      Logger.w("mCallBackMap alearly have key:" + eventType);
    }
    mCallBackMap.put(eventType, callBack);
  }

  @Override
  public int onAdjustPoint(int eventType, View point, int minW) {
    OnAdjustPointCallBack callBack = mCallBackMap.get(eventType);
    // Returns -1 when no callback is registered for the event type.
    return callBack != null ? callBack.onAdjust(point, minW) : -1;
  }
  //endregion
}
