/*
 * Shows the door-type menu for the porch cabinet and reports the chosen type. createAdapter
 * supplies the adapter, which loadingData fills with three fixed door entries. A tap passes the
 * entry to the registered listener and marks its position as selected in the adapter.
 */
package cn.tellazo.customroom.ui.custom_room.porch;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.ui.custom_room.common.menu.BaseMenuFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.listener.onSelectListener;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.ZHDoorAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XGGDoorFragment extends BaseMenuFragment<PopBean> {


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

    private ZHDoorAdapter zhDoorAdapter;

    private Map<String, List<PopBean>> doorDatas;

    private onSelectListener mOnSelectListener;

    /**
     * Stores the category and cabinet height in the arguments. The int height is stored with
     * putFloat, so it must be read back as a float.
     */
    public static XGGDoorFragment newInstance(String cate, int cabinet_height) {
        Logger.e("ZHDoorFragment", "type=" + cate);
        XGGDoorFragment fragment = new XGGDoorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("custom_type", cate);
        bundle.putFloat("cabinet_height", cabinet_height);
        fragment.setArguments(bundle);
        return fragment;
    }

   /**
    * Returns this so it can be chained after newInstance; with no listener set, a tap still
    * updates the selection.
    */
   public XGGDoorFragment setOnSelectListener(onSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
        return this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_menu_fragment4;
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void loadingData() {
        doorDatas = new HashMap<>();
        // Each label maps to a fixed code, image, product type and dc index; for example, the
        // second label gets code 002, type ZS and index 1. Every entry then gets deep 16. A label
        // with no matching case would leave typeBean null on the first pass, or still holding the
        // previous entry on later passes.
        String[] mTypes = new String[]{"综合柜木板门", "玄关柜中式门", "玄关柜欧式门"};
        List<PopBean> typeList = new ArrayList<>();
        PopBean typeBean = null;
        for (String type : mTypes) {
            switch (type) {
                case "综合柜木板门":
                    typeBean = new PopBean<>(type, "001", R.mipmap.custom_ic_mubanmen637).setDkProductType("PB");
                    typeBean.setDcIndex(0);
                    break;
                case "玄关柜中式门":
                    typeBean = new PopBean<>(type, "002", R.mipmap.custom_ic_mukuangmen637).setDkProductType("ZS");
                    typeBean.setDcIndex(1);
                    break;
                case "玄关柜欧式门":
                    typeBean = new PopBean<>(type, "003", R.mipmap.custom_ic_hejinmen637).setDkProductType("OS");
                    typeBean.setDcIndex(2);
                    break;
            }

            typeBean.setDeep(16);
            typeList.add(typeBean);

        }

        // Hands the entries to the adapter in label order.
        adapter.bind(typeList);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is kept in a field as well as returned, so onItemClick can update its
        // selection later.
        zhDoorAdapter = new ZHDoorAdapter(0.5f, AutoUtils.getPercentWidthSize(80), ImageView.ScaleType.FIT_XY, BaseRightNavigationFragment.ZH_OPEN_DOORS);
        return zhDoorAdapter;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter.ViewHolder holder, PopBean o, int pos) {
        // The listener is notified before the highlight moves to pos.
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelect(o);
        }
        zhDoorAdapter.setSelect(pos);
    }

    @Override
    protected void hideFragmentAnim() {
        super.hideFragmentAnim();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    protected String getclipdatalabel() {
        // Label this menu uses for its clip data.
        return "door";
    }

}
