// A plain stand-in for the ShareSDK sign-in service (cn.sharesdk), not rebuilt: the answers a platform
// gives to the app.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
