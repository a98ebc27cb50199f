/*
 * Fetches a product search through StoreServiceFactory and delivers the SearchResult to the
 * attached view. attachView must come before a search, because the pipeline uses the view for the
 * loading dialog and for the result or error. Each request joins one CompositeSubscription, and
 * detachView clears the view and unsubscribes the composite, cancelling requests still running.
 */
package cn.tellazo.store.ui.pay;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.pojo.store.remote.SearchResult;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    private CompositeSubscription subscription = new CompositeSubscription();
    private Contract.View view;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;

    }

    @Override
    public void detachView() {
        this.view = null;
        // An unsubscribed CompositeSubscription also unsubscribes anything added later, so
        // searches started after detach are cancelled at once.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    @Override
    public void searchByWord(String word, String sort, String order) {
        // The subscription is added to the composite, so detachView cancels it.
        subscription.add(StoreServiceFactory.searchByWord(word, sort, order,null,null,null,null)
                .map(new HttpResultFunc<SearchResult>())
                .compose(new DialogShowFunc<SearchResult>(view))
                .subscribe(searchResult -> view.setResultList(searchResult),e ->view.error(e)));

    }

    @Override
    public void searchByWord() {
        // No keyword, sorted by "composite" in descending order.
        searchByWord(null,"composite","DESC");
    }
}
