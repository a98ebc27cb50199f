/*
 * Draws placement guides on a cabinet container canvas. Red regions mark where a component may not
 * go and blue regions mark where it may. They show while a focused component is edited or dragged,
 * or while a new component is being drag-added. onDraw reads the mode from OnRequestManager flags
 * and builds red and blue Paths through accessToArea2 when editing, or accessToArea for each pair
 * of vertically adjacent components when adding. It stores the paths as manager extras keyed by
 * the container's hashCode, so later frames reuse them. A hint flag armed in onDraw lets
 * showPrompt raise one red toast per arming.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDrawCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 范围绘制
 */
public class OnComponentAreaDrawImpl implements OnDrawCallBack {
    /**
     * Shared state store consulted on every draw: the focused view, the edit/drag/add flags, and
     * an extras map that holds cached paths, the product name and params, and the movable range.
     */
    private OnRequestManager mOnRequestManager;
    private Paint bluePaint;
    private Paint redPaint;
    /**
     * Armed by onDraw while dragging or editing, cleared by showPrompt after it toasts, and
     * re-armed by showPrompt when a drag move produces no prompt.
     */
    private boolean _isShowHint = false;

    /**
     * Both arguments go through checkNotNull before use; the context is only needed to resolve the
     * two paint colours.
     */
    public OnComponentAreaDrawImpl(Context ctx, OnRequestManager requestManager) {
        mOnRequestManager = (OnRequestManager) CustomRoomViewUtils2.checkNotNull(requestManager,
                "requestManager can not be null.");
        Context mContext = (Context) CustomRoomViewUtils2.checkNotNull(ctx, "ctx can not be null.");

        // Both paints keep the default fill style, so every path added to them is drawn as a solid
        // region.
        bluePaint = new Paint();
        bluePaint.setAntiAlias(true);
        bluePaint.setColor(mContext.getResources().getColor(R.color.blue_ff_23));

        redPaint = new Paint();
        redPaint.setAntiAlias(true);
        redPaint.setColor(mContext.getResources().getColor(R.color.red_56_23));
    }

