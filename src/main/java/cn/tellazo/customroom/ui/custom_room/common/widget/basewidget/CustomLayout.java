/*
 * Hosts one wardrobe column as a drag-and-drop layout. It checks dropped products, boards and
 * component groups against the column's width, height and occupied positions, and turns accepted
 * drops into child views plus SchemeProductsBean entries in the scheme data. Positions are kept in
 * millimetres on the beans and converted to screen pixels through CustomRoomUtil, and setParams
 * re-applies the margins each time a child is added. Dropping a module component rebuilds the
 * whole column: setMoudleComponent merges the product lists, executeBean repositions them with one
 * of three strategies, and views are recreated from the result. The fields d_value and firstTopMM
 * are written by executeBean and read by those strategies.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.helper.CustomDragHelper;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.ProductOperationUtils;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ModuleComponentLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BeiBan;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.DD;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.KuChou;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.YTG;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.onekey_addgoods.AddGoodPrepareImpl;
import cn.tellazo.customroom.ui.undoredo.UndoBeanImpl;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.dialog.tips.CustomTips;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.ModuleBean;
import cn.tellazo.dklibrary.dkotto.DKHandler;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 基础所有功能的扩展...
 *
 */

public class CustomLayout extends CustomLayoutParent<CustomLayout> {
    /**
     * Values of ModuleBean.getAdjust_type() that pick the repositioning strategy in executeBean. 1
     * only moves the existing boards, 2 always adds filler board data, and 3 adds fillers when
     * there is room and otherwise falls back to the type 1 rules.
     */
    public static final int TYPE_ADD_BOARD = 2;
    public static final int TYPE_AUTO_CHOOSE_BOARD = 3;
    public static final int TYPE_NO_BOARD = 1;

    public CustomLayout(Context context) {
        this(context, null);
    }

