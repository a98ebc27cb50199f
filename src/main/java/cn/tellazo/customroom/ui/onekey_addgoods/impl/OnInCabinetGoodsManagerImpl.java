/*
 * Fills the shelf boards of a row of cabinets with goods and keeps those goods in step with later
 * changes. bindData splits the goods catalogue into book and other lists and then into width
 * queues. addAllGoods then clears old goods and builds a per-cabinet, per-row assignment grid once
 * from those queues. It next places fixed goods in the one special cabinet and puts a grid item on
 * each board of the other cabinets. All state lives in one shared instance, so bindData must run
 * before addAllGoods for the queues to hold anything, and bind must set the cabinet type first.
 */
package cn.tellazo.customroom.ui.onekey_addgoods.impl;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.HGBGroup;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.ZHGood;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;
import cn.tellazo.customroom.ui.custom_room.writing_table.widget.CustomConstantRes;
import cn.tellazo.customroom.ui.onekey_addgoods.i.OnInCabinetGoodsManager;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.customroom.widget.popup.modules.pop.ItemClassifys;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import javax.annotation.Nonnull;

/**
 * Single shared instance obtained through getInstans and released by onDestroy; the lists, queues
 * and grid below all belong to it.
 */
public class OnInCabinetGoodsManagerImpl implements OnInCabinetGoodsManager {
    private final int GOOD_TYPE_BOOK = 257;
    private final int GOOD_TYPE_OTHER = 514;
    /**
     * Set by bind and read in loadSpecificGoodsView to choose between the cds and bws fixed-goods
     * layouts for a YYST cabinet; being static, it keeps its value after onDestroy.
     */
    public static String CABINET_TYPE;

    private List<GoodsBean> book = new ArrayList<>();
    private List<GoodsBean> other = new ArrayList<>();
    private List<GoodsBean> cabinetOuter =  new ArrayList<>();
    /**
     * Width buckets filled by bindData: each pair of queues feeds cabinets of one width (432, 560
     * or 784 mm), and nextGoods cycles through them.
     */
    private LinkedBlockingQueue<GoodsBean> book432mm = new LinkedBlockingQueue<>();
    private LinkedBlockingQueue<GoodsBean> book560mm = new LinkedBlockingQueue<>();
    private LinkedBlockingQueue<GoodsBean> book784mm = new LinkedBlockingQueue<>();
    private LinkedBlockingQueue<GoodsBean> other432mm = new LinkedBlockingQueue<>();
    private LinkedBlockingQueue<GoodsBean> other560mm = new LinkedBlockingQueue<>();
    private LinkedBlockingQueue<GoodsBean> other784mm = new LinkedBlockingQueue<>();
    /**
     * Assignment grid with a row per cabinet index and a column per board row; createGoodsArray
     * builds it and loadGoods reads it, and cells stay null where no queue matched.
     */
    private GoodsBean[][] mGoodsViewsArray;
    private CustomLayoutF mCustomParent;
    private OnRequestManager mOnRequestMansger;


    private static OnInCabinetGoodsManagerImpl newInstans;

    private OnInCabinetGoodsManagerImpl() {
    }

    /**
     * Creates the instance on first use; after onDestroy, the next call builds a fresh one with no
     * grid and empty queues.
     */
    public static OnInCabinetGoodsManagerImpl getInstans() {
        if (newInstans == null) {
            synchronized (OnInCabinetGoodsManagerImpl.class){
                newInstans = new OnInCabinetGoodsManagerImpl();
            }
        }
        return newInstans;
    }

    /**
     * Stores the parent layout and request manager, and sets CABINET_TYPE; because
     * CABINET_TYPE.equals is called on that value, bind must run before a YYST cabinet is handled.
     */
    @Override
    public void bind(@Nonnull CustomLayoutF customparent, @Nonnull OnRequestManager onpequestMansger, String cabinet_type) {
        mCustomParent = customparent;
        mOnRequestMansger = onpequestMansger;
        CABINET_TYPE = cabinet_type;
    }

    @Override
    public void requestFocusView(@Nonnull View view) {

    }

    /**
     * Order matters: old goods are removed first so boards never hold two sets, and the grid must
     * exist before loadGoods indexes it. The loop index doubles as the grid row for each cabinet.
     */
    @Override
    public void addAllGoods(List<CustomRoomLayout> cabinets) {
        Logger.e("addAllGoods");
        deleteAllGoods(cabinets);
        createGoodsArray(cabinets);
        loadSpecificGoodsView(cabinets);

        for (int i = 0;i < cabinets.size();i++){
            CustomRoomLayout cabinet = cabinets.get(i);
            // SJSC and YYST cabinets are skipped here because loadSpecificGoodsView has already
            // placed their fixed goods.
            if (!"SJSC".equals(cabinet.getAction().getData().getScheme_b_type()) && !"YYST".equals(cabinet.getAction().getData().getScheme_b_type())){
                loadGoods(cabinet,i);
            }
        }

    }

