/*
 * Paints the blue bands where a component may be placed between the components of a
 * CustomRoomLayout. It does this while a component is being edited or drag-moved, or while a new
 * component is being drag-added. onDraw picks the mode from flags on the OnRequestManager. It then
 * builds a Path either from the stored MyRectF limits (accessToArea2) or from every adjacent pair
 * of component views (accessToArea). The path is cached in the manager's extras under a key
 * derived from the parent's hash, and reused until that extra is cleared. A red toast prompt is
 * gated by the _isShowHint flag, which onDraw and showPrompt set and clear in turn.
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
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeDoorBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.ZHGood;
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
 * 绘散件区域
 */

public class OnComponentAddingAreaDrawImpl implements OnDrawCallBack {

    /**
     * Shared state source: the focused view, the edit, drag and add flags, and the extras map that
     * holds the cached path, the product name and the product params.
     */
    private OnRequestManager mOnRequestManager;

    /**
     * bluePaint fills the allowed area; both colours come from resources in the constructor.
     */
    private Paint bluePaint, redPaint;

    /**
     * Gate for the red toast: showPrompt shows a message only while this is true and then clears
     * it, so one toast appears until the flag is set again.
     */
    private boolean _isShowHint = false;


    /**
     * checkNotNull hands back its argument, so both parameters are validated before any paint is
     * configured.
     */
    public OnComponentAddingAreaDrawImpl(Context ctx, OnRequestManager requestManager) {
        this.mOnRequestManager = (OnRequestManager) CustomRoomViewUtils2.checkNotNull(requestManager, "requestManager can not be null.");
        ctx = (Context) CustomRoomViewUtils2.checkNotNull(ctx, "ctx can not be null.");
        this.bluePaint = new Paint();
        this.bluePaint.setAntiAlias(true);
        this.bluePaint.setColor(ctx.getResources().getColor(R.color.blue_ff_23));

        this.redPaint = new Paint();
        this.redPaint.setAntiAlias(true);
        this.redPaint.setColor(ctx.getResources().getColor(R.color.red_56_23));

    }

    /**
     * Runs on each draw of the parent, so the path is computed only when nothing is cached under
     * the key and is reused on later frames.
     */
    @Override
    public void onDraw(Canvas canvas, ViewGroup parent) {
        final View vToMatch = this.mOnRequestManager.getOnFocusView();

        Path bluePath = null;
        // The cache key includes the parent's hashCode, so different layouts sharing one manager
        // keep separate paths.
        int key = parent.hashCode();

        // Edit or drag-move mode with a focused view takes priority over drag-add mode.
        if (isAllofEditing(vToMatch)) {
            //getting blue path.
            Map focusFlag = Collections.singletonMap("focus_status", this.mOnRequestManager.getFocusFlag());
            // If the focused component cannot move vertically, the method returns before drawing
            // anything and before the hint flag is re-armed below.
            if (!((ActionHolder) vToMatch).getAction().canVerticalMove(focusFlag)) {
                return;
            }

            // accessToArea2 and its showPrompt call run only on a cache miss, so the prompt check
            // is not repeated on every frame.
            bluePath = (Path) mOnRequestManager.getExtra("blue_path_" + key);

            if (null == bluePath) {
                bluePath = new Path();
                this.accessToArea2(parent, vToMatch, (MyRectF) this.mOnRequestManager.getExtra("component_can_move_rectf"), bluePath);
                mOnRequestManager.putExtra("blue_path_" + key, bluePath);
            }

        } else if (this.mOnRequestManager.isDragAddComponentStartEd()) {

            // When the special-detail extra for this layout is Boolean true, drag-add mode draws
            // nothing new.
            Object specail = this.mOnRequestManager.getExtra("draw_specail_detail" + key);
            boolean isjj = specail != null && specail instanceof Boolean && ((Boolean) specail);

            if (!isjj) {
                String productName = (String) this.mOnRequestManager.getExtra("product_name");
                ProductParams params = (ProductParams) this.mOnRequestManager.getExtra("product_params");
                // Params are cached under a key that does not include the product name, so once
                // stored they are reused while that extra stays.
                if (null == params) {
                    params = this.getComponentParamsByName(productName, (CustomRoomLayout) parent);
                    this.mOnRequestManager.putExtra("product_params", params);
                }

                bluePath = (Path) mOnRequestManager.getExtra("blue_path_" + key);

                if (null == bluePath) {
                    // Backboards, bases and wardrobe top/bottom boards are excluded; only the
                    // remaining components bound the candidate gaps.
                    List<View> list = CustomRoomViewUtils2.searchComponentViewsByExcludeNames(parent, "综合柜背板", "综合柜底担", "衣柜顶底板");

                    // With fewer than two components there is no gap between a pair, and the
                    // method returns without drawing.
                    if (list.size() < 2) {
                        return;
                    }

                    bluePath = new Path();
                    // After sorting by the integer top position in mm, each adjacent pair in the
                    // list is treated as an upper and a lower neighbour.
                    CustomRoomViewUtils2.sortListBy(list, view -> (int) ((ActionHolder) view).getAction().getTopMm());
                    for (int i = 1; i < list.size(); i++) {
                        View top = list.get(i - 1), bottom = list.get(i);
                        // A pair is skipped when the upper view's bottom edge is at or above 0,
                        // meaning it does not reach into the layout.
                        if (top.getBottom() <= 0) {
                            continue;
                        }
                        this.accessToArea((CustomRoomLayout) parent, top, bottom, params, bluePath);
                    }
                }
                // The path is put back even when it came from the cache; the result is the same
                // either way.
                mOnRequestManager.putExtra("blue_path_" + key, bluePath);
            }
        }

        // A path can still be null here when neither mode applied or the special flag was set.
        if (bluePath != null) {
            canvas.drawPath(bluePath, this.bluePaint);
        }

        // The toast gate is re-armed whenever a view can be captured or a component is being
        // edited.
        if (!isShowHint() && (this.mOnRequestManager.canTryCaptureView() || this.mOnRequestManager.isComponentEdit())) {
            this.setShowHint(true);
        }
    }

