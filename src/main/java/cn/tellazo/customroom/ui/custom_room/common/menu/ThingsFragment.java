/*
 * Shows a two-column grid of goods and lets the user long-press an item to drag it into the room.
 * loadingData picks a path by custom type. For "BZ", "QW" and "RQS" it fetches categories, adds
 * one tab per category and loads each category's items on demand, caching them per category. For
 * the "ZH-" types it fetches all items once and splits them into two lists behind two fixed tabs.
 * goodsType is set by that path or by tab selection, and it decides the clip label and whether the
 * drag event asks to hide the door.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.pojo.remote.ItemClassify;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.ThingsAdapter;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.customroom.widget.popup.modules.pop.ItemClassifys;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThingsFragment extends BaseMenuFragment<PopBean> {

    /**
     * Fixed tab titles, created only for the "ZH-" types; the tab listener compares the selected
     * title against them to pick a list.
     */
    private List<String>                    mListTitle;
    /**
     * Categories from the server; null until the first category response, which loadingData uses
     * to tell a first load from a reload.
     */
    private List<ItemClassify.ListBean>     mListBeanList;
    /**
     * Items cached per classify id, so returning to a tab reuses fetched items instead of
     * requesting them again.
     */
    private Map<String, List<PopBean>> listMap = new HashMap<>();
    /**
     * Id of the most recently requested category, used to ignore responses that arrive after the
     * user has switched tabs.
     */
    private String                          currentClassifyId;
    private static final int                GOODS_TYPE_INSIDE = 1;
    private static final int                GOODS_TYPE_OUTSIDE = 2;
    /**
     * Stays 0 until a path sets it; getclipdatalabel treats 0 the same as the outside type.
     */
    private int                             goodsType;
    /**
     * Filled by initData from the all-items response; both lists are recreated before each such
     * request.
     */
    private List<GoodsBean>                 cabinetInner;
    private List<GoodsBean>                 cabinetOuter;
    @BindView(R.id.tab)
    TabLayout                               mTab;

    /**
     * Stores the custom type in the fragment arguments under the "custom_type" key.
     */
    public static ThingsFragment newInstance(String customType) {
        ThingsFragment fragment = new ThingsFragment();
        Bundle         bundle   = new Bundle();
        bundle.putString("custom_type", customType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onMIvCloseClicked(View View) {
        // After the base close handling, posts an E_Good_Drag marked as ended so listeners on the
        // bus are told.
        super.onMIvCloseClicked(View);
        AppBus.getInstance()
                .post(new E_Good_Drag().setEnd(true));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_menu_fragment2;
    }

    @Override
    protected void init() {
        super.init();
        // Two items per row.
        mRv.setLayoutManager(new GridLayoutManager(getContext(),2));
    }

    @Override
    protected void loadingData() {
        int position;
        // A null category list means categories were never loaded, so they are fetched and tabs
        // are built; otherwise the selected tab's items are reloaded, from listMap when cached.
        if (mListBeanList == null) {
            getClassifyDatas();
        }else
        {
            position=mTab.getSelectedTabPosition();
            getItemList(mListBeanList.get(position)
                    .getClassify_id());
        }

    }

    private void getClassifyDatas() {
        String kind = "";
        // Maps the custom type to the request kind: the first three types ask for categories, the
        // "ZH-" types load all items under two fixed titles; any other type leaves kind empty and
        // getData requests nothing.
        switch (customTypel) {
            case "BZ":
            case "QW":
            case "RQS":
                kind = "YG";
                goodsType = GOODS_TYPE_INSIDE;
                mTvTitle.setText("柜内物品");
                break;
            case "ZH-SJSC":
            case "ZH-CWSN":
            case "ZH-YYST":
                kind = "ZH";
                mListTitle = new ArrayList<>();
                mListTitle.add("柜外");
                mListTitle.add("柜内");
                mTvTitle.setText("柜外物品");
                break;
        }
        String finalKind = kind;
        getData(finalKind);
    }

    private void getData(String finalKind) {
        // "YG" requests the category list and "ZH" requests all items at once; bindToLifecycle
        // ties each subscription to the fragment's lifecycle.
        if (finalKind.equals("YG"))
            CustomServiceFactory.getItemClassify(finalKind)
                    .map(new HttpResultFunc<>())
                    .compose(bindToLifecycle())
                    .subscribe(new RxSubscriber<ItemClassify>() {

                        @Override
                        public void _next(ItemClassify classify) {
                            setHasError(false);
                            // A null response or a null list is ignored after the error state is
                            // cleared.
                            if (classify != null && classify.getList() != null) {
                                initClassifyList(classify.getList());
                            }
                        }

                        @Override
                        public void _error(Throwable e) {
                            error(e);
                            setHasError(true);
                        }
                    });
        else if (finalKind.equals("ZH"))
        {
            // Fresh lists, so items from an earlier response are not appended twice.
            cabinetInner=new ArrayList<>();
            cabinetOuter=new ArrayList<>();
            CustomServiceFactory.getAllItems(finalKind).map(new HttpResultFunc<>()).
                    compose(bindToLifecycle())
                    .subscribe(new RxSubscriber<ColorList<ItemClassifys>>() {
                        @Override
                        public void _next(ColorList<ItemClassifys> list) {
                            setHasError(false);
                            if (list!=null)
                            {
                               initData(list);
                            }
                        }

                        @Override
                        public void _error(Throwable e) {
                            error(e);
                            setHasError(true);
                        }
                    });
        }

    }

    private void initData(ColorList<ItemClassifys> list) {
        // Only five category names are used, each feeding exactly one of the two lists; items in
        // categories with any other name are dropped.
        for (ItemClassifys i:list.getList()) {
            if (i.getName().equals("花瓶摆设")||i.getName().equals("植物")||i.getName().equals("娃娃"))
                cabinetOuter.addAll(i.getItems());
            if (i.getName().equals("书")||i.getName().equals("其他"))
                cabinetInner.addAll(i.getItems());
        }
        // One tab per fixed title; the outside list is bound first, matching the first title.
        for (int a = 0; a < mListTitle.size(); a++) {
            mTab.addTab(mTab.newTab()
                    .setText(mListTitle.get(a)));
        }
        adapter.bind(cabinetOuter);
        // A null ViewPager is passed because only onTabSelected is overridden to swap lists.
        mTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(null) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The list is chosen by comparing titles, not tab indexes, and goodsType follows
                // the selection.
                if ("柜内".equals(mListTitle.get(tab.getPosition()))) {
                    adapter.bind(cabinetInner);
                    goodsType = GOODS_TYPE_INSIDE;
                } else if ("柜外".equals(mListTitle.get(tab.getPosition()))) {
                    adapter.bind(cabinetOuter);
                    goodsType = GOODS_TYPE_OUTSIDE;
                }

            }
        });
    }


    /**
     * Loads the first category's items straight away, then adds the tabs; an empty list adds no
     * tabs and loads nothing.
     */
    private void initClassifyList(List<ItemClassify.ListBean> listBeans) {
        if (listBeans == null) {
            return;
        }
        mListBeanList=listBeans;
        if (mListBeanList.size() > 0) {
            getItemList(mListBeanList.get(0)
                    .getClassify_id());
            for (int a = 0; a < listBeans.size(); a++) {
                String classifyName = listBeans.get(a)
                        .getName();
                mTab.addTab(mTab.newTab()
                        .setText(classifyName));
            }
            mTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(null) {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Each selection loads that category through getItemList, which serves cached
                    // items when present.
                    getItemList(mListBeanList.get(tab.getPosition())
                            .getClassify_id());
                }
            });
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new ThingsAdapter();
    }

    /**
     * A cache hit rebinds at once; a miss clears the grid, shows loading and fetches. Example:
     * select category A, then switch to B before A's response arrives; A's items are cached under
     * A but not shown, because currentClassifyId is now B.
     */
    private void getItemList(final String classifyId) {
        currentClassifyId = classifyId;
        List<PopBean> beanList = listMap.get(classifyId);
        if (beanList == null) {
            adapter.bind();
            setLoadingState();
            CustomServiceFactory.getItem(classifyId)
                    .map(new HttpResultFunc<>())
                    .compose(bindToLifecycle())
                    .subscribe(new RxSubscriber<ColorList>() {

                        @Override
                        public void _next(ColorList classify) {
                            setHasError(false);
                            listMap.put(classifyId, classify.getList());
                            if (classifyId.equals(currentClassifyId)) {
                                AdapterUpdates(classify.getList());
                            }
                        }

                        @Override
                        public void _error(Throwable e) {
                            error(e);
                            setHasError(true);
                        }
                    });
        } else {
            AdapterUpdates(beanList);
        }
    }

    private void AdapterUpdates(List<PopBean> beanList) {
        ((ThingsAdapter) adapter).bindCalculateDiff(beanList);
    }

    @Override
    public boolean onItemLongClick(BaseRecyclerAdapter.ViewHolder holder, final PopBean
            popBean, int position) {
        final View    View         = holder.itemView;
        String        dkProductUrl = popBean.getDkProductUrl();
        final Intent  i            = new Intent().putExtra("product_bean",
                popBean);
        // Built before the image loads, so the label reflects goodsType at the moment of the long
        // press.
        final ClipData data       = ClipData.newIntent(getclipdatalabel(), i);
        PicUtil.getBitmap(dkProductUrl, new PicUtil.LoadListener() {

            @Override
            public void loadfinish(Bitmap bitmap) {
                DragViewShadow shadow = new DragViewShadow(bitmap, popBean);
                shadow.setDkGroup(getclipdatalabel());
                // The local state is the item's own view for "BZ", "QW" and "RQS", and a
                // MyLocalState carrying the product name and pixel height for the "ZH-" types.
                switch (customTypel) {
                    case "BZ":
                    case "QW":
                    case "RQS":
                        // Above API level N, startDragAndDrop is used with the global flag; older
                        // versions fall back to startDrag with no flags.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                            View.startDragAndDrop(data, shadow, View, View.DRAG_FLAG_GLOBAL);
                        } else {
                            View.startDrag(data, shadow, View, 0);
                        }
                        break;
                    case "ZH-SJSC":
                    case "ZH-CWSN":
                    case "ZH-YYST":
                        MyLocalState myLocalState = new MyLocalState(View).setProductName(popBean.getDkProductName())
                                .setHeightPx(CustomRoomUtil.getPx2(popBean.height));
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                            View.startDragAndDrop(data, shadow, myLocalState, View.DRAG_FLAG_GLOBAL);
                        } else {
                            View.startDrag(data, shadow, myLocalState, 0);
                        }
                        break;
                }
                // The drag event is tagged as in-cabinet things and asks to hide the door only for
                // inside goods.
                E_Good_Drag e_good_drag = E_Good_Drag.newInstance()
                        .setTag(BaseRightNavigationFragment.IN_CABINET_THINGS);
                if (goodsType == GOODS_TYPE_INSIDE) {
                    e_good_drag.setHideDoor(true);
                }
                AppBus.getInstance()
                        .post(e_good_drag);

                // The menu hides itself once the drag has started.
                hideFragmentAnim();
            }

            @Override
            public void loaderror(Throwable e) {
                // If the image fails to load, only a toast is shown and no drag starts.
                DkToastUtil.toToast("图片加载失败");
            }
        });
        return true;
    }

    @Override
    protected String getclipdatalabel() {
        // Example: before any path sets goodsType it is 0, so the default branch returns
        // "goods_outside".
        switch (goodsType) {
            case GOODS_TYPE_INSIDE:
                return "goods";
            case GOODS_TYPE_OUTSIDE:
                return "goods_outside";
            default:
                return "goods_outside";
        }
    }

}
