/*
 * Shows a scrolling list of news items. The activity creates a presenter, attaches itself as its
 * view, sets up the list, and then asks the presenter for the first page. Each page the presenter
 * delivers is passed to the adapter's bind. The presenter is detached when the activity is
 * destroyed.
 */
package cn.tellazo.social.ui.information;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.social.remote.InformationCase;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Description: 资讯列表
 */
@Route(path = "/social/InformationActivity")
public class InformationActivity extends BaseActivity implements Contract.View {


    @BindView(R2.id.rv_msgs)
    RecyclerView mRvMsgs;
    private InformationAdapter mAdapter;
    private Contract.Presenter mPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_information;

    }

    @Override
    public void addTitleType() {
        addTextTitle("云帆资讯");
    }

    @Override
    public void initComponents() {
        // initData calls mPresenter, so it relies on the presenter being created and attached
        // here.
        mPresenter = new Presenter();
        mPresenter.attachView(this);

    }

    @Override
    public void initData() {
        mAdapter = new InformationAdapter();
        mRvMsgs.setAdapter(mAdapter);
        mRvMsgs.setLayoutManager(new LinearLayoutManager(this));
        mRvMsgs.addItemDecoration(new DividerItemDecoration(this, R.color.divider, AutoUtils.getPercentHeightSize(10),
                                                                                    AutoUtils.getPercentWidthSize(21), AutoUtils.getPercentWidthSize(26)));
        // onRefresh resets the presenter to page 1 and requests it; the result arrives later
        // through onSuccess.
        mPresenter.onRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detaching clears the presenter's view reference and unsubscribes any pending
            // request, so no result reaches a destroyed activity.
            mPresenter.detachView();
        }
    }

    @Override
    public void onSuccess(InformationCase ic) {
        // Only the response's news list reaches the adapter.
        mAdapter.bind(ic.getNews_list());
    }
}
