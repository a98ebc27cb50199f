// A small working replacement of the AndroidAutoSize library (me.jessyan.autosize), written from the
// app's callers: started by the manifest's <provider>, it sets each activity's density as the
// activity asks through CustomAdapt or CancelAdapt, before the activity inflates its layout.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

public class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Application application = (Application) getContext().getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The density is shared with the application, so a screen coming back sets its own again.
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return true;
    }

    /** CustomAdapt activities get the density of their design size, all others the system's. */
    static void adapt(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Activities without CustomAdapt keep the system density in this stub, unlike AutoSize,
        // which fits them to the design size given in the manifest's meta-data.
        float density = system.density;
        if (activity instanceof CustomAdapt && !(activity instanceof CancelAdapt)) {
            CustomAdapt adapt = (CustomAdapt) activity;
            int side = adapt.isBaseOnWidth() ? metrics.widthPixels : metrics.heightPixels;
            density = side / adapt.getSizeInDp();
        }
        float scaledDensity = density * (system.scaledDensity / system.density);
        for (DisplayMetrics target : new DisplayMetrics[]{metrics, activity.getApplication().getResources().getDisplayMetrics()}) {
            target.density = density;
            target.scaledDensity = scaledDensity;
            target.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
