/*
 * Tests the bars around the editors' room. Each test drives real clicks on an opened editor and
 * checks the result. Results are read from fragment visibility, the data model, the next started
 * intent, the latest popup window or the requests recorded by the test server. The cloakroom
 * editor is used for the menu, colour and 3D checks, and the book cabinet editor for
 * recommendations and the left wall.
 */
package cn.tellazo.customroom.ui.custom_room.common.navigation;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.tellazo.customroom.CustomRoomTesting;
import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.menu.MoudleFragment;
import cn.tellazo.customroom.ui.custom_room.common.menu.OpenDoorCabinetColorFragment;
import cn.tellazo.customroom.widget.popup.modules.PopBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four bars around the editors' room: menus, colours, steps, 3D. */
public class NavigationFragmentsTest extends CustomRoomTesting {
    @Test
    public void aSecondTapOnAMenuButtonClosesItsMenu() {
        FragmentActivity editor = openCloakRoomEditor();
        MoudleFragment modules = fragment(editor, MoudleFragment.class);
        // The modules menu starts out visible, and iv_group_board toggles it: the first tap hides
        // it, the second shows it again.
        assertTrue(modules.isVisible());
        click(editor, R.id.iv_group_board);
        assertFalse(modules.isVisible());
        click(editor, R.id.iv_group_board);
        assertTrue(modules.isVisible());
    }

    @Test
    public void theLeftBarSetsTheWallColourPickedFromTheServersColours() {
        FragmentActivity editor = openCloakRoomEditor();
        click(editor, R.id.iv_color_wall);
        OpenDoorCabinetColorFragment walls = fragment(editor, OpenDoorCabinetColorFragment.class);
        List<PopBean> colours = items(walls);
        // Compared against the wall_colors table size, so the menu lists every stored wall colour.
        assertEquals(server.store.table("wall_colors").size(), colours.size());
        // The click goes straight to the fragment with a null view, so no row has to be laid out.
        // Picking position 1 is expected to set the wall colour id to 2.
        walls.onItemClick(null, colours.get(1), 1);
        assertEquals(2, ((BZCustomRoomActivity<?>) editor).getDataModel().getScheme_wall_color_id());
    }

    @Test
    public void theTopBar3DButtonSavesTheCabinetAndShowsIt() {
        FragmentActivity editor = openCloakRoomEditor();
        click(editor, R.id.iv_bigbang_choice);
        // The 3D button starts another activity, and nextIntent hands back the intent it started.
        Intent show = nextIntent();
        assertEquals("cn.tellazo.customroom.ui.custom_room.BigBangActivity", show.getComponent().getClassName());
        String id = editor.getIntent().getStringExtra("scheme_id");
        // The update request and the started intent must both carry the editor's own scheme_id, so
        // that the scheme which was saved is the one shown.
        assertEquals(id, server.last("SchemeRQS/update").fields.get("scheme_id"));
        assertEquals(id, show.getStringExtra("scheme_id"));
        assertEquals("3d", show.getStringExtra("type"));
    }

    @Test
    public void theBottomBarOfACloakroomHasNoRecommendedCases() {
        FragmentActivity editor = openCloakRoomEditor();
        // The button is hidden, not just disabled.
        assertEquals(View.GONE, editor.findViewById(R.id.iv_recommended).getVisibility());
    }

    @Test
    public void theBottomBarRecommendsWorksOfTheSameKind() {
        FragmentActivity editor = openBookCabinetEditor();
        click(editor, R.id.iv_recommended);
        // The popup comes from Robolectric's shadow of the application, which keeps the most
        // recently shown popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView cases = popup.getContentView().findViewById(R.id.rv_cases);
        // The cases adapter fills in after the request returns, so the test waits for at least one
        // item before asserting.
        waitUntil(() -> cases.getAdapter() != null && cases.getAdapter().getItemCount() > 0);
        assertTrue(popup.isShowing());
        // The book cabinet asks for recommended works with scheme_type ZH-CWSN.
        assertEquals("ZH-CWSN", server.last("customized/recommendWork").fields.get("scheme_type"));
        assertEquals(1, cases.getAdapter().getItemCount());
    }

    @Test
    public void theTopBarAddsAndRemovesTheLeftWall() {
        FragmentActivity editor = openBookCabinetEditor();
        TextView toggle = editor.findViewById(R.id.tv_add_left_wall);
        // Each click flips both the button text and the left wall's visibility; two clicks bring
        // both back to where they started.
        toggle.performClick();
        assertEquals("删除左墙", toggle.getText().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rl_wall_left).getVisibility());
        toggle.performClick();
        assertEquals("添加左墙", toggle.getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.rl_wall_left).getVisibility());
    }
}
