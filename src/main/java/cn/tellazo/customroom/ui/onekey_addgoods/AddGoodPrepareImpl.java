/*
 * Fills the board layouts of a custom cabinet with catalogue goods. It sorts the bound catalogue
 * into candidate lists by product type, measures the free space below and above each horizontal
 * board as millimetre Rects, and walks each candidate in order. A candidate that fits gets its
 * position and size, is wrapped in a BZGood view, is linked to its board and is attached. The
 * usual path runs addGoodsOneKey, then caculateRects, then reAddGood, which fills plain layouts
 * through addGood and cabinet groups through addGood2; fullHgb and fullHgb2 arm a one-board refill
 * that the next pass consumes. Across calls the instance keeps the candidate lists, the per-board
 * Rect caches keyed by board hashCode, the tracked good views, the flags and the target boards.
 * bindAllItem creates the lists; reset and the refill methods clear them, so it must have run
 * first.
 */
package cn.tellazo.customroom.ui.onekey_addgoods;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.HGB_;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.H;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.customroom.widget.popup.modules.pop.ItemClassifys;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 添加商品到布局中
 */

public class AddGoodPrepareImpl implements IAddGoodPrepare {

    /**
     * Every good view this instance has attached, created on the first addView. removeAllView
     * detaches these views from their parents, and setVisibility shows or hides them together.
     */
    private ArrayList<View> viewsArray;

    //每块横隔板下方可放置衣通杆商品的区域，以隔板hashCode为键
    private SparseArray<List<Rect>> ytgRects = new SparseArray<>();
    //每块横隔板下方可放置扣槽商品的区域
    private SparseArray<List<Rect>> kcRects = new SparseArray<>();
    //每块横隔板上方可放置商品的区域
    private SparseArray<List<Rect>> boardRects = new SparseArray<>();

    /**
     * Set by fullHgb2 and cleared by addNormalGood2 or addGood2. While set, addGood2 refills one
     * board inside a cabinet group instead of filling every board.
     */
    private boolean needFullAdd2 = false;

    /**
     * Set by fullHgb and cleared at the end of addGoodSingleHGB. While set, reAddGood routes plain
     * layouts to the one-board refill.
     */
    private boolean needFullAdd = false;

    /**
     * Candidate goods of type "shoe", sorted by height. They are used for low regions above the
     * first or last board.
     */
    private ArrayList<GoodsBean> xzCanAddItems;

    /**
     * Candidate goods from the bag category. They only reach placement through getTypeList, which
     * sorts its merged result.
     */
    private ArrayList<GoodsBean> xbCanAddItems;

    /**
     * Candidate goods from the fold category, merged in through getTypeList like the bag list.
     */
    private ArrayList<GoodsBean> foldCanAddItems;

    /**
     * Candidate hanging goods of type "YTG", sorted by height. Each YTG pass removes the goods it
     * places, so a good is hung at most once per binding.
     */
    private ArrayList<GoodsBean> ytgCanAddItems;

    /**
     * Candidate slot goods of type "KC". Slot passes may append Gson copies of this list to
     * themselves, so it can grow while a pass runs.
     */
    private ArrayList<GoodsBean> kcCanAddItems;

    /**
     * Candidate goods of type "tie". They are used instead of the KC list when a slot board has no
     * accessory products yet.
     */
    private ArrayList<GoodsBean> tieCanAddItems;

    /**
     * Candidate goods of type "other" from the other category, merged in through getTypeList.
     */
    private ArrayList<GoodsBean> otherCanAddItems;

    /**
     * The catalogue last given to bindAllItem. reset and the refill methods rebind from it, so it
     * must be set before either of them runs.
     */
    private ColorList<ItemClassifys> itemList;

    /**
     * The board that fullHgb or fullHgb2 chose for a one-board refill. Its hasYTG and hasKC flags
     * choose between the hanging, slot and above-board branches.
     */
    private HGB_ singleAddHgb;

    /**
     * The board whose top surface is refilled when the target board has neither hanging nor slot
     * goods.
     */
    private HGB_ yAfterHGB;

    /**
     * Hole height minus scheme height for "RQS" schemes, and 0 otherwise. The first board of a
     * plain layout subtracts it from the top of its above-board region.
     */
    private float altitude;
    /**
     * Raised-hole height minus scheme height for "RQS" schemes, and 0 otherwise. Its only use is
     * as an argument to noFirstBoard.
     */
    private float slAltitude;

    /**
     * Default shared instance handed out by the no-argument getInstance. destory drops it.
     */
    private static AddGoodPrepareImpl addGoodPrepare;
    /**
     * Product URL of the good that a one-board refill tries first. searchGoodsBean matches it and
     * moves that bean to the front of the candidate list.
     */
    private String firstSingleAddGood;
    /**
     * Separate instances keyed by caller-chosen strings. They are independent of the default
     * instance and are never removed from this map.
     */
    private static HashMap<String, AddGoodPrepareImpl> instanceHashMap = new HashMap<>();

    /**
     * Creates the default instance on the first call and returns that same object afterwards,
     * until destory clears it.
     */
    public static AddGoodPrepareImpl getInstance() {
        if (addGoodPrepare == null) {
            addGoodPrepare = new AddGoodPrepareImpl();
        }
        return addGoodPrepare;
    }

    /**
     * Returns the instance stored under key, creating and storing one on the first request. The
     * same key always yields the same object, and different keys never share state.
     */
    public static AddGoodPrepareImpl getInstance(String key) {
        if (!instanceHashMap.containsKey(key)) {
            AddGoodPrepareImpl addGoodPrepare = new AddGoodPrepareImpl();
            instanceHashMap.put(key, addGoodPrepare);
        }
        return instanceHashMap.get(key);
    }

    /**
     * Records a good view so that removeAllView and setVisibility can reach it. It does not attach
     * the view; callers attach it to a layout themselves.
     */
    @Override
    public void addView(View view) {
        if (viewsArray == null) {
            viewsArray = new ArrayList<>();
        }
        viewsArray.add(view);
    }

    /**
     * Stops tracking the view. It leaves the view attached to its parent.
     */
    @Override
    public void removeView(View view) {
        if (viewsArray != null) {
            viewsArray.remove(view);
        }
    }

    /**
     * Clears the one-key flag, detaches every tracked good from its parent, forgets them all, and
     * then reset rebinds the candidate lists. reset clears the lists, so bindAllItem must already
     * have run.
     */
    public void removeAllView() {
        addOneKey = false;
        if (viewsArray != null) {
            for (int i = 0; i < viewsArray.size(); i++) {
                View goodView = viewsArray.get(i);
                if (goodView.getParent() != null) {
                    ((ViewGroup) goodView.getParent()).removeView(goodView);
                }
            }
            viewsArray.clear();
        }
        reset();
    }

    /**
     * Applies the same visibility to every tracked good. It does nothing before the first addView.
     */
    @Override
    public void setVisibility(int visibility) {
        if (viewsArray != null) {
            for (int i = 0; i < viewsArray.size(); i++) {
                View goodView = viewsArray.get(i);
                goodView.setVisibility(visibility);
            }
        }
    }

    /**
     * Rebuilds all seven candidate lists as new empty lists, then fills them from itemList only
     * when action is "YG". Any other action leaves every list empty, and later placement passes
     * then place nothing.
     */
    @Override
    public void bindAllItem(ColorList<ItemClassifys> itemList, String action) {
        this.itemList = itemList;
        ytgCanAddItems = new ArrayList<>();
        kcCanAddItems = new ArrayList<>();
        tieCanAddItems = new ArrayList<>();
        xzCanAddItems = new ArrayList<>();
        xbCanAddItems = new ArrayList<>();
        foldCanAddItems = new ArrayList<>();
        otherCanAddItems = new ArrayList<>();

        // The switch matches the catalogue category names exactly. Goods of categories not listed
        // here are dropped, and goods of unlisted types within a listed category are dropped too.
        if ("YG".equals(action)) {
            List<ItemClassifys> itemClassifies = itemList.getList();
            for (ItemClassifys classifys : itemClassifies) {
                switch (classifys.getName()) {
                    case "衣物":
                        List<GoodsBean> items = classifys.getItems();
                        for (int k = 0; k < items.size(); k++) {
                            GoodsBean bean = items.get(k);
                            if ("KC".equals(bean.getDkProductType())) {
                                kcCanAddItems.add(bean);
                            } else if ("YTG".equals(bean.getDkProductType())) {
                                ytgCanAddItems.add(bean);
                            } else if ("tie".equals(bean.getDkProductType())) {
                                tieCanAddItems.add(bean);
                            }
                        }
                        // Each of the hanging, slot and tie lists is ordered by height with the
                        // descending flag set, so the fit loops try goods in that order.
                        CustomRoomViewUtils2.sortListBy(ytgCanAddItems, SchemeProductsBean::getHeight, true);
                        CustomRoomViewUtils2.sortListBy(kcCanAddItems, SchemeProductsBean::getHeight, true);
                        CustomRoomViewUtils2.sortListBy(tieCanAddItems, SchemeProductsBean::getHeight, true);
                        break;
                    // Fold and bag goods are copied without a type check or a sort. getTypeList
                    // sorts them when it merges them.
                    case "折叠":
                        foldCanAddItems.addAll(classifys.getItems());
                        break;
                    case "箱/包":
                        xbCanAddItems.addAll(classifys.getItems());
                        break;
                    // Within the other category only "shoe" and "other" types are kept. Shoes
                    // become the low-region list.
                    case "其他":
                        List<GoodsBean> otherItems = classifys.getItems();
                        for (int k = 0; k < otherItems.size(); k++) {
                            GoodsBean bean = otherItems.get(k);
                            if (bean.getDkProductType().equals("shoe")) {
                                xzCanAddItems.add(bean);
                            } else if (bean.getDkProductType().equals("other")) {
                                otherCanAddItems.add(bean);
                            }
                        }
                        break;
                }
            }
            // The shoe list is sorted only once, after every category has been read.
            CustomRoomViewUtils2.sortListBy(xzCanAddItems, SchemeProductsBean::getHeight, true);
        }


    }


    /**
     * Merges copies of the chosen above-board lists into a new list sorted by height. The
     * arguments are joined by the List toString, for example "[折叠, 箱/包]", and each category is
     * included when that text contains its name. Because the result is a new list, removing placed
     * goods from it leaves the fields untouched, which is why callers then call removeFromList.
     */
    private List<GoodsBean> getTypeList(String... types) {
        List<GoodsBean> outList = new ArrayList<>();
        // Shoes are merged only when some argument contains "shoe". None of the callers in this
        // class pass it, so merged lists never hold shoes.
        if (Arrays.asList(types).toString().contains("shoe")) {
            outList.addAll(xzCanAddItems);
        }
        if (Arrays.asList(types).toString().contains("箱/包")) {
            outList.addAll(xbCanAddItems);
        }
        if (Arrays.asList(types).toString().contains("折叠")) {
            outList.addAll(foldCanAddItems);
        }
        if (Arrays.asList(types).toString().contains("其他")) {
            outList.addAll(otherCanAddItems);
        }
        CustomRoomViewUtils2.sortListBy(outList, SchemeProductsBean::getHeight, true);
        return outList;
    }

    /**
     * Drops placed beans from the four above-board lists. removeAll matches by equals, so every
     * list that holds the same bean loses it.
     */
    private void removeFromList(List<GoodsBean> listBean) {
        xzCanAddItems.removeAll(listBean);
        xbCanAddItems.removeAll(listBean);
        foldCanAddItems.removeAll(listBean);
        otherCanAddItems.removeAll(listBean);
    }

    @Override
    public void releaseView(View view) {
        if (view instanceof HGB_) {
            HGB_ boardLayout = (HGB_) view;
            List hgbModules = Arrays.asList(CustomConstantRes.Name.BZ_ALL_HGB_GROUP);
            if (hgbModules.contains(boardLayout.getAction().getProductsBean().getProduct_name())) {

            }
        }
    }

    /**
     * Fills a layout without turning on one-key mode. It still honours an addOneKey flag left on
     * by an earlier one-key call.
     */
    @Override
    public void addGoods(VerticalBoardLayout rootView, SchemesBean schemesBean) {
        addGoodsOneKey(rootView, schemesBean, false);
    }


    /**
     * Empties the three Rect caches and the candidate lists, and forgets the tracked views without
     * detaching them. It then rebinds from itemList with "YG", so every pass starts with full
     * candidate lists and freshly measured regions.
     */
    private void reset() {
        ytgRects.clear();
        kcRects.clear();
        boardRects.clear();
        ytgCanAddItems.clear();
        kcCanAddItems.clear();
        tieCanAddItems.clear();
        xzCanAddItems.clear();
        otherCanAddItems.clear();
        foldCanAddItems.clear();
        if (viewsArray != null) {
            viewsArray.clear();
        }
        // bindAllItem replaces the list objects, so the clear calls above only affect the old
        // lists.
        bindAllItem(itemList, "YG");
    }

