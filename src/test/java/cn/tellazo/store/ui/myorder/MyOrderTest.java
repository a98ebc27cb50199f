/*
 * Robolectric tests cover the user's orders: the tabbed order list, one order's detail and the
 * actions it offers, cancelling with a reason, refund and after-sale requests, and evaluating shop
 * and custom orders. Each test logs in, opens a screen by route with the order's id and group,
 * taps through it, then checks the order's status, reason or review in the test server's store, or
 * the request that was sent. The textEdit and find helpers supply the first EditText of a screen
 * when a test needs to type text.
 */
package cn.tellazo.store.ui.myorder;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import cn.tellazo.store.StoreTesting;
import cn.tellazo.store.ui.myorder.aftersale.AfterSaleDetailActivity;

import cn.tellazo.dklibrary.pojo.store.remote.CustomOrderDetailResult;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My orders: the tabbed lists (MyOrderActivity, MyOrderFragment, MyOrderDetailFragment), one order, its after-sales and reviews. */
public class MyOrderTest extends StoreTesting {
    @Test
    public void ordersListTheUsersShopOrders() throws Exception {
        login(1);
        Activity orders = open("/store/MyOrderActivity");
        // User 1's shop orders include these two goods.
        waitForText(orders, "两门移门衣柜");
        waitForText(orders, "实木双人床");
        screenshotOnScreen(orders, "store-my-orders");
    }

    @Test
    public void orderDetailShowsTheOrder() {
        login(1);
        // The detail needs both order_id as an int and order_group to pick which kind of order to
        // load.
        Activity detail = open(ARouter.getInstance().build("/store/MyOrderDetailActivity").withInt("order_id", 1).withString("order_group", "商城订单"));
        waitForText(detail, "S176500000000001");
        waitForText(detail, "两门移门衣柜");
    }

    @Test
    public void toEvaluateTabListsOnlyOrdersWaitingForAReview() {
        login(1);
        Activity orders = open("/store/MyOrderActivity");
        waitForText(orders, "两门移门衣柜");
        // a tab is a view group that selects itself when tapped (it has no click listener)
        ((android.view.View) textView(orders.findViewById(cn.tellazo.store.R.id.fragment_tab_layout), "待评价").getParent()).performClick();
        ViewPager pages = orders.findViewById(cn.tellazo.store.R.id.viewpager_fragment);
        // The 待评价 tab is the fourth page of the pager.
        assertEquals(3, pages.getCurrentItem());
        // The page's view is read from the adapter's fourth item, so only that page's rows are
        // searched.
        android.view.View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(3).getView();
        waitUntil(() -> textView(page, "北欧床头柜") != null);
        // Only orders waiting for a review show: the bedside table is listed, the bed is not.
        assertNull(textView(page, "实木双人床"));
    }

    @Test
    public void unpaidOrderIsCancelledWithAReason() {
        login(1);
        Activity detail = open(ARouter.getInstance().build("/store/MyOrderDetailActivity").withInt("order_id", 2).withString("order_group", "商城订单"));
        waitForText(detail, "实木双人床");
        // Order 2 is unpaid: it offers payment and cancel, not confirming receipt.
        assertNull(textView(detail, "确认收货"));
        waitForText(detail, "支付");
        tap(detail, "取消订单");
        // The reason dialog is ready only once its reasons have loaded, so the wait needs both the
        // dialog and one of its reasons.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "信息填写错误") != null);
        Dialog reasons = ShadowDialog.getLatestDialog();
        textView(reasons.getWindow().getDecorView(), "信息填写错误").performClick();
        // bt_commit sends the chosen reason; the order becomes 已取消 and keeps that reason.
        reasons.findViewById(cn.tellazo.store.R.id.bt_commit).performClick();
        waitUntil(() -> "已取消".equals(server.store.find("shop_orders", "id", 2).get("status").getAsString()));
        assertEquals("信息填写错误", server.store.find("shop_orders", "id", 2).get("cancel_reason").getAsString());
    }

    @Test
    public void noCancelReasonsAreAskedForOncePerTap() throws Exception {
        // With no cancel reasons on the server, an empty answer must not lead to another request.
        server.store.table("cancel_reasons").clear();
        login(1);
        Activity detail = open(ARouter.getInstance().build("/store/MyOrderDetailActivity").withInt("order_id", 2).withString("order_group", "商城订单"));
        waitForText(detail, "支付");
        tap(detail, "取消订单");
        waitUntil(() -> server.last("shopOrder/configCancelReason") != null);
        // Each answer reaches the main thread a moment after its call: a refetch would have followed.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The reasons must have been asked for exactly once over all recorded calls.
        assertEquals(1, server.calls.stream().filter(call -> call.path.equals("shopOrder/configCancelReason")).count());
    }

    @Test
    public void receivedOrderWaitsForAReview() throws Exception {
        login(1);
        Activity detail = open(ARouter.getInstance().build("/store/MyOrderDetailActivity").withInt("order_id", 1).withString("order_group", "商城订单"));
        waitForText(detail, "两门移门衣柜");
        // Order 1 is paid and shipped: none of the other actions are offered, and the message
        // names the one found.
        for (String other : new String[] {"支付", "取消订单", "评价", "申请退款", "订单操作"}) assertNull(other, textView(detail, other));
        screenshot(detail, "store-order-detail");
        tap(detail, "确认收货");
        // Confirming receipt moves the order to 待评价.
        waitUntil(() -> "待评价".equals(server.store.find("shop_orders", "id", 1).get("status").getAsString()));
    }

