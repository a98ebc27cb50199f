/*
 * Shows LastCase items in a swipe-to-refresh list. initComponents creates the Presenter and
 * attaches this activity as its view. initData connects the refresh and load-more gestures to the
 * presenter and sets up the list. onData takes each batch back from the presenter. A delayed
 * setRefreshing(true) starts the first load, and onDestroy detaches the presenter so results still
 * pending stop reaching this activity.
 */
package cn.tellazo.customroom.ui.last_case;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.LastCase;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期案例
 */
@Route(path = "/custom/LastCaseActivity")
public class LastCaseActivity extends BaseActivity implements Contract.View{


    @BindView(R.id.swipe_target)
    RecyclerView mSwipeTarget;
    @BindView(R.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;

    private Contract.Presenter mPresenter;
    private  LastCaseAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_last_case;
    }

    @Override
    public void addTitleType() {
        addTextTitle("往期案例");
    }

    @Override
    public void initComponents() {
        // The refresh listener set in initData calls this presenter, so it must be created and
        // attached before any refresh fires.
        mPresenter = new Presenter();
        mPresenter.attachView(this);

    }

    @Override
    public void initData() {

        mSwipeToloadLayout.setRefreshEnabled(true);
        mSwipeToloadLayout.setLoadMoreEnabled(false);

        // The adapter is emptied before the presenter is asked to reload; onRefresh resets the
        // page to 1 before it loads.
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            mAdapter.clear();
            mPresenter.onRefresh();
        });
        mSwipeToloadLayout.setOnLoadMoreListener(() -> {
            mPresenter.onLoadMore();
        });

        mSwipeTarget.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LastCaseAdapter();
        mSwipeTarget.setAdapter(mAdapter);
        mAdapter.bind(new ArrayList<>());


        mSwipeTarget.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets 24 scaled units of inset on each side and 20 below it. Only the
                // item at adapter position 0 also gets 20 on top, so the gap between two rows
                // stays 20 rather than 40.
                outRect.left = AutoUtils.getPercentWidthSize(24);
                outRect.right =AutoUtils.getPercentWidthSize(24);
                outRect.bottom  = AutoUtils.getPercentWidthSize(20);
                if (parent.getChildAdapterPosition(view) == 0){
                    outRect.top =  AutoUtils.getPercentWidthSize(20);
                }
            }
        });

        // This is the only place the first load starts: showing the refresh state after
        // Constant.DEFAULT_DELAY_TIME runs the refresh listener, which clears the adapter and asks
        // the presenter for data.
        mSwipeToloadLayout.postDelayed(()->mSwipeToloadLayout.setRefreshing(true),Constant.DEFAULT_DELAY_TIME);

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter!=null){
            mPresenter.detachView();
        }
    }

    @Override
    public void onData(List<LastCase> datasData) {
        // Both indicators are stopped because this one callback ends either a refresh or a
        // load-more request.
        mSwipeToloadLayout.setRefreshing(false);
        mSwipeToloadLayout.setLoadingMore(false);

        mAdapter.loadMore(datasData);
        // After every batch, refresh stays enabled and load-more stays off, the same state
        // initData sets.
        mSwipeToloadLayout.setRefreshEnabled(true);
        mSwipeToloadLayout.setLoadMoreEnabled(false);
    }
}
