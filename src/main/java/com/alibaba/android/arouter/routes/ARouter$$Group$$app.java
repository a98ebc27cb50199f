/*
 * Fills the caller's map with all 26 activity routes of group "app". Each put pairs a mixed-case
 * key with a RouteMeta holding the target class, the same path in lower case, the group name and,
 * for routes that take parameters, a map from parameter name to an integer type code. Routes
 * without parameters pass null instead of a map. Every entry ends with the same two values, -1 and
 * -2147483648 (Integer.MIN_VALUE).
 */
package com.alibaba.android.arouter.routes;

import cn.tellazo.furniture.ui.EDingzhiActivity;
import cn.tellazo.furniture.ui.EZoneDetailActivity;
import cn.tellazo.furniture.ui.LinkActivity;
import cn.tellazo.furniture.ui.MainActivity;
import cn.tellazo.furniture.ui.ShapesparkVideopreviewActivity;
import cn.tellazo.furniture.ui.ShoppingCarActivity;
import cn.tellazo.furniture.ui.SplashActivity;
import cn.tellazo.furniture.ui.main.esocial.moreactivity.Activity_Detail;
import cn.tellazo.furniture.ui.main.esocial.moreactivity.MoreActivity_Activity;
import cn.tellazo.furniture.ui.main.esocial.moreactivity.join.WriteJoinInfoActivity;
import cn.tellazo.furniture.ui.main.ezone.EZoneListActivity;
import cn.tellazo.furniture.ui.main.myactivity.MyActivity;
import cn.tellazo.furniture.ui.main.myactivity.MyActivityInfo;
import cn.tellazo.furniture.ui.myhome.BuindingByCityActivity;
import cn.tellazo.furniture.ui.myhome.HouseCaseActivity;
import cn.tellazo.furniture.ui.myhome.SelectMyHomeCountryActivity;
import cn.tellazo.furniture.ui.yjzp.activity.AfterSaleDetailActivity;
import cn.tellazo.furniture.ui.yjzp.activity.AfterSaleTraceActivity;
import cn.tellazo.furniture.ui.yjzp.activity.ConfirmOrderActivity;
import cn.tellazo.furniture.ui.yjzp.activity.OrderCommentDetailActivity;
import cn.tellazo.furniture.ui.yjzp.activity.OrderDetailActivity;
import cn.tellazo.furniture.ui.yjzp.activity.OrderListActivity;
import cn.tellazo.furniture.ui.yjzp.activity.RefundDetailActivity;
import cn.tellazo.furniture.ui.yjzp.activity.RequestAfterSaleActivity;
import cn.tellazo.furniture.ui.yjzp.activity.RequestRefundActivity;
import cn.tellazo.furniture.ui.yjzp.activity.SubmitCommentActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * loadInto keeps no state of its own and only writes into the given map, so a second call puts the
 * same 26 keys again and overwrites the earlier entries.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled by an instance initializer, so
    // every loadInto call builds a new one. "activityId" uses code 3 here, as it does on the
    // WriteJoinInfoActivity route.
    atlas.put("/app/ActivityInfo", RouteMeta.build(RouteType.ACTIVITY, MyActivityInfo.class, "/app/activityinfo", "app", new HashMap<String, Integer>() {{put("activityId", 3); }}, -1, -2147483648));
    atlas.put("/app/BuindingByCityActivity", RouteMeta.build(RouteType.ACTIVITY, BuindingByCityActivity.class, "/app/buindingbycityactivity", "app", null, -1, -2147483648));
    // The key ends in EDingActivity while the destination is EDingzhiActivity. Callers must use
    // the key string, because lookups never go through the class name.
    atlas.put("/app/EDingActivity", RouteMeta.build(RouteType.ACTIVITY, EDingzhiActivity.class, "/app/edingactivity", "app", null, -1, -2147483648));
    // Two parameters with different codes: "isThree" uses 0, and "url" uses 8, the code most
    // parameters in this group carry.
    atlas.put("/app/EZoneDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EZoneDetailActivity.class, "/app/ezonedetailactivity", "app", new HashMap<String, Integer>() {{put("isThree", 0); put("url", 8); }}, -1, -2147483648));
    atlas.put("/app/EZoneListActivity", RouteMeta.build(RouteType.ACTIVITY, EZoneListActivity.class, "/app/ezonelistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/HouseCaseActivity", RouteMeta.build(RouteType.ACTIVITY, HouseCaseActivity.class, "/app/housecaseactivity", "app", new HashMap<String, Integer>() {{put("house_id", 3); put("sel_id", 3); }}, -1, -2147483648));
    atlas.put("/app/LinkActivity", RouteMeta.build(RouteType.ACTIVITY, LinkActivity.class, "/app/linkactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MoreActivity_Activity", RouteMeta.build(RouteType.ACTIVITY, MoreActivity_Activity.class, "/app/moreactivity_activity", "app", null, -1, -2147483648));
    // The key says MoreActivity_Detail but the class is Activity_Detail. "activity_id" uses code 3
    // here, while "type" uses 8.
    atlas.put("/app/MoreActivity_Detail", RouteMeta.build(RouteType.ACTIVITY, Activity_Detail.class, "/app/moreactivity_detail", "app", new HashMap<String, Integer>() {{put("activity_id", 3); put("type", 8); }}, -1, -2147483648));
    atlas.put("/app/MyActivity_Activity", RouteMeta.build(RouteType.ACTIVITY, MyActivity.class, "/app/myactivity_activity", "app", null, -1, -2147483648));
    atlas.put("/app/SelectMyHomeCountryActivity", RouteMeta.build(RouteType.ACTIVITY, SelectMyHomeCountryActivity.class, "/app/selectmyhomecountryactivity", "app", null, -1, -2147483648));
    // Six parameters, all with code 8. Their put order has no effect on the HashMap's iteration
    // order.
    atlas.put("/app/ShapesparkVideopreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ShapesparkVideopreviewActivity.class, "/app/shapesparkvideopreviewactivity", "app", new HashMap<String, Integer>() {{put("config_name", 8); put("video_url", 8); put("houseID", 8); put("shapespark", 8); put("prebuy", 8); put("caseInfo", 8); }}, -1, -2147483648));
    atlas.put("/app/ShopCarActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingCarActivity.class, "/app/shopcaractivity", "app", null, -1, -2147483648));
    atlas.put("/app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", null, -1, -2147483648));
    atlas.put("/app/WriteJoinInfoActivity", RouteMeta.build(RouteType.ACTIVITY, WriteJoinInfoActivity.class, "/app/writejoininfoactivity", "app", new HashMap<String, Integer>() {{put("activityId", 3); }}, -1, -2147483648));
    // "order_detail_id" with code 8 appears on six routes in this group: the after-sale detail,
    // after-sale trace, comment detail, refund detail, request after-sale and request refund
    // routes.
    atlas.put("/app/YJZPAfterSaleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleDetailActivity.class, "/app/yjzpaftersaledetailactivity", "app", new HashMap<String, Integer>() {{put("order_detail_id", 8); }}, -1, -2147483648));
    atlas.put("/app/YJZPAfterSaleTraceActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleTraceActivity.class, "/app/yjzpaftersaletraceactivity", "app", new HashMap<String, Integer>() {{put("order_detail_id", 8); put("from", 3); }}, -1, -2147483648));
    // "from" uses code 3 here and on the after-sale trace route. "shop_car_ids" and "goods_id"
    // both use 8.
    atlas.put("/app/YJZPConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/app/yjzpconfirmorderactivity", "app", new HashMap<String, Integer>() {{put("shop_car_ids", 8); put("goods_id", 8); put("from", 3); }}, -1, -2147483648));
    atlas.put("/app/YJZPOrderCommentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCommentDetailActivity.class, "/app/yjzpordercommentdetailactivity", "app", new HashMap<String, Integer>() {{put("order_detail_id", 8); }}, -1, -2147483648));
    atlas.put("/app/YJZPOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/app/yjzporderdetailactivity", "app", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, -2147483648));
    // The single parameter "index" is declared with code 3.
    atlas.put("/app/YJZPOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/app/yjzporderlistactivity", "app", new HashMap<String, Integer>() {{put("index", 3); }}, -1, -2147483648));
    atlas.put("/app/YJZPRefundDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RefundDetailActivity.class, "/app/yjzprefunddetailactivity", "app", new HashMap<String, Integer>() {{put("order_detail_id", 8); }}, -1, -2147483648));
    atlas.put("/app/YJZPRequestAfterSaleActivity", RouteMeta.build(RouteType.ACTIVITY, RequestAfterSaleActivity.class, "/app/yjzprequestaftersaleactivity", "app", new HashMap<String, Integer>() {{put("order_detail_id", 8); }}, -1, -2147483648));
    atlas.put("/app/YJZPRequestRefundActivity", RouteMeta.build(RouteType.ACTIVITY, RequestRefundActivity.class, "/app/yjzprequestrefundactivity", "app", new HashMap<String, Integer>() {{put("order_detail_id", 8); }}, -1, -2147483648));
    // "order_detail" is a different key from "order_detail_id", and its code 10 appears on no
    // other route in this group.
    atlas.put("/app/YJZPSubmitCommentActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitCommentActivity.class, "/app/yjzpsubmitcommentactivity", "app", new HashMap<String, Integer>() {{put("order_detail", 10); }}, -1, -2147483648));
  }
}
