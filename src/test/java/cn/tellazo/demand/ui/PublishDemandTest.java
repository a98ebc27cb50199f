/*
 * Robolectric tests for the demand publishing form. Each test picks a demand_type and a
 * CustomModel of sizes, opens the form through the router, fills the same fields and presses next.
 * It then reads the release request the test server recorded and the demand the server stored.
 * form logs in and opens; openForm waits for the colour list to bind, which fill needs; publish
 * presses next and checks the shared parts of the result before each test checks its own scheme
 * fields. Refusal tests instead read the latest toast and expect no release request at the named
 * path.
 */
package cn.tellazo.demand.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import cn.tellazo.demand.DemandScreens;
import cn.tellazo.demand.R;
import cn.tellazo.demand.ui.publish_demand.PublishDemandActivity2;
import cn.tellazo.demand.ui.publish_demand_payment.PublishDemandPaymentActivity;
import cn.tellazo.operation.pojo.CustomModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a demand (route /demand/PublishDemandActivity): the form each cabinet type's view delegate shows, and its release call. */
public class PublishDemandTest extends DemandScreens {
    /**
     * Logs in as OWNER first; aLoggedOutUserIsSentToLogIn calls openForm directly so the form
     * opens for a guest.
     */
    private static Activity form(int demandType, CustomModel model) {
        login(OWNER);
        return openForm(demandType, model);
    }

