package cn.tellazo.customroom.ui.custom_room.porch;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.EditorTesting;
import cn.tellazo.operation.pojo.CustomModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The porch cabinet editor (XGG), opened for the measures that its set-params screen passes. */
public class PorchTest extends EditorTesting {
    private static Activity open() {
        return openMeasures("/custom/PorchActivity", new CustomModel().setCabinetWidth(1200).setCabinetHeight(2400).setErrorrange(10));
    }

    @Test
    public void rightNavigationShowsEachStepsButtons() throws Exception {
        Activity activity = open();
        screenshot(activity, "custom_porch");
        assertEquals("1200", server.last("SchemeXGG/create").fields.get("width"));
        tap(activity, R.id.iv_first_step);
        assertTrue(shown(activity, R.id.iv_open_doors3));
        assertFalse(shown(activity, R.id.tv_last_step));
        tap(activity, R.id.tv_next_step);
        assertTrue(shown(activity, R.id.tv_complete));
        assertTrue(shown(activity, R.id.iv_cabinet_color));
        assertFalse(shown(activity, R.id.tv_next_step));
    }

    @Test
    public void topNavigationHighlightsTheStepTapped() {
        Activity activity = open();
        tap(activity, R.id.iv_second_step);
        int white = activity.getResources().getColor(R.color.white);
        assertEquals(white, ((TextView) activity.findViewById(R.id.iv_second_step)).getCurrentTextColor());
        assertTrue(white != ((TextView) activity.findViewById(R.id.iv_first_step)).getCurrentTextColor());
    }

    @Test
    public void firstStepOpensTheThreePorchDoors() {
        Activity activity = open();
        tap(activity, R.id.iv_first_step);
        XGGDoorFragment doors = fragment(((FragmentActivity) activity).getSupportFragmentManager(), XGGDoorFragment.class);
        RecyclerView list = doors.getView().findViewById(R.id.rv);
        assertEquals(3, list.getAdapter().getItemCount());
        // each door type is listed under its code
        assertEquals("001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
