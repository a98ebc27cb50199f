/*
 * Keeps one wrapper per SharedPreferences file name so that repeated lookups reuse the same
 * object. The wrapper offers typed put and get calls over that file. Each put writes through its
 * own editor with apply. Each get falls back to a fixed default when the key is absent.
 */
package cn.tellazo.dklibrary.dkutil;

import android.content.Context;
import android.content.SharedPreferences;

import cn.tellazo.dklibrary.dkbase.DKApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences by file name; getInstance() is the default file "spUtils".
 */
public class SPUtils {

    /**
     * Filled lazily by the synchronized getInstance(String) and never emptied, so each file name
     * keeps one wrapper for the life of the process.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = DKApplication.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after this sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public int getInt(String key) {
        // A missing key gives -1, so a stored -1 can't be told apart from no value.
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
