/*
 * Declares a Retrofit service for the store: products, suppliers, cart, payment, shop and
 * customized orders, evaluations, and works with their comments. Each method maps to one relative
 * path and returns an RxJava Observable of BaseResponseBody, which wraps the decoded payload type.
 * Retrofit builds the implementation, and no request is made until the returned Observable is
 * subscribed. GET methods put their arguments in the query string; @FormUrlEncoded POST methods
 * send them as form fields. Null boxed or String arguments are dropped by Retrofit, while
 * primitive ints are always sent. The methods share no state; the constants and nested holders
 * only supply string values.
 */
package cn.tellazo.dklibrary.api.store;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.BuildUser;
import cn.tellazo.dklibrary.pojo.CheckUser;
import cn.tellazo.dklibrary.pojo.HomeData;
import cn.tellazo.dklibrary.pojo.store.CaseShow;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;
import cn.tellazo.dklibrary.pojo.store.remote.AddGoodResult;
import cn.tellazo.dklibrary.pojo.store.remote.CanCelReason;
import cn.tellazo.dklibrary.pojo.store.remote.CaseShowDetails;
import cn.tellazo.dklibrary.pojo.store.remote.CustomOrderDetailResult;
import cn.tellazo.dklibrary.pojo.store.remote.GoodsFiltrate;
import cn.tellazo.dklibrary.pojo.store.remote.HotSearchBean;
import cn.tellazo.dklibrary.pojo.store.remote.Logist;
import cn.tellazo.dklibrary.pojo.store.remote.MyOrderResult;
import cn.tellazo.dklibrary.pojo.store.remote.SearchResult;
import cn.tellazo.dklibrary.pojo.store.remote.comment.CommentDetailCase;
import cn.tellazo.dklibrary.pojo.store.remote.comment.CommentListeCase;
import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.CustomOrderEvaluate;
import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.EvaluateDetail;
import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.EvaluateList;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ChangePriceRecord;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.Count;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ParameterResult;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ProductInfoResult;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.StandardResult;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.badrecord.BadRecordListResult;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.badrecord.BadRecordResult;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.guarantee.GuaranteeResult;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.supplier.SupplierinfoResult;
import cn.tellazo.dklibrary.pojo.store.remote.mygoodscollection.MyCoodsCollectionResult;
import cn.tellazo.dklibrary.pojo.store.remote.pay.CabinetPayParamsBean;
import cn.tellazo.dklibrary.pojo.store.remote.pay.GoodsListPayResult;
import cn.tellazo.dklibrary.pojo.store.remote.pay.GoodsPayResult;
import cn.tellazo.dklibrary.pojo.store.remote.shopcart.ShopCartResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @description： 商店接口Service
 */

public interface StoreService {

    /**
     * Interface fields are implicitly public static final, so callers use StoreService.COLLECT and
     * StoreService.CANCLE. No method here references them; every type-like parameter is a free
     * String.
     */
    String COLLECT = "collect";
    String CANCLE = "cancel";

    /**
     * A bare GET with no arguments. This call and getSupplierBought decode into the same
     * GoodsFiltrate payload, so one parser serves both lists.
     */
    @GET("shopIndex/supplierRecommend")
    Observable<BaseResponseBody<GoodsFiltrate>> getSupplierRecommend();

    @GET("ShopIndex/supplierBought")
    Observable<BaseResponseBody<GoodsFiltrate>> getSupplierBought();

    @FormUrlEncoded
    @POST("ShopIndex/supplier")
    Observable<BaseResponseBody<SupplierinfoResult>>
    getSupplier(@Field("supplier_id") String supplier_id);

    /**
     * Both ids are query parameters, so a null user_id simply drops out of the URL and the request
     * still goes through.
     */
    @GET("ShopIndex/productInfo")
    Observable<BaseResponseBody<ProductInfoResult>>
    getProductDetail(@Query("product_id") String product_id, @Query("user_id") String user_id);

