/*
 * Tests the orders screens: confirming an order from cart entry 1, picking a delivery date, the
 * order list and its tabs, and an order's detail with its actions and parcels. Each test logs user
 * 1 in and opens its screen through an ARouter route or a direct launch. Each waits for loaded
 * text, a recorded server call or a store change, then asserts on store rows, call fields or
 * started intents. The detail helper waits until the order number is shown, so callers always work
 * with a loaded order.
 */
package cn.tellazo.furniture.ui.yjzp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.tellazo.furniture.FurnitureTesting;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.EZoneDetailActivity;
import cn.tellazo.furniture.ui.yjzp.activity.LogisticsDetailActivity;
import cn.tellazo.furniture.ui.yjzp.activity.OrderDetailActivity;
import cn.tellazo.furniture.ui.yjzp.activity.OrderListActivity;
import cn.tellazo.furniture.ui.yjzp.fragment.OrderItemFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home-furnishing orders: confirming one from the cart, the order list, an order's detail and parcels. */
public class OrdersTest extends FurnitureTesting {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens an order's detail by the String extra "order_id" and returns it only once tv_order_num
     * shows text.
     */
    private static Activity detail(String orderId) {
        login(1);
        ARouter.getInstance().build("/app/YJZPOrderDetailActivity").withString("order_id", orderId).navigation();
        Activity detail = next();
        waitUntil(() -> !text(detail, R.id.tv_order_num).isEmpty());
        return detail;
    }

    /** Logs user 1 in and opens the order confirmation of cart entry 1, shown once loaded. */
    private static Activity confirmCart() {
        login(1);
        // The extras "from" 0 and "shop_car_ids" "1" open the confirmation for cart entry 1. The
        // wait for "共 1 件商品" means its one item has loaded.
        ARouter.getInstance().build("/app/YJZPConfirmOrderActivity").withInt("from", 0).withString("shop_car_ids", "1").navigation();
        Activity confirm = next();
        waitUntil(() -> text(confirm, R.id.tv_sum).equals("共 1 件商品"));
        return confirm;
    }

    @Test
    public void confirmingTheCartCreatesAnUnpaidOrder() {
        Activity confirm = confirmCart();
        // The row count is taken before submitting, so the new order is expected at index orders;
        // get(orders) below assumes rows are appended at the end.
        int orders = server.store.table("orders").size();
        tap(confirm, "微信支付");
        tap(confirm.findViewById(R.id.tv_submit_order));
        // the order is kept and the cart emptied by the same request
        waitUntil(() -> server.last("Order/create") != null);
        // One request both keeps the order and empties the cart, so both are asserted together
        // after that call has been recorded.
        assertTrue(server.store.table("orders").size() == orders + 1 && server.store.table("cart").isEmpty());
        assertEquals("1", server.last("Order/create").fields.get("cart_id[]"));
        // Tapping the "微信支付" label should send pay_type "wechat".
        assertEquals("wechat", server.last("Order/create").fields.get("pay_type"));
        assertEquals("待付款", server.store.table("orders").get(orders).get("status").getAsString());
    }

    @Test
    public void confirmingShowsThePickedDeliveryDate() {
        Activity confirm = confirmCart();
        tap(confirm, "配送时间");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker shown = picker.getDatePicker();
        Calendar later = Calendar.getInstance();
        // Calendar is lenient by default, so day + 1 rolls over. For example, Dec 31 becomes Jan 1
        // of the next year, and the three fields are read back from later.
        later.set(shown.getYear(), shown.getMonth(), shown.getDayOfMonth() + 1);
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Calendar months are 0-based, so 1 is added; month index 0 is shown as 1月. No zero
        // padding is expected, so the fifth day reads 5日.
        assertEquals(later.get(Calendar.YEAR) + "年" + (later.get(Calendar.MONTH) + 1) + "月" + later.get(Calendar.DAY_OF_MONTH) + "日",
                text(confirm, R.id.tv_delivery_));
    }