    private static Activity openForm(int demandType, CustomModel model) {
        // The model travels as a Parcelable extra under the key "demand_modle", and demand_type
        // chooses which cabinet's form and release path the screen uses.
        Activity activity = open(ARouter.getInstance().build("/demand/PublishDemandActivity")
                .withInt("demand_type", demandType).withParcelable("demand_modle", model));
        RecyclerView colors = activity.findViewById(R.id.rv_colors);
        // fill clicks the view of the colour row at position 0, and
        // findViewHolderForAdapterPosition returns null until that row is bound, so without this
        // wait fill would throw a NullPointerException.
        waitUntil(() -> colors.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    /** Fills the form the user would: title, budget, sizes of the room, description, the first colour. */
    private static void fill(Activity activity) {
        set(activity, R.id.et_title, "书房要一面书墙");
        set(activity, R.id.et_cost_min, "3000");
        set(activity, R.id.et_cost_max, "5000");
        set(activity, R.id.et_enviro_width, "3200");
        set(activity, R.id.et_enviro_height, "2700");
        set(activity, R.id.et_desc, "顶天立地，留出书桌位置");
        click(((RecyclerView) activity.findViewById(R.id.rv_colors)).findViewHolderForAdapterPosition(0).itemView);
    }

    private static void set(Activity activity, int id, String text) {
        // Not every form has every field; a missing id gives null and is skipped, so one fill
        // serves every cabinet type.
        EditText field = activity.findViewById(id);
        if (field != null) field.setText(text);
    }

    /** Sends the form and follows to the payment screen; answers the release call's demand. */
    private static JsonObject publish(Activity activity, String path) {
        // The wait gives the release call time to finish before the started route is read, and
        // that route must be the payment screen.
        click(activity.findViewById(R.id.tv_next));
        waitUntil(() -> nextRoute() != null);
        assertEquals(PublishDemandPaymentActivity.class.getName(), nextRoute());
        // The request recorded at the given path must carry the title typed by fill, which ties
        // the call to this form.
        assertEquals("书房要一面书墙", server.last(path).fields.get("title"));
        // The demand is looked up in the server's store by that same title; its user_id must be 2
        // and its cost_min the 3000 that fill typed into et_cost_min.
        JsonObject demand = server.store.find("demands", "title", "书房要一面书墙");
        assertEquals(2, demand.get("user_id").getAsInt());
        assertEquals(3000, demand.get("cost_min").getAsInt());
        return demand;
    }

    @Test
    public void inWallSlidingDoorWardrobeWithAPhotoOfTheRoom() throws Exception {
        // Hole type 1, a 2400 wide hole, 2600 to the top, two doors of height 2400 and colour "1";
        // the stored demand must keep the hole width 2400 as scheme_hole_width.
        CustomModel model = new CustomModel().setHoleType(1).setHoleWidth(2400).setHoleTopLevelHeight(2600).setDoorHeight(2400).setDoorNum(2).setSKColor("1");
        Activity activity = form(2, model);
        fill(activity);
        // A real 8 by 8 PNG is written to a temp file so the upload has an image file to read.
        File photo = File.createTempFile("room", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((PublishDemandActivity2) activity).uploadQiniu(photo.getPath());
        RecyclerView photos = activity.findViewById(R.id.rv_up_photoes);
        // Next is pressed only once the photo list holds more than one item, so the uploaded photo
        // is in place; img_src_list is then checked to be non-empty.
        waitUntil(() -> photos.getAdapter().getItemCount() > 1);
        screenshot(activity, "demand-publish-in-wall");
        JsonObject demand = publish(activity, "demand/RQSRelease");
        assertEquals("RQS", demand.get("scheme_type").getAsString());
        assertEquals(2400, demand.get("scheme_hole_width").getAsInt());
        assertEquals("044", demand.get("scheme_color_no").getAsString());
        assertTrue(demand.get("img_src_list").getAsString().length() > 0);
    }

    @Test
    public void inWallNeedsAPhotoOfTheRoom() {
        // No photo is added here, so the in-wall form refuses at next: the toast asks for the
        // environment photo and no RQSRelease request is recorded.
        Activity activity = form(2, new CustomModel().setHoleWidth(2400));
        fill(activity);
        click(activity.findViewById(R.id.tv_next));
        assertEquals("环境照片不能为空.", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("demand/RQSRelease"));
    }

    @Test
    public void slidingDoors() {
        // Hole type 2 with three 1800 by 2400 doors; the door count comes back as the string "3",
        // not as a number.
        Activity activity = form(16, new CustomModel().setHoleType(2).setDoorWidth(1800).setDoorHeight(2400).setDoorNum(3));
        fill(activity);
        assertEquals("3", publish(activity, "demand/YMRelease").get("scheme_door_count").getAsString());
    }

    @Test
    public void slidingDoorsForAFixedBudget() {
        Activity activity = form(16, new CustomModel().setHoleType(2).setDoorWidth(1800).setDoorHeight(2400).setDoorNum(3));
        fill(activity);
        set(activity, R.id.et_cost_max, "3000");
        // et_cost_max has just been set to 3000, equal to the minimum 3000 that fill typed; equal
        // bounds are accepted and cost_max is stored as 3000, while a maximum below the minimum is
        // refused.
        assertEquals(3000, publish(activity, "demand/YMRelease").get("cost_max").getAsInt());
    }

    @Test
    public void hingedDoorWardrobe() {
        Activity activity = form(8, new CustomModel().setCabinetWidth(1600).setCabinetHeight(2400).setCabinetThick(600));
        fill(activity);
        JsonObject demand = publish(activity, "demand/BZRelease");
        assertEquals(1600, demand.get("scheme_width").getAsInt());
        // scheme_width comes from the model's cabinet width 1600, and env_width from the 3200
        // typed into et_enviro_width.
        assertEquals(3200, demand.get("env_width").getAsInt());
    }

    @Test
    public void outOfWallWardrobe() {
        Activity activity = form(4, new CustomModel().setCabinetWidth(2000).setCabinetHeight(2400));
        fill(activity);
        assertEquals("QW", publish(activity, "demand/QWRelease").get("scheme_type").getAsString());
    }

    @Test
    public void bookCabinet() {
        Activity activity = form(64, new CustomModel().setCabinetWidth(1800).setCabinetHeight(2200).setCabinetThick(350));
        fill(activity);
        assertEquals(1800, publish(activity, "demand/ZHGCWSNRelease").get("scheme_width").getAsInt());
    }

    @Test
    public void bookCabinetWithWritingTable() {
        Activity activity = form(32, new CustomModel().setCabinetWidth(2400).setCabinetHeight(2200).setS_type("1"));
        fill(activity);
        // The writing-table variant (type 32) posts to ZHGSJSCRelease and is stored with
        // scheme_type "ZH-SJSC".
        assertEquals("ZH-SJSC", publish(activity, "demand/ZHGSJSCRelease").get("scheme_type").getAsString());
    }

    @Test
    public void tvStand() {
        Activity activity = form(128, new CustomModel().setCabinetWidth(3000).setCabinetHeight(2400).setTv_size(65).setTv_type("GS").setS_type("1"));
        fill(activity);
        JsonObject demand = publish(activity, "demand/ZHGYYSTRelease");
        assertEquals(65, demand.get("tv_size").getAsInt());
        assertEquals("GS", demand.get("tv_type").getAsString());
    }

    /** Each form's publish click checks the login first: book cabinet, TV stand, sliding doors, in-wall, hinged door, out-of-wall. */
    @Test
    public void aLoggedOutUserIsSentToLogIn() {
        // Demand type and release path for each form, kept as strings so form[0] can also serve as
        // the assertion message that names the failing form.
        String[][] forms = {{"64", "demand/ZHGCWSNRelease"}, {"128", "demand/ZHGYYSTRelease"}, {"16", "demand/YMRelease"},
                {"2", "demand/RQSRelease"}, {"8", "demand/BZRelease"}, {"4", "demand/QWRelease"}};
        for (String[] form : forms) {
            // openForm, not form, so no one is logged in; one model with a cabinet width and a
            // tv_type is used for every type.
            Activity activity = openForm(Integer.parseInt(form[0]), new CustomModel().setCabinetWidth(1800).setTv_type("GS"));
            fill(activity);
            click(activity.findViewById(R.id.tv_next));
            waitUntil(() -> nextRoute() != null);
            // With a message as first argument, a failure names the demand type; each form must
            // route to the login screen and send no release request.
            assertEquals(form[0], "cn.tellazo.user.ui.login.LoginActivity", nextRoute());
            assertNull(form[1], server.last(form[1]));
            // Takes this form's login intent off the application's queue of started activities
            // before the next form is opened.
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    @Test
    public void aBudgetUpsideDownIsRefused() {
        Activity activity = form(8, new CustomModel().setCabinetWidth(1600));
        fill(activity);
        set(activity, R.id.et_cost_max, "1000");
        // fill typed a minimum of 3000 and the maximum was then lowered to 1000, so next shows the
        // range toast and no BZRelease request is recorded.
        click(activity.findViewById(R.id.tv_next));
        assertEquals("成本区间的最大值不能小于最小值.", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("demand/BZRelease"));
    }

    /** The second publish screen (publish_demand2), which the route table does not name, has no form yet. */
    @Test
    public void theUnroutedSecondPublishScreenOpensEmpty() {
        // Launched by class with an Intent rather than through the router; it must stay open, yet
        // it has no et_title field.
        Activity activity = launch(cn.tellazo.demand.ui.publish_demand2.PublishDemandActivity.class,
                new android.content.Intent().putExtra("demand_type", 2));
        assertFalse(activity.isFinishing());
        assertNull(activity.findViewById(R.id.et_title));
    }
}
