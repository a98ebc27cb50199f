/*
 * Publishes each activity lifecycle callback as a LifeEvent on a BehaviorSubject so Rx streams can
 * be bound through RxLifecycle2, ending at a chosen event or at the matching teardown event.
 * Creation events are emitted after super and teardown events before super.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dkutil.Logger;

import com.trello.rxlifecycle.LifeEvent;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.RxLifecycle2;
import com.zhy.autolayout.AutoLayoutActivity;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class BaseAutoRxActivity extends AutoLayoutActivity
        implements LifecycleProvider {

    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a stream bound mid-life
     * still learns the current stage.
     */
    private final BehaviorSubject<LifeEvent> lifecycleSubject = BehaviorSubject.create();

    @NonNull
    @Override
    @CheckResult
    public final Observable<LifeEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> Observable.Transformer<T, T> bindUntilEvent(@NonNull LifeEvent event) {
        return RxLifecycle2.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> Observable.Transformer<T, T> bindToLifecycle() {
        Logger.e("TAG", "-------- 绑定生命周期 --------");
        return RxLifecycle2.bindLifecycle(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creation emits ATTACH, CREATE, CREATE_VIEW in that order, mirrored in reverse by
        // DESTROY_VIEW, DESTROY, DETACH in onDestroy.
        lifecycleSubject.onNext(LifeEvent.ATTACH);
        lifecycleSubject.onNext(LifeEvent.CREATE);
        lifecycleSubject.onNext(LifeEvent.CREATE_VIEW);

    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifeEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifeEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Pause and stop are emitted before super, so bound streams end before the activity
        // actually pauses or stops.
        lifecycleSubject.onNext(LifeEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(LifeEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(LifeEvent.DESTROY_VIEW);
        lifecycleSubject.onNext(LifeEvent.DESTROY);
        lifecycleSubject.onNext(LifeEvent.DETACH);
        super.onDestroy();
    }

}
