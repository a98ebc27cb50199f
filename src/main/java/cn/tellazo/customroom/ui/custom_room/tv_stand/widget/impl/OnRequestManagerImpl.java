/*
 * Holds the editor's shared interaction state: a main focus flag and its previous value, a second
 * flag for zoom, the focused view, a step counter and a string-keyed extras map that other classes
 * use as a cache. It is reached through getInstance as a lazily created singleton, and destory
 * drops it so the next getInstance starts fresh. Setting the main flag to FOCUS_NONE clears the
 * focused view and all extras, which drops any paths or bitmaps cached there.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl;

import android.view.View;

import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;

import java.util.HashMap;
import java.util.Map;

public class OnRequestManagerImpl implements OnRequestManager {
  //region 属性

  private int mState = FOCUS_NONE;
  /**
   * The second channel is set only by onFocus2 and never clears extras. It still blocks
   * canTryCaptureView.
   */
  private int mState2 = FOCUS_NONE;
  private int mPreviousState = FOCUS_NONE;

  private View mOnFocusView;
  /**
   * Created on the first put, so reads before then return null.
   */
  private Map<String, Object> mExtraMap;
  private int mStep = FIRST;
  private static OnRequestManagerImpl newInstance;
  private String cabinetType;
  //endregion

  //region 生命周期
  private OnRequestManagerImpl() {
  }
  //endregion

  //region 接口方法实现

  public void setCabinetType(String cabinetType) {
    this.cabinetType = cabinetType;
  }

  public String getCabinetType() {
    return cabinetType;
  }

  @Override
  public void next() {
    // For cabinet type "bz" the step shifts left with no cap. Otherwise FIRST moves to SECOND, and
    // later steps shift left but are capped at THIRD.
    if ("bz".equals(getCabinetType())) {
      mStep = mStep << 1;
    } else {
      if (FIRST == mStep) {
        mStep = SECOND;
      } else {
        mStep = mStep << 1;
        mStep = Math.min(THIRD, mStep);
      }
    }
  }

  @Override
  public void previous() {
    // From THIRD the step jumps straight back to FIRST; otherwise it shifts right, floored at
    // FIRST.
    if (THIRD == mStep) {
      mStep = FIRST;
    } else {
      mStep = mStep >> 1;
      mStep = Math.max(FIRST, mStep);
    }
  }

  @Override
  public int getStep() {
    return mStep;
  }

  @Override
  public void setStep(int nextStepFlag) {
    this.mStep = nextStepFlag;
  }

  @Override
  public boolean decideStep(int stepFlag) {
    // ALL matches whatever the current step is.
    return stepFlag == mStep || ALL == stepFlag;
  }

  @Override
  public void onFocus(@OnFocusFlag int sceneFlag) {
    // The previous flag is recorded on every call, even when the same flag is set again.
    mPreviousState = this.mState;
    this.mState = sceneFlag;
    if (FOCUS_NONE == mState) {
      clear();
    }
  }

  @Override
  public void onFocus2(@OnFocusFlag2 int flag) {
    this.mState2 = flag;
  }

  @Override
  public void onFocus(int sceneFlag, View view) {
    this.mOnFocusView = view;
    onFocus(sceneFlag);
  }

  @Override
  public void onFocus(int sceneFlag, Map<String, Object> param) {
    // Extras are saved before the focus change. If the flag is FOCUS_NONE, the values just saved
    // are cleared along with the rest.
    savaExtra(param);
    onFocus(sceneFlag);
  }

  @Override
  public void savaExtra(Map<String, Object> param) {
    if (mExtraMap == null) {
      mExtraMap = new HashMap<>();
    }
    // Keys already present are overwritten.
    mExtraMap.putAll(param);
  }

  @Override
  public void putExtra(String key, Object param) {
    if (mExtraMap == null) {
      mExtraMap = new HashMap<>();
    }
    mExtraMap.put(key, param);
  }

  @Override
  public void clearExtra() {
    if (mExtraMap != null) mExtraMap.clear();
  }

  private void clear() {
    this.mOnFocusView = null;
    clearExtra();
  }

  @Override
  public void clearFocus() {
    onFocus(FOCUS_NONE);
  }

  @Override
  public View getOnFocusView() {
    return mOnFocusView;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getExtra(String key) {
    // The cast is unchecked, so a wrong type surfaces as a ClassCastException at the caller's
    // assignment.
    return mExtraMap == null ? null : (T) mExtraMap.get(key);
  }

  @Override
  public Map<String, Object> getExtras() {
    // Returns the live map, or null if nothing was ever stored.
    return mExtraMap;
  }

  @Override
  public int getFocusFlag() {
    return mState;
  }

  @Override
  public int getPreviousFocusFlag() {
    return mPreviousState;
  }

  @Override
  public boolean canTryCaptureView() {
    // Capture is allowed only when both focus channels are FOCUS_NONE.
    return mState == FOCUS_NONE && mState2 == FOCUS_NONE;
  }

  @Override
  public boolean canTryCaptureViewOnZoom() {
    return mState == FOCUS_NONE && isZoom();
  }

  @Override
  public boolean isComponentDagerMove() {
    return mState == FOCUS_COMPNOENT_DRAG_MOVE;
  }

  @Override
  public boolean isComponentEdit() {
    return mState == FOCUS_COMPNOENT_EDIT;
  }

  @Override
  public boolean isDragAddComponentStartEd() {
    return mState == FOCUS_DRAG_ADD_COMPONENT_STARTED;
  }

  @Override
  public boolean isDragAddComponentSucceed() {
    return mState == FOCUS_DRAG_ADD_COMPONENT_SUCCEED;
  }

  @Override
  public boolean isDragAddComponentFailure() {
    return mState == FOCUS_DRAG_ADD_COMPONENT_FAILURE;
  }

  @Override
  public boolean isDragAddDoor() {
    return mState == FOCUS_DRAG_ADD_DOOR;
  }

  @Override
  public boolean isDrawComponentSize() {
    return mState == FOCUS_COMPNOENT_SIZE;
  }

  @Override
  public boolean isZoom() {
    return mState2 == FOCUS_ZOOM;
  }

  @Override
  public boolean isZoomPrepare() {
    return mState2 == FOCUS_ZOOM_PREPARE;
  }


  @Override
  public boolean isNone() {
    return mState == FOCUS_NONE;
  }

  public static OnRequestManagerImpl getInstance() {
    // Created on the first call, with the class lock held around creation.
    if (newInstance == null) {
      synchronized (OnRequestManagerImpl.class) {
        if (newInstance == null) {
          newInstance = new OnRequestManagerImpl();
        }
      }
    }

    return newInstance;
  }

  public static void destory() {
    // The next getInstance builds a new instance with default state.
    newInstance = null;
  }
  //endregion
}
