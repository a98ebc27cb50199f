/*
 * Shows a two-button alert whose positive button opens this app's details page in the system
 * settings, where permissions can be granted; the two public methods differ only in their message
 * text.
 */
package cn.tellazo.dklibrary.dkutil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Dialogs that send the user to the app's system settings to grant a refused permission.
 */
public class SettingUtils {

    public static void showMissingPermissionDialog(Activity activity) {
        showDialog(activity, "当前应用缺少必要权限，请点击\"设置\"-\"权限\"打开所需权限。");
    }

    public static void showMissingCallPermissionDialog(Activity activity) {
        showDialog(activity, "当前应用缺少拨打电话权限，请点击\"设置\"-\"权限\"打开所需权限。");
    }

    private static void showDialog(Activity activity, String message) {
        // A null or finishing activity gets no dialog, since a dialog can't be attached to a
        // window that is going away.
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package: scheme with this activity's own package name selects this app's
                    // page rather than a list of all apps.
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                })
                .show();
    }
}