    //计算两个部件之间可添加的区域
    private void accessToArea(@NonNull CustomRoomLayout layout, @NonNull View top, @NonNull View bottom, @NonNull ProductParams productParams, @NonNull Path path) {
        // The two view actions and the layout's action supply positions in mm; the views supply
        // pixel edges for the band.
        ZAction topAction = ((ActionHolder) top).getAction();
        ZAction bottomAction = ((ActionHolder) bottom).getAction();
        ZAction<SchemeSchemesBean> layoutAction = layout.getAction();

        //综合柜抽屉只能添加在距底部1100mm的范围内
        boolean btcd = (bottomAction.getTopMm() <= (layoutAction.getHeightMm() - 1100) || topAction.getTopMm() < (layoutAction.getHeightMm() - 1100)) &&
                hasByZHGCT(productParams.name);

        // Example: for a layout 2000 mm high the limit is 900. A lower neighbour whose top is at
        // 850 mm blocks every drawer product in this gap.
        if (btcd) {
            return;
        }

        // The gap is the lower neighbour's top minus the upper neighbour's bottom, in mm. Example:
        // a 157 mm drawer with top and bottom areas summing to 20 needs at least 137, so a gap of
        // 120 adds nothing.
        boolean isImDriContinuous = Math.abs(bottomAction.getTopMm() - (topAction.getTopMm() + topAction.getHeightMm())) < productParams.height - (productParams.top + productParams.bottom);
        // A wine rack is rejected when the lower neighbour is narrower than the first JJ_WIDTH
        // entry.
        boolean isAddJJ = productParams.name.equals("综合柜酒架") && checkWidthIsAddJJ(bottomAction);
        //check topAction in door ranges.
        boolean hasDoor = hasDoor(layoutAction, topAction);
        // A ZHGood on either side blocks the gap, whatever the checks above found.
        if (top instanceof ZHGood || bottom instanceof ZHGood) {
            return;
        }
        // The band is built only when the gap fits, no wine-rack width rule applies and no door
        // overlaps the upper component.
        if (!isImDriContinuous && !isAddJJ && !hasDoor) {

            // The exclusion list is placed in the map with the product name, so the actions' area
            // methods can take nearby products into account.
            List<String> names = new ArrayList<>();
            names.addAll(Arrays.asList(CustomConstantRes.Name.BB_GROUP));
            names.add("综合柜底担");
            names.add("衣柜顶底板");

            List<BaseProperty> list = CustomRoomViewUtils2.searchComponentDatasByExcludeNames(layout, names);
            Map<String, Object> map = new HashMap<>();
            map.put("product_datas", list);
            map.put("product_name", productParams.name);

            //top
            float leftOffset = CustomRoomViewUtils2.getPx2(topAction.leftArea(map));
            float rightOffset = CustomRoomViewUtils2.getPx2(topAction.rightArea(map));
            float bottomOffset = CustomRoomViewUtils2.getPx2(topAction.bottomArea(map));
            // Only the vertical edges of these rects decide the band; the band added below always
            // spans the layout's full width.
            RectF topRect = new RectF(0 - leftOffset, top.getTop(), top.getRight() - rightOffset, top.getBottom() + bottomOffset);
            // The clearance below the upper component is clamped so it never reaches past the
            // lower component's top.
            topRect.bottom = Math.min(topRect.bottom, bottom.getTop());

            if (topRect.bottom > bottom.getTop()) {
                return;
            }

            //bottom
            leftOffset = CustomRoomViewUtils2.getPx2(bottomAction.topArea(map));
            // The variable named leftOffset now holds the lower component's top area. That value,
            // plus the new product's bottom area, is taken from the lower component's top edge.
            float leftOffSetMb = CustomRoomViewUtils2.getPx2(bottomAction.leftArea(map));
            rightOffset = CustomRoomViewUtils2.getPx2(bottomAction.rightArea(map));
            RectF bottomRect = new RectF(0 - leftOffSetMb, bottom.getTop() - leftOffset - CustomRoomViewUtils2.getPx2(productParams.bottom), layout.getWidth() + rightOffset, bottom.getBottom());
            // Example: the upper bottom is at 300 px with a 20 px bottom area, giving 320. The
            // lower top is at 500 px minus 15 and 10, giving 475. The band is then 320 to 475.
            bottomRect.top = Math.max(bottomRect.top, top.getBottom());

            // If the clearances meet or cross, the gap is too small and nothing is appended.
            if (topRect.bottom < bottomRect.top)
                path.addRect(0, topRect.bottom, layout.getWidth(), bottomRect.top, Path.Direction.CCW);
        }
    }

