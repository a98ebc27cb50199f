package cn.tellazo.customroom.ui.custom_room.out_wall_move_door;

import android.app.Activity;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The OutWallMoveDoor editor (QW schemes) with its navigation and edit fragments. */
public class OutWallMoveDoorTest extends EditorTesting {
    @Test
    public void showsTheSchemesCabinet() throws Exception {
        Activity activity = openScheme("QW", 2000, 2400);
        screenshot(activity, "custom_out_wall_move_door");
        assertTopBar(activity);
        // two outer side boards, one inner side board and the two cells between them
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.ll_container)).getChildCount());
    }

    @Test
    public void rightNavigationShowsEachStepsButtons() {
        Activity activity = openScheme("QW", 2000, 2400);
        assertStepButtons(activity);
    }

    @Test
    public void topNavigationJumpsToAStep() {
        assertTopNavigationJumps(openScheme("QW", 2000, 2400));
    }

    @Test
    public void bottomEditShowsTheSizeLineCloserWhileSizesShow() {
        assertSizeLineCloser(openScheme("QW", 2000, 2400));
    }
}
