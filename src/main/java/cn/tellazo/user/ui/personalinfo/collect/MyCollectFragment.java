/*
 * Shows one kind of the user's collections in a pull-to-refresh list where rows can be selected
 * and cancelled. The type in the fragment arguments picks both the adapter and the presenter.
 * Refresh and load-more gestures reach the presenter, whose pages come back through
 * onMyCollections and are appended to the adapter. Selection changes come back from the adapter
 * through the OnObserveListener callbacks, which update the select-all box and the cancel button;
 * a cancel sends the selected ids to the presenter and then starts a refresh.
 */
package cn.tellazo.user.ui.personalinfo.collect;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkui.RatioCheckBox;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.pojo.collect.MyCollectResponseCase;
import cn.tellazo.user.ui.personalinfo.collect.adapter.BaseCollectAdapter;
import cn.tellazo.user.ui.personalinfo.collect.adapter.CaseCollectShowAdapter;
import cn.tellazo.user.ui.personalinfo.collect.adapter.ForumCollectAdapter;
import cn.tellazo.user.ui.personalinfo.collect.adapter.GoodsCollectAdapter;
import cn.tellazo.user.ui.personalinfo.collect.adapter.OnObserveListener;
import cn.elbelor.lib.onSingleClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class MyCollectFragment extends BaseFragment implements Contract.View<MyCollectResponseCase>, OnObserveListener, OnRefreshListener, OnLoadMoreListener {

    private static final String KEY_TYPE = "type";
    @BindView(R2.id.swipe_target)
    RecyclerView mRv;

    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;

    @BindView(R2.id.ll_bottom)
    AutoLinearLayout mLlBottom;

    @BindView(R2.id.tb_selectall)
    RatioCheckBox mTbSelectall;

    @BindView(R2.id.tv_cancel_collect)
    TextView mTvCancelCollect;

    private BaseCollectAdapter adapter;
    private Contract.Presenter mPresenter;
    private int type = Contract.CollectType.PRODUCT;
    /**
     * False until the first page arrives; the host reads it through isEditEable.
     */
    private boolean editEable;

    /**
     * Stores the type in the fragment arguments, which onAttach reads back into the type field.
     */
    public static Fragment getInstance(@IntRange(from = Contract.CollectType.PRODUCT,
                                       to = Contract.CollectType.ARTICLE) int type) {
        MyCollectFragment fragment = new MyCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Object generateView() {
        return findViewById(R.id.swipe_toload_layout);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        type = getArguments().getInt(KEY_TYPE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_my_collect;
    }

    @Override
    protected void init() {
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        baseSwipeToLoadLayout = mSwipeToloadLayout;
        adapter = getRealAdapter(type);
        mRv.setAdapter(adapter);
        mRv.addItemDecoration(new DividerItemDecoration(getContext(), R.color.divider, AutoUtils.getPercentHeightSize(3)));
        mPresenter = new Presenter(type);
        mPresenter.attachView(this);
        mSwipeToloadLayout.setLoadingMore(false);
        mSwipeToloadLayout.setOnRefreshListener(this);
        mSwipeToloadLayout.setOnLoadMoreListener(this);
        // The list is first filled by switching the layout to refreshing after
        // Constant.DEFAULT_DELAY_TIME, with this fragment already registered as its refresh
        // listener.
        mSwipeToloadLayout.postDelayed(() -> mSwipeToloadLayout.setRefreshing(true), Constant.DEFAULT_DELAY_TIME);
        // Nothing is selected yet, so the cancel button starts grey and unclickable.
        setViewClickable(false);
        DkViewUtil.expandViewTouchDelegate(mTbSelectall);
    }

    @Override
    public void onMyCollections(MyCollectResponseCase responseCase) {
        editEable = true;
        closeSwipeLoayout();
        adapter.loadMore(responseCase.getList());
        // Load-more stays enabled while the adapter's item count differs from the reported total:
        // with a count of 25 and pages of 10, it is on after 10 and 20 items and turns off at 25.
        mSwipeToloadLayout.setLoadMoreEnabled(adapter.getItemCount() != responseCase.getCount());
        showContent();
    }

    public boolean isEditEable() {
        return editEable;
    }

    @Override
    public void onProcessResult(BaseResponseBody brb) {
        // After a cancel, the list is reloaded by setting the layout refreshing again, the same
        // route the first load takes in init.
        mSwipeToloadLayout.setRefreshing(true);
    }

    /**
     * Public entry for the host: shows the bottom bar with the select-all box and cancel button,
     * and switches the adapter in or out of edit mode.
     */
    public void setEditing(boolean isEdit) {
        mLlBottom.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        adapter.setEdit(isEdit);
    }

    @onSingleClick
    @OnClick(R2.id.tb_selectall)
    public void onMTbSelectallClicked(View view) {
        // The checked state after the click decides the box icon, whether every row is selected,
        // and whether cancel is enabled.
        boolean isAllIsSelected = mTbSelectall.isChecked();
        mTbSelectall.setBackgroundResource(isAllIsSelected ?
                R.mipmap.ic_selected_pressed :
                R.mipmap.ic_unselected);
        adapter.setAllSelect(isAllIsSelected);
        setViewClickable(isAllIsSelected);
    }

    private void setViewClickable(boolean enabled) {
        if (enabled) {
            mTvCancelCollect.setBackgroundResource(R.color.blue_2ff);
            mTvCancelCollect.setClickable(true);
        } else {
            mTvCancelCollect.setBackgroundResource(R.color.grey_d8);
            mTvCancelCollect.setClickable(false);
        }
    }

    @onSingleClick
    @OnClick(R2.id.tv_cancel_collect)
    public void onMTvCancelCollectClicked(View view) {
        // The adapter builds the id string from its selected rows; the presenter's result returns
        // through onProcessResult.
        mPresenter.process(adapter.getSelectIds());
    }

    @Override
    public void selectAnyOne(boolean isAnyOneIsSelect) {
        setViewClickable(isAnyOneIsSelect);
    }

    /**
     * Adapter callbacks for when every row or no row is selected; they change only the select-all
     * icon.
     */
    @Override
    public void selectAll() {
        mTbSelectall.setBackgroundResource(R.mipmap.ic_selected_pressed);
    }

    @Override
    public void unSelectAll() {
        mTbSelectall.setBackgroundResource(R.mipmap.ic_unselected);
    }

    /**
     * Every adapter gets this fragment as its observer so selection changes reach the callbacks
     * above; any type other than PRODUCT or WORKS gets the forum adapter.
     */
    private BaseCollectAdapter getRealAdapter(int type) {

        if (type == Contract.CollectType.PRODUCT) {
            GoodsCollectAdapter goodsCollectAdapter = new GoodsCollectAdapter();
            goodsCollectAdapter.setOnObserveListener(this);
            mRv.setAdapter(goodsCollectAdapter);
            return goodsCollectAdapter;
        } else if (type == Contract.CollectType.WORKS) {
            CaseCollectShowAdapter caseCollectShowAdapter = new CaseCollectShowAdapter();
            caseCollectShowAdapter.setOnObserveListener(this);
            return caseCollectShowAdapter;
        } else {
            ForumCollectAdapter caseCollectAdapter = new ForumCollectAdapter();
            caseCollectAdapter.setOnObserveListener(this);

            return caseCollectAdapter;
        }
    }

    /**
     * Both gestures prepare the adapter first (resetAction before a further page, clearAction
     * before a refresh) and then ask the presenter, whose data returns through onMyCollections.
     */
    @Override
    public void onLoadMore() {
        adapter.resetAction();
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        adapter.clearAction();
        mPresenter.onRefresh();
    }
}
