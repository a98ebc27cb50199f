/*
 * Lists logistics messages on a screen that the router opens by the path
 * /social/DistributionActivity. initComponents attaches a Presenter, and initData sets up the list
 * and asks for messages once. The presenter answers through onLogisticsMessage, or through the
 * base view's empty-state and error callbacks. The shown code has no refresh, so the list loads
 * once per activity instance.
 */
package cn.tellazo.social.ui.distribution;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.social.remote.msg.LogisticsMessage;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

@Route(path = "/social/DistributionActivity")
public class DistributionActivity extends BaseActivity implements Contract.View {
    @BindView(R2.id.rv_msg)
    RecyclerView mRvMsg;
    private DistributionAdapter2 adapter;
    private Presenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.social_activity_distribution;
    }

    @Override
    public void addTitleType() {
        addTextTitle("物流消息");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);

    }


    @Override
    public void initData() {
        mRvMsg.setLayoutManager(new LinearLayoutManager(this));
        // The divider uses the divider color, and its thickness is 2 scaled by AutoUtils to the
        // screen width.
        mRvMsg.addItemDecoration(new DividerItemDecoration(this, R.color.divider, AutoUtils.getPercentWidthSize(2)));
        adapter = new DistributionAdapter2();
        mRvMsg.setAdapter(adapter);
        // This needs mPresenter from initComponents, so initComponents must run before initData.
        mPresenter.getLogisticsMessage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is null if the activity is destroyed before initComponents ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onLogisticsMessage(List<LogisticsMessage.LogisticsMessagesBean> list) {
        // Presenter calls this only with a non-empty list; null or empty results go to showEmpty
        // instead.
        adapter.bind(list);
    }
}
