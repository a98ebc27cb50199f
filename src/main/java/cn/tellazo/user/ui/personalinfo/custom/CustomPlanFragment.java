/*
 * Shows one scheme type's list in a pull-to-refresh, load-more layout, with loading, retry and
 * empty states drawn by a LoadStateManager. getInstance stores the type in the arguments; init
 * reads it, creates and attaches the Presenter, hands it the type and starts a refresh. Results
 * come back through onMyShemeCaseList, which replaces or appends rows, updates the hosting
 * activity's tab dots and stops the refresh or load indicator. Failures go to error, which picks
 * the retry or empty state.
 */
package cn.tellazo.user.ui.personalinfo.custom;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkui.loadState.LoadStateManager;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.tellazo.user.R;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class CustomPlanFragment extends BaseFragment implements Contract.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @BindView(R.id.refresh_layout)
    SwipeToLoadLayout refreshLayout;

    private CustomPlanAdapter adapter;
    private Presenter mPresenter;
    private String schemeType;

    protected LoadStateManager mLoadingAndRetryManager;

    /**
     * The scheme type is stored under the "data" key that init reads back.
     */
    public static CustomPlanFragment getInstance(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        CustomPlanFragment customFragment = new CustomPlanFragment();
        customFragment.setArguments(bundle);
        return customFragment;
    }
    protected void intLoadManager(){
        // Wraps refreshLayout so the state views take over the list area; the guarded show methods
        // do nothing until this has run.
        mLoadingAndRetryManager=LoadStateManager.generate(refreshLayout,listener);
    }

    @Override
    public void onDestroy() {
        // Detach before the superclass teardown so the presenter drops its view reference.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_plan;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intLoadManager();
    }

    @Override
    protected void init() {
        adapter = new CustomPlanAdapter();
        // Rows are inflated without a parent, so these defaults give each row full width and
        // content height.
        rvData.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT );
            }
        });
        rvData.setAdapter(adapter);
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        // Arguments must be set, as getInstance does, or this throws NullPointerException.
        schemeType = getArguments().getString("data");
        mPresenter.setSchemeType(schemeType);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        mPresenter.onRefresh();
    }

    /**
     * Must be hosted by MyCustomPlanActivity, since the cast to it throws ClassCastException
     * otherwise. A refresh replaces the rows and a load-more appends them.
     */
    @Override
    public void onMyShemeCaseList(MySchemesCase t, boolean isRefresh) {

        ((MyCustomPlanActivity)getActivity()).updateTabDot(t.getScheme_array());

        if (isRefresh)
            adapter.setNewData(t.getList());
        else
            adapter.loadMoreNoCanEmpty(t.getList());

        // A null or short page turns load-more off below; for instance a final page holding fewer
        // than PAGE_SIZE rows stops paging until a later response returns a full page.
        showContent();
        refreshOrLoadFinish(isRefresh);
        // a full page of 20 means more may follow
        refreshLayout.setLoadMoreEnabled(t.getList() != null && t.getList().size() == Constant.PAGE_SIZE);
    }

    @Override
    public void refreshOrLoadFinish(boolean isRefresh) {
        // Stops only the indicator that matches the request kind.
        if (isRefresh)
            refreshLayout.setRefreshing(false);
        else
            refreshLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void showLoading() {
        if (mLoadingAndRetryManager!=null)  mLoadingAndRetryManager.showLoading();
    }

    @Override
    public void showContent() {
        if (mLoadingAndRetryManager!=null)  mLoadingAndRetryManager.showContent();
    }

    @Override
    public void showRetry() {
        if (mLoadingAndRetryManager!=null)  mLoadingAndRetryManager.showRetry();
    }

    @Override
    public void showEmpty() {
        if (mLoadingAndRetryManager!=null)  mLoadingAndRetryManager.showEmpty();
    }

    @Override
    protected void onRetryClick(View retryView) {
            // The retry view restarts from a refresh rather than repeating the failed page.
            retryView.setOnClickListener((v)->{
                mPresenter.onRefresh();
            });

    }

    @Override
    protected void onLoadingClick(View loadingView) {
    }

    @Override
    protected void onEmptyClick(View emptyView) {
    }

    @Override
    public void error(Throwable throwable) {
        super.error(throwable);

        // A LocalException with code -1 shows the empty state and any other code shows retry;
        // throwables of other types show the empty state.
        if (throwable instanceof LocalException){
            LocalException localException=(LocalException)throwable;
            if (localException.getCode()!=-1){
                showRetry();
            }else {
                showEmpty();
            }
        }else {
            showEmpty();
        }
    }

    @Override
    public void showEmpty(int icon, int... text) {
        // Needs the LoadStateManager from onViewCreated and at least one text id: text[0] is the
        // title, and the optional text[1] is the subtitle, blank when absent.
        View emptyView = mLoadingAndRetryManager.mLoadingAndRetryLayout.getEmptyView();
        ((ImageView) emptyView.findViewById(cn.tellazo.dklibrary.R.id.iv_holder)).setImageResource(icon);
        ((TextView) emptyView.findViewById(cn.tellazo.dklibrary.R.id.tv_title)).setText(getText(text[0]));
        ((TextView) emptyView.findViewById(cn.tellazo.dklibrary.R.id.tv_title2)).setText(text.length > 1 ? getText(text[1]) : "");
        mLoadingAndRetryManager.showEmpty();
    }
}
