package cn.tellazo.store.ui.active;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class ActiveTest extends StoreTesting {
    @Test
    public void listShowsActivities() throws Exception {
        ARouter.getInstance().build("/store/ActiveListActivity").navigation();
        Activity list = followStartedActivity();
        ListView lv = list.findViewById(R.id.lv);
        waitUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        screenshot(list, "store-active-list");
    }
}
