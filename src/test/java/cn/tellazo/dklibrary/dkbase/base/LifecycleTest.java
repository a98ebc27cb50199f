/*
 * Checks that Rx streams bound through the base activity's and fragment's lifecycle transformers
 * unsubscribe at the right event. Each test sets up a real screen with Robolectric's
 * ActivityController and subscribes to a PublishSubject that never emits. It then steps the
 * controller through pause, stop and destroy, reading isUnsubscribed after each step.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.content.Intent;

import cn.tellazo.furniture.FurnitureTesting;
import cn.tellazo.furniture.ui.EKitchenActivity;
import cn.tellazo.furniture.ui.MainActivity;
import cn.tellazo.furniture.ui.main.DiscoverFragment;

import com.trello.rxlifecycle.LifeEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import rx.Subscription;
import rx.subjects.PublishSubject;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The screens' Rx streams end with the lifecycle: BaseAutoRxActivity and RxBaseFragment. */
public class LifecycleTest extends FurnitureTesting {
    @Test
    public void activityStreamEndsAtTheChosenEvent() {
        // setup() takes the activity through create, start and resume, so both subscriptions below
        // are made while it is resumed.
        ActivityController<EKitchenActivity> controller = Robolectric.buildActivity(EKitchenActivity.class, new Intent()).setup();
        PublishSubject<String> source = PublishSubject.create();
        Subscription untilStop = source.compose(controller.get().<String>bindUntilEvent(LifeEvent.STOP)).subscribe();
        // bindToLifecycle ends the stream at the event opposite to the one current at subscribe
        // time; after resume, that is pause.
        Subscription bound = source.compose(controller.get().<String>bindToLifecycle()).subscribe();
        controller.pause();
        assertTrue("bound after resume: ends at pause", bound.isUnsubscribed());
        // Pausing alone leaves the STOP-bound stream running.
        assertFalse(untilStop.isUnsubscribed());
        controller.stop();
        assertTrue(untilStop.isUnsubscribed());
    }

    @Test
    public void fragmentStreamEndsWithItsView() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // Takes the first support fragment after setup and casts it to DiscoverFragment.
        DiscoverFragment discover = (DiscoverFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        PublishSubject<String> source = PublishSubject.create();
        Subscription untilDestroyView = source.compose(discover.<String>bindUntilEvent(LifeEvent.DESTROY_VIEW)).subscribe();
        controller.pause().stop();
        // Pause and stop leave the fragment's view in place, so the stream lives until the
        // activity is destroyed.
        assertFalse(untilDestroyView.isUnsubscribed());
        controller.destroy();
        assertTrue(untilDestroyView.isUnsubscribed());
    }
}
