/*
 * Screen listing official messages with pull-to-refresh and load-more paging. initComponents
 * creates and attaches the presenter. initData wires both gestures to the presenter, sets up the
 * list and schedules a refresh. Each page that arrives in onOfficialMessages stops both spinners
 * and is appended to the adapter. Tapping a row opens the message detail route, or the activity
 * detail route when the row carries an activity id.
 */
package cn.tellazo.social.ui.official_msg;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.social.remote.msg.OfficalMsgCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.utils.AutoUtils;

@Route(path = "/social/OfficialMsgActivity")
public class OfficialMsgActivity extends BaseActivity implements Contract.View {
    @BindView(R2.id.swipe_target)
    RecyclerView mRvMsg;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    private Contract.Presenter mPresenter;
    private OfficalMsgAdapter msgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_official_msg;
    }

    @Override
    public void addTitleType() {

        addTextTitle("易道消息");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);

    }

    @Override
    public void initData() {
        // Load-more starts disabled and is switched on only by onOfficialMessages, once a full
        // page has arrived.
        mSwipeToloadLayout.setLoadMoreEnabled(false);
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            // The adapter is cleared before page 1 is requested, because incoming pages are
            // appended through loadMore and would otherwise stack onto the old list.
            msgAdapter.clearAction();
            mPresenter.onRefresh();
        });

        mSwipeToloadLayout.setOnLoadMoreListener(() -> mPresenter.onLoadMore());

        mRvMsg.setLayoutManager(new LinearLayoutManager(this));
        msgAdapter = new OfficalMsgAdapter();
        mRvMsg.setAdapter(msgAdapter);
        mRvMsg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the last adapter position gets extra bottom space, scaled by
                // AutoUtils.getPercentHeightSize.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {

                    outRect.bottom = AutoUtils.getPercentHeightSize(20);
                }
            }

        });
        // A zero add duration makes appended rows appear without the add animation.
        mRvMsg.getItemAnimator().setAddDuration(0);

        msgAdapter.setOnItemClickListener((holder, bean, position) -> {
            // An activity id of 0 opens the message detail screen, passing the message id and
            // title as strings under the extra names that the detail screen's injector reads.
            if (bean.getActivity_id() == 0) {
                ARouter.getInstance().build("/social/OfficialMsgDetailActivity").withString("new_id", String.valueOf(bean.getMessage_id())).withString("title", String.valueOf(bean.getTitle())).navigation();
            } else {
                ARouter.getInstance().build("/app/MoreActivity_Detail").withString("type", "allactivity").withInt("activity_id", bean.getActivity_id())
                        .navigation();
            }
        });


        // Nothing else in this screen requests the first page, so the initial load relies on this
        // delayed setRefreshing(true).
        mSwipeToloadLayout.postDelayed(() -> mSwipeToloadLayout.setRefreshing(true), Constant.DEFAULT_DELAY_TIME);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detaching clears the presenter's view reference and cancels its pending requests.
            mPresenter.detachView();
        }
    }

    @Override
    public void onOfficialMessages(OfficalMsgCase omc) {
        mSwipeToloadLayout.setLoadingMore(false);
        mSwipeToloadLayout.setRefreshing(false);
        // A page shorter than Constant.PAGE_SIZE disables load-more. A full page keeps it enabled,
        // even if the next page turns out to be empty.
        mSwipeToloadLayout.setLoadMoreEnabled(omc.getOfficial_messages().size() >= Constant.PAGE_SIZE);
        msgAdapter.loadMore(omc.getOfficial_messages());
    }
}
