/*
 * Shows the accept-complete screen: a two-column grid of AcceptCommonAdapter rows under a text
 * title, with a finish button that leaves the screen and an edit button that shows a toast.
 * initComponents creates and attaches the presenter, initData fills the list, and onDestroy
 * detaches the presenter. The mRv field and both click handlers are wired by
 * AcceptCompleteActivity_ViewBinding.
 */
package cn.tellazo.demand.ui.accept_complete;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/demand/AcceptCompleteActivity")
public class AcceptCompleteActivity extends BaseActivity implements Contract.View {

    private Contract.Presenter mPresenter;

    @BindView(R2.id.rv)
    RecyclerView mRv;

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initComponents has set mPresenter.
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_accept_complete;
    }

    @Override
    public void addTitleType() {
        addTextTitle("稿件采纳成功");
    }

    @Override
    public void initData() {
        //mock数据
        AcceptCommonAdapter adapter = new AcceptCommonAdapter();
        adapter.bind(AcceptCommonAdapter.mockDatas());
        // A span count of 2 places rows side by side, so the four rows fill two grid lines.
        mRv.setLayoutManager(new GridLayoutManager(this, 2));
        mRv.setAdapter(adapter);
    }

    /**
     * Both handlers carry onSingleClick on top of the debounced listener installed by the binding
     * class.
     */
    @onSingleClick
    @OnClick(R2.id.tv_finish)
    public void onMTvFinishClicked(View view) {
        // Finish goes through onBackPressed, so it behaves exactly like the system back key.
        onBackPressed();
    }

    @onSingleClick
    @OnClick(R2.id.tv_edit)
    public void onTvEditClicked(View view) {
        DkToastUtil.toBuildToast();
    }
}
