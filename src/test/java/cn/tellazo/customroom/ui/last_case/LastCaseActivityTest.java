package cn.tellazo.customroom.ui.last_case;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Past cases: a refresh on opening fills the list. */
public class LastCaseActivityTest extends CustomRoomTesting {
    @Test
    public void theOpeningRefreshListsThePastCases() {
        Activity activity = open(ARouter.getInstance().build("/custom/LastCaseActivity"));
        later(300);
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // The wait ends on the first non-empty list, so that first fill must already hold every
        // item.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The list must match the adapter's mock data in size.
        assertEquals(LastCaseAdapter.mockDatas().size(), list.getAdapter().getItemCount());
    }
}