    /**
     * The three Integer filters are optional. With supplier_id null, min_price 0 and max_price
     * null, the form carries min_price=0 but has no supplier_id or max_price field at all. Zero is
     * therefore a real bound, distinct from null.
     */
    @FormUrlEncoded
    @POST("ShopIndex/classifyProductList")
    Observable<BaseResponseBody<SearchResult>>
    searchByClassify(@Field("classify_id") String classify_id,
                     @Field("classify_level") String classify_level,
                     @Field("order_type") String order_type,
                     @Field("sort") String sort,
                     @Field("page_index") String page_index,
                     @Field("supplier_id") Integer supplier_id,
                     @Field("min_price") Integer min_price,
                     @Field("max_price") Integer max_price);


    /**
     * Takes the same product_id, standard_id and count fields that productCharge resends. count is
     * a String, so the caller formats the number before passing it.
     */
    @FormUrlEncoded
    @POST("ShopPay/settlement")
    Observable<BaseResponseBody<GoodsPayResult>>
    goodsBuy(@Field("product_id") String product_id,
             @Field("standard_id") String standard_id,
             @Field("count") String count);

    /**
     * Returns a raw BaseResponseBody with no type argument, so the payload is not decoded into a
     * specific class. The caller must not expect a typed result.
     */
    @FormUrlEncoded
    @POST("ShopPay/productCharge")
    Observable<BaseResponseBody>
    productCharge(@Field("product_id") String product_id,
                  @Field("standard_id") String standard_id,
                  @Field("count") String count,
                  @Field("pay_type") String pay_type,
                  @Field("area_id") String area_id,
                  @Field("prepay_id") String prepay_id,
                  @Field("user_remarks") String user_remarks);


    /**
     * Uses the same ordering, sort, page and optional Integer price and supplier filters as
     * searchByClassify. The only difference is that a keyword replaces the classify fields.
     */
    @FormUrlEncoded
    @POST("ShopIndex/searchByKeyword")
    Observable<BaseResponseBody<SearchResult>>
    searchByWord(@Field("keyword") String keyword,
                 @Field("order_type") String order_type,
                 @Field("sort") String sort,
                 @Field("page_index") String page_index,
                 @Field("supplier_id") Integer supplier_id,
                 @Field("min_price") Integer min_price,
                 @Field("max_price") Integer max_price);

    /**
     * page_index is boxed, so passing null omits paging from the form rather than sending 0.
     */
    @FormUrlEncoded
    @POST("user/getMyProductCollections")
    Observable<BaseResponseBody<MyCoodsCollectionResult>>
    getMyGoodsCollections(@Field("page_index") Integer page_index);

    @FormUrlEncoded
    @POST("works/getMyWorksCollections")
    Observable<BaseResponseBody<CaseShow>>
    getMyCaseCollections(@Field("page_index") Integer page_index);

    @POST("user/getMyProductsHistory")
    Observable<BaseResponseBody<AddGoodResult>>
    getMyProductHistory();

    /**
     * collect_type is an unrestricted String; whatever value the caller passes is sent unchanged.
     */
    @FormUrlEncoded
    @POST("ShopIndex/collect")
    Observable<BaseResponseBody<Object>>
    collect(@Field("product_id") String product_id, @Field("collect_type") String collect_type);

    @FormUrlEncoded
    @POST("ShopIndex/afterSaleService")
    Observable<BaseResponseBody<GuaranteeResult>>
    getGuarantee(@Field("supplier_id") String supplier_id);


    @GET("ShopIndex/getHotSearch")
    Observable<BaseResponseBody<HotSearchBean>> getHotSearch();

    /**
     * The whole selection goes as one cart_id_list string. Any joining of several ids is done by
     * the caller, not by Retrofit.
     */
    @FormUrlEncoded
    @POST("ShopIndex/shoppingCartCollect")
    Observable<BaseResponseBody>
    collectList(@Field("cart_id_list") String cart_id_list);

