package cn.tellazo.furniture.ui.yjzp;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.furniture.FurnitureTesting;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.yjzp.activity.AfterSaleTraceActivity;
import cn.tellazo.furniture.ui.yjzp.activity.RequestAfterSaleActivity;
import cn.tellazo.furniture.ui.yjzp.activity.SubmitCommentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import server.Call;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** What follows an order line: its review, a refund before sending, after-sale service once received. */
public class AfterSalesTest extends FurnitureTesting {
    /**
     * Reads the shown text of the view with this id; a view that is not a TextView makes the cast
     * throw.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Logs in first so the routed screen has a user, then passes the order line id as the String
     * extra "order_detail_id". It returns whatever next() yields after navigation, which callers
     * take to be the screen the route opened.
     */
    private static Activity open(String path, String orderDetailId) {
        login(1);
        ARouter.getInstance().build(path).withString("order_detail_id", orderDetailId).navigation();
        return next();
    }

    /** The review screen of order line 2 or 4, as its order list opens it. */
    private static Activity openReview(int line) {
        login(1);
        ARouter.getInstance().build("/app/YJZPSubmitCommentActivity").withString("order_detail", "{\"id\":" + line + ",\"name\":\"实木双人床\"}").navigation();
        return next();
    }

    /** Reviews order line 2 or 4 with a line of text. */
    private static Activity review(int line) {
        Activity review = openReview(line);
        ((EditText) review.findViewById(R.id.et_input_question)).setText("做工扎实");
        // Submitting does not wait for the server, so the still-open activity is returned for
        // callers to check afterwards.
        tap(review.findViewById(R.id.tv_submit_request));
        return review;
    }

    /** Picks the first reason, describes the problem and gives a phone, then submits. */
    private static void request(Activity activity, boolean withReason) {
        // With withReason false no reason tile is tapped, and refundNeedsAReason relies on this to
        // reach the screen's own check. Child 0 of the reason list is the first tile.
        if (withReason) tap(((ViewGroup) activity.findViewById(R.id.flow_reason_list)).getChildAt(0));
        ((EditText) activity.findViewById(R.id.et_input_question)).setText("尺寸不合适");
        ((EditText) activity.findViewById(R.id.et_contract_phone)).setText("13800000001");
        // The fields are filled before the tap so that their values go out in the same submission.
        tap(activity.findViewById(R.id.tv_submit_request));
    }

    /** A request of table (refunds, after_sales) for line 2 or 4 in status, with its first trace step. */
    private static void requested(String table, int line, String kind, int status) {
        // The row is built without an id. The step below reads "id" back from this same object
        // after insert, so it relies on insert having written the new id into it.
        JsonObject row = new JsonObject();
        row.addProperty("order_detail_id", line);
        row.addProperty("user_id", 1);
        // The caller picks the status: the detail tests seed 1 and the trace test seeds 3.
        row.addProperty("status", status);
        row.addProperty("reason", "质量问题");
        row.addProperty("content", "门板有划痕");
        // An empty image array, so the screens under test have no photos to load.
        row.add("img", new JsonArray());
        row.addProperty("create_time", 1765600000);
        server.store.insert(table, row);
        JsonObject step = new JsonObject();
        // The kind links the step to its table: the tests pass "refund" with refunds and
        // "after_sale" with after_sales.
        step.addProperty("kind", kind);
        step.addProperty("request_id", row.get("id").getAsInt());
        step.addProperty("title", "申请已提交");
        step.addProperty("content", "客服正在审核");
        step.addProperty("create_time", 1765600000);
        server.store.insert("request_messages", step);
    }

    @Test
    public void reviewOfAReceivedLine() {
        review(2);
        // The review is saved asynchronously, so the test waits for the stored row before reading
        // its content.
        waitUntil(() -> server.store.find("item_evaluates", "order_detail_id", 2) != null);
        assertEquals("做工扎实", server.store.find("item_evaluates", "order_detail_id", 2).get("content").getAsString());
    }

    @Test
    public void reviewRefusedByTheServerIsNotShownAsSubmitted() {
        // Line 4 is not received yet, so the server refuses its review.
        Activity review = review(4);
        // This waits for any toast to appear and then checks its text, so the server's refusal
        // message is shown as it was sent.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该商品暂不能评价", ShadowToast.getTextOfLatestToast());
        // The screen staying open is what shows the refused review was not treated as submitted.
        assertFalse(review.isFinishing());
    }

