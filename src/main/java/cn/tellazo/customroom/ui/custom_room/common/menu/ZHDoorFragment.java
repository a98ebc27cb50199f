/*
 * Shows a two-level door picker for the combination cabinet. loadingData fills the base list with
 * one category entry per family key in OnDoorManagerImpl.DOOR_MAP_LIST. Tapping a category opens a
 * second panel (mRl2 with mRv2) that lists that family's door sizes shorter than the cabinet
 * height given to newInstance. Size lists are built once per family name and kept in doorDatas
 * until the next loadingData call. Long-pressing a size notifies the select listener, posts a drag
 * event on AppBus, starts an Android drag whose ClipData carries the DoorBean, and then hides the
 * menu, which also collapses the second panel.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.menu.listener.onSelectListener;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.OnDoorManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.DoorBean;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.ZHDoorAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;

import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 综合柜设置界面-门管理
 */
public class ZHDoorFragment extends BaseMenuFragment<PopBean> {
    @BindView(R2.id.rl2)
    AutoRelativeLayout mRl2;
    @BindView(R2.id.rl)
    AutoRelativeLayout mRl;
    @BindView(R2.id.rv2)
    RecyclerView mRv2;
    @BindView(R2.id.progressBar2)
    ProgressBar mProgressBar2;
    @BindView(R2.id.tv_retry2)
    TextView mTvRetry2;

    /**
     * Adapter for the second-level size list in mRv2, separate from the base class's category
     * adapter made by createAdapter; it is created in init, so it is null until init runs.
     */
    private ZHDoorAdapter modulesAdapter2 = null;
    private ValueAnimator valueAnimator;
    /**
     * Cache of size lists keyed by family product name, filled lazily in onItemClick; loadingData
     * replaces it with an empty map, so loadingData must run before any category click.
     */
    private Map<String, List<PopBean>> doorDatas;
    /**
     * Read in onAttach; sizes whose height is equal to or above this value are left out of the
     * size list.
     */
    private float cabinetHeight;
    private onSelectListener mOnSelectListener;

    public ZHDoorFragment() {
    }

