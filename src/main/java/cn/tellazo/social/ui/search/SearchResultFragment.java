/*
 * Shows search results for a keyword in a pull-to-refresh list and hands paging back to its host.
 * The host installs a listener. The swipe layout's refresh and load-more gestures call that
 * listener, and the host pushes each returned page back in through upAdapter. upAdapter appends
 * the page, switches between the list and an empty view, and decides whether more pages may be
 * requested. Touching the search box or its clear button only reports a mode change to the same
 * listener.
 */
package cn.tellazo.social.ui.search;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkui.OnLoadStateListener;
import cn.tellazo.dklibrary.dkui.loadState.LoadStateManager;
import cn.tellazo.dklibrary.pojo.social.ForumCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;
import cn.tellazo.social.ui.forum.ForumAdapter;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment {

    /**
     * Callbacks the host implements: change reports the box's mode, while onLoadmore and onRefresh
     * ask the host to fetch the next page or to start over.
     */
    interface onChangeToInputListener {
        /**
         * 改变模式
         *
         * @param val true 编辑   false 非编辑
         */
        void change(boolean val);

        void onLoadmore();

        void onRefresh();
    }


    private onChangeToInputListener mListener;

    public void setOnChangeToInputListener(onChangeToInputListener listener) {
        this.mListener = listener;
    }

    @BindView(R2.id.edit_search)
    EditText mEditSearch;
    @BindView(R2.id.iv_cleanup)
    ImageView mIvCleanup;
    @BindView(R2.id.swipe_target)
    RecyclerView mRvSearchResult;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    private ForumAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.social_fragment_searchresult;
    }

    /**
     * Needs the views bound first, because mEditSearch is used directly.
     */
    public void setSearchKey(String keyword) {
        mEditSearch.setText(keyword);
        mEditSearch.setCursorVisible(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void init() {
        mLoadingAndRetryManager = LoadStateManager.generate(mSwipeToloadLayout, new OnLoadStateListener() {
            @Override
            public void setRetryEvent(View retryView) {

            }

            @Override
            public View generateEmptyLayout() {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.base_empty, mSwipeToloadLayout, false);
                ((ImageView) view.findViewById(R.id.iv_holder)).setImageResource(R.mipmap.ill_nosearchresult);
                ((TextView) view.findViewById(R.id.tv_title)).setText("没有找到匹配的内容");
                ((TextView) view.findViewById(R.id.tv_title2)).setVisibility(View.GONE);
                return view;
            }

            @Override
            public void setEmptyEvent(View emptyView) {

            }
        });
        // Refresh and load-more first reset the adapter's state and then call mListener, so the
        // listener must be set before the user can pull.
        mSwipeToloadLayout.setOnLoadMoreListener(() -> {
            mAdapter.resetAction();
            mListener.onLoadmore();
        });
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            mAdapter.clearAction();
            mListener.onRefresh();
        });
        mAdapter = new ForumAdapter(false, getActivity());
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSearchResult.setHasFixedSize(false);
        mRvSearchResult.setAdapter(mAdapter);

        mAdapter.bind(new ArrayList<>());

        // Returning true consumes every touch, so the box itself never reacts to it; only
        // ACTION_UP is passed on, as change(false).
        mEditSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mListener != null) {
                    mListener.change(false);
                }
            }
            return true;
        });
    }

    /**
     * The null check lets this run before init has created the adapter.
     */
    public void clear() {
        if (mAdapter != null)
            mAdapter.clear();
    }


    /**
     * Empties the box and reports change(true), the opposite of the value a touch on the box
     * sends.
     */
    @OnClick(R2.id.iv_cleanup)
    public void onMIvCleanupClicked(View view) {
        mEditSearch.setText("");
        mListener.change(true);
    }

    @OnClick(R2.id.tv_cancel)
    public void onMTvCancleClicked(View view) {
        getActivity().finish();
    }

    /**
     * Both spinners stop whichever gesture started the request. The empty view depends on the
     * adapter's total, so an empty later page leaves earlier results visible. Load-more stays on
     * only when this page is exactly PAGE_SIZE long, and a shorter or null page turns it off. With
     * a page size of 20, for example, 20 items keep it on and 13 turn it off.
     */
    public void upAdapter(List<ForumCase.ArticleListBean> list) {
        mSwipeToloadLayout.setRefreshing(false);
        mSwipeToloadLayout.setLoadingMore(false);

        mAdapter.loadMore(list);
        if (mAdapter.getDataList().size() == 0) {
            mLoadingAndRetryManager.showEmpty();
        } else {
            mLoadingAndRetryManager.showContent();
        }

        mSwipeToloadLayout.setLoadMoreEnabled(list != null && list.size() == Constant.PAGE_SIZE);
    }
}