    private boolean checkIsCanAddJJ(SchemeProductsBean bottom, SchemeSchemesBean scheme) {
        List<SchemeProductsBean> products = scheme.getScheme_products();
        RectF rect = new RectF(bottom.getM_left_mm(), bottom.getM_top_mm(), bottom.getM_left_mm() + bottom.getS_width_mm(), bottom.getM_top_mm() + bottom.getS_height_mm());
        boolean result = false;
        for (SchemeProductsBean p : products) {
            String name = p.getProduct_name();
            if (rect.intersects(p.getM_left_mm(), p.getM_top_mm(), p.getM_left_mm() + p.getS_width_mm(), p.getM_top_mm() + p.getS_height_mm())) {
                result = true;
            }
        }

        List<SchemeDoorBean> doors = scheme.getScheme_door_schemes();
        for (SchemeDoorBean d : doors) {
            if (rect.intersects(d.getM_left_mm(), d.getM_top_mm(), d.getM_left_mm() + d.getS_width_mm(), d.getM_top_mm() + d.getS_height_mm())) {
                result = true;
            }
        }
        return result;
    }

    //判断宽度是否小于酒架最小宽度
    private boolean checkWidthIsAddJJ(ZAction bottomAction) {
        // Returns true when the width is below the minimum, which accessToArea treats as a reason
        // to reject the wine rack.
        return bottomAction.getWidthMm() < CustomConstantRes.Config.JJ_WIDTH[0];
    }

    /**
     * RectF.intersects is strict, so a door that only touches the component's edge does not count
     * as covering it.
     */
    private boolean hasDoor(ZAction savedAction, ZAction curAction) {
        SchemeProductsBean cur = (SchemeProductsBean) curAction.getData();
        SchemeSchemesBean savedScheme = (SchemeSchemesBean) savedAction.getData();

        RectF rect = new RectF(cur.getM_left_mm(), cur.getM_top_mm(), cur.getM_left_mm() + cur.getS_width_mm(), cur.getM_top_mm() + cur.getS_height_mm());
        for (SchemeDoorBean d : savedScheme.getScheme_door_schemes()) {
            if (rect.intersects(d.getM_left_mm(), d.getM_top_mm(), d.getM_left_mm() + d.getS_width_mm(), d.getM_top_mm() + d.getS_height_mm())) {
                return true;
            }
        }
        return false;
    }

    //综合柜 抽屉(单抽屉、双抽屉跟高抽屉)
    private boolean hasByZHGCT(String productName) {
        // Only these three drawer names match exactly; every other name returns false.
        return "综合柜单抽屉".equals(productName) ||
                "综合柜高抽屉".equals(productName) ||
                "综合柜双抽屉".equals(productName);
    }