    @Test
    public void orderListOpensOnTheChosenTab() throws Exception {
        login(1);
        // The extra index 0 is expected to open page 1 of the pager, as asserted below.
        ARouter.getInstance().build("/app/YJZPOrderListActivity").withInt("index", 0).navigation();
        OrderListActivity list = (OrderListActivity) next();
        ViewPager pages = list.findViewById(R.id.viewpager);
        assertEquals(1, pages.getCurrentItem());
        // Pages load once shown: only the unpaid one has asked for its orders.
        waitUntil(() -> server.last("Order/index") != null);
        assertEquals("待付款", server.last("Order/index").fields.get("status"));
        Fragment unpaid = null;
        // Finds the fragment whose "status" argument is the unpaid one. If none matches, unpaid
        // stays null and getView throws.
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getString("status").equals("待付款")) unpaid = page;
        }
        RecyclerView orders = unpaid.getView().findViewById(R.id.swipe_target);
        // The expected count is user 1's unpaid orders in the store, and the list must reach it.
        int shown = server.store.where("orders", row -> row.get("user_id").getAsInt() == 1 && row.get("status").getAsString().equals("待付款")).size();
        waitUntil(() -> orders.getAdapter().getItemCount() == shown);
        screenshot(list, "yjzp-order-list");
    }

    @Test
    public void orderItemPageOpensTheDetail() {
        login(1);
        // The activity is launched directly with index 4, and the first fragment in the manager is
        // taken as the page under test.
        OrderListActivity list = (OrderListActivity) launch(OrderListActivity.class, new Intent().putExtra("index", 4));
        OrderItemFragment all = (OrderItemFragment) list.getSupportFragmentManager().getFragments().get(0);
        RecyclerView orders = all.getView().findViewById(R.id.swipe_target);
        waitUntil(() -> orders.getAdapter().getItemCount() > 0);
        tap(row(orders, 0));
        Intent detail = nextIntent();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The newest order comes first.
        int count = server.store.table("orders").size();
        // The first row's "order_id" extra must equal the id of the last stored order.
        assertEquals(server.store.table("orders").get(count - 1).get("id").getAsString(), detail.getStringExtra("order_id"));
    }

    @Test
    public void detailConfirmsReceipt() throws Exception {
        Activity detail = detail("1");
        assertEquals("Y176500000000001", text(detail, R.id.tv_order_num));
        assertEquals("待收货", text(detail, R.id.tv_order_status));
        ViewGroup actions = detail.findViewById(R.id.linear_operate);
        // Each action button must be visible exactly when it is the confirm-goods one. Using its
        // text as the message names the button in a failure.
        for (int i = 0; i < actions.getChildCount(); i++) {
            TextView action = (TextView) actions.getChildAt(i);
            assertEquals(action.getText().toString(), action.getId() == R.id.tv_confirm_goods, action.isShown());
        }
        screenshot(detail, "yjzp-order-detail");
        tap(detail.findViewById(R.id.tv_confirm_goods));
        // Confirming receipt moves order 1 in the store to "已完成".
        waitUntil(() -> server.store.find("orders", "id", 1).get("status").getAsString().equals("已完成"));
    }

    @Test
    public void detailOpensTheGoodsPageFromItsName() {
        Activity detail = detail("1");
        TextView name = detail.findViewById(R.id.tv_product_name);
        waitUntil(() -> name.getText().length() > 0);
        // Running the main looper lets layout happen, so the row gets a height before it is
        // checked.
        ShadowLooper.idleMainLooper();
        // The product name's parent is the clickable row that leads to the goods page.
        View row = (View) name.getParent();
        assertTrue(row.hasOnClickListeners() && row.getHeight() > 0);
        tap(row);
        assertEquals(EZoneDetailActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void detailCancelsAnUnpaidOrderOnceConfirmed() {
        Activity detail = detail("3");
        // Cancelling only opens a dialog; the store changes only after its confirm button is
        // tapped.
        tap(detail.findViewById(R.id.tv_cancel_order));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btn_confirm));
        waitUntil(() -> server.store.find("orders", "id", 3).get("status").getAsString().equals("已取消"));
    }

    @Test
    public void detailLeadsToTheParcels() {
        Activity detail = detail("1");
        tap(detail.findViewById(R.id.logistics_status_ll));
        // getNextStartedActivity takes the intent off the queue, and the test then launches it
        // itself to reach the parcels screen.
        Intent parcels = shadowOf(detail).getNextStartedActivity();
        assertEquals(LogisticsDetailActivity.class.getName(), parcels.getComponent().getClassName());
        Activity logistics = launch(parcels);
        RecyclerView list = logistics.findViewById(R.id.rv_goods_list);
        // Order 1 is expected to show exactly one parcel row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }
}
