/*
 * Support-library fragment that republishes its own lifecycle as an Rx stream, so callers can tie
 * subscriptions to it. Each lifecycle callback pushes a matching LifeEvent into one shared
 * BehaviorSubject. lifecycle() exposes that subject read-only, and the two bind methods hand it to
 * RxLifecycle2 to build transformers. Subclasses that override a callback must call super, or its
 * event is never emitted.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.trello.rxlifecycle.LifeEvent;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.RxLifecycle2;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RxBaseFragment extends Fragment implements LifecycleProvider {
    /**
     * Holds the latest LifeEvent. As a BehaviorSubject it replays that last event to each new
     * subscriber, so a stream bound after onStart still sees START.
     */
    private final BehaviorSubject<LifeEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @CheckResult
    @NonNull
    public final Observable<LifeEvent> lifecycle() {
        // asObservable hides the subject, so outside code can observe events but cannot push them.
        return lifecycleSubject.asObservable();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> Observable.Transformer<T, T> bindUntilEvent(@NonNull LifeEvent event) {
        return RxLifecycle2.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> Observable.Transformer<T, T> bindToLifecycle() {
        return RxLifecycle2.bindLifecycle(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Creation-side callbacks emit after super, so the event marks a step that has finished.
        lifecycleSubject.onNext(LifeEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lifecycleSubject.onNext(LifeEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(LifeEvent.CREATE_VIEW);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifeEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifeEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        // Teardown-side callbacks emit before super, so bound streams see PAUSE while the fragment
        // is still resumed.
        lifecycleSubject.onNext(LifeEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(LifeEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(LifeEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(LifeEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(LifeEvent.DETACH);
        super.onDetach();
    }
}
