/*
 * Menu fragment that shows environment goods in a two-column grid and lets the user drag one into
 * the room. loadingData fetches all decorations, flattens each one's detail list into a single
 * list and binds it, and a failure shows the retry text. A long click fills in the bean's drag
 * size and group and loads its thumbnail. Only once the bitmap arrives does it start the drag,
 * hide the menu and post an E_Good_Drag event. getItemList caches item lists per classification in
 * listMap.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.ui.custom_room.common.MyLocalState;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.widget.DragViewShadow;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.ThingsAdapter;
import cn.tellazo.customroom.widget.popup.modules.pop.Decoration;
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

public class CabinetOutsideThingsFragment extends BaseMenuFragment<PopBean> {


    /**
     * Item lists keyed by classification id, filled by getItemList; a cached list is reused
     * without a new request.
     */
    private Map<String, List<PopBean>> listMap = new HashMap<>();

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Stores the custom type where the base class's onAttach reads it.
     */
    public static CabinetOutsideThingsFragment newInstance(String customType) {

        CabinetOutsideThingsFragment fragment = new CabinetOutsideThingsFragment();
        Bundle args = new Bundle();
        args.putString(CUSTOM_TYPE, customType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_menu_cabinet_inner_things_fragment;
    }

    @Override
    protected void init() {
        // super.init creates the adapter and starts loading; a 2-column grid then replaces the
        // linear layout manager the base class set.
        super.init();
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mTvTitle.setText("环境物品");
    }

    @Override
    protected void loadingData() {
        // bindToLifecycle ties the request to this fragment's lifecycle.
        CustomServiceFactory
                .getAllDecorations()
                .map(new HttpResultFunc<>())
                .compose(bindToLifecycle())
                .subscribe(new RxSubscriber<ColorList<Decoration>>() {
                    @Override
                    public void _next(ColorList<Decoration> colorListColorList) {
                        // The error flag is cleared before binding, so the adapter observer can
                        // update the loading views.
                        setHasError(false);
                        if (colorListColorList!=null){
                            initData(colorListColorList);
                        }

                    }

                    @Override
                    public void _error(Throwable throwable) {
                        error(throwable);
                        setHasError(true);
                    }
                });
    }

    private void initData(ColorList<Decoration> colorListColorList) {
        List<PopBean> goodsList=new ArrayList<>();
        List<Decoration> list = colorListColorList.getList();
        // Example: two decorations with 3 and 2 details give a 5-item grid, in decoration order.
        for (Decoration d : list) {
            List<PopBean> detail = d.getDetail();
            goodsList.addAll(detail);
        }
        adapter.bind(goodsList);

    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new ThingsAdapter();
    }

    /**
     * 获取item
     *
     * @param classifyId id
     */
    private void getItemList(final String classifyId) {

        final List<PopBean> itemList = listMap.get(classifyId);

        if (itemList == null) {
            // On a cache miss, bind() is called with no items and the progress bar shows while the
            // request runs.
            adapter.bind();
            setLoadingState();
            CustomServiceFactory
                    .getItem(classifyId)
                    .map(new HttpResultFunc<>())
                    .compose(bindToLifecycle())
                    .subscribe(new RxSubscriber<ColorList>() {
                        @Override
                        public void _next(ColorList colorList) {
                            setHasError(false);
                            // The list is cached before display, so the next request for this id
                            // takes the else branch.
                            listMap.put(classifyId, colorList.getList());
                            AdapterUpdates(colorList.getList());
                        }

                        @Override
                        public void _error(Throwable th) {
                            error(th);
                            setHasError(true);
                        }
                    });
        } else {
            AdapterUpdates(itemList);
        }

    }

    /**
     * Uses ThingsAdapter's diffing bind; the cast holds because createAdapter returns a
     * ThingsAdapter.
     */
    private void AdapterUpdates(List<PopBean> itemList){

        ((ThingsAdapter)adapter).bindCalculateDiff(itemList);

    }

    @Override
    public boolean onItemLongClick(BaseRecyclerAdapter.ViewHolder holder, final PopBean bean, int position) {

        final ImageView view = (ImageView) holder.itemView.findViewById(R.id.iv_ima);
        view.setDrawingCacheEnabled(true);
        // Drag size and group are set on the bean before createClipData, so the clip's intent is
        // built from the updated bean.
        bean
                .setDkWidth(bean.width)
                .setDkHeight(bean.height)
                .setDkGroup("goods_outside");
        final ClipData clipData = createClipData(bean);

        CustomLayoutParent.cannotDragType = bean.getDkProductType();

        final MyLocalState localState = new MyLocalState(view)
                .setProductName(bean.getDkProductName())
                .setHeightPx(CustomRoomUtil.getPx2(bean.getDkHeight()));
        // The thumbnail loads asynchronously: the method returns true at once, and the drag, hide
        // and event happen in the callback; on failure only a toast appears and no drag starts.
        PicUtil.getBitmap(bean.getDkThumbUrl(), new PicUtil.LoadListener() {
            @Override
            public void loadfinish(Bitmap source) {
                DragViewShadow shadow = new DragViewShadow(source, bean);
                // The shadow carries the same group label as the clip.
                shadow.setDkGroup(getclipdatalabel());
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    //如果在系统版本大于7.0调用api
                    view.startDragAndDrop(clipData, shadow, localState, View.DRAG_FLAG_GLOBAL);


                } else {
                    view.startDrag(clipData, shadow, localState, 0);
                }

                hideFragmentAnim();
                // Tells bus subscribers that an environment-goods drag has begun.
                AppBus.getInstance().post(E_Good_Drag.newInstance().setTag(BaseRightNavigationFragment.ENVIRONMENT_GOODS));
            }

            @Override
            public void loaderror(Throwable throwable) {
                DkToastUtil.toToast("图片加载失败");
            }
        });
        return true;
    }

    /**
     * The same group name is also set on the bean and on the shadow during a long click.
     */
    @Override
    protected String getclipdatalabel() {
        return "goods_outside";
    }



}
