// A small working replacement of this app's RxLifecycle variant (com.trello.rxlifecycle), written from
// the app's callers: something whose LifeEvents Rx streams can be bound to.
package com.trello.rxlifecycle;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import rx.Observable;

public interface LifecycleProvider {

    /** The lifecycle events, as they happen. */
    @NonNull
    @CheckResult
    Observable<LifeEvent> lifecycle();

    /** Ends the stream when the given event happens. */
    @NonNull
    @CheckResult
    <T> Observable.Transformer<T, T> bindUntilEvent(@NonNull LifeEvent event);

    /** Ends the stream at the event that closes the stage the provider is in when it is bound. */
    @NonNull
    @CheckResult
    <T> Observable.Transformer<T, T> bindToLifecycle();
}
