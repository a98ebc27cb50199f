/*
 * The walk helper drives the three step fragments against the fake server. Register, forgotten
 * password and bind phone go through it with their own SMS type, and each test then checks the
 * stored user. The remaining tests cover the refusals on step 1 and the fourth step fragment on
 * its own.
 */
package cn.tellazo.user.ui.register;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import cn.tellazo.dklibrary.dkutil.Md5SaltUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.UserTesting;
import cn.tellazo.user.ui.common.RegisterFragment4;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register, forgotten password and bind phone: the same three step fragments, each with its SMS type. */
public class RegisterTest extends UserTesting {

    /** Step 1 (mobile), step 2 (the code the server sent, unless code is given), step 3 (password). */
    static Activity walk(String path, String mobile, String smsType, String code, String password) {
        Activity screen = open(path);
        type(screen, R.id.et_input_phone, mobile);
        // Register starts with the agreement ticked; the other two ask for the tick first.
        if (!path.equals("/user/RegisterActivity")) click(screen, R.id.iv_agreement);
        click(screen, R.id.tv_obtain_verification_code);
        // The code field exists only once the send request has succeeded, so its appearance marks
        // the move to step 2.
        waitUntil(() -> screen.findViewById(R.id.et_input_code) != null);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // With no code given, the walk types the one the fake server stored for this mobile and
        // SMS type, for example smsCode("13900000009", "reg").
        type(screen, R.id.et_input_code, code != null ? code : server.store.smsCode(mobile, smsType));
        click(screen, R.id.tv_next_step);
        // A given code is treated as a wrong one: the walk stops on step 2 once the error toast
        // shows, and never reaches the password step.
        if (code != null) {
            waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
            return screen;
        }
        waitUntil(() -> screen.findViewById(R.id.et_input_pwd) != null);
        type(screen, R.id.et_input_pwd, password);
        click(screen, R.id.tv_next_step);
        // Step 3 ends the flow by finishing the activity, so a finishing screen means the password
        // was accepted.
        waitUntil(screen::isFinishing);
        return screen;
    }

    @Test
    public void registerWalksThreeStepsAndLogsIn() throws Exception {
        walk("/user/RegisterActivity", "13900000009", "reg", null, "secret1");
        JsonObject user = server.store.find("users", "mobile", "13900000009");
        // The server keeps the MD5 of the password, not the plain text, so the expected value is
        // hashed the same way.
        assertEquals(Md5SaltUtil.getMD5("secret1"), user.get("password").getAsString());
        assertTrue(loggedIn());
    }

    @Test
    public void wrongCodeStaysOnTheCodeStep() {
        // The password stays null because a given code makes the walk return before step 3.
        Activity register = walk("/user/RegisterActivity", "13900000008", "reg", "1234", null);
        assertNotNull(register.findViewById(R.id.et_input_code));
        assertNull(register.findViewById(R.id.et_input_pwd));
    }

    @Test
    public void registeredMobileAndUntickedAgreementGetNoCode() {
        Activity register = open("/user/RegisterActivity");
        // This mobile already belongs to a stored user, so the server refuses to send a code.
        type(register, R.id.et_input_phone, "13800000001");
        click(register, R.id.tv_obtain_verification_code);
        waitUntil(() -> server.last("sms/sendSms") != null);
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(register.findViewById(R.id.et_input_phone));

        // The calls are cleared so that the later assertNull sees only the second attempt.
        server.calls.clear();
        type(register, R.id.et_input_phone, "13900000007");
        // On the register screen the agreement starts ticked, so this click unticks it and the app
        // refuses before any request is made.
        click(register, R.id.iv_agreement);
        click(register, R.id.tv_obtain_verification_code);
        assertEquals("请查看用户协议。", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("sms/sendSms"));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        Activity forget = walk("/user/ForgetPasswdActivity", "13800000002", "pass", null, "newpass1");
        assertTrue(forget.isFinishing());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The check reads user 2, so that user owns 13800000002, and the reset replaces their
        // password hash.
        assertEquals(Md5SaltUtil.getMD5("newpass1"), server.store.find("users", "id", 2).get("password").getAsString());
    }

    @Test
    public void bindPhoneSetsTheUsersMobile() throws Exception {
        // Binding a phone changes the logged-in user, so a session must exist before the walk.
        login(1);
        walk("/user/BindPhoneActivity", "13900000006", "bind", null, "bindpass");
        assertEquals("13900000006", server.store.find("users", "id", 1).get("mobile").getAsString());
    }

    @Test
    public void stepFourOnlyToastsCompletion() {
        FragmentActivity register = (FragmentActivity) open("/user/RegisterActivity");
        // Step 4 is swapped into the container directly, skipping steps 1 to 3.
        register.getSupportFragmentManager().beginTransaction().replace(R.id.contatianer, new RegisterFragment4()).commitNow();
        server.calls.clear();
        click(register, R.id.tv_next_step);
        assertEquals("完成注册。", ShadowToast.getTextOfLatestToast());
        // Its next button only shows a toast: it sends no request and does not close the activity.
        assertTrue(server.calls.isEmpty());
        assertFalse(register.isFinishing());
    }
}