    @Override
    public void onDraw(Canvas canvas, ViewGroup cameraView) {
        View mCurOnFocusView = mOnRequestManager.getOnFocusView();
        // The hash makes the cache keys per container, so several containers drawn by one instance
        // keep separate paths; nothing in this class removes those cached entries.
        int cameraHash = cameraView.hashCode();
        Path redPath = null;
        Path bluePath = null;
        // 编辑状态
        if (isAllofEditing(mCurOnFocusView)) {
            // 焦点控件的zAction
            ZAction zAction = ((ActionHolder) mCurOnFocusView).getAction();
            Map verticalMap =
                    Collections.singletonMap("focus_status", mOnRequestManager.getFocusFlag());
            // When the focused action cannot move vertically under the current focus flag, the
            // method returns before drawing anything or arming the hint.
            if (!zAction.canVerticalMove(verticalMap)) {
                return;
            }
            // 预先缓存好path
            redPath = (Path) mOnRequestManager.getExtra("red_path_" + cameraHash);
            bluePath = (Path) mOnRequestManager.getExtra("blue_path_" + cameraHash);
            // If either path is missing, both are rebuilt from scratch so the red and blue paths
            // always come from the same computation.
            if (redPath == null || bluePath == null) {
                bluePath = new Path();
                redPath = new Path();
                // accessToArea2 reads the top and bottom products from this extra, so it must
                // already be stored when the cache is empty.
                MyRectF canMoveRectF = (MyRectF) mOnRequestManager.getExtra("component_can_move_rectf");
                accessToArea2(cameraView, mCurOnFocusView, canMoveRectF, bluePath, redPath);
                // 缓存数据，提高性能
                mOnRequestManager.putExtra("red_path_" + cameraHash, redPath);
                mOnRequestManager.putExtra("blue_path_" + cameraHash, bluePath);
            }
            // 拖拽添加状态
        } else if (mOnRequestManager.isDragAddComponentStartEd()) {
            // This key has no underscore before the hash, unlike the path keys, and must be
            // written with exactly this spelling.
            Object isSpecialObject = mOnRequestManager.getExtra("draw_specail_detail" + cameraHash);
            boolean isSpecial = false;
            // A missing or non-Boolean value leaves the normal, non-special branch in effect.
            if (isSpecialObject != null && isSpecialObject instanceof Boolean) {
                isSpecial = (boolean) isSpecialObject;
            }
            if (isSpecial) {
                CustomRoomLayout product_camera2 = (CustomRoomLayout) cameraView;
                List<SchemeProductsBean> bbGroupBaseData =
                        CustomRoomViewUtils2.searchComponentDatasByNames(product_camera2.getAction()
                                        .getData().getScheme_products(),
                                CustomConstantRes.Name.BB_GROUP);
                // 当没有BB_GROUP组件时
                if (bbGroupBaseData == null || bbGroupBaseData.size() == 0) {
                    return;
                }
                // minBy returns the BB_GROUP entry with the smallest top offset in millimetres,
                // which is the highest one in the container.
                SchemeProductsBean top = CustomRoomViewUtils2.minBy(bbGroupBaseData, BaseProperty::getM_top_mm);
                // 仅当最上方的组件位于顶部时
                if (top.getM_top_mm() != 0) {
                    return;
                }
                // The band spans the whole container width.
                RectF rectF2 = new RectF();
                rectF2.left = 0;
                rectF2.top = 0;
                rectF2.right = product_camera2.getWidth();
                // The band runs from y 0 down to the component's bottom edge in pixels. For
                // example, top 0 mm and height 300 mm give a band
                // ending at getPx3(300).
                rectF2.bottom =
                        CustomRoomViewUtils2.getPx3(top.getS_height_mm() + top.getM_top_mm());
                // This branch draws straight to the canvas and caches nothing, so redPath and
                // bluePath stay null and the path draws below are skipped.
                canvas.drawRect(rectF2, redPaint);
            } else {
                //添加的是产品名称
                String productName = (String) mOnRequestManager.getExtra("product_name");
                // The params are built once from product_name and then reused from extras; that
                // key is not per container, so every container shares them.
                ProductParams productDetail = (ProductParams) mOnRequestManager.getExtra("product_params");
                if (productDetail == null) {
                    // productName must be non-null here, because a switch on a null String throws
                    // NullPointerException.
                    productDetail = getComponentParamsByName(productName, (CustomRoomLayout) cameraView);
                    mOnRequestManager.putExtra("product_params", productDetail);
                }
                // 预先缓存好path
                redPath = (Path) mOnRequestManager.getExtra("red_path_" + cameraHash);
                bluePath = (Path) mOnRequestManager.getExtra("blue_path_" + cameraHash);
                if (redPath == null || bluePath == null) {
                    redPath = new Path();
                    bluePath = new Path();
                    // Three named components are left out, so they never form one side of a
                    // placement gap.
                    List<View> allComponentViews =
                            CustomRoomViewUtils2.searchComponentViewsByExcludeNames(cameraView,
                                    "\u7efc\u5408\u67dc\u80cc\u677f", "\u7efc\u5408\u67dc\u5e95\u62c5",
                                    "\u8863\u67dc\u9876\u5e95\u677f");
                    // With fewer than two components there is no gap to evaluate, and nothing is
                    // cached, so this check repeats on every frame.
                    if (allComponentViews.size() < 2) {
                        return;
                    }
                    // Sorting by top millimetres, truncated to int, makes consecutive entries
                    // vertical neighbours; each index pair is then one gap.
                    CustomRoomViewUtils2.sortListBy(allComponentViews,
                            t -> (int) ((ActionHolder) t).getAction().getTopMm());
                    for (int index = 1; index < allComponentViews.size(); index++) {
                        View preView = allComponentViews.get(index - 1);
                        View nextView = allComponentViews.get(index);
                        // 不包含底部以下的数据提高性能
                        if (preView.getBottom() > 0) {
                            // 当前两个控件可放置区域
                            accessToArea((CustomRoomLayout) cameraView, preView, nextView, productDetail, bluePath,
                                    redPath);
                        }
                    }
                }
                // 缓存数据，提高性能
                mOnRequestManager.putExtra("red_path_" + cameraHash, redPath);
                mOnRequestManager.putExtra("blue_path_" + cameraHash, bluePath);
            }
        }
        if (redPath != null) {
            // Red is drawn first and blue on top of it, so blue wins where they overlap.
            canvas.drawPath(redPath, redPaint);
        }
        if (bluePath != null) {
            canvas.drawPath(bluePath, bluePaint);
        }
        // 当拖动或编辑时显示提示提示语
        if (!isShowHint() && (mOnRequestManager.canTryCaptureView() || mOnRequestManager.isComponentEdit())) {
            setShowHint(true);
        }
    }

    private void drawComponentViewBg(Canvas canvas, View view) {
    }

