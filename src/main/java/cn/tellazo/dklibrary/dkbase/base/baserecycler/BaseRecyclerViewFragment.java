/*
 * Fragment base for a refreshable paged list that also covers the swipe layout with loading,
 * retry, empty and content states. onViewCreated wraps the swipe layout in a LoadStateManager.
 * initView, the LazyLoadFragment hook, attaches the subclass's presenter and wires the list, and
 * initData starts a refresh. Pages come back through loadSccess, an empty first page through
 * showEmpty with resources, and failures through error, which picks the retry or empty state. The
 * presenter is detached in onDestroy.
 */
package cn.tellazo.dklibrary.dkbase.base.baserecycler;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkbase.base.LazyLoadFragment;
import cn.tellazo.dklibrary.dkui.OnLoadStateListener;
import cn.tellazo.dklibrary.dkui.loadState.LoadStateManager;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderInfoBean;
import cn.tellazo.dklibrary.throwable.LocalException;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.List;

public abstract class BaseRecyclerViewFragment<M> extends LazyLoadFragment implements BaseRecyclerViewContract.View<M>, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.swipe_target)
    public RecyclerView recyclerView;

    @BindView(R.id.swipe_toload_layout)
    public SwipeToLoadLayout swipeToLoadLayout;

    protected BaseRecyclerViewPresenter mPresenter;

    protected LoadStateManager mLoadingAndRetryManager;

    protected BaseRecyclerAdapter mAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_recyclerview;
    }

    public void initComponents() {

        Logger.e("initComponents");
        mPresenter = getPresenter();
        mPresenter.attachView(this);
        swipeToLoadLayout.setOnRefreshListener(BaseRecyclerViewFragment.this);
        swipeToLoadLayout.setOnLoadMoreListener(BaseRecyclerViewFragment.this);
        mAdapter = getAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Turns off nested scrolling, so the list does not pass scroll deltas to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs swipeToLoadLayout bound already. Until this runs, the show methods below do
        // nothing because of their null checks.
        intLoadManager();
    }

    protected void intLoadManager() {
        mLoadingAndRetryManager = LoadStateManager.generate(swipeToLoadLayout,listener);
    }

    /**
     * Forwards each state view to an overridable hook so subclasses can attach handlers. By
     * default only the retry view gets one.
     */
    protected OnLoadStateListener listener = new OnLoadStateListener() {
        @Override
        public void setRetryEvent(View retryView) {
            onRetryClick(retryView);
        }

        @Override
        public void setEmptyEvent(View emptyView) {
            onEmptyClick(emptyView);
        }

        @Override
        public void setLoadingEvent(View loadingView) {
            onLoadingClick(loadingView);

        }
    };

    @Override
    protected void initView() {
        initComponents();
    }

    @Override
    public void initData() {
        onRefresh();
    }


    /**
     * mPresenter is still null if the lazy initView never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.detachView();
    }

    @Override
    public void onRefresh() {
        // Old rows are cleared before the presenter resets to page 1, so the new first page is not
        // appended after them.
        mAdapter.clear();
        mPresenter.onRefresh();
    }


    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    protected abstract BaseRecyclerViewPresenter getPresenter();

    protected abstract BaseRecyclerAdapter getAdapter();

    /**
     * Stops both indicators and keeps load more only for a full page of at least 20 rows, so 8
     * rows means the last page. It then appends the rows and lifts any state overlay.
     */
    @Override
    public void loadSccess(List<M> list) {
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadMoreEnabled(list.size() >= 20);
        mAdapter.loadMore(list);
        showContent();
    }


    public void showLoading() {
        if (mLoadingAndRetryManager != null) {
            mLoadingAndRetryManager.showLoading();
        }
    }


    public void showContent() {

        if (mLoadingAndRetryManager != null)
            mLoadingAndRetryManager.showContent();
    }


    public void showRetry() {

        if (mLoadingAndRetryManager != null) {
            mLoadingAndRetryManager.showRetry();
        }
    }

    public void showEmpty() {
        if (mLoadingAndRetryManager != null) {
            mLoadingAndRetryManager.showEmpty();
        }
    }


    protected void onRetryClick(View retryView) {
        // A click reruns initData, which refreshes from page 1.
        retryView.setOnClickListener(view -> initData());
    }

    protected void onLoadingClick(View loadingView) {

    }

    protected void onEmptyClick(View emptyView) {

    }




    @Override
    public void error(Throwable throwable) {
        super.error(throwable);
        // A LocalException with a code other than -1 shows retry. Any other throwable, including a
        // LocalException with code -1, shows the empty state.
        if ((throwable instanceof LocalException) && (((LocalException) throwable).getCode() != -1))
            showRetry();
        else
            showEmpty();
    }


    @Override
    public void showEmpty(int image_resId, int... texts) {
        // Unlike the other show methods, this needs intLoadManager to have run. The first text
        // fills tv_title and the second fills tv_title2, which is blanked when only one is passed,
        // as the presenter does for its empty first page.
        View view = this.mLoadingAndRetryManager.mLoadingAndRetryLayout.getEmptyView();
        ImageView icon = view.findViewById(R.id.iv_holder);
        icon.setImageResource(image_resId);
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText(getText(texts[0]));
        textView = view.findViewById(R.id.tv_title2);
        textView.setText(texts.length > 1 ? getText(texts[1]) : "");
        mLoadingAndRetryManager.showEmpty();
    }

    @Override
    public void showToast(String s) {
        DkToastUtil.toToast(s);
    }


    public void notifyItemChanged(int position, OrderInfoBean bean) {
        // Goes through getAdapter() rather than mAdapter, so it acts on whatever adapter that
        // factory returns.
        getAdapter().notifyItemChanged(position, bean);
    }

    public void notifyItemRemoved(int position) {
        getAdapter().remove(position);
    }
}
