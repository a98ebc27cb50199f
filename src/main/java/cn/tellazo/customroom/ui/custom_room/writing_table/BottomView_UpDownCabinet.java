/*
 * Builds a row of up/down buttons under the cabinet layouts and, when a change is applied, raises
 * or lowers one cabinet by 320 mm and rebuilds everything that depends on its height. createView
 * empties the container and the static upDownList, then adds one button per layout, lined up under
 * it with left margins, and checkUpOrDown shows or hides each one from the neighbouring scheme
 * heights. A click only reports to OnUpDownListener; plusOrMinusCabinetHeight applies the change
 * in a fixed order: layout bean and params, HGB children, cb/ncb side views, regenerated GB cover
 * boards, shifted doors and components, then the goods managers. The isUp field written by setUp
 * is read again at click time and by the door and goods steps. gbLeft and gbWidth carry one
 * running cover-board span across the genGaiBanData calls of a single operationGB pass.
 */
package cn.tellazo.customroom.ui.custom_room.writing_table;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeDoorBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.navigation.OnNavigationMangerCallBack;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.HGBGroup;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.ZImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.writing_table.widget.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.writing_table.widget.ICustomLayoutModelDataManager;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnInCabinetGoodsManager;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnOutsideGoodsManager;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A horizontal, centred linear layout whose only child is the ImageView button added by
 * loadingUpDownView.
 */
public class BottomView_UpDownCabinet extends AutoLinearLayout {

    /**
     * Written only by setUp. The click lambda, operationCTAndDoor and operationGoods read this
     * field, not the isUp argument of plusOrMinusCabinetHeight, so they follow the direction from
     * the last setUp call.
     */
    private boolean isUp;
    private ImageView innerView;
    private List<? extends View> mWcbViews;  //全部宽柜绘制view
    private List<? extends View> mNcbViews;  //全部窄柜绘制view
    private List<? extends CustomRoomLayout> mCustomLayouts;
    /**
     * Shared by every instance. createView fills it in layout order, so entry i is the button for
     * layout i. checkParams and destory empty it.
     */
    private static List<BottomView_UpDownCabinet> upDownList = new ArrayList();
    public static final int MAX_GAIBAN_WIDTH = 2434; //最大盖板长度
    /**
     * genGaiBanData compares each layout height against this. A layout at 1721 or taller returns
     * before the running span is touched.
     */
    public static final int MAX_NEED_GAIBAN_HEIGHT = 1721; //需要做盖板的高度
    private OnInCabinetGoodsManager mOnInCabinetGoodsManager;   //橱柜内部物品管理器
    private OnOutsideGoodsManager mOnOutsideGoodsManager;   //橱柜外部物品管理器

    /**
     * Only empties the static list. Buttons already attached to a container stay there.
     */
    public static void destory() {
        upDownList.clear();
    }

    //橱柜最大高度
    public static int CABINET_MAX_HEIGHT;

    public BottomView_UpDownCabinet(Context context) {
        this(context, null);
    }

