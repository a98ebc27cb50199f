/*
 * Reads facts about the installed app and device: version code and name, manifest meta-data, OS
 * release and the ANDROID_ID setting. The version and ID methods take their context from
 * DKApplication, while getAppMetaData uses the caller's context; failures give 0, an empty string
 * or null instead of an exception.
 */
package cn.tellazo.dklibrary.dkutil;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import cn.tellazo.dklibrary.dkbase.DKApplication;

public class PakageUtil {

    public static int getVersionCode() {
        Context context = DKApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Fallback when the package cannot be found.
            return 0;
        }
    }

    public static String getVersionName() {
        Context context = DKApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A manifest meta-data value of the application, null when missing. */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing bundle and a missing key both give null; other value types become text,
            // e.g. an integer 5 gives "5".
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.w("PakageUtil", e);
        }
        return null;
    }

    public static String getSystemRelease() {
        return Build.VERSION.RELEASE;
    }

    public static String getAndroidID() {
        String id = Settings.Secure.getString(DKApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Empty string instead of null.
        return id == null ? "" : id;
    }
}
