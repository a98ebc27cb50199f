/*
 * Shows a pull-to-refresh list of forum messages. The presenter fetches pages and hands non-empty
 * ones back through onForumMessages, which appends them to the adapter. A refresh clears the list
 * and restarts paging, and load-more is switched on only after a full page arrives.
 */
package cn.tellazo.social.ui.forum_msg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.social.remote.msg.ForumMsgCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

@Route(path = "/social/PostMsgActivity")
public class ForumMsgActivity extends BaseActivity implements Contract.View {
    @BindView(R2.id.swipe_target)
    RecyclerView mRvMsg;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    private Contract.Presenter mPresenter;
    private ForumMsgAdapter msgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_msg;
    }

    @Override
    public void addTitleType() {
        addTextTitle("论坛消息");
    }

    @Override
    public void initComponents() {
        // The presenter must be attached here, before initData installs listeners that call it.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    protected Object generateView() {
        return mSwipeToloadLayout;
    }

    @Override
    public void initData() {

        // Load-more stays off until a page fills Constant.PAGE_SIZE, so an empty list cannot start
        // paging.
        mSwipeToloadLayout.setLoadMoreEnabled(false);
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            // Clearing the rows before paging restarts keeps page 1 from being appended after the
            // old rows.
            msgAdapter.clearAction();
            mPresenter.onRefresh();
        });
        mSwipeToloadLayout.setOnLoadMoreListener(() -> {
            mPresenter.onLoadMore();
        });

        mRvMsg.setLayoutManager(new LinearLayoutManager(this));
        msgAdapter = new ForumMsgAdapter();
        mRvMsg.setAdapter(msgAdapter);


        // Nothing here requests page 1 directly; setting the refresh state after
        // Constant.DEFAULT_DELAY_TIME is what starts the first load.
        mSwipeToloadLayout.postDelayed(() -> mSwipeToloadLayout.setRefreshing(true), Constant.DEFAULT_DELAY_TIME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching drops the presenter's view reference and cancels its requests in flight.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onForumMessages(ForumMsgCase fmc) {

        // Both indicators are stopped because this one callback answers refresh and load-more
        // alike.
        mSwipeToloadLayout.setLoadingMore(false);
        mSwipeToloadLayout.setRefreshing(false);
        // A short page marks the end of the list: if PAGE_SIZE were 20, a page of 20 items keeps
        // load-more on and a page of 7 turns it off.
        mSwipeToloadLayout.setLoadMoreEnabled(fmc.getForum_messages().size() >= Constant.PAGE_SIZE);
        msgAdapter.loadMore(fmc.getForum_messages());
    }
}
