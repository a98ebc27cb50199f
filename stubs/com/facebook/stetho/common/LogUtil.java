// A small working replacement of Stetho's LogUtil (com.facebook.stetho.common), written from the app's
// callers: writes an error-level line to the Android log.
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "stetho";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