    public BottomView_UpDownCabinet(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomView_UpDownCabinet(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Horizontal orientation with centred gravity so the single inner button sits in the middle of
     * the row cell.
     */
    private void initialize(Context mContext) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public List<? extends View> getmWcbViews() {
        return mWcbViews;
    }

    public void setmWcbViews(List<? extends View> mWcbViews) {
        this.mWcbViews = mWcbViews;
    }

    public List<? extends View> getmNcbViews() {
        return mNcbViews;
    }

    public void setmNcbViews(List<? extends View> mNcbViews) {
        this.mNcbViews = mNcbViews;
    }

    public List<? extends CustomRoomLayout> getmCustomLayouts() {
        return mCustomLayouts;
    }

    public void setmCustomLayouts(List<? extends CustomRoomLayout> mCustomLayouts) {
        this.mCustomLayouts = mCustomLayouts;
    }

    /**
     * @param customRootView        主容器
     * @param model                 个性化路面数据
     * @param mOnInCabinetGoodsManager  柜子内部物品调整管理器
     * @param onUpDownListener      UpDown点击事件
     */
    public static void createView(ViewGroup customRootView, OnNavigationMangerCallBack.OnCustomRoomModelListener model,
                                  OnInCabinetGoodsManager mOnInCabinetGoodsManager,
                                  OnOutsideGoodsManager mOnOutsideGoodsManager,   //橱柜外部物品管理器
                                  OnUpDownListener onUpDownListener) {

        // checkParams empties the container and the static list even when it returns true, so an
        // early return still leaves an empty row.
        if (checkParams(customRootView, model, onUpDownListener)) return;

        List customLViewList = model.getCustomLViewList();
        List ncbViewList = model.getNcbViewList();
        List wcbViewList = model.getWcbViewList();

        // Right edge of the previous layout. Each margin is measured from it, so buttons placed
        // one after another keep the same gaps as the layouts. Example: layouts spanning 10..610
        // and 620..1220 give margins 10 and 620-610=10.
        int leftTemp = 0;
        Logger.e(" custom size: " + model.getCustomLViewList().size());
        for (int i = 0; i < model.getCustomLViewList().size(); i++) {
            BottomView_UpDownCabinet item = new BottomView_UpDownCabinet(customRootView.getContext());

            //绑定橱柜内部/外部物品管理器
            item.bindGoodsManager(mOnInCabinetGoodsManager,mOnOutsideGoodsManager);

            //创建view
            ViewGroup iv = (ViewGroup) customLViewList.get(i);
            // The width comes from getWidth(), so the layouts must already be laid out. Before
            // layout it is 0 and the button collapses.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iv.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT);
           // Must run before checkUpOrDown, because setUp sets the icon on innerView, and
           // innerView only exists once this call has run.
           item.loadingUpDownView(customRootView, i, customLViewList, onUpDownListener);
            item.setmNcbViews(ncbViewList);
            item.setmWcbViews(wcbViewList);
            item.checkUpOrDown(customLViewList, i);

            params.leftMargin = iv.getLeft() - leftTemp;
            leftTemp = iv.getRight();
            customRootView.addView(item, params);
            getUpDownList().add(item);
        }
    }

    /**
     * Both managers are required because operationGoods calls both without a null check. A null
     * here throws at creation time, not later in the middle of a height change.
     */
    private void bindGoodsManager(OnInCabinetGoodsManager mOnInCabinetGoodsManager,
                                  OnOutsideGoodsManager mOnOutsideGoodsManager) {
        if (mOnInCabinetGoodsManager == null){
            throw new NullPointerException("高度调整柜内物品管理器不能为空！");
        }
        if (mOnOutsideGoodsManager == null){
            throw new NullPointerException("高度调整柜外物品管理器不能为空！");
        }

        this.mOnInCabinetGoodsManager = mOnInCabinetGoodsManager;
        this.mOnOutsideGoodsManager = mOnOutsideGoodsManager;
    }


    /**
     * Returns true when the container, the model's layout list or the listener is missing.
     * Whatever the result, it also removes all container children and clears the static button
     * list.
     */
    public static boolean checkParams(ViewGroup customRootView,OnNavigationMangerCallBack.OnCustomRoomModelListener model,OnUpDownListener onUpDownListener) {
        boolean b = customRootView == null
                || model.getCustomLViewList() == null || onUpDownListener == null;

        if (customRootView.getChildCount() != 0) {
            customRootView.removeAllViews();
        }
        if (getUpDownList() != null && getUpDownList().size() != 0) {
            getUpDownList().clear();
        }
        return b;
    }

    /**
     * 创建升降按钮
     */
    private BottomView_UpDownCabinet loadingUpDownView(ViewGroup customRootView, int i, List<CustomRoomLayout> customLViewList, OnUpDownListener onUpDownListener) {
        // Padding of 12 and side margins of 8 go through AutoUtils percent-width scaling, so the
        // button keeps the same proportions on any screen width.
        innerView = new ImageView(customRootView.getContext());
        int margin = AutoUtils.getPercentWidthSize(12);
        ViewGroup.MarginLayoutParams lps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        innerView.setPadding(0, margin, 0, margin);
        lps.leftMargin = AutoUtils.getPercentWidthSize(8);
        lps.rightMargin = AutoUtils.getPercentWidthSize(8);
        innerView.setBackgroundResource(R.drawable.rectangle_white_lightblue_4cor);
        // The lambda captures index i but reads this.isUp when clicked, so the listener gets the
        // direction from the most recent setUp.
        innerView.setOnClickListener(v -> onUpDownListener.onUpDown(customRootView, customLViewList, this, i, this.isUp));
        addView(innerView, lps);
        return this;
    }


    /**
     * A hidden button uses INVISIBLE, not GONE, so it keeps its width and the later buttons stay
     * under their layouts.
     */
    public BottomView_UpDownCabinet setUp(boolean isShow, boolean isUp) {
        this.isUp = isUp;
        setVisibility(isShow ? VISIBLE : INVISIBLE);
        innerView.setImageResource(isUp ? R.mipmap.custom_zh_up : R.mipmap.custom_zh_down);
        return this;
    }

    public static List<BottomView_UpDownCabinet> getUpDownList() {
        return upDownList;
    }

    /**
     * A layout holding a TV stand or desk never gets a button. Otherwise the decision uses the
     * neighbours' scheme heights. A missing neighbour counts as height 0 with a null bean, so a
     * single layout goes through the leftmost branch and is hidden, since its right height 0 is
     * lower.
     */
    public void checkUpOrDown(List<? extends CustomRoomLayout> customLayouts, int position) {
        if (CustomViewUtil.checkHasTvOrDesk(customLayouts.get(position).getAction().getData())) {
            setUp(false, false);
            return;
        }
        int heightMid = customLayouts.get(position).getAction().getData().getScheme_height();
        int heightLeft2 = 0, heightLeft = 0, heightRight = 0, heightRight2 = 0;
        SchemeSchemesBean sssLeft = null;
        SchemeSchemesBean sssLeft2 = null;
        SchemeSchemesBean sssRight = null;
        SchemeSchemesBean sssRight2 = null;
        // The neighbours two places away are read only by the final middle-case branch.
        if (position - 2 >= 0) {
            sssLeft2 = customLayouts.get(position - 2).getAction().getData();
            heightLeft2 = sssLeft2.getScheme_height();
        }
        if (position - 1 >= 0) {
            sssLeft = customLayouts.get(position - 1).getAction().getData();
            heightLeft = sssLeft.getScheme_height();
        }
        if (position + 1 <= customLayouts.size() - 1) {
            sssRight = customLayouts.get(position + 1).getAction().getData();
            heightRight = sssRight.getScheme_height();
        }
        if (position + 2 <= customLayouts.size() - 1) {
            sssRight2 = customLayouts.get(position + 2).getAction().getData();
            heightRight2 = sssRight2.getScheme_height();
        }

        // The leftmost layout is compared only with its right neighbour. A taller neighbour shows
        // an up button. An equal one shows a down button unless that neighbour holds a TV or desk.
        // A lower one hides the button.
        if (position == 0) {    //判断最左边
            if (heightRight == heightMid) {
                if (CustomViewUtil.checkHasTvOrDesk(sssRight)) setUp(false, false);
                else setUp(true, false);
            } else if (heightRight > heightMid) {
                setUp(true, true);
            } else if (heightRight < heightMid) {
                setUp(false, false);
            }
        } else if (position == customLayouts.size() - 1) {  //判断最右边

            // Mirror of the leftmost rule, using only the left neighbour.
            if (heightLeft == heightMid) {
                if (CustomViewUtil.checkHasTvOrDesk(sssLeft)) setUp(false, false);
                else setUp(true, false);
            } else if (heightLeft > heightMid) {
                setUp(true, true);
            } else if (heightLeft < heightMid) {
                setUp(false, false);
            }
        } else {    //判断中间
            // Middle layouts: lower on both sides, equal on both sides, or a staircase
            // (left<mid<right, or left>mid>right) hides the button. Any taller neighbour then
            // shows up. Example: left 2040, mid 1720, right 1400 is a staircase and stays hidden,
            // while left 1720, mid 1720, right 1400 reaches the lower-side branch and shows down
            // when neither neighbour holds a TV or desk.
            if (heightLeft < heightMid && heightRight < heightMid) {    //判断左右
                setUp(false, false);
            } else if (heightLeft == heightMid && heightMid == heightRight) {   //中间
                setUp(false, false);
            } else if ((heightLeft < heightMid && heightMid < heightRight) || (heightLeft > heightMid && heightRight < heightMid)) {
                setUp(false, false);
            } else if (heightLeft > heightMid || heightRight > heightMid) { //1.左右落地边柜对空格子
                setUp(true, true);
            } else
            if (heightLeft < heightMid || heightRight < heightMid) {

                if (!CustomViewUtil.checkHasTvOrDesk(sssLeft) && !CustomViewUtil.checkHasTvOrDesk(sssRight))
                    setUp(true, false);
                else                                                                                         //1.下柜有电视柜/台面
                    setUp(false, false);
            } else if (CustomViewUtil.checkHasTvOrDesk(sssLeft) || CustomViewUtil.checkHasTvOrDesk(sssRight)) {        //左右两边有电视柜，不能调整高度
                setUp(false, false);
            } else if ((sssLeft2 != null && CustomViewUtil.checkHasTvOrDesk(sssLeft2)) || (sssRight2 != null && CustomViewUtil.checkHasTvOrDesk(sssRight2))) {
                if (heightLeft > heightMid || heightRight > heightMid) {//两边台面边柜
                    setUp(true, true);
                } else {
                    setUp(true, false);
                }
            }
        }

    }


    /**
     * 增加/降低 柜子高度
     *
     * @param gbViewList3         seriesName: 盖板 viewObject
     * @param mGoodsBeans         外部物品
     * @param op                  当前layout下标
     * @param isUp                增加 / 减小
     */
    public void plusOrMinusCabinetHeight(ViewGroup bottomViewContainer, ViewGroup customRootView,
                                         List<? extends View> gbViewList3, List<SchemeProductsBean> gbList,
                                         List<GoodsBean> mGoodsBeans,   //外部物品
                                         int op,
                                         List<CustomRoomLayout> layouts, boolean isUp) {
        // Steps run in an order that matters: the cb/ncb update reads the new layout height, GB
        // generation reads those side beans and all layout heights, and the goods managers run
        // last on the final state.
        CustomRoomLayout currentLayout = layouts.get(op); //当前view
        SchemeSchemesBean bean = currentLayout.getAction().getData();
        // Height changes by 320 and top moves the other way by 320, so top + height, the bottom
        // edge, stays put. Example: height 1400 at top 600 going up becomes height 1720 at top
        // 280.
        bean.setScheme_height((int) (isUp ? bean.getScheme_height() + 320.0F : bean.getScheme_height() - 320.0F));
        bean.setM_top_mm(isUp ? bean.getM_top_mm() - 320.0F : bean.getM_top_mm() + 320.0F);
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) currentLayout.getLayoutParams());
        // Both values are in millimetres on the bean and are turned into screen pixels for the
        // layout params.
        layoutParams.height = (int) CustomRoomUtil.getScreenPx2(bean.getScheme_height());
        layoutParams.topMargin = (int) CustomRoomUtil.getScreenPx2(bean.getM_top_mm());
        currentLayout.setCustomLayoutParams(layoutParams);   //增加/降低 柜子

        CustomViewUtil.innerView(currentLayout, isUp);

        CustomViewUtil.changeDBBeans(currentLayout.getAction().getData().getScheme_products(), bean.getScheme_height(), bean.getScheme_width());

        //调整背景效果
        currentLayout.getLinkBg();
        currentLayout.setBg();

        operationHGB(isUp, currentLayout);

        SchemeProductsBean cb = operationCB(op, layouts);

        // bottomViewContainer is passed as operationGB's root, and operationGB removes all of that
        // container's children before adding the new GB views.
        operationGB(bottomViewContainer, gbList, (List) gbViewList3, layouts, getmWcbViews(), getmNcbViews());

        operationCTAndDoor(customRootView, currentLayout, cb);

        //调整外部物品位置
        operationGoods(layouts, mGoodsBeans, op);
    }

