// A plain stand-in for the ShareSDK sign-in service (cn.sharesdk), not rebuilt: a third-party sign-in
// platform. No platform's app or server is reachable here, so asking for the user answers onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String mName;
    private final PlatformDb mDb;
    private PlatformActionListener mListener;

    protected Platform(String name) {
        mName = name;
        mDb = new PlatformDb(name);
    }

    public PlatformDb getDb() {
        return mDb;
    }

    /** false: sign in through the web page instead of the platform's app. */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /** Asks for the user's profile: the stand-in answers, on the main thread, that it can't be had. */
    public void showUser(String account) {
        final PlatformActionListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, ACTION_USER_INFOR,
                    new IllegalStateException(mName + " sign-in is not available")));
        }
    }

    public void removeAccount(boolean removeCookie) {
        mDb.clear();
    }
}
