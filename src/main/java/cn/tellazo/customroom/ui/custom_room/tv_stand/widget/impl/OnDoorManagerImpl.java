/*
 * Handles edit commands for one focused door inside a custom-room layout: resizing it in steps,
 * moving it between horizontal boards, deleting it and closing the editor. requestFouseView must
 * run first. It captures the layout, the door's allowed area, the other doors, the blocking
 * components and the boards sorted by top, and clear() drops all of it again. Plus and minus
 * either step the height through a per-product height table or, in the mode set by setXGG, switch
 * between the third and fourth board's top and adjust a transparent strip. Each resize or move is
 * checked against other doors, blockers and the board layout before the bean and layout params
 * change.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeDoorBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.porch.PorchActivity;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.DoorImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.DoorLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.HGBGroup;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDoorCallBack;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnDoorListner;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.DoorBean;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.HoleCollection;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnDoorManagerImpl implements OnDoorCallBack.OnEditListener {
    /**
     * Door heights per product name. Each inner map is keyed by a height from
     * CustomConstantRes.Config.DOOR_HEIGHTS and holds the DoorBean for that height with two
     * resource ids. Because the keys are Float objects, a lookup hits only on an exactly equal
     * height, which the stepping loops in minusOrPlus and canPlus rely on.
     */
    public static final Map<String, Map<Float, DoorBean>> DOOR_MAP_LIST = new HashMap<>();

    /**
     * When true, plus and minus go through minusOrPlusXGG instead of the height table, and canPlus
     * always reports true.
     */
    private boolean isXGG;

    static {
        // The first two tables hold four heights and skip DOOR_HEIGHTS[3], while the third table
        // holds all five, so only that product can be resized to the fourth height.
        Map<Float, DoorBean> map = new HashMap<>();
        map.put(CustomConstantRes.Config.DOOR_HEIGHTS[0], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[0], R.mipmap.custom_ic_hejinmen637, R.mipmap.custom_ic_hejinmen_shuang637));
        map.put(CustomConstantRes.Config.DOOR_HEIGHTS[1], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[1], R.mipmap.custom_ic_hejinmen957, R.mipmap.custom_ic_hejinmen_shuang957));
        map.put(CustomConstantRes.Config.DOOR_HEIGHTS[2], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[2], R.mipmap.custom_ic_hejinmen1277, R.mipmap.custom_ic_hejinmen_shuang1277));
        map.put(CustomConstantRes.Config.DOOR_HEIGHTS[4], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[4], R.mipmap.custom_ic_hejinmen1917, R.mipmap.custom_ic_hejinmen_shuang1917));

        Map<Float, DoorBean> map1 = new HashMap<>();
        map1.put(CustomConstantRes.Config.DOOR_HEIGHTS[0], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[0], R.mipmap.custom_door_tranparent_637, R.color.tranparent));
        map1.put(CustomConstantRes.Config.DOOR_HEIGHTS[1], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[1], R.mipmap.custom_door_tranparent_957, R.color.tranparent));
        map1.put(CustomConstantRes.Config.DOOR_HEIGHTS[2], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[2], R.mipmap.custom_door_tranparent_1227, R.color.tranparent));
        map1.put(CustomConstantRes.Config.DOOR_HEIGHTS[4], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[4], R.mipmap.custom_door_tranparent_1917, R.color.tranparent));

        Map<Float, DoorBean> map2 = new HashMap<>();
        map2.put(CustomConstantRes.Config.DOOR_HEIGHTS[0], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[0], R.mipmap.custom_door_tranparent_637, R.color.tranparent));
        map2.put(CustomConstantRes.Config.DOOR_HEIGHTS[1], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[1], R.mipmap.custom_door_tranparent_957, R.color.tranparent));
        map2.put(CustomConstantRes.Config.DOOR_HEIGHTS[2], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[2], R.mipmap.custom_door_tranparent_1227, R.color.tranparent));
        map2.put(CustomConstantRes.Config.DOOR_HEIGHTS[3], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[3], R.mipmap.custom_door_tranparent_1597, R.color.tranparent));
        map2.put(CustomConstantRes.Config.DOOR_HEIGHTS[4], new DoorBean(CustomConstantRes.Config.DOOR_HEIGHTS[4], R.mipmap.custom_door_tranparent_1917, R.color.tranparent));

        // The keys are the door product names that minusOrPlus and canPlus read back through
        // getProduct_name.
        DOOR_MAP_LIST.put("综合柜木板门", map2);
        DOOR_MAP_LIST.put("综合柜木框门", map1);
        DOOR_MAP_LIST.put("综合柜铝合金门", map);
    }


    /**
     * Edit-session state that requestFouseView fills and clear resets: the other doors, the boards
     * and the blocking components (each sorted by top in mm), the area the door may occupy, and
     * the layout being edited.
     */
    private List<SchemeDoorBean> doorList;
    private List<View> hgbViews;
    private List<View> needCheckedViews;
    /**
     * A reused buffer that getTopList rebuilds on each call. clear only empties it, so it never
     * has to be created again.
     */
    private List<Float> topList = new ArrayList<>();
    private RectF bbRectF;
    private OnRequestManager mOnRequestManager;
    private CustomRoomLayout tabView;
    private DoorLayout mParent;
    private OnDoorListner mModuleListner;

    public CustomRoomLayout getTabView() {
        return tabView;
    }

    public OnDoorManagerImpl(DoorLayout mParent, OnDoorListner listner, OnRequestManager onRequestManager) {
        // All three collaborators are required, and checkNotNull rejects null before any edit can
        // begin.
        this.mParent = CustomRoomViewUtils2.checkNotNull(mParent, "mParent can not be null.");
        this.mModuleListner = CustomRoomViewUtils2.checkNotNull(listner, "listner can not be null.");
        mOnRequestManager = CustomRoomViewUtils2.checkNotNull(onRequestManager, "onRequestManager can not be null.");
    }

    /**
     * The door currently being edited, or null when no edit session is open. determineTheEmpty
     * checks this before each action.
     */
    private View _fouseView;

    public DoorImageView getFouseView() {
        // Returns null when nothing has focus.
        return (DoorImageView) _fouseView;
    }

    public View getParentView() {
        return (View) tabView;
    }

    @Override
    public void requestFouseView(View fouseView, ViewGroup parent, SchemeProductsBean bbBean, List<SchemeDoorBean> schemeDoorBeans) {
        // If a view of the same class already has focus, the current session is closed first and
        // setup continues with the new view, without consulting canTryCaptureView. Otherwise the
        // request manager may refuse the capture, and nothing changes.
        if (_fouseView != null && fouseView.getClass() == _fouseView.getClass()) {
            clear();
            mOnRequestManager.onFocus(OnRequestManager.FOCUS_NONE);
        } else if (!mOnRequestManager.canTryCaptureView()) {
            return;
        }
        // The allowed area starts as the given component's rectangle in mm. It is replaced by the
        // first can-add-door area, computed from the BB group components, that fully contains it.
        // checkArea later keeps the door strictly inside this area vertically.
        bbRectF = new RectF(bbBean.getM_left_mm(), bbBean.getM_top_mm(), bbBean.getM_left_mm() + bbBean.getS_width_mm(), bbBean.getM_top_mm() + bbBean.getS_height_mm());
        tabView = (CustomRoomLayout) CustomRoomViewUtils2.checkNotNull(parent, "mParent can not be null.");
        SchemeSchemesBean schemeBean = tabView.getAction().getData();
        List<RectF> canAddDoorAreas = CustomViewUtil.calculateCanAddDoorAreas2(CustomRoomViewUtils2.searchComponentDatasByNames(schemeBean.getScheme_products(), CustomConstantRes.Name.BB_GROUP));

        for (RectF canfetOut : canAddDoorAreas) {
            if (canfetOut.contains(bbRectF)) {
                bbRectF = canfetOut;
                break;
            }
        }
        mOnRequestManager.onFocus(OnRequestManager.FOCUS_DOOR_EDIT);
        _fouseView = CustomRoomViewUtils2.checkNotNull(fouseView, "fouseView can not be null");
        if (parent == null) {
            throw new NullPointerException("fouseView must have parent.");
        }
        if (!(parent instanceof CustomRoomLayout)) {
            throw new IllegalArgumentException("An instance of the Custom Room Layout must be used.");
        }
        if (((CustomRoomLayout) parent).getAction().getData() == null) {
            throw new NullPointerException("parent must bind datas.");
        }
        // Components of the CT and JJ groups are the blockers that checkArea forbids the door to
        // overlap.
        needCheckedViews = CustomRoomViewUtils2.checkNotNull(CustomRoomViewUtils2.searchComponentViewsByNames(parent, CustomRoomViewUtils2.asList(CustomConstantRes.Name.CT_GROUNP, CustomConstantRes.Name.JJ_GROUNP)), "needCheckedViews can not be null");
        doorList = CustomRoomViewUtils2.checkNotNull(schemeDoorBeans, "schemeDoorBeans can not be null.");
        hgbViews = getHgbViews();

        // All three lists are sorted by top, so index lookups over getTopList line up with
        // positions in hgbViews.
        CustomRoomViewUtils2.sortListBy(hgbViews, (view) -> ((SchemeProductsBean) ((ActionHolder) view).getAction().getData()).getM_top_mm());
        CustomRoomViewUtils2.sortListBy(needCheckedViews, (view) -> ((SchemeProductsBean) ((ActionHolder) view).getAction().getData()).getM_top_mm());
        CustomRoomViewUtils2.sortListBy(doorList, (door) -> ((BaseProperty) door).getM_top_mm());

        // The listener receives this manager only after all state is set, and the shadow marks the
        // door as focused.
        if (fouseView instanceof ActionHolder && ((ActionHolder) fouseView).getAction().getData() != null) {
            mModuleListner.onModule(this);
            getFouseView().drawShadow();
        } else {
            throw new IllegalArgumentException("fouseView must implements ActionHolder and must getData() can be null.");
        }
    }

    public void setXGG(boolean xgg) {
        isXGG = xgg;
    }

    @Override
    public void onPlus() {
        // Every edit action is ignored when no door has focus.
        if (determineTheEmpty()) return;
        if (isXGG) {
            minusOrPlusXGG(1);
        } else {
            minusOrPlus(1);
        }
    }

    @Override
    public void onMinus() {
        if (determineTheEmpty()) return;
        if (isXGG) {
            minusOrPlusXGG(-1);
        } else {
            minusOrPlus(-1);
        }
    }

    @Override
    public void onUp() {
        if (determineTheEmpty()) return;
        // At index 0 there is no board above the door's top to move to.
        if (findIndex(getFouseView().getAction().getData().getM_top_mm()) == 0) return;
        upOrDown(-1);
    }

    @Override
    public void onDown() {
        if (determineTheEmpty()) return;
        SchemeDoorBean doorBean = getFouseView().getAction().getData();
        List<Float> topList = getTopList();
        int i = findIndex(doorBean.getM_top_mm(), topList);
        // Compares the gap from the door's board to the next board with the room between the
        // door's bottom and the last board. If the step is larger than that room, the move is
        // refused. Example: tops [0, 400, 800, 1200], a door at top 400 with height 600 (bottom
        // 1000) and a search result of 1 give max 400 and mix 200, so the door stays.
        float max = Math.abs(topList.get(i) - topList.get(i + 1));
        float mix = Math.abs(topList.get(topList.size() - 1) - (doorBean.getM_top_mm() + doorBean.getS_height_mm()));
        if (max > mix) return;
        upOrDown(1);
    }

    /**
     * 获取分隔板
     */
    private List<View> getHgbViews() {
        // Queried from the layout each time rather than cached, so boards added by minusOrPlus or
        // upOrDown are included, then sorted by top.
        List<View> subHgbViews = CustomRoomViewUtils2.checkNotNull(CustomRoomViewUtils2.searchComponentViewsByNames(getTabView(), CustomConstantRes.Name.HGB_GROUN), "hgbViews can not be null");
        CustomRoomViewUtils2.sortListBy(subHgbViews, (view) -> ((ActionHolder) view).getAction().getData().getM_top_mm());
        return subHgbViews;
    }

    /**
     * 在第三块隔板附近切换门的高度，并更新透明区域
     *
     * @param direction 方向
     */
    private void minusOrPlusXGG(int direction) {
        // Takes getScheme_height as the current height. It acts only when the door's top is at
        // most 20 mm and there are more than three boards, because the third and fourth boards set
        // both target heights.
        SchemeDoorBean doorBean = getFouseView().getAction().getData();

        float height = doorBean.getScheme_height();
        List<Float> topList = getTopList();
        if (doorBean.getM_top_mm() > 20) return;
        if (topList.size() > 3) {
            ViewParent parent = hgbViews.get(0).getParent();
            Context context = getFouseView().getContext();
            // Shrinking from above the third board's top plus 50 sets the height to that top plus
            // 25 and marks the strip from there to the fourth board's top as transparent. Example:
            // tops [0, 300, 700, 1100] and height 1100 give a new height of 725 and a transparent
            // strip from 725 to 1100.
            if (height > topList.get(2) + 50 && direction < 0) {
                float newHeight = topList.get(2) + 25.0F;
                if (parent != null && parent instanceof CustomRoomLayout) {
                    int topMm1 = ((ActionHolder) hgbViews.get(2)).getAction().getData().getM_top_mm() + 25;
                    int topMm2 = ((ActionHolder) hgbViews.get(3)).getAction().getData().getM_top_mm();
                    CustomRoomLayout layout = (CustomRoomLayout) parent;
                    layout.setTransparentRect(topMm1, topMm2);
                    // After the transparent strip changes, the layout refreshes its background,
                    // and changeZCBShow is called when the context is a PorchActivity.
                    layout.getLinkBg();
                    layout.setBg();
                    if (context != null && (context instanceof PorchActivity)) {
                        ((PorchActivity) context).changeZCBShow();
                    }
                }
                // The bean stores the height both as an int scheme height and as a float mm
                // height. The view height is converted to px from the mm value.
                doorBean.setScheme_height((int) newHeight).setS_height_mm(newHeight);
                ViewGroup.LayoutParams layoutParams = getFouseView().getLayoutParams();
                layoutParams.height = CustomRoomUtil.getPx2(doorBean.getS_height_mm());
                getFouseView().setLayoutParams(layoutParams);
            } else if (height < topList.get(2) + 50 && direction > 0) {
                float newHeight = topList.get(3);
                if (parent != null && parent instanceof CustomRoomLayout) {
                    CustomRoomLayout layout = (CustomRoomLayout) parent;
                    layout.setTransparentRect(0, 0);
                    layout.getLinkBg();
                    layout.setBg();
                    if (context != null && (context instanceof PorchActivity)) {
                        ((PorchActivity) context).changeZCBShow();
                    }
                }
                doorBean.setScheme_height((int) newHeight).setS_height_mm(newHeight);
                ViewGroup.LayoutParams layoutParams = getFouseView().getLayoutParams();
                layoutParams.height = CustomRoomUtil.getPx2(doorBean.getS_height_mm());
                getFouseView().setLayoutParams(layoutParams);
            }
        }

    }

    /**
     * 缩放高度
     *
     * @param direction 缩放的方向
     */
    private void minusOrPlus(int direction) {
        SchemeDoorBean doorBean = getFouseView().getAction().getData();
        float newHeight = doorBean.getS_height_mm();
        // Starting from the current mm height, adds or subtracts 320 repeatedly until the result
        // is a key in this product's height table. A height that never lands exactly on a key
        // keeps stepping.
        float temp = 320.0F;
        do {
            //按步长增减，直到存在对应高度的门
            newHeight += (direction * temp);
        } while (DOOR_MAP_LIST.get(doorBean.getProduct_name()).get(newHeight) == null);
        // A height beyond the tab layout's height is rejected with a toast before any overlap
        // check runs.
        if (newHeight > getTabView().getAction().getHeightMm()) {
            DkToastUtil.toToast("门的高度大于了定制区域的高度");
            return;
        }
        // checkArea tests the resized rectangle against other doors, blockers and the allowed
        // area, and checkHgb decides which board the new bottom lands on. Both must pass before
        // the bean or the view changes.
        boolean b = checkArea(new RectF(doorBean.getM_left_mm(), doorBean.getM_top_mm(), doorBean.getM_left_mm() + doorBean.getS_width_mm(), doorBean.getM_top_mm() + newHeight), doorBean);
        DoorImageView.DoorAreaParams doorAreaParams = checkHgb(doorBean.getM_top_mm(), doorBean.getM_top_mm() + newHeight, null, getTabView().getAction().getData().getScheme_products());
        if (b && doorAreaParams != null) {
            doorBean.setScheme_height((int) newHeight).setS_height_mm(newHeight);
            ViewGroup.LayoutParams layoutParams = getFouseView().getLayoutParams();
            layoutParams.height = CustomRoomUtil.getPx2(doorBean.getS_height_mm());
            getFouseView().setLayoutParams(layoutParams);
            // The board found under the new bottom is realigned to that bottom. When no board was
            // near it, checkHgb's default board is created and added, and hgbViews is rebuilt so
            // later index lookups include it.
            View bHgbView = doorAreaParams.getBottomHgbView();
            if (bHgbView != null) {
                updateLpsAndHoles(doorBean, (ActionHolder) bHgbView, getTabView());
            }
            SchemeProductsBean hgbBean = doorAreaParams.getHgbBean();
            if (hgbBean != null) {
                View childView = getTabView().createChildView(getTabView(), hgbBean, CustomRoomUtil.getPx(hgbBean.getM_left_mm()), CustomRoomUtil.getPx(hgbBean.getM_top_mm()));
                getTabView().addView(childView);
                //创建后
                hgbViews = getHgbViews();
            }
        }
    }

    /**
     * 上下移动
     *
     * @param direction 移动的方向
     */
    private void upOrDown(int direction) {
        SchemeDoorBean doorBean = getFouseView().getAction().getData();
        SchemeSchemesBean tabBean = getTabView().getAction().getData();

        // Finds the door's top among the board tops and targets the neighbouring board in the
        // given direction. The new top comes from getComponentTopMm, and the door keeps its
        // height.
        int index = findIndex(doorBean.getM_top_mm(), getTopList());
        SchemeProductsBean hgbBean = ((SchemeProductsBean) ((ActionHolder) hgbViews.get(index + direction)).getAction().getData());
        float newTopMm = getComponentTopMm(hgbBean);
        float newButtomMm = newTopMm + doorBean.getS_height_mm();
        boolean b = checkArea(new RectF(doorBean.getM_left_mm(), newTopMm, doorBean.getM_left_mm() + doorBean.getS_width_mm(), newButtomMm), doorBean);
        DoorImageView.DoorAreaParams doorAreaParams = checkHgb(newTopMm, newButtomMm, null, getTabView().getAction().getData().getScheme_products());
        if (b && doorAreaParams != null) {
            doorBean.setM_top_mm(newTopMm);
            ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) getFouseView().getLayoutParams());
            // The bean keeps the door's top relative to the tab, while the view's margin is in the
            // parent's coordinates, so the tab's own top is added before converting to px.
            layoutParams.topMargin = CustomRoomUtil.getPx2(doorBean.getM_top_mm() + tabBean.getM_top_mm());
            getFouseView().setLayoutParams(layoutParams);
            View bHgbView = doorAreaParams.getBottomHgbView();
            if (bHgbView != null) {
                updateLpsAndHoles(doorBean, (ActionHolder) bHgbView, getTabView());
            }
            SchemeProductsBean newHgbBean = doorAreaParams.getHgbBean();
            if (newHgbBean != null) {
                View childView = getTabView().createChildView(getTabView(), newHgbBean, CustomRoomUtil.getPx(newHgbBean.getM_left_mm()), CustomRoomUtil.getPx(newHgbBean.getM_top_mm()));
                getTabView().addView(childView);
                hgbViews = getHgbViews();
            }
        }
    }

    /**
     * 升降时检查隔板的
     *
     * @param top    门顶部坐标
     * @param bottom 门底部坐标
     * @param extras 传给 DoorAreaParams 的附加参数
     * @param datas  需要检测的
     * @return 不可移动时为 null
     */
    private DoorImageView.DoorAreaParams checkHgb(float top, float bottom, float[] extras, List<SchemeProductsBean> datas) {
        List<Float> topList = getTopList();
        //离门底部最近的隔板顶点
        float bottomMm = CustomRoomViewUtils2.dichotomizingSearch1(topList, bottom);
        float abs = Math.abs(bottom - bottomMm);
        SchemeProductsBean defaultHgb = null;
        int index = -1;
        // A bottom more than 96 mm from the nearest board top has no board to rest on, so a
        // default board spanning the tab's width is built at the bottom instead.
        if (abs > 96) {
            defaultHgb = HGBGroup.BeanColver.supportDefaultHgb(getTabView().getAction().getWidthMm(), 0, bottom);
        } else {
            // When the bottom is above the found board, the board before it is used instead if it
            // is also within 96 mm of the bottom.
            if (bottom < bottomMm) {
                index = CustomRoomViewUtils2.dichotomizingSearch2(topList, bottomMm);
                //获取隔板
                if (Math.abs(topList.get(index - 1) - bottom) <= 96) {
                    index = index - 1;
                }
            } else {
                index = CustomRoomViewUtils2.dichotomizingSearch2(topList, bottomMm);
            }
            // A bottom that does not sit exactly on a board top means that board must move.
            // recursionDecide must allow this, with the board at the door's top as the one to
            // skip; otherwise a toast is shown and null is returned.
            if (bottom != bottomMm) {
                if (!recursionDecide(hgbViews.get(index), hgbViews.get(CustomRoomViewUtils2.dichotomizingSearch2(topList, top)))) {
                    DkToastUtil.toToast("由于构件之间的关联导致无法移动");
                    return null;
                }
            }
        }
        DoorImageView.DoorAreaParams doorAreaParams = null;
        // Params are built only when the parent's coincidence check finds no overlap for the
        // default board. They carry the board under the bottom and the default board, either of
        // which may be null. A null result tells callers the change is not allowed.
        if (!mParent.checkIsCoincide(defaultHgb, datas)) {
            doorAreaParams = new DoorImageView.DoorAreaParams(extras, index != -1 ? hgbViews.get(index) : null, defaultHgb);
        }
        return doorAreaParams;
    }

    /**
     * Recomputes the given board's holes from all holes of the layout. It uses the board's current
     * left and the door's bottom edge (top plus height) as the vertical position.
     */
    public static void updateLpsAndHoles(SchemeDoorBean doorBean, ActionHolder bHgbView, CustomRoomLayout tabLayout) {
        HoleCollection holes = tabLayout.getRules().getAllHoles();
        bHgbView.getRules().updateComponent(holes.getHorizonalHoles(), holes.getVerticalHoles(),
                bHgbView.getAction().getLeftMm(),
                doorBean.getM_top_mm() + doorBean.getS_height_mm()
        );
    }

    public static Float getHgbComponentHeight(SchemeProductsBean hgbBean) {
        // A board with this product name counts as 25 mm tall regardless of its stored height.
        return "衣通杆".equals(hgbBean.getProduct_name()) ? 25.0F : (float) hgbBean.getS_height_mm();
    }

    /**
     * 隔板对应的门顶部坐标
     *
     * @param hgbBean 隔板
     * @return 门的顶点
     */
    public static float getComponentTopMm(SchemeProductsBean hgbBean) {
        // Example: a board at 600 mm with height 18 gives a door top of 600 + 18 - 22 = 596.
        return hgbBean.getM_top_mm() + getHgbComponentHeight(hgbBean) - 22.0F;
    }


    /**
     * 检测隔板是否重合
     *
     * @param datas
     * @param data
     * @return
     */
    private static boolean checkIsCoincide(List<SchemeProductsBean> datas, SchemeProductsBean data) {
        // Returns false when data is null or the list is null or empty. Otherwise, each listed
        // component's rectangle is widened on every side by the overlap CustomRoomViewUtils2 gives
        // for the pair of product names. The first intersection with the data's rectangle shows a
        // toast and returns true.
        if (data != null && datas != null && datas.size() > 0) {
            RectF dataRectF = new RectF(data.getM_left_mm(), data.getM_top_mm(), data.getM_left_mm() + data.getS_width_mm(), data.getM_top_mm() + data.getS_height_mm());

            for (SchemeProductsBean sd : datas) {
                RectF sdrf = new RectF(sd.getM_left_mm(), sd.getM_top_mm(), sd.getM_left_mm() + sd.getS_width_mm(), sd.getM_top_mm() + sd.getS_height_mm());
                Map<String, Object> sdMap = Collections.singletonMap("product_name", sd.getProduct_name());

                sdrf.left -= CustomRoomViewUtils2.getLeftOverLap(data.getProduct_name(), sdMap);
                sdrf.top -= CustomRoomViewUtils2.getTopOverLap(data.getProduct_name(), sdMap);
                sdrf.right += CustomRoomViewUtils2.getRightOverLap(data.getProduct_name(), sdMap);
                sdrf.bottom += CustomRoomViewUtils2.getBottomOverLap(data.getProduct_name(), sdMap);

                if (dataRectF.intersects(sdrf.left, sdrf.top, sdrf.right, sdrf.bottom)) {

                    DkToastUtil.toToast("新增横隔板会导致构件出现重合");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否能跟目标解绑
     *
     * @param currentHgbComponent
     * @param targetHgbComponent
     */
    public static boolean recursionDecide(View currentHgbComponent, View targetHgbComponent) {
        // A component that can move vertically, depends on another component vertically, or sits
        // at top 0 returns true. Otherwise, each component that depends on it (except the target)
        // is checked in turn, and any refusal returns false at once. Once all have been visited,
        // the result is still false.
        ZAction zAction = ((ActionHolder) currentHgbComponent).getAction();
        boolean canVerticalMove = zAction.canVerticalMove();
        boolean dependoncomponent_vertical = (Boolean) zAction.getRealState("dependoncomponent_vertical");
        List<ActionHolder> dependOnSelfZactions = zAction.getDependOnSelfZactions();
        if (canVerticalMove || dependoncomponent_vertical || zAction.getTopMm() == 0) {
            return true;
        }
        if (dependOnSelfZactions != null && dependOnSelfZactions.size() != 0) {
            for (ActionHolder ah : dependOnSelfZactions) {
                if (ah != targetHgbComponent) {
                    if (!recursionDecide((View) ah, targetHgbComponent)) {
                        return false;
                    }
                }
            }
        }
        return false;
    }



    /**
     * 删除
     */
    @Override
    public void onDelete() {
        if (determineTheEmpty()) return;
        // Removes the view from the door layout given to the constructor, then drops the session
        // state.
        mParent.removeView(getFouseView());
        clear();
    }

    /**
     * 取消
     */
    @Override
    public void onColse() {
        clear();
    }

    /**
     * 门的高度是否还能继续增加
     *
     * @return true = 可以继续增加 ， false = 不能再增加
     */
    @Override
    public boolean canPlus() {
        if (isXGG) {
            // In this mode the board layout sets the heights, so growth is always offered.
            return true;
        }
        boolean isOK = true;
        if (getFouseView() != null) {
            SchemeDoorBean doorBean = getFouseView().getAction().getData();
            if (doorBean != null) {
                // Steps 320 mm at a time from the scheme height until a table height matches or
                // top plus height reaches 1917. If no door exists at the height where stepping
                // stopped, growth is refused.
                float newHeight = doorBean.getScheme_height();
                float time = 320.0F;
                do {
                    newHeight += time;

                    //存在这种高度的门
                } while (DOOR_MAP_LIST.get(doorBean.getProduct_name()).get(newHeight) == null &&
                        doorBean.getM_top_mm() + newHeight < 1917.0F);
                DoorBean door = DOOR_MAP_LIST.get(doorBean.getProduct_name()).get(newHeight);
                if (door == null) {
                    return false;
                }
                //获取最高的隔板是否已经达到 门的高度
                float topMm = ((ActionHolder) hgbViews.get(hgbViews.size() - 1)).getAction().getTopMm();
                if (doorBean.getM_top_mm() + newHeight > topMm) {
                    return false;
                }
                boolean b = checkArea(new RectF(doorBean.getM_left_mm(), doorBean.getM_top_mm(), doorBean.getM_left_mm() + doorBean.getS_width_mm(), doorBean.getM_top_mm() + newHeight), doorBean);
                // Runs the area and board checks that minusOrPlus applies, here with null datas
                // for the coincidence check and without changing the door. checkHgb may still show
                // its toast.
                DoorImageView.DoorAreaParams doorAreaParams = checkHgb(doorBean.getM_top_mm(), doorBean.getM_top_mm() + newHeight, null, null);

                isOK = b && doorAreaParams != null;
            } else {
                return false;
            }
        } else {
            return false;
        }
        return isOK;
    }

    @Override
    public boolean canMinus() {
        if (_fouseView != null) {
            SchemeDoorBean doorBean = (SchemeDoorBean) ((ActionHolder) _fouseView).getAction().getData();
            if (doorBean != null) {
                // Shrinking is offered only above 640 mm.
                return doorBean.getS_height_mm() > 640.0F;
            }
        }
        return false;
    }

    private void clear() {
        // Resets focus, removes the shadow and drops every reference captured in requestFouseView.
        mOnRequestManager.onFocus(OnRequestManager.FOCUS_NONE);
        if (getFouseView() != null) {
            getFouseView().cancelDraw();
        }
        _fouseView = null;
        hgbViews = null;
        needCheckedViews = null;
        topList.clear();
        doorList = null;
        tabView = null;
        bbRectF = null;
    }

    private boolean determineTheEmpty() {
        return _fouseView == null;
    }

    /**
     * 在隔板顶点列表中查找高度值的位置
     *
     * @param height 顶点
     * @return 顶点在隔板列表中的位置
     */
    private int findIndex(float height) {
        // Searches the freshly rebuilt board tops. The returned index also addresses hgbViews,
        // because both follow the same sorted order.
        return CustomRoomViewUtils2.dichotomizingSearch2(getTopList(), height);
    }

    private int findIndex(float height, List<Float> tops) {
        return CustomRoomViewUtils2.dichotomizingSearch2(tops, height);
    }

    /**
     * 检查可否移动
     *
     * @param rectF
     * @return
     */
    private boolean checkArea(RectF rectF, SchemeDoorBean sd) {
        // Doors are compared by identity, so the edited door is skipped rather than colliding with
        // itself. RectF.intersects counts only overlap with positive area, so rectangles that
        // merely touch edge to edge pass.
        for (SchemeDoorBean doorBean : doorList) {
            if (sd == doorBean) {
                continue;
            }
            if (rectF.intersects(doorBean.getM_left_mm(), doorBean.getM_top_mm(), doorBean.getM_left_mm() + doorBean.getS_width_mm(), doorBean.getM_top_mm() + doorBean.getS_height_mm())) {
                return false;
            }
        }
        for (View view : needCheckedViews) {
            SchemeProductsBean doorBean = (SchemeProductsBean) ((ActionHolder) view).getAction().getData();
            if (rectF.intersects(doorBean.getM_left_mm(), doorBean.getM_top_mm(), doorBean.getM_left_mm() + doorBean.getS_width_mm(), doorBean.getM_top_mm() + doorBean.getS_height_mm())) {
                return false;
            }
        }
        // Both edges must be strictly inside the allowed area's top and bottom. The horizontal
        // extent is not checked here.
        return rectF.top > bbRectF.top && rectF.bottom < bbRectF.bottom;
    }

    private List<Float> getTopList() {
        // Rebuilt from hgbViews on every call and returned as the same shared list, so a reference
        // a caller kept earlier changes on the next call.
        topList.clear();
        for (View view : hgbViews) {
            SchemeProductsBean hgbBean = ((SchemeProductsBean) ((ActionHolder) view).getAction().getData());
            topList.add((float) hgbBean.getM_top_mm());
        }
        return topList;
    }

    @Override
    public boolean canEdit() {
        // Always reports false, whatever the focus state.
        return false;
    }
}
