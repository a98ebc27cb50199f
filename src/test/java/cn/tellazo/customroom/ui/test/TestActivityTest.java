package cn.tellazo.customroom.ui.test;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The developers' test screen: twenty strips built off the main thread. */
public class TestActivityTest extends CustomRoomTesting {
    @Test
    public void showsTwentyStrips() {
        Activity activity = open(ARouter.getInstance().build("/custom/TestActivity"));
        ViewGroup strips = activity.findViewById(R.id.ll_fred);
        waitUntil(() -> strips.getChildCount() > 0);
        assertEquals(20, ((ViewGroup) strips.getChildAt(0)).getChildCount());
        // the screen logs the thread that added the strips: the main thread, which owns the views
        List<ShadowLog.LogItem> threads = ShadowLog.getLogsForTag("call");
        assertEquals(Looper.getMainLooper().getThread().getName(), threads.get(threads.size() - 1).msg);
    }
}
