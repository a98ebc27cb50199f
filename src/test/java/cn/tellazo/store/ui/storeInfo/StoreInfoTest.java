package cn.tellazo.store.ui.storeInfo;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;
import cn.tellazo.store.ui.storeInfo.badrecord.BadRecordActivity;
import cn.tellazo.store.ui.storeInfo.badrecord.BadRecordDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

/** The store's info page, its qualifications and its bad records. */
public class StoreInfoTest extends StoreTesting {
    @Test
    public void storeShowsItsNameAndIntroduction() {
        // The supplier id goes to the store page as a string.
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
    public void qualificationsShowOnePictureEach() {
        // Two picture addresses on the server must give two children in the qualification layout.
        Activity pictures = launch(QualificationActivity.class, new Intent().putExtra("qualificaiton_list",
                new ArrayList<>(Arrays.asList(server.baseUrl() + "/files/licence.png", server.baseUrl() + "/files/permit.png"))));
        assertEquals(2, ((ViewGroup) pictures.findViewById(R.id.ll_qualification)).getChildCount());
    }
}
