// A small working replacement of the lifecycle events of this app's RxLifecycle variant
// (com.trello.rxlifecycle), written from the app's callers: one set for activities and fragments.
package com.trello.rxlifecycle;

public enum LifeEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
