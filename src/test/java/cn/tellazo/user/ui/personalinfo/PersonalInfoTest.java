/*
 * Drives the personal-info screens and the forms they open against the test server, then checks
 * the server's stored user rows as well as what the screens show. The tests cover renaming,
 * refusing an empty nickname, and changing the password, which ends the session and leads to the
 * login screen. They also cover refusing a wrong old password and uploading a camera photo as the
 * avatar. Each test first logs in a seeded user, id 1 or 2.
 */
package cn.tellazo.user.ui.personalinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkutil.Md5SaltUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.UserTesting;
import cn.tellazo.user.ui.login.LoginActivity;
import cn.tellazo.user.ui.personalinfo.updateInfo.ModifyInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal info (both screens), the nickname and password forms they open, and the avatar. */
public class PersonalInfoTest extends UserTesting {

    /**
     * Reads a TextView's current text by id; it throws ClassCastException if the id names another
     * kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void infoShowsUserAndRenamesThroughModifyForm() throws Exception {
        login(1);
        Activity info = open("/user/PersonalInfoActivity");
        // The nickname appears only after the user info has come back, so the test polls instead
        // of reading it at once.
        waitUntil(() -> text(info, R.id.tv_nickname).equals("Designer Li"));
        assertEquals("13800000001", text(info, R.id.tv_phone_number));
        screenshot(info, "user-personal-info");

        click(info, R.id.ll_nickname);
        // Tapping the row starts the form later, so peek waits for the intent without taking it
        // off the queue, and followStartedActivity then consumes and launches it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity modify = followStartedActivity();
        assertEquals("Designer Li", text(modify, R.id.et_nickname));
        type(modify, R.id.et_nickname, "Li Two");
        click(modify, R.id.bt_save_nickname);
        waitUntil(modify::isFinishing);
        // The rename is confirmed on the server's users row, which the changeUsername handler
        // overwrites with the form's username field.
        assertEquals("Li Two", server.store.find("users", "id", 1).get("username").getAsString());
    }

    @Test
    public void emptyNicknameIsRefused() {
        login(1);
        Activity modify = open(com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/ModifyInfoActivity")
                .withInt("modify_type", 0).withString("nick_name", ""));
        click(modify, R.id.bt_save_nickname);
        // The refusal happens before any request: the toast shows and no changeUsername call is
        // recorded.
        assertEquals("昵称不为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("user/changeUsername"));
    }

    @Test
    public void oldInfoScreenChangesPasswordAndLogsOut() throws Exception {
        login(2);
        // Launched by an explicit intent to the class instead of through a route.
        Activity info = launch(new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class));
        waitUntil(() -> text(info, R.id.tv_nickname).equals("Wang"));
        click(info, R.id.ll_changepassword);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity modify = followStartedActivity();
        assertEquals(ModifyInfoActivity.class, modify.getClass());
        type(modify, R.id.et_passwd, "tellazo123");
        type(modify, R.id.et_new_passwd, "changed1");
        click(modify, R.id.bt_save_pwd);
        waitUntil(modify::isFinishing);
        // The server stores the password field as sent, so a stored value equal to the MD5 of the
        // new text shows that the app hashes it before sending.
        assertEquals(Md5SaltUtil.getMD5("changed1"), server.store.find("users", "id", 2).get("password").getAsString());
        assertFalse(loggedIn());
        // After the change the app signs out and starts the login screen; that start also arrives
        // later, hence a second wait.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class, followStartedActivity().getClass());
    }

    @Test
    public void wrongOldPasswordKeepsThePassword() throws Exception {
        login(2);
        Activity modify = open(com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/ModifyInfoActivity")
                .withInt("modify_type", 1));
        // Captured before the attempt so the row can be shown unchanged afterwards.
        String password = server.store.find("users", "id", 2).get("password").getAsString();
        type(modify, R.id.et_passwd, "guessed1");
        type(modify, R.id.et_new_passwd, "changed1");
        click(modify, R.id.bt_save_pwd);
        waitUntil(() -> server.last("user/changePassword") != null);
        // The old password is sent hashed as well; the server compares it with the stored hash and
        // answers with WRONG_PASSWORD. Nothing changes, the session stays and the form stays open.
        assertEquals(Md5SaltUtil.getMD5("guessed1"), server.last("user/changePassword").fields.get("old_password"));
        assertEquals(password, server.store.find("users", "id", 2).get("password").getAsString());
        assertTrue(loggedIn());
        assertFalse(modify.isFinishing());
    }

    @Test
    public void cameraPhotoBecomesTheAvatar() {
        login(1);
        Activity avatar = open("/user/PersonalAvatarActivity");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(avatar, R.id.iv_more);
        takePhoto(avatar);
        // The wait ends once changeAvatar has stored a non-empty address on user 1's row.
        waitUntil(() -> !server.store.find("users", "id", 1).get("avatar").getAsString().isEmpty());
        String url = server.last("user/changeAvatar").fields.get("avatar");
        assertTrue(url.endsWith(".png"));
        // The upload call must have carried at least one file, and the stored avatar is exactly
        // the .png address sent to changeAvatar.
        assertTrue(server.last("upload").files.size() > 0);
        assertEquals(url, server.store.find("users", "id", 1).get("avatar").getAsString());
    }
}