    private void loadGoods(CustomRoomLayout cabinet,int line){
        List<View> bzhList = cabinet.getmBZHList();
        // Starts at 1 because each board is paired with the one before it, whose bottom edge
        // addGoods needs to measure the free gap.
        for (int i = 1;i<bzhList.size();i++){
            // Row example: cabinet top 0 and board top 700 give 700 / 320 = 2 after truncation, so
            // this board takes grid column 2.
            HGBGroup goodsTarget = (HGBGroup) bzhList.get(i);
            // one goods row per 320 mm of height
            int goodsPosition = (int) ((cabinet.getAction().getTopMm() + goodsTarget.getAction().getTopMm())/320);

            // Both bounds are checked because the column count comes from getMaxHGBCount and the
            // row from the cabinet index; boards without a goods list are skipped.
            if (goodsTarget.getGoodsViews() != null && mGoodsViewsArray.length > line &&mGoodsViewsArray[line].length > goodsPosition){
                GoodsBean goods = mGoodsViewsArray[line][goodsPosition];
                addGoods(cabinet,bzhList.get(i -1),bzhList.get(i),goods);
            }

        }

        cabinet.requestLayout();
    }
    private void loadSpecificGoodsView(List<CustomRoomLayout> cabinets) {
        // Returns -1 when no cabinet has scheme type SJSC or YYST; only the single position
        // returned is handled.
        int specificPosition  = CustomRoomViewUtils2.findCabinetBySchemeBType(cabinets, "SJSC","YYST");
        if (specificPosition == -1) {
            return;
        }
        CustomRoomLayout cabinet = cabinets.get(specificPosition);
        if (cabinet != null) {
            List<View> bzhList = cabinet.getmBZHList();

            // The special cabinet is taken out while its fixed goods are added and put back at the
            // same index afterwards, so the order of the list callers see is kept. When no fixed
            // goods are found the switch is left early and the cabinet is still put back.
            cabinets.remove(cabinet);
            switch (cabinet.getAction().getData().getScheme_b_type()){
                case "YYST":
                    // cds layout: every matching board not at top 0 gets the good at
                    // ids[hgbCount], where hgbCount counts placed boards and is held to positions
                    // 0, 1 and 2 by the check below.
                    if (CABINET_TYPE.equals("cds")) {
                        Integer[] ids = CustomConstantRes.Flag.TV_STAND_FIXATION_GOOD_ID_CDS;
                        SparseArray<GoodsBean> specificGoods = CustomRoomViewUtils2.findGoodsByIds(book, other, Arrays.asList(ids));
                        if (specificGoods == null || specificGoods.size() == 0) {
                            break;
                        }

                        GoodsBean topHGBGood = null;
                        View hgb = null;
                        int hgbWidth = 0;
                        int hgbCount = 0;
                        for (int i = 0;i < cabinet.getChildCount(); i ++){
                            View child = cabinet.getChildAt(i);
                            // Every child is cast to ActionHolder, so each child of the cabinet
                            // has to implement it.
                            ActionHolder baseAction = (ActionHolder) child;
                            if ("视听柜衔接组件-横隔板".equals(baseAction.getAction().getProductName()) || "综合柜横隔板".equals(baseAction.getAction().getProductName())) {
                                if (baseAction.getAction().getTopMm() != 0 && hgbCount <= 2) {
                                    topHGBGood = specificGoods.get((ids)[hgbCount]);
                                    if (child instanceof HGBGroup) {
                                        // The first HGBGroup's width is kept and reused to centre
                                        // every later good. Example: width 1200 and good width 400
                                        // give (1200 - 400) / 2 = 400, plus that board's own left
                                        // offset.
                                        if(hgbWidth == 0) {
                                            hgbWidth = (int) ((HGBGroup) child).getAction().getWidthMm();
                                        }
                                        topHGBGood.setM_left_mm((hgbWidth - topHGBGood.width) / 2 + ((HGBGroup) child).getAction().getLeftMm());
                                        Logger.e("TVX_HGB", hgbWidth + "\t" + topHGBGood.getWidth());
                                    }else {
                                        if (hgbWidth == 0) {
                                            // no width known yet, place this one after the loop
                                            hgb =  child;
                                            // hgbCount is not advanced here, so the next matching
                                            // board reuses the same id position.
                                            continue;
                                        }else{
                                            topHGBGood.setM_left_mm((hgbWidth - topHGBGood.width) / 2);
                                            Logger.e("!TVX_HGB", hgbWidth + "\t" + topHGBGood.getWidth());
                                            Logger.e(child.getClass().toString());
                                        }
                                    }
                                    Logger.e("for", JSON.toJSONString(topHGBGood));
                                    cabinet.specificAddGoods(topHGBGood, child);
                                    hgbCount++;
                                }
                            }
                        }

                        // The deferred board takes whichever good topHGBGood last held, centred on
                        // the width found by then and with no left offset added.
                        if (hgb != null) {
                            Logger.e("specificHGB", JSON.toJSONString(topHGBGood));
                            topHGBGood.setM_left_mm((hgbWidth - topHGBGood.width) / 2);
                            cabinet.specificAddGoods(topHGBGood, hgb);
                        }
                    }else if (CABINET_TYPE.equals("bws")) {
                        // bws layout: the fixed ids go to addMaltsGood, which reads ids 0 to 3 by
                        // position.
                        List<Integer> ids = Arrays.asList(CustomConstantRes.Flag.TV_STAND_FIXATION_GOOD_ID_BWS);
                        SparseArray<GoodsBean> specificGoods = CustomRoomViewUtils2.findGoodsByIds(book, other, ids);
                        if (specificGoods == null || specificGoods.size() == 0) {
                            break;
                        }
                        addMaltsGood(cabinet, specificGoods, bzhList, CustomConstantRes.Flag.TV_STAND_FIXATION_GOOD_ID_BWS);
                    }

                    break;

                case "SJSC":
                    List<Integer> ids;
                    // A 1145 mm wide scheme uses its own id list; any other width falls to the 889
                    // mm list.
                    if (cabinet.getAction().getData().getScheme_width() == 1145) {
                        ids = Arrays.asList(CustomConstantRes.Flag.WRITING_FIXATION_GOOD_ID_1145MM);
                    }else{
                        ids = Arrays.asList(CustomConstantRes.Flag.WRITING_FIXATION_GOOD_ID_889MM);
                    }
                    SparseArray<GoodsBean> specificGoods = CustomRoomViewUtils2.findGoodsByIds(book, other, ids);
                    if (specificGoods == null || specificGoods.size() == 0) {
                        break;
                    }
                    addMaltsGood(cabinet, specificGoods, bzhList, ids.toArray(new Integer[0]));
                    break;

            }
            cabinets.add(specificPosition, cabinet);

        }

    }