    public CustomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets children draw outside this layout's bounds instead of being clipped to them.
        setClipChildren(false);
    }

    @Override
    protected void initDragHelper() {
        // The helper is stored in the inherited mHelper field, and its callback holds a reference
        // back to this layout.
        mHelper = CustomDragHelper.create(this, 1.0F, new CustomLayoutDragCallback(this));
    }

    /**
     * Handles a drop in a fixed order: module components first, then the pathCannotDrag test, then
     * accessory clean-up on a hit good, then group components, then the width rules, and only then
     * the generic attach path in checkTieheView. Each early return leaves the layout unchanged
     * apart from a toast.
     */
    @Override
    public void drop(DKDragEvent dragEvent, PopBean mData, CharSequence extra) {
        Logger.e("drop" + "\t" + JSON.toJSONString(mData));
        // The cached shadow belongs to the drag that just ended, and clearing it makes the next
        // dragHover build a fresh one.
        dragViewShadow = null;
        if ("moudleComponent".equals(extra)) {//模块组合构件
            // A module component rebuilds the whole column, so it is refused when findDesk reports
            // a conflict and otherwise goes straight to setMoudleComponent without any of the
            // later checks.
            if (findDesk()) {//桌子检测到后提示不能在放在此处
                DkToastUtil.noPlaceHere();
            } else {
                setMoudleComponent(mData);
            }
            return;
        }
        //todo 目前K需要特殊处理 因为他可以放在别的地方,其它都不可以
        String product_type = mData.getDkProductType();
        if (dragEvent.getLocalState() instanceof MyLocalState) {
            MyLocalState mask = (MyLocalState) dragEvent.getLocalState();
            // The tested point is the event position moved down by half the dragged item's height
            // in px. If it lies inside pathCannotDrag, the drop is refused, except for product
            // type K.
            if (CustomRoomViewUtils2.localIn(dragEvent.getX(), dragEvent.getY() + mask.getHeightPx() / 2, pathCannotDrag) && !product_type.equals("K")) {
                DkToastUtil.noPlaceHere();
                return;
            }
        }

        // The child under the drop point, or null when nothing is there; later branches depend on
        // which of these it is.
        View hitchild = layoutHelper.findViewUnder(mData, dragEvent.getY(), dragEvent.getX());

        boolean findBZGood = hitchild instanceof BZGood;

        // A single component dropped onto a good first clears the accessories of that good's
        // product type from the HGB_ it belongs to. The good's tag holds that HGB_'s hash code,
        // which is used to find it among this layout's children.
        if (findBZGood && "singleComponent".equals(extra)) {
            BZGood bzGood = (BZGood) hitchild;
            int hgb_hasecode = (int) hitchild.getTag(R.id.id_tag_good_linkhgb_hashcode);
            HGB_ findHGB = (HGB_) CustomRoomViewUtils2.findChildViewByHashCode(this, hgb_hasecode);
            findHGB.removeAccProducts(bzGood.getAction().getProductsBean().getProduct_type());
        }
        // A group component may go only onto empty space or onto a good, never onto another child.
        // Its position uses the shadow-corrected Y from DragViewShadow.getDrawEventY.
        if ("grounpComponent".equals(extra)) {//组合构件
            if (hitchild != null && !findBZGood) {//下面有板子的情况下不铺
                DkToastUtil.noPlaceHere();
            } else {
                setComponent(mData, DragViewShadow.getDrawEventY(dragEvent));
            }
            return;
        }

        // Stops here when checkComponentWidth refuses this type for the column width; some
        // refusals show no message.
        if (checkComponentWidth(product_type)) return;

        checkTieheView(dragEvent, mData, extra, product_type);
    }

    /**
     * Keeps the system drag shadow the width of this column and the height of the dragged item.
     * The last DragViewShadow is reused while both sizes still match, so a bitmap is captured or
     * decoded only when the column width or item height changes.
     */
    public void dragHover(DKDragEvent dragEvent) {
        //画shadowview
        if (dragEvent.getLocalState() instanceof MyLocalState) {
            MyLocalState mask = (MyLocalState) dragEvent.getLocalState();
            if (dragViewShadow != null && dragViewShadow.getWidth() == getWidth() && dragViewShadow.getHeight() == mask.getHeightPx()) {
                ViewCompat.updateDragShadow(mask.getView(), dragViewShadow);
            } else {
                int productRes = mask.getPopBean().getDkProductRes();
                // A resource id of 0 means the item has no preset image, so a snapshot is taken
                // from the dragged view's drawing cache. The cache is switched on only for the
                // capture and off again right after it.
                if (productRes == 0) {
                    mask.getView().setDrawingCacheEnabled(true);
                    dragViewShadow = new DragViewShadow(getWidth(), mask.getHeightPx(), DkViewUtil.getBitmapCache(mask.getView()));
                    ViewCompat.updateDragShadow(mask.getView(), dragViewShadow);
                    mask.getView().setDrawingCacheEnabled(false);
                } else {
                    dragViewShadow = new DragViewShadow(getWidth(), mask.getHeightPx(), BitmapFactory.decodeResource(getResources(), productRes));
                    ViewCompat.updateDragShadow(mask.getView(), dragViewShadow);
                }
            }
        }
    }

    @Override
    public void checkGoodsWidth() {
        for (int i = getChildCount(); i > 0; i--) {
            View child = getChildAt(i);
            if (child instanceof BZGood) {
                BZGood good = (BZGood) child;
                if (good.getAction().getProductsBean().getM_left_mm() + good.getAction().getProductsBean().getS_width_mm() > getScheme_width()) {
                    removeViewInLayout(child);
                }
            }
        }
    }

    /**
     * Returns true to refuse a drop based on the column width in mm. L00 and K both need a width
     * from 400 to 944 inclusive, and outside that range L00 also plays a tip animation. In
     * standard (BZ) schemes, widths 424 and 368 are refused silently even though they are in
     * range. Any type containing YTG needs at least 944, so a 900 column rejects ZH-YTG but
     * accepts K.
     */
    private boolean checkComponentWidth(String product_type) {
        //拉篮需求添加 宽度规则限制
        if ("L00".equals(product_type)) {
            if (schemeSchemesBean.getScheme_width() < 400 || schemeSchemesBean.getScheme_width() > 944) {
                DkToastUtil.toToastRed("拉篮最大宽度为944mm!");
                CustomTips.play(getContext(), "custom_gif_ll");
                return true;
            } else {
                if ("BZ".equals(BZCustomRoomActivity.schemeType)) {//标准型,并定义好了位置不能铺
                    if (schemeSchemesBean.getScheme_width() == 424 || schemeSchemesBean.getScheme_width() == 368) {
                        return true;
                    }
                }
            }
        }
        if ("K".equals(product_type)) {
            if (schemeSchemesBean.getScheme_width() < 400 || schemeSchemesBean.getScheme_width() > 944) {
                DkToastUtil.toToastRed("不能放在此处");
                return true;
            } else {
                if ("BZ".equals(BZCustomRoomActivity.schemeType)) {//标准型,并定义好了位置不能铺
                    if (schemeSchemesBean.getScheme_width() == 424 || schemeSchemesBean.getScheme_width() == 368) {
                        return true;
                    }
                }
            }
        }

        if (product_type.contains("YTG") && schemeSchemesBean.getScheme_width() < 944) {
            DkToastUtil.toToastRed("不能放在此处");
            return true;
        }
        return false;
    }


    /**
     * Attaches the dragged type to an existing HGB_. With a single child, the HGB_ accepts only
     * L00, K or ZH-YTG, and ZH-YTG is refused once that HGB_ holds combined products. Otherwise
     * its last child decides: a KuChou refuses, a YTG or a ZH-YTG drop creates a new HGB_ through
     * addHGB_, and anything else is added as a module. An added module is taken off again with
     * remove() when unPass1500 reports it.
     */
    @Override
    protected void tieheHGB_(DKDragEvent ev, String product_type, HGB_ mHGB) {
        if (mHGB.getChildCount() == 1) {
            if (product_type.equals("L00") || product_type.equals("K") || product_type.equals("ZH-YTG")) {
                if (product_type.equals("ZH-YTG") && mHGB.getAction().getProductsBean().getCom_products().size() > 0) {
                    DkToastUtil.noPlaceHere();
                } else {
                    mHGB.addModule(product_type);
                    boolean isUnPassLimitTieHe = unPass1500(product_type, mHGB);
                    if (isUnPassLimitTieHe) {//是否超过贴合高度
                        mHGB.remove();
                    } else {
                        excuteKuChou(product_type, mHGB, ev);
                    }
                }
            } else {
                DkToastUtil.noPlaceHere();
            }
            return;
        }

        View down = mHGB.getChildAt(mHGB.getChildCount() - 1);
        if (down instanceof KuChou) {
            DkToastUtil.noPlaceHere();
        } else {
            if (down instanceof YTG) {
                addHGB_(ev, product_type);
                setParams(mHGB);
            } else {
                if (product_type.equals("ZH-YTG")) {
                    addHGB_(ev, "ZH-YTG");
                    setParams(mHGB);
                } else {
                    mHGB.addModule(product_type);
                    boolean isUnPassLimitTieHe = unPass1500(product_type, mHGB);
                    if (isUnPassLimitTieHe) {//是否超过贴合高度
                        mHGB.remove();
                    } else {
                        excuteKuChou(product_type, mHGB, ev);
                    }
                }
            }
        }
    }

    /**
     * Finishes placing a board. For type K the band above the board is cleared first, and every
     * type then has its layout params re-applied. A null event selects the viewAfterY2 overload
     * that works from the board alone, which is the path addHGB_ takes when it has no drag event.
     */
    private void excuteKuChou(String product_type, HGB_ myHGB, DKDragEvent ev) {
        if (product_type.equals("K")) {
            //需要移除已存在部件 清空
            int storeMyBoardTop;
            if (ev == null) {
                storeMyBoardTop = viewAfterY2(myHGB);
            } else {

                storeMyBoardTop = viewAfterY2(myHGB, ev);
            }
            // K clears a band 523 mm (in screen px) above the board's top; any other board whose
            // bottom lies inside that band is removed, and then the board is snapped to the band
            // top.
            int theTopY = storeMyBoardTop - CustomRoomUtil.getScreenPx(523);
            // Boards to remove are collected first and removed afterwards, because removing while
            // walking children by index would shift later children and skip some.
            List<HGB_> mRemove = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childBottom = child.getBottom();
                if (child instanceof HGB_ && childBottom > theTopY && childBottom < storeMyBoardTop && myHGB != child) {//获取到要移除的View
                    // Only HGB_ children whose bottom falls in the band are collected.
                    mRemove.add((HGB_) child);
                }
            }
            for (int i = 0; i < mRemove.size(); i++) {
                removeView(mRemove.get(i));
            }
            myHGB.getAction().setMyTop(CustomRoomUtil.getBoardTopHorizonMM(theTopY));
        }
        setParams(myHGB);
    }

    @Override
    protected void addHGB_(DKDragEvent ev, String dkProduct_type) {
        SchemeProductsBean mBean = new SchemeProductsBean();
        HGB_ mHGB = new HGB_(getContext());
        mBean.setS_width_mm(schemeSchemesBean.getScheme_width());
        mBean.setHeight(hgbDeep);
        mBean.setColor_no(schemeSchemesBean.getScheme_color_no());
        mHGB.setProductsBean(mBean);
        mHGB.addModule(dkProduct_type);
        if (dkProduct_type.equals("K")) {
            //需要移除已存在部件 清空
            excuteKuChou(dkProduct_type, mHGB, ev);
        } else {
            mHGB.getAction().setMyTop(CustomRoomUtil.getBoardTopHorizonMM((int) DragViewShadow.getDrawEventY(ev) - CustomRoomUtil.getScreenPx(mHGB.getSingleHeight(dkProduct_type) / 2)));
        }

        // The room left below the drop point, in px, must be more than the board's minimum space
        // plus one pixel. Otherwise the board's tips text is shown, but the board is still added.
        if (!(getMeasuredHeight() - DragViewShadow.getDrawEventY(ev) - mHGB.getMeasuredHeight() > CustomRoomUtil.getScreenPx(mHGB.minSpace()) + 1)) {
            DkToastUtil.toToastRed(mHGB.tips());
        }
        hasLL = mHGB.hasLL;
        hasKC = mHGB.hasKC;
        getSchemeProducts().add(mHGB.getAction().getProductsBean());
        addView(mHGB);
        new UndoBeanImpl(mHGB, this, 4099).add();
        boolean isUnPassLimitTieHe = unPass1500(dkProduct_type, mHGB);
        if (isUnPassLimitTieHe) {
            removeView(mHGB);
        }
    }

    //添加后排后 重新设置MMTOP
    protected void addHGB_(int beginTopMM, List<SchemeProductsBean> mSchemeProducts, int d) {
        // Adds data only, no views: one bean per board, stepping upward 352 mm at a time from
        // beginTopMM down to d inclusive. For example, beginTopMM 1100 and d 327 give boards at
        // 748 and 396, and 44 falls below 327 and ends the loop. When beginTopMM - 352 < d,
        // nothing is added. hasLL and hasKC end up taken from the last bean created.
        int boardHeight = 352;
        for (int i = beginTopMM - boardHeight; i >= d; i = i - boardHeight) {
            SchemeProductsBean mBean = new SchemeProductsBean();
            HGB_ mHGB = new HGB_(getContext());
            mBean.setS_width_mm(schemeSchemesBean.getScheme_width());
            mBean.setHeight(hgbDeep);
            mBean.setColor_no(schemeSchemesBean.getScheme_color_no());
            mHGB.setProductsBean(mBean);
            mHGB.getAction().setMyTop(i);
            hasLL = mHGB.hasLL;
            hasKC = mHGB.hasKC;
            mSchemeProducts.add(mHGB.getAction().getProductsBean());
        }
    }

    /**
     * True when the two beans touch vertically, one's top plus height equal to the other's top,
     * e.g. it at 500 with height 32 and nextBean at 532. A null nextBean gives false.
     */
    private boolean isDontMove(SchemeProductsBean nextBean, SchemeProductsBean it) {
        if (nextBean != null && (it.getM_top_mm() + it.getS_height_mm() == nextBean.getM_top_mm() || it.getM_top_mm() == nextBean.getM_top_mm() + nextBean.getS_height_mm())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Collects the products whose top lies inside the board's vertical span [top, top + height)
     * and skips names in BB_GROUP; e.g. a board at 1000 with height 600 takes tops 1000 to 1599. A
     * null board gives null, which setMoudleComponent treats as having no middle board.
     */
    private List<SchemeProductsBean> filterBeans(List<SchemeProductsBean> mMParentSchemeProducts, SchemeProductsBean bean) {
        if (bean == null) {
            return null;
        }
        List<SchemeProductsBean> mSchemeProducts = new ArrayList<>();
        int middleTop = bean.getM_top_mm();
        int middleHeight = bean.getS_height_mm();
        for (SchemeProductsBean it : mMParentSchemeProducts) {
            int topMM = it.getM_top_mm();
            if (topMM < middleTop || topMM >= middleTop + middleHeight) {
                continue;
            } else {
                if (Arrays.asList(CustomConstantRes.Name.BB_GROUP).contains(it.getProduct_name())) {
                    continue;
                } else {
                    mSchemeProducts.add(it);
                }
            }
        }
        return mSchemeProducts;
    }


    /**
     * 底柜作为组合构件存在
     */
    public void setComponent(PopBean mData, float dragEventY) {
        // Only one component per column is looked up, by the fixed ComponentCombineLayout.ID. When
        // one exists the user is asked first. Confirming clears the old component, removes goods
        // from its linked HGB_, drops its bean from the products and adds the new one through
        // addComponent, skipping the width and accessory checks below.
        ComponentCombineLayout oldComponent = (ComponentCombineLayout) findViewById(ComponentCombineLayout.ID);
        if (oldComponent != null) {//范围内含有组合构件
            CustomLayout context = this;
            new AlertDialog.Builder(getContext())
                    .setTitle("已有组合构件是否替换")
                    .setNegativeButton("是", (DialogInterface dialog, int which) -> {
                        oldComponent.removeAllViews();
                        oldComponent.getLinkHGB().removGoods();
                        context.removeView(oldComponent);
                        context.getSchemeProducts().remove(oldComponent.getZlbBean());
                        context.addComponent(mData, dragEventY);
                        dialog.dismiss();
                    }).setNeutralButton("否", (DialogInterface dialog, int which) -> {
                dialog.dismiss();
            }).show();
        } else {
            // A component needs a column at least as wide as getDkWidth, so a 944 mm component
            // needs a column of 944 mm or more.
            if (getScheme_width() < mData.getDkWidth()) {//底柜的宽度不足以完成组合构件的功能
                DkToastUtil.toToastRed(getResources().getString(R.string.custom_tips5, String.valueOf(mData.getDkWidth())));
            } else {
                int componentHeight = CustomRoomUtil.getPx2(mData.getDkHeight());
                // Something must be found below the component's pixel height at the drop Y. When
                // that is a good, accessories of type "other" on its linked HGB_ are removed
                // first. addComponent repeats this lookup itself.
                View hitchild = layoutHelper.getYAfterChild(componentHeight, (int) dragEventY);
                if (hitchild == null) {
                    DkToastUtil.toToastRed(getResources().getString(R.string.custom_tips6));
                    return;
                }
                if (hitchild instanceof BZGood) {
                    int hgb_hasecode = (int) hitchild.getTag(R.id.id_tag_good_linkhgb_hashcode);
                    HGB_ findHGB = (HGB_) CustomRoomViewUtils2.findChildViewByHashCode(this, hgb_hasecode);
                    if (findHGB.getAction().getProductsBean().getAcc_products().size() > 0) {
                        findHGB.removeAccProducts("other");
                    }
                }

                addComponent(mData, dragEventY);
            }
        }
    }

    /**
     * 在此之前所有的都要进行拿取判断 如果可行才放置对应的View 并且进行安放
     */
    private void addComponent(PopBean mData, float dragEventY) {
        // Places the component directly above the HGB_ under the drop, and only if that HGB_'s
        // free top space is at least the component height in mm. The new bean's top is the HGB_
        // top minus the component height, e.g. 1500 - 600 = 900 mm. The view's top margin is
        // worked out the same way in px from the HGB_'s current top. The cabinet's goods are then
        // refilled through AddGoodPrepareImpl, queued with DKHandler.post rather than run in this
        // call.
        int componentHeight = CustomRoomUtil.getPx2(mData.getDkHeight());
        View hitchild = layoutHelper.getYAfterChild(componentHeight, (int) dragEventY);
        if (hitchild != null && hitchild instanceof HGB_) {
            HGB_ hgb = (HGB_) hitchild;
            if (hgb.topSpaceWithoutComponent() < mData.getDkHeight()) {
                DkToastUtil.toToastRed(getResources().getString(R.string.custom_tips8));

            } else {
                List<SchemeSchemesBean> schemeSchemesBeans = null;
                // The parent must be a VerticalBoardLayout here. Its first scheme bean is used,
                // and the second only when the first is null.
                SchemesBean schemesBean1 = ((VerticalBoardLayout) getParent()).getSchemesBean();
                SchemeSchemesBean schemesBean2 = ((VerticalBoardLayout) getParent()).getSchemesBean2();
                if (schemesBean1 != null) {
                    schemeSchemesBeans = schemesBean1.getScheme_schemes();
                }
                if (schemesBean1 == null && schemesBean2 != null) {
                    schemeSchemesBeans = schemesBean2.getScheme_schemes();
                }
                // isL_R is true when this column is the last entry of its scheme list.
                boolean isL_R = schemeSchemesBeans.indexOf(schemeSchemesBean) == schemeSchemesBeans.size() - 1;
                ComponentCombineLayout component = new ComponentCombineLayout(getContext(), mData, isL_R, schemeSchemesBean.getScheme_width());
                component.setId(ComponentCombineLayout.ID);
                SchemeProductsBean zlbBean = component.getZlbBean();
                int moveZLBTo = hgb.getAction().getProductsBean().getM_top_mm();
                int m_top_mm = moveZLBTo - (int) mData.getDkHeight();
                addComponentData(zlbBean, m_top_mm);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getMeasuredWidth(), componentHeight);
                layoutParams.topMargin = hitchild.getTop() - componentHeight;
                component.setLinkHGB(hgb);
                addView(component);
                component.setLayoutParams(layoutParams);
                component.setMoveListener();
                new UndoBeanImpl(component, this, 4099).add();
                CustomLayout context = this;
                new DKHandler(getContext()).post(() -> AddGoodPrepareImpl.getInstance().addGoods((VerticalBoardLayout) context.getParent(), context.getSchemeBean()));
            }
        } else {
            //底下没有找到可以铺的板子
            DkToastUtil.toToastRed(getResources().getString(R.string.custom_tips6));
        }
    }


    /**
     * 从服务器中进行拿值进行绘制
     *
     * @param bean: 数据来源
     */
    @Override
    public void addComponentFromServer(SchemeProductsBean bean, SchemesBean lastLeft) {
        // Rebuilds a component from saved data: the bean's mm height and top, and the column
        // width, are converted to px for its layout. Linking to the HGB_ below is posted through
        // DKHandler, so it runs after this call returns and the component is already a child.
        // Nothing happens when lastLeft is null.
        if (lastLeft == null) {
            Logger.e("柜体数据不为空");
            return;
        }
        int componentHeight = CustomRoomUtil.getScreenPx(bean.getS_height_mm());
        List<SchemeSchemesBean> schemeSchemesBeans = lastLeft.getScheme_schemes();
        boolean isL_R = schemeSchemesBeans.indexOf(schemeSchemesBean) == schemeSchemesBeans.size() - 1;
        ComponentCombineLayout component = new ComponentCombineLayout(this, bean, isL_R, schemeSchemesBean.getScheme_width());
        component.setId(ComponentCombineLayout.ID);
        int width = schemeSchemesBean.getScheme_width();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CustomRoomUtil.getScreenPx(width), componentHeight);
        layoutParams.topMargin = CustomRoomUtil.getScreenPx(bean.getM_top_mm());
        addView(component);
        component.setLayoutParams(layoutParams);
        component.setMoveListener();
        new DKHandler(getContext()).post(() -> {
            View hgb = layoutHelper.getYAfterChild(component, true);
            if (hgb instanceof HGB_) {
                component.setLinkHGB((HGB_) hgb);
            }

        });
    }

    /**
     * Re-links each ComponentCombineLayout child to the HGB_ that getYAfterChild finds for it. A
     * child with no HGB_ found keeps its previous link.
     */
    public void setHgbLinkFromServer() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ComponentCombineLayout) {
                ComponentCombineLayout component = (ComponentCombineLayout) getChildAt(i);
                View hgb = layoutHelper.getYAfterChild(component, true);
                if (hgb instanceof HGB_) {
                    component.setLinkHGB((HGB_) hgb);
                }
            }
        }
    }

    /**
     * The parameter named moveZLBTo is the new top in mm. The bean is appended to the products
     * without a duplicate check.
     */
    private void addComponentData(SchemeProductsBean bean1, int moveZLBTo) {
        bean1.setM_top_mm(moveZLBTo);
        getSchemeProducts().add(bean1);
    }

    /**
     * Removes the bean from the data only; any view for it stays in the layout.
     */
    public void removeComponentData(SchemeProductsBean bean) {
        getSchemeProducts().remove(bean);
    }

    /**
     * 设置模块组合构件
     */
    public void setMoudleComponent(PopBean mData) {
        // Replaces the column's content with a dropped module's products, in this order: check the
        // limits, clear all views, keep the existing back panels (or the defaults in
        // beibanProducts) and MD items, merge them with the module's other products, take out the
        // items inside the middle board's span, reposition the rest with executeBean, rebuild
        // views, and re-add the middle board as a component. The module's own product list is
        // modified in place.
        if (mData != null && mData.getDkExtras() != null) {
            ModuleBean ext = (ModuleBean) mData.getDkExtras();
            if (ext.getProducts().size() == 0) {
                DkToastUtil.toToast(("数据为空"));
                return;
            }
            int adjust_type = ext.getAdjust_type();
            int maxWidth = ext.getMax_width();
            int minWidth = ext.getMin_width();
            float dkHeight = ext.getDkHeight();
            // The column width must lie within [min_width, max_width] and its height must be at
            // least the module height; e.g. min 400 and max 944 reject a 1000 column.
            if (getScheme_width() > maxWidth) {
                DkToastUtil.toToastRed("模块列宽不可大于" + maxWidth + "mm！");
                return;
            } else if (getScheme_width() < minWidth) {
                DkToastUtil.toToastRed("模块列宽不可小于" + minWidth + "mm！");
                return;
            } else if (getScheme_height() < dkHeight) {
                DkToastUtil.toToastRed("柜体高度不可小于" + dkHeight + "mm！");
                return;
            }
            removeAllViews();
            setBackgroundResource(R.color.tranparent);
            List<SchemeProductsBean> beibans = getBean(getSchemeProducts(), "自定义衣柜背板");
            if (beibans.isEmpty()) {
                beibans.addAll(beibanProducts);
            }
            List<SchemeProductsBean> mdProducts = getBean(getSchemeProducts(), "MD");

            // Cleared only after the back panels and MD items were copied out of it, since getBean
            // reads from this list.
            getSchemeProducts().clear();

            List<SchemeProductsBean> products = ext.getProducts();
            List<SchemeProductsBean> sp = new ArrayList<>();
            for (SchemeProductsBean spb : products) {
                if (!"自定义衣柜背板".equals(spb.getProduct_name()) && !"MB".equals(spb.getProduct_type()) && !"MD".equals(spb.getProduct_type())) {
                    sp.add(spb);
                }
            }
            products.clear();
            sp.addAll(beibans);
            sp.addAll(mdProducts);
            products.addAll(sp);

            // When several products carry a middle-board name, the last one in list order is used.
            SchemeProductsBean middleBoard = null;
            for (SchemeProductsBean spb : products) {
                if ("标准衣柜中立板".equals(spb.getProduct_name()) || "自定义衣柜中立板".equals(spb.getProduct_name())) {
                    middleBoard = spb;
                }
            }
            // Products inside the middle board's span are re-added with it as one component at the
            // end, so they are taken out of the list that executeBean repositions.
            List<SchemeProductsBean> mMParentSchemeProducts = filterBeans(products, middleBoard);//获取要移动的所有板
            if (mMParentSchemeProducts != null) {
                products.removeAll(mMParentSchemeProducts);//重新获取要操作的数据
            }
            int width = schemeSchemesBean.getScheme_width();

            executeBean(products, adjust_type, dkHeight);

            getSchemeProducts().addAll(products);

            // findLastHGB leaves getSchemeProducts() sorted by ascending top, which is the order
            // the views below are created in.
            SchemeProductsBean firstHGB = findFirstHGB(getSchemeProducts());
            SchemeProductsBean lastHGB = findLastHGB(getSchemeProducts());

            for (int i = 0; i < getSchemeProducts().size(); i++) {
                SchemeProductsBean it = getSchemeProducts().get(i);
                if (it.getProduct_type().equals("自定义衣柜背板")) {
                    continue;
                }
                // Builds one view per product. A back panel view becomes the column's background
                // instead of a child.
                View pack = CustomViewUtil.getView3(getContext(), it);
                if (pack instanceof BeiBan) {//如果是背板
                    setBackgroundResource(cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes.Res.BOARD_BG);
                } else {
                    if (pack instanceof HGB_) {
                        HGB_ hgb = (HGB_) pack;
                        Logger.e(JSON.toJSONString(hgb.getAction().getProductsBean()));
                        List<SchemeProductsBean> com_products = hgb.getAction().getProductsBean().getCom_products();
                        if (com_products != null && com_products.size() > 0) {
                            for (int j = 0; j < com_products.size(); j++) {
                                SchemeProductsBean spb = com_products.get(j);
                                spb.setS_width_mm(it.getS_width_mm());
                                spb.setWidth(it.getS_width_mm());
                                Logger.e("setMoudleComponent" + "\t" + JSON.toJSONString(spb));
                            }
                        }

                        // The board's height is set from getAllheight in mm converted to px.
                        ViewGroup.LayoutParams layoutParams = pack.getLayoutParams();
                        layoutParams.height = CustomRoomUtil.getScreenPx(hgb.getAllheight());
                        pack.setLayoutParams(layoutParams);
                    }
                    addView(pack);
                    // In standard schemes the first and last boards are fixed: they can't be
                    // tapped or scrolled.
                    if ("BZ".equals(getScheme_type())) {//标准型的F 不可滑动 不可轻触
                        if (firstHGB.equals(it) || lastHGB.equals(it)) {
                            ((HGB_) pack).setClickable_(false).setCanVerticalScroll(false);
                        }
                    }
                    if ("MD".equals(it.getProduct_type()) && pack instanceof DD) {
                        ((DD) pack).setImageBitmap(OnColorChangeManagerImpl.getInstance().getMateriaBitmap());
                        pack.invalidate();
                    }
                }
            }
            // Without a middle board the rebuild ends here, and no component or undo entry is
            // added.
            if (mMParentSchemeProducts == null) {
                return;
            }
            List<SchemeSchemesBean> schemeSchemesBeans = getSchemeBean().getScheme_schemes();
            boolean isLeftOrRight = schemeSchemesBeans.indexOf(schemeSchemesBean) == schemeSchemesBeans.size() - 1;
            ModuleComponentLayout component = new ModuleComponentLayout(getContext(), width, mMParentSchemeProducts, isLeftOrRight);
            // The middle board moves down by column height minus module height, e.g. 2400 - 2000 =
            // 400 mm, before addComponentFromServer rebuilds it as a component.
            middleBoard.setM_top_mm(middleBoard.getM_top_mm() + (getScheme_height() - dkHeight));
            addComponentFromServer(middleBoard, getSchemeBean());
            // Undo takes off the component that addComponentFromServer added, which is the one shown.
            new UndoBeanImpl(findViewById(ComponentCombineLayout.ID), this, 4099).add();
        } else {
            DkToastUtil.toToast(("数据为空"));
        }
    }

    /**
     * Returns a new list of the products whose name equals name. A null or empty input gives an
     * empty list, never null.
     */
    private List<SchemeProductsBean> getBean(List<SchemeProductsBean> sps, String name) {
        List<SchemeProductsBean> sp = new ArrayList<>();
        if (sps != null && !sps.isEmpty()) {
            for (SchemeProductsBean spb : sps) {
                if (name.equals(spb.getProduct_name())) {
                    sp.add(spb);
                }
            }
        }
        return sp;
    }

    /**
     * Column height minus usable height, in mm, set by executeBean. It is zero for non-RQS columns
     * because both heights are the same there.
     */
    private int d_value;
    /**
     * Lowest allowed board top in mm, set by executeBean. The strategies clamp boards to it.
     */
    private int firstTopMM;

    /**
     * Sorts by top, derives d_value and firstTopMM, runs the strategy chosen by adjustType, then
     * sets every product's width to the column width and rewrites product numbers to include it.
     * firstTopMM is 327 when d_value is negative, d_value + 327 for RQS columns, and 0 otherwise;
     * e.g. an RQS column 2400 high with SL height 2000 gives d_value 400 and firstTopMM 727. An
     * unknown adjustType skips repositioning but still rewrites widths and numbers.
     */
    private void executeBean(List<SchemeProductsBean> sp, int adjustType, float dkHeight) {
        CustomRoomViewUtils2.sortListBy(sp, BaseProperty::getM_top_mm);
        d_value = getScheme_height() - getValidHeight();
        int storeTopMM;
        if (d_value < 0) {
            storeTopMM = 327;
        } else {
            if (isRQS()) {
                storeTopMM = d_value + 327;
            } else {
                storeTopMM = 0;
            }
        }
        firstTopMM = storeTopMM;

        switch (adjustType) {
            case TYPE_NO_BOARD:

                typeNoAddBoard(sp, dkHeight);
                break;
            case TYPE_ADD_BOARD:

                typeAddBoard(sp, dkHeight);
                break;
            case TYPE_AUTO_CHOOSE_BOARD:

                // The strategy gets a deep copy made by a Gson round trip. It shifts the beans in
                // sp in place and needs the unshifted positions to fall back on.
                typeAutoChooseBoard((List<SchemeProductsBean>) new Gson().fromJson(new Gson().toJson(sp), new TypeToken<List<SchemeProductsBean>>() {
                    }.getType()),
                        sp, dkHeight);
                break;
            default:
                break;
        }

        // For a 900 mm column with colour C1, type MH in a BZ scheme becomes MH-900-00-C1, and
        // type ZH in other schemes becomes ZH900-00-C1. MH-YTG and ZH-YTG get ytg appended, and
        // products named 顶底横隔板 get YD-900-01-00-C1. Combined products also take the new width.
        for (SchemeProductsBean spb : sp) {
            spb.setS_width_mm(getScheme_width());

            if ("BZ".equals(BZCustomRoomActivity.schemeType)) {
                if ("MH".equals(spb.getProduct_type())) {
                    spb.setProduct_no("MH-" + getScheme_width() + "-00-" + spb.getColor_no());
                } else if ("MH-YTG".equals(spb.getProduct_type())) {
                    spb.setProduct_no("MH-" + getScheme_width() + "-00-" + spb.getColor_no() + "ytg");
                }
            } else {
                //自定义型 修改制件编号
                if (!"顶底横隔板".equals(spb.getProduct_name())) {
                    if ("ZH".equals(spb.getProduct_type())) {

                        spb.setProduct_no("ZH" + getScheme_width() + "-00-" + spb.getColor_no());
                    } else if ("ZH-YTG".equals(spb.getProduct_type())) {
                        spb.setProduct_no("ZH" + getScheme_width() + "-00-" + spb.getColor_no() + "ytg");
                    }
                } else {
                    spb.setProduct_no("YD-" + getScheme_width() + "-01-00-" + spb.getColor_no());
                }
            }

            if (spb.getCom_products() != null && spb.getCom_products().size() > 0) {
                for (SchemeProductsBean bean1 : spb.getCom_products()) {
                    bean1.setS_width_mm(getScheme_width());
                }
            }
        }
    }

    /**
     * 添加不足时,不添加新的横隔板
     */
    private void typeNoAddBoard(List<SchemeProductsBean> sp, float dkHeight) {
        // Moves boards without adding any. The else-if chain covers every case: a YTG selects
        // resetMTopMM. Otherwise a bean from findFirstKC, findFirstLL or findFirstZLB selects
        // moveBoard. When none of these exists, be_toptotoom is true and moveBoard2 runs.
        SchemeProductsBean ytg = findFirstYTG(sp);
        SchemeProductsBean firstKC = findFirstKC(sp);
        SchemeProductsBean firstLL = findFirstLL(sp);
        SchemeProductsBean middleBoard = findFirstZLB(sp);

        boolean be_YTG = ytg != null;
        boolean be_normal_KClLL = ytg == null && (firstKC != null || middleBoard != null || firstLL != null);//已经包含了多个板
        boolean be_toptotoom = ytg == null && firstKC == null || (middleBoard == null || firstLL == null);


        //L00和自定义型中立板的中与下 K与自定义中立板中与下 此类移动规则一致 即是底柜避让在中和下的板
        if (be_YTG) {//YTG单个延拖柜   (那么与下面板贴合的K与中立板的距离需要重新计算M

            //所有一系列数值均需要重置
            resetMTopMM(sp, dkHeight);
        } else if (be_normal_KClLL) {
            //板要进行移动 按照第二总类型的板进行动作
            moveBoard(sp, dkHeight);
        } else if (be_toptotoom) {
            //直接进行赋值即可
            moveBoard2(sp, dkHeight);
        }

    }

    /**
     * 高度小于的 写死添加进去
     */
    private void typeAddBoard(List<SchemeProductsBean> sp, float dkHeight) {
        // Shifts every board in BZ_ALL_HGB_GROUP down by column height minus module height, then
        // adds filler board data above the first board through addHGB_(int, ...). With d_value
        // above 0, fillers are added only when the first board's top minus d_value is at least
        // 679, and their tops stay at 327 or more. Otherwise the lower limit is 327 - |d_value|,
        // or 0 once d_value is below -327; e.g. d_value -100 gives 227. Fillers go into
        // getSchemeProducts(), not sp.
        CustomRoomViewUtils2.sortListBy(sp, BaseProperty::getM_top_mm);
        List<String> hgbNames = Arrays.asList(CustomConstantRes.Name.BZ_ALL_HGB_GROUP);
        float offect = getScheme_height() - dkHeight;
        for (SchemeProductsBean spb : sp) {
            if (hgbNames.contains(spb.getProduct_name())) {
                spb.setM_top_mm(spb.getM_top_mm() + offect);
            }
        }
        SchemeProductsBean bean = findFirstHGB(sp);
        if (d_value > 0) {
            int mBoardTopMM = bean.getM_top_mm() - d_value;
            if (mBoardTopMM >= 679) {
                addHGB_(bean.getM_top_mm(), getSchemeProducts(), 327);
            }
        } else {
            int mC = d_value < -327 ? 0 : 327 - Math.abs(d_value);
            addHGB_(bean.getM_top_mm(), getSchemeProducts(), mC);
        }

        // Clamps the first board to firstTopMM and floors its top to a multiple of 32.
        checkBoardTopMM(bean);

        resetBeiBan(sp);
    }


    /**
     * Like typeAddBoard, but only the first board and the boards below it (greater top) are
     * shifted, the first board through resetSepecialBoard. Fillers are added when the shifted
     * first board's top minus d_value is at least 679, with the same lower limits as typeAddBoard.
     * Otherwise sp is restored from the spOld copy and handled by typeNoAddBoard; e.g. a first
     * board at 300 after shifting with d_value 0 gives 300 < 679, so the fallback runs.
     */
    private void typeAutoChooseBoard(List<SchemeProductsBean> spOld, List<SchemeProductsBean> sp, float dkHeight) {
        CustomRoomViewUtils2.sortListBy(sp, BaseProperty::getM_top_mm);

        SchemeProductsBean after = findFirstHGB(sp);
        List<SchemeProductsBean> mSps = new ArrayList<>();
        int left = -1;
        if (after != null) {
            left = after.getM_top_mm();//横隔板的高度作为分界线
        }

        List<String> hgbNames = Arrays.asList(CustomConstantRes.Name.BZ_ALL_HGB_GROUP);
        if (left != -1) {
            for (int i = 0; i < sp.size(); i++) {
                SchemeProductsBean bean = sp.get(i);
                if (hgbNames.contains(bean.getProduct_name())) {
                    if (bean.getM_top_mm() > left) {
                        mSps.add(bean);
                    }
                }
            }
        }

        //然后mSps中所有的自定义的都进行规则化 然后移动到对应的高度
        float offect = getScheme_height() - dkHeight;
        for (SchemeProductsBean spb : mSps) {
            if (hgbNames.contains(spb.getProduct_name())) {
                spb.setM_top_mm(spb.getM_top_mm() + offect);
            }
        }

        //特殊板移动规则
        resetSepecialBoard(after, offect);

        int topmm = after.getM_top_mm() - d_value;
        if (d_value > 0) {
            if (topmm >= 679) {
                addHGB_(after.getM_top_mm(), getSchemeProducts(), 327);
                checkBoardTopMM(after);
                resetBeiBan(sp);
            } else {
                sp.clear();
                sp.addAll(spOld);
                typeNoAddBoard(sp, dkHeight);
            }
        } else {
            if (topmm >= 679) {
                int mC = d_value < -327 ? 0 : 327 - Math.abs(d_value);
                addHGB_(after.getM_top_mm(), getSchemeProducts(), mC);
                checkBoardTopMM(after);
                resetBeiBan(sp);
            } else {
                sp.clear();
                sp.addAll(spOld);
                typeNoAddBoard(sp, dkHeight);
            }
        }
    }

    /**
     * Shifts a board's top by offect and passes the unrounded float sum to getBoardTopHorizonMM.
     */
    private void resetSepecialBoard(SchemeProductsBean after, float offect) {
        after.setM_top_mm(CustomRoomUtil.getBoardTopHorizonMM(after.getM_top_mm() + offect));
    }

    /**
     * 把上不动  下第一位 上移动 实际高度位置
     */
    private void resetMTopMM(List<SchemeProductsBean> sp, float dkHeight) {
        // Handles a column with a YTG. Boards below the YTG move down by column height minus
        // module height. Boards above it are offset by firstTopMM in RQS columns, or otherwise
        // re-stacked from 327 mm with 327 mm between one board's top plus height and the next top;
        // e.g. a first board at 327 with height 32 puts the next at 686 before snapping. The YTG
        // then goes 327 mm below the last upper board, or to firstTopMM when there is none.
        CustomRoomViewUtils2.sortListBy(sp, BaseProperty::getM_top_mm);

        SchemeProductsBean after = findFirstYTG(sp);
        List<SchemeProductsBean> mSpsAfter = new ArrayList<>();
        List<SchemeProductsBean> mSpsBefore = new ArrayList<>();
        int left = -1;
        if (after != null) {
            left = after.getM_top_mm();//横隔板的高度作为分界线
        }

        List<String> hgbNames = Arrays.asList(CustomConstantRes.Name.BZ_ALL_HGB_GROUP);
        if (left != -1) {
            for (int i = 0; i < sp.size(); i++) {
                SchemeProductsBean bean = sp.get(i);
                if (hgbNames.contains(bean.getProduct_name())) {
                    if (bean.getM_top_mm() < left) {
                        mSpsAfter.add(bean);
                    } else if (bean.getM_top_mm() > left) {
                        mSpsBefore.add(bean);
                    }
                }
            }
        }

        //然后mSps中所有的自定义的都进行规则化 然后移动到对应的高度
        float offect = getScheme_height() - dkHeight;
        for (SchemeProductsBean spb : mSpsBefore) {
            if (hgbNames.contains(spb.getProduct_name())) {
                spb.setM_top_mm(spb.getM_top_mm() + offect);
            }
        }
        //判断是否是入墙式 上面板是加装还是重新平铺

        if (isRQS()) {//入墙式
            for (int i = 0; i < mSpsAfter.size(); i++) {
                SchemeProductsBean it = mSpsAfter.get(i);
                int theTopMM = it.getM_top_mm() + firstTopMM;
                it.setM_top_mm(CustomRoomUtil.getBoardTopHorizonFromMM(theTopMM));
            }
        } else {//非入墙式,需要平铺最上位置的高度
            // An upper board already at top 0 keeps that position.
            if (!mSpsAfter.isEmpty() && mSpsAfter.get(0).getM_top_mm() != 0) {
                int theTopMM = 327;
                mSpsAfter.get(0).setM_top_mm(CustomRoomUtil.getBoardTopHorizonFromMM(theTopMM));
            }
            for (int i = 1; i < mSpsAfter.size(); i++) {//顺序进行排列
                SchemeProductsBean before = mSpsAfter.get(i - 1);
                SchemeProductsBean it = mSpsAfter.get(i);
                int theTopMM = before.getM_top_mm() + 327 + before.getS_height_mm();
                it.setM_top_mm(CustomRoomUtil.getBoardTopHorizonFromMM(theTopMM));
            }
        }


        if (!mSpsAfter.isEmpty()) {
            // Sorted so that the last entry is the upper board with the largest top, which the YTG
            // is placed after.
            CustomRoomViewUtils2.sortListBy(mSpsAfter, BaseProperty::getM_top_mm);
            SchemeProductsBean endP = mSpsAfter.get(mSpsAfter.size() - 1);
            after.setM_top_mm(CustomRoomUtil.getBoardTopHorizonFromMM(endP.getM_top_mm() + 327 + endP.getS_height_mm()));
        } else {
            after.setM_top_mm(CustomRoomUtil.getBoardTopHorizonFromMM(firstTopMM));
        }

        resetBeiBan(sp);
    }

    /**
     * 只取最后三个(最后一个为有挂杆的柜体
     * 往上移动
     */
    private void moveBoard(List<SchemeProductsBean> sp, float dkHeight) {
        // Uses the lowest of the first K board, first L board and custom middle board as a
        // divider. Boards below it move down by column height minus module height, and the divider
        // itself is shifted and snapped. Boards above it move up by gap = (divider top -
        // firstTopMM) / count, but not above firstTopMM; e.g. a divider ending at 1500 with
        // firstTopMM 0 and three boards above gives gap 500, and a board at 400 is clamped from
        // -100 to 0.
        SchemeProductsBean last = findSecondTypeBoard(sp);
        List<SchemeProductsBean> mSpsBefore = new ArrayList<>();
        List<SchemeProductsBean> mSpsAfter = new ArrayList<>();
        int left = -1;
        if (last != null) {
            left = last.getM_top_mm();//横隔板的高度作为分界线
        }

        List<String> hgbNames = Arrays.asList(CustomConstantRes.Name.BZ_ALL_HGB_GROUP);
        if (left != -1) {
            for (int i = 0; i < sp.size(); i++) {
                SchemeProductsBean bean = sp.get(i);
                if (hgbNames.contains(bean.getProduct_name())) {
                    if (bean.getM_top_mm() < left) {
                        mSpsBefore.add(bean);
                    } else if (bean.getM_top_mm() > left) {
                        mSpsAfter.add(bean);
                    }
                }
            }
        }
        //然后mSps中所有的自定义的都进行规则化 然后移动到对应的高度
        float offect = getScheme_height() - dkHeight;
        for (SchemeProductsBean spb : mSpsAfter) {
            if (hgbNames.contains(spb.getProduct_name())) {
                spb.setM_top_mm(spb.getM_top_mm() + offect);
            }
        }
        resetSepecialBoard(last, offect);

        int gap = 0;
        int size = mSpsBefore.size();
        if (size != 0) {
            gap = (last.getM_top_mm() - firstTopMM) / size;
        }
        CustomRoomViewUtils2.sortListBy(mSpsBefore, BaseProperty::getM_top_mm, true);
        for (SchemeProductsBean spb : mSpsBefore) {
            if (hgbNames.contains(spb.getProduct_name())) {
                int theM_top_mm_moved = spb.getM_top_mm() - gap;
                if (theM_top_mm_moved < firstTopMM) {
                    spb.setM_top_mm(firstTopMM);
                } else {
                    spb.setM_top_mm(theM_top_mm_moved);
                }
            }
        }
        resetBeiBan(sp);
    }

    /**
     * Used when there is no YTG, K board, L board or custom middle board. Sorts by descending top,
     * shifts each board down by column height minus module height, then moves each up by gap =
     * (largest top - firstTopMM) / sp.size(), clamped to firstTopMM and snapped. sp.size() counts
     * every product, boards or not; e.g. largest top 2000, firstTopMM 0 and four products give gap
     * 500.
     */
    private void moveBoard2(List<SchemeProductsBean> sp, float dkHeight) {
        CustomRoomViewUtils2.sortListBy(sp, BaseProperty::getM_top_mm, true);
        List<String> hgbNames = Arrays.asList(CustomConstantRes.Name.BZ_ALL_HGB_GROUP);
        float offect = getScheme_height() - dkHeight;
        for (SchemeProductsBean spb : sp) {
            if (hgbNames.contains(spb.getProduct_name())) {
                spb.setM_top_mm(spb.getM_top_mm() + offect);
            }
        }

        int gap = 0;
        int size = sp.size();
        if (size != 0) {
            gap = (sp.get(0).getM_top_mm() - firstTopMM) / size;
        }
        for (SchemeProductsBean spb : sp) {
            if (hgbNames.contains(spb.getProduct_name())) {
                int theM_top_mm_moved = spb.getM_top_mm() - gap;
                if (theM_top_mm_moved < firstTopMM) {
                    spb.setM_top_mm(CustomRoomUtil.getBoardTopHorizonFromMM(firstTopMM));
                } else {
                    spb.setM_top_mm(CustomRoomUtil.getBoardTopHorizonFromMM(theM_top_mm_moved));
                }
            }
        }
        resetBeiBan(sp);
    }

    /**
     * 检测移动后的板是否小于第一个位置的板
     */
    private void checkBoardTopMM(SchemeProductsBean after) {
        // A board whose top is less than firstTopMM is set to firstTopMM, and its top is then
        // floored to a multiple of 32, e.g. 700 becomes 672.
        if (after != null && after.getM_top_mm() < firstTopMM) {
            after.setM_top_mm(firstTopMM);
        }
        after.setM_top_mm(after.getM_top_mm() / 32 * 32);
    }

    /**
     * 搜寻背板,最后高度不足的确认
     */
    private void resetBeiBan(List<SchemeProductsBean> sp) {
        // Splits the column height evenly over the products whose name contains 背板 and stacks them
        // from the top; e.g. a 2400 mm column with two panels gives two 1200 mm panels at 0 and
        // 1200. With no panel, nothing changes.
        List<SchemeProductsBean> sspBeiBan = new ArrayList<>();
        for (SchemeProductsBean spb : sp) {
            if (spb.getProduct_name().contains("背板")) {
                sspBeiBan.add(spb);
            }
        }
        int size = sspBeiBan.size();

        if (size == 0) return;
        int f = Math.round(getScheme_height() / size);
        for (int i = 0; i < size; i++) {
            SchemeProductsBean beiban = sspBeiBan.get(i);
            beiban.setS_height_mm(f);
            beiban.setM_top_mm(i * f);
        }
    }

    /**
     * RQS columns use the SL height as their usable height. Other columns use the full column
     * height, which makes d_value zero.
     */
    private int getValidHeight() {
        return isRQS() ? getSl_height() : getScheme_height();
    }

    private boolean isRQS() {
        return "RQS".equals(getScheme_type());
    }

    /**
     * Returns the first match in the list's current order, which is the board with the smallest
     * top when the list is sorted ascending.
     */
    public SchemeProductsBean findFirstHGB(List<SchemeProductsBean> mSchemeProducts) {//找第一个贴合挂杯
        return CustomRoomViewUtils2.searchComponentDataByName(mSchemeProducts, CustomConstantRes.Name.BZ_ALL_HGB_GROUP);
    }

    /**
     * Finds the board with the largest top by searching the list sorted in descending order, then
     * sorts it back, so the caller's list is left sorted by ascending top.
     */
    public SchemeProductsBean findLastHGB(List<SchemeProductsBean> mSchemeProducts) {
        CustomRoomViewUtils2.sortListBy(mSchemeProducts, BaseProperty::getM_top_mm, true);
        SchemeProductsBean after = CustomRoomViewUtils2.searchComponentDataByName(mSchemeProducts, CustomConstantRes.Name.BZ_ALL_HGB_GROUP);
        CustomRoomViewUtils2.sortListBy(mSchemeProducts, BaseProperty::getM_top_mm);
        return after;
    }


    /**
     * Cached by getSl_height and getSchemeBean when the parent is a VerticalBoardLayout.
     */
    VerticalBoardLayout parent;

    /**
     * 获取SL拉篮高度
     */
    public int getSl_height() {
        // Reads the SL height from the parent's scheme data with Integer.valueOf, so a non-numeric
        // value throws NumberFormatException. Returns 0 when there is no VerticalBoardLayout
        // parent or that parent has no scheme.
        ViewGroup parent = (ViewGroup) getParent();

        if (parent != null && parent instanceof VerticalBoardLayout) {
            this.parent = (VerticalBoardLayout) parent;
            if (this.parent.getSchemesBean() != null) {
                return Integer.valueOf(this.parent.getSchemesBean().getScheme_hole_sl_height());
            }
        }
        return 0;
    }

    /**
     * 获取所属柜体的方案数据
     */
    public SchemesBean getSchemeBean() {
        // Null when the layout has no VerticalBoardLayout parent or that parent has no scheme.
        // getScheme_type and setMoudleComponent use the result directly.
        ViewGroup parent = (ViewGroup) getParent();

        if (parent != null && parent instanceof VerticalBoardLayout) {
            this.parent = (VerticalBoardLayout) parent;
            if (this.parent.getSchemesBean() != null) {
                return this.parent.getSchemesBean();
            }
        }
        return null;
    }


    /**
     * 获取YTG所有数据
     */
    private SchemeProductsBean findFirstYTG(List<SchemeProductsBean> mSchemeProducts) {
        return CustomRoomViewUtils2.searchComponentDataByName(mSchemeProducts, CustomConstantRes.Name.BZ_YTG_GROUP);
    }

    /**
     * 获取第一个K所属于的组合所有数据
     */
    private SchemeProductsBean findFirstKC(List<SchemeProductsBean> mSchemeProducts) {
        // Returns the first HGB-group bean, in list order, with a combined product named in
        // BZ_KC_GROUP, or null when there is none.
        List<SchemeProductsBean> mHasLL = CustomRoomViewUtils2.searchComponentDatasByNames(mSchemeProducts, CustomConstantRes.Name.BZ_HGB_GROUP);

        for (SchemeProductsBean mb : mHasLL) {
            List<SchemeProductsBean> mComs = mb.getCom_products();
            for (SchemeProductsBean mP : mComs) {
                if (Arrays.asList(CustomConstantRes.Name.BZ_KC_GROUP).contains(mP.getProduct_name())) {
                    return mb;
                }
            }
        }
        return null;
    }

    /**
     * 获取第一个LL所属于的组合所有数据
     */
    private SchemeProductsBean findFirstLL(List<SchemeProductsBean> mSchemeProducts) {
        // Same search as findFirstKC, against BZ_LL_GROUP.
        List<SchemeProductsBean> mHasLL = CustomRoomViewUtils2.searchComponentDatasByNames(mSchemeProducts, CustomConstantRes.Name.BZ_HGB_GROUP);

        for (SchemeProductsBean mb : mHasLL) {
            List<SchemeProductsBean> mComs = mb.getCom_products();
            for (SchemeProductsBean mP : mComs) {
                if (Arrays.asList(CustomConstantRes.Name.BZ_LL_GROUP).contains(mP.getProduct_name())) {
                    return mb;
                }
            }
        }
        return null;
    }

    /**
     * 获取自定义中立板的所有数据
     */
    private SchemeProductsBean findFirstZLB(List<SchemeProductsBean> mSchemeProducts) {
        // Matches only the custom middle board name, not the standard one that setMoudleComponent
        // also accepts.
        return CustomRoomViewUtils2.searchComponentDataByName(mSchemeProducts, "自定义衣柜中立板");
    }

    /**
     * Returns whichever of the three candidates has the largest top, with later candidates winning
     * ties; e.g. K at 1200, no L and a middle board at 1400 gives the middle board. Null when all
     * three are missing.
     */
    private SchemeProductsBean findSecondTypeBoard(List<SchemeProductsBean> mSchemeProducts) {
        SchemeProductsBean first_kc = findFirstKC(mSchemeProducts);
        SchemeProductsBean first_ll = findFirstLL(mSchemeProducts);
        SchemeProductsBean zhonglibban = findFirstZLB(mSchemeProducts);

        List<SchemeProductsBean> temp = new ArrayList<>();
        temp.add(first_kc);
        temp.add(first_ll);
        temp.add(zhonglibban);
        SchemeProductsBean index = null;
        int topMM = 0;
        for (SchemeProductsBean bean : temp) {
            if (bean != null) {
                int beanTopMM = bean.getM_top_mm();
                if (beanTopMM >= topMM) {
                    index = bean;
                }
                if (beanTopMM >= topMM) {
                    topMM = beanTopMM;
                }
            }
        }
        return index;
    }

    /**
     * Every add goes through setParams so the child's margins follow its mm position. An HGB_
     * whose bean is not yet in the scheme products is registered and gets its goods. One already
     * registered gets no new goods, so adding it again doesn't duplicate them. A component's bean
     * goes through addBean, which also skips duplicates.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        setParams(child);

        if (child instanceof HGB_) {
            SchemeProductsBean bean = ((IBehavior) child).getAction().getProductsBean();
            if (getSchemeSchemesBean().getScheme_products().indexOf(bean) == -1) {
                getSchemeSchemesBean().getScheme_products().add(bean);
                addGood(child, bean);
            }
        }
        if (child instanceof ComponentCombineLayout) {
            addBean(((ComponentCombineLayout) child).getZlbBean());
        }
    }

    /**
     * Creates a BZGood for each accessory bean of the board. The good is tagged with the board's
     * hash code so drop and setComponent can find the board again, and it is registered for the
     * board's vertical moves. Each good is added through addView, which sets its margins, and is
     * then recorded with AddGoodPrepareImpl.
     */
    private void addGood(View hgb, SchemeProductsBean bean) {
        List<SchemeProductsBean> mList = bean.getAcc_products();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                SchemeProductsBean mspb = mList.get(i);
                BZGood good = new BZGood(getContext(), mspb.getS_width_mm(), mspb.getS_height_mm(), mspb.getProduct_pic());
                good.setProductsBean(mspb);
                good.setTag(R.id.id_tag_good_linkhgb_hashcode, hgb.hashCode());
                if (hgb instanceof HGB_) {
                    ((HGB_) hgb).addMoveYLisenter(good);
                }

                addView(good);
                AddGoodPrepareImpl.getInstance().addView(good);
            }
        }
    }

    /**
     * Unlike addView(View), this variant creates goods for every HGB_ it receives, even when that
     * board's bean is already registered.
     */
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        setParams(child);
        if (child instanceof HGB_) {
            HGB_ hgb = (HGB_) child;
            SchemeProductsBean mb = hgb.getAction().getProductsBean();
            addGood(child, mb);
        }
    }


    /**
     * Copies a child's logical position into its RelativeLayout params. An HGB_ gets full width,
     * wrapped height and margins from its action helper, and its first child is stretched to full
     * width. A component linked to that HGB_ has its top margin reset from its own bean. A BZGood
     * gets new params copied from its current ones, with its own margins. Other children are left
     * as they are.
     */
    @Override
    public void setParams(View child) {
        if (child instanceof IBehavior) {
            IBehavior behavior = (IBehavior) child;
            if (behavior instanceof HGB_) {
                HGB_ board = (HGB_) behavior;
                ViewGroup.LayoutParams layoutParams2 = board.getChildAt(0).getLayoutParams();
                layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                board.getChildAt(0).setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) board.getLayoutParams();
                int myLeft = board.actionHepler.getMyLeft();

                layoutParams.topMargin = board.actionHepler.getMyTop();
                layoutParams.leftMargin = myLeft;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                board.setLayoutParams(layoutParams);

                //组合构件 layout 同步
                if (board.getCombineComponent() != null) {
                    ComponentCombineLayout component = (ComponentCombineLayout) board.getCombineComponent();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) component.getLayoutParams();

                    params.topMargin = CustomRoomUtil.getScreenPx(component.getZlbBean().getM_top_mm());
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    component.setLayoutParams(params);
                }
            } else if (behavior instanceof BZGood) {
                BZGood good = (BZGood) behavior;
                int gleft = good.getAction().getMyLeft();
                int gtop = good.getAction().getMyTop();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(good.getLayoutParams());
                layoutParams.topMargin = gtop;
                layoutParams.leftMargin = gleft;
                good.setLayoutParams(layoutParams);
            }
        }
    }


    /**
     * Appends the bean to the scheme products only when it isn't already there.
     */
    private void addBean(SchemeProductsBean bean) {
        if (getSchemeSchemesBean().getScheme_products().indexOf(bean) == -1) {
            getSchemeSchemesBean().getScheme_products().add(bean);
        }
    }

    /**
     * 默认添加背板
     */
    @Override
    protected void addBeiBanDatas() {
        // Adds two default back panels, each half of getM_height_mm() high and 24 mm wider than
        // the column, starting at -12 mm so they overhang 12 mm on each side; e.g. a 900 mm column
        // gets 924 mm panels. The second starts at half the column height. Both go into the scheme
        // products and into beibanProducts, which setMoudleComponent falls back on when the
        // products hold no back panel.
        SchemeProductsBean sp = new SchemeProductsBean();
        sp.setS_width_mm(getScheme_width() + 24).setM_left_mm(-12).setS_height_mm(getM_height_mm() / 2.0F);
        sp.setWidth(sp.getS_width_mm() / 8).setHeight(sp.getS_height_mm() / 8).setDeep(5);
        sp.setProduct_type(getBeibanType());
        sp.setProduct_name(getBeibanName());
        sp.setProduct_no(ProductOperationUtils.produceBBProduct_No(sp.getProduct_type(), sp.getS_height_mm(), sp.getS_width_mm()));
        schemeSchemesBean.getScheme_products().add(sp);

        beibanProducts.add(sp);

        sp = new SchemeProductsBean();
        sp.setS_width_mm(getScheme_width() + 24).setM_left_mm(-12).setS_height_mm(getM_height_mm() / 2.0F);
        sp.setProduct_type(getBeibanType());
        sp.setProduct_name(getBeibanName());
        sp.setM_top(sp.getM_top_mm() / 8).setWidth(sp.getS_width_mm() / 8).setHeight(sp.getS_height_mm() / 8).setDeep(5);
        sp.setM_top_mm(getScheme_height() / 2);
        sp.setProduct_no(ProductOperationUtils.produceBBProduct_No(sp.getProduct_type(), sp.getS_height_mm(), sp.getS_width_mm()));

        schemeSchemesBean.getScheme_products().add(sp);
        beibanProducts.add(sp);
    }

    /**
     * Only the BZ scheme type gets the standard name; every other type, RQS included, gets the
     * custom one.
     */
    private String getBeibanName() {
        switch (getScheme_type()) {
            case "BZ":
                return "标准衣柜背板";
            default:
                return "自定义衣柜背板";
        }
    }

    private String getBeibanType() {
        switch (getScheme_type()) {
            case "BZ":
                return "MB";
            default:
                return "ZB";
        }
    }

    /**
     * Requires a VerticalBoardLayout parent with scheme data, since getSchemeBean returns null
     * otherwise.
     */
    private String getScheme_type() {
        return getSchemeBean().getScheme_type();
    }

    /**
     * Removes goods whose hit rectangle overlaps the given view's. Children are walked from the
     * end so that each removal doesn't shift children not yet visited.
     */
    @Override
    public void checkIntersects(View view) {
        Rect rect = new Rect();
        view.getHitRect(rect);
        for (int i = getChildCount() - 1; i > 0; i--) {
            View child = getChildAt(i);
            if (child instanceof BZGood) {
                Rect childRect = new Rect();
                child.getHitRect(childRect);
                if (Rect.intersects(rect, childRect)) {
                    removeView(child);
                }
            }
        }
    }

}