    /**
     * Uses the same single cart_id_list field as collectList and shopcartBuy, so one formatted
     * string can serve all three calls.
     */
    @FormUrlEncoded
    @POST("ShoppingCart/delete")
    Observable<BaseResponseBody<Object>>
    deleteCart(@Field("cart_id_list") String cart_id_list);

    /**
     * POST with no body fields. The result depends only on the session the HTTP client carries.
     */
    @POST("ShoppingCart/getCount")
    Observable<BaseResponseBody<Count>> getCount();

    @POST("ShoppingCart/getList")
    Observable<BaseResponseBody<ShopCartResult>> getShopCartList();

    /**
     * Both arguments are primitive ints, so they are always present. A count of 0 is sent as
     * count=0.
     */
    @FormUrlEncoded
    @POST("ShoppingCart/setCount")
    Observable<BaseResponseBody<Object>> setCount(@Field("cart_id") int cartId, @Field("count") int count);


    /**
     * Settles the cart lines named by cart_id_list and decodes a GoodsListPayResult. goodsBuy is
     * the single-product counterpart.
     */
    @FormUrlEncoded
    @POST("ShopPay/settlementCart")
    Observable<BaseResponseBody<GoodsListPayResult>>
    shopcartBuy(@Field("cart_id_list") String cart_id_list);

    /**
     * 商城订单-确认收货接口
     */
    @FormUrlEncoded
    @POST("shop_order/confirmOrder")
    Observable<BaseResponseBody> confirmOrder(@Field("order_id") Integer order_id);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("shop_order/getOrderDetail")
    Observable<BaseResponseBody<CustomOrderDetailResult>> getMyOrderDetail(@Field("order_id") Integer order_id);

    /**
     * 获取订单详情，定制订单
     */
    @FormUrlEncoded
    @POST("customizedOrder/getOrderDetail")
    Observable<BaseResponseBody<CustomOrderDetailResult>> getMyOrderDetail2(@Field("order_id") Integer order_id);

    /**
     * 定制订单-确认收货接口
     */
    @FormUrlEncoded
    @POST("customizedOrder/confirmOrder")
    Observable<BaseResponseBody> confirmOrder2(@Field("order_id") Integer order_id);

    /**
     * 商城订单-评价接口
     */
    @FormUrlEncoded
    @POST("shop_evaluate/evaluate")
    Observable<BaseResponseBody> evaluateOrder(  @Field("order_id") int order_id, @Field("star") int star,
                                                 @Field("content") String content, @Field("img_src_list") String img_src_list,
                                                 @Field("is_anonymous") int is_anonymous);
    /**
     * This overloads the five-argument evaluateOrder above but targets a different path. Java
     * picks the overload by arguments: seven arguments ending in a String select this
     * customizedOrder form, while five select shop_evaluate. All star fields are primitive and
     * always sent.
     */
    @FormUrlEncoded
    @POST("customizedOrder/evaluate")
    Observable<BaseResponseBody> evaluateOrder(@Field("order_id") int order_id, @Field("materials_star") int materials_star,
                                               @Field("service_star") int service_star, @Field("process_star") int process_star,
                                               @Field("install_star") int install_star, @Field("delivery_star") int delivery_star,
                                               @Field("content") String content);


    /**
     * 商城订单-查看评价接口
     */
    @GET("shop_evaluate/getMyEvaluate")
    Observable<BaseResponseBody<EvaluateDetail>> getMyEvaluate(@Query("order_id") int order_id);

    /**
     * 定制订单-查看评价接口
     */
    @GET("customizedOrder/getOrderEvaluate")
    Observable<BaseResponseBody<CustomOrderEvaluate>> getOrderEvaluate(@Query("order_id") int order_id);

    /**
     * 商城订单-取消未付款订单接口
     */
    @FormUrlEncoded
    @POST("shop_order/cancelUnpaidOrder")
    Observable<BaseResponseBody> cancelUnpaidOrder(@Field("order_id") Integer order_id, @Field("cancel_reason") String cancel_reason);


