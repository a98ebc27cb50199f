/*
 * Routes messages to logcat through static methods that each do nothing while DEBUG is false; the
 * forms without a tag use DK. saveFile writes text to a path, replacing any existing file.
 */
package cn.tellazo.dklibrary.dkutil;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Log wrapper: writes to logcat only while DEBUG is on; saveFile dumps text to a file for TEST
 * builds.
 */
public class Logger {
    /**
     * Mutable at run time and checked on every call, so switching it off silences every logging
     * method here.
     */
    public static boolean DEBUG = true;
    public static boolean TEST = false;
    private static final String TAG = "DK";
    /**
     * Built once when the class loads, under the external storage root.
     */
    public static final String LOG_FILE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "tellazo_log" + File.separator;

    public static void e(Object msg) {
        if (DEBUG) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        if (DEBUG) Log.e(tag, String.valueOf(msg));
    }

    public static void w(Object msg) {
        if (DEBUG) Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, Throwable tr) {
        if (DEBUG) Log.w(tag, tr);
    }

    public static void i(Object msg) {
        if (DEBUG) Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        if (DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void d(Object msg) {
        if (DEBUG) Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String tag, Object msg) {
        if (DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void saveFile(String content, String path) {
        File file = new File(path);
        // Creates missing parent folders first; if that fails, opening the stream raises the
        // IOException handled below.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            // Write errors are only logged, and only while DEBUG is on.
            w(TAG, e);
        }
    }
}
