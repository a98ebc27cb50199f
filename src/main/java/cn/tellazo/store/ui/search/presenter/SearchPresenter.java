/*
 * Runs goods searches for the search screen and feeds each page back to the view. search stores
 * the query type, value and sort options, resets paging to page 1 and calls onLoadMore, which
 * picks the keyword, category or activity endpoint by that type; later onLoadMore calls fetch the
 * next page with the same stored query and filters. setLogSrcAndValueSection validates a price
 * range and restarts from page 1, and setClassifyLevel changes the level used by category
 * requests. attachView must come first, since every callback writes to the view.
 */
package cn.tellazo.store.ui.search.presenter;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.pojo.store.remote.GoodsFiltrate;
import cn.tellazo.dklibrary.pojo.store.remote.SearchResult;
import cn.tellazo.dklibrary.throwable.LocalException;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 这个类干了一件事：根据搜索类型选择调用 分类搜索的接口还是 关键字搜索的接口
 */

public class SearchPresenter implements SearchContract.Presenter, OnLoadMoreListener {
    private SearchContract.SearchView mView;
    /**
     * Next page to request: each request sends the current value and then increments it, and a
     * failed request decrements it again so the same page is asked for next time. Example: after
     * search it is 1; the request sends "1" and leaves 2, and on error it goes back to 1.
     */
    private int page_index = 1;
    private String type;
    private String value; //搜索用的值
    private String order_type;    //排序规则
    private String sort_type; //排序方式
    /**
     * Holds the word-search and supplier requests so detachView can cancel them; category and
     * activity searches are tied to the view lifecycle instead.
     */
    private CompositeSubscription mSubscriptionSet = new CompositeSubscription();
    /**
     * Set only through setLogSrcAndValueSection and passed to every search as they are; null means
     * no value was given.
     */
    Integer supplierId = null;
    Integer minVaule = null;
    Integer maxVaule = null;
    private String keyword;

    /**
     * 当前商品分类的等级，为空时按 three 搜索
     */
    private String classifyLevel;

    @Override
    public void attachView(@NonNull SearchContract.SearchView mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        mView = null;
        // Unsubscribes only when something was added; requests wrapped with bindToLifecycle are
        // not in this set.
        if (mSubscriptionSet != null && mSubscriptionSet.hasSubscriptions()) {
            mSubscriptionSet.unsubscribe();
        }
    }

