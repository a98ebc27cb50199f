/*
 * Shows the user's list of demands (type 0) or contributions (type 1) under three status tabs.
 * Each tab has its own MyDemandAdapter, created on first use and shown in a RecyclerView inside a
 * SwipeToLoadLayout. A tab click records the status in mState and in the presenter, then loads
 * page one. Pull to refresh reloads page one, and load more asks for the next page. Results come
 * back through onMyDemandOrContributionsList, which appends them to the adapter that mState
 * selects. The presenter is created in init and detached in onDestroyView.
 */
package cn.tellazo.demand.ui.my_demand;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.pojo.remote.MyDemandOrContributionsListCase;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.elbelor.lib.onSingleClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class MyDemandFragment extends BaseFragment implements Contract.View {

    /**
     * Bundle key under which getInstance stores the type that onAttach reads back.
     */
    private static final String KEY = "key_type";
    @BindView(R2.id.tv_process)
    TextView mTvProcess;
    @BindView(R2.id.tv_success_or_complete)
    TextView mTvSuccessOrComplete;
    @BindView(R2.id.tv_fail_or_close)
    TextView mTvFailOrClose;
    @BindView(R2.id.swipe_target)
    RecyclerView mRv;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    /**
     * Either 0 or 1, taken from the arguments; it picks the tab labels and, through the presenter,
     * which list is fetched.
     */
    private int mType;
    private Contract.Presenter mPresenter;
    /**
     * Status of the selected tab; getAdapter uses it to send refreshes and results to the matching
     * adapter.
     */
    private int mState;
    /**
     * One adapter per tab, created on the tab's first click and kept, so switching back to a tab
     * reuses it.
     */
    private MyDemandAdapter adapter0;
    private MyDemandAdapter adapter1;
    private MyDemandAdapter adapter2;

    /**
     * The type travels in the arguments bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static MyDemandFragment getInstance(@IntRange(from = 0, to = 1) int type) {
        MyDemandFragment fragment = new MyDemandFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mType = getArguments().getInt(KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_demand;
    }

    @Override
    protected void init() {
        baseSwipeToLoadLayout = mSwipeToloadLayout;
        // The presenter keeps one page counter for this type, so a single presenter serves all
        // three tabs.
        mPresenter = new Presenter(mType);
        mPresenter.attachView(this);
        // Selects the first tab after a short delay, which runs its click handler and starts the
        // first load.
        mTvProcess.postDelayed(() -> mTvProcess.performClick(), Constant.DEFAULT_DELAY_TIME);

        mTvSuccessOrComplete.setText(mType == 0 ? "已结束" : "承接成功");
        mTvFailOrClose.setText(mType == 0 ? "已关闭" : "承接失败");
        // Load more stays off until a response shows that the server has more rows than are shown.
        mSwipeToloadLayout.setLoadMoreEnabled(false);
        baseSwipeToLoadLayout = (mSwipeToloadLayout);
        // Pull to refresh clears the visible tab's adapter before the presenter resets to page
        // one.
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            getAdapter().clearAction();
            mPresenter.onRefresh();
        });
        // Asks the presenter for its next page of the current status.
        mSwipeToloadLayout.setOnLoadMoreListener(() -> {
            getAdapter().resetAction();
            mPresenter.onLoadMore();
        });
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mSwipeToloadLayout.postDelayed(() -> mTvProcess.performClick(), Constant.DEFAULT_DELAY_TIME);
    }

    /**
     * On the first visit this creates the tab's adapter and starts the layout's refresh, whose
     * listener from init clears it and requests page one. Later visits call onRefresh, which does
     * the same directly. The presenter's status is set first, so either path requests this tab's
     * rows.
     */
    @onSingleClick
    @OnClick(R2.id.tv_process)
    public void onMTvProcessClicked(View view) {
        setStateTextShow(Contract.DemandState.PROCESS);
        closeSwipeLoayout();
        mPresenter.setShowStatus(Contract.DemandState.PROCESS);
        if (adapter0 == null) {
            adapter0 = new MyDemandAdapter(mType, Contract.DemandState.PROCESS);
            mSwipeToloadLayout.setRefreshing(true);
        } else {
            onRefresh();
        }
        mRv.setAdapter(adapter0);
    }

    /**
     * Same flow as the process tab, for the success or complete status and adapter1.
     */
    @onSingleClick
    @OnClick(R2.id.tv_success_or_complete)
    public void onMTvSuccessOrCompleteClicked(View view) {
        setStateTextShow(Contract.DemandState.SUCESS_OR_COMPLETE);
        closeSwipeLoayout();
        mPresenter.setShowStatus(Contract.DemandState.SUCESS_OR_COMPLETE);
        if (adapter1 == null) {
            adapter1 = new MyDemandAdapter(mType, Contract.DemandState.SUCESS_OR_COMPLETE);
            mSwipeToloadLayout.setRefreshing(true);
        } else {
            onRefresh();
        }
        mRv.setAdapter(adapter1);
    }

    /**
     * Same flow as the process tab, for the fail or close status and adapter2.
     */
    @onSingleClick
    @OnClick(R2.id.tv_fail_or_close)
    public void onMTvFailOrCloseClicked(View view) {
        setStateTextShow(Contract.DemandState.FALI_OR_CLOSE);
        closeSwipeLoayout();
        mPresenter.setShowStatus(Contract.DemandState.FALI_OR_CLOSE);
        if (adapter2 == null) {
            adapter2 = new MyDemandAdapter(mType, Contract.DemandState.FALI_OR_CLOSE);
            mSwipeToloadLayout.setRefreshing(true);
        } else {
            onRefresh();
        }
        mRv.setAdapter(adapter2);
    }

    /**
     * Highlights only the chosen tab and records the state that getAdapter and the results handler
     * rely on.
     */
    private void setStateTextShow(@IntRange(from = Contract.DemandState.PROCESS, to = Contract.DemandState.SUCESS_OR_COMPLETE) int state) {
        mTvProcess.setTextColor(getResources().getColor(state == Contract.DemandState.PROCESS ? R.color.blue_2ff : R.color.black33));
        mTvSuccessOrComplete.setTextColor(getResources().getColor(state == Contract.DemandState.SUCESS_OR_COMPLETE ? R.color.blue_2ff : R.color.black33));
        mTvFailOrClose.setTextColor(getResources().getColor(state == Contract.DemandState.FALI_OR_CLOSE ? R.color.blue_2ff : R.color.black33));
        mState = state;
    }

    @Override
    protected Object generateView() {
        return mSwipeToloadLayout;
    }

    /**
     * Maps mState to its adapter; any value other than the first two statuses falls through to
     * adapter2.
     */
    private MyDemandAdapter getAdapter() {
        switch (mState) {
            case Contract.DemandState.PROCESS:
                return adapter0;
            case Contract.DemandState.SUCESS_OR_COMPLETE:
                return adapter1;
            default:
                return adapter2;
        }
    }

    /**
     * Appends the page to the current tab's adapter, then keeps load more on only while fewer rows
     * are shown than the server's total. With a count of 25, ten rows keep it on and 25 rows turn
     * it off.
     */
    @Override
    public void onMyDemandOrContributionsList(MyDemandOrContributionsListCase mdoclc) {
        showContent();
        closeSwipeLoayout();
        getAdapter().loadMore(mdoclc.getLists());
        mSwipeToloadLayout.setLoadMoreEnabled(getAdapter().getItemCount() < mdoclc.getCount());
    }

    /**
     * Also called by tab clicks once that tab's adapter already exists; it clears the current
     * adapter and reloads page one.
     */
    @Override
    protected void onRefresh() {
        getAdapter().clearAction();
        mPresenter.onRefresh();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before init created the presenter.
        super.onDestroyView();
        if (mPresenter != null)
            mPresenter.detachView();
    }

}