    /**
     * 调整柜内外物品
     *
     * @param layouts   在场所有layout
     * @param beans     beans
     * @param op        当前layout下标
     */
    private void operationGoods(List<CustomRoomLayout> layouts,
                                List<GoodsBean> beans,
                                int op) {
        // Uses the isUp field, not a parameter, so the managers get the direction set by the last
        // setUp.
        CustomRoomLayout currentLayout = layouts.get(op); //当前view

       //外部物品高度调整
        mOnOutsideGoodsManager.onCabinetHeightAlter(currentLayout, beans, isUp);
        //内部物品高度调整
        mOnInCabinetGoodsManager.onCabinetHeightAlter(layouts, currentLayout, beans, isUp, op);
    }


    /**
     * 调整HGB
     */
    private void operationHGB(boolean isUp, CustomRoomLayout currentLayout) {
        // Going up adds a default HGB as wide as the layout at offset 0,0, both to the product
        // list and as a child view. Going down removes every child whose action top is negative,
        // together with its bean. It then adds the default HGB only when no 综合柜横隔板 child has a top
        // strictly between -16 and 25.
        List removeList = new ArrayList();
        List<SchemeProductsBean> products = new ArrayList<>();
        boolean hasHGB = false;
        if (isUp) { //UP
            SchemeProductsBean hgb = HGBGroup.BeanColver.supportDefaultHgb(currentLayout.getM_width_mm(), 0, 0);
            HGBGroup group = new HGBGroup(currentLayout.getContext());
            hgb.setProduct_picI(CustomConstantRes.Res.DH);
            group.createZH(hgb);

            currentLayout.getAction().getData().getScheme_products().add(hgb);
            currentLayout.addView(group);
        } else {
            for (int i = 0; i < currentLayout.getChildCount(); i++) {
                // Each child is cast to ActionHolder, so a child that does not implement it throws
                // ClassCastException.
                ActionHolder view = (ActionHolder) currentLayout.getChildAt(i);
                if (view.getAction().getTopMm() < 0) {
                    removeList.add(view);
                    products.add((SchemeProductsBean) view.getAction().getData());
                }

                if ("综合柜横隔板".equals(view.getAction().getProductName()) && view.getAction().getTopMm() > -16 && view.getAction().getTopMm() < 25) {
                    hasHGB = true;
                }
            }
            if (!hasHGB) {
                SchemeProductsBean hgb = HGBGroup.BeanColver.supportDefaultHgb(currentLayout.getM_width_mm(), 0, 0);
                HGBGroup group = new HGBGroup(currentLayout.getContext());
                hgb.setProduct_picI(CustomConstantRes.Res.DH);
                group.createZH(hgb);

                currentLayout.getAction().getData().getScheme_products().add(hgb);
                currentLayout.addView(group);
            }
        }
        // Beans and views are removed after the loop, so the child indices used while scanning do
        // not shift.
        currentLayout.getAction().getData().getScheme_products().removeAll(products);
        for (View view : (List<View>) removeList) {
            currentLayout.removeView(view);
            // When a removed child is an HGBGroup, the HGB that findNextHGB returns for it, if
            // any, has its goods cleared from this layout.
            if (view instanceof HGBGroup) {
                HGBGroup next = CustomRoomViewUtils2.findNextHGB(currentLayout, (HGBGroup) view);
                if (next == null) continue;
                next.removeAllGood(currentLayout);
            }

        }
        // Runs once, after all additions and removals in both directions.
        currentLayout.measureFirstAndLast();
    }