    /**
     * 两两控件可放置的区域
     */
    private void accessToArea(@NonNull CustomRoomLayout cameraView, @NonNull View preView, @NonNull View nextView,
                              @NonNull ProductParams productDetail, @NonNull Path bluePath, @NonNull Path redPath) {
        List<SchemeProductsBean> componentDatas = null;
        Map<String, Object> filterMap = null;
        // 获取组件成员
        ZAction preAction = ((ActionHolder) preView).getAction();
        ZAction nextAction = ((ActionHolder) nextView).getAction();
        // 能否放一个色块
        if (Math.abs(nextAction.getTopMm() - (preAction.getTopMm() + preAction.getHeightMm())) <
                (productDetail.height - (productDetail.top + productDetail.bottom))) {
            redPath.addRect(0, preView.getBottom(), cameraView.getWidth(), nextView.getTop(), Path.Direction.CCW);
        }
        // 空间足够时计算各区域
        else {
            // The data list used by the area rules excludes the BB_GROUP names and two more named
            // components.
            List<String> excludeNames = new ArrayList<>();
            excludeNames.addAll(Arrays.asList(CustomConstantRes.Name.BB_GROUP));
            excludeNames.add("\u7efc\u5408\u67dc\u5e95\u62c5");
            excludeNames.add("\u8863\u67dc\u9876\u5e95\u677f");

            componentDatas = CustomRoomViewUtils2.searchComponentDatasByExcludeNames(cameraView, excludeNames);
            // The action area methods read this map for the container's product data and the name
            // of the product being placed.
            filterMap = new HashMap<>();
            // 当前容器产品成员
            filterMap.put("product_datas", componentDatas);
            // 编辑的产品名称
            filterMap.put("product_name", productDetail.name);
            // 上方控件 左侧
            float left1 = CustomRoomViewUtils2.getPx2(preAction.leftArea(filterMap));
            // 右侧
            float right1 = CustomRoomViewUtils2.getPx2(preAction.rightArea(filterMap));
            float bottom1 = CustomRoomViewUtils2.getPx2(preAction.bottomArea(filterMap));
            // The space the upper view reserves below itself: its own bounds widened left by
            // left1, narrowed on the right by right1, and extended down by bottom1 pixels. It is
            // added to redPath, not bluePath.
            RectF blueRectF = new RectF(0 - left1, preView.getTop(), preView.getRight() - right1,
                    preView.getBottom() + bottom1);
            // Clamping to the lower view's top keeps the reserved band inside the gap.
            blueRectF.bottom = Math.min(blueRectF.bottom, nextView.getTop());

            // 空间过少直接设置为红色区域
            if (blueRectF.bottom > nextView.getTop()) {
                redPath.addRect(blueRectF, Path.Direction.CCW);
                return;
            }

            // 底边 向上的值
            float top2 = CustomRoomViewUtils2.getPx2(nextAction.topArea(filterMap));
            float left2 = CustomRoomViewUtils2.getPx2(nextAction.leftArea(filterMap));
            float right2 = CustomRoomViewUtils2.getPx2(nextAction.rightArea(filterMap));
            // The band reserved above the lower view reaches up by its top area plus the placed
            // product's bottom area, both converted to pixels.
            RectF blueRectF1 = new RectF(0 - left2, nextView.getTop() - top2 - CustomRoomViewUtils2.getPx2(productDetail.bottom),
                    cameraView.getWidth() + right2, nextView.getBottom());
            // 设置顶部最小为当前控件的下边
            blueRectF1.top = Math.max(blueRectF1.top, preView.getBottom());
            redPath.addRect(blueRectF, Path.Direction.CCW);
            redPath.addRect(blueRectF1, Path.Direction.CCW);
            // Blue is added only when space remains strictly between the two red bands. Example:
            // an upper band ending at 120 px and a lower band starting at 200 px give a full-width
            // blue strip from 120 to 200.
            if (blueRectF.bottom < blueRectF1.top) {
                // 设置蓝色可放区域
                bluePath.addRect(0, blueRectF.bottom, cameraView.getWidth(), blueRectF1.top, Path.Direction.CCW);
            }
        }
    }

