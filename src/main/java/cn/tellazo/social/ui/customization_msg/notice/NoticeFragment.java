/*
 * Shows notifications in a pull-to-refresh list that pages with load-more, implementing the same
 * view contract as the direct-message screen. init attaches a new Presenter. Refresh clears the
 * adapter and calls onRefresh, and load-more calls resetAction and then onLoadMore. Results of
 * both come back through onNoticeMsg, which decides from the size of each page whether load-more
 * stays available.
 */
package cn.tellazo.social.ui.customization_msg.notice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.pojo.social.remote.NotificationsCase;
import cn.tellazo.dklibrary.pojo.social.remote.msg.DemandMessagesCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;
import cn.tellazo.social.ui.customization_msg.Contract;
import cn.tellazo.social.ui.customization_msg.Presenter;
import cn.tellazo.social.ui.customization_msg.adapter.NoticeAdapter;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class NoticeFragment extends BaseFragment implements Contract.View {
    @BindView(R2.id.swipe_target)
    RecyclerView mRvMsg;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    private Contract.Presenter mPresenter;
    private NoticeAdapter mAdapter;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is only set in init, so it is null if the fragment is destroyed before init
        // ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.social_fragment_customization_msg;
    }

    @Override
    protected void init() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        mRvMsg.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new NoticeAdapter();
        mRvMsg.setAdapter(mAdapter);

        baseSwipeToLoadLayout = mSwipeToloadLayout;
        // Load-more stays off until the first page arrives; after that, onNoticeMsg decides.
        mSwipeToloadLayout.setLoadMoreEnabled(false);
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            mAdapter.clearAction();
            mPresenter.onRefresh();
        });

        mSwipeToloadLayout.setOnLoadMoreListener(() -> {
            // Load-more does not clear the adapter before asking for the next page, unlike
            // refresh.
            mAdapter.resetAction();
            mPresenter.onLoadMore();
        });

        // The first load comes from this delayed refresh, which runs through the refresh listener
        // above.
        mSwipeToloadLayout.postDelayed(() -> mSwipeToloadLayout.setRefreshing(true), 20);

    }

    @Override
    protected Object generateView() {
        return mSwipeToloadLayout;
    }


    @Override
    public void onNoticeMsg(NotificationsCase nc) {
        closeSwipeLoayout();
        // A page of exactly Constant.PAGE_SIZE items means more may follow, so load-more is
        // enabled. A shorter page, an empty list or a null list disables it. A last page that is
        // exactly full leaves it on for one more request.
        mSwipeToloadLayout.setLoadMoreEnabled(nc.getList() != null && nc.getList().size() == Constant.PAGE_SIZE);
        mAdapter.loadMore(nc.getList());
        // The count is taken after loadMore, so the empty state appears only when no rows remain
        // at all.
        if (mAdapter.getItemCount() == 0) {
            DkToastUtil.toToast("当前没有数据");
            showEmpty(R.mipmap.ill_noinformation, R.string.no_message);

        }
    }

    @Override
    public void onDirectMsg(DemandMessagesCase dmc) {

    }
}
