// A plain stand-in for the ShareSDK sign-in service (cn.sharesdk), not rebuilt: the account a platform
// holds after a sign-in. The stand-in never signs anyone in, so it holds only the platform's name.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {

    private final String mPlatformName;
    private final HashMap<String, String> mValues = new HashMap<>();

    PlatformDb(String platformName) {
        mPlatformName = platformName;
    }

    public String getPlatformNname() {
        return mPlatformName;
    }

    public String get(String key) {
        return mValues.get(key);
    }

    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public String getToken() {
        return get("token");
    }

    void clear() {
        mValues.clear();
    }
}
