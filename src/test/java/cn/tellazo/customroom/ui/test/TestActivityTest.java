package cn.tellazo.customroom.ui.test;

import android.app.Activity;
import android.view.ViewGroup;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The developers' test screen: twenty strips built off the main thread. */
public class TestActivityTest extends CustomRoomTesting {
    @Test
    public void showsTwentyStrips() throws InterruptedException {
        Activity activity = open(ARouter.getInstance().build("/custom/TestActivity"));
        ViewGroup strips = activity.findViewById(R.id.ll_fred);
        // The screen adds the strips from its io thread: the main looper stays still meanwhile, so
        // that no layout pass on the main thread runs beside that add.
        for (int i = 0; i < 500 && strips.getChildCount() == 0; i++) Thread.sleep(20);
        // The loop allows up to 500 × 20 ms = 10 s. If no strip row has come by then, the first
        // child is null and this line fails on it. The twenty strips sit inside that first child.
        assertEquals(20, ((ViewGroup) strips.getChildAt(0)).getChildCount());
    }
}
