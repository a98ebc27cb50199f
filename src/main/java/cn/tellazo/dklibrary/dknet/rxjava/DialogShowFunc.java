/*
 * RxJava transformer that shows the view's progress dialog when a subscription starts and hides it
 * on each item, on completion or on error, delivering everything on the Android main thread.
 */
package cn.tellazo.dklibrary.dknet.rxjava;

import cn.tellazo.dklibrary.dkbase.base.BaseView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DialogShowFunc<T> implements Observable.Transformer<T, T> {
    private BaseView view;

    public DialogShowFunc(BaseView view) {
        this.view = view;
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        // Because doOnSubscribe sits upstream of subscribeOn(mainThread), showProgressDialog runs
        // on the UI thread; hideProgressDialog runs after every item and again on completion, so
        // it can run more than once.
        return observable.doOnSubscribe(() -> view.showProgressDialog())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> view.hideProgressDialog())
                .doOnNext(o -> view.hideProgressDialog())
                .doOnError(t -> view.hideProgressDialog());
    }
}
