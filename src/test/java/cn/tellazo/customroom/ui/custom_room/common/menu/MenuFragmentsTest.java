/*
 * Tests the menus that the cloakroom and book cabinet editors show in their right bar. Each test
 * opens a fresh editor through the CustomRoomTesting helpers and clicks the button that shows a
 * menu. It then looks up the menu's fragment and checks either the number of listed items or their
 * names. Some tests also check that the rows are drawn, or read the last request the test server
 * recorded for a path to see which field selected the list. The click has to come before the
 * fragment lookup, because most menus only appear once their button is tapped.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.support.v4.app.FragmentActivity;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.menu.combine_conponent.CombineFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

/** The menus that the editors' right bar opens, with what they list (the server's catalogue or their fixed parts). */
public class MenuFragmentsTest extends CustomRoomTesting {
    @Test
    public void unitModulesAreTheServersModulesOfTheCabinetType() {
        FragmentActivity editor = openCloakRoomEditor();
        // No click is needed here: the modules menu is already showing when the cloakroom editor
        // opens. Exactly one module row is expected from the server.
        assertEquals(1, items(fragment(editor, MoudleFragment.class)).size());
        assertRowsShown(fragment(editor, MoudleFragment.class));
        // The modules request must carry scheme_type RQS, so the list depends on the cabinet type
        // and not on a shared catalogue.
        assertEquals("RQS", server.last("customized/getComponentsModule").fields.get("scheme_type"));
    }

    @Test
    public void singlePartsOfAWardrobe() {
        FragmentActivity editor = openCloakRoomEditor();
        click(editor, R.id.iv_module);
        // The list is compared in order, so reordering the fixed parts breaks this test.
        assertEquals(Arrays.asList("自定义衣柜横隔板", "自定义衣柜横隔板衣通杆", "自定义衣柜拉篮", "自定义衣柜裤抽"), names(fragment(editor, ComponentFragment.class)));
    }

    @Test
    public void combinedModulesComeFromTheServer() {
        FragmentActivity editor = openCloakRoomEditor();
        click(editor, R.id.iv_group_module);
        // The count is taken from the store's combines table rather than a constant, so added test
        // rows keep the test passing.
        assertEquals(server.store.table("combines").size(), items(fragment(editor, CombineFragment.class)).size());
    }

    @Test
    public void thingsInsideAWardrobeAreThoseOfItsClassification() {
        FragmentActivity editor = openCloakRoomEditor();
        // The inner things button only exists at the next step, so tv_next_step has to be clicked
        // first.
        click(editor, R.id.tv_next_step);
        click(editor, R.id.tv_cabinet_inner_things);
        assertEquals(Collections.singletonList("挂衣杆"), names(fragment(editor, ThingsFragment.class)));
        assertRowsShown(fragment(editor, ThingsFragment.class));
        // cabinet_type YG in the classify request is what ties the listed things to the wardrobe's
        // classification.
        assertEquals("YG", server.last("customized/itemClassify").fields.get("cabinet_type"));
    }

    @Test
    public void environmentGoodsAreAllDecorations() {
        FragmentActivity editor = openCloakRoomEditor();
        click(editor, R.id.tv_next_step);
        click(editor, R.id.tv_environment_things);
        assertEquals(Collections.singletonList("绿植盆栽"), names(fragment(editor, CabinetOutsideThingsFragment.class)));
        assertRowsShown(fragment(editor, CabinetOutsideThingsFragment.class));
    }

    @Test
    public void doorColoursOfTheLastStep() {
        FragmentActivity editor = openCloakRoomEditor();
        click(editor, R.id.iv_third_step);
        // the two colours that doors come in
        assertEquals(2, items(fragment(editor, OpenDoorCabinetColorFragment.class)).size());
        assertRowsShown(fragment(editor, OpenDoorCabinetColorFragment.class));
        // Only checks that a doorColor request was made, not what fields it carried.
        assertNotNull(server.last("customized/doorColor"));
    }

    @Test
    public void hingedDoorKinds() {
        FragmentActivity editor = openCloakRoomEditor();
        click(editor, R.id.iv_open_doors2);
        // European doors for a plain wardrobe, board doors for a combined one
        assertTrue(Arrays.asList("欧式门", "综合柜木板门").contains(names(fragment(editor, OpenDoorFragment.class)).get(0)));
        assertRowsShown(fragment(editor, OpenDoorFragment.class));
    }

    @Test
    public void doorKindsOfABookCabinet() {
        FragmentActivity editor = openBookCabinetEditor();
        click(editor, R.id.iv_open_doors3);
        List<String> kinds = names(fragment(editor, ZHDoorFragment.class));
        // This emptiness check is needed because containsAll on an empty list is true, so an empty
        // menu would otherwise pass the next line.
        assertFalse(kinds.isEmpty());
        // On failure, the message prints the names that were actually listed.
        assertTrue(kinds.toString(), Arrays.asList("综合柜木板门", "综合柜木框门", "综合柜铝合金门").containsAll(kinds));
    }

    @Test
    public void partsOfABookCabinetAtItsSecondStep() {
        FragmentActivity editor = openBookCabinetEditor();
        click(editor, R.id.iv_second_step);
        // The names are compared in order.
        assertEquals(Arrays.asList("综合柜双抽屉", "综合柜高抽屉", "综合柜酒架", "综合柜横隔板", "综合柜单抽屉"),
                names(fragment(editor, ZHGComponentFragment.class)));
    }
}
