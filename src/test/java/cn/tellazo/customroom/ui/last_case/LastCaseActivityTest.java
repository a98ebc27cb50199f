package cn.tellazo.customroom.ui.last_case;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import static org.junit.Assert.assertEquals;

/** Past cases: a refresh on opening fills the list. */
public class LastCaseActivityTest extends CustomRoomTesting {
    @Test
    public void theOpeningRefreshListsThePastCases() {
        Activity activity = open(ARouter.getInstance().build("/custom/LastCaseActivity"));
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // the list hears of each change on the thread that made it: the main thread, which owns the views
        Set<Thread> changers = new CopyOnWriteArraySet<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changers.add(Thread.currentThread());
            }
        });
        later(300);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(LastCaseAdapter.mockDatas().size(), list.getAdapter().getItemCount());
        assertEquals(Collections.singleton(Looper.getMainLooper().getThread()), changers);
    }
}