    /**
     * 定制订单-取消未付款订单接口
     */
    @FormUrlEncoded
    @POST("customized_order/cancelOrder")
    Observable<BaseResponseBody> cancelUnpaidOrder2(@Field("order_id") Integer order_id, @Field("cancel_reason") String cancel_reason);


    /**
     * 提交申请退款接口  商城
     */
    @FormUrlEncoded
    @POST("shop_order/cancelOrder")
    Observable<BaseResponseBody> applyForMoney(@Field("order_id")Integer order_id, @Field("reason")String reason, @Field("content")String content);

    /**
     * 提交申请退款接口  定制
     */
    @FormUrlEncoded
    @POST("customizedOrder/cancelOrder")
    Observable<BaseResponseBody> applyForMoney2(@Field("order_id")Integer order_id, @Field("reason")String reason, @Field("content")String content);
    /**
     * 查询配送状态  商城
     */
    @FormUrlEncoded
    @POST("shop_order/getLogisticsDetail")
    Observable<BaseResponseBody<Logist>> getLogisticsDetail(@Field("logistics_id") Integer logistics_id);

    /**
     * 定制订单-生成订单
     */
    @FormUrlEncoded
    @POST("CustomizedPay/buildOrder")
    Observable<BaseResponseBody> buildOrder(@Field("scheme_id") String scheme_id, @Field("count") int count, @Field("delivery_time") String delivery_time, @Field("pay_type") String pay_type, @Field("area_id") String area_id, @Field("trade_type") String trade_type, @Field("prepay_id") String prepay_id);

    /**
     * 定制订单-结算
     */
    @FormUrlEncoded
    @POST("customizedPay/settlement")
    Observable<BaseResponseBody<CabinetPayParamsBean>> customizedPay(@Field("scheme_id") String scheme_id, @Field("count") int count);


    /**
     * 我的定制订单列表
     */
    @FormUrlEncoded
    @POST("customized_order/getMyOrders")
    Observable<BaseResponseBody<MyOrderResult>> getMyCustomizedOrders(@Field("page_index") Integer page_index,
                                                                      @Field("page_size") Integer page_size, @Field("status") String status);

    /**
     * 购物车生成商品订单
     */
    @FormUrlEncoded
    @POST("ShopPay/charge")
    Observable<BaseResponseBody> shoppingCartCharge(@Field("id") String id, @Field("name") String name, @Field("phone") String phone,
                                                    @Field("address") String address, @Field("remarks") String remarks);

    /**
     * 商城订单列表
     */
    @FormUrlEncoded
    @POST("shop_order/getMyOrders")
    Observable<BaseResponseBody<MyOrderResult>> getMyShopOrders(@Field("page_index") Integer page_index,
                                                                @Field("page_size") Integer page_size, @Field("status") String status);

    /**
     * Sends product_id as a query parameter, whereas getParam below sends the same id as a form
     * field.
     */
    @GET("ShopIndex/standard")
    Observable<BaseResponseBody<StandardResult>> getStandard(@Query("product_id") String product_id);

    @FormUrlEncoded
    @POST("ShopIndex/param")
    Observable<BaseResponseBody<ParameterResult>> getParam(@Field("product_id") String product_id);


    /**
     * type is sent as a String form field, and the reasons come back as a CanCelReason payload.
     */
    @FormUrlEncoded
    @POST("shopOrder/configCancelReason")
    Observable<BaseResponseBody<CanCelReason>> configCancelReason(@Field("type") String type);

    /**
     * page_index is a primitive and is always sent, while page_size is boxed and dropped when
     * null. A caller can therefore omit the page size but never the page.
     */
    @GET("ShopEvaluate/getList")
    Observable<BaseResponseBody<EvaluateList>> getEvaluateList(@Query("product_id") String product_id,@Query("user_id") String user_id,@Query("evaluate_type") String evaluate_type,@Query("page_index") int page_index,@Query("page_size") Integer page_size);

    /**
     * Here page_index is a String, unlike the Integer or int used by other paged calls, so the
     * caller supplies the text form.
     */
    @GET("ShopIndex/supplierBadRecord")
    Observable<BaseResponseBody<BadRecordListResult>> getSupplierBadRecord(@Query("supplier_id") String supplier_id,@Query("page_index") String page_index);

