/*
 * Declares the Retrofit endpoints for orders, the shopping cart, after-sale requests and refunds,
 * each as a POST whose relative path is resolved against the base URL of the Retrofit instance
 * that builds the proxy. Every method returns an RxJava 1 Observable of BaseResponseBody, typed
 * with the bean the reply is parsed into. Most methods send form-encoded fields, delShopCar puts
 * its ids in the query string, and one requestAfterSale overload posts a JSON map instead. The
 * interface holds no state, and a request is sent only when the returned Observable is subscribed,
 * again for each subscription.
 */
package cn.tellazo.dklibrary.api.order;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.shop.PreShopCheckResult;
import cn.tellazo.dklibrary.pojo.shop.ProductColor;
import cn.tellazo.dklibrary.pojo.shop.ProductParam;
import cn.tellazo.dklibrary.pojo.shop.ShopCarInfo;
import cn.tellazo.dklibrary.pojo.yjzporder.AfterSaleBean;
import cn.tellazo.dklibrary.pojo.yjzporder.AfterSaleTraceResultBean;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderCommentInfoBean;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderDetailBean;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderInfoBean;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderLogistics;
import cn.tellazo.dklibrary.pojo.yjzporder.RefundBean;
import cn.tellazo.dklibrary.pojo.yjzporder.ShopCarInfoBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OrderService {

    /**
     * 获取证件补齐订单列表
     *
     * @param page_index 页码
     * @param page_size  每页行数
     * @param status     状态
     * @return 订单列表
     */
    @FormUrlEncoded
    @POST("Order/index")
    Observable<BaseResponseBody<List<OrderInfoBean>>> getYJZPOrderList(@Field("page_index") int page_index,
                                                                       @Field("page_size") int page_size,
                                                                       @Field("status") String status);

    /**
     * 获取证件补齐订单详情
     *
     * @param id 订单ID
     * @return 订单详情
     */
    @FormUrlEncoded
    @POST("Order/read")
    Observable<BaseResponseBody<OrderInfoBean>> getYJZPOrderDetail(@Field("id") String id);

    /**
     * 取消证件补齐订单
     *
     * @param order_id 订单ID
     */
    @FormUrlEncoded
    @POST("Order/cancel")
    Observable<BaseResponseBody> cancelYJZPOrder(@Field("order_id") String order_id);

    /**
     * 删除证件补齐订单
     *
     * @param order_id 订单ID
     */
    @FormUrlEncoded
    @POST("Order/delete")
    Observable<BaseResponseBody> deleteOrder(@Field("order_id") String order_id);

    /**
     * 继续支付证件补齐订单
     *
     * @param supplier_num 订单编号
     * @param trade_type   支付方式
     * @param pay_type     支付渠道
     * @return 支付参数
     */
    @FormUrlEncoded
    @POST("Order/continuePay")
    Observable<BaseResponseBody> continueYJZPOrderPay(@Field("supplier_num") String supplier_num,
                                                      @Field("trade_type") String trade_type,
                                                      @Field("pay_type") String pay_type);

    /**
     * 获取购物车列表
     *
     * @return 购物车信息
     */
    @POST("MyDecorateProductCart/alllists")
    Observable<BaseResponseBody<ShopCarInfo>> getShopCarList();

    /**
     * 从购物车删除商品
     *
     * @return 删除结果
     */
    @POST("MyDecorateProductCart/delete")
    Observable<BaseResponseBody> delShopCar(@Query("id[]") int... id);

    /**
     * 修改购物车内商品
     */
    @FormUrlEncoded
    @POST("MyDecorateProductCart/update")
    Observable<BaseResponseBody> updShopCar(@Field("id") Integer id,
                                            @Field("color_id") Integer color_id,
                                            @Field("count") Integer count,
                                            @Field("standard_id") Integer standard_id);

    /**
     * 获取可选颜色列表
     */
    @FormUrlEncoded
    @POST("MyDecorateProductCart/colorList")
    Observable<BaseResponseBody<ProductColor>> getColorListByID(@Field("decorate_product_id") int decorate_product_id);

    /**
     * 获取可选规格列表
     */
    @FormUrlEncoded
    @POST("MyDecorateProductCart/standardList")
    Observable<BaseResponseBody<ProductParam>> getPramsListByID(@Field("product_id") int product_id);

    /**
     * 添加商品到购物车
     *
     * @param product_id  商品ID
     * @param standard_id 规格ID
     * @param count       商品计数
     */
    @FormUrlEncoded
    @POST("ShoppingCart/add")
    Observable<BaseResponseBody> addShopCar(@Field("product_id") int product_id,
                                            @Field("standard_id") int standard_id,
                                            @Field("count") int count);

    /**
     * 获取商品相关信息
     */
    @FormUrlEncoded
    @POST("MyDecorateProductCart/read")
    Observable<BaseResponseBody> getGoodsInfo(@Field("decorate_product_id") String decorate_product_id);

    /**
     * 结算前检查
     *
     * @param cart_id 购物车集合
     */
    @FormUrlEncoded
    @POST("Order/preInfoCheck")
    Observable<BaseResponseBody<PreShopCheckResult>> addShopCarPreCheck(@Field("cart_id") String cart_id);

    /**
     * 从购物车创建订单
     *
     * @param cart_id           购物车ID集合
     * @param area_id           用户地址ID
     * @param trade_type        支付类型，″ALIPAY″，″WEIXIN″， ″APP″、″WAP″为APP支付，″H5″为H5支付（微信公众号）
     * @param pay_type          "BALANCE"=>"余额支付", "ALIPAY"=>"支付宝渠道支付", "WEIXIN"=>"微信渠道支付", "UNION"=>"银联渠道支付", "BALANCEPAY"=>"部分余额支付",
     * @param supplier_remarks  供求协作备注信息
     * @param user_coupon_id    代金券ID
     * @return 流水号
     */
    @FormUrlEncoded
    @POST("Order/create")
    Observable<BaseResponseBody> createOrderFromCar(@Field("cart_id[]") List<String> cart_id,
                                                    @Field("area_id") String area_id,
                                                    @Field("trade_type") String trade_type,
                                                    @Field("pay_type") String pay_type,
                                                    @Field("supplier_remarks") String supplier_remarks,
                                                    @Field("user_coupon_id") String user_coupon_id);

    /**
     * 获签订单确认信息
     *
     * @param cart_id        购物车ID集合
     * @param user_coupon_id 代金卷ID
     */
    @FormUrlEncoded
    @POST("Order/preInfo")
    Observable<BaseResponseBody<ShopCarInfoBean>> getShopCarInfo(@Field("cart_id[]") List<String> cart_id,
                                                                 @Field("user_coupon_id") String user_coupon_id);

    /**
     * 证件补齐订单详情
     *
     * @param id which order to search
     */
    @FormUrlEncoded
    @POST("Order/read")
    Observable<BaseResponseBody<OrderDetailBean>> getOrderDetail(@Field("id") String id);

    /**
     * 物品跟踪
     *
     * @param order_id which order to search
     */
    @FormUrlEncoded
    @POST("Order/logisticsInfo")
    Observable<BaseResponseBody<OrderLogistics>> getLogisticsInfo(@Field("order_id") String order_id);

    /**
     * 修改订单地址
     *
     * @param order_id which order to change
     * @param area_id  id of new address
     */
    @FormUrlEncoded
    @POST("Order/change_address")
    Observable<BaseResponseBody> changeOrderAddress(@Field("order_id") String order_id,
                                                    @Field("area_id") String area_id);

    /**
     * 确认收货
     *
     * @param order_id which order to confirm
     */
    @FormUrlEncoded
    @POST("Order/receive")
    Observable<BaseResponseBody> confirmGoods(@Field("order_id") String order_id);

    /**
     * 提交订单评论
     *
     * @param order_detail_id  which order to comment
     * @param product_star     产品满意度
     * @param package_star     包装满意度
     * @param speed_star       配送速度
     * @param attitude_star    服务态度
     * @param img_src_list     评论图片集合
     * @param content          评论内容
     */
    @FormUrlEncoded
    @POST("Order/evaluate")
    Observable<BaseResponseBody> submitComment(@Field("order_detail_id") String order_detail_id,
                                               @Field("product_star") int product_star,
                                               @Field("package_star") int package_star,
                                               @Field("speed_star") int speed_star,
                                               @Field("attitude_star") int attitude_star,
                                               @Field("img_src_list[]") List<String> img_src_list,
                                               @Field("content") String content);

    /**
     * 获取订单评论详情
     *
     * @param order_detail_id  which order detail to show
     */
    @FormUrlEncoded
    @POST("Order/evaluate_info")
    Observable<BaseResponseBody<OrderCommentInfoBean>> getOrderCommentDetail(@Field("order_detail_id") String order_detail_id);

    /**
     * 提交售后订单
     */
    @FormUrlEncoded
    @POST("Order/afterSale")
    Observable<BaseResponseBody> requestAfterSale(@Field("order_detail_id") String order_detail_id,
                                                  @Field("reason") String reason,
                                                  @Field("content") String content,
                                                  @Field("img[]") List<String> img,
                                                  @Field("mobile") String mobile);
    /**
     * 提交售后订单（JSON 请求体）
     */
    @POST("Order/afterSale")
    @Headers("Content-Type: application/json")
    Observable<BaseResponseBody> requestAfterSale(@Body HashMap<String, Object> data);

    /**
     * 获取售后订单详情
     */
    @FormUrlEncoded
    @POST("Order/afterSaleInfo")
    Observable<BaseResponseBody<AfterSaleBean>> getAfterSaleDetail(@Field("order_detail_id") String order_detail_id);

    /**
     * 获取售后订单历史记录
     */
    @FormUrlEncoded
    @POST("Order/history")
    Observable<BaseResponseBody<AfterSaleTraceResultBean>> getAfterSaleTrace(@Field("order_detail_id") String order_detail_id);

    /**
     * 取消售后订单
     */
    @FormUrlEncoded
    @POST("Order/afterSaleCancel")
    Observable<BaseResponseBody> cancelAfterSale(@Field("after_sale_id") String after_sale_id);

    /**
     * 退货申请
     */
    @FormUrlEncoded
    @POST("Order/refund")
    Observable<BaseResponseBody> requestRefund(@Field("order_detail_id") String order_detail_id,
                                               @Field("reason") String reason,
                                               @Field("content") String content,
                                               @Field("mobile") String mobile);
    /**
     * 获取退货订单详情
     */
    @FormUrlEncoded
    @POST("Order/refundInfo")
    Observable<BaseResponseBody<RefundBean>> getRefundDetail(@Field("order_detail_id") String order_detail_id);

    /**
     * 获取退货订单历史记录
     */
    @FormUrlEncoded
    @POST("Order/refundHistory")
    Observable<BaseResponseBody<AfterSaleTraceResultBean>> getRefundTrace(@Field("order_detail_id") String order_detail_id);

    /**
     * 取消退货订单
     */
    @FormUrlEncoded
    @POST("Order/refundCancel")
    Observable<BaseResponseBody> cancelRefund(@Field("refund_id") String refund_id);
}
