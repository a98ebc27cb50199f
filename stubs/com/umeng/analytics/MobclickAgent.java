// A plain stand-in for the Umeng analytics service (com.umeng.analytics), not rebuilt: analytics is an
// outside service this app only reports to, so the calls do nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /**
     * Does nothing here, unlike Umeng, which records the session.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
