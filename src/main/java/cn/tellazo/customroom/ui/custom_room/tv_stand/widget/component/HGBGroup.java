/*
 * Implements a full-width, wrap-content view for one horizontal partition board in a cabinet, with
 * image views for the components that hang from it (a rail rod, a basket drawer or a trouser
 * drawer) stacked on top of it. Static lookups find the group under a drag point. The create and
 * add methods first add the board's own image, then add a component image and fold its data into
 * the board's bean, so the bean's com_products list and its name, type and height stay in step
 * with the child views. Action, callback and rules objects are created lazily and handle
 * vertical-only movement, snapping to the parent's vertical holes, and deletion. Every child add
 * or remove re-syncs hole usage with the parent.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.ZHCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnOperatorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.Rules;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.BaseOnOperatorCallBackAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnRequestManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.RulesAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.ZActionAdapter;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.Hole;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.HoleCollection;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Child 0 is the board image added by createZH. Later children are component images tagged with
 * their product names, and canAddComponent and getLastComponentName rely on that order.
 */
public class HGBGroup extends FrameLayout implements View.OnClickListener, ActionHolder<SchemeProductsBean> {

    /**
     * Returns the first child HGBGroup whose vertical span contains y and which accepts data; x is
     * not used. The span is widened on both sides by antiRelation * 32 mm, converted to pixels.
     * Only the four listed product names can attach, and any other name returns null without
     * scanning. Top is inclusive and bottom exclusive, so where tolerance zones overlap, the
     * earlier child in order wins.
     */
    @Nullable
    public static HGBGroup findPointHaveGroup(ViewGroup viewGroup, float x, float y, SchemeProductsBean data, int antiRelation) {
        boolean isOk = false;
        switch (data.getProduct_name()) {
            case "综合柜横隔板":
            case "衣通杆":
            case "藤编抽屉\n（拉篮）":
            case "裤抽":
                isOk = true;
                break;
        }
        if (isOk) {
            int antiX = CustomRoomUtil.getPx2((int) (antiRelation * 32f));
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if ((childAt instanceof HGBGroup && y >= childAt.getTop() - antiX && y < childAt.getBottom() + antiX && ((HGBGroup) childAt).canAddComponent(data))) {
                    return (HGBGroup) childAt;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * A tolerance of three 32 mm steps, so the span is widened by getPx2(96) on each side.
     */
    public static HGBGroup findPointHaveGroup3(ViewGroup viewGroup, float x, float y, SchemeProductsBean data) {
        return findPointHaveGroup(viewGroup, x, y, data, 3);
    }

    public static HGBGroup findPointHaveGroup7(ViewGroup viewGroup, float x, float y, SchemeProductsBean data) {
        return null;
    }

    /**
     * The same full-width, wrap-content params that initialize applies to the group itself.
     */
    public static FrameLayout.LayoutParams getHagGrounpLps() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private OnOperatorCallBack mOnOperatorCallBack;
    private ZAction<SchemeProductsBean> mAction;
    private Rules<SchemeProductsBean> mRules;
    /**
     * Goods views placed on this board, kept alongside the bean's acc_products list by
     * addGoodsView and removeGood.
     */
    private List<ZHGood> mGoodsViews = new ArrayList<>();

    /**
     * Both shorter constructors chain here, so initialize runs once per instance.
     */
    public HGBGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public HGBGroup(Context context) {
        this(context, null);
    }

    public HGBGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Tags the view "DH_" through CustomRoomViewUtils2 and limits the lazily created action to
     * vertical movement, so the board only slides up and down.
     */
    private void initialize(Context context) {
        setBackgroundResource(0);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
        CustomRoomViewUtils2.setViewTag1(this, "DH_");
        getAction().setCanVerticalMove(true);
        getAction().setCanHorizontalMove(false);
    }

    @Override
    public void onClick(View v) {
        // 当获取焦点时，才能点击，
        int focusFlag = OnRequestManagerImpl.getInstance().getFocusFlag();
        if (focusFlag != 1 && focusFlag != 4) {
            return;
        }
        if (!getAction().canRequestFocus()) {
            return;
        }
        getCallBack().requestFocus();
        OnRequestManagerImpl.getInstance().onFocus(OnRequestManager.FOCUS_COMPNOENT_DRAG_CAPTURE);
    }

    /**
     * Children are drawn first, so whatever performDraw paints lands on top of the component
     * images.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        getCallBack().performDraw(canvas);
    }


    /**
     * One ZActionAdapter per group, built on first use. Rules and layout read the group's geometry
     * through it, so the overrides below define its height and offsets.
     */
    @NonNull
    @Override
    public ZAction<SchemeProductsBean> getAction() {
        if (mAction == null) {
            mAction = new ZActionAdapter<SchemeProductsBean>(this) {
                @Override
                public float getHeightMm() {
                    // Height is the lowest bottom edge (m_top + s_height) among com_products, or
                    // the bean's own s_height when there are none. For example, a board of 25 at
                    // top 0 and a drawer of 200 at top 33 give 233.
                    List<SchemeProductsBean> com_products = getData().getCom_products();
                    if (com_products == null || com_products.size() == 0) {
                        return getData().getS_height_mm();
                    }
                    float height = 0;
                    for (SchemeProductsBean comProduct : com_products) {
                        height = Math.max(height, comProduct.getM_top_mm() + comProduct.getS_height_mm());
                    }
                    return height;
                }

                @Override
                public float getTopOffSetMm(Map<String, Object> extra) {
                    // The offset from the group's top to the hole it rests on is 8 mm when the
                    // bean is at m_top 0 and 17 mm otherwise. Null data also gives 17. The extra
                    // map is ignored.
                    SchemeProductsBean data = getData();
                    if (data != null && data.getM_top_mm() == 0) {
                        return 8.0F;
                    }
                    return 17.0F;
                }

                @Override
                protected void saveStates() {
                    putRealData("dependoncomponent_vertical", canVerticalMove2()).putRealData("dependoncomponent_horizonal", canHorizontalMove2());
                    setCanVerticalMove(false).setCanHorizontalMove(false);
                }

                @Override
                public <V> V getRealState(String key) {
                    V realState = super.getRealState(key);
                    if ((realState == null && "dependoncomponent_vertical".equals(key))) {
                        return (V) ((Boolean) canVerticalMove());
                    }
                    return realState;
                }

                @Override
                public String getPromptMsg(int sourceType, Map<String, Object> argument) {
                    if("衣通杆".equals(getProductName())){
                        return HGBGroup.this.getResources().getString(R.string.custom_tips2,String.valueOf((int) bottomArea(null)));
                    }
                    return null;
                }
            };
        }
        return mAction;
    }

    @Override
    public OnOperatorCallBack getCallBack() {
        if (mOnOperatorCallBack == null) {
            mOnOperatorCallBack = new BaseOnOperatorCallBackAdapter(this) {
                @Override
                public void onDelete() {
                    HGBGroup.this.deleteCompoent();
                }
            };
        }
        return mOnOperatorCallBack;
    }

    @Override
    public Rules<SchemeProductsBean> getRules() {
        if (mRules == null) {
            mRules = new RulesAdapter<SchemeProductsBean>(this) {
                @Override
                public void calculateHoles(List<Hole> horizonalHoles, List<Hole> verticalHoles) {
                    super.calculateHoles(horizonalHoles, verticalHoles);
                    float myWidth = HGBGroup.this.getAction().getWidthMm();
                    float myHeight = HGBGroup.this.getAction().getHeightMm();

                    // 应该是从topMm + topOffSetMm
                    float myTopMm = HGBGroup.this.getAction().getTopMm();
                    float topOffMm = HGBGroup.this.getAction().getTopOffSetMm(null);
                    // Index of the hole at the group's top plus offset, the hole the board rests
                    // on.
                    int index = CustomRoomViewUtils2.dichotomizingSearch5(verticalHoles, myTopMm + topOffMm);

                    // 底部衔接的孔
                    float f = myHeight - topOffMm;
                    //获取最后一个孔相对于此构件的偏移
                    float bottomVerticalOffset = f % 32;
                    createOrClearSelfHoles(myWidth, myHeight);
                    // Takes the starting hole plus one per full 32 mm below the offset. For
                    // example, height 233 with offset 17 gives f 216, and 216 / 32 = 6, so seven
                    // holes from index are copied and 216 % 32 = 24 becomes the bottom offset.
                    getSelfHoles().getVerticalHoles().addAll(verticalHoles.subList(index, (int) (f / 32) + 1 + index));
                    // Each copied hole records that it is used by, or overlaps, this group's
                    // action.
                    for (Hole verticalHole : HGBGroup.this.getRules().getSelfHoles().getVerticalHoles()) {
                        verticalHole.usedOrOverLap(HGBGroup.this.getAction());
                    }
                    HGBGroup.this.getRules().getSelfHoles().setVerticalOffSet(topOffMm, bottomVerticalOffset);
                }

                @Override
                public void bondingRule(MyRectF myRectF, List<SchemeProductsBean> path, HoleCollection holeCollection) {
                    List<Hole> verticalHoles = holeCollection.getVerticalHoles();
                    float myTopMm = HGBGroup.this.getAction().getTopMm();
                    int top = HGBGroup.this.getTop();
                    float mmFromScreen = CustomRoomUtil.getMMFromScreen(top);
                    float topOffMm = HGBGroup.this.getAction().getTopOffSetMm(null);
                    Hole hole = CustomRoomViewUtils2.dichotomizingSearch4(verticalHoles, mmFromScreen + topOffMm);
                    //从当前产品所在的位置开始向上或向下查找未占用的孔
                    while (!hole.isUnused() || (Math.max(myRectF.top, ((Math.min(myRectF.bottom, hole.getPoint() - topOffMm))))) != hole.getPoint() - topOffMm) {
                        if (myTopMm > mmFromScreen) {
                            hole = hole.getNextHole();
                        } else {
                            hole = hole.getPreviousHole();
                        }
                        if (hole == null) {
                            //位置复原
                            updateComponent(holeCollection.getHorizonalHoles(), holeCollection.getVerticalHoles(), HGBGroup.this.getAction().getLeftMm(), myTopMm);
                            return;
                        }
                    }
                    //找到满足条件的孔
                    float myLeftMm = HGBGroup.this.getAction().getLeftMm();
                    // The group's top is placed offset mm above the chosen hole point, the inverse
                    // of the lookup above.
                    float myTopMm2 = hole.getPoint() - topOffMm;
                    //更新自己和覆盖的区域
                    updateComponent(holeCollection.getHorizonalHoles(), holeCollection.getVerticalHoles(), myLeftMm, myTopMm2);
                }

                @Override
                public void calculateVerticalCanMoveRectF(MyRectF standardRectF, List<SchemeProductsBean> path, Object argument) {
                    CustomRoomViewUtils2.calculateVerticalCanMoveRectF(standardRectF, HGBGroup.this.getAction(), path, HGBGroup.this.getAction().getExcludeNames());
                }
            };
        }
        return mRules;
    }

    /**
     * The negative button removes only the last child and its data. The neutral button tries to
     * remove the whole board through removeSelfAtParent, which can still refuse.
     */
    public void showDeleteDialog() {
        HGBGroup that = this;
        new AlertDialog.Builder(getContext()).setTitle("删除横隔板将会删除全部？").setNegativeButton("删除一个" + getLastComponentName(), (d, w) -> {
            int index = that.getChildCount() - 1;
            removeViewAndData(index);
            d.dismiss();
        }).setNeutralButton("删除横隔板", (d, w) -> {
            that.removeSelfAtParent();
            d.dismiss();
        }).show();
    }

    /**
     * A rod's data is merged into the board bean itself (see hgbToYtg2), so removing it clears
     * com_products and reverts the bean to a plain board. Any other component is the last
     * com_products entry and is dropped. The removeView call then triggers updateWrap.
     */
    private void removeViewAndData(int index) {
        SchemeProductsBean data = getAction().getData();
        if ("衣通杆".equals(getLastComponentName())) {
            data.getCom_products().clear();
            BeanColver.ytgToHGB(data);
        } else {
            data.getCom_products().remove(data.getCom_products().size() - 1);
        }
        View childAt = getChildAt(index);
        removeView(childAt);

    }

    public void deleteCompoent() {
        // A forbidden delete only logs. Nothing is shown to the user.
        if (!getAction().canDeleteEable()) {
            Logger.e("构件不允许删除");
            return;
        }
        if (getChildCount() < 2) {//横隔板下仅有一个构件，直接删除横隔板自身
            removeSelfAtParent();
            return;
        }
        showDeleteDialog();
    }

    private void removeSelfAtParent() {
        // A board at m_top 0, or one other actions depend on, is never removed and a toast is
        // shown. When the parent is null, nothing happens after the checks pass.
        ViewGroup viewGroup = (ViewGroup) getParent();
        boolean isOk = false;
        List<ActionHolder> dependOnSelfZactions = getAction().getDependOnSelfZactions();
        //仅当不在顶部且没有构件依附于它时才可删除
        if (getAction().getData().getM_top_mm() != 0 && (dependOnSelfZactions == null || dependOnSelfZactions.size() <= 0)) {
            isOk = true;
        }
        if (!isOk) {
            DkToastUtil.toToast("该块横隔板不可删除");
            return;
        }
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
    }

    private String getLastComponentName() {
        // Reads the type tag of the last child. With only the board present, this is the board
        // image's tag from createZH. A missing tag throws NullPointerException.
        View childAt = getChildAt(getChildCount() - 1);
        String s = CustomRoomViewUtils2.getViewTag1(childAt);
        if (s == null) {
            throw new NullPointerException("横隔板组件中或者最后一个构件类型失败");
        }
        return s;
    }

    /**
     * Accepts when adding is allowed and either only the board is present, or the last component
     * is the basket drawer and the new bean is not the rod. So a rod can only come first, and
     * nothing stacks after a rod or a trouser drawer.
     */
    public boolean canAddComponent(SchemeProductsBean bean) {
        if (!getAction().canAddEable()) {
            return false;
        }
        if (getChildCount() == 1) {//仅有横隔板一个构件
            return true;
        }
        boolean bo1 = "藤编抽屉\n（拉篮）".equals(getLastComponentName());
        boolean bo2 = "衣通杆".equals(bean.getProduct_name());
        if (bo1 && !bo2) {
            return true;
        }
        return false;
    }

    /**
     * Each child add or remove re-syncs this group's holes with the parent, since the group's
     * height changes.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateWrap();
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        updateWrap();
    }

    /**
     * Does nothing while detached. Only a parent that is an ActionHolder supplies the vertical
     * hole list passed to updateHoles.
     */
    private void updateWrap() {
        if (getParent() == null) return;
        if (getParent() instanceof ActionHolder) {
            CustomRoomViewUtils2.updateHoles(this, ((ActionHolder) getParent()).getRules().getAllHoles().getVerticalHoles());
        }
    }

    private LayoutParams getComponentLayoutParams(SchemeProductsBean data) {
        // View size is the bean's millimetre width and height converted with getPx2.
        return new LayoutParams(CustomRoomUtil.getPx2(data.getS_width_mm()), CustomRoomUtil.getPx2(data.getS_height_mm()));
    }

    /**
     * Binds the bean to a new ZImageView. It then uses the shared material bitmap when
     * decideOnChange accepts the image's direction, and the bean's picture resource otherwise.
     */
    private ImageView getComponentView(SchemeProductsBean data) {
        ZImageView image = new ZImageView(getContext());
        image.getAction().bindData(data);
        if (OnColorChangeManagerImpl.decideOnChange(image.getDirection())) {
            image.setImageBitmap(OnColorChangeManagerImpl.getInstance().getMateriaBitmap());
        } else image.setImageResource(data.getProduct_picI());

        return image;
    }

    /**
     * Each create method calls this first, so the board image becomes child 0 with zero top margin
     * and bean becomes the data every later add writes into.
     */
    public void createZH(SchemeProductsBean bean) {
        ImageView iv = getComponentView(bean);
        LayoutParams componentLayoutParams = getComponentLayoutParams(bean);
        String name = bean.getProduct_name();
        float height = bean.getS_height_mm();
        // 设置控件是什么类型
        CustomRoomViewUtils2.setViewTag1(iv, name);
        // 绑定横隔板数据
        getAction().bindData(bean);
        // 添加构件视图
        addView(iv, componentLayoutParams);
    }

    /**
     * Unlike addLL, the rod bean is not added to com_products. hgbToYtg2 gives the board bean the
     * rod's type and name instead.
     */
    public void addYtg(SchemeProductsBean bean) {
        ImageView iv = getComponentView(bean);
        LayoutParams componentLayoutParams = getComponentLayoutParams(bean);
        String name = bean.getProduct_name();
        float height = bean.getS_height_mm();
        CustomRoomViewUtils2.setViewTag1(iv, name);
        componentLayoutParams.topMargin += componentLayoutParams.topMargin + CustomRoomUtil.getPx2(CustomConstantRes.Config.HGBGROUNP_MARGIN_TOP[0]);
        // Height becomes 25 plus the rod's height; for example, a 50 mm rod gives 75.
        BeanColver.hgbToYtg2(getAction().getData(), bean);
        addView(iv, componentLayoutParams);
    }

    public void addLL(SchemeProductsBean bean) {
        ImageView iv = getComponentView(bean);
        CustomRoomViewUtils2.setViewTag1(iv, bean.getProduct_name());
        LayoutParams componentLayoutParams = getComponentLayoutParams(bean);
        // Stacks the component below everything already there, with a gap taken from the first
        // margin entry when only the board exists and from the second otherwise. For example, with
        // just the 25 mm board and gap g, m_top is 25 + g. m_top is set before the bean joins
        // com_products, so the bean does not count toward its own offset.
        float v = getChildCount() == 1 ? CustomConstantRes.Config.HGBGROUNP_MARGIN_TOP[0] : CustomConstantRes.Config.HGBGROUNP_MARGIN_TOP[1];
        bean.setM_top_mm(getAction().getHeightMm() + v);
        componentLayoutParams.topMargin = CustomRoomUtil.getPx2(bean.getM_top_mm());
        getAction().getData().getCom_products().add(bean);
        addView(iv, componentLayoutParams);
    }

    /**
     * Trouser drawers use the same stacking rule as baskets.
     */
    public void addKC(SchemeProductsBean bean) {
        addLL(bean);
    }

    /**
     * Builds a default board of the component's width at left and top 0, adds the component, and
     * returns the group's combined bean. The same pattern applies to createLL and createKC.
     */
    public SchemeProductsBean createYTG(SchemeProductsBean data) {
        float widthMm = data.getS_width_mm();
        createZH(BeanColver.supportDefaultHgb(widthMm, 0, 0));
        addYtg(data);
        return getAction().getData();
    }

    public SchemeProductsBean createLL(SchemeProductsBean data) {
        float widthMm = data.getS_width_mm();
        createZH(BeanColver.supportDefaultHgb(widthMm, 0, 0));
        addLL(data);
        return getAction().getData();
    }

    public SchemeProductsBean createKC(SchemeProductsBean data) {
        float widthMm = data.getS_width_mm();
        createZH(BeanColver.supportDefaultHgb(widthMm, 0, 0));
        addKC(data);
        return getAction().getData();
    }

    /**
     * Helpers that build or convert beans in place and return the same bean, so calls can be
     * chained.
     */
    public static class BeanColver {


        /**
         * Defaults for a board: 25 mm high and deep, type DH, the default colour. product_no joins
         * the type, the float width and the colour; for example, width 600 gives "DH600.0-00-"
         * followed by the colour.
         */
        public static SchemeProductsBean supportDefaultHgb(float width, float left, float top) {
            SchemeProductsBean supportDefaultHgb = new SchemeProductsBean();
            supportDefaultHgb
                    //高度
                    .setHeight(CustomRoomViewUtils2.getHgbDeep(ZHCustomRoomActivity.scheme_type))
                    .setProduct_picI(CustomConstantRes.Res.HGB_RESID)
                    .setProduct_type("DH")
                    .setColor_no(OnColorChangeManagerImpl.getInstance().defaultColor)
                    .setDeep(25)
                    .setProduct_name("综合柜横隔板")
                    .setS_width_mm(width).setS_height_mm(25)
                    .setM_left_mm(left).setM_top_mm(top);
            supportDefaultHgb.setProduct_no(supportDefaultHgb.getProduct_type()+supportDefaultHgb.getS_width_mm() + "-00-" + supportDefaultHgb.getColor_no());
            return supportDefaultHgb;
        }

        @Deprecated
        public static SchemeProductsBean supportDefaultHgb(int width, DragEvent event) {
            return supportDefaultHgb(width, (int) event.getX(), (int) event.getY());
        }

        /**
         * Turns the bean into a 50 mm rod in place and drops its com_products.
         */
        public static SchemeProductsBean hgbToYtg(SchemeProductsBean bean) {
            bean.setProduct_type("ZH-YTGDH")
                    .setCom_products(null)
                    .setProduct_name("衣通杆").setS_height_mm(50);
            return bean;
        }

        public static SchemeProductsBean hgbToYtg2(SchemeProductsBean hgb, SchemeProductsBean deputy) {
            hgb.setProduct_type(deputy.getProduct_type()).setProduct_name(deputy.getProduct_name()).setS_height_mm(25.0F + deputy.getS_height_mm());
            return hgb;
        }

        /**
         * Restores the plain 25 mm board type and name. com_products is left untouched, which is
         * why removeViewAndData clears it first.
         */
        public static SchemeProductsBean ytgToHGB(SchemeProductsBean bean) {
            bean.setProduct_type("DH")
                    .setProduct_name("综合柜横隔板").setS_height_mm(25.0F);
            return bean;
        }

        @Deprecated
        public static float getComponentHeightMm(SchemeProductsBean data) {
            if ("衣通杆".equals(data.getProduct_name())) {
                return data.getS_height_mm();
            }
            List<SchemeProductsBean> com_products = data.getCom_products();
            if (com_products == null || com_products.size() == 0) {
                return data.getS_height_mm();
            }
            float height = 0;
            for (SchemeProductsBean comProduct : com_products) {
                height = Math.max(height, comProduct.getS_height_mm() + comProduct.getM_top_mm());
            }
            return height;
        }

        /**
         * Cover board: 16 mm high and deep, type GAI. The width is truncated to int in product_no;
         * for example, 600.7 gives "W06-24-600-00-" followed by the colour.
         */
        public static SchemeProductsBean supportDefaultGB(float width, float left, float top) {
            SchemeProductsBean supportDefaultHgb = new SchemeProductsBean();
            supportDefaultHgb
                    //高度
                    .setHeight(CustomRoomViewUtils2.getGBDeep(ZHCustomRoomActivity.scheme_type))
                    .setProduct_picI(CustomConstantRes.Res.GAI)
                    .setColor_no(OnColorChangeManagerImpl.getInstance().defaultColor)
                    .setDeep(16)
                    .setProduct_type("GAI")
                    .setProduct_name("综合柜盖板")
                    .setS_width_mm(width).setS_height_mm(16)
                    .setM_left_mm(left).setM_top_mm(top);
            supportDefaultHgb.setProduct_no("W06-24-" + ((int) width) + "-00-" + OnColorChangeManagerImpl.getInstance().defaultColor);
            return supportDefaultHgb;
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ZHGood> getGoodsViews() {
        return mGoodsViews;
    }

    /**
     * A duplicate view is ignored, and the good's bean is appended to acc_products only if not
     * already present.
     */
    public void addGoodsView(@Nonnull ZHGood zhGood) {
        if (mGoodsViews.contains(zhGood)) return;
        mGoodsViews.add(zhGood);
        if (!getAction().getData().getAcc_products().contains(zhGood.getAction().getData())) {
            getAction().getData().getAcc_products().add(zhGood.getAction().getData());
        }
    }

    /**
     * removeGood leaves mGoodsViews unchanged, so the loop is not disturbed, and the list is
     * cleared once afterwards. removeViewInLayout does not request a layout, so the container is
     * asked for one at the end.
     */
    public void removeAllGood(ViewGroup container) {
        if (mGoodsViews == null || mGoodsViews.isEmpty()) return;
        for (ZHGood zhGood : mGoodsViews) {
            zhGood.getCallBack().delete();
            removeGood(zhGood);
        }
        mGoodsViews.clear();
        container.requestLayout();
    }

    /**
     * Detaches the view without a layout pass and drops its bean from acc_products, but keeps the
     * view in mGoodsViews. Returns early when that list is empty.
     */
    public void removeGood(ZHGood goodFromHgb) {
        if (mGoodsViews == null || mGoodsViews.isEmpty()) return;
        ViewGroup parent = (ViewGroup) goodFromHgb.getParent();
        if (parent != null) parent.removeViewInLayout(goodFromHgb);
        SchemeProductsBean data = goodFromHgb.getAction().getData();
        getAction().getData().getAcc_products().remove(data);
    }

    @Nullable
    @Override
    public OnColorListener getColorlListener() {
        return null;
    }
}