    /**
     * Runs only once per instance, so later calls keep the earlier grid even if the cabinet list
     * has changed. Each cell takes the next good from the queue chosen by
     * CustomRoomViewUtils2.isBook and the cabinet's width in mm.
     */
    private void createGoodsArray(List<CustomRoomLayout> cabinets){
        if (mGoodsViewsArray != null) {
            return;
        }
        int maxHGBCount = CustomRoomViewUtils2.getMaxHGBCount(cabinets);
        mGoodsViewsArray = new GoodsBean[cabinets.size()][maxHGBCount];
        for (int i = 0;i < cabinets.size();i ++){
            CustomRoomLayout cabinetin =  cabinets.get(i);
            for (int j = 0; j < maxHGBCount;j++){
                mGoodsViewsArray[i][j] = nextGoods(CustomRoomViewUtils2.isBook(i,j), (int) cabinetin.getAction().getWidthMm());
            }
        }

    }

    /**
     * Places fixed goods on boards from index 1 that hold a goods list and whose top is at most
     * 665 mm. It reads ensureIds positions 0 to 3, so the array needs at least four entries.
     */
    private void addMaltsGood(CustomRoomLayout  cabinet, SparseArray<GoodsBean> specifictGoods, List<View> bzhList, Integer[] ensureIds) {
        for (int i = 1; i < bzhList.size(); i++) {
            View vHgb = bzhList.get(i);
            HGBGroup hgb = (HGBGroup) vHgb;
            if (hgb.getGoodsViews() != null) {
                SchemeProductsBean hgbPro = hgb.getAction().getData();
                if (hgbPro.getM_top_mm() <= 640 + 25){
                    // A board as wide as the scheme gets two goods centred in its left and right
                    // halves. Example: width 1145 and good width 200 give left 286 - 100 = 186 and
                    // right 286 + 572 - 100 = 758 under integer division.
                    if (hgbPro.getS_width_mm() == cabinet.getAction().getData().getScheme_width()) {
                        GoodsBean lGoods = specifictGoods.get(ensureIds[2]);
                        lGoods.setM_left_mm(hgbPro.getS_width_mm() / 4 - lGoods.width / 2);
                        cabinet.specificAddGoods(lGoods, vHgb);

                        GoodsBean rGoods = specifictGoods.get(ensureIds[3]);
                        rGoods.setM_left_mm(hgbPro.getS_width_mm() / 4 + hgbPro.getS_width_mm() / 2 - rGoods.width / 2);
                        cabinet.specificAddGoods(rGoods, vHgb);
                    }else{
                        GoodsBean specificGood;
                        // A narrower board at left 0 gets the good at ensureIds[0] centred on it;
                        // any other board gets ensureIds[1], centred and shifted by the board's
                        // left offset.
                        if (hgbPro.getM_left_mm() == 0) {
                            specificGood = specifictGoods.get(ensureIds[0]);
                            specificGood.setM_left_mm(hgbPro.getS_width_mm() /2 - specificGood.width / 2 );
                        }else{
                            specificGood = specifictGoods.get(ensureIds[1]);
                            specificGood.setM_left_mm(hgbPro.getM_left_mm() + (hgbPro.getS_width_mm() /2 - specificGood.width / 2 ));
                        }
                        cabinet.specificAddGoods(specificGood, vHgb);
                    }
                }

            }
        }

    }

