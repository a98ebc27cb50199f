/*
 * Exercises the store's address screens as user 1: the add and edit form with its area and street
 * pickers, the management list, the picker list and the default switch. Addresses are inserted as
 * rows in the server's store, and results are checked either on those same row objects after the
 * screen acts or on the last recorded call. Every test starts from an empty addresses table. The
 * picker helper waits until every wheel of the latest dialog holds data before confirming, because
 * the wheels are filled by server replies.
 */
package cn.tellazo.store.ui.address;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkui.wheelpicker.WheelPicker;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;
import cn.tellazo.store.ui.address.addresslist.AddressListActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Addresses: adding one through the area pickers, editing one, the three lists. */
public class AddressTest extends StoreTesting {
    /** The lists start empty (the seed's address aside). */
    @Before
    public void noAddresses() {
        // Clearing before each test keeps list contents and the empty panel predictable, so rows
        // added by one test never reach the next.
        server.store.table("addresses").clear();
    }

    /** A delivery address of user 1 on the server. */
    private static JsonObject address(String name, int isDefault) {
        // Everything but the name and default flag is fixed; the province, city, county and town
        // ids 1 to 4 match the region rows the pickers load, and county 3 is the region the
        // city-without-areas test edits.
        JsonObject row = new Gson().fromJson("{user_id:1, username:'" + name + "', phone:'13900000000', province:'北京市', province_id:1,"
                + " city:'北京市', city_id:2, county:'朝阳区', county_id:3, town:'建外街道', town_id:4, detail:'建国门外大街1号', code:'110105001'}", JsonObject.class);
        row.addProperty("is_default", isDefault);
        // Returns the inserted row itself, so later checks read what the server wrote into it.
        return server.store.insert("addresses", row);
    }

    /**
     * Turns a stored row into the AddressBean the edit form takes, with area_id set from the row's
     * id. That id is not in the literal, so the row must come from the store's insert.
     */
    private static AddressBean bean(JsonObject row) {
        AddressBean bean = new Gson().fromJson(row, AddressBean.class);
        bean.area_id = row.get("id").getAsString();
        return bean;
    }