    /**
     * 计算并设置辅助位置
     */
    private void accessToArea2(ViewGroup cameraView, View preView,
                               MyRectF rectF, Path bluePath, Path redPath) {
        Map<String, Object> filterMap;
        ZAction nextAction;
        List<SchemeProductsBean> componentDatas;
        componentDatas = CustomRoomViewUtils2.searchComponentDatasByExcludeNames(cameraView, CustomConstantRes.Name.BB_GROUP);
        filterMap = new HashMap<>();
        // 当前容器产品成员
        filterMap.put("product_datas", componentDatas);

        ActionHolder actionHolder = (ActionHolder) preView;
        // dependOnView is used only when the matching direction check below is true.
        ActionHolder dependOnView = (ActionHolder) actionHolder.getRules().getDependOnComponent();

        BaseProperty topComponent = rectF.getTopProduct();
        BaseProperty bottomComponent = rectF.getBottomProduct();

        ActionHolder actionHolder1 = actionHolder.getRules().dependOnComponentDirectionIsTop()
                ? dependOnView : actionHolder;
        filterMap.put("product", topComponent);
        // 编辑的产品名称
        filterMap.put("product_name", actionHolder1.getAction().getProductName());
        // 没有顶部组件时
        if (topComponent == null) {
            nextAction = actionHolder1.getAction();
            BaseProperty data = nextAction.getData();
            RectF redRectTop = new RectF(0, CustomRoomViewUtils2.getPx3(data.getM_top_mm() + data.getS_height_mm())
                    , cameraView.getWidth(), CustomRoomViewUtils2.getPx3(bottomComponent.getM_top_mm()));
            redPath.addRect(redRectTop, Path.Direction.CCW);
            return;
        }

        // 顶部组件 左侧
        float topComponentStartLeft = CustomRoomViewUtils2.getLeftArea(topComponent.getProduct_name(), null)
                - CustomRoomViewUtils2.getLeftOverLap(topComponent.getProduct_name(), null);
        // 右侧
        float topComponentStartRight = CustomRoomViewUtils2.getRightArea(topComponent.getProduct_name(), null)
                - CustomRoomViewUtils2.getRightOverLap(topComponent.getProduct_name(), null);
        // Unlike left and right, the bottom area is computed with filterMap, which at this point
        // holds the top product.
        float topComponentStartBottom = CustomRoomViewUtils2.getBottomArea(topComponent.getProduct_name(), filterMap)
                - CustomRoomViewUtils2.getBottomOverLap(topComponent.getProduct_name(), filterMap);

        // Reserves space below the top product's bottom edge. Example: top 0, height 300 and a net
        // bottom area of 50 give 300 to 350 mm, which the next line clips to the bottom product's
        // top, for example 330.
        RectF blueRectF = new RectF(0 - CustomRoomViewUtils2.getPx3(topComponentStartLeft),
                CustomRoomViewUtils2.getPx3(topComponent.getM_top_mm() + topComponent.getS_height_mm()),
                cameraView.getWidth() + CustomRoomViewUtils2.getPx3(topComponentStartRight),
                CustomRoomViewUtils2.getPx3(topComponent.getM_top_mm() + topComponent.getS_height_mm() + topComponentStartBottom));
        blueRectF.bottom = Math.min(blueRectF.bottom, CustomRoomViewUtils2.getPx3(bottomComponent.getM_top_mm()));

        // A band with zero or negative height is skipped.
        if (blueRectF.height() > 0) {
            redPath.addRect(blueRectF, Path.Direction.CCW);
        }
        // The filter now describes the bottom side: product is the (possibly depended-on) action's
        // data and product_name is the bottom product's name.
        filterMap.remove("product");
        actionHolder1 = actionHolder.getRules().dependOnComponentDirectionIsBottom()
                ? dependOnView : actionHolder;
        nextAction = actionHolder1.getAction();
        BaseProperty data = nextAction.getData();
        filterMap.put("product", data);
        // 编辑的底部产品名称
        filterMap.put("product_name", bottomComponent.getProduct_name());
        // 下侧
        float bottomComponentEndBottom = CustomRoomViewUtils2.getBottomArea(data.getProduct_name(), filterMap)
                - CustomRoomViewUtils2.getBottomOverLap(data.getProduct_name(), filterMap);
        float bottomComponentEndLeft = CustomRoomViewUtils2.getLeftArea(data.getProduct_name(), null)
                - CustomRoomViewUtils2.getLeftOverLap(data.getProduct_name(), null);
        // 右侧
        float bottomComponentEndRight = CustomRoomViewUtils2.getRightArea(data.getProduct_name(), null)
                - CustomRoomViewUtils2.getRightOverLap(data.getProduct_name(), null);

        // Reserves space reaching up from the bottom product's top by the net bottom area; its top
        // is then clamped to the top product's bottom edge.
        RectF blueRectF1 = new RectF(0 - CustomRoomViewUtils2.getPx3(bottomComponentEndLeft),
                CustomRoomViewUtils2.getPx3(bottomComponent.getM_top_mm() - bottomComponentEndBottom),
                cameraView.getWidth() + CustomRoomViewUtils2.getPx3(bottomComponentEndRight)
                , CustomRoomViewUtils2.getPx3(bottomComponent.getM_top_mm()));
        // 设置顶部最小为当前控件的下边
        blueRectF1.top = Math.max(blueRectF1.top, CustomRoomViewUtils2.getPx3(topComponent.getM_top_mm() + topComponent.getS_height_mm()));
        if (blueRectF1.height() > 0) {
            redPath.addRect(blueRectF1, Path.Direction.CCW);
        }

        // The strip between the two reserved bands; despite its name it goes into bluePath when
        // its height and width are positive.
        RectF redRect = new RectF(0, blueRectF.bottom, cameraView.getWidth(), blueRectF1.top);
        //判断提示语
        showPrompt(preView, preView, blueRectF, blueRectF1);
        if (redRect.top < redRect.bottom && redRect.right > redRect.left) {
            bluePath.addRect(redRect, Path.Direction.CCW);
        }

    }

