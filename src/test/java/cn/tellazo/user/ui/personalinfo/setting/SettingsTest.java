/*
 * Opens the settings screen and the pages reached from it by ARouter route, and checks each one
 * against the test server's recorded calls and stored rows or against toasts and dialogs. Logout
 * goes through a confirmation dialog and clears the server-side token. The version check reads an
 * inserted app_versions row and hands its download address to a started activity. The help post,
 * the partner grid and the talking list are compared with their sources, and the join-us form and
 * its rows answer with the building toast.
 */
package cn.tellazo.user.ui.personalinfo.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.user.R;
import cn.tellazo.user.UserTesting;
import cn.tellazo.user.ui.personalinfo.setting.partner.PartnerAdapter;
import cn.tellazo.user.ui.personalinfo.setting.talking.TalkingAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and the screens reached from it and from the profile tab: help, quality, join us, mall notice, partners, talking. */
public class SettingsTest extends UserTesting {

    /**
     * Text of the TextView with this id; it throws ClassCastException if the id names another kind
     * of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsLogsTheUserOut() {
        login(1);
        Activity settings = open("/user/SettingActivity");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_logout).getVisibility());
        click(settings, R.id.tv_logout);
        // The confirmation is the latest dialog shown; tapping its confirm view, which comes from
        // the library's layout, sends the logout request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(cn.tellazo.dklibrary.R.id.now_full_tv).performClick();
        waitUntil(() -> server.last("index/logout") != null);
        waitUntil(() -> !loggedIn());
        // The logout handler removes the token from the user row, so afterwards the row has no
        // token key at all.
        assertFalse(server.store.find("users", "id", 1).has("token"));
    }

    @Test
    public void versionCheckOpensTheNewVersionsDownload() {
        // A row with version_code 999 is what the check is expected to offer; its download_url is
        // what the test later finds in the started intent.
        server.store.insert("app_versions", new Gson().fromJson("{client_type:'0', version_code:999, is_force_update:0,"
                + " download_url:'https://download.example.com/app.apk', update_info:'新版本'}", JsonObject.class));
        Activity settings = open("/user/SettingActivity");
        click(settings, R.id.ll_version_check);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(cn.tellazo.dklibrary.R.id.now_full_tv).performClick();
        // Confirming the dialog starts an activity whose data string is the row's download_url.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://download.example.com/app.apk", install.getDataString());
    }

    @Test
    public void settingsHidesLogoutWhenLoggedOut() {
        Activity settings = open("/user/SettingActivity");
        // Without a login the logout entry is GONE rather than INVISIBLE, so it takes no space.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_logout).getVisibility());
    }

    @Test
    public void helpDetailShowsThePost() {
        Activity help = open(ARouter.getInstance().build("/user/HelpDetailActivity").withInt("id", 2));
        waitUntil(() -> server.last("help_center/getPostDetail") != null);
        waitUntil(() -> text(help, R.id.tv_content).length() > 0);
        // The id extra is an int on the route but reaches the server as the form field "2".
        assertEquals("2", server.last("help_center/getPostDetail").fields.get("id"));
        assertEquals(server.store.find("help_posts", "id", 2).get("content").getAsString(), text(help, R.id.tv_content));
    }

    @Test
    public void mallNoticeOpensQualityGuaranteeAndStoreSettling() {
        Activity notice = open("/user/MallNoticeActivity");
        click(notice, R.id.ll_store_settled);
        // The store-settling row answers with a dialog, while the quality row starts an activity
        // whose title is read from the library's shared title view.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(notice, R.id.ll_qa);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity quality = followStartedActivity();
        assertEquals(QualityGuaranteeActivity.class, quality.getClass());
        assertEquals("品质保证", text(quality, cn.tellazo.dklibrary.R.id.tv_title));
    }

    @Test
    public void joinUsFormIsNotOpenYet() {
        Activity resume = open("/user/ResumeActivity");
        click(resume, R.id.tv_submit);
        assertEquals(RuntimeEnvironment.getApplication().getString(cn.tellazo.dklibrary.R.string.building), ShadowToast.getTextOfLatestToast());
        // The submit tap must make no request of any kind, not just none to one endpoint.
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void joinUsRowsAnswerATapOnTheViewBesideTheirText() {
        Activity resume = open("/user/ResumeActivity");
        // For each label, the view that takes the tap is the next sibling in the same row; tapping
        // that sibling must give the building toast.
        for (int id : new int[]{R.id.tv_school_record, R.id.tv_work_year, R.id.tv_city}) {
            ViewGroup row = (ViewGroup) resume.findViewById(id).getParent();
            // Clearing toasts each round keeps one row's toast from satisfying the next row's
            // check.
            ShadowToast.reset();
            click(resume, row.getChildAt(row.indexOfChild(resume.findViewById(id)) + 1).getId());
            assertEquals(RuntimeEnvironment.getApplication().getString(cn.tellazo.dklibrary.R.string.building), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void partnersAreShownInAGrid() {
        Activity partners = open("/user/PartnerActivity");
        RecyclerView grid = partners.findViewById(R.id.rv);
        // The expected count comes from the adapter's static mockDatas() list.
        assertEquals(PartnerAdapter.mockDatas().size(), grid.getAdapter().getItemCount());
    }

    @Test
    public void talkingLoadsMessagesAndRefusesEmptyText() {
        Activity talking = open("/user/TalkingActivity");
        RecyclerView messages = talking.findViewById(R.id.swipe_target);
        assertEquals(TalkingAdapter.mockDatas().size(), messages.getAdapter().getItemCount());
        click(talking, R.id.tv_send);
        // Sending with an empty input is refused with a toast.
        assertEquals("内容不能为空.", ShadowToast.getTextOfLatestToast());
    }
}
