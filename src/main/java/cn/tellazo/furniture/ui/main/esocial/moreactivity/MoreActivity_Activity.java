/*
 * Screen listing activities with pull-to-refresh and load-more. It registers itself as the swipe
 * layout's listener and forwards each event to an ActivityPresenter, calling an adapter reset
 * method first. Pages come back through getGameActivitysFinish, which stops both spinners, hands
 * non-empty pages to the adapter and enables further load-more only when a page had items. Tapping
 * an item opens the detail route with that item's activity_id.
 */
package cn.tellazo.furniture.ui.main.esocial.moreactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.home.GameResult;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.adapter.HomeGameAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/MoreActivity_Activity")
public class MoreActivity_Activity extends BaseActivity implements ActivityContract.View, OnLoadMoreListener,
        OnRefreshListener {

    @BindView(R.id.swipe_target)
    RecyclerView rvYdactivity;
    @BindView(R.id.swipe_toload_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    private ActivityPresenter mPresenter;
    private HomeGameAdapter homeGameAdapter;
    private List<GameResult.ActivityListBean> gameBeen;

    @Override
    public void addTitleType() {
        addTextTitle("易道活动");
    }


    @Override
    public void initComponents() {
        mPresenter = new ActivityPresenter();
        // The presenter needs this view attached before any swipe event, because its requests pass
        // the view along and call it back.
        mPresenter.attachView(this);
        homeGameAdapter = new HomeGameAdapter();
        homeGameAdapter.setOnItemClickListener((holder, bean, position) -> {
            ARouter.getInstance()
                    .build("/app/MoreActivity_Detail")
                    .withInt("activity_id", bean.getActivity_id())
                    .navigation();
        });

        rvYdactivity.setItemAnimator(null);
        rvYdactivity.setLayoutManager(new LinearLayoutManager(this));
        homeGameAdapter.setHasStableIds(true);
        rvYdactivity.setAdapter(homeGameAdapter);
        // Gives BaseActivity a reference to the same swipe layout.
        baseSwipeToLoadLayout = swipeToLoadLayout;
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        gameBeen = new ArrayList<>();
        // The adapter is bound once to an empty list, and later pages reach it only through
        // loadMore.
        homeGameAdapter.bind(gameBeen);
    }

    @Override
    public void initData() {
        // No request is made here; it only posts setRefreshing(true) after
        // Constant.DEFAULT_DELAY_TIME, and all data requests go through onRefresh and onLoadMore.
        swipeToLoadLayout.postDelayed(() -> swipeToLoadLayout.setRefreshing(true), Constant.DEFAULT_DELAY_TIME);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where initComponents never created the presenter.
        if (mPresenter != null)
            mPresenter.detachView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_recyclerview;
    }

    @Override
    public void getGameActivitysFinish(List<GameResult.ActivityListBean> data) {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        if (gameBeen != null) {
            // Load-more is switched off first and switched back on only for a non-empty page, so a
            // null or empty page, for example 0 items, ends paging until the next refresh.
            swipeToLoadLayout.setLoadMoreEnabled(false);
            if (null != data && data.size() != 0) {
                homeGameAdapter.loadMore(data);
                swipeToLoadLayout.setLoadMoreEnabled(true);
            }
        } else {
            swipeToLoadLayout.setLoadMoreEnabled(false);
        }

    }

    @Override
    public void onLoadMore() {
        homeGameAdapter.resetAction();
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        // The adapter's clearAction runs before the presenter resets to page 1.
        homeGameAdapter.clearAction();
        mPresenter.onRefresh();
    }
}
