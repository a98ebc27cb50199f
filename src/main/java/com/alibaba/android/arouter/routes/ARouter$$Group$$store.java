/*
 * Registers the route table of the "store" group. loadInto puts one RouteMeta per path into the
 * map it is given, keyed by the path as written, with the lower-cased path and the group name
 * stored inside the entry. Every entry here is an activity route with priority -1 and extra
 * Integer.MIN_VALUE. Where a route lists parameters, each name maps to an integer type code that
 * ARouter uses to turn a URI query value of that name into a typed extra.
 */
package com.alibaba.android.arouter.routes;

import cn.tellazo.store.ui.active.ActiveDetailActivity;
import cn.tellazo.store.ui.active.ActiveListActivity;
import cn.tellazo.store.ui.case_show_detail.CaseShowDetailActivity;
import cn.tellazo.store.ui.comment_reply.StoreCommentReplyActivity;
import cn.tellazo.store.ui.diffkindsearch.DiffKindSearchActivity;
import cn.tellazo.store.ui.ehome.EJiajuActivity;
import cn.tellazo.store.ui.evaluate.detail.EvaluateDetailActivity;
import cn.tellazo.store.ui.goodsdetail.GoodsDetailActivity;
import cn.tellazo.store.ui.my_works_list.MyWorksListActivity;
import cn.tellazo.store.ui.myorder.MyOrderActivity;
import cn.tellazo.store.ui.myorder.MyOrderFragment;
import cn.tellazo.store.ui.myorder.aftersale.AfterSaleActivity;
import cn.tellazo.store.ui.myorder.aftersale.AfterSaleDetailActivity;
import cn.tellazo.store.ui.myorder.aftersale.ApplyForMoneyActivity;
import cn.tellazo.store.ui.myorder.myordetail.MyOrderDetailActivity;
import cn.tellazo.store.ui.myorder.orderstate.EvaluateActivity;
import cn.tellazo.store.ui.myorder.orderstate.YDEvaluateActivity;
import cn.tellazo.store.ui.order.ConfirmOrderActivity;
import cn.tellazo.store.ui.pay.PaySuccessActivity;
import cn.tellazo.store.ui.post_addthing.AddCaseActivity;
import cn.tellazo.store.ui.post_addthing.AddGoodActivity;
import cn.tellazo.store.ui.recommend_detail.CaseShowActivity;
import cn.tellazo.store.ui.search.SearchActivity;
import cn.tellazo.store.ui.searchmyorder.SearchMyOrderActivity;
import cn.tellazo.store.ui.shopcart.ShopCartActivity;
import cn.tellazo.store.ui.storeInfo.storeInfo.StoreActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the routes of group "store", written in the form of the generated tables beside it.
 */
