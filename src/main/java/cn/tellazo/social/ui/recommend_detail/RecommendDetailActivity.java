/*
 * Detail screen reached through the router path below. It shows a fixed text title, creates and
 * attaches its presenter during component setup, and detaches it on destroy so pending
 * subscriptions are cancelled.
 */
package cn.tellazo.social.ui.recommend_detail;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.social.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/social/RecommendDetailActivity")
public class RecommendDetailActivity extends BaseActivity implements Contract.View {

    private Presenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_detail;
    }

    @Override
    public void addTitleType() {
        addTextTitle("消息详情");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initComponents has created the
        // presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