    /**
     * Works from the stored top and bottom products in mm and converts to pixels with getPx3,
     * unlike accessToArea, which uses the view edges.
     */
    private void accessToArea2(ViewGroup parent, View bottom, MyRectF myRectF, Path path) {
        // Without both bounding products there is no gap to show, so the path stays empty.
        if (myRectF == null || (myRectF.getTopProduct() == null || myRectF.getBottomProduct() == null)) {
            return;
        }

        List<BaseProperty> list = CustomRoomViewUtils2.searchComponentDatasByExcludeNames(parent, CustomConstantRes.Name.BB_GROUP);
        Map<String, Object> map = new HashMap<>();
        map.put("product_datas", list);

        ActionHolder bottomComponent = (ActionHolder) bottom;
        // The focused component's rules name the component it depends on. That component stands in
        // as the neighbour in the direction checks below.
        ActionHolder topComponent = (ActionHolder) bottomComponent.getRules().getDependOnComponent();
        BaseProperty oTop = myRectF.getTopProduct();
        BaseProperty oBottom = myRectF.getBottomProduct();

        ActionHolder i1 = null;
        // The product name in the map comes from the depended-on component when the dependency
        // points up, and otherwise from the focused one.
        if (bottomComponent.getRules().dependOnComponentDirectionIsTop()) {
            i1 = topComponent;
        } else {
            i1 = bottomComponent;
        }

        map.put("product", oTop);
        map.put("product_name", i1.getAction().getProductName());

        if (oTop == null) {
            return;
        }

        float topLeft, topRight, topBottom;

        // Each clearance is the area minus its overlap for the upper product's name; only the
        // bottom value reads the map.
        topLeft = CustomRoomViewUtils2.getLeftArea(oTop.getProduct_name(), null) - CustomRoomViewUtils2.getLeftOverLap(oTop.getProduct_name(), null);
        topRight = CustomRoomViewUtils2.getRightArea(oTop.getProduct_name(), null) - CustomRoomViewUtils2.getRightOverLap(oTop.getProduct_name(), null);
        topBottom = CustomRoomViewUtils2.getBottomArea(oTop.getProduct_name(), map) - CustomRoomViewUtils2.getBottomOverLap(oTop.getProduct_name(), map);

        // The top rect runs from the upper product's bottom edge down by its bottom clearance. It
        // is then clamped at the lower product's top.
        RectF top = new RectF(0 - CustomRoomViewUtils2.getPx3(topLeft), CustomRoomViewUtils2.getPx3(oTop.getM_top_mm() + oTop.getS_height_mm()), parent.getWidth() + CustomRoomViewUtils2.getPx3(topRight), CustomRoomViewUtils2.getPx3(oTop.getM_top_mm() + oTop.getS_height_mm() + topBottom));
        top.bottom = Math.min(top.bottom, CustomRoomViewUtils2.getPx3(oBottom.getM_top_mm()));
        float h = top.height();

        map.remove("product");

        ActionHolder o2 = null;
        // The map's product becomes the depended-on component's data when the dependency points
        // down, and otherwise the focused component's data.
        if (bottomComponent.getRules().dependOnComponentDirectionIsBottom()) {
            o2 = topComponent;
        } else {
            o2 = bottomComponent;
        }
        BaseProperty pBottomP = o2.getAction().getData();
        map.put("product", pBottomP);

        map.put("product_name", oBottom.getProduct_name());

        float bottomLeft, bottomRight, bottomBottom;

        // This clearance is measured upward from the lower product's top and is keyed by
        // pBottomP's name.
        bottomBottom = CustomRoomViewUtils2.getBottomArea(pBottomP.getProduct_name(), map) - CustomRoomViewUtils2.getBottomOverLap(pBottomP.getProduct_name(), map);
        bottomLeft = CustomRoomViewUtils2.getLeftArea(pBottomP.getProduct_name(), null) - CustomRoomViewUtils2.getLeftOverLap(pBottomP.getProduct_name(), null);
        bottomRight = CustomRoomViewUtils2.getRightArea(pBottomP.getProduct_name(), null) - CustomRoomViewUtils2.getRightOverLap(pBottomP.getProduct_name(), null);

        RectF bottomRect = new RectF(0 - CustomRoomViewUtils2.getPx3(bottomLeft),
                CustomRoomViewUtils2.getPx3(oBottom.getM_top_mm() - bottomBottom), parent.getWidth() + CustomRoomViewUtils2.getPx3(bottomRight),
                CustomRoomViewUtils2.getPx3(oBottom.getM_top_mm()));

        // This clamp keeps the bottom rect from rising above the upper product's bottom edge.
        bottomRect.top = Math.max(bottomRect.top, CustomRoomViewUtils2.getPx3(oTop.getM_top_mm() + oTop.getS_height_mm()));
        float h2 = bottomRect.height();

        // The middle band lies between the two clearances and spans the parent's full width.
        RectF middle = new RectF(0, top.bottom, parent.getWidth(), bottomRect.top);
        // The focused view is passed as both components, so any message comes from its own action.
        showPrompt(bottom, bottom, top, bottomRect);
        // The band is added only when it has positive height and width.
        if (middle.top < middle.bottom && middle.right > middle.left)
            path.addRect(middle, Path.Direction.CCW);
    }

