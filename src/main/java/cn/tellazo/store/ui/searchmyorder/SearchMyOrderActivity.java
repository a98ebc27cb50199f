/*
 * Hosts the order search screen: an input fragment and a result fragment swapped inside one
 * container, with a presenter doing the searching. The input fragment reports a key through
 * onSearch, which writes the key into the result fragment and asks the presenter to search. The
 * presenter answers through the Contract.View methods, which feed orders to the result fragment.
 * Refresh and load-more requests from the result fragment go straight to the presenter, and change
 * switches back to the input. The presenter is attached in initComponents and detached in
 * onDestroy.
 */
package cn.tellazo.store.ui.searchmyorder;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.inputmethod.InputMethodManager;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.store.remote.MyOrderResult;
import cn.tellazo.store.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/store/SearchMyOrderActivity")
public class SearchMyOrderActivity extends BaseActivity implements Contract.View,SearchFragment.onSearchCallback,SearchResultFragment.OnChangeToInputListener {

    private Contract.Presenter mPresenter;
    private SearchFragment mSearchFragment;
    private SearchResultFragment mResultFragment;
    private FragmentManager fragmentManager;
    @Override
    public void addTitleType() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_search_my_order;
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initComponents assigned the presenter.
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public void initData() {
        fragmentManager = getSupportFragmentManager();
        // add the result fragment up front so it exists before the first search, then show the input
        select(1);
        select(0);
    }

    /**
     * Each call first hides whichever fragments exist, then adds the chosen one on first use or
     * shows it afterwards; any value other than 0 or 1 leaves both hidden. For example, select(1)
     * then select(0) from initData adds the result fragment, then hides it and adds the input
     * fragment.
     */
    public void select(int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hide(transaction);
        switch (i) {
            default:
                break;
            case 0:
                if (mSearchFragment == null) {
                    mSearchFragment = new SearchFragment();
                    mSearchFragment.setOnSearchCallback(this);
                    transaction.add(R.id.fl_container, mSearchFragment);
                } else {
                    transaction.show(mSearchFragment);
                }
                break;
            case 1:
                if (mResultFragment == null) {
                    mResultFragment = new SearchResultFragment();
                    mResultFragment.setOnChangeToInputListener(this);
                    transaction.add(R.id.fl_container, mResultFragment);
                } else {
                    transaction.show(mResultFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, at the cost of the change not being part of that saved state.
        transaction.commitAllowingStateLoss();
    }

    public void hide(FragmentTransaction transaction) {
        if (mSearchFragment != null) {
            // The keyboard is closed whenever the input fragment exists, even when that fragment
            // is the one about to be shown again.
            hintKeyboard();
            transaction.hide(mSearchFragment);
        }
        if (mResultFragment != null) {
            transaction.hide(mResultFragment);
        }
    }

    private void hintKeyboard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    @Override
    public void onSearch(String key) {
        // initData creates the result fragment before the input fragment exists, so it is already
        // set when a search is reported.
        mResultFragment.setSearchKey(key);
        mPresenter.searchMyOrder(key);
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void change() {
        select(0);
    }

    @Override
    public void onRefresh() {
        mPresenter.onReFresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void showResult(MyOrderResult result) {
        // showResult and searchMyOrders switch to the result view; showData only updates it where
        // it stands.
        select(1);
        if (mResultFragment != null){
            // hasMore is passed as true here whatever the page size, so load-more stays enabled.
            mResultFragment.upAdapter(result.getOrders(),true);
        }
    }

    @Override
    public void showData(MyOrderResult result) {
        if (mResultFragment != null){
            mResultFragment.upAdapter(result.getOrders(),true);
        }
    }

    @Override
    public void searchMyOrders(MyOrderResult result) {
        select(1);
        if (mResultFragment != null) {
            // Load-more stays enabled only when a full page came back; if PAGE_SIZE were 10, then
            // 10 orders keep it on, while 9 orders or a null list turn it off.
            mResultFragment.upAdapter(result.getOrders(), result.getOrders() != null && result.getOrders().size() >= Constant.PAGE_SIZE);
        }
    }
}