    /** At six photos there is no add tile; deleting one brings it back, and the list is told so. */
    @Test
    public void reviewPhotoDeletedAtTheMost() {
        SubmitCommentActivity review = (SubmitCommentActivity) openReview(2);
        // Calling uploadSuccess directly skips any real upload and fills the list with six photos.
        for (int i = 0; i < 6; i++) review.uploadSuccess("http://localhost/pic" + i + ".png");
        RecyclerView pics = review.findViewById(R.id.rv_pic);
        RecyclerView.Adapter<?> adapter = pics.getAdapter();
        // told starts at the current item count and follows only range insert and remove
        // notifications. If the adapter changed its count without sending them, told would stop
        // matching getItemCount.
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                told[0] -= count;
            }
        });
        // Deleting the sixth photo, at position 5, should put the add tile back at that position,
        // and that tile has its delete icon GONE.
        tap(row(pics, 5).findViewById(R.id.iv_delete));
        assertEquals(adapter.getItemCount(), told[0]);
        assertEquals(View.GONE, row(pics, 5).findViewById(R.id.iv_delete).getVisibility());
        // pic5 is gone and pic6 is added after it, so the list sent is pic0 to pic4 and then pic6,
        // in order, joined by commas in the "img_src_list[]" field.
        review.uploadSuccess("http://localhost/pic6.png");
        tap(review.findViewById(R.id.tv_submit_request));
        waitUntil(() -> server.last("Order/evaluate") != null);
        assertEquals("http://localhost/pic0.png,http://localhost/pic1.png,http://localhost/pic2.png,http://localhost/pic3.png,"
                + "http://localhost/pic4.png,http://localhost/pic6.png", server.last("Order/evaluate").fields.get("img_src_list[]"));
    }

    @Test
    public void reviewIsShown() {
        JsonObject review = new JsonObject();
        review.addProperty("order_detail_id", 2);
        review.addProperty("user_id", 1);
        review.addProperty("content", "做工扎实");
        review.add("img_src_list", new JsonArray());
        for (String star : new String[] {"product_star", "package_star", "speed_star", "attitude_star"}) review.addProperty(star, 4);
        review.addProperty("create_time", 1765600000);
        server.store.insert("item_evaluates", review);
        Activity detail = open("/app/YJZPOrderCommentDetailActivity", "2");
        // The only check is that the loaded content appears in tv_comment_desc.
        waitUntil(() -> text(detail, R.id.tv_comment_desc).equals("做工扎实"));
    }

    @Test
    public void refundOfAnUnsentLine() {
        Activity refund = open("/app/YJZPRequestRefundActivity", "4");
        request(refund, true);
        waitUntil(() -> server.last("Order/refund") != null);
        // "商品降价" is expected to be the first reason tile's text, and exactly one matching row
        // means the screen created one refund.
        assertEquals(1, server.store.where("refunds", row -> row.get("reason").getAsString().equals("商品降价")).size());
        // The recorded call keeps its form fields as strings, so the line id is compared as "4".
        assertEquals("4", server.last("Order/refund").fields.get("order_detail_id"));
    }

    @Test
    public void refundNeedsAReason() {
        Activity refund = open("/app/YJZPRequestRefundActivity", "4");
        request(refund, false);
        // Checked without waiting: the toast must already be up right after the tap. No refund
        // call being recorded shows the request was stopped before it was sent.
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("Order/refund"));
    }

    @Test
    public void refundDetailCancelsTheRequest() {
        requested("refunds", 4, "refund", 1);
        Activity detail = open("/app/YJZPRefundDetailActivity", "4");
        waitUntil(() -> text(detail, R.id.tv_order_status).equals("已受理您的退款申请"));
        // Tapping the seeded step's title starts a screen with the int extra "from" set to 1.
        tap(detail, "申请已提交");
        assertEquals(1, nextIntent().getIntExtra("from", 0));
        tap(detail.findViewById(R.id.tv_cancel_request));
        waitUntil(() -> text(detail, R.id.tv_order_status).equals("退款取消"));
    }

    @Test
    public void afterSaleOfAReceivedLine() {
        Activity afterSale = open("/app/YJZPRequestAfterSaleActivity", "2");
        request(afterSale, true);
        // Rows seeded by requested() have no "mobile" property, so filtering on it counts only
        // rows the screen submitted.
        waitUntil(() -> server.store.where("after_sales", row -> row.has("mobile")).size() == 1);
        assertEquals("13800000001", server.store.where("after_sales", row -> row.has("mobile")).get(0).get("mobile").getAsString());
    }

    @Test
    public void afterSaleRefusedByTheServerIsNotShownAsSubmitted() {
        // Line 4 is not received yet, so the server refuses it.
        Activity afterSale = open("/app/YJZPRequestAfterSaleActivity", "4");
        request(afterSale, true);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("确认收货后才能申请售后", ShadowToast.getTextOfLatestToast());
        assertFalse(afterSale.isFinishing());
    }

    @Test
    public void afterSalePhotoDeletedIsNotSent() {
        RequestAfterSaleActivity afterSale = (RequestAfterSaleActivity) open("/app/YJZPRequestAfterSaleActivity", "2");
        afterSale.uploadSuccess("http://localhost/pic0.png");
        RecyclerView pics = afterSale.findViewById(R.id.rv_pic);
        // Scrolling to position 0 makes sure row 0 is laid out before its delete icon is looked
        // up.
        pics.scrollToPosition(0);
        tap(row(pics, 0).findViewById(R.id.iv_delete));
        // The last afterSale call so far is kept (it may be null), and the wait below compares
        // references so that it waits for a call made after the delete.
        Call before = server.last("Order/afterSale");
        request(afterSale, true);
        waitUntil(() -> server.last("Order/afterSale") != before);
        // With its only photo deleted, the request sends an empty "img" field.
        assertEquals("", server.last("Order/afterSale").fields.get("img"));
    }

    @Test
    public void afterSaleDetailOpensItsTraceAndCancelsTheRequest() {
        requested("after_sales", 2, "after_sale", 1);
        Activity detail = open("/app/YJZPAfterSaleDetailActivity", "2");
        waitUntil(() -> text(detail, R.id.tv_order_status).equals("已受理您的售后申请"));
        tap(detail, "申请已提交");
        // Here the tapped step opens AfterSaleTraceActivity, where the refund detail test checks
        // the "from" extra instead.
        assertEquals(AfterSaleTraceActivity.class.getName(), nextIntent().getComponent().getClassName());
        tap(detail.findViewById(R.id.tv_cancel_request));
        waitUntil(() -> text(detail, R.id.tv_order_status).equals("售后取消"));
    }

    @Test
    public void afterSaleTraceListsTheSteps() {
        requested("after_sales", 2, "after_sale", 3);
        Activity trace = open("/app/YJZPAfterSaleTraceActivity", "2");
        RecyclerView steps = trace.findViewById(R.id.rv_trace_record);
        // requested() seeds one step for this request, so the trace list should hold exactly one
        // row.
        waitUntil(() -> steps.getAdapter().getItemCount() == 1);
    }
}
