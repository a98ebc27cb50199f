/*
 * Draws, for the component in focus during editing, red bands where it may not sit next to its
 * upper and lower neighbours and a blue band for the vertical gap left between them. onDraw reads
 * the focused view and focus flag from the shared request manager and stops if that view's action
 * refuses vertical moves. It then builds both paths once through accessToArea2 and caches them in
 * the manager's extras, keyed by the parent's hash code, so later frames only repaint them. The
 * neighbours come from the MyRectF stored under "component_can_move_rectf". The isShowHint flag
 * gates the red warning toast so it is not repeated until the flag is set again.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDrawCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2.checkNotNull;
import static cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2.getBottomArea;
import static cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2.getBottomOverLap;
import static cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2.getLeftArea;
import static cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2.getLeftOverLap;
import static cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2.getPx3;
import static cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2.getRightArea;
import static cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2.getRightOverLap;
import static cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2.searchComponentDatasByExcludeNames;

public class OnComponentEditingAreaDrawImpl implements OnDrawCallBack {
  //region 属性
  private Paint bluePaint;
  private Paint redPaint;
  /**
   * Starts false. onDraw sets it in the editing state and showPrompt sets it during a drag-move
   * with no overlap; it is cleared right after a toast is shown.
   */
  private boolean isShowHint = false;

  //endregion

  private OnRequestManager mOnRequestManager;

  //region 生命周期

  public OnComponentEditingAreaDrawImpl(Context ctx, OnRequestManager requestManager) {
    mOnRequestManager = checkNotNull(requestManager, "requestManager can not be null.");
    Context context = checkNotNull(ctx, "ctx can not be null.");
    bluePaint = new Paint();
    bluePaint.setAntiAlias(true);
    bluePaint.setColor(context.getResources().getColor(R.color.blue_ff_23));

    redPaint = new Paint();
    redPaint.setAntiAlias(true);
    redPaint.setColor(context.getResources().getColor(R.color.red_56_23));
  }

  //endregion

  //region 接口方法实现

  //region OnDrawCallBack
  @Override
  public void onDraw(Canvas canvas, ViewGroup parent) {

    View onFocusView = mOnRequestManager.getOnFocusView();

    // The parent's hash code is part of the cache keys, so each parent ViewGroup keeps its own red
    // and blue path pair in the shared extras.
    int hashCode = parent.hashCode();
    Map<String, Object> param = Collections.singletonMap("focus_status",
        mOnRequestManager.getFocusFlag());

    // The focused view is cast without a type check, so whatever view the manager holds as focus
    // must implement ActionHolder.
    ActionHolder holder = (ActionHolder) onFocusView;
    // The action decides by the current focus flag passed as "focus_status"; when it refuses,
    // neither band is drawn this frame.
    if (!holder.getAction()
        .canVerticalMove(param)) {
      return;
    }

    Path redPath = (Path) mOnRequestManager.getExtra("red_path_"+hashCode);
    Path bluePath = (Path) mOnRequestManager.getExtra("blue_path_"+hashCode);
    // Paths are rebuilt only when either one is missing from the extras. Setting the manager's
    // focus to none clears all extras, which forces a rebuild on the next draw.
    if (redPath == null || bluePath == null) {
      bluePath = new Path();
      redPath = new Path();
      accessToArea2(parent, onFocusView, (MyRectF) mOnRequestManager.getExtra("component_can_move_rectf"), bluePath,
          redPath);
      mOnRequestManager.putExtra("red_path_"+hashCode, redPath);
      mOnRequestManager.putExtra("blue_path_"+hashCode, bluePath);
    }

    // Red is painted first and blue on top, so blue wins where the two paths touch.
    canvas.drawPath(redPath, redPaint);
    canvas.drawPath(bluePath, bluePaint);
    // Re-arms the toast once it has fired, as long as the editor is still in an editing state.
    if (!isShowHint() && isEdit()) setShowHint(true);
  }

  private boolean isEdit() {
    // True when neither focus channel of the manager is set, or when the main flag is component
    // edit.
    return mOnRequestManager.canTryCaptureView() || mOnRequestManager.isComponentEdit();
  }

  //计算可移动的蓝色区域, 不能移动的区域设置为红色

  private void accessToArea2(ViewGroup parent, View onFocusView, MyRectF myRectF, Path blue, Path red) {

    // all product datas
    List<BaseProperty> allProductDatas0 =
        searchComponentDatasByExcludeNames(parent, CustomConstantRes.Name.BB_GROUP);

    // The area helpers receive all product data under the parent, leaving out names in the
    // BB_GROUP set.
    Map<String, Object> params = new HashMap<>();
    params.put("product_datas", allProductDatas0);
    ActionHolder holder = (ActionHolder) onFocusView;

    ActionHolder dependOnHolder =
        (ActionHolder) holder.getRules().getDependOnComponent();

    BaseProperty top = myRectF.getTopProduct();
    BaseProperty bottom = myRectF.getBottomProduct();

    // The upper side is represented by the component the focused one depends on when that
    // dependency points up; otherwise the focused component itself is used.
    ActionHolder topHolder = holder.getRules().dependOnComponentDirectionIsTop() ? dependOnHolder : holder;

    params.put("product", top);
    params.put("product_name", topHolder.getAction().getProductName());

    // With no upper neighbour, a single red band runs from the lower edge of topHolder's own data
    // to the bottom product's top, and no blue is added. Example: m_top 100, s_height 300, bottom
    // m_top 900 gives red from getPx3(400) to getPx3(900). The bottom product must be present
    // here.
    if (top == null) {
      BaseProperty data = topHolder.getAction().getData();
      red.addRect(new RectF(0,
          getPx3(data.getM_top_mm() + data.getS_height_mm()),
          parent.getWidth(),
          getPx3( bottom.getM_top_mm())), Path.Direction.CCW);
      return;
    }

    //计算上面组件的红色区域
    float leftArea = getLeftArea(top.getProduct_name(), null) - getLeftOverLap(top.getProduct_name(), null);
    float rightArea = getRightArea(top.getProduct_name(), null) - getRightOverLap(top.getProduct_name(), null);
    float bottomArea = getBottomArea(top.getProduct_name(), params) - getBottomOverLap(top.getProduct_name(), params);
    // The band starts at the top product's lower edge and extends down by bottomArea. Example:
    // m_top 200, s_height 400, bottomArea 50 gives getPx3(600) to getPx3(650).
    RectF topRect = new RectF(0 - getPx3(leftArea),
        getPx3(top.getM_top_mm() + top.getS_height_mm()),
        parent.getWidth() + getPx3(rightArea),
        getPx3(top.getM_top_mm() + top.getS_height_mm() + bottomArea));
    // Clamping to the lower neighbour's top keeps the band inside the gap; a band squeezed to zero
    // or negative height is not added.
    topRect.bottom = Math.min(topRect.bottom, getPx3(bottom.getM_top_mm()));
    if (topRect.height() > 0) {
      red.addRect(topRect, Path.Direction.CCW);
    }

    //计算下面组件的红色区域
    params.remove("product");
    ActionHolder bottomHolder = holder.getRules().dependOnComponentDirectionIsBottom() ? dependOnHolder : holder;
    BaseProperty data1 = bottomHolder.getAction().getData();
    params.put("product", data1);
    params.put("product_name", bottom.getProduct_name());
    float topArea = getBottomArea(data1.getProduct_name(), params) - getBottomOverLap(data1.getProduct_name(), params);
    float leftArea2 = getLeftArea(data1.getProduct_name(), null) - getLeftOverLap(data1.getProduct_name(), null);
    float rightArea2 =
        getRightArea(data1.getProduct_name(), null) - getRightOverLap(data1.getProduct_name(), null);
    // The band ends at the bottom product's top and reaches up by topArea, taken from the
    // bottom-area helpers for data1's product name.
    RectF bottomRect = new RectF(0 - getPx3(leftArea2),
        getPx3(bottom.getM_top_mm() - topArea),
        parent.getWidth() + getPx3(rightArea2),
        getPx3(bottom.getM_top_mm() ));
    // Clamping to the top product's lower edge keeps the lower band from rising above the gap.
    bottomRect.top = Math.max(bottomRect.top, getPx3(top.getM_top_mm() + top.getS_height_mm()));
    if (bottomRect.height() > 0) {
      red.addRect(bottomRect, Path.Direction.CCW);
    }

    // Blue is whatever lies between the two red bands at parent width. Example: topRect.bottom 650
    // and bottomRect.top 850 give blue from 650 to 850; if the bands cross, no blue is added.
    RectF rect2 = new RectF(0, topRect.bottom, parent.getWidth(), bottomRect.top);
    // Runs only when the paths are rebuilt, not on every frame.
    showPrompt(onFocusView, onFocusView, topRect, bottomRect);
    //计算蓝色区域
    if (rect2.top < rect2.bottom && rect2.right > rect2.left) {
      blue.addRect(rect2, Path.Direction.CCW);
    }
  }

  /**
   * Tests the view's hit rect, in parent coordinates, against each red band. A hit on the upper
   * band takes its message from the second view; a hit on the lower band takes it from the first,
   * but only when the upper band gave none. The toast fires only while the hint is armed, and then
   * disarms it.
   */
  private void showPrompt(View onFocusView, View prepreOnFocusView, RectF top, RectF bottom) {
    if (!(onFocusView instanceof ActionHolder)) return;
    if (!(prepreOnFocusView instanceof ActionHolder)) return;

    Rect rect = new Rect();
    onFocusView.getHitRect(rect);
    String msg = null;
    if (top != null && top.intersects(rect.left, rect.top, rect.right, rect.bottom)) {
      msg = ((ActionHolder) prepreOnFocusView).getAction()
          .getPromptMsg(0, null);
    }
    if (bottom != null && bottom.intersects(rect.left, rect.top, rect.right, rect.bottom) && msg == null) {
      msg = ((ActionHolder) onFocusView).getAction()
          .getPromptMsg(0, null);
    }
    if (isShowHint() && msg != null) {
      DkToastUtil.toToastRed(msg);
      setShowHint(false);
    } else {
      // With no overlap during a drag-move, the hint is re-armed so the next overlap can warn
      // again.
      if (msg == null && mOnRequestManager.isComponentDagerMove()) {
        setShowHint(true);
      }
    }
  }

  public boolean isShowHint() {
    return isShowHint;
  }

  /**
   * Returns this so calls can be chained.
   */
  public OnComponentEditingAreaDrawImpl setShowHint(boolean showHint) {
    isShowHint = showHint;
    return this;
  }
//endregion

  //endregion
}
