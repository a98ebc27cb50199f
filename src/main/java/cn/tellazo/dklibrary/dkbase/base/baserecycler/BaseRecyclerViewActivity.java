/*
 * Activity base for a pull-to-refresh list that pages through a presenter. initComponents wires
 * everything: the subclass's presenter is attached to this view, the swipe layout's refresh and
 * load-more callbacks come here, and the subclass's adapter is given the list field. A refresh
 * clears that list and asks the presenter to start over. Each page then returns through
 * loadSccess, which stops the indicators and appends the rows. onDestroy detaches the presenter.
 */
package cn.tellazo.dklibrary.dkbase.base.baserecycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewActivity<M> extends BaseActivity implements BaseRecyclerViewContract.View<M>, OnLoadMoreListener, OnRefreshListener {
    protected List<M> list = new ArrayList<>();

    @BindView(R.id.swipe_target)
    protected RecyclerView recyclerView;

    @BindView(R.id.swipe_toload_layout)
    protected SwipeToLoadLayout swipeToLoadLayout;

    protected BaseRecyclerViewPresenter mPresenter;

    protected BaseRecyclerAdapter<M, ? extends BaseRecyclerAdapter.ViewHolder> mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_recyclerview;
    }


    @Override
    public void initComponents() {
        // The presenter gets this view before any listener is set, so a refresh callback never
        // reaches a presenter without a view.
        mPresenter = getPresenter();
        mPresenter.attachView(this);
        swipeToLoadLayout.setOnRefreshListener(BaseRecyclerViewActivity.this);
        swipeToLoadLayout.setOnLoadMoreListener(BaseRecyclerViewActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = getAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.bind(list);
        // Posted to the layout's message queue with a 20 ms delay rather than set at once.
        swipeToLoadLayout.postDelayed(() -> swipeToLoadLayout.setRefreshing(true), 20);
    }


    @Override
    public void initData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter stays null if initComponents never ran.
        if (mPresenter != null)
            mPresenter.detachView();
    }

    @Override
    public void onRefresh() {
        list.clear();
        mPresenter.onRefresh();
    }


    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }


    @Override
    protected Object generateView() {
        return swipeToLoadLayout;
    }


    @Override
    public abstract void addTitleType();

    protected abstract BaseRecyclerViewPresenter getPresenter();

    protected abstract BaseRecyclerAdapter<M, ? extends BaseRecyclerAdapter.ViewHolder> getAdapter();

    @Override
    public void loadSccess(List<M> list) {
        showContent();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        // Load more stays on only for a full page: 20 rows keep it on, while 7 rows mark the last
        // page and turn it off.
        swipeToLoadLayout.setLoadMoreEnabled(list.size() >= 20);
        mAdapter.loadMore(list);
    }


    @Override
    public void showToast(String s) {
        DkToastUtil.toToast(s);
    }
}
