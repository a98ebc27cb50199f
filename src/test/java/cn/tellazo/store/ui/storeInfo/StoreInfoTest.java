package cn.tellazo.store.ui.storeInfo;

import android.app.Activity;
import android.content.Intent;

import cn.tellazo.store.StoreTesting;
import cn.tellazo.store.ui.storeInfo.badrecord.BadRecordActivity;
import cn.tellazo.store.ui.storeInfo.badrecord.BadRecordDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

/** The store's info page, its qualifications and its bad records. */
public class StoreInfoTest extends StoreTesting {
    @Test
    public void storeShowsItsNameAndIntroduction() {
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
    public void qualificationsShowTheGivenPictures() {
        Activity pictures = launch(QualificationActivity.class, new Intent().putExtra("qualificaiton_list",
                new ArrayList<>(Collections.singletonList(server.baseUrl() + "/files/licence.png"))));
        waitUntil(() -> !pictures.isFinishing());
    }
}
