/*
 * Shows order search results in a swipe-to-load list, with an empty or retry state over the list
 * area and a read-only copy of the search box. The box does not take input: touching it, or
 * tapping cancel, asks the listener to switch back to the input screen. Pull-to-refresh and
 * load-more each call the adapter and then ask the listener for data, which comes back through
 * upAdapter. setOnChangeToInputListener must be called before the user interacts, since the retry,
 * empty, refresh and load-more handlers call the listener without a null check.
 */
package cn.tellazo.store.ui.searchmyorder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkui.OnLoadStateListener;
import cn.tellazo.dklibrary.dkui.loadState.LoadStateManager;
import cn.tellazo.dklibrary.pojo.store.remote.MyOrderResult;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.tellazo.store.ui.myorder.MyOrderStateRecyclerAdapter;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.List;

public class SearchResultFragment extends BaseFragment {

    @BindView(R2.id.edit_search)
    EditText mEditSearch;
    @BindView(R2.id.swipe_target)
    RecyclerView mRvSearchResult;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    @BindView(R2.id.ll_search_empty)
    LinearLayout mLLSearchEmpty;
    private MyOrderStateRecyclerAdapter mAdapter;

    OnChangeToInputListener mListener;
    @Override
    protected int getLayoutId() {
        return R.layout.sotre_fragment_order_search_result;
    }

    public void setOnChangeToInputListener(OnChangeToInputListener listener)
    {
        mListener=listener;
    }

    public void setSearchKey(String key)
    {
        mEditSearch.setText(key);
    }
    @OnClick(R2.id.iv_cleanup)
    public void onCleanupEditSearch(View view)
    {
        mEditSearch.setText("");
    }

    @Override
    protected void init() {
        // Both the retry view and the empty view trigger a refresh through the listener when
        // tapped.
        mLoadingAndRetryManager = LoadStateManager.generate(mLLSearchEmpty, new OnLoadStateListener() {
            @Override
            public void setRetryEvent(View retryView) {
                retryView.setOnClickListener(v -> mListener.onRefresh());
            }

            @Override
            public void setEmptyEvent(View emptyView) {
                super.setEmptyEvent(emptyView);
                emptyView.setOnClickListener(v -> mListener.onRefresh());
            }

            @Override
            public int generateEmptyLayoutId() {
                return R.layout.base_empty;
            }
        });
        // Load-more calls resetAction and refresh calls clearAction on the adapter before the
        // listener requests data.
        mSwipeToloadLayout.setOnLoadMoreListener(() -> {
            mAdapter.resetAction();
            mListener.onLoadMore();
        });
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            mAdapter.clearAction();
            mListener.onRefresh();
        });
        mAdapter = new MyOrderStateRecyclerAdapter();
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSearchResult.setHasFixedSize(false);
        mRvSearchResult.setAdapter(mAdapter);
        // Returning true consumes every touch, so the box never handles the touch itself; only the
        // finger lifting triggers the switch, once per gesture.
        mEditSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
                mListener.change();
            }
            return true;
        });
    }

    public void clear() {

    }

    @OnClick(R2.id.tv_cancel)
    public void onMTvCancleClicked(View view) {
        if (mListener != null){
            mListener.change();
        }
    }
    public void upAdapter(List<MyOrderResult.OrdersBean> data,boolean hasMore)
    {
        // Both loading indicators stop on every response, including empty or failed ones.
        mSwipeToloadLayout.setRefreshing(false);
        // The loading indicator is stopped; hasMore sets whether load-more can be triggered again.
        mSwipeToloadLayout.setLoadingMore(false);
        mSwipeToloadLayout.setLoadMoreEnabled(hasMore);
        // A null list counts as a failure and shows retry, an empty list shows the empty view, and
        // anything else is appended to the adapter; for example, a page of 3 orders shows the
        // content and adds those 3 rows.
        if (data == null) {
            mLoadingAndRetryManager.showRetry();
        } else if (data.size() == 0) {
            mLoadingAndRetryManager.showEmpty();
        } else {
            mLoadingAndRetryManager.showContent();
            mAdapter.loadMore(data);
        }
    }

    /**
     * Callbacks to the host: refresh and load-more request data, and change returns to the input
     * screen.
     */
    interface OnChangeToInputListener{
        void onRefresh();
        void onLoadMore();
        void change();

    }
}
