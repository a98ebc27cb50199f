/*
 * Shows one page-able coupon list for the status type given to getInstance. init creates a
 * Presenter for that type, attaches this fragment as its view, routes pull-to-refresh and
 * load-more to it, sets up the RecyclerView with MyTicketAdapter and starts the first refresh.
 * Results arrive in onMyTickets, which replaces the rows when the layout is refreshing and appends
 * them otherwise. Both success and error stop the refresh and load-more indicators. onDestroy
 * detaches the presenter.
 */
package cn.tellazo.user.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkui.loadState.LoadStateManager;
import cn.tellazo.user.R;
import cn.tellazo.user.pojo.ticket.MyTicketCase;
import cn.tellazo.user.pojo.ticket.MyTicketResponseCase;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

public class MyTicketFragment extends BaseFragment implements Contract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipe_toload_layout)
    SwipeToLoadLayout swipeToloadLayout;
    private Presenter mPresenter;
    /**
     * Given to the adapter at construction; later changes go through the adapter's setNewData and
     * addData, not through this field.
     */
    private List<MyTicketCase> data = new ArrayList<>();
    private MyTicketAdapter ticketAdapter;


    /**
     * init reads "type" through getArguments(), so instances must come from this factory;
     * otherwise getArguments() is null and init fails.
     */
    public static MyTicketFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyTicketFragment myFragment = new MyTicketFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_ticket;
    }

    @Override
    protected void init() {
        int type = getArguments().getInt("type");
        mPresenter = new Presenter(type);
        mPresenter.attachView(this);

        intLoadManager();

        swipeToloadLayout.setOnRefreshListener(this);
        swipeToloadLayout.setOnLoadMoreListener(this);

        ticketAdapter = new MyTicketAdapter(data);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));

        swipeTarget.setAdapter(ticketAdapter);

        mPresenter.onRefresh();

    }


    protected void intLoadManager() {
        // mLoadingAndRetryManager and listener are inherited from BaseFragment; the load-state
        // view is attached around the swipe layout.
        mLoadingAndRetryManager = LoadStateManager.generate(swipeToloadLayout, listener);
    }


    @Override
    public void onMyTickets(MyTicketResponseCase response) {
        // Replace or append is chosen only by the layout's refreshing flag. A result that arrives
        // while the layout is not refreshing, such as the first load from init, is appended to the
        // current rows.
        if (swipeToloadLayout.isRefreshing()) {
            ticketAdapter.setNewData(response.getList());
        } else {
            if (response.getList() != null) {
                ticketAdapter.addData(response.getList());
            }
        }

        // Both flags are cleared because the fragment does not record whether a refresh or a
        // load-more was in flight.
        finishLoadAndRefresh();

    }

    @Override
    public void error(String msg) {
        super.error(msg);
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
        swipeToloadLayout.setRefreshing(false);
        swipeToloadLayout.setLoadingMore(false);

    }

    @Override
    public void onProcessResult(BaseResponseBody responseBody) {

    }
}