    /**
     * Sets the good so its bottom rests on the current board's top edge and it is centred on the
     * board's width. Example: board top 640 and width 784, good 200 high and 300 wide, give top
     * 440 and left 392 - 150 = 242.
     */
    private void addGoods(CustomRoomLayout root,View topBar, View currentHGB, GoodsBean goods){
        if (goods == null) {
            return;
        }
        SchemeProductsBean topHBG = (SchemeProductsBean) ((ActionHolder) topBar).getAction().getData();
        SchemeProductsBean currentHBG = (SchemeProductsBean) ((ActionHolder) currentHGB).getAction().getData();
        goods.setProduct_pic(goods.getDkProductUrl())
                .setM_top_mm(currentHBG.getM_top_mm() - goods.height).setS_height_mm(goods.height)
                .setS_width_mm(goods.width)
                .setM_left_mm((currentHBG.getS_width_mm() /2 - goods.width / 2 ))
                .setProduct_name(goods.getDkProductName());
        goods.setProduct_type(goods.getType());
        // Stops here when CustomRoomViewUtils2.checkHasCanAdd rejects the good for this cabinet.
        if (!CustomRoomViewUtils2.checkHasCanAdd(root, goods)) return;

        // A good is loaded only when the gap between the upper board's bottom edge and this
        // board's top is exactly 295 mm. Example: upper board top 0 and height 25, current top
        // 320: 320 - 25 = 295.
        if (currentHBG.getM_top_mm() - (topHBG.getM_top_mm() + topHBG.getS_height_mm()) == 295 && !"SJSC".equals(root.getAction().getData().getScheme_b_type()) && !"YYST".equals(root.getAction().getData().getScheme_b_type())) {
            if (goods == null) {
                return;
            }
            // Caps the height at the 295 mm gap so the good fits between the two boards.
            goods.height = Math.min(goods.height, 295);
            root.loadGoods(goods,currentHGB);
        }
    }

    /**
     * The height parameter receives the cabinet width from createGoodsArray. A missing or empty
     * queue yields null, which leaves the grid cell empty.
     */
    private GoodsBean nextGoods(boolean isBook, int height) {
        LinkedBlockingQueue<GoodsBean> goodsQueue = obtainGoodsQueue(isBook,height);

        if (goodsQueue == null) {
            return null;
        }
        // take the head and put a copy back at the tail so goods cycle
        BaseProperty property = goodsQueue.poll();
        if (property == null) {
            return null;
        }
        // The queue length never changes, so goods repeat in order. Example: with queue A, B, the
        // first call returns A and leaves B, A'; the second returns B and leaves A', B'.
        goodsQueue.add((GoodsBean) property.clone());
        return (GoodsBean) property;

    }

    /**
     * Only the widths 432, 560 and 784 mm have queues; any other value returns null.
     */
    private LinkedBlockingQueue<GoodsBean> obtainGoodsQueue(boolean isBook, int height) {
        switch (height){
            case  432:
                return isBook ? book432mm : other432mm;
            case  560:
                return isBook ? book560mm : other560mm;
            case  784:
                return isBook ? book784mm : other784mm;
            default:
                return null;
        }
    }

