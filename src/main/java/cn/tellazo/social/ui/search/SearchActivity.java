/*
 * Hosts the search input fragment and the result fragment in one container, switching between them
 * by hiding one and showing the other. Input callbacks send a keyword to the presenter, and its
 * results come back through onArticleSearch, which brings the result fragment forward. The result
 * side can page, refresh or return to input. Each fragment is created on its first selection and
 * afterwards only shown or hidden.
 */
package cn.tellazo.social.ui.search;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.social.ForumCase;
import cn.tellazo.social.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

@Route(path = "/social/SearchActivity")
public class SearchActivity extends BaseActivity implements Contract.View, SearchFragment.onSearchCallback, SearchResultFragment.onChangeToInputListener {

    private Contract.Presenter mPresenter;
    private FragmentManager fragmentManager;
    private SearchFragment mSearchFragment;
    private SearchResultFragment mResultFragment;
    /**
     * Set by change(); when true, returning to the input fragment also empties its search box.
     */
    private boolean isChange;

    @Override
    public void addTitleType() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.social_activity_search;
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        // Reads article_type and sort from the launching intent before any search runs.
        mPresenter.setBundle(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachView();
    }


    @Override
    public void initData() {
        fragmentManager = getSupportFragmentManager();
        // Creating the result fragment first means it exists before onSearch or onArticleSearch
        // use it. Selecting 0 afterwards leaves the input fragment visible and the result fragment
        // hidden.
        select(1);
        select(0);
    }

    public void select(int i) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Both existing fragments are hidden first, so only the one chosen below ends up visible.
        hide(fragmentTransaction);
        switch (i) {
            case 0:
                if (mSearchFragment == null) {
                    mSearchFragment = new SearchFragment();
                    mSearchFragment.setOnSearchCallback(this);
                    // Hot words are requested once, when the input fragment is first created.
                    mPresenter.getHotSearch();
                    fragmentTransaction.add(R.id.fl_container, mSearchFragment);
                } else {
                    fragmentTransaction.show(mSearchFragment);
                }
                // isChange starts false, so this branch is skipped while the input fragment has
                // only just been added.
                if(isChange){
                    mSearchFragment.mEditSearch.setText("");
                }
                break;
            case 1:
                if (mResultFragment == null) {
                    mResultFragment = new SearchResultFragment();
                    mResultFragment.setOnChangeToInputListener(this);
                    fragmentTransaction.add(R.id.fl_container, mResultFragment);
                } else {
                    fragmentTransaction.show(mResultFragment);
                }
                break;
        }
        // Permits committing after the state has been saved, at the cost of losing this change if
        // the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void hide(FragmentTransaction transaction) {
        if (mSearchFragment != null) {
            transaction.hide(mSearchFragment);
        }
        if (mResultFragment != null) {
            transaction.hide(mResultFragment);
        }
    }

    @Override
    public void onHotSearch(List<String> hotWords) {
        mSearchFragment.setHotSearch(hotWords);
    }

    @Override
    public void onSearch(String keyword) {
        mPresenter.setKeyWord(keyword);
        // setKeyWord has already started the request; its results arrive later through
        // onArticleSearch, after the old list is cleared here.
        mResultFragment.clear();
        mResultFragment.setSearchKey(keyword);
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onArticleSearch(ForumCase forumCase) {
        // Every result, later pages included, switches to the result fragment, and a null payload
        // reaches upAdapter as null.
        select(1);
        if (forumCase == null) {
            mResultFragment.upAdapter(null);
            return;
        }
        List<ForumCase.ArticleListBean> articleList = forumCase.getArticle_list();
        mResultFragment.upAdapter(articleList);
    }

    @Override
    public void change(boolean isChange) {
        this.isChange = isChange;
        select(0);
    }

    @Override
    public void onRefresh() {
            mPresenter.onReFresh();
    }

    @Override
    public void onLoadmore() {
        mPresenter.onLoadMore();
    }
}
