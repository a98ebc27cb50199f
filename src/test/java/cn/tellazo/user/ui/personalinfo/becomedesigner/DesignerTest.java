/*
 * Tests the become-designer flow: from the tips screen to the verification form, and on to the
 * confirmation screen. verifyForm() logs in user 2 and fills the text fields, leaving every photo
 * unset so each test adds only the uploads it needs. uploaded() reads the form's private key
 * fields by reflection to tell whether an ID photo's upload answered with a key. Changing the
 * tellazo.upload_host property around one photo makes only that photo's upload fail.
 */
package cn.tellazo.user.ui.personalinfo.becomedesigner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.user.R;
import cn.tellazo.user.UserTesting;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.QiniuHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Becoming a designer: the tips screen, the verification form, the confirmation screen. */
public class DesignerTest extends UserTesting {

    /**
     * Shared setup. It returns the form reached by following the tips screen's started intent,
     * with name, an 18-character ID number and a comment typed in.
     */
    private static Activity verifyForm() {
        login(2);
        Activity tips = open("/user/DesignerTipsActivity");
        click(tips, R.id.bt_verify);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity verify = followStartedActivity();
        type(verify, R.id.et_name, "王五");
        type(verify, R.id.et_idnumber, "11010119900101123X");
        type(verify, R.id.et_comment, "五年衣柜设计经验");
        return verify;
    }

    /**
     * field is a private field of VerifyDesignerActivity; non-null means the form kept an uploaded
     * key. A renamed or missing field becomes an AssertionError, failing the test instead of
     * reading as "not uploaded".
     */
    private static boolean uploaded(Activity verify, String field) {
        try {
            java.lang.reflect.Field key = VerifyDesignerActivity.class.getDeclaredField(field);
            key.setAccessible(true);
            return key.get(verify) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void verificationSendsNameIdBothIdPhotosAndTheCertificate() throws Exception {
        Activity verify = verifyForm();
        click(verify, R.id.iv_id_frontal);
        takePhoto(verify);
        // The back photo is taken only after the front key is kept, so each upload's key is
        // checked on its own.
        waitUntil(() -> uploaded(verify, "frontQiuniuPath"));
        click(verify, R.id.iv_id_opposite);
        takePhoto(verify);
        // The upload's answer reaches the screen on its own thread; the form keeps the photo's key.
        waitUntil(() -> uploaded(verify, "oppositeQiuniuPath"));
        // The certificate grid holds only its "add" cell: ID-card photos are no certificates.
        RecyclerView certificates = verify.findViewById(R.id.rv_pic);
        waitUntil(() -> certificates.findViewHolderForAdapterPosition(0) != null);
        // Exactly one item: after two ID photos, the grid still holds only its add cell.
        assertEquals(1, certificates.getAdapter().getItemCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grid's add cell at position 0 starts the certificate photo. The wait above makes
        // sure its view holder exists before itemView is clicked.
        certificates.findViewHolderForAdapterPosition(0).itemView.performClick();
        takePhoto(verify);
        waitUntil(() -> certificates.getAdapter().getItemCount() == 2);
        screenshot(verify, "user-verify-designer");
        click(verify, R.id.bt_commit);
        waitUntil(() -> server.store.find("designer_applications", "user_id", 2) != null);
        JsonObject application = server.store.find("designer_applications", "user_id", 2);
        assertEquals("11010119900101123X", application.get("identity_num").getAsString());
        assertTrue(application.get("identity_front_src").getAsString().endsWith(".png"));
        assertTrue(application.get("identity_back_src").getAsString().endsWith(".png"));
        assertTrue(application.get("certificate_src").getAsString().endsWith(".png"));
        // The profile tab shows the application under review.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        ImageView badge = personalTab().findViewById(R.id.iv_become_desinger);
        // The badge is matched by the resource id its drawable was created from, so it must be
        // ic_auditing, not merely any image.
        waitUntil(() -> badge.getDrawable() != null && shadowOf(badge.getDrawable()).getCreatedFromResId() == R.mipmap.ic_auditing);
    }

    @Test
    public void certificateAfterAFailedIdUploadIsNoIdPhoto() {
        Activity verify = verifyForm();
        // The ID photo's upload finds no upload host, so it fails.
        System.setProperty("tellazo.upload_host", "127.0.0.1:1");
        click(verify, R.id.iv_id_frontal);
        takePhoto(verify);
        // The host is restored right after the ID photo and before the certificate, so only the ID
        // photo's upload goes to the failing address.
        System.setProperty("tellazo.upload_host", QiniuHandler.upHost(server));
        RecyclerView certificates = verify.findViewById(R.id.rv_pic);
        waitUntil(() -> certificates.findViewHolderForAdapterPosition(0) != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        certificates.findViewHolderForAdapterPosition(0).itemView.performClick();
        takePhoto(verify);
        waitUntil(() -> certificates.getAdapter().getItemCount() == 2);
        // A later certificate upload that succeeded must not fill the front key.
        assertFalse(uploaded(verify, "frontQiuniuPath"));
    }

    @Test
    public void formWithoutIdPhotoIsNotSent() {
        Activity verify = verifyForm();
        click(verify, R.id.bt_commit);
        // With a valid ID number, the missing front photo is what gets refused.
        assertEquals("请完善正面身份证照片", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.et_idnumber, "12345");
        click(verify, R.id.bt_commit);
        // The photo is still missing here, yet the toast names the bad number: the ID number is
        // checked before the photos.
        assertEquals("无效身份证", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("user/toBeDesigner"));
    }

    @Test
    public void confirmationClosesOnFinish() {
        // Needs no login; the activity is built straight from its class.
        Activity done = launch(new Intent(RuntimeEnvironment.getApplication(), CommitDesignerSuccessActivity.class));
        assertEquals("提交成功", ((TextView) done.findViewById(cn.tellazo.dklibrary.R.id.tv_title)).getText().toString());
        click(done, R.id.bt_finish);
        // isFinishing is already true right after the click, so the screen finishes synchronously.
        assertTrue(done.isFinishing());
    }
}