public class ARouter$$Group$$store implements IRouteGroup {
  /**
   * Adds 25 routes to atlas. Map.put replaces any entry already stored under the same key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled in an instance initializer.
    // active_id carries code 8, the same code comment_id uses in the store comment reply route.
    atlas.put("/store/ActiveDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveDetailActivity.class, "/store/activedetailactivity", "store", new HashMap<String, Integer>() {{put("active_id", 8); }}, -1, -2147483648));
    atlas.put("/store/ActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveListActivity.class, "/store/activelistactivity", "store", null, -1, -2147483648));
    atlas.put("/store/AddCaseActivity", RouteMeta.build(RouteType.ACTIVITY, AddCaseActivity.class, "/store/addcaseactivity", "store", null, -1, -2147483648));
    atlas.put("/store/AddGoodActivity", RouteMeta.build(RouteType.ACTIVITY, AddGoodActivity.class, "/store/addgoodactivity", "store", null, -1, -2147483648));
    // order_id carries code 3 and order_group code 8 in every route here that lists them:
    // after-sale, refund, order detail and pay success. Evaluate detail and YDEvaluateActivity
    // list order_id alone, with the same code 3.
    atlas.put("/store/AfterSaleActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleActivity.class, "/store/aftersaleactivity", "store", new HashMap<String, Integer>() {{put("order_id", 3); put("order_group", 8); }}, -1, -2147483648));
    atlas.put("/store/AfterSaleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSaleDetailActivity.class, "/store/aftersaledetailactivity", "store", null, -1, -2147483648));
    atlas.put("/store/ApplyForMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyForMoneyActivity.class, "/store/applyformoneyactivity", "store", new HashMap<String, Integer>() {{put("order_id", 3); put("order_group", 8); }}, -1, -2147483648));
    atlas.put("/store/CaseShowActivity", RouteMeta.build(RouteType.ACTIVITY, CaseShowActivity.class, "/store/caseshowactivity", "store", null, -1, -2147483648));
    // The single parameter key here is the full string "/store/work_id". A URI query or extra must
    // use exactly that name to be converted.
    atlas.put("/store/CaseShowDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CaseShowDetailActivity.class, "/store/caseshowdetailactivity", "store", new HashMap<String, Integer>() {{put("/store/work_id", 8); }}, -1, -2147483648));
    // Keys in a HashMap keep no order, so from_type (code 8) and goods_num (code 3) could be
    // written in either order.
    atlas.put("/store/ConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/store/confirmorderactivity", "store", new HashMap<String, Integer>() {{put("from_type", 8); put("goods_num", 3); }}, -1, -2147483648));
    atlas.put("/store/DiffKindSearchActivity", RouteMeta.build(RouteType.ACTIVITY, DiffKindSearchActivity.class, "/store/diffkindsearchactivity", "store", null, -1, -2147483648));
    atlas.put("/store/EJiajuActivity", RouteMeta.build(RouteType.ACTIVITY, EJiajuActivity.class, "/store/ejiajuactivity", "store", null, -1, -2147483648));
    // Code 11 appears for "order" here and in YDEvaluateActivity, and for "evaluateListBean" in
    // the evaluate detail route.
    atlas.put("/store/EvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateActivity.class, "/store/evaluateactivity", "store", new HashMap<String, Integer>() {{put("order", 11); }}, -1, -2147483648));
    atlas.put("/store/EvaluateDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateDetailActivity.class, "/store/evaluatedetailactivity", "store", new HashMap<String, Integer>() {{put("evaluateListBean", 11); put("order_id", 3); }}, -1, -2147483648));
    // A null map means the route declares no parameters, so no URI query value is converted for
    // it.
    atlas.put("/store/GoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/store/goodsdetailactivity", "store", null, -1, -2147483648));
    atlas.put("/store/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/store/myorderactivity", "store", null, -1, -2147483648));
    atlas.put("/store/MyOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderDetailActivity.class, "/store/myorderdetailactivity", "store", new HashMap<String, Integer>() {{put("order_operate", 8); put("order_id", 3); put("order_group", 8); }}, -1, -2147483648));
    atlas.put("/store/MyWorksListActivity", RouteMeta.build(RouteType.ACTIVITY, MyWorksListActivity.class, "/store/myworkslistactivity", "store", null, -1, -2147483648));
    // addressBean shares code 9 with the item parameter of SearchActivity.
    atlas.put("/store/PaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/store/paysuccessactivity", "store", new HashMap<String, Integer>() {{put("addressBean", 9); put("order_id", 3); put("order_group", 8); }}, -1, -2147483648));
    atlas.put("/store/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/store/searchactivity", "store", new HashMap<String, Integer>() {{put("item", 9); }}, -1, -2147483648));
    atlas.put("/store/SearchMyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, SearchMyOrderActivity.class, "/store/searchmyorderactivity", "store", null, -1, -2147483648));
    atlas.put("/store/ShopCartActivity", RouteMeta.build(RouteType.ACTIVITY, ShopCartActivity.class, "/store/shopcartactivity", "store", null, -1, -2147483648));
    atlas.put("/store/StoreActivity", RouteMeta.build(RouteType.ACTIVITY, StoreActivity.class, "/store/storeactivity", "store", null, -1, -2147483648));
    // comment_id uses code 8, as active_id does in the first route.
    atlas.put("/store/StoreCommentReplyActivity", RouteMeta.build(RouteType.ACTIVITY, StoreCommentReplyActivity.class, "/store/storecommentreplyactivity", "store", new HashMap<String, Integer>() {{put("comment_id", 8); }}, -1, -2147483648));
    atlas.put("/store/YDEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, YDEvaluateActivity.class, "/store/ydevaluateactivity", "store", new HashMap<String, Integer>() {{put("order_id", 3); put("order", 11); }}, -1, -2147483648));
  }
}