    /** Confirms the latest picker dialog once all its wheels are filled from the server. */
    private static void confirmPicker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup wheels = dialog.findViewById(R.id.ll_wheel);
        waitUntil(() -> {
            // Only WheelPicker children count; any other view in ll_wheel is skipped, and one
            // wheel with an empty list holds the wait.
            for (int i = 0; i < wheels.getChildCount(); i++) {
                if (wheels.getChildAt(i) instanceof WheelPicker && ((WheelPicker) wheels.getChildAt(i)).getData().isEmpty()) return false;
            }
            return true;
        });
        // Confirming before the wheels are filled would take empty selections.
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void newAddressTakesAreaAndStreetFromThePickers() {
        login(1);
        Activity add = open("/address/ModityAddressActivity");
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000001");
        ((EditText) add.findViewById(R.id.et_address_detail)).setText("建国门外大街2号");
        add.findViewById(R.id.ll_address).performClick();
        // The first picker sets province, city and area, and the address text joins them with
        // single spaces.
        confirmPicker();
        assertEquals("北京市 北京市 朝阳区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
        // The street row only shows once an area is chosen, so it is waited for before it is
        // tapped.
        waitUntil(() -> add.findViewById(R.id.ll_street).isShown());
        add.findViewById(R.id.ll_street).performClick();
        confirmPicker();
        tap(add, "保存");
        waitUntil(() -> server.last("UserArea/add") != null);
        Map<String, String> sent = server.last("UserArea/add").fields;
        assertEquals("王五", sent.get("username"));
        assertEquals("朝阳区", sent.get("county"));
        assertEquals("建外街道", sent.get("town"));
        waitUntil(add::isFinishing);
    }

    @Test
    public void cityWithoutAreasIsTakenWithoutAreaOrStreet() {
        // Region 3 is detached by changing its stored row in place; the finally puts back parent 2
        // even when an assertion fails, so other tests keep the seeded tree.
        JsonObject area = server.store.find("regions", "id", 3);
        area.addProperty("parent_id", -1); // 北京市's one city is left without areas
        try {
            login(1);
            Activity add = open("/address/ModityAddressActivity");
            add.findViewById(R.id.ll_address).performClick();
            WheelPicker areas = ShadowDialog.getLatestDialog().findViewById(R.id.areaPicker);
            List<?> none = areas.getData();
            // The check is by reference: the list is empty before and after the reply, so isEmpty
            // could not tell that the reply has arrived.
            waitUntil(() -> areas.getData() != none); // the area reply hands the wheel its (empty) list
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            // The missing area leaves a trailing space after the two city-level names, and the
            // street row stays gone.
            assertEquals("北京市 北京市 ", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
            assertEquals(View.GONE, add.findViewById(R.id.ll_street).getVisibility());
        } finally {
            area.addProperty("parent_id", 2);
        }
    }

    @Test
    public void newAddressWithoutCityIsNotSent() {
        login(1);
        Activity add = open("/address/ModityAddressActivity");
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000001");
        // Kept by reference so assertSame shows that no new add call was recorded, whatever
        // earlier tests sent.
        Call before = server.last("UserArea/add");
        tap(add, "保存");
        assertEquals("城市信息不为空", ShadowToast.getTextOfLatestToast());
        assertSame(before, server.last("UserArea/add"));
    }

    @Test
    public void editSendsTheChangedAddress() {
        login(1);
        JsonObject row = address("张三", 0);
        // The bean goes in as a serializable extra, and the form must fill its fields from it.
        Activity edit = open(ARouter.getInstance().build("/address/ModityAddressActivity").withSerializable("AddressBean", bean(row)));
        assertEquals("张三", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_address_detail)).setText("建国门外大街9号");
        tap(edit, "保存");
        waitUntil(edit::isFinishing);
        // The server updated the very row object held here, so the new detail is read straight off
        // it.
        assertEquals("建国门外大街9号", row.get("detail").getAsString());
    }

    @Test
    public void managementListReturnsTheTappedAddressWhenPicking() throws Exception {
        login(1);
        address("张三", 1);
        address("李四", 0);
        // The fromConfirmOrder flag puts the management list in picking mode, where a tap sets the
        // result intent.
        Activity list = launch(AddressListActivity.class, new Intent().putExtra("fromConfirmOrder", true));
        waitForText(list, "李四");
        screenshotOnScreen(list, "store-address-list");
        tap(list, "李四");
        assertEquals("李四", ((AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("AddressBean")).username);
    }

    @Test
    public void managementListDeletesAnAddress() {
        login(1);
        JsonObject row = address("张三", 1);
        Activity list = launch(AddressListActivity.class, new Intent());
        waitForText(list, "张三");
        // With one address on screen, the single atll_delete found is that address's.
        list.findViewById(R.id.atll_delete).performClick();
        waitUntil(() -> server.last("UserArea/delete") != null && server.store.table("addresses").isEmpty());
    }

    @Test
    public void pickerListReturnsTheTappedAddress() throws Exception {
        login(1);
        address("张三", 1);
        Activity picker = open("/myAddress/MyAddressListActivity");
        waitForText(picker, "张三");
        screenshotOnScreen(picker, "store-address-picker");
        tap(picker, "张三");
        assertEquals("张三", ((AddressBean) shadowOf(picker).getResultIntent().getSerializableExtra("AddressBean")).username);
    }

    @Test
    public void pickerListWithoutAddressesShowsItsEmptyPanel() {
        login(1);
        Activity picker = open("/myAddress/MyAddressListActivity");
        // The empty panel is only checked once the list call is recorded, so it reflects the
        // server's empty reply.
        waitUntil(() -> server.last("UserArea/getList") != null && picker.findViewById(R.id.ll_empty).isShown());
    }

    @Test
    public void myAddressesSetAnotherDefault() {
        login(1);
        JsonObject first = address("张三", 1);
        JsonObject second = address("李四", 0);
        Activity mine = open("/address/AddressListActivity");
        waitForText(mine, "李四");
        RecyclerView rv = mine.findViewById(R.id.rv_address);
        // Position 1 is taken to be the second address inserted; its change-default control is
        // clicked.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linear_change_default).performClick();
        waitUntil(() -> second.get("is_default").getAsInt() == 1);
        // Making one address default also clears the flag on the previous default.
        assertEquals(0, first.get("is_default").getAsInt());
    }
}
