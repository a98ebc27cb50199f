package cn.tellazo.dklibrary.cache;

import android.content.Context;

import cn.tellazo.dklibrary.dkbase.DKApplication;

import java.io.File;

/**
 * The app's file cache directory; filesDir ends with a separator.
 */
public class SDCacheDir {

    private static SDCacheDir instance;
    public final String filesDir;

    private SDCacheDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so internal files
        // are used then.
        if (dir == null) dir = context.getFilesDir();
        // The trailing separator is relied on: getRootCacheFile strips exactly one character.
        filesDir = dir.getAbsolutePath() + File.separator;
    }

    public static synchronized SDCacheDir getInstance(Context context) {
        // An activity's field initialiser calls this before the activity has a context.
        if (instance == null) instance = new SDCacheDir(DKApplication.getContext());
        return instance;
    }
}
