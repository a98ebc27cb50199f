/*
 * One page of the collection screen. It is built with a CollectType code in its arguments, creates
 * a Presenter for that type, shows the results in a MyCollectAdapter inside a SwipeToLoadLayout,
 * and starts with a refresh. Pull-to-refresh and load-more are forwarded to the presenter, and
 * both success and error stop the spinners. Row cancel requests go from the adapter through this
 * fragment to the presenter, and a successful cancel rebuilds the adapter and reloads.
 */
package cn.tellazo.user.ui.personalinfo.collect2;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkui.loadState.LoadStateManager;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.pojo.collect.MyCollectCase;
import cn.tellazo.user.pojo.collect.MyCollectResponseCase;
import cn.tellazo.user.ui.personalinfo.collect2.adapter.MyCollectAdapter;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectFragment extends BaseFragment implements Contract.View, OnRefreshListener, OnLoadMoreListener,MyCollectAdapter.OnCollectOperateListener {



    @BindView(R2.id.swipe_target)
    RecyclerView     swipeTarget;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout swipeToloadLayout;
    private Presenter mPresenter;
    /**
     * Backing list handed to the adapter; a successful cancel replaces it with a fresh empty list.
     */
    private List<MyCollectCase> data = new ArrayList<>();
    private MyCollectAdapter collectAdapter;

    /**
     * The type is stored in arguments rather than a field, so it is still present when the
     * fragment is recreated from saved state.
     */
    public static MyCollectFragment  getInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);

        MyCollectFragment fragment = new MyCollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collect2;
    }


    @Override
    protected void init() {
        int type = getArguments().getInt("type");
        // The presenter is created and attached before the first onRefresh call below.
        mPresenter = new Presenter(type);
        mPresenter.attachView(this);
        intLoadManager();
        swipeToloadLayout.setOnRefreshListener(this);
        swipeToloadLayout.setOnLoadMoreListener(this);
        collectAdapter = new MyCollectAdapter(data);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeTarget.setAdapter(collectAdapter);
        mPresenter.onRefresh();
        collectAdapter.setListener(this);
    }

    protected void intLoadManager() {
        this.mLoadingAndRetryManager = LoadStateManager.generate(swipeToloadLayout, listener);
    }



    @Override
    public void onProcessResult(BaseResponseBody body) {
    }

    @Override
    public void onMyCollections(MyCollectResponseCase dataBeans) {
        // The layout's refreshing flag decides between replace and append. A pull-to-refresh
        // result replaces the list, while a load-more result is appended only when its list is
        // non-null. The first load from init does not set the flag, so its results are appended to
        // the empty list.
        if (swipeToloadLayout.isRefreshing()) {
            collectAdapter.setNewData(dataBeans.getList());
        } else if (dataBeans.getList() != null) {
            collectAdapter.addData(dataBeans.getList());
        }
        finishLoadAndRefresh();
    }

    @Override
    public void onCancelCollectSuccess(int position) {
        collectAdapter.remove(position);

        DkToastUtil.toToast("取消成功");

        // After the row is removed, a new empty list and a new adapter replace the old ones and
        // the listener is set again, so the following refresh fills the list from scratch.
        data = new ArrayList<>();
        collectAdapter = new MyCollectAdapter(data);
        swipeTarget.setAdapter(collectAdapter);
        collectAdapter.notifyDataSetChanged();
        collectAdapter.setListener(this);
        mPresenter.onRefresh();
    }

    @Override
    public void error(String msg) {
        super.error(msg);
        // Errors also stop both indicators, so the layout does not stay in a loading state.
        finishLoadAndRefresh();
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    private void finishLoadAndRefresh() {
        // Clears both refreshing and loading-more, whichever one is active.
        swipeToloadLayout.setRefreshing(false);
        swipeToloadLayout.setLoadingMore(false);

    }

    @Override
    public void cancelCollect(int type,MyCollectCase MyCollectCase, int position) {
        mPresenter.cancelCollect(type,MyCollectCase,position);
    }
}
