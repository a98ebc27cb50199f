/*
 * Fetches unit modules for the cabinet type and custom type from a remote service, reorders them
 * and shows them in a two-column grid. Each long-pressed entry starts a drag. Results arrive
 * through an Rx subscription bound to the fragment's lifecycle, and empty or failed responses
 * switch the fragment to its error state. The reorder alternates narrow and wide entries so that,
 * where possible, each grid row has a narrow item on the left and a wide one on the right. A long
 * press loads the entry's thumbnail asynchronously and starts the drag only once the bitmap
 * arrives.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.dialog.tips.CustomTips;
import cn.tellazo.customroom.widget.popup.modules.BZMoveDoorAdapter;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_Good_Drag;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import java.util.ArrayList;
import java.util.List;

public class MoudleFragment extends BaseMenuFragment<PopBean> {


    /**
     * Static and mutable, so one value is shared by all instances and sent with every module
     * request.
     */
    public static int cabinet_type = 2403;

    public MoudleFragment() {
    }

    public static MoudleFragment newInstance(
            String customType) {
        MoudleFragment fragment = new MoudleFragment();
        Bundle args = new Bundle();
        args.putString("custom_type", customType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();

        mTvTitle.setText("单元集成模块");
        ((BZMoveDoorAdapter) adapter).setAdapterType(BaseRightNavigationFragment.BZ_GROUP_BOARD);
        CustomTips.play(getContext(), "custom_gif_drag_component");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            CustomTips.play(getContext(), "custom_gif_drag_component");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_menu_fragment_group_module;
    }

    @Override
    protected void loadingData() {
        CustomServiceFactory.getComponentsModule(cabinet_type, customTypel)
                .map(new HttpResultFunc<>())
                .compose(this.<ColorList>bindToLifecycle())
                .subscribe(new RxSubscriber<ColorList>() {
                    @Override
                    public void _next(ColorList colorList) {
                        // A null response, a null list or an empty list all count as an error, and
                        // the grid is left unbound.
                        if (colorList != null && colorList.getList() != null && colorList.getList().size() > 0) {
                            setHasError(false);
                            adapter.bind(orderData(colorList.getList()));
                        } else {
                            setHasError(true);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                        // The error state is set after the error callback, so a failed request
                        // ends the same way as an empty one.
                        setHasError(true);
                    }
                });
    }

    /**
     * Items wider than 658 go to first and the rest to second, each keeping its input order. Even
     * positions then take from second and odd ones from first, falling back to the other list when
     * one runs out. Each pass adds exactly one item, so the output is as long as the input.
     * Example: widths 700, 500, 800, 400, 900 give first 700, 800, 900 and second 500, 400. The
     * order becomes 500, 700, 400, 800, 900.
     */
    private List<PopBean> orderData(List<PopBean> list) {
        List<PopBean> first = new ArrayList<>();
        List<PopBean> second = new ArrayList<>();
        for (PopBean bean : list) {
            if (bean.getDkWidth() > 658) {
                first.add(bean);
            } else {
                second.add(bean);
            }
        }
        int f = 0;
        int s = 0;
        List<PopBean> orderList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i % 2 != 0) {
                if (f < first.size()) {
                    orderList.add(first.get(f));
                    f++;
                } else if (s < second.size()) {
                    orderList.add(second.get(s));
                    s++;
                }
            } else {
                if (s < second.size()) {
                    orderList.add(second.get(s));
                    s++;
                } else if (f < first.size()) {
                    orderList.add(first.get(f));
                    f++;
                }
            }
        }
        return orderList;
    }


    @Override
    public void setLayoutManger(RecyclerView.LayoutManager manager) {

        // The manager passed in is ignored, and a two-column grid is always used, which is the
        // column count orderData's alternation is built for.
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));

    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BZMoveDoorAdapter(0.38f, ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onItemLongClick(BaseRecyclerAdapter.ViewHolder holder, PopBean popBean, int position) {
        // Kept in a final local so the image callback can still reach the pressed item view.
        final View temp = holder.itemView;

        // The bean goes inside the ClipData as an intent extra under "product_bean", with the same
        // label getclipdatalabel returns.
        final ClipData copy = ClipData.newIntent("moudleComponent", new Intent().putExtra("product_bean", popBean));
        //加载图片

        PicUtil.getBitmap(popBean.getDkThumbUrl(), new PicUtil.LoadListener() {
            @Override
            public void loadfinish(Bitmap bitmap) {
                DragViewShadow dragViewShadow = new DragViewShadow(bitmap, popBean);
                dragViewShadow.setDkGroup(getclipdatalabel());

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    // Unlike the component menu, the local state here is the item view itself, not
                    // a MyLocalState.
                    temp.startDragAndDrop(copy, dragViewShadow, temp, View.DRAG_FLAG_GLOBAL);
                } else {
                    temp.startDrag(copy, dragViewShadow, temp, 0);
                }
                hideFragmentAnim();
                AppBus.getInstance().post(E_Good_Drag.newInstance().setTag(BaseRightNavigationFragment.BZ_GROUP_BOARD));
            }

            @Override
            public void loaderror(Throwable throwable) {
                // On a load failure only a toast is shown, so no drag starts and the menu stays
                // open.
                DkToastUtil.toToast("图片加载失败");
            }
        });
        // Returns true at once, before the thumbnail has loaded, so the long press is consumed
        // even if the load later fails.
        return true;
    }

    @Override
    protected String getclipdatalabel() {
        return "moudleComponent";
    }
}