    /**
     * Heights are fixed per known product name in mm, and any other name gets 0. A null name
     * throws NullPointerException from the string switch.
     */
    private ProductParams getComponentParamsByName(String name, CustomRoomLayout parent) {
        ProductParams params = new ProductParams();
        params.name = name;
        switch (name) {
            case "综合柜单抽屉":
                params.height = 157.0F;
                break;
            case "综合柜双抽屉":
                params.height = 314.0F;
                break;
            case "综合柜高抽屉":
                params.height = 317.0F;
                break;
            case "综合柜酒架":
                params.height = 290.0F;
                break;
            case "衣通杆":
                params.height = 75.0F;
                break;
            case "综合柜横隔板":
                params.height = 25.0F;
                break;
            default:
                params.height = 0;
        }
        // The clearances come from CustomRoomViewUtils2 without a context map, so they depend only
        // on the name.
        params.left = CustomRoomViewUtils2.getLeftArea(name, null);
        params.top = CustomRoomViewUtils2.getTopArea(name, null);
        params.right = CustomRoomViewUtils2.getRightArea(name, null);
        params.bottom = CustomRoomViewUtils2.getBottomArea(name, null);
        return params;
    }

    /**
     * Holds the size and clearances of the product being added, in the same mm units that
     * accessToArea compares with the actions' mm values.
     */
    class ProductParams {
        public float left;
        public float top;
        public float right;
        public float bottom;
        public float height;
        public String name;
        public float wdith;
    }

    /**
     * The flag is read both by onDraw, to re-arm it, and by showPrompt, to decide whether a toast
     * is due.
     */
    public boolean isShowHint() {
        return _isShowHint;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public OnComponentAddingAreaDrawImpl setShowHint(boolean showHint) {
        _isShowHint = showHint;
        return this;
    }

    private void drawComponentViewBg(Canvas canvas, View v) {
    }

    /**
     * True only when edit or drag-move is active and a view holds focus; both are needed before
     * the cast to ActionHolder in onDraw.
     */
    private boolean isAllofEditing(View vToMatch) {
        return (this.mOnRequestManager.isComponentEdit() || this.mOnRequestManager.isComponentDagerMove()) && vToMatch != null;
    }

    //错误提示
    private void showPrompt(View bottom, View top, RectF topRect, RectF bottomRect) {
        // Both views must be ActionHolders, because the message comes from their actions.
        if (!(bottom instanceof ActionHolder)) {
            return;
        }
        if (!(top instanceof ActionHolder))
            return;

        // The hit rect gives the view's bounds in the parent's coordinates, the same space as the
        // clearance rects.
        Rect mRectF = new Rect();
        bottom.getHitRect(mRectF);
        // These flags show whether the view overlaps the upper or the lower clearance zone.
        boolean gs1 = topRect != null && topRect.intersects(mRectF.left, mRectF.top, mRectF.right, mRectF.bottom);
        boolean gs2 = bottomRect != null && bottomRect.intersects(mRectF.left, mRectF.top, mRectF.right, mRectF.bottom);

        String msg = null;
        // The upper component's message wins; the lower one is asked only when there is none.
        if (gs1) {
            msg = ((ActionHolder) top).getAction().getPromptMsg(0, null);
        }

        if (gs2 && msg == null) {
            ZAction zAction = ((ActionHolder) bottom).getAction();
            msg = zAction.getPromptMsg(0, null);
        }

        // When a message exists and the gate is open, the toast shows once and the gate closes
        // until something re-arms it.
        if (isShowHint() && msg != null) {
            DkToastUtil.toToastRed(msg);
            setShowHint(false);
        } else if (msg == null && this.mOnRequestManager.isComponentDagerMove()) {
            this.setShowHint(true);

        }
    }
}
