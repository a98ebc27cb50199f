package cn.tellazo.ali;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * App-wide stack of the open screens: the base activities add themselves on create and remove
 * themselves on destroy; the last one added is the current (top) activity.
 */
public class ActivityManager {
    /**
     * Created on the first call and kept for the life of the process.
     */
    private static ActivityManager instance;
    /**
     * Weak references, so an activity that was never removed is not held in memory; liveActivities
     * drops the cleared ones.
     */
    private final Stack<WeakReference<Activity>> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getAppManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(WeakReference<Activity> activity) {
        activityStack.add(activity);
    }

    /**
     * WeakReference does not override equals, so only the very reference object that was added is
     * removed; a new reference to the same activity removes nothing.
     */
    public void removeActivity(WeakReference<Activity> activity) {
        activityStack.remove(activity);
    }

    /**
     * The top activity, or null when none is open.
     */
    public Activity currentActivity() {
        List<Activity> activities = liveActivities();
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * The activity under the top one, or null when there is none.
     */
    public Activity last2Activity() {
        List<Activity> activities = liveActivities();
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    public void finishCurrentActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : liveActivities()) {
            // Exact class match only; subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity except those of the given class.
     */
    public void finishElseAllActivity(Class<?> cls) {
        for (Activity activity : liveActivities()) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity except the top one.
     */
    public void finishAllWithoutTopActivity() {
        List<Activity> activities = liveActivities();
        // size() - 1 spares the top activity; with none or one open the loop does nothing.
        for (int i = 0; i < activities.size() - 1; i++) {
            activities.get(i).finish();
        }
    }

    public void finishAllActivity() {
        for (Activity activity : liveActivities()) {
            activity.finish();
        }
        // Empties the stack at once instead of waiting for each activity's own removal on destroy.
        activityStack.clear();
    }

    /**
     * Closes every screen, which ends the app.
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }

    /**
     * Bottom to top, as a copy, so removals from the stack while callers finish activities do not
     * disturb their loop. Entries whose activity has been collected are pruned as a side effect.
     */
    private List<Activity> liveActivities() {
        List<Activity> activities = new ArrayList<>();
        Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity == null) {
                iterator.remove();
            } else {
                activities.add(activity);
            }
        }
        return activities;
    }
}
