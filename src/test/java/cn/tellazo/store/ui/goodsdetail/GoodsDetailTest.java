/*
 * Robolectric tests cover the goods detail page, its evaluation tab with filters and praise, the
 * price chart it opens, buying, collecting and adding to the cart. Most tests launch
 * GoodsDetailActivity with a product id, wait for texts loaded from the test server, tap views or
 * dialogs, and then check either the last request the server got or the rows it stored. The chart
 * tests read ChartView's list and draw state directly, and one of them pauses Robolectric's
 * Choreographer so that frames come only as the looper is moved on.
 */
package cn.tellazo.store.ui.goodsdetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;
import cn.tellazo.store.ui.graphs.GraphsActivity;
import cn.tellazo.store.ui.order.ConfirmOrderActivity;
import cn.tellazo.store.widget.ChartView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The goods detail page: its goods tab (GoodsFragment), its evaluation tab (EvaluateFragment) and the
 * price chart the goods tab opens (GraphsActivity).
 */
public class GoodsDetailTest extends StoreTesting {
    /**
     * The detail gets product_id as an int extra, while GraphsActivity below gets it as a string.
     */
    private static Activity goods(int id) {
        return launch(GoodsDetailActivity.class, new Intent().putExtra("product_id", id));
    }

    @Test
    public void goodsTabShowsTheGoodsAndItsFirstEvaluation() {
        Activity detail = goods(1);
        // Goods name, shop name, first evaluation and service promise each load into the goods
        // tab.
        waitForText(detail, "两门移门衣柜");
        waitForText(detail, "特拉佐家居旗舰店");
        waitForText(detail, "颜色比图片深");
        waitForText(detail, "七天无理由退货");
    }

    @Test
    public void evaluateTabFiltersByTheKindItsTabNames() throws Exception {
        Activity detail = goods(1);
        waitForText(detail, "查看全部评价");
        tap(detail, "查看全部评价");
        // Moving the main looper on 300 ms lets the posted work of the tab switch run before the
        // list is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitForText(detail, "做工很好");
        screenshot(detail, "store-evaluate-tabs");
        tap(detail, "中评");
        // The filter must reach the server: the last evaluation list request asks for "mediocre".
        waitUntil(() -> "mediocre".equals(server.last("ShopEvaluate/getList").fields.get("evaluate_type")));
        // The list is replaced, not appended to: the good review leaves and the mediocre one
        // shows.
        waitUntil(() -> textView(detail, "做工很好") == null);
        waitForText(detail, "颜色比图片深");
    }

    @Test
    public void secondPraiseOfAnEvaluationTakesItBack() throws InterruptedException {
        login(1);
        Activity detail = goods(1);
        waitForText(detail, "查看全部评价");
        tap(detail, "查看全部评价");
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The praise icon is found in the same row as the review text, through that text view's
        // parent.
        View praise = ((View) waitForText(detail, "做工很好").getParent()).findViewById(R.id.iv_appreciate);
        praise.performClick();
        // The first tap raises evaluation 1's praise count from 0 to 1.
        waitUntil(() -> server.store.find("evaluates", "id", 1).get("praise_count").getAsInt() == 1);
        // The second tap comes after the single-click filter's interval, as a user's would.
        Thread.sleep(800);
        praise.performClick();
        waitUntil(() -> server.store.find("evaluates", "id", 1).get("praise_count").getAsInt() == 0);
        // The second tap sends praise_type "cancel", and the count drops back to 0.
        assertEquals("cancel", server.last("shopEvaluate/praise").fields.get("praise_type"));
    }

    @Test
    public void priceChartRedrawsForEachChosenStandard() throws Exception {
        Activity graphs = launch(GraphsActivity.class, new Intent().putExtra("product_id", "1"));
        ChartView<?> chart = graphs.findViewById(R.id.chart_view);
        // Product 1 has two price points for its default standard.
        waitUntil(() -> chart.getList().size() == 2);
        // each screenshot draws the screen, as a frame would; a view that asks for no redraw then keeps that picture
        screenshot(graphs, "store-price-chart");
        graphs.findViewById(R.id.tv_standard).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2.0m 胡桃色");
        // Standard 2 has no price records, so the wait needs both the request for standard 2 and
        // the empty list.
        waitUntil(() -> "2".equals(server.last("ShopIndex/changePriceRecord").fields.get("standard_id")) && chart.getList().isEmpty());
        // isDirty shows that a redraw is pending, so the empty list replaces the earlier picture.
        assertTrue(chart.isDirty());
        screenshot(graphs, "store-price-chart-no-records");
        graphs.findViewById(R.id.tv_standard).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1.6m 白色");
        waitUntil(() -> chart.getList().size() == 2);
        // Going back to standard 1 refills the two points and asks for a redraw again.
        assertTrue(chart.isDirty());
    }

