package cn.tellazo.customroom.ui.custom_room.move_door;

import android.app.Activity;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The sliding-door editor (YM schemes) and its bottom edit bar. */
public class MoveDoorTest extends EditorTesting {
    @Test
    public void showsTheSchemesHole() throws Exception {
        Activity activity = openScheme("YM", 1800, 2400);
        settle();
        screenshot(activity, "custom_move_door");
        // the hole is drawn at the scheme's hole measures
        assertEquals(CustomRoomUtil.getScreenPx(1800), activity.findViewById(R.id.mRlCave).getLayoutParams().width);
    }

    @Test
    public void bottomEditShowsTheSizeLineCloserWhileSizesShow() {
        assertSizeLineCloser(openScheme("YM", 1800, 2400));
    }
}