    /**
     * The single br_id is sent as a query parameter and returns one BadRecordResult.
     */
    @GET("ShopIndex/supplierBadRecordInfo")
    Observable<BaseResponseBody<BadRecordResult>> getSupplierBadRecordInfo(@Query("br_id") String br_id);

    /**
     * Both ids go in the query string, which lets price history be requested per standard of a
     * product.
     */
    @GET("ShopIndex/changePriceRecord")
    Observable<BaseResponseBody<ChangePriceRecord>> changePriceRecord(@Query("product_id") String product_id,@Query("standard_id") String standard_id);

    /**
     * All three fields are boxed or String, so any null is omitted from the form.
     */
    @FormUrlEncoded
    @POST("scheme/getMySchemes")
    Observable<BaseResponseBody<MySchemesCase>> getMySchemes(@Field("scheme_type") String scheme_type, @Field("page_index") Integer page_index,@Field("page_size") Integer page_size);

    /**
     * This call and payAgain2 send the same order_id field to different paths. The caller picks
     * the shop or customized path to match the order's kind.
     */
    @FormUrlEncoded
    @POST("shop_pay/payAgain")
    Observable<BaseResponseBody> payAgain(@Field("order_id")Integer order_id);

    /**
     * The customized counterpart of payAgain; its raw BaseResponseBody leaves the payload
     * undecoded.
     */
    @FormUrlEncoded
    @POST("customized_pay/payAgain")
    Observable<BaseResponseBody> payAgain2(@Field("order_id")Integer order_id);

    //当前用户是否已报名参加某个活动
    @FormUrlEncoded
    @POST("userActivity/checkUser")
    Observable<BaseResponseBody<CheckUser>> checkJoinActive(@Field("id")Integer id, @Field("activity_type")Integer activity_type);

    /**
     * A GET that passes both the evaluate id and praise_type in the query string and decodes the
     * payload as a plain Object.
     */
    @GET("shopEvaluate/praise")
    Observable<BaseResponseBody<Object>> praise(@Query("evaluate_id") String evaluate_id, @Query("praise_type") String praise_type);

    /**
     * 商城订单-搜索订单接口
     */
    @FormUrlEncoded
    @POST("shop_order/searchOrders")
    Observable<BaseResponseBody<MyOrderResult>> searchOrders(@Field("keyword")String keyword, @Field("page_index")int page_index, @Field("page_size")int page_size);

    /**
     * 获取首页数据
     */
    @POST("index/homeData")
    Observable<BaseResponseBody<HomeData>> getHomeData();

    /**
     * 获取当前用户楼盘信息
     */
    @POST("MyHomeBuildings/getUserBuildingData")
    Observable<BaseResponseBody<BuildUser>> getUserBuildingData();

    /**
     * The four size bounds are primitive ints and are always sent. Passing 0 puts
     * scheme_hole_width_min=0 in the URL rather than leaving the filter out. The other Integer and
     * String parameters disappear when null.
     */
    @GET("works/getWorksList")
    Observable<BaseResponseBody<CaseShow>> getWorksList(@Query("page_index") Integer page_index,
                                                        @Query("page_size") Integer page_size,
                                                        @Query("sort") String sort,
                                                        @Query("at_user_id") String at_user_id,
                                                        @Query("keyword") String keyword,
                                                        @Query("scheme_type") String scheme_type,
                                                        @Query("material_name") String material_name,
                                                        @Query("scheme_hole_width_min") int scheme_hole_width_min,
                                                        @Query("scheme_hole_width_max") int scheme_hole_width_max,
                                                        @Query("scheme_hole_sl_height_min") int scheme_hole_sl_height_min,
                                                        @Query("scheme_hole_sl_height_max") int scheme_hole_sl_height_max);
    /**
     * Paging only; whose works are listed depends on the session, not on any argument.
     */
    @FormUrlEncoded
    @POST("works/getMyWorksList")
    Observable<BaseResponseBody<CaseShow>> getMyWorksList(@Field("page_index") Integer page_index, @Field("page_size") Integer page_size);

