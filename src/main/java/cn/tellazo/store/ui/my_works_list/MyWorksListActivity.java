/*
 * Shows a paged list of case works in a pull-to-refresh list. The activity builds its presenter in
 * initComponents and wires the refresh and load-more gestures in initData. It receives each page
 * in onMyWorksList, which appends that page to the adapter. A refresh empties the adapter before
 * asking for page one, so its result replaces the list; a load-more adds the next page to what is
 * shown.
 */
package cn.tellazo.store.ui.my_works_list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.store.CaseShow;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.tellazo.store.ui.recommend_detail.CaseShowAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.utils.AutoUtils;

@Route(path = "/store/MyWorksListActivity")
public class MyWorksListActivity extends BaseActivity implements Contract.View {
    @BindView(R2.id.swipe_target)
    RecyclerView mSwipeTarget;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;

    private CaseShowAdapter showAdapter;
    private Contract.Presenter mPresenter;

    public MyWorksListActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_my_works_list;
    }

    @Override
    public void addTitleType() {
        addTextTitle("我的推荐案例");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // Shares this layout with BaseActivity through the base-class field.
        baseSwipeToLoadLayout = mSwipeToloadLayout;

        // Load-more stays off until a full page arrives, because onMyWorksList is what turns it
        // on.
        mSwipeToloadLayout.setLoadMoreEnabled(false);
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            // Clearing first means the page-one result replaces the list instead of being appended
            // to it.
            showAdapter.clearAction();
            mPresenter.onRefresh();
        });
        mSwipeToloadLayout.setOnLoadMoreListener(() -> {
            showAdapter.resetAction();
            mPresenter.onLoadMore();
        });

        mSwipeTarget.setLayoutManager(new LinearLayoutManager(this));
        showAdapter = new CaseShowAdapter();
        mSwipeTarget.setAdapter(showAdapter);

        mSwipeTarget.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.divider), AutoUtils.getPercentHeightSize(20)));

        // The first load comes from this delayed refresh; nothing else in this activity starts a
        // request when the screen opens.
        mSwipeToloadLayout.postDelayed(
                () -> mSwipeToloadLayout.setRefreshing(true), Constant.DEFAULT_DELAY_TIME);
    }

    @Override
    protected Object generateView() {
        return mSwipeTarget;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's reference to this view.
        if (mPresenter != null)
            mPresenter.detachView();
    }

    /**
     * A null page adds nothing to the list and leaves load-more off.
     */
    @Override
    public void onMyWorksList(CaseShow caseShow) {
        closeSwipeLoayout();
        if (caseShow != null)
            showAdapter.loadMore(caseShow.getWorks_list());
        // Load-more is enabled when a page holds at least 20 items, the requested page size,
        // since a full page means another page may exist.
        mSwipeToloadLayout.setLoadMoreEnabled(caseShow != null && caseShow.getWorks_list() != null && caseShow.getWorks_list().size() >= Constant.PAGE_SIZE);
        // Checked after appending, so the empty screen shows only when the whole list holds
        // nothing. A refresh that returns zero items triggers it, but an empty load-more page
        // after 20 shown items does not.
        if (showAdapter.getItemCount() == 0) {
            mLoadingAndRetryManager.showEmpty();
        }
    }
}
