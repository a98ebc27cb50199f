/*
 * Runs ShareSDK third-party login and passes the result to an app listener. thirdLogin looks up
 * the named platform, turns SSO off, registers this object as the platform's action listener and
 * calls showUser(null). ShareSDK then calls onComplete, onError or onCancel. Each callback
 * forwards to OnMobLoginListener first and removes the platform account afterwards.
 * setOnMobLoginListener must be called before any callback arrives, because the callbacks call the
 * listener directly.
 */
package cn.tellazo.user.thirdpartyutil;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class MobLoginUtil implements PlatformActionListener {

    private OnMobLoginListener onMobLoginListener;

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        String platformNname = platform.getDb().getPlatformNname();

        // id comes from the app's Constant.channelId, not from the platform db.
        String id = Constant.channelId;

        String openid = String.valueOf(platform.getDb().getUserId());

        // If the db holds no unionid value, String.valueOf yields the text "null", not a null
        // reference.
        String union_id = String.valueOf(platform.getDb().get("unionid"));

        String nickname = platform.getDb().getUserName();

        String head_img = platform.getDb().getUserIcon();

        String access_token = platform.getDb().getToken();

        Logger.e("platform", platformNname);

        // 根据平台名称确定登录类型
        String type = null;
        // Any platform other than WeChat or QQ leaves type null, and it is passed on as null.
        if (Wechat.NAME.equals(platformNname)) {
            type = "wechat";
        } else if (QQ.NAME.equals(platformNname)) {
            type = "qq";
        }
        onMobLoginListener.onComplete(id, type, openid, union_id, nickname, head_img, access_token);
        // The listener runs first, so the values it receives are already copied out of the db
        // before the account is removed.
        platform.removeAccount(true);

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        onMobLoginListener.onError(platform,i,throwable);
        platform.removeAccount(true);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        onMobLoginListener.onCancel(platform,i);
        platform.removeAccount(true);
    }

    public interface OnMobLoginListener {
        void onComplete(String id,String type,String openid,String union_id,String nickname,String head_img,String access_token);

        void onError(Platform platform, int i, Throwable throwable);

        void onCancel(Platform platform, int i);
    }

    public void thirdLogin(String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(this);
        platform.showUser(null);
    }

    public void setOnMobLoginListener(OnMobLoginListener onMobLoginListener) {
        this.onMobLoginListener = onMobLoginListener;
    }
}