    /**
     * page_index and page_size are boxed, so either may be omitted. works_id selects the works
     * whose comments are returned.
     */
    @FormUrlEncoded
    @POST("works_comment/getWorksComments")
    Observable<BaseResponseBody<CommentListeCase>> getWorksComments(@Field("page_index") Integer page_index, @Field("page_size") Integer page_size, @Field("works_id") String works_id);

    /**
     * Fetches one comment by id and decodes it as a CommentDetailCase.
     */
    @FormUrlEncoded
    @POST("works_comment/getCommentDetail")
    Observable<BaseResponseBody<CommentDetailCase>> getCommentDetail(@Field("comment_id") String comment_id);


    /**
     * at_user_id is a String form field and is left out when null.
     */
    @FormUrlEncoded
    @POST("works/worksDetail")
    Observable<BaseResponseBody<CaseShowDetails>> getWorksDetail(@Field("works_id") String works_id, @Field("at_user_id") String at_user_id);

    /**
     * Sends praise_type unchanged as a raw BaseResponseBody call, like setWorksCollect below.
     */
    @FormUrlEncoded
    @POST("works/worksPraise")
    Observable<BaseResponseBody> setWorksPraise(@Field("works_id") String works_id, @Field("praise_type") String praise_type);
    /**
     * collect_type is a free String, mirroring the field name used by collect for products.
     */
    @FormUrlEncoded
    @POST("works/worksCollect")
    Observable<BaseResponseBody> setWorksCollect(@Field("works_id") String works_id, @Field("collect_type") String collect_type);

    /**
     * Sends all five Strings as form fields. Null ones, such as parent_comment_id for a top-level
     * reply, are omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("works_comment/replyWorks")
    Observable<BaseResponseBody> replyWorks(@Field("content") String content, @Field("works_id") String works_id, @Field("by_user_id") String by_user_id, @Field("parent_comment_id") String parent_comment_id, @Field("by_comment_id") String by_comment_id);

    /**
     * A class nested in an interface is implicitly public and static. Its String constants are not
     * tied to classify_level by any type, so the compiler does not check that callers use them.
     */
    class ClassifyLevel {
        public static final String ONE = "one";
        public static final String TWO = "two";
        public static final String THREE = "three";
    }

    /**
     * These values match no enum; order_type stays a plain String in every search method that
     * takes it.
     */
    class OrderType {
        public static final String COMPOSITE = "composite";
        public static final String SALES = "sales";
        public static final String PRICE = "price";
    }

    /**
     * Upper-case ASC and DESC are the only values given here for the String sort parameters.
     */
    class Sort {
        public static final String ASC = "ASC";
        public static final String DESC = "DESC";
    }

    /**
     * Implicit public static final constants; no method in this interface refers to INC or DEC.
     */
    String INC = "INC";
    String DEC = "DEC";
    /**
     * Fields of a nested interface are implicitly public static final. getWorksList takes sort as
     * a String, so these values are a convention, not an enforced choice.
     */
    interface WorksListSort{
        String TIME ="time";
        String RECOMMENDED ="recommended";
    }
    @FormUrlEncoded
    @POST("ShoppingCart/add")
    Observable<BaseResponseBody<Object>> addToCart(@Field("product_id") String product_id, @Field(
            "standard_id") String standard_id, @Field("count") String count);

    /**
     * 活动赠品商品列表
     */
    @FormUrlEncoded
    @POST("userActivity/productList")
    Observable<BaseResponseBody<SearchResult>> getGiftProductList(@Field("id") Integer id, @Field("order_type") String order_type, @Field("sort") String sort, @Field("page_index") Integer page_index, @Field("page_size") Integer page_size, @Field("supplier_id") Integer supplier_id, @Field("min_price") Integer min_price, @Field("max_price") Integer max_price);
}
