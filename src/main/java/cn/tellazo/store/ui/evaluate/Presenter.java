/*
 * Loads pages of evaluations for one product and sends praise requests, reporting the results to
 * an attached Contract.View. attachView must come before any request, and setBundle and setType
 * must come before loading, because the request reads product_id, user_id and type from fields.
 * onRefresh resets page to 1 and reuses onLoadMore. onLoadMore requests the current page with
 * Constant.PAGE_SIZE and hands the mapped EvaluateList to the view. Every request is added to one
 * CompositeSubscription, which detachView unsubscribes while also dropping the view.
 */
package cn.tellazo.store.ui.evaluate;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.EvaluateList;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ProductInfoBean;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    private Contract.View view;
    /**
     * An RxJava CompositeSubscription that has been unsubscribed immediately unsubscribes anything
     * added later, so requests made after detachView never deliver.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * The next page to request; it starts at 1 and onRefresh sets it back to 1.
     */
    private int page = 1;
    private String product_id;
    private String type;
    private String user_id;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void praise(String evaluate_id, String type) {
        subscription.add(StoreServiceFactory.praise(evaluate_id, type)
                .subscribe(basePrbody -> view.praiseSuccess(), throwable -> view.error(throwable)));

    }

    @Override
    public void setBundle(ProductInfoBean productInfoBean) {
        this.product_id = productInfoBean.getProduct_id();
        // user_id is read from the application when the bundle is set rather than at request time,
        // and it is turned into a string for the request.
        user_id = String.valueOf(DKApplication.getUserId_2());
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // page is incremented only when a request succeeds, so a failed load retries that page
        // on the next call. For example, refresh loads page 1 and the next two successful loads
        // ask for pages 2 and 3.
        subscription.add(getObServable(type, page).subscribe(new RxSubscriber<EvaluateList>() {
            @Override
            public void _next(EvaluateList evaluateListBean) {
                page++;
                view.onEvaluateList(evaluateListBean);
            }

            @Override
            public void _error(Throwable throwable) {
                view.error(throwable);
            }
        }));

    }

    private Observable<EvaluateList> getObServable(String type, int page) {
        // HttpResultFunc maps the raw response into the EvaluateList that the subscriber receives.
        return StoreServiceFactory.getEvaluateList(product_id, user_id, type, page, Constant.PAGE_SIZE)
                .map(new HttpResultFunc<>());
    }
}
