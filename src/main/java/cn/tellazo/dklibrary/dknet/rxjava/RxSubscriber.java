/*
 * Subscriber base that forwards onNext to _next and onError to _error and ignores completion, so
 * subclasses implement only those two methods.
 */
package cn.tellazo.dklibrary.dknet.rxjava;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T>{

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        _error(e);
    }

    @Override
    public void onNext(T t) {
        _next(t);
    }

    public abstract void _error(Throwable e);
    public abstract void _next(T t);
}
