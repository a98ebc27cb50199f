/*
 * Checks the cart as its routed screen, as the main screen's tab and as the standalone
 * ShopCarActivity, each against one cart row in the fake server's store. The cart helper opens the
 * route and waits for that single row. secondSpecTapped opens the row's choice dialog and taps its
 * second entry without confirming. The same update endpoint is called more than once, so update
 * requests are detected by comparing the latest recorded call by reference with the one seen
 * before the action.
 */
package cn.tellazo.furniture.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.tellazo.furniture.FurnitureTesting;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.yjzp.activity.ConfirmOrderActivity;
import cn.tellazo.user.ui.login.LoginActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.Call;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** The cart: as its own screen (route /app/ShopCarActivity), as the main screen's tab, and the older ShopCarActivity. */
public class ShopCarTest extends FurnitureTesting {
    /**
     * next() picks up the activity the route started; one row in the list marks the cart answer as
     * bound.
     */
    private static Activity cart() {
        ARouter.getInstance().build("/app/ShopCarActivity").navigation();
        Activity cart = next();
        RecyclerView goods = cart.findViewById(R.id.rv_goods_list);
        waitUntil(() -> goods.getAdapter().getItemCount() == 1);
        return cart;
    }

    @Test
    public void cartSettlesTheChosenGoods() {
        login(1);
        Activity cart = cart();
        ((CheckBox) cart.findViewById(R.id.all_select_cb)).setChecked(true);
        // 2599.00 is the total for the single row once everything is selected.
        assertEquals("2599.00", ((TextView) cart.findViewById(R.id.total_money_tv)).getText().toString());
        tap(cart.findViewById(R.id.pay_btn));
        Intent order = nextIntent();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order page receives the selected row ids, here only row 1.
        assertEquals("1", order.getStringExtra("shop_car_ids"));
    }

    /** Opens the spec (or colour) dialog of the cart's row and taps its second choice. */
    private static Dialog secondSpecTapped(RecyclerView goods) {
        // The dialog is created by the tap, so the latest dialog is this one; its grid fills
        // later, hence the wait for both choices.
        tap(row(goods, 0).findViewById(R.id.change_param_frame));
        Dialog specs = ShadowDialog.getLatestDialog();
        ViewGroup grid = specs.findViewById(R.id.grid_view);
        waitUntil(() -> grid.getChildCount() == 2);
        tap(grid.getChildAt(1).findViewById(R.id.item_ll));
        return specs;
    }

    /** A spec tapped in the change dialog reaches the cart entry only when confirmed. */
    @Test
    public void cartChangesTheSpecOnConfirm() {
        login(1);
        Activity cart = cart();
        RecyclerView goods = cart.findViewById(R.id.rv_goods_list);
        // Tapped and then cancelled, so the total below must stay unchanged.
        secondSpecTapped(goods).cancel();
        ((CheckBox) cart.findViewById(R.id.all_select_cb)).setChecked(true);
        assertEquals("2599.00", ((TextView) cart.findViewById(R.id.total_money_tv)).getText().toString());
        Dialog specs = secondSpecTapped(goods);
        // Kept so the update sent by confirm can be told apart by reference from earlier ones.
        Call before = server.last("MyDecorateProductCart/update");
        tap(tapTarget(specs.getWindow().getDecorView(), "确定"));
        waitUntil(() -> server.last("MyDecorateProductCart/update") != before);
        // The second choice's standard id is sent only after confirm.
        assertEquals("2", server.last("MyDecorateProductCart/update").fields.get("standard_id"));
    }

    /** A colour tapped and then cancelled is not sent with the row's next count change. */
    @Test
    public void cartKeepsItsColourWhenTheChangeIsCancelled() {
        login(1);
        JsonObject row = server.store.find("cart", "id", 1);
        // Changed in the store before the cart loads, so the row arrives with from 3.
        row.addProperty("from", 3);
        Activity cart = cart();
        RecyclerView goods = cart.findViewById(R.id.rv_goods_list);
        secondSpecTapped(goods).cancel();
        Call before = server.last("MyDecorateProductCart/update");
        // A count change sends an update, which would carry any colour left over from the
        // cancelled dialog.
        tap(row(goods, 0).findViewById(R.id.add_num_tv));
        waitUntil(() -> server.last("MyDecorateProductCart/update") != before);
        row.addProperty("from", 1);
        row.addProperty("count", 1);
        // The colour id sent is still 1 and not the cancelled choice.
        assertEquals("1", server.last("MyDecorateProductCart/update").fields.get("color_id"));
    }

    @Test
    public void cartDeletesInEditMode() {
        login(1);
        Activity cart = cart();
        // In edit mode, the pay button deletes the selected rows after a confirm dialog.
        tap(cart.findViewById(R.id.edit_tv));
        ((CheckBox) cart.findViewById(R.id.all_select_cb)).setChecked(true);
        tap(cart.findViewById(R.id.pay_btn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(cn.tellazo.dklibrary.R.id.now_full_tv));
        waitUntil(() -> cart.findViewById(R.id.nodata_normal_ll).getVisibility() == View.VISIBLE);
        // The store's cart table is emptied, matching the empty view on screen.
        assertEquals(0, server.store.table("cart").size());
    }

    @Test
    public void cartSendsAGuestToLogin() {
        ARouter.getInstance().build("/app/ShopCarActivity").navigation();
        // No login: the cart screen opens and then starts the login screen.
        next();
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void cartTabOfTheMainScreen() {
        login(1);
        MainActivity main = launch(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.tab_shopcar_ll));
        // The tab's list exists only after the tap, so the view lookup is repeated inside the
        // wait.
        waitUntil(() -> main.findViewById(R.id.rv_goods_list) != null
                && ((RecyclerView) main.findViewById(R.id.rv_goods_list)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void olderCartScreenLoadsWhileTheCartTabIsCurrent() {
        login(1);
        MainActivity main = launch(MainActivity.class, new Intent());
        tap(main.findViewById(R.id.tab_shopcar_ll));
        // Launched while the main screen's cart tab is current, to check that the older screen
        // still loads its own list.
        Activity cart = launch(ShopCarActivity.class, new Intent());
        // Runs the main looper's delayed work for the next 300 ms before the list is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        RecyclerView goods = cart.findViewById(R.id.rv_goods_list);
        waitUntil(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, cart.findViewById(R.id.nodata_normal_ll).getVisibility());
    }
}