    /**
     * 操作掩码板
     */
    private SchemeProductsBean operationCB(int op, List<? extends ICustomLayoutModelDataManager> layouts) {
        // The indexing here and in operationGB puts wcb views at the two outer ends and ncb view i
        // between layout i and i+1. The leftmost or rightmost layout resizes its end wcb to the
        // layout's height and top. The rightmost case returns the last ncb bean, and a middle case
        // returns ncb op-1.
        ICustomLayoutModelDataManager currentLayout = layouts.get(op);
        SchemeProductsBean cb;

        if (op == 0) {
            cb = (SchemeProductsBean) ((ActionHolder) mWcbViews.get(0)).getAction().getData();
            cb.setS_height_mm(currentLayout.getM_height_mm());
            cb.setM_top_mm(currentLayout.getM_top_mm());
            ViewGroup.MarginLayoutParams layoutParams1 = ((ViewGroup.MarginLayoutParams) mWcbViews.get(0).getLayoutParams());
            layoutParams1.height = ((int) CustomRoomUtil.getScreenPx2(cb.getS_height_mm()));
            layoutParams1.topMargin = CustomRoomUtil.getScreenPx(cb.getM_top_mm());
            mWcbViews.get(0).setLayoutParams(layoutParams1);

        } else if (op == layouts.size() - 1) {
            cb = (SchemeProductsBean) ((ActionHolder) mWcbViews.get(mWcbViews.size() - 1)).getAction().getData();
            cb.setS_height_mm(currentLayout.getM_height_mm());
            cb.setM_top_mm(currentLayout.getM_top_mm());
            ViewGroup.MarginLayoutParams layoutParams2 = ((ViewGroup.MarginLayoutParams) mWcbViews.get(mWcbViews.size() - 1).getLayoutParams());
            layoutParams2.height = ((int) CustomRoomUtil.getScreenPx2(cb.getS_height_mm()));
            layoutParams2.topMargin = CustomRoomUtil.getScreenPx(cb.getM_top_mm());
            mWcbViews.get(mWcbViews.size() - 1).setLayoutParams(layoutParams2);
            cb = (SchemeProductsBean) ((ActionHolder) mNcbViews.get(mNcbViews.size() - 1)).getAction().getData();

        } else {
            SchemeProductsBean sp;
            // True when the current height is at least the right neighbour's and at most the
            // left's. Example: prev 2040, cur 1720, next 1400 enters here, and since cur < prev,
            // ncb op is resized to 1720 at the current top. An equal three-way run enters here but
            // changes nothing.
            if (!(currentLayout.getM_height_mm() < layouts.get(op + 1).getM_height_mm())
                    && !(currentLayout.getM_height_mm() > layouts.get(op - 1).getM_height_mm())) {
                if ((currentLayout.getM_height_mm() < layouts.get(op - 1).getM_height_mm())
                        || (currentLayout.getM_height_mm() > layouts.get(op + 1).getM_height_mm())) {   //与后面大
                    //隐藏宽的
                    sp = (SchemeProductsBean) ((ActionHolder) mNcbViews.get(op)).getAction().getData();

                    sp.setS_height_mm(currentLayout.getM_height_mm());
                    sp.setM_top_mm(currentLayout.getM_top_mm());
                    sp.setHeight((int) currentLayout.getM_height_mm());
                    ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) mNcbViews.get(op).getLayoutParams());
                    layoutParams.height = CustomRoomUtil.getScreenPx(sp.getS_height_mm());
                    layoutParams.topMargin = CustomRoomUtil.getScreenPx(sp.getM_top_mm());
                    mNcbViews.get(op).setLayoutParams(layoutParams);

                }
            } else {    //与前面大
                //显示窄的 与 掩码板
                sp = (SchemeProductsBean) ((ActionHolder) mNcbViews.get(op - 1)).getAction().getData();

                sp.setS_height_mm(currentLayout.getM_height_mm());
                sp.setM_top_mm(currentLayout.getM_top_mm());
                sp.setHeight((int) currentLayout.getM_height_mm());
                ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) mNcbViews.get(op - 1).getLayoutParams());
                layoutParams.height = CustomRoomUtil.getScreenPx(sp.getS_height_mm());
                layoutParams.topMargin = CustomRoomUtil.getScreenPx(sp.getM_top_mm());
                mNcbViews.get(op - 1).setLayoutParams(layoutParams);
            }
            cb = (SchemeProductsBean) ((ActionHolder) mNcbViews.get(op - 1)).getAction().getData();
        }
        return cb;
    }

    /**
     * 生成盖板
     */
    public void operationGB(ViewGroup customRootView, List<SchemeProductsBean> gbList, List<View> list, List<CustomRoomLayout> cl, List<? extends View> cbList, List<? extends View> ncbList) {
        // Empties the container and both caller-owned lists in place, and resets the running span.
        // Each layout is paired with its outer side beans: cb and ncb 0 for the first, last ncb
        // and last cb for the last, and ncb i-1 and i in between. The beans are gathered first,
        // and views are created only after all layouts are processed.
        customRootView.removeAllViews();
        list.clear();
        gbList.clear();
        List<SchemeProductsBean> tempBeans = new ArrayList<>();
        Logger.e("operationGB",""+cl.size());
        gbLeft = 0;
        gbWidth = 0f;
        for (int i = 0; i < cl.size(); i++) {
            if (i == 0) {
                //左边 cb ncb
                SchemeProductsBean left = (SchemeProductsBean) ((ActionHolder) cbList.get(0)).getAction().getData();
                SchemeProductsBean right = (SchemeProductsBean) ((ActionHolder) ncbList.get(0)).getAction().getData();

                genGaiBanData(customRootView, left, right, i, cl, tempBeans);
            } else if (i == cl.size() - 1) {    //右边 ncb cb
                SchemeProductsBean left = (SchemeProductsBean) ((ActionHolder) ncbList.get(ncbList.size() - 1)).getAction().getData();
                SchemeProductsBean right = (SchemeProductsBean) ((ActionHolder) cbList.get(cbList.size() - 1)).getAction().getData();

                genGaiBanData(customRootView, left, right, i, cl, tempBeans);

            } else {    //中间 ncb ncb
                SchemeProductsBean left = (SchemeProductsBean) ((ActionHolder) ncbList.get(i - 1)).getAction().getData();
                SchemeProductsBean right = (SchemeProductsBean) ((ActionHolder) ncbList.get(i)).getAction().getData();

                genGaiBanData(customRootView, left, right, i, cl, tempBeans);
            }
        }

        createGbViews(customRootView, tempBeans, list, gbList);

    }


    /**
     * Running cover-board start (mm) and accumulated width across consecutive genGaiBanData calls.
     * operationGB resets both before each pass.
     */
    private int gbLeft = 0;
    private float gbWidth = 0f;

    /**
     * The bean list and view list get entries in the same order, so index k in gbList describes
     * view k. Every view shares the material bitmap from OnColorChangeManagerImpl.
     */
    private void createGbViews(ViewGroup customRootView, List<SchemeProductsBean> tempBeans, List<View> gbViewList3, List<SchemeProductsBean> gbList) {
        for (SchemeProductsBean bean : tempBeans) {
            ZImageView iv = new ZImageView(customRootView.getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageBitmap(OnColorChangeManagerImpl.getInstance().getMateriaBitmap());
            iv.getAction().bindData(bean);
            CustomRoomViewUtils2.setViewTag1(iv, bean.getProduct_name());
            CustomRoomViewUtils2.setViewLps(iv, bean);
            customRootView.addView(iv);
            gbViewList3.add(iv);
            gbList.add(bean);
        }
    }

    /**
     * @param customRootView 盖板
     */
    public void genGaiBanData(ViewGroup customRootView,
                              SchemeProductsBean leftBean,
                              SchemeProductsBean rightBean,
                              int index,
                              List<CustomRoomLayout> cl,
                              List<SchemeProductsBean> tempBeans) {
        // A missing neighbour counts as height 0, so the first layout always counts as taller than
        // its left and the last as taller than its right, for any positive height.
        float leftHeight = index - 1 >= 0 ? cl.get(index - 1).getM_height_mm() : 0f;
        ICustomLayoutModelDataManager op = cl.get(index);
        float opHeight = op.getM_height_mm();
        ICustomLayoutModelDataManager rop = null;
        float rightHeight = index + 1 < cl.size() ? ((rop = cl.get(index + 1)).getM_height_mm()) : 0f;
        if (opHeight >= MAX_NEED_GAIBAN_HEIGHT) return;

        Logger.e("genGaiBanData",index+"");

        // An empty span starts at this call's leftBean. Any gbLeft set when the last span closed
        // is overwritten here.
        if (gbWidth <= 0) {
            gbLeft = leftBean.getM_left_mm();   //盖板 left
        }
        // Worked example: two 1400-tall layouts 600 wide with 18-wide side boards. Index 0 gives
        // 18+600, +2 for no left neighbour, so 620. The equal right neighbour only projects
        // 620+18+600+18=1256, which is not over 2000, so the span stays open. Index 1 adds 18+600
        // to reach 1238, then +2 and the right side board 18 because the right is lower, so a
        // 1258-wide board is created at the start left, 16 above the layout top.
        if (leftHeight > opHeight) {     //左边比当前高
            gbWidth += op.getM_width_mm();
            gbLeft += leftBean.getS_width_mm();
        } else {    //当前不低于左边
            gbWidth += (leftBean.getS_width_mm() + op.getM_width_mm());
        }

        Logger.e("genGaiBanData", "当前 左侧板 宽度\t" + gbWidth + "\t" +leftBean.getS_width_mm() + "\t" + op.getM_width_mm() + "\t" + index);

        //盖板宽度加 槽间隙
        if (leftHeight == 0 || leftHeight < opHeight) {   //与左边不同
            gbWidth += 2;
        }


        // When the current layout is taller than its right neighbour, the span also takes the gap
        // and the right side board before closing. When it is shorter, the span closes without
        // them.
        if (opHeight > rightHeight) {     //当前比右边高 创建盖板
            gbWidth += 2;  //盖板宽度 槽间隙

            gbWidth += (rightBean != null ? rightBean.getS_width_mm() : 0f);       //盖板宽度 加 右侧板宽
            Logger.e("genGaiBanData", "创建盖板 opHeight > rightHeight before\t" + gbWidth + "\t" + gbLeft + "\t" + index);
            createGbScheme(gbWidth, gbLeft, op.getM_top_mm() - 16f, tempBeans);
            Logger.e("genGaiBanData", "创建盖板 opHeight > rightHeight after\t" + gbWidth + "\t" + gbLeft + "\t" + index);
            gbLeft = (int) (leftBean.getM_left_mm() + leftBean.getS_width_mm() + op.getM_width_mm());



            gbWidth = 0f;
        } else if (opHeight < rightHeight) {
            Logger.e("genGaiBanData", "创建盖板 opHeight < rightHeight before\t" + gbWidth + "\t" + gbLeft + "\t" + index);
            createGbScheme(gbWidth, gbLeft, op.getM_top_mm() - 16f, tempBeans);
            Logger.e("genGaiBanData", "创建盖板 opHeight < rightHeight after\t" + gbWidth + "\t" + gbLeft + "\t" + index);
            gbLeft = (int) (leftBean.getM_left_mm() + leftBean.getS_width_mm() + op.getM_width_mm());

            gbWidth = 0f;
        } else {
            //当前与右边相等
            if (rightHeight > 0 && rop != null) {   // +1
                //下一次累计width
                float width = gbWidth + (leftBean.getS_width_mm() + rop.getM_width_mm() + rightBean.getS_width_mm());
                // Past 2000 but under 2434 the span may keep growing. If the layout after next is
                // missing, it returns and stays open. If that layout has the same height and
                // adding it would reach 2434, it closes now; otherwise it returns open. Example:
                // open span 1500 projects 2136, and another 600 gives 2736, so a 1500-wide board
                // is created. A different height, or a projection of 2434 or more, falls through
                // and closes.
                if (gbWidth > 0 && width > 2000) {
                    if (width < MAX_GAIBAN_WIDTH) { // +2;
                        int index3 = index + 2; //下一个的下一个
                        if (index3 >= cl.size()) return;
                        ICustomLayoutModelDataManager rop2 = cl.get(index3); //下一个的下一个的layout

                        float rightHeight2 = rop2 != null ? rop2.getM_height_mm() : 0f;

                        if (rop2 != null && rightHeight2 == rightHeight) { // +2
                            //判断下一次累计width
                            float width2 = gbWidth + (leftBean.getS_width_mm() + rop.getM_width_mm() + rightBean.getS_width_mm() + rop2.getM_width_mm());
                            if (width2 >= MAX_GAIBAN_WIDTH) {   //超过最大宽 裁切盖板
                                Logger.e("genGaiBanData", "+2超过最大 裁切盖板 before\t" + gbWidth + "\t" + gbLeft + "\t" + index);
                                createGbScheme(gbWidth, gbLeft, op.getM_top_mm() - 16f, tempBeans);
                                gbLeft = (int) (leftBean.getM_left_mm() + leftBean.getS_width_mm() + op.getM_width_mm());
                                gbWidth = 0f;
                                if (opHeight > rightHeight) {
                                    gbWidth += 2;  //盖板宽度 槽间隙

                                }

                            }
                            return; //无需处理
                        }
                    }

                    Logger.e("genGaiBanData", "+1超过最大 创建盖板 opHeight > rightHeight before\t" + gbWidth + "\t" + gbLeft + "\t" + index);
                    createGbScheme(gbWidth, gbLeft, op.getM_top_mm() - 16f, tempBeans);
                    gbLeft = (int) (leftBean.getM_left_mm() + leftBean.getS_width_mm() + op.getM_width_mm());
                    gbWidth = 0f;

                    if (opHeight > rightHeight) {
                        gbWidth += 2;  //盖板宽度 槽间隙

                    }

                }

            } else {    //到底
                // Reached when this layout and the right side both count as height 0, for example
                // a zero-height last layout. The current span is closed as is.
                Logger.e("genGaiBanData", "到底 创建盖板 opHeight > rightHeight before\t" + gbWidth + "\t" + gbLeft + "\t" + index);
                createGbScheme(gbWidth, gbLeft, op.getM_top_mm() - 16f, tempBeans);
                gbLeft = (int) (leftBean.getM_left_mm() + leftBean.getS_width_mm() + op.getM_width_mm());
                gbWidth = 0f;
                if (opHeight > rightHeight) {
                    gbWidth += 2;  //盖板宽度 槽间隙

                }

            }
        }


    }

    /**
     * 生成盖板
     */
    private void createGbScheme(float gbWidth, int gbLeft, float gbTop, List<SchemeProductsBean> tempBeans) {
        // Only adds a default GB bean of the given span to tempBeans. Views come later from
        // createGbViews.
        SchemeProductsBean bean = HGBGroup.BeanColver.supportDefaultGB(gbWidth, gbLeft, gbTop);
        tempBeans.add(bean);
    }


    /**
     * 调整 cabinet/door/center product高度(绘制一起)
     */
    private void operationCTAndDoor(ViewGroup customRootView, CustomRoomLayout cr, SchemeProductsBean cb) {
        cr.getAction().getData().getScheme_products();
        // Doors move by 320 in the opposite sense to the cabinet top, using the isUp field. A door
        // whose top turns negative has its view removed from customRootView when that view's door
        // bean has the same top and left, but the door bean stays in the list.
        List<SchemeDoorBean> doors = cr.getAction().getData().getScheme_door_schemes();
        boolean removeDoor = doors != null;
        if (removeDoor) {
            for (int i = 0; i < doors.size(); i++) {
                SchemeDoorBean bean = doors.get(i);
                bean.setM_top_mm(isUp ? bean.getM_top_mm() + 320.0F : bean.getM_top_mm() - 320.0F);
                if (bean.getM_top_mm() < 0) {
                    //移除掉
                    for (int j = 0; j < customRootView.getChildCount(); j++) {
                        View childAt = customRootView.getChildAt(j);
                        // Each child of customRootView is cast to ActionHolder with SchemeDoorBean
                        // data, so any other kind of child throws a ClassCastException.
                        SchemeDoorBean data = ((SchemeDoorBean) ((ActionHolder) childAt).getAction().getData());
                        if (data.getM_top_mm() == bean.getM_top_mm() && data.getM_left_mm() == bean.getM_left_mm()) {
                            customRootView.removeView(childAt);
                        }
                    }
                }
            }
        }

        int childCount = cr.getChildCount();
        List list3 = new ArrayList();
        List<SchemeProductsBean> remove = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View childAt = cr.getChildAt(i);
            SchemeProductsBean data = (SchemeProductsBean) ((ActionHolder) childAt).getAction().getData();
            // Uses the tv_stand CustomConstantRes by full name, since the imported one is the
            // writing_table class. Only products named in ZHG_COMPONENT_NAMES are shifted.
            if (!Arrays.asList(cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes.Name.ZHG_COMPONENT_NAMES).contains(data.getProduct_name()))
                continue;

            // The offset is relative to this layout, which keeps its bottom fixed, so +320 when
            // going up keeps the child at the same distance from the bottom. Example: 100 becomes
            // 420 going up, and -220 going down, which gets the child removed.
            data.setM_top_mm(isUp ? data.getM_top_mm() + 320.0F : data.getM_top_mm() - 320.0F);
            if (data.getM_top_mm() < 0) {
                list3.add(childAt);
                remove.add(data);
            } else {    //设置位置
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                lp.topMargin = CustomRoomUtil.getPx2(data.getM_top_mm());
                childAt.setLayoutParams(lp);
            }


        }
        // Removal waits until after the loop so the index-based scan over childCount sees every
        // child.
        cr.getAction().getData().getScheme_products().removeAll(remove);

        for (View view : (List<View>) list3) {
            cr.removeView(view);
        }


    }


    /**
     * A static value, so every instance shares it.
     */
    public static void setCabinetMaxHeight(int maxH) {
        BottomView_UpDownCabinet.CABINET_MAX_HEIGHT = maxH;
    }


    /**
     * Called from a button click with the container, the layouts, the clicked button, its layout
     * index and the button's current direction.
     */
    public interface OnUpDownListener {
        void onUpDown(ViewGroup bottomViewContainer, List<CustomRoomLayout> layouts, BottomView_UpDownCabinet view, int index, boolean isUp);
    }
}
