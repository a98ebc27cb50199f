/*
 * Loads parent and child category data from DiffKindSearchApi and hands each result to the
 * attached view, showing failures as a toast. Every request is kept in one CompositeSubscription
 * so detachView can cancel them together.
 */
package cn.tellazo.store.ui.diffkindsearch;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildResult;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ParentResult;
import cn.tellazo.store.api.DiffKindSearchApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class DiffKindSearchPresenter implements DiffKindSearchContract.Presenter {
    /**
     * Once unsubscribed, an RxJava CompositeSubscription unsubscribes anything added later at
     * once, so requests made after detachView are dropped.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    DiffKindSearchContract.View view;
    @Override
    public void attachView(@NonNull DiffKindSearchContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    }

    @Override
    public void getParentKind() {
        // observeOn moves delivery of results and errors to the Android main thread, where the
        // view's UI updates run.
        subscription.add(DiffKindSearchApi.getInstance().getParentKind()
                .map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ParentResult result) -> view.getParentKindFinish(result),
                        (Throwable e) -> DkToastUtil.throwableToast(e))

        );
    }

    @Override
    public void getChildKind(String classify_id) {
        subscription.add(DiffKindSearchApi.getInstance().getChildKind(classify_id)
                .map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ChildResult result) -> view.getChildKindFinish(result),
                        (Throwable e) -> DkToastUtil.throwableToast(e))

        );
    }
}
