/*
 * Wraps each OrderService endpoint in a static method that creates a Retrofit proxy, calls the
 * endpoint and returns an Observable for Android UI code to subscribe to. Each chain runs the
 * request on the RxJava io scheduler, delivers results on the Android main thread, unsubscribes on
 * io, and replaces any error with what ExceptionHandle.handleException returns before re-emitting
 * it as an error. Some methods first map the reply through HttpResultFunc2, so its result, or
 * anything it throws, enters the same chain. The class keeps no state of its own.
 */
package cn.tellazo.dklibrary.api.order;

import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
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
import cn.tellazo.dklibrary.throwable.ExceptionHandle;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The methods differ only in the endpoint called, whether HttpResultFunc2 is mapped in, and how
 * requestAfterSale packs its arguments. Because onErrorResumeNext comes after observeOn, the error
 * arrives on the main thread and ExceptionHandle runs there. Moving a map after observeOn would
 * likewise move that work onto the main thread.
 */
public class OrderServiceFactory {

    /**
     * 获取证件补齐订单列表
     *
     * @param page_index 页码
     * @param page_size  每页行数
     * @param status     状态
     * @return 订单列表
     */
    public static Observable<BaseResponseBody<List<OrderInfoBean>>> getYJZPOrderList(int page_index,
                                                                                     int page_size,
                                                                                     String status) {
        // page_index and page_size are ints, so both are always sent, while a null status is left
        // out of the form. The parsed body reaches onNext as is, without the HttpResultFunc2 map
        // that the cancel and delete calls use.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getYJZPOrderList(page_index, page_size, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取证件补齐订单详情
     *
     * @param id 订单ID
     * @return 订单详情
     */
    public static Observable<BaseResponseBody<OrderInfoBean>> getYJZPOrderDetail(String id) {
        // Parses the Order/read reply as OrderInfoBean; getOrderDetail sends the identical request
        // but parses into OrderDetailBean, so choose by the bean the caller needs.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getYJZPOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 取消证件补齐订单
     *
     * @param order_id 订单ID
     */
    public static Observable<BaseResponseBody> cancelYJZPOrder(String order_id) {
        // HttpResultFunc2 runs before the scheduler operators, on the thread that emits the reply
        // rather than the main thread. If it throws, the error flows into onErrorResumeNext and
        // reaches the subscriber as the handled exception.
        return BaseApi.getRetrofitInstance().create(OrderService.class).cancelYJZPOrder(order_id)
                .map(new HttpResultFunc2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 删除证件补齐订单
     *
     * @param order_id 订单ID
     */
    public static Observable<BaseResponseBody> deleteYJZPOrder(String order_id) {
        // Exposed as deleteYJZPOrder but calls the service's deleteOrder, posting order_id to
        // Order/delete; as with cancel, the reply is mapped by HttpResultFunc2 before the thread
        // hops.
        return BaseApi.getRetrofitInstance().create(OrderService.class).deleteOrder(order_id)
                .map(new HttpResultFunc2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 继续支付补齐证件订单
     *
     * @param supplier_num 订单编号
     * @param trade_type   类型
     * @param pay_type     管道
     */
    public static Observable<BaseResponseBody> continueYJZPOrderPay(String supplier_num,
                                                                    String trade_type,
                                                                    String pay_type) {
        // All three values go out as form fields, and a null String among them is dropped rather
        // than sent empty. The caller gets the BaseResponseBody after HttpResultFunc2 has handled
        // it.
        return BaseApi.getRetrofitInstance().create(OrderService.class).continueYJZPOrderPay(supplier_num, trade_type, pay_type)
                .map(new HttpResultFunc2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取购物车列表
     *
     * @return 购物车信息
     */
    public static Observable<BaseResponseBody<ShopCarInfo>> getShopCarList() {
        // Takes no arguments, so the POST carries no form fields; the cart arrives as
        // BaseResponseBody<ShopCarInfo> on the main thread.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getShopCarList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 从购物车删除商品
     *
     * @return 删除结果
     */
    public static Observable<BaseResponseBody> delShopCar(int... id) {
        // The varargs ids become one id[] query pair per value: delShopCar(4, 9) adds id[]=4 and
        // id[]=9. Calling it with no ids sends the request with no id[] pair at all.
        return BaseApi.getRetrofitInstance().create(OrderService.class).delShopCar(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 修改购物车内商品
     */
    public static Observable<BaseResponseBody> updShopCar(Integer id,
                                                          Integer color_id,
                                                          Integer count,
                                                          Integer standard_id) {
        // The boxed Integer parameters let callers pass null for attributes they are not changing,
        // since null fields are skipped: updShopCar(12, null, 3, null) sends only id=12 and
        // count=3.
        return BaseApi.getRetrofitInstance().create(OrderService.class).updShopCar(id, color_id,count,standard_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取可选颜色列表
     */
    public static Observable<BaseResponseBody<ProductColor>> getColorListByID(int decorate_product_id) {
        // Looks colors up by decorate_product_id, while getPramsListByID keys on product_id; both
        // are ints and so always sent.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getColorListByID(decorate_product_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取可选规格列表
     */
    public static Observable<BaseResponseBody<ProductParam>> getPramsListByID(int product_id) {
        // Same chain as the color lookup, with the reply parsed as ProductParam; a network or
        // parse failure reaches onError already converted by ExceptionHandle.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getPramsListByID(product_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 添加商品到购物车
     *
     * @param product_id  商品ID
     * @param standard_id 规格ID
     * @param count       商品计数
     */
    public static Observable<BaseResponseBody> addShopCar(int product_id, int standard_id, int count) {
        // Posts to ShoppingCart/add, not the MyDecorateProductCart paths the other cart calls use;
        // all three ints are always sent, zero included.
        return BaseApi.getRetrofitInstance().create(OrderService.class).addShopCar(product_id, standard_id, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 结算前检查
     *
     * @param cart_id 购物车集合
     */
    public static Observable<BaseResponseBody<PreShopCheckResult>> addShopCarPreCheck(String cart_id) {
        // cart_id is a single String here, unlike the List that createOrderFromCar takes, so the
        // whole cart selection goes out as one field value.
        return BaseApi.getRetrofitInstance().create(OrderService.class).addShopCarPreCheck(cart_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 从购物车创建订单
     *
     * @param cart_id          购物车ID
     * @param area_id          用户地址ID
     * @param trade_type       支付类型，″ALIPAY″，″WEIXIN″， ″APP″、″WAP″为APP支付，″H5″为H5支付（微信公众号）
     * @param pay_type         "BALANCE"=>"余额支付", "ALIPAY"=>"支付宝渠道支付", "WEIXIN"=>"微信渠道支付", "UNION"=>"银联渠道支付", "BALANCEPAY"=>"部分余额支付",
     * @param supplier_remarks 供求协作备注信息
     * @param user_coupon_id   代金券ID
     * @return 流水号
     */
    public static Observable<BaseResponseBody> createOrderFromCar(List<String> cart_id,
                                                                  String area_id,
                                                                  String trade_type,
                                                                  String pay_type,
                                                                  String supplier_remarks,
                                                                  String user_coupon_id) {
        // Each cart id becomes its own cart_id[] form pair, and a null supplier_remarks or
        // user_coupon_id is left out. This is one of the chains that maps the reply through
        // HttpResultFunc2 before the thread hops.
        return BaseApi.getRetrofitInstance().create(OrderService.class).createOrderFromCar(cart_id, area_id, trade_type, pay_type, supplier_remarks,user_coupon_id)
                .map(new HttpResultFunc2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取商品相关信息
     */
    public static Observable<BaseResponseBody> getGoodsInfo(String decorate_product_id) {
        // The payload is an untyped BaseResponseBody, so callers read the product data from the
        // raw body; HttpResultFunc2 is applied to it first.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getGoodsInfo(decorate_product_id)
                .map(new HttpResultFunc2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获签订单确认信息
     *
     * @param cart_id        购物车ID集合
     * @param user_coupon_id 代金卷ID
     */
    public static Observable<BaseResponseBody<ShopCarInfoBean>> createOrderFromCar(List<String> cart_id,
                                                                                   String user_coupon_id) {
        // This two-argument createOrderFromCar creates nothing: it calls getShopCarInfo, posting
        // to Order/preInfo, and returns the ShopCarInfoBean with order confirmation data. Only the
        // argument count separates it from the six-argument overload that posts to Order/create.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getShopCarInfo(cart_id, user_coupon_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 证件补齐订单详情
     *
     * @param id which order to search
     */
    public static Observable<BaseResponseBody<OrderDetailBean>> getOrderDetail(String id) {
        // Sends the same Order/read request as getYJZPOrderDetail and parses the reply into
        // OrderDetailBean.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 物品跟踪
     *
     * @param order_id which order to search
     */
    public static Observable<BaseResponseBody<OrderLogistics>> getLogisticsInfo(String order_id) {
        // Takes order_id, not the id field the detail calls use; the logistics bean comes back
        // without the HttpResultFunc2 step.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getLogisticsInfo(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 修改订单地址
     *
     * @param order_id which order to change
     * @param area_id  id of new address
     */
    public static Observable<BaseResponseBody> changeOrderAddress(String order_id, String area_id) {
        // Both ids are Strings, so a null area_id drops that field from the form. The reply is
        // delivered as parsed, with no HttpResultFunc2 map.
        return BaseApi.getRetrofitInstance().create(OrderService.class).changeOrderAddress(order_id, area_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 确认收货
     *
     * @param order_id which order to confirm
     */
    public static Observable<BaseResponseBody> confirmGoods(String order_id) {
        // Posts order_id to Order/receive; a failure surfaces on the main thread as the exception
        // ExceptionHandle produced.
        return BaseApi.getRetrofitInstance().create(OrderService.class).confirmGoods(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 提交评论
     *
     * @param order_detail_id  which order to comment
     * @param product_star     产品满意度
     * @param package_star     包装满意度
     * @param speed_star       配送速度
     * @param attitude_star    服务态度
     * @param img_src_list     评论图片集合
     * @param content          评论内容
     */
    public static Observable<BaseResponseBody> submitComment(String order_detail_id,
                                                             int product_star,
                                                             int package_star,
                                                             int speed_star,
                                                             int attitude_star,
                                                             List<String> img_src_list,
                                                             String content) {
        // The four star ratings are ints and always sent. img_src_list expands to one
        // img_src_list[] pair per image, and an empty list sends none, so a comment without images
        // still posts its text and ratings.
        return BaseApi.getRetrofitInstance().create(OrderService.class).submitComment(order_detail_id, product_star, package_star, speed_star, attitude_star, img_src_list, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取订单评论
     *
     * @param order_detail_id  which order detail to show ask for comment
     */
    public static Observable<BaseResponseBody<OrderCommentInfoBean>> getOrderCommentDetail(String order_detail_id) {
        // Keys on order_detail_id, the per-item id that the comment, after-sale and refund calls
        // share, rather than on the order id.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getOrderCommentDetail(order_detail_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 售后申请
     *
     * @param order_detail_id  which order detail to request
     * @param reason           售后理由
     * @param content          售后说明
     * @param imgs             图片集合
     * @param mobile           手机号
     */
    public static Observable<BaseResponseBody> requestAfterSale(String order_detail_id,
                                                                String reason,
                                                                String content,
                                                                List<String> imgs,
                                                                String mobile) {
        // Packs the arguments into a map for the JSON overload of requestAfterSale instead of the
        // form overload. The map keys become the JSON property names, and the images go under img,
        // without the [] suffix the form overload uses.
        HashMap<String, Object> data = new HashMap<>();
        data.put("order_detail_id", order_detail_id);
        data.put("reason", reason);
        data.put("content", content);
        // The list goes into the map as is, so the converter of the Retrofit instance decides how
        // it, and any null values in the map, are written.
        data.put("img", imgs);
        data.put("mobile", mobile);

        // Subscribing posts the map to Order/afterSale as the request body, with the
        // application/json header declared on the service method.
        return BaseApi.getRetrofitInstance().create(OrderService.class).requestAfterSale(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取售后详情
     *
     * @param order_detail_id  which order detail code to search
     */
    public static Observable<BaseResponseBody<AfterSaleBean>> getAfterSaleDetail(String order_detail_id) {
        // Parsed as AfterSaleBean and looked up by order_detail_id, whereas cancelAfterSale needs
        // the after_sale_id.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getAfterSaleDetail(order_detail_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取售后历史记录
     *
     * @param order_detail_id  which order to search
     */
    public static Observable<BaseResponseBody<AfterSaleTraceResultBean>> getAfterSaleTrace(String order_detail_id) {
        // Returns AfterSaleTraceResultBean, the same bean type getRefundTrace uses for the refund
        // history.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getAfterSaleTrace(order_detail_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 取消售后订单
     *
     * @param after_sale_id  which order to cancel
     */
    public static Observable<BaseResponseBody> cancelAfterSale(String after_sale_id) {
        // Cancels by after_sale_id rather than order_detail_id; the body reaches the caller
        // without the HttpResultFunc2 step.
        return BaseApi.getRetrofitInstance().create(OrderService.class).cancelAfterSale(after_sale_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 退货申请
     *
     * @param order_detail_id  which order to request
     * @param reason           退货理由
     * @param content          退货补充说明
     * @param mobile           手机号
     */
    public static Observable<BaseResponseBody> requestRefund(String order_detail_id,
                                                             String reason,
                                                             String content,
                                                             String mobile) {
        // Form-encoded like the form overload of the after-sale request but without images; each
        // String field is dropped when null.
        return BaseApi.getRetrofitInstance().create(OrderService.class).requestRefund(order_detail_id, reason, content, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 退货申请详情
     *
     * @param order_detail_id  which order detail code to search
     */
    public static Observable<BaseResponseBody<RefundBean>> getRefundDetail(String order_detail_id) {
        // Parsed as RefundBean and keyed by order_detail_id, like the after-sale detail lookup.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getRefundDetail(order_detail_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 退货历史记录
     *
     * @param order_detail_id  which order to search
     */
    public static Observable<BaseResponseBody<AfterSaleTraceResultBean>> getRefundTrace(String order_detail_id) {
        // Posts to Order/refundHistory and reuses AfterSaleTraceResultBean for the result.
        return BaseApi.getRetrofitInstance().create(OrderService.class).getRefundTrace(order_detail_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 取消退货订单
     *
     * @param refund_id which order to cancel
     */
    public static Observable<BaseResponseBody> cancelRefund(String refund_id) {
        // Cancels by refund_id, a different key from both order_detail_id and after_sale_id; the
        // reply passes through without HttpResultFunc2.
        return BaseApi.getRetrofitInstance().create(OrderService.class).cancelRefund(refund_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }


}