    /**
     * The int height is stored as a float under cabinet_height, the same key onAttach reads back;
     * custom_type goes into the same arguments bundle.
     */
    public static ZHDoorFragment newInstance(String customtype, int height) {
        ZHDoorFragment fragment = new ZHDoorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("custom_type", customtype);
        bundle.putFloat("cabinet_height", height);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns this so the call can be chained after newInstance; it must be called before any size
     * is long-pressed, because the long-press handler calls the listener without a null check.
     */
    public ZHDoorFragment setOnSelectListener(onSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
        return this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        cabinetHeight = getArguments().getFloat("cabinet_height");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_menu_fragment4;
    }

    @Override
    protected String getclipdatalabel() {
        // Used both as the ClipData label and as the drag shadow's group for every door drag
        // started here.
        return "door";
    }

    @Override
    protected void init() {
        super.init();
        modulesAdapter2 = new ZHDoorAdapter(0, AutoUtils.getPercentWidthSize(80), ImageView.ScaleType.FIT_XY, BaseRightNavigationFragment.ZH_OPEN_DOORS);
        modulesAdapter2
                .setonItemLongClickListener((holder, productbean, position) -> {
                    // The listener is told first, then the AppBus event tagged ZH_OPEN_DOORS is
                    // posted, and only after that does the drag itself start.
                    mOnSelectListener.onSelect(productbean);
                    AppBus.getInstance().post(E_Good_Drag.newInstance().setTag(BaseRightNavigationFragment.ZH_OPEN_DOORS));
                    //计算出当前item所占的高度
                    int heightm = CustomRoomUtil.getPx2(productbean.getDkHeight());
                    Intent intent = new Intent();
                    // The DoorBean held as extras travels in the intent under door, so whatever
                    // receives the drop can read the chosen door.
                    intent.putExtra("door", productbean.getDkExtras());
                    ClipData data = ClipData.newIntent(getclipdatalabel(), intent);
                    MyLocalState myLocalState = new MyLocalState(holder.itemView.findViewById(R.id.iv_ima));
                    // The drawing cache is switched on so DkViewUtil.getBitmapCache can capture
                    // the image view as the shadow bitmap; the shadow is the image's width by the
                    // door's height in pixels, so a taller door drags a taller shadow.
                    myLocalState.getView().setDrawingCacheEnabled(true);
                    myLocalState.setHeightPx(heightm).setHeightMm(productbean.getDkHeight()).setProductName(productbean.getDkProductName());
                    DragViewShadow dragViewShadow = new DragViewShadow(holder.itemView.findViewById(R.id.iv_ima).getWidth(), heightm, DkViewUtil.getBitmapCache(myLocalState.getView()));
                    dragViewShadow.setDkGroup(getclipdatalabel());
                    // MyLocalState, which holds the image view and the height in both pixels and
                    // millimetres, is passed as the drag's local state; flags 0 starts a plain
                    // drag.
                    ViewCompat.startDragAndDrop(holder.itemView, data, dragViewShadow, myLocalState, 0);
                    // The menu is hidden right after the drag starts, and the override below
                    // collapses mRl2 as well; returning true consumes the long-press.
                    hideFragmentAnim();
                    return true;
                });
        mRv2.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv2.setAdapter(modulesAdapter2);
    }

    @Override
    protected void loadingData() {
        // Resetting the cache here drops any size lists built during an earlier load, so they are
        // rebuilt from DOOR_MAP_LIST on the next click.
        doorDatas = new HashMap<>();
        Set<String> strings = OnDoorManagerImpl.DOOR_MAP_LIST.keySet();
        List<PopBean> popBeans = new ArrayList<>();
        PopBean pointTypePopBean = null;
        // One category entry is made per map key, and each of the three known family names gets a
        // product type code and dcIndex 0, 1 or 2; the list's order follows the key set's
        // iteration order, not dcIndex.
        for (String string : strings) {
            switch (string) {
                case "综合柜木板门":
                    pointTypePopBean = new PopBean<>("综合柜木板门", "木板门", R.mipmap.custom_ic_mubanmen637).setDkProductType("PB");
                    pointTypePopBean.setDcIndex(0);
                    break;
                case "综合柜木框门":
                    pointTypePopBean = new PopBean<>("综合柜木框门", "木框门", R.mipmap.custom_ic_mukuangmen637).setDkProductType("BL");
                    pointTypePopBean.setDcIndex(1);
                    break;
                case "综合柜铝合金门":
                    pointTypePopBean = new PopBean<>("综合柜铝合金门", "合金门", R.mipmap.custom_ic_hejinmen637).setDkProductType("LHJ");
                    pointTypePopBean.setDcIndex(2);
                    break;
                default:
                    break;
            }
            pointTypePopBean.setDeep(16);
            popBeans.add(pointTypePopBean);
        }
        adapter.bind(popBeans);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new ZHDoorAdapter(0.5f, AutoUtils.getPercentWidthSize(80), ImageView.ScaleType.FIT_XY, BaseRightNavigationFragment.ZH_OPEN_DOORS);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter.ViewHolder holder, PopBean productbean, int position) {
        // No loading happens here because sizes come straight from the in-memory door map, so the
        // progress bar is hidden and the list is shown at once.
        mRl2.setVisibility(View.VISIBLE);
        if (mProgressBar2.getVisibility() == View.VISIBLE) {
            mProgressBar2.setVisibility(View.GONE);
        }
        if (mRv2.getVisibility() == View.GONE) {
            mRv2.setVisibility(View.VISIBLE);
        }
        // Lists are cached per family name; for example, tapping 综合柜木板门 twice calls getDoorItems
        // only on the first tap and rebinds the stored list on the second.
        List<PopBean> datas = doorDatas.get(productbean.getDkProductName());
        if (datas == null) {
            datas = new ArrayList<>();
            getDoorItems(productbean, datas);
            doorDatas.put(productbean.getDkProductName(), datas);
        }
        modulesAdapter2.bind(datas);
        modulesAdapter2.notifyDataSetChanged();
    }

    private void getDoorItems(PopBean productbean, List<PopBean> datas) {
        Map<?, DoorBean> doorBeanMap = OnDoorManagerImpl.DOOR_MAP_LIST.get(productbean.getDkProductName());
        Collection<DoorBean> values = doorBeanMap.values();
        for (DoorBean value : values) {
            // Product name and type are written onto each DoorBean in the shared map before the
            // height filter runs, so beans that are skipped are updated too.
            value.setProductName(productbean.getDkProductName());
            value.setProductType(productbean.getDkProductType());
            // Doors must be strictly shorter than the cabinet: with cabinetHeight 1600, heights
            // 637, 957, 1277 and 1597 are kept and 1917 is dropped, and a 1600 door would be
            // dropped as well.
            if (value.getHeight() >= cabinetHeight) {
                continue;
            }
            // The image also serves as the thumbnail, DkHeight carries the millimetre height that
            // the long-press converts to pixels, and the DoorBean is attached as extras for the
            // drag.
            datas.add(new PopBean(productbean.getDkProductName(), getTitleName(value), value.getSingleDrawableRes()).setDkThumbRes(value.getSingleDrawableRes()).setDkHeight(value.getHeight()).setDkGroup("door").setDkExtras(value));
        }
        // Entries are ordered with CustomRoomViewUtils2.sortListBy, using the height truncated to
        // int as the key.
        CustomRoomViewUtils2.sortListBy(datas, t -> (int) t.getDkHeight());
    }

    public String getTitleName(DoorBean doorbean) {
        String title = "";
        // The cast truncates, so a height of 637.5 still matches 637; the listed heights step by
        // 320, and any other height falls back to the same label as 637.
        switch ((int) doorbean.getHeight()) {
            case 637:
                title = "两格";
                break;
            case 957:
                title = "三格";
                break;
            case 1277:
                title = "四格";
                break;
            case 1597:
                title = "五格";
                break;
            case 1917:
                title = "六格";
                break;
            default:
                title = "两格";
                break;
        }
        return title;
    }

    @Override
    protected void hideFragmentAnim() {
        super.hideFragmentAnim();
        // Also collapses the second-level panel, so the user has to tap a category again to bring
        // it back.
        mRl2.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding collapses mRl2; when the fragment is shown again, the panel stays closed
        // until a category is tapped.
        if (hidden) {
            mRl2.setVisibility(View.GONE);
        }
    }
}