    /**
     * Clears goods from every board that has a goods list in every cabinet, including board index
     * 0, which loadGoods never fills.
     */
    @Override
    public void deleteAllGoods(List<CustomRoomLayout> list) {
        for (CustomRoomLayout c : list){
            for (View v : c.getmBZHList()){
                HGBGroup hgb = (HGBGroup) v;
                if (hgb.getGoodsViews() != null){
                    hgb.removeAllGood(c);
                }
            }
        }
    }

    @Override
    public void addCallBack(int resId, CallBack l, View button) { }

    /**
     * Refills the category lists from the catalogue. The three decoration categories go to
     * cabinetOuter, the book category to book and the other category to other, and unmatched names
     * are ignored. Book and other are then sorted by width and split into queues: under 400 mm,
     * between 400 and 600 mm, and above 600 mm.
     */
    @Override
    public void bindData(ColorList<ItemClassifys> list) {
        cabinetOuter.clear();
        book.clear();
        other.clear();
        List<ItemClassifys> itemClassifys = list.getList();
        for (ItemClassifys itemClassify : itemClassifys) {
            switch (itemClassify.getName()) {
                case "花瓶摆设":
                case "植物":
                case "娃娃":
                    cabinetOuter.addAll(itemClassify.getItems());
                    break;
                case "书":
                    book.addAll(itemClassify.getItems());
                    break;
                case "其他":
                    other.addAll(itemClassify.getItems());
                    break;
            }
        }
        CustomRoomViewUtils2.sortListBy(book, SchemeProductsBean::getWidth , true);
        CustomRoomViewUtils2.sortListBy(other, SchemeProductsBean::getWidth, true);
        for (GoodsBean goodsBean : book) {
            int width = goodsBean.width;
            if (width < 400) {
                book432mm.add(goodsBean);
            }else if (400 < width && width < 600) {
                book560mm.add(goodsBean);
            }else if (width > 600) {
                book784mm.add(goodsBean);
            }
        }
        for (GoodsBean goodsBean : other) {
            int width = goodsBean.width;
            if (width < 400) {
                other432mm.add(goodsBean);
            }else if (400 < width && width < 600) {
                other560mm.add(goodsBean);
            }else if (600 < width) {
                other784mm.add(goodsBean);
            }
        }
    }

    @Override
    public void onDelete() {

    }

    /**
     * Does nothing until addAllGoods has built the grid. Otherwise it shifts every ZHGood directly
     * under goodsParent by 320 mm, down when increase is true and up otherwise, and turns the new
     * top into pixels for its top margin.
     */
    @Override
    public void onCabinetHeightAlter(List<CustomRoomLayout> cabinetViews, ViewGroup goodsParent, List<GoodsBean> deleteGoods, boolean increase, int increase_mm) {
        if (mGoodsViewsArray == null) {
            return;
        }
        List<ZHGood> replaceGoods = new ArrayList<>();

        for (int i = 0;i < goodsParent.getChildCount();i ++) {
            View childAt = goodsParent.getChildAt(i);
            if (childAt instanceof ZHGood ) {
                if (increase) {
                    ((ZHGood) childAt).getAction().setTopMm(((ZHGood) childAt).getAction().getTopMm() + 320);
                }else {
                    ((ZHGood) childAt).getAction().setTopMm(((ZHGood) childAt).getAction().getTopMm() - 320);
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                layoutParams.topMargin = CustomRoomViewUtils2.getPx1(((ZHGood) childAt).getAction().getTopMm());
                childAt.setLayoutParams(layoutParams);
                replaceGoods.add((ZHGood) childAt);

            }
        }
    }





    /**
     * Applies one View visibility value to every placed goods view on every board of every
     * cabinet; boards or cabinets with null or empty lists are skipped.
     */
    @Override
    public void onSetVisibleGoods(List<CustomRoomLayout> customRoomLayouts, int visible) {
        for (int i = 0;i < customRoomLayouts.size();i ++) {
            CustomRoomLayout cabinet = customRoomLayouts.get(i);
            List<View> hbgList = cabinet.getmBZHList();
            if (hbgList != null && !hbgList.isEmpty()) {
                for (int j = 0;j < hbgList.size();j ++) {
                    HGBGroup hgb = (HGBGroup) hbgList.get(j);
                    List<ZHGood> goodsList = hgb.getGoodsViews();
                    if (goodsList != null && !goodsList.isEmpty()) {
                        for (ZHGood goods : goodsList) {
                            goods.setVisibility(visible);
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops the shared instance so the next getInstans starts with no grid and empty queues;
     * CABINET_TYPE keeps its last value.
     */
    public static void onDestroy() {
        newInstans = null;
    }
}
