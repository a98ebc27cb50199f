// A small working replacement of this app's RxLifecycle variant (com.trello.rxlifecycle), written from
// the app's callers: transformers that end a stream at a lifecycle event.
package com.trello.rxlifecycle;

import rx.Observable;

public class RxLifecycle2 {

    private RxLifecycle2() {
    }

    /** The stream ends when lifecycle emits event. */
    public static <T> Observable.Transformer<T, T> bindUntilEvent(final Observable<LifeEvent> lifecycle, final LifeEvent event) {
        return source -> source.takeUntil(lifecycle.filter(e -> e == event).take(1));
    }

    /**
     * The stream ends at the event that closes the stage lifecycle was in when the stream was bound
     * (CREATE ends at DESTROY, START at STOP, RESUME at PAUSE...); bound after DETACH, it ends at once.
     */
    public static <T> Observable.Transformer<T, T> bindLifecycle(final Observable<LifeEvent> lifecycle) {
        return source -> source.takeUntil(
                lifecycle.take(1).map(RxLifecycle2::closingEvent).flatMap(end -> end == null
                        ? Observable.just(LifeEvent.DETACH)
                        : lifecycle.skip(1).filter(e -> e == end).take(1)));
    }

    private static LifeEvent closingEvent(LifeEvent event) {
        switch (event) {
            case ATTACH:
                return LifeEvent.DETACH;
            case CREATE:
                return LifeEvent.DESTROY;
            case CREATE_VIEW:
                return LifeEvent.DESTROY_VIEW;
            case START:
                return LifeEvent.STOP;
            case RESUME:
                return LifeEvent.PAUSE;
            case PAUSE:
                return LifeEvent.STOP;
            case STOP:
                return LifeEvent.DESTROY_VIEW;
            case DESTROY_VIEW:
                return LifeEvent.DESTROY;
            case DESTROY:
                return LifeEvent.DETACH;
            default:
                return null;
        }
    }
}