    /** Lower prices added to the chart keep the earlier, higher points inside it. */
    @Test
    public void priceChartKeepsEarlierPointsInsideWhenLowerOnesAreAdded() {
        Activity graphs = launch(GraphsActivity.class, new Intent().putExtra("product_id", "1"));
        ChartView<?> chart = graphs.findViewById(R.id.chart_view);
        waitUntil(() -> chart.getList().size() == 2);
        // A price of 99 is lower than the existing points, so the scale has to widen when it is
        // added.
        chart.addList(Collections.singletonList(new ChartView.ChartItem("2025-12-20", 99)));
        waitUntil(() -> chart.getList().size() == 3);
        // No point may end up above the top edge: every y from getCy stays at or above 0.
        for (ChartView.ChartItem item : chart.getList()) assertTrue(item.getCy() >= 0);
    }

    /** A fling carries the chart on over the following frames, not in one jump. */
    @Test
    public void priceChartGlidesOnAfterAFling() throws InterruptedException {
        for (int day = 0; day < 20; day++) {
            // Twenty records for product 2, standard 3, a day apart: day 5, for example, has price
            // "3005" and a time 432000 seconds after the first.
            server.store.insert("price_records", new Gson().fromJson("{product_id:2, standard_id:3, price:'" + (3000 + day) + "', create_time:" + (1760000000 + day * 86400) + "}", JsonObject.class));
        }
        Activity graphs = launch(GraphsActivity.class, new Intent().putExtra("product_id", "2"));
        ChartView<?> chart = graphs.findViewById(R.id.chart_view);
        waitUntil(() -> chart.getList().size() == 20);
        ShadowChoreographer.setPaused(true); // frames come as time passes, as on a device
        long now = SystemClock.uptimeMillis();
        int y = chart.getHeight() / 2;
        // A leftward drag of 120 px over 30 ms, 40 px every 10 ms, is fast enough to count as a
        // fling.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 260, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 220, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 180, y, 0));
        Thread.sleep(100); // time for a scroll run off the main thread to end
        Set<Float> offsets = new HashSet<>();
        // Ten frames of 16 ms each are run, and the chart's leftMoving offset is read after each
        // one.
        for (int frame = 0; frame < 10; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            offsets.add(ReflectionHelpers.getField(chart, "leftMoving"));
        }
        // More than five distinct offsets means the chart moved over at least six frames instead
        // of jumping once.
        assertTrue(offsets.size() > 5);
    }

    @Test
    public void buyingNowOpensTheOrderWithTheChosenStandard() {
        Activity detail = goods(1);
        waitForText(detail, "两门移门衣柜");
        // The standards must be loaded before the buy button opens their dialog.
        waitUntil(() -> server.last("ShopIndex/standard") != null);
        detail.findViewById(R.id.tv_buy_now).performClick();
        Dialog standards = ShadowDialog.getLatestDialog();
        tap(standards.getWindow().getDecorView(), "2.0m 胡桃色");
        // The dialog has its own buy button, apart from the one on the page.
        standards.findViewById(R.id.tv_buy_now).performClick();
        Intent order = startedIntent();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen gets the chosen standard as "2" and from_type "from_goods".
        assertEquals("2", order.getStringExtra("standard_id"));
        assertEquals("from_goods", order.getStringExtra("from_type"));
    }

    @Test
    public void collectedGoodsAreUncollectedThenCollectedAgain() {
        login(1);
        Activity detail = goods(2);
        // Product 2 starts collected for user 1.
        waitUntil(() -> detail.findViewById(R.id.iv_collect).isSelected());
        detail.findViewById(R.id.ll_collect).performClick();
        waitUntil(() -> !detail.findViewById(R.id.iv_collect).isSelected());
        // The count covers every PRODUCT_COLLECTION mark in the store, so removing this one leaves
        // none.
        assertEquals(0, server.store.where("marks", row -> row.get("kind").getAsString().equals("PRODUCT_COLLECTION")).size());
        detail.findViewById(R.id.ll_collect).performClick();
        waitUntil(() -> detail.findViewById(R.id.iv_collect).isSelected());
        assertEquals(1, server.store.where("marks", row -> row.get("kind").getAsString().equals("PRODUCT_COLLECTION")).size());
    }

    @Test
    public void addingToCartNeedsALogin() {
        // No login here: the cart request is sent but must store nothing.
        Activity detail = goods(3);
        waitUntil(() -> server.last("ShopIndex/standard") != null);
        detail.findViewById(R.id.tv_addtocart).performClick();
        Dialog standards = ShadowDialog.getLatestDialog();
        // The dialog is ready when its only standard 标准款 is shown.
        waitUntil(() -> textView(standards.getWindow().getDecorView(), "标准款") != null);
        standards.findViewById(R.id.tv_addtocart).performClick();
        waitUntil(() -> server.last("ShoppingCart/add") != null);
        // The add request reaches the server, yet no cart row for product 3 is stored.
        assertEquals(0, server.store.where("cart", row -> row.get("product_id").getAsInt() == 3).size());
    }
}