    @Override
    public void searchByWord(String value, String order_type, String sort_type, Integer supplierId, Integer minVaule,
                             Integer maxVaule) {
        // The result is observed on the main thread because both callbacks touch the view.
        Subscription subscriber = StoreServiceFactory.searchByWord(value, order_type, this.sort_type, String.valueOf(page_index++)
                , supplierId, minVaule, maxVaule)
                .map(new HttpResultFunc<SearchResult>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            mView.setResultList(result);
                        }, throwable -> {
                            // Undoes the post-increment so the next onLoadMore requests the same
                            // page again.
                            page_index--;
                            mView.error(throwable);
                        }
                );
        mSubscriptionSet.add(subscriber);
    }

    @Override
    public void searchByClassify(String value, String order_type, String sort_type, Integer supplierId, Integer minVaule,
                                 Integer maxVaule) {
        // Read on every request, so a level set with setClassifyLevel applies from the next page
        // load on.
        String level = classifyLevel != null ? classifyLevel : "three";

        // No subscription is kept here: bindToLifecycle ties the request to the view's lifecycle,
        // and DialogShowFunc receives the view.
        StoreServiceFactory.searchByClassify(value, level, order_type, sort_type, String.valueOf(page_index++)
                , supplierId, minVaule, maxVaule)
                .map(new HttpResultFunc<SearchResult>())
                .compose(new DialogShowFunc<SearchResult>(mView))
                .compose(mView.<SearchResult>bindToLifecycle())
                .subscribe(result -> {
                    mView.setResultList(result);
                }, throwable -> {
                    page_index--;
                    mView.error(throwable);
                });
    }

    @Override
    public void searchByActiveID(int active_id, String order_type, String sort_type, Integer supplierId, Integer minVaule,
                                 Integer maxVaule) {

        // Unlike the other searches, the page goes out as an int together with Constant.PAGE_SIZE,
        // and the view itself is also passed to the factory.
        StoreServiceFactory.getGiftProductList(active_id, order_type, this.sort_type, page_index++, Constant.PAGE_SIZE, supplierId, minVaule, maxVaule, mView)
                .map(new HttpResultFunc<SearchResult>())
                .compose(new DialogShowFunc<SearchResult>(mView))
                .compose(mView.<SearchResult>bindToLifecycle())
                .subscribe(result -> {
                                       //有活动信息时用活动名作为标题，否则使用默认标题
                                       if (result.getActivity_info() != null) {
                                           mView.activityTitle(result.getActivity_info().getActivity_name());
                                       } else {
                                           mView.activityTitle("活动礼品商城");
                                       }
                                       mView.setResultList(result);
                                   }, throwable -> {
                                       page_index--;
                                       mView.error(throwable);
                                   }
                );
    }

    @Override
    public void search(String type, String value, String order_type, String sort_type) {
        // Resetting to 1 before storing the query makes every new search start from the first
        // page; onLoadMore then dispatches on the stored type.
        page_index = 1;

        this.type = type;
        this.value = value;
        this.order_type = order_type;
        this.sort_type = sort_type;

        onLoadMore();
    }

    @Override
    public void supplierRecommend() {
        Subscription subscriber = StoreServiceFactory.getSupplierRecommend().
                map(new HttpResultFunc<GoodsFiltrate>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            mView.supplierRecommend(result);
                        }, throwable -> {
                            mView.error(throwable);
                        }
                );
        mSubscriptionSet.add(subscriber);
    }

    @Override
    public void supplierBought() {
        // For a guest no request is made, and neither the view callback nor an error follows.
        if (DKApplication.isLogin()) {
            Subscription subscriber = StoreServiceFactory.getSupplierBought()
                    .map(new HttpResultFunc<GoodsFiltrate>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                mView.supplierBought(result);
                            }, throwable -> {
                                mView.error(throwable);
                            }
                    );
            mSubscriptionSet.add(subscriber);
        }
    }

    @Override
    public void setLogSrcAndValueSection(Integer supplierId, String minVaule, String maxVaule) {
        // Stored before the prices are checked, so it is kept even when a bad price makes the
        // method return early.
        this.supplierId = supplierId;

        Integer finalMinValue = null;
        // A null or empty price means no lower bound; text that Integer.parseInt rejects, such as
        // "12.5", reports an error and leaves the stored prices and page unchanged.
        if (minVaule != null) {
            try {
                if (!minVaule.isEmpty()) {
                    finalMinValue = Integer.parseInt(minVaule);
                }
            } catch (Exception e) {
                mView.error(new LocalException(e, "最低价必须为正整数."));
                return;
            }
        }

        Integer finalMaxVaule = null;
        try {
            if (maxVaule != null && !maxVaule.isEmpty()) {
                finalMaxVaule = Integer.parseInt(maxVaule);
            }
        } catch (Exception e) {
            mView.error(new LocalException(e, "最高价必须为正整数且且大于0."));
            return;
        }

        // Checked only when both bounds are present. Example: min "50" and max "20" give 50 > 20,
        // so an error is shown and no search runs; min "" and max "100" store null and 100 and
        // reload from page 1.
        if (finalMinValue != null && finalMaxVaule != null && finalMinValue.compareTo(finalMaxVaule) > 0) {
            mView.error(new LocalException("价格的最低值不能大于最高值"));
            return;
        }
        this.minVaule = finalMinValue;
        this.maxVaule = finalMaxVaule;
        // A new range restarts paging so the first page reflects it.
        page_index = 1;
        onLoadMore();
    }

    @Override
    public void setClassifyLevel(String classifyLevel) {
        this.classifyLevel = classifyLevel;
    }

    @Override
    public void onLoadMore() {
        // Dispatches on the type stored by search; a null or unrecognised type makes this a no-op.
        if ("classify".equals(type)) {
            this.searchByClassify(value, order_type, sort_type, supplierId, minVaule, maxVaule);
        } else if ("word".equals(type)) {
            this.searchByWord(value, order_type, sort_type, supplierId, minVaule, maxVaule);
        } else if ("active".equals(type)) {
            Logger.e("开始检索的active_id:" + value);
            // value must be numeric here, otherwise Integer.parseInt throws NumberFormatException
            // out of onLoadMore.
            this.searchByActiveID(Integer.parseInt(value), order_type, sort_type, supplierId, minVaule, maxVaule);
        }
    }
}
