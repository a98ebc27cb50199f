/*
 * A side menu of combined function modules: it asks a presenter for the list, shows it in a
 * modules adapter, and turns a long press on an item into a drag-and-drop onto the room. The
 * presenter is created and attached in setRvParams, loadingData then asks it for data, and its
 * success or error callbacks either bind the list or set the error state. A drag carries the item
 * as an intent extra plus a local state with its size in millimetres and pixels, then the drawer
 * hides and an event announces the drag on the app bus.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu.combine_conponent;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.menu.BaseMenuFragment;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.popup.modules.ModulesAdapter;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;

import java.util.List;

public class CombineFragment extends BaseMenuFragment<PopBean> implements ComponentFragmentContract.View {

    /**
     * Stores the given type under the "custom_type" argument key so that it survives when the
     * fragment is recreated.
     */
    public static CombineFragment newInstance(String custom_type) {
        CombineFragment fragment = new CombineFragment();
        Bundle b = new Bundle();
        b.putString("custom_type", custom_type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        mTvTitle.setText("功能组合模块");
    }

    @Override
    protected void setRvParams() {
        super.setRvParams();
        ((ModulesAdapter) adapter).setAdapterType(BaseRightNavigationFragment.BZ_GROUP_MODULE);

        // The presenter is built here, not in init, so loadingData depends on setRvParams having
        // run first; otherwise presenter is still null there.
        presenter = new ComponentFragmentPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's view and cancels its pending request, so a late network
        // reply does not reach a destroyed fragment.
        presenter.detachView();
    }

    ComponentFragmentPresenter presenter;

    @Override
    protected void loadingData() {
        presenter.getCombineComponent();
    }

    @Override
    public boolean onItemLongClick(BaseRecyclerAdapter.ViewHolder vh, PopBean popBean, int position) {
        // The clip label matches getclipdatalabel, and the bean travels under "product_bean" so
        // the drop target can read it back from the intent.
        ClipData data = ClipData.newIntent("grounpComponent", new Intent().putExtra("product_bean", popBean));
        //拖拽数据
        final MyLocalState ajState = new MyLocalState();


        View view = vh.itemView.findViewById(R.id.iv_ima);
        // The drawing cache must be on before DkViewUtil.getBitmapCache reads the image for the
        // drag shadow.
        view.setDrawingCacheEnabled(true);
        // The local state is handed to startDrag below and travels with the drag, giving the drop
        // handler the height in both millimetres and pixels plus the width in millimetres without
        // parsing the clip.
        ajState.setHeightMm(popBean.getDkHeight())
                .setPopBean(popBean)
                .setView(view)
                .setHeightPx(CustomRoomUtil.getPx2(popBean.getDkHeight()))
                .setWidthMm(popBean.getDkWidth());
        DragViewShadow dragShadowBuilder = new DragViewShadow(DkViewUtil.getBitmapCache(view), popBean);
        dragShadowBuilder.setDkGroup(getclipdatalabel());
        // Build.VERSION_CODES.N is API 24, so only API 25 and up use startDragAndDrop with the
        // global flag; API 24 and below fall back to startDrag with no flags.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            view.startDragAndDrop(data, dragShadowBuilder, ajState, View.DRAG_FLAG_GLOBAL);
        } else {

            view.startDrag(data,
                    dragShadowBuilder,
                    ajState,
                    0
            );
        }

        //收起抽屉
        hideFragmentAnim();

        //功能模块
        AppBus.getInstance().post(E_Good_Drag.newInstance().setTag(BaseRightNavigationFragment.BZ_GROUP_MODULE));
        // Returning true consumes the long press so no ordinary click follows it.
        return true;
    }

    @Override
    public void getCombineComponentSuccess(List<PopBean> list) {
        setHasError(false);
        adapter.bind(list);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is cast back to ModulesAdapter in setRvParams, so this factory must keep
        // returning that type.
        return new ModulesAdapter(1.1f, ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * A string error only flags the error state and does not call the base class, unlike the
     * throwable overload below.
     */
    @Override
    public void error(String msg) {
        setHasError(true);
    }

    @Override
    public void error(Throwable throwable) {
        super.error(throwable);
        setHasError(true);
    }

    @Override
    protected String getclipdatalabel() {
        return "grounpComponent";
    }
}
