/*
 * Lists hinged-door types for the user to pick. The options depend on static state in
 * OpenStandardActivity and on the shared default color. For the JIANOU door scheme, a single
 * European-style door is shown in a narrow one-column list. Otherwise there is a wooden door, plus
 * an aluminium door in a two-column grid unless schemeHeight is 2019 or the default color is
 * "004". A tap passes the item to the listener and hides the panel, and the list is rebuilt each
 * time the panel is shown again.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.menu.listener.onSelectListener;
import cn.tellazo.customroom.ui.custom_room.open_standar.OpenStandardActivity;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.widget.popup.modules.ModulesAdapter3;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 平开门选择
 */
public class OpenDoorFragment extends BaseMenuFragment<PopBean> {

    private onSelectListener mOnSelectListener;

    public static OpenDoorFragment newInstance(String customType) {
        OpenDoorFragment fragment = new OpenDoorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("custom_type", customType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public OpenDoorFragment setOnSelectListener(onSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
        return this;
    }


    @Override
    protected int getLayoutId() {
        // Reads the static door scheme when the layout is chosen, so it must already be set before
        // the view is created.
        if (OpenStandardActivity.schemeDoorType == OpenStandardActivity.SCHEME_DOORTYPE_JIANOU) {
            return R.layout.custom_menu_only_open_door_fragment;
        }
        return R.layout.custom_menu_open_door_type_fragment;
    }

    @Override
    public void setLayoutManger(RecyclerView.LayoutManager layoutManager) {
        // Ignores its argument and always installs a two-column grid; loadingData sets managers on
        // mRv directly and overrides this one.
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @Override
    protected void init() {
        super.init();
        mTvTitle.setText("平开门类型");
    }

    /**
     * The list is reused across loads, so onHiddenChanged clears it before reloading; without
     * that, every reshow would append duplicates.
     */
    List<PopBean> list = new ArrayList<>();

    @Override
    protected void loadingData() {
        if (OpenStandardActivity.schemeDoorType == OpenStandardActivity.SCHEME_DOORTYPE_JIANOU) {

            list.add(new PopBean("欧式门", "门板花色1", CustomConstantRes.Res.BZ_OUSHI));
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            ViewGroup.LayoutParams params = mContent.getLayoutParams();
            // The width is in raw pixels, not scaled through AutoUtils like the adapter sizes.
            params.width = 150;
            mContent.setLayoutParams(params);

        } else {
            list.add(new PopBean("综合柜木板门", "门板花色", CustomConstantRes.Res.BZ_M_RIGHT));
            // Both conditions must hold for the second option. Example: schemeHeight 2019 gives
            // only the wooden door, and no grid is set here.
            if (OpenStandardActivity.schemeHeight != 2019
                    && !"004".equals(OnColorChangeManagerImpl.getInstance().defaultColor)) {
                list.add(new PopBean("综合柜铝合金门", "门板花色", CustomConstantRes.Res.BZ2));
                mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
        }

        adapter.bind(list);


    }

    @Override
    public void onItemClick(BaseRecyclerAdapter.ViewHolder holder, PopBean item, int position) {
        // There is no null check here, so setOnSelectListener must be called before the list is
        // tapped.
        mOnSelectListener.onSelect(item);
        hideFragmentAnim();
    }

    @Override
    protected String getclipdatalabel() {
        return "door";
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {


        return new ModulesAdapter3(0.2f, AutoUtils.getPercentWidthSize(80), ImageView.ScaleType.FIT_XY);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The list is emptied before reloading so the options are rebuilt from the current
            // scheme and default color.
            list.clear();
            loadingData();
        }
    }
}
