/*
 * Tests the BZ scheme editor, opened at 1600 by 2400 through EditorTesting's openScheme. Its
 * laid-out cabinet is checked, along with the shared step, top navigation and size line checks
 * that the other editors also run.
 */
package cn.tellazo.customroom.ui.custom_room.open_standar;

import android.app.Activity;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The OpenStandard editor (BZ schemes) with its navigation and edit fragments. */
public class OpenStandardTest extends EditorTesting {
    @Test
    public void showsTheSchemesCabinet() throws Exception {
        Activity activity = openScheme("BZ", 1600, 2400);
        screenshot(activity, "custom_open_standar");
        // one column, holding its side boards and its two cells
        ViewGroup container = activity.findViewById(R.id.ll_container);
        assertEquals(1, container.getChildCount());
        // Five children in the single column: its side boards plus its two cells.
        assertEquals(5, ((ViewGroup) container.getChildAt(0)).getChildCount());
    }

    @Test
    public void rightNavigationShowsEachStepsButtons() {
        Activity activity = openScheme("BZ", 1600, 2400);
        // The step button checks come from EditorTesting, so they are the same for every editor
        // that uses them.
        assertStepButtons(activity);
    }

    @Test
    public void topNavigationJumpsToAStep() {
        assertTopNavigationJumps(openScheme("BZ", 1600, 2400));
    }

    @Test
    public void bottomEditShowsTheSizeLineCloserWhileSizesShow() {
        assertSizeLineCloser(openScheme("BZ", 1600, 2400));
    }
}
