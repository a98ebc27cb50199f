/*
 * Drives a two-stage list over one adapter: a null mCabinetColor selects the cabinet colour
 * request, otherwise the door colour request for that colour's number. A first-stage pick reports
 * through onSelectCabinetColor, stores the picked colour and reloads into the second stage; a
 * second-stage pick reports through onSpecialSelect and marks the row selected. Both loads drop
 * hidden entries and set the title to match the stage, and showing the fragment again clears the
 * stored colour and reloads.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.os.Bundle;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.ui.custom_room.common.menu.listener.OnSelectCabinetColorListener;
import cn.tellazo.customroom.widget.popup.modules.ModulesAdapter;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour menu of the combined cabinets (book cabinet, writing table, TV stand, porch): first the
 * cabinet colours; picking one colours cabinet and doors alike and then lists the door colours
 * that go with it, of which a pick colours the doors alone. Showing the menu again starts over
 * with the cabinet colours.
 */
public class ZHCabinetColorFragment extends OpenDoorCabinetColorFragment {

    private OnSelectCabinetColorListener mOnSelectCabinetColorListener;
    /**
     * The cabinet colour whose door colours are listed, or null while cabinet colours are shown.
     */
    private CabinetColorBean mCabinetColor;

    public static ZHCabinetColorFragment newInstance(String customType) {
        ZHCabinetColorFragment fragment = new ZHCabinetColorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("custom_type", customType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ZHCabinetColorFragment setColorType(@ColorType int colorType) {
        super.setColorType(colorType);
        return this;
    }

    /**
     * Keeps its own typed reference as well as registering with the parent, since the two-stage
     * clicks need the cabinet colour callbacks.
     */
    public ZHCabinetColorFragment setOnSelectListener(OnSelectCabinetColorListener listener) {
        super.setOnSelectListener(listener);
        mOnSelectCabinetColorListener = listener;
        return this;
    }

    @Override
    protected void loadingData() {
        (mCabinetColor == null ? CustomServiceFactory.cabinetColor(customTypel)
                : CustomServiceFactory.cabinetDoorColor(customTypel, mCabinetColor.getColor_no()))
                .map(new HttpResultFunc<>())
                .compose(this.<ColorList<CabinetColorBean>>bindToLifecycle())
                .subscribe(new RxSubscriber<ColorList<CabinetColorBean>>() {
                    @Override
                    public void _next(ColorList<CabinetColorBean> colorList) {
                        // Clears any earlier error state before showing the new list.
                        setHasError(false);
                        List<PopBean> list = new ArrayList<>();
                        if (colorList.getList() != null) {
                            for (CabinetColorBean bean : colorList.getList()) {
                                // Null entries and those with is_show 0 are dropped; a missing
                                // list shows as empty.
                                if (bean != null && bean.getIs_show() != 0) list.add(bean);
                            }
                        }
                        mTvTitle.setText(mCabinetColor == null ? "柜体花色" : "门板花色");
                        adapter.bind(list);
                    }

                    @Override
                    public void _error(Throwable e) {
                        // The list keeps whatever it showed before; only the error state changes.
                        error(e);
                        setHasError(true);
                    }
                });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter.ViewHolder holder, PopBean item, int position) {
        // Clicks are ignored until a cabinet colour listener is set.
        if (mOnSelectCabinetColorListener == null || item == null) return;
        if (mCabinetColor == null) {
            mOnSelectCabinetColorListener.onSelectCabinetColor(item, false);
            // The colour is read from the item's extras, so first-stage items must carry a
            // CabinetColorBean there; loadingData then asks for that colour's door colours.
            mCabinetColor = (CabinetColorBean) item.getDkExtras();
            loadingData();
        } else {
            mOnSelectCabinetColorListener.onSpecialSelect(item);
            ((ModulesAdapter) adapter).setSelect(position);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads only when the door stage is showing; a fragment already on the cabinet stage
        // keeps its list.
        if (!hidden && mCabinetColor != null) {
            mCabinetColor = null;
            loadingData();
        }
        super.onHiddenChanged(hidden);
    }
}