    @Test
    public void refundRequestPutsThePaidOrderInRefunding() {
        login(1);
        Activity refund = open(ARouter.getInstance().build("/store/ApplyForMoneyActivity").withInt("order_id", 1).withString("order_group", "商城订单"));
        waitForText(refund, "发货太慢");
        tap(refund, "发货太慢");
        ((android.widget.EditText) textEdit(refund)).setText("等太久了");
        refund.findViewById(cn.tellazo.store.R.id.bt_commit).performClick();
        // A refund request puts the paid order in 退款中 and keeps the chosen reason.
        waitUntil(() -> "退款中".equals(server.store.find("shop_orders", "id", 1).get("status").getAsString()));
        assertEquals("发货太慢", server.store.find("shop_orders", "id", 1).get("refund_reason").getAsString());
    }

    @Test
    public void afterSaleRequestWithAReasonOpensItsProgress() {
        login(1);
        Activity afterSale = open(ARouter.getInstance().build("/store/AfterSaleActivity").withInt("order_id", 1).withString("order_group", "商城订单"));
        waitForText(afterSale, "商品损坏");
        tap(afterSale, "商品损坏");
        ((android.widget.EditText) afterSale.findViewById(cn.tellazo.store.R.id.et_instructions)).setText("门板有划痕");
        afterSale.findViewById(cn.tellazo.store.R.id.bt_commit).performClick();
        waitUntil(() -> "退款中".equals(server.store.find("shop_orders", "id", 1).get("status").getAsString()));
        assertEquals("商品损坏", server.store.find("shop_orders", "id", 1).get("refund_reason").getAsString());
        // After a sent request, the after-sale progress screen is started.
        assertEquals(AfterSaleDetailActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void afterSaleRequestWithoutADescriptionIsNotSent() {
        login(1);
        Activity afterSale = open(ARouter.getInstance().build("/store/AfterSaleActivity").withInt("order_id", 1).withString("order_group", "商城订单"));
        waitForText(afterSale, "商品损坏");
        // With no description typed, commit stops before sending anything.
        afterSale.findViewById(cn.tellazo.store.R.id.bt_commit).performClick();
        assertEquals("原因描述不为空", ShadowToast.getTextOfLatestToast());
        // The order keeps its 待收货 status.
        assertEquals("待收货", server.store.find("shop_orders", "id", 1).get("status").getAsString());
    }

    @Test
    public void afterSaleProgressAsksBeforeCancelling() {
        // The progress screen opens here without an order id.
        Activity detail = open("/store/AfterSaleDetailActivity");
        detail.findViewById(cn.tellazo.store.R.id.bt_cancle_apply).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您确定要取消此次申请吗") != null);
    }

    @Test
    public void evaluatingACustomOrderMarksItEvaluated() {
        login(1);
        // Order 4 is put in 待评价 first, so that evaluating it can move it to 已评价.
        server.store.find("shop_orders", "id", 4).addProperty("status", "待评价");
        Activity evaluate = open(ARouter.getInstance().build("/store/YDEvaluateActivity").withInt("order_id", 4));
        ((android.widget.EditText) textEdit(evaluate)).setText("安装很快。");
        evaluate.findViewById(cn.tellazo.store.R.id.bt_commit).performClick();
        waitUntil(() -> "已评价".equals(server.store.find("shop_orders", "id", 4).get("status").getAsString()));
        // The custom order's text goes in the customizedOrder/evaluate request.
        assertEquals("安装很快。", server.last("customizedOrder/evaluate").fields.get("content"));
    }

    @Test
    public void evaluatingAShopOrderSendsStarsAndText() {
        login(1);
        // The shop order is passed as a whole object through withObject, with only its id and
        // goods name set.
        CustomOrderDetailResult.OrderDetailBean order = new CustomOrderDetailResult.OrderDetailBean();
        order.setOrder_id(3);
        order.setProduct_name("北欧床头柜");
        Activity evaluate = open(ARouter.getInstance().build("/store/EvaluateActivity").withObject("order", order));
        waitForText(evaluate, "北欧床头柜");
        ((android.widget.EditText) textEdit(evaluate)).setText("抽屉顺滑。");
        evaluate.findViewById(cn.tellazo.store.R.id.bt_commit).performClick();
        waitUntil(() -> "已评价".equals(server.store.find("shop_orders", "id", 3).get("status").getAsString()));
        // The review is stored under order 3 with the typed text.
        assertEquals("抽屉顺滑。", server.store.find("evaluates", "order_id", 3).get("content").getAsString());
    }

    @Test
    public void evaluationOfAnOrderIsShownAndCanBePraised() {
        login(1);
        // A review of order 1 is stored first, so the detail has something to show and praise.
        server.store.insert("evaluates", new com.google.gson.Gson().fromJson("{order_id:1, user_id:1, product_id:'1', standard_name:'1.6m 白色',"
                + " star:4, content:'柜门很稳。', img_src_list:'', is_anonymous:0, praise_count:0, create_time:1765500000}", com.google.gson.JsonObject.class));
        Activity detail = open(ARouter.getInstance().build("/store/EvaluateDetailActivity").withInt("order_id", 1));
        waitForText(detail, "柜门很稳。");
        tap(detail, "我要个赞");
        // 我要个赞 raises the review's praise count from 0 to 1.
        waitUntil(() -> server.store.find("evaluates", "order_id", 1).get("praise_count").getAsInt() == 1);
    }

    /**
     * Searches the whole window, starting at the decor view.
     */
    private static android.view.View textEdit(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search in child order: the first EditText met wins, even one nested deep in an
     * earlier branch, and null means the tree has none.
     */
    private static android.view.View find(android.view.View view) {
        if (view instanceof android.widget.EditText) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