    /**
     * Walks the view tree depth first. It descends into nested VerticalBoardLayouts and sends each
     * CustomLayout to reAddGood.
     */
    private void caculateRects(ViewGroup parentView, boolean includeAll) {
        int childCount = parentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parentView.getChildAt(i);
            if (childView instanceof VerticalBoardLayout) {
                VerticalBoardLayout subRootView = (VerticalBoardLayout) childView;
                caculateRects(subRootView, includeAll);
            } else if (childView instanceof CustomLayout) {
                //非全部处理时，只处理已关联横隔板的布局
                if (!includeAll) {
                    // This tag is set on every good view placed by this class. A layout carrying
                    // it was filled before, and only such layouts are refilled when includeAll is
                    // false.
                    Object tag = childView.getTag(R.id.id_tag_good_linkhgb_hashcode);
                    if (tag == null) {
                        continue;
                    }
                }
                reAddGood((CustomLayoutParent) childView);
            }
        }
    }

    /**
     * Turned on by a one-key call and only turned off by removeAllView. While it is on, every
     * later caculateRects also processes layouts without the linked-board tag.
     */
    boolean addOneKey;

    /**
     * Entry point of a fill pass. It resets the lists when a catalogue is bound, derives the two
     * altitude values from the scheme, and then walks the tree under rootView.
     */
    public void addGoodsOneKey(VerticalBoardLayout rootView, SchemesBean schemesBean, boolean addOneKey) {
        if (addOneKey) {
            this.addOneKey = addOneKey;
        }
        if (itemList != null) {
            reset();
        }
        //根据地洞高度和方案高度
        //高度差
        String holHeight = schemesBean.getScheme_hole_height();
        // The heights are parsed before the scheme type is checked, so every scheme needs hole
        // heights that parse as floats. A null or non-numeric string throws. Example: hole "2450"
        // and scheme height 2400 give altitude 50.
        altitude = Float.valueOf(holHeight) - schemesBean.getScheme_height();

        //升高之后的高度差
        String hole_sl_height = schemesBean.getScheme_hole_sl_height();
        // The same difference taken against the raised-hole height.
        slAltitude = Float.valueOf(hole_sl_height) - schemesBean.getScheme_height();
        // Only "RQS" schemes keep the height differences. Every other type uses 0, so their first
        // above-board region starts exactly a board top-space above the board.
        if (!"RQS".equals(schemesBean.getScheme_type())) {
            altitude = 0;
            slAltitude = 0;
        }

        // Uses the stored flag rather than the argument, so a one-key call earlier still widens
        // this walk to all layouts.
        caculateRects(rootView, this.addOneKey);
    }

    /**
     * Collects the layout's scheme products except the backboard and middle-board names, then
     * picks a fill mode. With neither refill flag set it fills the whole layout and then its
     * cabinet group. With needFullAdd set it refills only the target board.
     */
    public void reAddGood(CustomLayoutParent parentLayout) {
        // The names excluded here are those of boards that hold no goods of their own.
        List<SchemeProductsBean> allComponentGoods = CustomRoomViewUtils2.searchComponentDatasByExcludeNames(
                parentLayout.getSchemeSchemesBean().getScheme_products(),
                "自定义衣柜背板", "标准衣柜中立板", "自定义衣柜中立板");

        // When both flags are off, the normal fill runs.
        if (needFullAdd || needFullAdd2) {
            // With only needFullAdd2 set, nothing is placed here. In this class, addGood2's
            // one-board branch is only reached when reAddComponentGood is called directly.
            if (!needFullAdd) {
                return;
            }
            if (allComponentGoods.size() > 0) {
                addGoodSingleHGB(parentLayout, allComponentGoods);
            }
        } else {
            if (allComponentGoods.size() > 0) {
                addGood(parentLayout, allComponentGoods);
            }
            // A layout holds at most one cabinet group under ComponentCombineLayout.ID.
            // reAddComponentGood ignores a null result.
            CustomLayoutParent componentCombineLayout = parentLayout.findViewById(ComponentCombineLayout.ID);
            reAddComponentGood(componentCombineLayout);

        }
    }

    /**
     * Fills the board areas inside a cabinet group from the group's own component products.
     * Nothing happens when no group was found.
     */
    public void reAddComponentGood(CustomLayoutParent combineComponent) {
        if (combineComponent != null) {
            ComponentCombineLayout combineLayout = (ComponentCombineLayout) combineComponent;
            addGood2(combineLayout, combineLayout.getZlbBean().getCom_products());
        }
    }


    /**
     * Full fill of one plain layout in three passes: hanging goods below YTG boards, then slot or
     * tie goods below KC boards, then shelf goods above each board without a cabinet group. Fixed
     * goods are added last. Bean i and view i must describe the same board, since both lists are
     * matched by index after sorting by vertical position.
     */
    private void addGood(CustomLayoutParent schemeDeskLayout, List<SchemeProductsBean> allComponentGoods) {
        // Sorted by top so that the data order matches the views sorted by ySortList.
        CustomRoomViewUtils2.sortListBy(allComponentGoods, SchemeProductsBean::getM_top_mm);

        int maxRight = schemeDeskLayout.getScheme_width();
        int maxBottom = schemeDeskLayout.getScheme_height();

        // Removes the layout's existing goods before the passes place new ones.
        schemeDeskLayout.clearGoods();
        //方案组件集合
        List<SchemeProductsBean> componentNotContainsZLB = CustomRoomViewUtils2.searchComponentDatasByNames(allComponentGoods,
                CustomConstantRes.Name.BZ_ALL_HGB_GROUP);

        // The board views are found by the same name group as the beans. The loops take their
        // count from the views and read beans at the same index, so the bean list must be at least
        // as long.
        List<View> componentViews = CustomRoomViewUtils2.searchBZComponentViewsByNames(schemeDeskLayout,
                CustomConstantRes.Name.BZ_ALL_HGB_GROUP);

        //相同X就顺序排序
        schemeDeskLayout.layoutHelper.ySortList(componentViews);

        // Pass 1 handles boards of the YTG group. The hanging region spans from the board's bottom
        // edge to the next element below it.
        int size = componentViews.size();
        for (int i = 0; i < size; i++) {
            // The bean at index i is the data behind the board view at index i.
            SchemeProductsBean clickProducts = componentNotContainsZLB.get(i);
            List<String> ytgModules = Arrays.asList(CustomConstantRes.Name.BZ_YTG_GROUP);

            if (ytgModules.contains(clickProducts.getProduct_name())) {
                //取底部高度
                int itemBottom = clickProducts.getM_top_mm() + clickProducts.getS_height_mm();

                //底部相差高度
                int bottomSpace;

                // The region's depth is measured to the next board, or to the top of the cabinet
                // group's middle board when a group follows. The last board measures to the
                // layout's height. Example: board top 500 and height 25 give itemBottom 525; a
                // next top of 1200 gives bottomSpace 675, so the region is 525 to 1200.
                if (i + 1 < size) {
                    SchemeProductsBean nextBean = componentNotContainsZLB.get(i + 1);
                    View nextComponet = schemeDeskLayout.layoutHelper.getYAfterChild(componentViews.get(i), true);

                    int nextTop;
                    //下一个组件是综合柜
                    if (nextComponet instanceof ComponentCombineLayout) {
                        ComponentCombineLayout combineLayout2 = (ComponentCombineLayout) nextComponet;
                        nextTop = combineLayout2.getZlbBean().getM_top_mm();
                    } else {
                        nextTop = nextBean.getM_top_mm();
                    }

                    // bottomSpace is negative when the next element starts above this board's
                    // bottom, and then no good can fit.
                    bottomSpace = nextTop - itemBottom;
                } else {
                    bottomSpace = maxBottom - itemBottom;
                }

                HGB_ parentHorizontalView = (HGB_) componentViews.get(i);
                // Regions are cached per board, but reset clears the cache at the start of each
                // pass, so they are normally rebuilt here.
                List<Rect> containerRects = ytgRects.get(parentHorizontalView.hashCode());
                ComponentCombineLayout combineLayout = null;
                if (containerRects == null) {
                    containerRects = new ArrayList<>();
                    // When the next board carries a cabinet group, the single region becomes two
                    // regions, one on each side of the group's middle board. Each region extends
                    // down into the group until its first board, or through the group's full
                    // height when that side has no boards.
                    if (i + 1 < componentViews.size()) {
                        //如果地下包含着综合柜组件
                        HGB_ nextComponet = (HGB_) componentViews.get(i + 1);
                        View childView = (View) nextComponet.getCombineComponent();
                        if (childView != null) {
                            //这个区域不包括综合柜的宽
                            combineLayout = (ComponentCombineLayout) childView;
                            // maxLeft1 is the middle board's left edge, which closes the left
                            // region. maxRight1 is used as the width of the right region.
                            int maxLeft1 = combineLayout.getLeftMM();
                            int maxRight1 = combineLayout.getRightMM();
                            if (combineLayout.getLeftViews().size() != 0) {
                                SchemeProductsBean leftTopChild = combineLayout.getLeftBeans().get(0);
                                Rect rect = new Rect(0, itemBottom, maxLeft1, itemBottom + bottomSpace + leftTopChild.getM_top_mm());
                                containerRects.add(rect);
                            } else {
                                Rect rect = new Rect(0, itemBottom, maxLeft1, itemBottom + bottomSpace + combineLayout.getScheme_height());
                                containerRects.add(rect);
                            }

                            //包括综合柜的宽
                            if (combineLayout.getRightViews().size() != 0) {
                                SchemeProductsBean rightTopChild = combineLayout.getRightBeans().get(0);
                                // The right region starts just past the middle board. Example:
                                // left edge 400 and middle-board width 18 put startX at 418.
                                int startX = maxLeft1 + combineLayout.getZlbBean().getS_width_mm();
                                Rect rect = new Rect(startX, itemBottom, startX + maxRight1, bottomSpace + itemBottom + rightTopChild.getM_top_mm());
                                containerRects.add(rect);
                            } else {
                                int startX = maxLeft1 + combineLayout.getZlbBean().getS_width_mm();
                                Rect rect = new Rect(startX, itemBottom, startX + maxRight1, bottomSpace + itemBottom + combineLayout.getScheme_height());
                                containerRects.add(rect);
                            }
                        } else {
                            //可追加的区域
                            Rect rect = new Rect(0, itemBottom, maxRight, bottomSpace + itemBottom);
                            // Without a cabinet group below, the region spans the full layout
                            // width.
                            containerRects.add(rect);
                        }
                    } else {
                        Rect rect = new Rect(0, itemBottom, maxRight, bottomSpace + itemBottom);
                        containerRects.add(rect);
                    }

                }
                // Copy taken before sorting, so that entry 0 remains the left-hand region when the
                // offset side is decided below.
                List<Rect> oldRects = new ArrayList<>();
                oldRects.addAll(containerRects);

                // The regions are filled in width order with the descending flag set.
                CustomRoomViewUtils2.sortListBy(containerRects, rect -> rect.width(), true);
                for (int j = 0; j < containerRects.size(); j++) {
                    Rect rect = containerRects.get(j);

                    List<GoodsBean> addedItems = new ArrayList<>();
                    List<BZGood> tempViews = new ArrayList<>();

                    List<SchemeProductsBean> accproducts = clickProducts.getAcc_products();
                    // A board that already has three accessory products takes no more hanging
                    // goods. This check runs again for each region.
                    if (accproducts.size() == 3) {
                        break;
                    }
                    if (ytgCanAddItems == null) {
                        return;
                    }
                    // Placement works like a shelf. Each good that fits is placed at the region's
                    // current left edge, and the left edge then moves right by the good's width,
                    // so later goods go further right.
                    for (int k = 0; k < ytgCanAddItems.size(); k++) {
                        GoodsBean bean = ytgCanAddItems.get(k);

                        float w = bean.getDkWidth();
                        float h = bean.getDkHeight();
                        // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
                        // 4，以最后一个空闲区域的右上坐标为开始
                        if (h <= rect.height() && w <= rect.width()) {
                            // The good view is built at the catalogue size. The bean is then given
                            // layout coordinates in millimetres, with its top at the board bottom
                            // so that it hangs from the board.
                            BZGood good = new BZGood(schemeDeskLayout.getContext(), w, h, bean.getDkProductUrl());

                            bean.setM_left_mm(rect.left);
                            bean.setM_top_mm(itemBottom);
                            bean.setS_height_mm(h);
                            bean.setS_width_mm(w);
                            bean.setProduct_type(bean.getType());
                            bean.setProduct_pic(bean.getDkProductUrl());
                            good.setProductsBean(bean);
                            //新增属性记录与操作的hgb
                            good.setTag(R.id.id_tag_good_linkhgb_hashcode, parentHorizontalView.hashCode());
                            parentHorizontalView.addMoveYLisenter(good);
                            parentHorizontalView.addAccProduct(bean);

                            tempViews.add(good);

                            // Only the left edge moves. The right and bottom stay fixed, so the
                            // remaining width shrinks with every placed good.
                            rect.set(rect.left + bean.getS_width_mm(), rect.top, rect.right, rect.bottom);
                            // The shrunk regions are stored under the board's hashCode, so the
                            // cabinet-group offsets and later lookups see what is left.
                            ytgRects.put(parentHorizontalView.hashCode(), containerRects);

                            addedItems.add(bean);

                            // && binds tighter than ||. With two regions each region takes at most
                            // two goods, and a board that reaches three accessory products stops
                            // at once. A single region has no cap beyond fit.
                            if (addedItems.size() == 2 && containerRects.size() == 2 || accproducts.size() == 3) {
                                break;
                            }
                        }
                    }
                    // 一个区域放置多个商品时的对中处理
                    resetYTGLeftMM(schemeDeskLayout, rect, addedItems, tempViews);
                    // When the region sits beside a cabinet group, the group records how far the
                    // tallest hanging good reaches below the board's space. Example: a tallest
                    // good of 900 and a space of 800 give an offset of 100. addNormalGood later
                    // uses it to lower the group's first above-board region.
                    if (combineLayout != null && !addedItems.isEmpty()) {
                        CustomRoomViewUtils2.sortListBy(addedItems, GoodsBean::getS_height_mm, true);
                        int sousepafromhole = addedItems.get(0).getS_height_mm();
                        int sousebottom = parentHorizontalView.space();
                        int sousepariMM = sousepafromhole - sousebottom;
                        // rect.set never changes right, so a region whose right edge equals the
                        // first region's right edge is the left-hand region.
                        Rect ytgRect = oldRects.get(0);
                        if (rect.right == ytgRect.right) {
                            combineLayout.setYtgLeftOffset(sousepariMM);
                        } else {
                            combineLayout.setYtgRightOffset(sousepariMM);
                        }

                    }
                    // Placed hanging goods leave the candidate list, so later boards cannot reuse
                    // them.
                    ytgCanAddItems.removeAll(addedItems);
                }
            }
        }
        // Pass 2 handles boards that contain a KC-group component. Here the region starts below
        // the board's full height as given by getAllheight.
        for (int i = 0; i < size; i++) {
            List<SchemeProductsBean> componentGoods = componentNotContainsZLB;
            SchemeProductsBean clickProducts = componentGoods.get(i);
            if (hasKC(clickProducts)) {
                HGB_ parentHorizontalView = (HGB_) componentViews.get(i);
                //取底部高度
                int itemBottom = clickProducts.getM_top_mm() + parentHorizontalView.getAllheight();

                //底部相差高度
                int bottomSpace;
                if (i + 1 < componentGoods.size()) {
                    SchemeProductsBean nextBean = componentGoods.get(i + 1);
                    View nextComponet = schemeDeskLayout.layoutHelper.getYAfterChild(componentViews.get(i), true);

                    int nextTop;
                    //下一个组件是综合柜
                    if (nextComponet instanceof ComponentCombineLayout) {
                        ComponentCombineLayout combineLayout2 = (ComponentCombineLayout) nextComponet;
                        nextTop = combineLayout2.getZlbBean().getM_top_mm();
                    } else {
                        nextTop = nextBean.getM_top_mm();
                    }

                    bottomSpace = nextTop - itemBottom;
                } else {
                    bottomSpace = maxBottom - itemBottom;
                }

                // A single full-width region per board. Slot boards never split around a cabinet
                // group.
                List<Rect> containerRects = kcRects.get(parentHorizontalView.hashCode());
                if (containerRects == null) {
                    containerRects = new ArrayList<>();
                    Rect rect = new Rect(0, itemBottom, maxRight, bottomSpace + itemBottom);
                    containerRects.add(rect);
                }

                Rect containerRect = containerRects.get(0);

                List<GoodsBean> addedItems = new ArrayList<>();
                List<GoodsBean> kcCanAddItemsTmp;
                List<SchemeProductsBean> accproducts = clickProducts.getAcc_products();
                // A board without accessory products receives tie goods; otherwise it receives KC
                // goods. kcCanAddItemsTmp is the field list itself, not a copy.
                if (accproducts.isEmpty()) {
                    kcCanAddItemsTmp = tieCanAddItems;
                } else {
                    kcCanAddItemsTmp = kcCanAddItems;
                }
                // The loop reads size() on every pass, so goods appended during the loop are also
                // tried.
                for (int k = 0; k < kcCanAddItemsTmp.size(); k++) {
                    GoodsBean bean = kcCanAddItemsTmp.get(k);

                    float w = bean.getDkWidth();
                    float h = bean.getDkHeight();
                    // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
                    // 4，以最后一个空闲区域的右上坐标为开始
                    if (h <= containerRect.height() && w <= containerRect.width()) {
                        BZGood good = new BZGood(schemeDeskLayout.getContext(), w, h, bean.getDkProductUrl());

                        bean.setM_left_mm(containerRect.left);
                        bean.setM_top_mm(itemBottom);
                        bean.setS_height_mm(h);
                        bean.setS_width_mm(w);
                        bean.setProduct_type(bean.getType());
                        bean.setProduct_pic(bean.getDkProductUrl());
                        good.setProductsBean(bean);
                        //新增属性记录与操作的hgb
                        good.setTag(R.id.id_tag_good_linkhgb_hashcode, parentHorizontalView.hashCode());
                        parentHorizontalView.addMoveYLisenter(good);
                        parentHorizontalView.addAccProduct(bean);

                        // Slot goods are attached at once, without the centring step used by the
                        // other passes.
                        schemeDeskLayout.addView(good);
                        addView(good);

                        // The left edge moves by the good's width and the top is pinned to
                        // itemBottom, so the next slot good sits beside this one.
                        containerRect.set(containerRect.left + bean.getS_width_mm(), itemBottom, maxRight, containerRect.bottom);
                        kcRects.put(parentHorizontalView.hashCode(), containerRects);

                        addedItems.add(bean);

                        // While more than 104 mm of width is left on a board that already has
                        // accessories, a Gson copy of the whole KC list is appended. The same
                        // goods can then repeat as separate beans across the board until the width
                        // runs out or nothing fits.
                        if (accproducts.size() != 0) {
                            // The appended copies go into kcCanAddItems itself, because that is
                            // the list being iterated.
                            if (containerRect.width() > 104) {
                                List<GoodsBean> cloneGoods = new Gson().fromJson(new Gson().toJson(kcCanAddItems),
                                        new TypeToken<List<GoodsBean>>() {
                                        }.getType());
                                kcCanAddItemsTmp.addAll(cloneGoods);
                            }
                        }
                    }
                }
            }
        }
        // Pass 3 places goods standing on top of each board. Boards that carry a cabinet group are
        // skipped, because addGood2 fills those.
        for (int i = 0; i < size; i++) {
            List<SchemeProductsBean> componentGoods = componentNotContainsZLB;
            SchemeProductsBean clickProducts = componentGoods.get(i);
            HGB_ parentHorizontalView = (HGB_) componentViews.get(i);
            // A board with a cabinet group gets its top regions from addGood2 instead.
            if (parentHorizontalView.getCombineComponent() != null) {
                continue;
            }

            // noFirstBoard returns false for every input, so this skip never fires.
            if (noFirstBoard(slAltitude, parentHorizontalView.getAction().getProductsBean().getM_top_mm())) {
                continue;
            }
            // topSpace is the free height above the board. The region spans from that height above
            // the board down to the board's top.
            int allheight = parentHorizontalView.topSpace();

            List<Rect> containerRects = boardRects.get(parentHorizontalView.hashCode());
            if (containerRects == null) {
                containerRects = new ArrayList<>();
                // The first board also subtracts altitude. Example: board top 300, topSpace 250
                // and altitude 50 give heightM 0, so the region runs from 0 to 300.
                int heightM = i == 0 ? (int) (clickProducts.getM_top_mm() - allheight - altitude) : clickProducts.getM_top_mm() - allheight;
                // The region is full width, and its bottom is the board's top edge.
                Rect rect = new Rect(0, heightM, maxRight, clickProducts.getM_top_mm());
                containerRects.add(rect);
            }
            Rect containerRect = containerRects.get(0);

            List<GoodsBean> addedItems = new ArrayList<>();
            List<BZGood> tempViews = new ArrayList<>();
            List<GoodsBean> xzCanAddItemsTmp;
            // A region of at most 300 mm on the first or last board takes shoes. Middle boards
            // take fold and bag goods, and a taller first or last region also takes "other" goods.
            // indexOf matches by equals, so it finds the first equal bean.
            if (containerRect.height() <= 300
                    && (componentGoods.indexOf(clickProducts) == 0
                    || componentGoods.indexOf(clickProducts) == componentGoods.size() - 1)) {
                xzCanAddItemsTmp = this.xzCanAddItems;
            } else if (i != 0 && i != size - 1) {
                xzCanAddItemsTmp = getTypeList("折叠", "箱/包");
            } else {
                xzCanAddItemsTmp = getTypeList("折叠", "箱/包", "其他");
            }
            for (int k = 0; k < xzCanAddItemsTmp.size(); k++) {
                GoodsBean bean = xzCanAddItemsTmp.get(k);

                float w = bean.getDkWidth();
                float h = bean.getDkHeight();
                // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
                // 4，以最后一个空闲区域的右上坐标为开始
                if (h <= containerRect.height() && w <= containerRect.width()) {
                    BZGood good = new BZGood(schemeDeskLayout.getContext(), w, h, bean.getDkProductUrl());
                    bean.setM_left_mm(containerRect.left);
                    // The top is set to the board's top minus the good's height, so the good
                    // stands on the board.
                    bean.setM_top_mm(clickProducts.getM_top_mm() - h);
                    bean.setS_height_mm(h);
                    bean.setS_width_mm(w);
                    bean.setProduct_type(bean.getType());
                    bean.setProduct_pic(bean.getDkProductUrl());
                    good.setProductsBean(bean);
                    //新增属性记录与操作的hgb
                    good.setTag(R.id.id_tag_good_linkhgb_hashcode, parentHorizontalView.hashCode());
                    parentHorizontalView.addMoveYLisenter(good);
                    parentHorizontalView.addAccProduct(bean);

                    tempViews.add(good);

                    // The right edge is reset to the layout width each time, and the region
                    // narrows from the left.
                    containerRect.set(containerRect.left + bean.getS_width_mm(), containerRect.top, maxRight, containerRect.bottom);
                    boardRects.put(parentHorizontalView.hashCode(), containerRects);

                    addedItems.add(bean);
                }
            }

            // 一个区域放置多个商品时的对中处理
            resetLeftMM(schemeDeskLayout, containerRect, addedItems, tempViews);

            // For the merged lists this only affects the temporary copy. For the shoe list it
            // removes the placed goods from the field.
            xzCanAddItemsTmp.removeAll(addedItems);

            // Removes the placed goods from every shared above-board list, so no later board
            // reuses them.
            removeFromList(addedItems);

        }
        // After the three passes, fixed goods go onto the desk partitions, if the layout has a
        // desk.
        addFixedIdGood(schemeDeskLayout, false);
    }

    /**
     * Refills a single board chosen by fullHgb. It rebuilds the candidate lists, then runs only
     * the hanging, slot or above-board logic of addGood for that board. The chosen first good is
     * moved to the front of its list. Unlike addGood, it neither clears the layout's goods nor
     * adds fixed goods.
     */
    private void addGoodSingleHGB(CustomLayoutParent schemeDeskLayout, List<SchemeProductsBean> allComponentGoods) {
        CustomRoomViewUtils2.sortListBy(allComponentGoods, SchemeProductsBean::getM_top_mm);

        int maxRight = schemeDeskLayout.getScheme_width();
        int maxBottom = schemeDeskLayout.getScheme_height();

        //方案组件集合
        List<SchemeProductsBean> componentNotContainsZLB = CustomRoomViewUtils2.searchComponentDatasByNames(allComponentGoods,
                CustomConstantRes.Name.BZ_ALL_HGB_GROUP);

        List<View> componentViews = CustomRoomViewUtils2.searchBZComponentViewsByNames(schemeDeskLayout,
                CustomConstantRes.Name.BZ_ALL_HGB_GROUP);

        // The same index pairing of beans and views as in addGood.
        schemeDeskLayout.layoutHelper.ySortList(componentViews);

        //重新初始化
        ytgRects.clear();
        // Clearing the caches and rebinding makes the refill see the full catalogue and fresh
        // regions, not what earlier boards used.
        kcRects.clear();
        boardRects.clear();
        ytgCanAddItems.clear();
        kcCanAddItems.clear();
        tieCanAddItems.clear();
        xzCanAddItems.clear();
        otherCanAddItems.clear();
        foldCanAddItems.clear();
        bindAllItem(itemList, "YG");

        // The refill runs only when fullHgb armed it. Both fields are cleared at the end, so the
        // refill happens once.
        if (needFullAdd) {

            // The flags come from the target board itself. Without a target both are false, and
            // only the above-board branch can run.
            boolean shouldAddYTG = singleAddHgb != null && singleAddHgb.hasYTG;
            boolean shouldAddKC = singleAddHgb != null && singleAddHgb.hasKC;

            int size = componentViews.size();

            // The hanging branch runs only when no yAfterHGB was given. An after-board always
            // sends the refill to the above-board branch.
            if (shouldAddYTG && singleAddHgb != null && yAfterHGB == null) {
                //交换到第一位
                if (ytgCanAddItems != null) {
                    // Putting the requested good first makes it the first candidate tried, so it
                    // is placed whenever it fits.
                    GoodsBean goodsBean = searchGoodsBean(ytgCanAddItems, firstSingleAddGood);
                    if (goodsBean != null) {
                        ytgCanAddItems.remove(goodsBean);
                        ytgCanAddItems.add(0, goodsBean);
                    }
                }

                for (int i = 0; i < size; i++) {
                    List<SchemeProductsBean> componentGoods = componentNotContainsZLB;
                    SchemeProductsBean clickProducts = componentGoods.get(i);
                    List<String> ytgModules = Arrays.asList(CustomConstantRes.Name.BZ_YTG_GROUP);

                    // Same hanging-goods logic as addGood's first pass, restricted to the view
                    // that is the target board. Views are compared by identity.
                    if (ytgModules.contains(clickProducts.getProduct_name())
                            && componentViews.get(i) == singleAddHgb) {
                        //取底部高度
                        int itemBottom = clickProducts.getM_top_mm() + clickProducts.getS_height_mm();

                        //底部相差高度
                        int bottomSpace;

                        if (i + 1 < size) {
                            SchemeProductsBean nextBean = componentGoods.get(i + 1);
                            View nextComponet = schemeDeskLayout.layoutHelper.getYAfterChild(componentViews.get(i), true);

                            int nextTop;
                            //下一个组件是综合柜
                            if (nextComponet instanceof ComponentCombineLayout) {
                                ComponentCombineLayout combineLayout2 = (ComponentCombineLayout) nextComponet;
                                nextTop = combineLayout2.getZlbBean().getM_top_mm();
                            } else {
                                nextTop = nextBean.getM_top_mm();
                            }

                            bottomSpace = nextTop - itemBottom;
                        } else {
                            bottomSpace = maxBottom - itemBottom;
                        }

                        HGB_ parentHorizontalView = (HGB_) componentViews.get(i);
                        List<Rect> containerRects = ytgRects.get(parentHorizontalView.hashCode());
                        ComponentCombineLayout combineLayout = null;
                        if (containerRects == null) {
                            containerRects = new ArrayList<>();
                            if (i + 1 < componentViews.size()) {
                                //如果地下包含着综合柜组件
                                HGB_ nextComponet = (HGB_) componentViews.get(i + 1);
                                View childView = (View) nextComponet.getCombineComponent();
                                if (childView != null) {
                                    //这个区域不包括综合柜的宽
                                    combineLayout = (ComponentCombineLayout) childView;
                                    int maxLeft1 = combineLayout.getLeftMM();
                                    int maxRight1 = combineLayout.getRightMM();
                                    if (combineLayout.getLeftViews().size() != 0) {
                                        SchemeProductsBean leftTopChild = combineLayout.getLeftBeans().get(0);
                                        Rect rect = new Rect(0, itemBottom, maxLeft1, itemBottom + bottomSpace + leftTopChild.getM_top_mm());
                                        containerRects.add(rect);
                                    } else {
                                        Rect rect = new Rect(0, itemBottom, maxLeft1, itemBottom + bottomSpace + combineLayout.getScheme_height());
                                        containerRects.add(rect);
                                    }

                                    //包括综合柜的宽
                                    if (combineLayout.getRightViews().size() != 0) {
                                        SchemeProductsBean rightTopChild = combineLayout.getRightBeans().get(0);
                                        int startX = maxLeft1 + combineLayout.getZlbBean().getS_width_mm();
                                        Rect rect = new Rect(startX, itemBottom, startX + maxRight1, bottomSpace + itemBottom + rightTopChild.getM_top_mm());
                                        containerRects.add(rect);
                                    } else {
                                        int startX = maxLeft1 + combineLayout.getZlbBean().getS_width_mm();
                                        Rect rect = new Rect(startX, itemBottom, startX + maxRight1, bottomSpace + itemBottom + combineLayout.getScheme_height());
                                        containerRects.add(rect);
                                    }
                                } else {
                                    //可追加的区域
                                    Rect rect = new Rect(0, itemBottom, maxRight, bottomSpace + itemBottom);
                                    containerRects.add(rect);
                                }
                            } else {
                                Rect rect = new Rect(0, itemBottom, maxRight, bottomSpace + itemBottom);
                                containerRects.add(rect);
                            }

                        }
                        List<Rect> oldRects = new ArrayList<>();
                        oldRects.addAll(containerRects);

                        CustomRoomViewUtils2.sortListBy(containerRects, rect -> rect.width(), true);
                        for (int j = 0; j < containerRects.size(); j++) {
                            Rect rect = containerRects.get(j);

                            List<GoodsBean> addedItems = new ArrayList<>();
                            List<BZGood> tempViews = new ArrayList<>();

                            List<SchemeProductsBean> accproducts = clickProducts.getAcc_products();
                            // The three-accessory limit also applies to the target board in a
                            // refill.
                            if (accproducts.size() == 3) {
                                break;
                            }
                            if (ytgCanAddItems == null) {
                                return;
                            }
                            for (int k = 0; k < ytgCanAddItems.size(); k++) {
                                GoodsBean bean = ytgCanAddItems.get(k);

                                float w = bean.getDkWidth();
                                float h = bean.getDkHeight();
                                // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
                                // 4，以最后一个空闲区域的右上坐标为开始
                                if (h <= rect.height() && w <= rect.width()) {
                                    BZGood good = new BZGood(schemeDeskLayout.getContext(), w, h, bean.getDkProductUrl());

                                    bean.setM_left_mm(rect.left);
                                    bean.setM_top_mm(itemBottom);
                                    bean.setS_height_mm(h);
                                    bean.setS_width_mm(w);
                                    bean.setProduct_type(bean.getType());
                                    bean.setProduct_pic(bean.getDkProductUrl());
                                    good.setProductsBean(bean);
                                    //新增属性记录与操作的hgb
                                    good.setTag(R.id.id_tag_good_linkhgb_hashcode, parentHorizontalView.hashCode());
                                    parentHorizontalView.addMoveYLisenter(good);
                                    parentHorizontalView.addAccProduct(bean);

                                    tempViews.add(good);

                                    rect.set(rect.left + bean.getS_width_mm(), rect.top, rect.right, rect.bottom);
                                    ytgRects.put(parentHorizontalView.hashCode(), containerRects);

                                    addedItems.add(bean);

                                    if (addedItems.size() == 2 && containerRects.size() == 2 || accproducts.size() == 3) {
                                        break;
                                    }
                                }
                            }
                            // 一个区域放置多个商品时的对中处理
                            resetYTGLeftMM(schemeDeskLayout, rect, addedItems, tempViews);
                            if (combineLayout != null && !addedItems.isEmpty()) {
                                CustomRoomViewUtils2.sortListBy(addedItems, GoodsBean::getS_height_mm, true);
                                int sousepafromhole = addedItems.get(0).getS_height_mm();
                                int sousebottom = parentHorizontalView.space();
                                int sousepariMM = sousepafromhole - sousebottom;
                                Rect ytgRect = oldRects.get(0);
                                if (rect.right == ytgRect.right) {
                                    combineLayout.setYtgLeftOffset(sousepariMM);
                                } else {
                                    combineLayout.setYtgRightOffset(sousepariMM);
                                }

                            }
                            ytgCanAddItems.removeAll(addedItems);
                        }
                    }
                }
            } else if (shouldAddKC && singleAddHgb != null && yAfterHGB == null) {
                // The slot branch matches the target board by identity, as in addGood's second
                // pass.
                for (int i = 0; i < size; i++) {
                    List<SchemeProductsBean> componentGoods = componentNotContainsZLB;
                    SchemeProductsBean clickProducts = componentGoods.get(i);
                    if (hasKC(clickProducts) && componentViews.get(i) == singleAddHgb) {
                        HGB_ parentHorizontalView = (HGB_) componentViews.get(i);
                        //取底部高度
                        int itemBottom = clickProducts.getM_top_mm() + parentHorizontalView.getAllheight();

                        //底部相差高度
                        int bottomSpace;
                        if (i + 1 < componentGoods.size()) {
                            SchemeProductsBean nextBean = componentGoods.get(i + 1);
                            View nextComponet = schemeDeskLayout.layoutHelper.getYAfterChild(componentViews.get(i), true);

                            int nextTop;
                            //下一个组件是综合柜
                            if (nextComponet instanceof ComponentCombineLayout) {
                                ComponentCombineLayout combineLayout2 = (ComponentCombineLayout) nextComponet;
                                nextTop = combineLayout2.getZlbBean().getM_top_mm();
                            } else {
                                nextTop = nextBean.getM_top_mm();
                            }

                            bottomSpace = nextTop - itemBottom;
                        } else {
                            bottomSpace = maxBottom - itemBottom;
                        }

                        List<Rect> containerRects = kcRects.get(parentHorizontalView.hashCode());
                        if (containerRects == null) {
                            containerRects = new ArrayList<>();
                            Rect rect = new Rect(0, itemBottom, maxRight, bottomSpace + itemBottom);
                            containerRects.add(rect);
                        }

                        Rect containerRect = containerRects.get(0);

                        List<GoodsBean> addedItems = new ArrayList<>();
                        // This branch tries tie and slot goods together in one new list,
                        // regardless of whether the board already has accessories. The requested
                        // good goes first.
                        List<GoodsBean> kcCanAddItemsTmp = new ArrayList<>();
                        kcCanAddItemsTmp.addAll(tieCanAddItems);
                        kcCanAddItemsTmp.addAll(kcCanAddItems);
                        // searchGoodsBean compares URLs with equals on firstSingleAddGood, so
                        // fullHgb needs a non-null first item.
                        GoodsBean firstBean = searchGoodsBean(kcCanAddItemsTmp, firstSingleAddGood);
                        if (firstBean != null) {
                            kcCanAddItemsTmp.remove(firstBean);
                            kcCanAddItemsTmp.add(0, firstBean);
                        }
                        for (int k = 0; k < kcCanAddItemsTmp.size(); k++) {
                            GoodsBean bean = kcCanAddItemsTmp.get(k);

                            float w = bean.getDkWidth();
                            float h = bean.getDkHeight();
                            // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
                            // 4，以最后一个空闲区域的右上坐标为开始
                            if (h <= containerRect.height() && w <= containerRect.width()) {
                                BZGood good = new BZGood(schemeDeskLayout.getContext(), w, h, bean.getDkProductUrl());

                                bean.setM_left_mm(containerRect.left);
                                bean.setM_top_mm(itemBottom);
                                bean.setS_height_mm(h);
                                bean.setS_width_mm(w);
                                bean.setProduct_type(bean.getType());
                                bean.setProduct_pic(bean.getDkProductUrl());
                                good.setProductsBean(bean);
                                //新增属性记录与操作的hgb
                                good.setTag(R.id.id_tag_good_linkhgb_hashcode, parentHorizontalView.hashCode());
                                parentHorizontalView.addMoveYLisenter(good);
                                parentHorizontalView.addAccProduct(bean);

                                schemeDeskLayout.addView(good);
                                addView(good);

                                containerRect.set(containerRect.left + bean.getS_width_mm(), itemBottom, maxRight, containerRect.bottom);
                                kcRects.put(parentHorizontalView.hashCode(), containerRects);

                                addedItems.add(bean);

                                // This branch appends copies whenever more than 104 mm is left,
                                // with no check on the board's accessories.
                                if (containerRect.width() > 104) {
                                    // Appends a fresh copy of every knot-slot good, made by a
                                    // Gson round trip, so each appended bean keeps its own
                                    // position.
                                    List<GoodsBean> cloneGoods = new Gson().fromJson(new Gson().toJson(kcCanAddItems),
                                            new TypeToken<List<GoodsBean>>() {
                                            }.getType());
                                    kcCanAddItemsTmp.addAll(cloneGoods);
                                }
                            }
                        }
                    }
                }
            } else {
                // The above-board branch fills only yAfterHGB and skips boards that have a cabinet
                // group.
                for (int i = 0; i < size; i++) {
                    List<SchemeProductsBean> componentGoods = componentNotContainsZLB;
                    SchemeProductsBean clickProducts = componentGoods.get(i);
                    HGB_ parentHorizontalView = (HGB_) componentViews.get(i);
                    // Views are compared by identity. With no after-board set, every board is
                    // skipped and nothing is placed.
                    if (parentHorizontalView != yAfterHGB) {
                        continue;
                    }
                    if (parentHorizontalView.getCombineComponent() != null) {
                        continue;
                    }

                    if (noFirstBoard(slAltitude, parentHorizontalView.getAction().getProductsBean().getM_top_mm())) {
                        continue;
                    }
                    int allheight = parentHorizontalView.topSpace();

                    List<Rect> containerRects = boardRects.get(parentHorizontalView.hashCode());
                    if (containerRects == null) {
                        containerRects = new ArrayList<>();
                        int heightM = i == 0 ? (int) (clickProducts.getM_top_mm() - allheight - altitude) : clickProducts.getM_top_mm() - allheight;
                        Rect rect = new Rect(0, heightM, maxRight, clickProducts.getM_top_mm());
                        containerRects.add(rect);
                    }
                    Rect containerRect = containerRects.get(0);

                    List<GoodsBean> addedItems = new ArrayList<>();
                    List<BZGood> tempViews = new ArrayList<>();
                    List<GoodsBean> xzCanAddItemsTmp;
                    if (containerRect.height() <= 300
                            && (componentGoods.indexOf(clickProducts) == 0
                            || componentGoods.indexOf(clickProducts) == componentGoods.size() - 1)) {
                        xzCanAddItemsTmp = this.xzCanAddItems;
                    } else if (i != 0 && i != size - 1) {
                        xzCanAddItemsTmp = getTypeList("折叠", "箱/包");
                    } else {
                        xzCanAddItemsTmp = getTypeList("折叠", "箱/包", "其他");
                    }
                    if (xzCanAddItemsTmp != null) {
                        GoodsBean firstBean = searchGoodsBean(xzCanAddItemsTmp, firstSingleAddGood);
                        if (firstBean != null) {
                            xzCanAddItemsTmp.remove(firstBean);
                            xzCanAddItemsTmp.add(0, firstBean);
                        }
                    }
                    for (int k = 0; k < xzCanAddItemsTmp.size(); k++) {
                        GoodsBean bean = xzCanAddItemsTmp.get(k);

                        float w = bean.getDkWidth();
                        float h = bean.getDkHeight();
                        // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
                        // 4，以最后一个空闲区域的右上坐标为开始
                        if (h <= containerRect.height() && w <= containerRect.width()) {
                            BZGood good = new BZGood(schemeDeskLayout.getContext(), w, h, bean.getDkProductUrl());
                            bean.setM_left_mm(containerRect.left);
                            bean.setM_top_mm(clickProducts.getM_top_mm() - h);
                            bean.setS_height_mm(h);
                            bean.setS_width_mm(w);
                            bean.setProduct_type(bean.getType());
                            bean.setProduct_pic(bean.getDkProductUrl());
                            good.setProductsBean(bean);
                            //新增属性记录与操作的hgb
                            good.setTag(R.id.id_tag_good_linkhgb_hashcode, parentHorizontalView.hashCode());
                            parentHorizontalView.addMoveYLisenter(good);
                            parentHorizontalView.addAccProduct(bean);

                            tempViews.add(good);

                            containerRect.set(containerRect.left + bean.getS_width_mm(), containerRect.top, maxRight, containerRect.bottom);
                            boardRects.put(parentHorizontalView.hashCode(), containerRects);

                            addedItems.add(bean);
                        }
                    }

                    // 一个区域放置多个商品时的对中处理
                    resetLeftMM(schemeDeskLayout, containerRect, addedItems, tempViews);

                    xzCanAddItemsTmp.removeAll(addedItems);

                    removeFromList(addedItems);
                    // The loop ends after the first board that passes the checks; this is the
                    // single-board refill.
                    break;
                }
            }
            // Consumes the refill request, so the next pass does a normal fill.
            singleAddHgb = null;
            needFullAdd = false;
        }
    }

    /**
     * Returns false for every input. The callers' skip branches therefore never run, and the
     * altitude argument has no effect.
     */
    private boolean noFirstBoard(float altitude, int topmm) {
        return false;
    }

    /**
     * One-board refill for one side of a cabinet group, armed by fullHgb2. Coordinates inside the
     * group are offsets from its middle board's top, so componentTopMM is added to every bean top.
     * maxLeft and maxRight bound the side horizontally.
     */
    private void addNormalGood2(CustomLayout parentLayout, ComponentCombineLayout combineView, List<HGB_> hgbViews, List<SchemeProductsBean> hgbProducts, int maxLeft, int maxRight, int componentHeight, int componentTopMM) {
        //重新初始化
        ytgRects.clear();
        kcRects.clear();
        boardRects.clear();
        ytgCanAddItems.clear();
        kcCanAddItems.clear();
        tieCanAddItems.clear();
        xzCanAddItems.clear();
        otherCanAddItems.clear();
        foldCanAddItems.clear();
        // The lists are rebound on every call, so the left-side and right-side calls each start
        // from the full catalogue.
        bindAllItem(itemList, "YG");

        // Without an armed request or a target board, the method returns after rebinding.
        if (!needFullAdd2 || singleAddHgb == null) {
            return;
        }
        boolean shouldAddYTG = singleAddHgb.hasYTG;
        boolean shouldAddKC = singleAddHgb.hasKC;

        // hgbViews and hgbProducts are paired by index, like the views and beans in addGood.
        int size = hgbViews.size();
        // Hanging goods are placed when the target is a YTG board, slot goods when it is a KC
        // board, and above-board goods otherwise.
        if (shouldAddYTG) {
            if (ytgCanAddItems != null) {
                GoodsBean goodsBean = searchGoodsBean(ytgCanAddItems, firstSingleAddGood);
                if (goodsBean != null) {
                    ytgCanAddItems.remove(goodsBean);
                    ytgCanAddItems.add(0, goodsBean);
                }
            }
            for (int i = 0; i < size; i++) {
                SchemeProductsBean clickProducts = hgbProducts.get(i);
                List<String> ytgModules = Arrays.asList(CustomConstantRes.Name.BZ_YTG_GROUP);

                if (ytgModules.contains(clickProducts.getProduct_name())
                        && hgbViews.get(i) == singleAddHgb) {
                    // A target board that already holds three accessories is left as it is.
                    if (clickProducts.getAcc_products().size() == 3) {
                        return;
                    }
                    //取底部高度
                    int itemBottom = clickProducts.getM_top_mm() + clickProducts.getS_height_mm() + componentTopMM;

                    //底部相差高度
                    int bottomSpace;

                    // The depth is measured to the next board on the same side, or to the group's
                    // bottom. Example: board top 100, height 25 and componentTopMM 1000 give
                    // itemBottom 1125; a next board at 600 gives bottomSpace 1600 - 1125 = 475.
                    if (i + 1 < hgbProducts.size()) {
                        SchemeProductsBean nextBean = hgbProducts.get(i + 1);
                        int nextTop = nextBean.getM_top_mm();

                        bottomSpace = nextTop + componentTopMM - itemBottom;
                    } else {
                        bottomSpace = componentHeight + componentTopMM - itemBottom;
                    }

                    HGB_ parentHorizontalView = hgbViews.get(i);
                    List<Rect> containerRects = ytgRects.get(parentHorizontalView.hashCode());
                    if (containerRects == null) {
                        containerRects = new ArrayList<>();
                        // Inside a group the hanging region is a single Rect bounded by this
                        // side's edges.
                        Rect rect = new Rect(maxLeft, itemBottom, maxRight, bottomSpace + itemBottom);
                        containerRects.add(rect);

                    }
                    Rect rect = containerRects.get(0);
                    List<BZGood> tempViews = new ArrayList<>();

                    List<GoodsBean> addedItems = new ArrayList<>();
                    for (int k = 0; k < ytgCanAddItems.size(); k++) {
                        GoodsBean bean = ytgCanAddItems.get(k);

                        float w = bean.getDkWidth();
                        float h = bean.getDkHeight();
                        // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
                        // 4，以最后一个空闲区域的右上坐标为开始
                        if (h <= rect.height() && w <= rect.width()) {
                            BZGood good = new BZGood(combineView.getContext(), w, h, bean.getDkProductUrl());

                            bean.setM_left_mm(rect.left);
                            bean.setM_top_mm(itemBottom);
                            bean.setS_height_mm(h);
                            bean.setS_width_mm(w);
                            bean.setProduct_type(bean.getType());
                            bean.setProduct_pic(bean.getDkProductUrl());
                            good.setProductsBean(bean);
                            //新增属性记录与操作的hgb
                            good.setTag(R.id.id_tag_good_linkhgb_hashcode, parentHorizontalView.hashCode());
                            parentHorizontalView.addMoveYLisenter(good);
                            parentHorizontalView.addAccProduct(bean);
                            tempViews.add(good);

                            // The right edge is pinned to maxRight and the top to itemBottom while
                            // the left edge advances.
                            rect.set(rect.left + bean.getS_width_mm(), itemBottom, maxRight, rect.bottom);
                            ytgRects.put(parentHorizontalView.hashCode(), containerRects);

                            addedItems.add(bean);

                            if (addedItems.size() == 2 && containerRects.size() == 2 || clickProducts.getAcc_products().size() == 3) {
                                break;
                            }
                        }
                    }
                    // 一个区域放置多个商品时的对中处理
                    resetYTGLeftMM(parentLayout, rect, addedItems, tempViews);

                    ytgCanAddItems.removeAll(addedItems);
                }
            }
        } else if (shouldAddKC) {
            // The slot refill chooses tie goods or KC goods the same way as the normal pass, with
            // the requested good moved first.
            for (int i = 0; i < size; i++) {
                SchemeProductsBean clickProducts = hgbProducts.get(i);
                if (!hasKC(clickProducts) || hgbViews.get(i) != singleAddHgb) {
                    continue;
                }
                HGB_ parentHorizontalView = hgbViews.get(i);
                //取底部高度
                int itemBottom = clickProducts.getM_top_mm() + parentHorizontalView.getAllheight() + componentTopMM;

                //底部相差高度
                int bottomSpace;
                if (i + 1 < hgbProducts.size()) {
                    SchemeProductsBean nextBean = hgbProducts.get(i + 1);

                    bottomSpace = nextBean.getM_top_mm() + componentTopMM - itemBottom;
                } else {
                    bottomSpace = componentHeight + componentTopMM - itemBottom;
                }

                List<Rect> containerRects = kcRects.get(parentHorizontalView.hashCode());
                if (containerRects == null) {
                    containerRects = new ArrayList<>();
                    Rect rect = new Rect(maxLeft, itemBottom, maxRight, bottomSpace + itemBottom);
                    containerRects.add(rect);
                }

                Rect containerRect = containerRects.get(0);

                List<GoodsBean> addedItems = new ArrayList<>();
                List<GoodsBean> kcCanAddItemsTmp;
                // Tie goods go onto an empty board and KC goods otherwise. The chosen list is the
                // field itself, so any copies are appended to it.
                if (clickProducts.getAcc_products().size() == 0) {
                    kcCanAddItemsTmp = tieCanAddItems;
                } else {
                    kcCanAddItemsTmp = kcCanAddItems;
                }
                if (kcCanAddItemsTmp != null) {
                    GoodsBean goodsBean = searchGoodsBean(kcCanAddItemsTmp, firstSingleAddGood);
                    if (goodsBean != null) {
                        kcCanAddItemsTmp.remove(goodsBean);
                        kcCanAddItemsTmp.add(0, goodsBean);
                    }
                }
                for (int k = 0; k < kcCanAddItemsTmp.size(); k++) {
                    GoodsBean bean = kcCanAddItemsTmp.get(k);
                    float w = bean.getDkWidth();
                    float h = bean.getDkHeight();
                    // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
                    // 4，以最后一个空闲区域的右上坐标为开始
                    if (h <= containerRect.height() && w <= containerRect.width()) {
                        BZGood good = new BZGood(combineView.getContext(), w, h, bean.getDkProductUrl());

                        bean.setM_left_mm(containerRect.left);
                        bean.setM_top_mm(itemBottom);
                        bean.setS_height_mm(h);
                        bean.setS_width_mm(w);
                        bean.setProduct_type(bean.getType());
                        bean.setProduct_pic(bean.getDkProductUrl());
                        good.setProductsBean(bean);
                        //新增属性记录与操作的hgb
                        good.setTag(R.id.id_tag_good_linkhgb_hashcode, parentHorizontalView.hashCode());
                        parentHorizontalView.addMoveYLisenter(good);
                        parentHorizontalView.addAccProduct(bean);

                        parentLayout.addView(good);
                        addView(good);

                        // Unlike the plain-layout slot pass, the bottom is reset to itemBottom +
                        // bottomSpace each time.
                        containerRect.set(containerRect.left + bean.getS_width_mm(), itemBottom, maxRight, itemBottom + bottomSpace);
                        kcRects.put(parentHorizontalView.hashCode(), containerRects);

                        addedItems.add(bean);


                        if (clickProducts.getAcc_products().size() != 0) {
                            if (containerRect.width() > 104) {
                                List<GoodsBean> cloneGoods = new Gson().fromJson(new Gson().toJson(kcCanAddItems),
                                        new TypeToken<List<GoodsBean>>() {
                                        }.getType());
                                kcCanAddItemsTmp.addAll(cloneGoods);
                            }
                        }
                    }
                }
            }
        } else {
            // The above-board refill fills only yAfterHGB on this side.
            for (int i = 0; i < size; i++) {
                SchemeProductsBean clickProducts = hgbProducts.get(i);
                HGB_ parentHorizontalView = hgbViews.get(i);
                // Boards other than the after-board are skipped. When it is on neither side,
                // nothing is placed.
                if (parentHorizontalView != yAfterHGB) {
                    continue;
                }

                int allheight = parentHorizontalView.topSpace();

                List<Rect> containerRects = boardRects.get(parentHorizontalView.hashCode());
                if (containerRects == null) {
                    containerRects = new ArrayList<>();
                    int heightM;
                    // A maxLeft of 0 marks the left side and selects the left offset that
                    // addGood's hanging pass recorded; otherwise the right offset is used.
                    if(maxLeft == 0){
                        if (i == 0) {
                            View firstYAfter = parentLayout.layoutHelper.getYBeforeChildBaseLine(combineView, true);
                            // For the group's first board, the board above the group is checked.
                            // The region is measured from that board's space when it is absent, or
                            // when it is an HGB_ with getAllheight 25 and the side's offset is 0.
                            // In every other case the region is this board's topSpace shortened by
                            // the offset.
                            if (!((combineView.getYtgLeftOffset() != 0 || !(firstYAfter instanceof HGB_) || ((HGB_) firstYAfter).getAllheight() != 25) && firstYAfter != null)) {
                                // When there is no board above the group, heightM is 0, so the
                                // region reaches the top of the layout.
                                heightM = firstYAfter == null ? 0 : clickProducts.getM_top_mm() - ((HGB_) firstYAfter).space() + componentTopMM;
                            } else {
                                // Example: board top 400, topSpace 300, offset 100 and
                                // componentTopMM 1000 give heightM 400 - 200 + 1000 = 1200, so the
                                // region is 1200 to 1400 and leaves room for goods hanging from
                                // above.
                                heightM = clickProducts.getM_top_mm() - (allheight - combineView.getYtgLeftOffset()) + componentTopMM;
                            }
                        } else {
                            heightM = clickProducts.getM_top_mm() - allheight + componentTopMM;
                        }
                    }else{
                        if (i == 0) {
                            View firstYAfter = parentLayout.layoutHelper.getYBeforeChildBaseLine(combineView, true);
                            if (!((combineView.getYtgRightOffset() != 0 || !(firstYAfter instanceof HGB_) || ((HGB_) firstYAfter).getAllheight() != 25) && firstYAfter != null)) {
                                heightM = firstYAfter == null ? 0 : clickProducts.getM_top_mm() - ((HGB_) firstYAfter).space() + componentTopMM;
                            } else {
                                heightM = clickProducts.getM_top_mm() - (allheight - combineView.getYtgRightOffset()) + componentTopMM;
                            }
                        } else {
                            heightM = clickProducts.getM_top_mm() - allheight + componentTopMM;
                        }
                    }
                    // The region's bottom is the board's top in layout coordinates.
                    Rect rect = new Rect(maxLeft, heightM, maxRight, clickProducts.getM_top_mm() + componentTopMM);
                    containerRects.add(rect);
                }
                Rect containerRect = containerRects.get(0);

                List<GoodsBean> addedItems = new ArrayList<>();

                // The cabinet's above-board regions always draw on bag, fold and "other" goods.
                // The shoe list is not used here.
                List<GoodsBean> xzCanAddItemsTmp = getTypeList("箱/包", "折叠", "其他");
                if (xzCanAddItemsTmp != null) {
                    GoodsBean bean = searchGoodsBean(xzCanAddItemsTmp, firstSingleAddGood);
                    if (bean != null) {
                        xzCanAddItemsTmp.remove(bean);
                        xzCanAddItemsTmp.add(0, bean);
                    }
                }
                List<BZGood> tempViews = new ArrayList<>();

                for (int k = 0; k < xzCanAddItemsTmp.size(); k++) {
                    GoodsBean bean = xzCanAddItemsTmp.get(k);

                    float w = bean.getDkWidth();
                    float h = bean.getDkHeight();
                    // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
                    // 4，以最后一个空闲区域的右上坐标为开始
                    if (h <= containerRect.height() && w <= containerRect.width()) {
                        BZGood good = new BZGood(combineView.getContext(), w, h, bean.getDkProductUrl());
                        bean.setM_left_mm(containerRect.left);
                        bean.setM_top_mm(clickProducts.getM_top_mm() - h + componentTopMM);
                        bean.setS_height_mm(h);
                        bean.setS_width_mm(w);
                        bean.setProduct_type(bean.getType());
                        bean.setProduct_pic(bean.getDkProductUrl());
                        good.setProductsBean(bean);
                        //新增属性记录与操作的hgb
                        good.setTag(R.id.id_tag_good_linkhgb_hashcode, parentHorizontalView.hashCode());
                        parentHorizontalView.addMoveYLisenter(good);
                        parentHorizontalView.addAccProduct(bean);

                        tempViews.add(good);

                        containerRect.set(containerRect.left + bean.getS_width_mm(), containerRect.top, maxRight, containerRect.bottom);
                        boardRects.put(parentHorizontalView.hashCode(), containerRects);

                        addedItems.add(bean);
                    }
                }

                // 一个区域放置多个商品时的对中处理
                resetLeftMM(parentLayout, containerRect, addedItems, tempViews);

                xzCanAddItemsTmp.removeAll(addedItems);

                removeFromList(addedItems);
            }
            // The above-board branch consumes the request itself. The hanging and slot branches
            // leave that to addGood2.
            singleAddHgb = null;
            needFullAdd2 = false;
        }
    }

    /**
     * Spreads the goods placed in one region evenly across the width still free. Each good i of n
     * moves right by freeWidth*(i+1)/(n+1). It then attaches the views and tracks them. Example: a
     * 0-900 region holding two 300 mm goods leaves 600-900 free, so the lefts 0 and 300 become 100
     * and 500.
     */
    private void resetYTGLeftMM(CustomLayoutParent parentLayout, Rect rect, List<GoodsBean> addedItems, List<BZGood> tempViews) {
        int size = addedItems.size();
        for (int index = 0; index < size; index++) {
            GoodsBean bean1 = addedItems.get(index);
            int left1 = bean1.getM_left_mm();
            // The integer division runs after the multiplication, so each shift is truncated
            // toward zero.
            left1 = left1 + rect.width() * (index + 1) / (size + 1);
            bean1.setM_left_mm(left1);
        }

        //需要在一个循环里面做多种滴事
        for (BZGood viewYTG : tempViews) {
            parentLayout.addView(viewYTG);
            addView(viewYTG);
        }
    }

    /**
     * Moves every placed good right by half the width left free, which centres a single good in
     * its region. Example: a 400 mm good in 0-1000 leaves 400-1000 free, so its left moves from 0
     * to 300.
     */
    private void resetLeftMM(CustomLayoutParent parentLayout, Rect rect, List<GoodsBean> addedItems, List<BZGood> tempViews) {
        for (GoodsBean bean1 : addedItems) {
            int left1 = bean1.getM_left_mm();
            // The views are attached only after the beans are shifted, so each view is added with
            // its final bean position.
            bean1.setM_left_mm(left1 + rect.width() / 2);
        }

        //需要在一个循环里面做多种滴事
        for (BZGood viewYTG : tempViews) {
            parentLayout.addView(viewYTG);
            addView(viewYTG);
        }
    }

    /**
     * Places fixed goods on a desk's cabinet partitions. It acts only when findDesk is true. With
     * onlyAdd set it rebuilds views from the goods the partitions already store. Otherwise it adds
     * new fixed goods chosen by the layout width.
     */
    public void addFixedIdGood(CustomLayoutParent schemeDeskLayout, boolean onlyAdd) {
        if (schemeDeskLayout.findDesk()) {
            List<View> hbpViews = CustomRoomViewUtils2.searchBZComponentViewsByNames(schemeDeskLayout,
                    "综合柜横隔板");
            schemeDeskLayout.layoutHelper.ySortList(hbpViews);

            // The rebuild path does not add to the partitions' accessory lists, so it does not
            // duplicate stored goods.
            if (onlyAdd) {
                addFixedIdGoodView(schemeDeskLayout, hbpViews);
                return;
            }

            // Partitions are taken by position after the vertical sort, so at least four must
            // exist.
            H h4 = (H) hbpViews.get(1);
            H h5 = (H) hbpViews.get(2);
            H h6 = (H) hbpViews.get(3);
            SchemeProductsBean h4BZBean = h4.getAction().getProductsBean();
            SchemeProductsBean h5BZBean = h5.getAction().getProductsBean();

            int width = schemeDeskLayout.getScheme_width();
            // Only widths 889 and 1145 have fixed goods; any other width adds nothing. The numbers
            // passed last are ids in the fixed-goods asset.
            switch (width) {
                case 889:
                    addFixedIdGood(schemeDeskLayout, h4, -1, -1, 98);
                    addFixedIdGood(schemeDeskLayout, h5, -1, -1, 273);
                    // Partition h6 receives two goods, each centred under the span of h4 or h5
                    // rather than under h6 itself.
                    addFixedIdGood(schemeDeskLayout, h6, h4BZBean.getM_left_mm(), h4BZBean.getS_width_mm(), 237);
                    addFixedIdGood(schemeDeskLayout, h6, h5BZBean.getM_left_mm(), h5BZBean.getS_width_mm(), 221);
                    break;
                case 1145:
                    addFixedIdGood(schemeDeskLayout, h4, -1, -1, 224);
                    addFixedIdGood(schemeDeskLayout, h5, -1, -1, 219);
                    addFixedIdGood(schemeDeskLayout, h6, h4BZBean.getM_left_mm(), h4BZBean.getS_width_mm(), 93);
                    addFixedIdGood(schemeDeskLayout, h6, h5BZBean.getM_left_mm(), h5BZBean.getS_width_mm(), 101);
                    break;
            }
        }
    }

    /**
     * Rebuilds one BZGood for every accessory product stored on each partition, using the stored
     * size and picture. Each view is linked to its partition by the same tag, then attached and
     * tracked.
     */
    private void addFixedIdGoodView(CustomLayoutParent schemeDeskLayout, List<View> hbpViews) {
        for (int i = 0; i < hbpViews.size(); i++) {
            H horizontalPartition = (H) hbpViews.get(i);
            List<SchemeProductsBean> children = horizontalPartition.getAction().getProductsBean().getAcc_products();
            for (SchemeProductsBean bean : children) {
                float w = bean.getS_width_mm();
                float h = bean.getS_height_mm();
                BZGood good = new BZGood(horizontalPartition.getContext(), w, h, bean.getProduct_pic());
                good.setProductsBean(bean);
                // The tag marks the view as tied to this partition, which caculateRects checks on
                // its parent layout.
                good.setTag(R.id.id_tag_good_linkhgb_hashcode, horizontalPartition.hashCode());
                schemeDeskLayout.addView(good);
                addView(good);
            }
        }
    }

    /**
     * Looks up a fixed good by id and centres it horizontally. With width -1 it is centred on the
     * partition hpView; otherwise it is centred on the span that starts at x with the given width.
     * It sits on the partition's top.
     */
    private void addFixedIdGood(CustomLayoutParent schemeDeskLayout, H hpView, int x, int width, int id) {
        // The id must exist in the asset, because get returns null for a missing id. The same bean
        // object is returned on every lookup, so its position is overwritten each time.
        GoodsBean goodsBean = getFixBeans().get(id);

        float w = goodsBean.getDkWidth();
        float h = goodsBean.getDkHeight();

        BZGood good = new BZGood(schemeDeskLayout.getContext(), w, h, goodsBean.getDkProductUrl());

        SchemeProductsBean h4BZBean = hpView.getAction().getProductsBean();

        if (width != -1) {
            // Example: x 100, width 800 and a 200 mm good give a left of 100 + 300 = 400.
            goodsBean.setM_left_mm(x + (width - w) / 2);
        } else {
            goodsBean.setM_left_mm(h4BZBean.getM_left_mm() + (h4BZBean.getS_width_mm() - w) / 2);
        }
        // Top minus height places the good standing on the partition.
        goodsBean.setM_top_mm(h4BZBean.getM_top_mm() - h);
        goodsBean.setS_height_mm(h);
        goodsBean.setS_width_mm(w);
        goodsBean.setProduct_type(goodsBean.getType());
        goodsBean.setProduct_pic(goodsBean.getDkProductUrl());
        good.setProductsBean(goodsBean);
        //新增属性记录与操作的hgb
        good.setTag(R.id.id_tag_good_linkhgb_hashcode, hpView.hashCode());
        // Recording the good on the partition is what lets the onlyAdd path rebuild it later.
        hpView.addAccProduct(goodsBean);
        schemeDeskLayout.addView(good);
        addView(good);
    }

    /**
     * Fixed goods keyed by id, loaded from assets on first use by getFixBeans.
     */
    public Map<Integer, GoodsBean> fixbeans;

    /**
     * Parses "fixedgoods.json" from assets once and keys each bean by its id. When two beans share
     * an id, the later one wins. Later calls return the same map.
     */
    private Map<Integer, GoodsBean> getFixBeans() {
        if (fixbeans == null) {
            fixbeans = new HashMap<>();
            // The asset is read through the application context, so this works without a view.
            String s = StringUtil.readAssetsFileString(DKApplication.getContext(), "fixedgoods.json");
            LinkedList<GoodsBean> beans = new Gson().fromJson(s,
                    new TypeToken<LinkedList<GoodsBean>>() {
                    }.getType());
            for (GoodsBean bean : beans) {
                fixbeans.put(bean.getId(), bean);
            }
        }
        return fixbeans;
    }


    /**
     * Fills both sides of a cabinet group. The left side spans from 0 to the middle board's left
     * edge, and the right side from just past the middle board to the group width. With
     * needFullAdd2 set, only the armed board is refilled. Otherwise every board on both sides is
     * filled, and goods are then placed on top of the board the group is linked to.
     */
    private CustomLayoutParent addGood2(ComponentCombineLayout combineView, List<SchemeProductsBean> allComponentGoods) {
        // The group's parent must be a CustomLayout, because the goods are attached there rather
        // than inside the group.
        CustomLayout parentLayout = (CustomLayout) combineView.getParent();
        CustomRoomViewUtils2.sortListBy(allComponentGoods, SchemeProductsBean::getM_top_mm);

        //方案组件集合
        SchemeProductsBean zlbBean = combineView.getZlbBean();
        HGB_ zlbHBPView = combineView.getLinkHGB();

        // The left side ends at the middle board's left edge. The value from getRightMM is not
        // used.
        int maxLeft = combineView.getLeftMM();
        combineView.getRightMM();

        // The middle board's top is the origin for the bean tops inside the group.
        int componentTopMM = zlbBean.getM_top_mm();

        // Each side's boards are sorted vertically, so the index pairing with getLeftBeans and
        // getRightBeans relies on those lists already sharing that order.
        List<HGB_> leftHbps = combineView.getLeftViews();
        combineView.layoutHelper.ySortList(leftHbps);
        List<HGB_> rightHbps = combineView.getRightViews();
        combineView.layoutHelper.ySortList(rightHbps);

        List<SchemeProductsBean> leftBeans = combineView.getLeftBeans();
        List<SchemeProductsBean> rightBeans = combineView.getRightBeans();

        int componentHeight = zlbBean.getS_height_mm();
        int componentLeftMM = zlbBean.getM_left_mm();


        // The right side's left edge is the middle board's left edge plus the middle board's
        // width.
        if (needFullAdd2) {
            addNormalGood2(parentLayout, combineView, leftHbps, leftBeans, 0, maxLeft, componentHeight, componentTopMM);
            addNormalGood2(parentLayout, combineView, rightHbps, rightBeans, maxLeft + zlbBean.getS_width_mm(), combineView.getScheme_width(), componentHeight, componentTopMM);
        } else {
            // The normal fill does not rebind lists between sides, so goods placed on the left are
            // no longer candidates on the right.
            addNormalGood(parentLayout, combineView, leftHbps, leftBeans, 0, maxLeft, componentHeight, componentTopMM);
            addNormalGood(parentLayout, combineView, rightHbps, rightBeans, maxLeft + zlbBean.getS_width_mm(), combineView.getScheme_width(), componentHeight, componentTopMM);
        }

        // The single-board cabinet refill only runs when a target board was set. The shared
        // above-board step below runs for every cabinet that has no single-board target; a pass
        // with a target skips it, and the target is consumed here either way.
        boolean noSingleTarget = singleAddHgb == null;
        // Cleared here as well, because the hanging and slot branches of addNormalGood2 leave
        // these fields set.
        singleAddHgb = null;
        needFullAdd2 = false;
        // The top surface of the linked board is filled in two regions, one over each side of the
        // group.
        if (noSingleTarget && !needFullAdd) {
            SchemeProductsBean linkBean = zlbHBPView.getAction().getProductsBean();
            int leftAdded;
            int rightAdded;

            int leftBottom;
            // Each side's region above the linked board is as tall as the space of that side's
            // last board. It is shortened by the tallest accessory when that last board is a YTG
            // or KC board with goods. A side without boards uses the middle board's height.
            if (leftHbps != null && !leftHbps.isEmpty()) {
                HGB_ leftLastBoard = leftHbps.get(leftHbps.size() - 1);
                // Example: link top 1000, last-board space 600 and a tallest hanging good of 400
                // give a region from 800 to 1000.
                leftBottom = leftLastBoard.space();

                List<SchemeProductsBean> acc_products = leftLastBoard.getAction().getProductsBean().getAcc_products();
                String product_name = leftLastBoard.getAction().getProductsBean().getProduct_name();
                // Sorting acc_products by height reorders the board's stored accessory list in
                // place. Entry 0 is then the one read.
                if (acc_products != null && acc_products.size() > 0
                        && (Arrays.asList(CustomConstantRes.Name.BZ_YTG_GROUP).contains(product_name)
                        || hasKC(leftLastBoard.getAction().getProductsBean()))) {
                    CustomRoomViewUtils2.sortListBy(acc_products, SchemeProductsBean::getS_height_mm, true);
                    leftAdded = acc_products.get(0).getS_height_mm();
                } else {
                    leftAdded = 0;
                }

            } else {
                // With no boards on the left, the region is as tall as the middle board.
                leftBottom = zlbBean.getS_height_mm();
                leftAdded = 0;
            }

            int rightBottom;
            if (rightHbps != null && !rightHbps.isEmpty()) {
                HGB_ rightLastBoard = rightHbps.get(rightHbps.size() - 1);
                rightBottom = rightLastBoard.space();
                List<SchemeProductsBean> accproducts2 = rightLastBoard.getAction().getProductsBean().getAcc_products();
                if (accproducts2 != null && accproducts2.size() > 0
                        && (Arrays.asList(CustomConstantRes.Name.BZ_YTG_GROUP).contains(rightLastBoard.getAction().getProductsBean().getProduct_name())
                        || hasKC(rightLastBoard.getAction().getProductsBean()))) {
                    CustomRoomViewUtils2.sortListBy(accproducts2, SchemeProductsBean::getS_height_mm, true);
                    rightAdded = accproducts2.get(0).getS_height_mm();
                } else {
                    rightAdded = 0;
                }
            } else {
                rightBottom = zlbBean.getS_height_mm();
                rightAdded = 0;
            }
            List<Rect> boardRects1 = boardRects.get(zlbHBPView.hashCode());
            // Cached regions are reused only when both sides exist. Otherwise both are rebuilt.
            if (boardRects1 == null || boardRects1.size() < 2) {
                boardRects1 = new ArrayList<>();
                // The left region spans from 0 to the middle board's left edge, and its bottom is
                // the linked board's top.
                Rect leftMMRect = new Rect(0, linkBean.getM_top_mm() - leftBottom + leftAdded, maxLeft, linkBean.getM_top_mm());
                boardRects1.add(leftMMRect);
                // The right region starts just past the middle board and runs to the parent
                // layout's width.
                Rect rightMMRect = new Rect(componentLeftMM + zlbBean.getS_width_mm(), linkBean.getM_top_mm() - rightBottom + rightAdded, parentLayout.getScheme_width(), linkBean.getM_top_mm());
                boardRects1.add(rightMMRect);
            }
            Rect leftRect = boardRects1.get(0);

            Rect rightRect = boardRects1.get(1);

            // The regions are filled left then right from the shared lists, so a good placed on
            // the left is not offered on the right.
            addRectThings(parentLayout, combineView, zlbHBPView, maxLeft, linkBean, boardRects1, leftRect);

            addRectThings(parentLayout, combineView, zlbHBPView, parentLayout.getScheme_width(), linkBean, boardRects1, rightRect);
        }
        return combineView;
    }

    /**
     * Normal fill of one side of a cabinet group, in the same three passes as addGood. It uses
     * group-relative tops plus componentTopMM and this side's horizontal bounds. Unlike addGood,
     * every board gets the above-board pass.
     */
    private void addNormalGood(CustomLayout parentLayout, ComponentCombineLayout combineView, List<HGB_> hgbViews, List<SchemeProductsBean> hgbProducts, int maxLeft, int maxRight, int componentHeight, int componentTopMM) {
        for (int i = 0; i < hgbViews.size(); i++) {
            SchemeProductsBean clickProducts = hgbProducts.get(i);
            List<String> ytgModules = Arrays.asList(CustomConstantRes.Name.BZ_YTG_GROUP);

            if (ytgModules.contains(clickProducts.getProduct_name())) {
                // The loop stops at the first board that already has three accessories, so later
                // boards on this side get no hanging goods.
                if (clickProducts.getAcc_products().size() == 3) {
                    break;
                }
                //取底部高度
                int itemBottom = clickProducts.getM_top_mm() + clickProducts.getS_height_mm() + componentTopMM;

                //底部相差高度
                int bottomSpace;

                // The region's depth is measured to the next board on this side, or to the group's
                // bottom for the last board.
                if (i + 1 < hgbProducts.size()) {
                    SchemeProductsBean nextBean = hgbProducts.get(i + 1);
                    int nextTop = nextBean.getM_top_mm();

                    bottomSpace = nextTop + componentTopMM - itemBottom;
                } else {
                    bottomSpace = componentHeight + componentTopMM - itemBottom;
                }

                HGB_ parentHorizontalView = hgbViews.get(i);
                List<Rect> containerRects = ytgRects.get(parentHorizontalView.hashCode());
                if (containerRects == null) {
                    containerRects = new ArrayList<>();
                    Rect rect = new Rect(maxLeft, itemBottom, maxRight, bottomSpace + itemBottom);
                    containerRects.add(rect);

                }
                Rect rect = containerRects.get(0);
                List<BZGood> tempViews = new ArrayList<>();

                List<GoodsBean> addedItems = new ArrayList<>();
                for (int k = 0; k < ytgCanAddItems.size(); k++) {
                    GoodsBean bean = ytgCanAddItems.get(k);

                    float w = bean.getDkWidth();
                    float h = bean.getDkHeight();
                    // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
                    // 4，以最后一个空闲区域的右上坐标为开始
                    if (h <= rect.height() && w <= rect.width()) {
                        BZGood good = new BZGood(combineView.getContext(), w, h, bean.getDkProductUrl());

                        bean.setM_left_mm(rect.left);
                        bean.setM_top_mm(itemBottom);
                        bean.setS_height_mm(h);
                        bean.setS_width_mm(w);
                        bean.setProduct_type(bean.getType());
                        bean.setProduct_pic(bean.getDkProductUrl());
                        good.setProductsBean(bean);
                        //新增属性记录与操作的hgb
                        good.setTag(R.id.id_tag_good_linkhgb_hashcode, parentHorizontalView.hashCode());
                        parentHorizontalView.addMoveYLisenter(good);
                        parentHorizontalView.addAccProduct(bean);
                        tempViews.add(good);

                        rect.set(rect.left + bean.getS_width_mm(), itemBottom, maxRight, rect.bottom);
                        ytgRects.put(parentHorizontalView.hashCode(), containerRects);

                        addedItems.add(bean);

                        if (addedItems.size() == 2 && containerRects.size() == 2 || clickProducts.getAcc_products().size() == 3) {
                            break;
                        }
                    }
                }
                // 一个区域放置多个商品时的对中处理
                resetYTGLeftMM(parentLayout, rect, addedItems, tempViews);

                ytgCanAddItems.removeAll(addedItems);
            }
        }
        // The slot pass uses the group's parent for attaching and bounds the region by this side.
        for (int i = 0; i < hgbViews.size(); i++) {
            SchemeProductsBean clickProducts = hgbProducts.get(i);
            if (hasKC(clickProducts)) {
                HGB_ parentHorizontalView = hgbViews.get(i);
                //取底部高度
                int itemBottom = clickProducts.getM_top_mm() + parentHorizontalView.getAllheight() + componentTopMM;

                //底部相差高度
                int bottomSpace;
                if (i + 1 < hgbProducts.size()) {
                    SchemeProductsBean nextBean = hgbProducts.get(i + 1);

                    bottomSpace = nextBean.getM_top_mm() + componentTopMM - itemBottom;
                } else {
                    bottomSpace = componentHeight + componentTopMM - itemBottom;
                }

                List<Rect> containerRects = kcRects.get(parentHorizontalView.hashCode());
                if (containerRects == null) {
                    containerRects = new ArrayList<>();
                    Rect rect = new Rect(maxLeft, itemBottom, maxRight, bottomSpace + itemBottom);
                    containerRects.add(rect);
                }

                Rect containerRect = containerRects.get(0);

                List<GoodsBean> addedItems = new ArrayList<>();
                List<GoodsBean> kcCanAddItemsTmp;
                // The same tie-or-KC choice as addGood, keyed on whether the board already has
                // accessories.
                if (clickProducts.getAcc_products().size() == 0) {
                    kcCanAddItemsTmp = tieCanAddItems;
                } else {
                    kcCanAddItemsTmp = kcCanAddItems;
                }
                for (int k = 0; k < kcCanAddItemsTmp.size(); k++) {
                    GoodsBean bean = kcCanAddItemsTmp.get(k);

                    float w = bean.getDkWidth();
                    float h = bean.getDkHeight();
                    // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
                    // 4，以最后一个空闲区域的右上坐标为开始
                    if (h <= containerRect.height() && w <= containerRect.width()) {
                        BZGood good = new BZGood(combineView.getContext(), w, h, bean.getDkProductUrl());

                        bean.setM_left_mm(containerRect.left);
                        bean.setM_top_mm(itemBottom);
                        bean.setS_height_mm(h);
                        bean.setS_width_mm(w);
                        bean.setProduct_type(bean.getType());
                        bean.setProduct_pic(bean.getDkProductUrl());
                        good.setProductsBean(bean);
                        //新增属性记录与操作的hgb
                        good.setTag(R.id.id_tag_good_linkhgb_hashcode, parentHorizontalView.hashCode());
                        parentHorizontalView.addMoveYLisenter(good);
                        parentHorizontalView.addAccProduct(bean);

                        parentLayout.addView(good);
                        addView(good);

                        containerRect.set(containerRect.left + bean.getS_width_mm(), itemBottom, maxRight, itemBottom + bottomSpace);
                        kcRects.put(parentHorizontalView.hashCode(), containerRects);

                        addedItems.add(bean);


                        if (clickProducts.getAcc_products().size() != 0) {
                            if (containerRect.width() > 104) {
                                List<GoodsBean> cloneGoods = new Gson().fromJson(new Gson().toJson(kcCanAddItems),
                                        new TypeToken<List<GoodsBean>>() {
                                        }.getType());
                                kcCanAddItemsTmp.addAll(cloneGoods);
                            }
                        }
                    }
                }
            }
        }
        // The above-board pass for every board on this side. The first board's region depends on
        // the offsets that addGood's hanging pass recorded, so that pass must run before this one.
        for (int i = 0; i < hgbViews.size(); i++) {
            SchemeProductsBean clickProducts = hgbProducts.get(i);
            HGB_ parentHorizontalView = hgbViews.get(i);

            int allheight = parentHorizontalView.topSpace();

            List<Rect> containerRects = boardRects.get(parentHorizontalView.hashCode());
            if (containerRects == null) {
                containerRects = new ArrayList<>();

                int heightM;
                // The left side (maxLeft 0) reads the left offset and the right side reads the
                // right offset. The conditions match those in addNormalGood2.
                if(maxLeft == 0){
                    if (i == 0) {
                        View firstYAfter = parentLayout.layoutHelper.getYBeforeChildBaseLine(combineView, true);
                        if (!((combineView.getYtgLeftOffset() != 0 || !(firstYAfter instanceof HGB_) || ((HGB_) firstYAfter).getAllheight() != 25) && firstYAfter != null)) {
                            heightM = firstYAfter == null ? 0 : clickProducts.getM_top_mm() - ((HGB_) firstYAfter).space() + componentTopMM;
                        } else {
                            heightM = clickProducts.getM_top_mm() - (allheight - combineView.getYtgLeftOffset()) + componentTopMM;
                        }
                    } else {
                        heightM = clickProducts.getM_top_mm() - allheight + componentTopMM;
                    }
                }else{
                    if (i == 0) {
                        View firstYAfter = parentLayout.layoutHelper.getYBeforeChildBaseLine(combineView, true);
                        if (!((combineView.getYtgRightOffset() != 0 || !(firstYAfter instanceof HGB_) || ((HGB_) firstYAfter).getAllheight() != 25) && firstYAfter != null)) {
                            heightM = firstYAfter == null ? 0 : clickProducts.getM_top_mm() - ((HGB_) firstYAfter).space() + componentTopMM;
                        } else {
                            heightM = clickProducts.getM_top_mm() - (allheight - combineView.getYtgRightOffset()) + componentTopMM;
                        }
                    } else {
                        heightM = clickProducts.getM_top_mm() - allheight + componentTopMM;
                    }
                }
                Rect rect = new Rect(maxLeft, heightM, maxRight, clickProducts.getM_top_mm() + componentTopMM);
                containerRects.add(rect);
            }
            Rect containerRect = containerRects.get(0);

            List<GoodsBean> addedItems = new ArrayList<>();

            // A new merged list is built for each board from the lists as they stand, so goods
            // removed by earlier boards are absent.
            List<GoodsBean> xzCanAddItemsTmp = getTypeList("箱/包", "折叠", "其他");
            List<BZGood> tempViews = new ArrayList<>();

            for (int k = 0; k < xzCanAddItemsTmp.size(); k++) {
                GoodsBean bean = xzCanAddItemsTmp.get(k);

                float w = bean.getDkWidth();
                float h = bean.getDkHeight();
                // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
                // 4，以最后一个空闲区域的右上坐标为开始
                if (h <= containerRect.height() && w <= containerRect.width()) {
                    BZGood good = new BZGood(combineView.getContext(), w, h, bean.getDkProductUrl());
                    bean.setM_left_mm(containerRect.left);
                    bean.setM_top_mm(clickProducts.getM_top_mm() - h + componentTopMM);
                    bean.setS_height_mm(h);
                    bean.setS_width_mm(w);
                    bean.setProduct_type(bean.getType());
                    bean.setProduct_pic(bean.getDkProductUrl());
                    good.setProductsBean(bean);
                    //新增属性记录与操作的hgb
                    good.setTag(R.id.id_tag_good_linkhgb_hashcode, parentHorizontalView.hashCode());
                    parentHorizontalView.addMoveYLisenter(good);
                    parentHorizontalView.addAccProduct(bean);

                    tempViews.add(good);

                    containerRect.set(containerRect.left + bean.getS_width_mm(), containerRect.top, maxRight, containerRect.bottom);
                    boardRects.put(parentHorizontalView.hashCode(), containerRects);

                    addedItems.add(bean);
                }
            }

            // 一个区域放置多个商品时的对中处理
            resetLeftMM(parentLayout, containerRect, addedItems, tempViews);

            // Only the temporary copy changes here. removeFromList below updates the shared lists.
            xzCanAddItemsTmp.removeAll(addedItems);

            removeFromList(addedItems);
        }
    }

    /**
     * Places goods standing on the linked board inside one region. The region's right edge is kept
     * at maxRight1 as it narrows. The views are attached with explicit margins, and the parent is
     * asked to lay out once.
     */
    private void addRectThings(CustomLayout parentLayout, ComponentCombineLayout combineView, HGB_ zlbHBPView, int maxRight1, SchemeProductsBean boardBean, List<Rect> boardRects1, Rect rect) {
        List<GoodsBean> addedItems = new ArrayList<>();

        List<GoodsBean> xzCanAddItemsTmp;
        // A region of at most 300 mm takes shoes. A taller one takes bag and "other" goods,
        // without fold goods.
        if (rect.height() <= 300) {
            xzCanAddItemsTmp = this.xzCanAddItems;
        } else {
            xzCanAddItemsTmp = getTypeList("箱/包", "其他");
        }
        List<BZGood> tempViews = new ArrayList<>();

        for (int k = 0; k < xzCanAddItemsTmp.size(); k++) {
            GoodsBean bean = xzCanAddItemsTmp.get(k);

            float w = bean.getDkWidth();
            float h = bean.getDkHeight();
            // 3,依次从上到下查看是否能填充满，如果能放得下就放入到宽中
            // 4，以最后一个空闲区域的右上坐标为开始
            if (h <= rect.height() && w <= rect.width()) {
                BZGood good = new BZGood(combineView.getContext(), w, h, bean.getDkProductUrl());
                bean.setM_left_mm(rect.left);
                bean.setM_top_mm(boardBean.getM_top_mm() - h);
                bean.setS_height_mm(h);
                bean.setS_width_mm(w);
                bean.setProduct_type(bean.getType());
                bean.setProduct_pic(bean.getDkProductUrl());
                good.setProductsBean(bean);
                //新增属性记录与操作的hgb
                good.setTag(R.id.id_tag_good_linkhgb_hashcode, zlbHBPView.hashCode());
                zlbHBPView.addMoveYLisenter(good);
                zlbHBPView.addAccProduct(bean);

                tempViews.add(good);
                // The region keeps its top and bottom and narrows from the left, with the right
                // edge pinned to maxRight1.
                rect.set(rect.left + bean.getS_width_mm(), rect.top, maxRight1, rect.bottom);
                boardRects.put(zlbHBPView.hashCode(), boardRects1);

                addedItems.add(bean);
            }
        }

        for (GoodsBean bean1 : xzCanAddItemsTmp) {
            int left1 = bean1.getM_left_mm();
            bean1.setM_left_mm(left1 + rect.width() / 2);
        }

        //需要在一个循环里面做多种滴事
        for (BZGood viewYTG : tempViews) {
            // Margins come from the position each good's action reports, so every view is placed
            // explicitly as it is attached.
            int leftMM1 = viewYTG.getAction().getMyLeft();
            int topForGood = viewYTG.getAction().getMyTop();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewYTG.getLayoutParams());
            layoutParams.topMargin = topForGood;
            layoutParams.leftMargin = leftMM1;
            parentLayout.addViewNoLayout(viewYTG, layoutParams);
            addView(viewYTG);
        }
        // A single requestLayout after all goods are attached.
        parentLayout.requestLayout();

        xzCanAddItemsTmp.removeAll(addedItems);

        removeFromList(addedItems);

    }

    //一个单层柜体的内部是否含有扣槽模块
    private boolean hasKC(SchemeProductsBean beansProduct) {
        // True when any component product of the board has a name in the KC group; an empty list
        // gives false.
        List<SchemeProductsBean> containProduct = beansProduct.getCom_products();
        for (SchemeProductsBean bean : containProduct) {
            if (Arrays.asList(CustomConstantRes.Name.BZ_KC_GROUP).contains(bean.getProduct_name())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Drops only the default instance, so the next getInstance() builds a fresh one. Keyed
     * instances remain in the map.
     */
    public void destory() {
        addGoodPrepare = null;
    }

    /**
     * Arms a one-board refill inside a cabinet group for the next addGood2. The target's goods, or
     * the after-board's when there is no target, are removed first. The first item is the URL of
     * the good to try first.
     */
    public void fullHgb2(HGB_ cu, HGB_ afterHGB, String firstItem) {
        this.singleAddHgb = cu;
        needFullAdd2 = true;
        yAfterHGB = afterHGB;
        // Only one board is cleared: the target takes priority over the after-board.
        if (cu != null) {
            cu.removGoods();
        } else if (afterHGB != null) {
            afterHGB.removGoods();
        }
        this.firstSingleAddGood = firstItem;
    }

    /**
     * Arms a one-board refill of a plain layout for the next reAddGood, clearing goods the same
     * way as fullHgb2.
     */
    public void fullHgb(HGB_ cu, HGB_ afterHGB, String firstItem) {
        this.singleAddHgb = cu;
        needFullAdd = true;
        yAfterHGB = afterHGB;
        if (cu != null) {
            cu.removGoods();
        } else if (afterHGB != null) {
            afterHGB.removGoods();
        }
        this.firstSingleAddGood = firstItem;
    }

    /**
     * Returns the first bean whose product URL equals url, or null when none matches. The check
     * calls url.equals, so url must be non-null.
     */
    public static GoodsBean searchGoodsBean(List<GoodsBean> items, String url) {
        for (GoodsBean bean : items) {
            // The match is exact and case-sensitive, so duplicate URLs resolve to the earliest
            // bean.
            if (url.equals(bean.getDkProductUrl())) {
                return bean;
            }
        }
        return null;
    }


}
