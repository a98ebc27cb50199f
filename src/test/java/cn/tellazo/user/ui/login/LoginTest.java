/*
 * Logs in through the two login screens against the server: by SMS code, where the code the server
 * issued succeeds and a wrong one is refused with a toast, and by password, wrong first and then
 * right. Success means the login screen finishes and the app reports a logged-in user. A refusal
 * leaves the screen open and no one logged in.
 */
package cn.tellazo.user.ui.login;

import android.app.Activity;
import android.app.Dialog;

import cn.tellazo.user.R;
import cn.tellazo.user.UserTesting;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginTest extends UserTesting {
    private static final String MOBILE = "13800000001";

    /**
     * Fills in the mobile, asks for a code, waits until the server has issued one for this mobile
     * and the "login" purpose, and presses login. A null code means the issued one is typed; any
     * other code is typed as given.
     */
    private Activity smsLogin(String code) {
        Activity login = open("/user/AuthPhoneLoginActivity");
        type(login, R.id.et_user_name, MOBILE);
        click(login, R.id.get_smscode_tv);
        waitUntil(() -> server.store.smsCode(MOBILE, "login") != null);
        type(login, R.id.et_smscode, code == null ? server.store.smsCode(MOBILE, "login") : code);
        click(login, R.id.bt_login);
        // The agreement is not ticked yet: the privacy dialog asks first, agreeing goes on to log in.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(cn.tellazo.dklibrary.R.id.now_full_tv).performClick();
        return login;
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        Activity login = smsLogin(null);
        waitUntil(login::isFinishing);
        screenshot(login, "user-login-sms");
        assertTrue(loggedIn());
        // The recorded index/login_code request carries the typed mobile, showing the login went
        // through the code route.
        assertEquals(MOBILE, server.last("index/login_code").fields.get("mobile"));
    }

    @Test
    public void wrongSmsCodeLogsNoOneIn() {
        // The server's codes have six digits, so five never match.
        Activity login = smsLogin("12345");
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码错误"));
        assertFalse(login.isFinishing());
        assertFalse(loggedIn());
    }

    @Test
    public void passwordLogsIn() {
        Activity login = open("/user/LoginActivity");
        type(login, R.id.et_user_name, MOBILE);
        type(login, R.id.et_password, "wrong-pass");
        click(login, R.id.bt_login);
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("手机号或密码错误"));
        assertFalse(loggedIn());

        // The same screen serves both attempts: after the refusal only the password field is
        // retyped.
        type(login, R.id.et_password, "tellazo123");
        click(login, R.id.bt_login);
        waitUntil(login::isFinishing);
        assertTrue(loggedIn());
    }
}