    /**
     * 产品参数的配置，名称，高度，左侧，上侧，右侧，下侧
     */
    private ProductParams getComponentParamsByName(String name, CustomRoomLayout cameraBaseView) {
        ProductParams productParams = new ProductParams();
        productParams.name = name;
        switch (name) {
            case "\u7efc\u5408\u67dc\u5355\u62bd\u5c49": {
                productParams.height = 157;
            }
            break;
            case "\u7efc\u5408\u67dc\u53cc\u62bd\u5c49": {
                productParams.height = 314;
            }
            break;
            case "\u7efc\u5408\u67dc\u9ad8\u62bd\u5c49": {
                productParams.height = 317;
            }
            break;
            case "\u7efc\u5408\u67dc\u9152\u67b6": {
                productParams.height = 290;
            }
            break;
            case "\u8863\u901a\u6746": {
                productParams.height = 75;
            }
            break;
            case "\u7efc\u5408\u67dc\u6a2a\u9694\u677f": {
                productParams.height = 25;
            }
            break;
            default: {
                productParams.height = 0;
            }
            break;
        }
        productParams.left = CustomRoomViewUtils2.getLeftArea(name, null);
        productParams.top = CustomRoomViewUtils2.getTopArea(name, null);
        productParams.right = CustomRoomViewUtils2.getRightArea(name, null);
        productParams.bottom = CustomRoomViewUtils2.getBottomArea(name, null);
        return productParams;
    }

    /**
     * Inner holder of millimetre values; accessToArea reads name, height, top and bottom from it.
     */
    class ProductParams {
        public String name;
        public float height;
        public float left;
        public float top;
        public float right;
        public float bottom;
        public float wdith;
    }


    public boolean isShowHint() {
        return _isShowHint;
    }

    /**
     * Returns this so calls can be chained.
     */
    public OnComponentAreaDrawImpl setShowHint(boolean isShowHint) {
        _isShowHint = isShowHint;
        return this;
    }

    /**
     * 是否处于编辑状态
     */
    private boolean isAllofEditing(View mCurOnFocusView) {
        // Editing means either the edit flag or the drag-move flag is set, and a focused view
        // exists.
        return (mOnRequestManager.isComponentEdit() || mOnRequestManager.isComponentDagerMove())
                && mCurOnFocusView != null;
    }

    /**
     * Picks a prompt when the view's hit rect intersects the top band, using nextView's action, or
     * otherwise the bottom band, using preView's action. It toasts at most once per armed hint.
     */
    private void showPrompt(View preView, View nextView, RectF topArea, RectF bottomArea) {
        if (!(preView instanceof ActionHolder)) return;
        if (!(nextView instanceof ActionHolder)) return;

        final Rect rect = new Rect();
        // getHitRect fills the view's bounds in its parent's coordinates.
        preView.getHitRect(rect);
        String promptMsg = null;
        if (topArea != null && topArea.intersects(rect.left, rect.top, rect.right, rect.bottom)) {
            promptMsg = ((ActionHolder) nextView).getAction().getPromptMsg(0, null);
        }
        if (bottomArea != null && bottomArea.intersects(rect.left, rect.top, rect.right, rect.bottom) && promptMsg == null) {
            promptMsg = ((ActionHolder) preView).getAction().getPromptMsg(0, null);
        }
        // 当拖动或编辑时显示提示提示语
        if (isShowHint() && promptMsg != null) {
            // Clearing the flag right after the toast stops the same message from repeating on
            // every frame.
            DkToastUtil.toToastRed(promptMsg);
            setShowHint(false);
        } else if (promptMsg == null && mOnRequestManager.isComponentDagerMove()) {
            // 拖动出好的位置重新显示提示语
            setShowHint(true);
        }
    }
}
