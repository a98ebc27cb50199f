/*
 * Shows the direct-message list in a pull-to-refresh RecyclerView and implements the
 * customization-message view contract. init creates a Presenter, attaches this fragment and wires
 * up the list. Each pull-to-refresh empties the adapter and asks the presenter for demand
 * messages, and the result comes back through onDirectMsg. The first load starts from a delayed
 * programmatic refresh, not from a direct request. onDestroy detaches the presenter that init
 * attached.
 */
package cn.tellazo.social.ui.customization_msg.directmsg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.pojo.social.remote.NotificationsCase;
import cn.tellazo.dklibrary.pojo.social.remote.msg.DemandMessagesCase;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;
import cn.tellazo.social.ui.customization_msg.Contract;
import cn.tellazo.social.ui.customization_msg.Presenter;
import cn.tellazo.social.ui.customization_msg.adapter.DirectMsgAdapter;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class DirectMsgFragment extends BaseFragment implements Contract.View {
    private Contract.Presenter mPresenter;
    @BindView(R2.id.swipe_target)
    RecyclerView mRvMsg;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    private DirectMsgAdapter mAdapter;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is only assigned in init, so it is still null if the fragment is destroyed
        // before init ran, and the check avoids a NullPointerException in that case.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.social_fragment_customization_msg;
    }

    @Override
    protected Object generateView() {
        return mSwipeToloadLayout;
    }

    @Override
    protected void init() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        mRvMsg.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider uses the divider color, and its thickness is 20 scaled by AutoUtils to the
        // screen height. It is drawn above the first row but not below the last.
        mRvMsg.addItemDecoration(new DividerItemDecoration(
                getResources().getColor(R.color.divider), AutoUtils.getPercentHeightSize(20))
                .setDrawFirst(true)
                .setDrawLast(false)

        );
        mAdapter = new DirectMsgAdapter();
        mRvMsg.setAdapter(mAdapter);
        // Shares this swipe layout with BaseFragment through the inherited field.
        baseSwipeToLoadLayout = mSwipeToloadLayout;
        // Direct messages are not paged here: only pull-to-refresh is on, and onDirectMsg never
        // turns load-more on.
        mSwipeToloadLayout.setLoadMoreEnabled(false);
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            // onDirectMsg hands results to loadMore, so the adapter is cleared first and each
            // refresh starts from an empty list.
            mAdapter.clearAction();
            mPresenter.getDemandMessages();
        });

        // init makes no request itself. The spinner is switched on 20 ms later, and the refresh
        // listener above is what fetches the data.
        mSwipeToloadLayout.postDelayed(() -> mSwipeToloadLayout.setRefreshing(true), 20);

    }


    @Override
    public void onNoticeMsg(NotificationsCase nc) {

    }

    @Override
    public void onDirectMsg(DemandMessagesCase dmc) {
        closeSwipeLoayout();
        mAdapter.loadMore(dmc.getDemand_messages());
        // The check runs after loadMore, so the empty state appears only when the adapter holds no
        // rows at all, for example after a refresh that cleared it and got back an empty list.
        if (mAdapter.getItemCount() == 0) {
            DkToastUtil.toToast("当前没有数据");
            showEmpty(R.mipmap.ill_noinformation, R.string.no_message);
        }
    }
}
