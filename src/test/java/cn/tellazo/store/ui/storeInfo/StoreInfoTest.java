/*
 * Exercises the store pages against the test server's seed data. The store page is opened by route
 * with a supplier id, and the bad-record list and detail are launched directly with their extras;
 * each of these waits for a seeded string. The qualification page gets a list of picture
 * addresses. The test serves a generated PNG for each address and waits until every placeholder
 * has been replaced by it, then saves a screenshot.
 */
package cn.tellazo.store.ui.storeInfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;
import cn.tellazo.store.ui.storeInfo.badrecord.BadRecordActivity;
import cn.tellazo.store.ui.storeInfo.badrecord.BadRecordDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The store's info page, its qualifications and its bad records. */
public class StoreInfoTest extends StoreTesting {
    @Test
    public void storeShowsItsNameAndIntroduction() {
        // The supplier id travels as a string extra, and the test passes once the seeded name of
        // store 2 appears.
        Activity store = open(ARouter.getInstance().build("/store/StoreActivity").withString("supplier_id", "2"));
        waitForText(store, "木作工坊");
    }

    @Test
    public void badRecordsListTheStoresRecords() {
        Activity records = launch(BadRecordActivity.class, new Intent().putExtra("supplier_id", "2"));
        waitForText(records, "延迟发货");
    }

    @Test
    public void badRecordDetailShowsReasonAndSolution() {
        Activity record = launch(BadRecordDetailActivity.class, new Intent().putExtra("br_id", "1"));
        waitForText(record, "木材到货延迟");
    }

    @Test
    public void qualificationsShowOnePictureEach() throws Exception {
        // A 300 × 200 red bitmap, encoded as PNG, is the body served for both files; its 300-pixel
        // width is what later tells a loaded picture from the placeholder.
        Bitmap licence = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        licence.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        licence.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.on("files/licence.png", call -> png.toByteArray());
        server.on("files/permit.png", call -> png.toByteArray());
        // Both addresses point at the two routes registered on the test server just above.
        Activity pictures = launch(QualificationActivity.class, new Intent().putExtra("qualificaiton_list",
                new ArrayList<>(Arrays.asList(server.baseUrl() + "/files/licence.png", server.baseUrl() + "/files/permit.png"))));
        ViewGroup list = pictures.findViewById(R.id.ll_qualification);
        // Checked right after launch, so a view for each of the two addresses exists without
        // waiting for the downloads.
        assertEquals(2, list.getChildCount());
        // each picture, fetched from its address, replaces the placeholder
        waitUntil(() -> {
            // Advancing the looper clock by 300 ms each round lets delayed main-thread posts run;
            // waitUntil by itself only idles the looper without moving time forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            for (int i = 0; i < list.getChildCount(); i++) {
                Drawable shown = ((ImageView) list.getChildAt(i)).getDrawable();
                // A drawable that is not a bitmap, or a bitmap of another width, means that slot
                // still shows its placeholder, so the condition fails and the wait repeats.
                if (!(shown instanceof BitmapDrawable) || ((BitmapDrawable) shown).getBitmap().getWidth() != 300) return false;
            }
            return true;
        });
        screenshot(pictures, "store-qualifications");
    }
}
