/*
 * Turns each store, case-works, order and payment endpoint of the Retrofit interface StoreService
 * into an RxJava 1 Observable that a caller can subscribe to directly. Every method builds the
 * same chain. It takes the Retrofit instance from BaseApi, creates a StoreService proxy and calls
 * the matching endpoint. It then moves subscription and unsubscription to the io scheduler,
 * delivers results on the Android main thread, and swaps any error for the throwable that
 * ExceptionHandle.handleException returns. Most endpoints come in two overloads; the second takes
 * a BaseView, and its bindToLifecycle transformer is composed in ahead of the error mapping. The
 * class has no fields, so calls share no state here and can be made in any order; a request runs
 * only once the returned Observable is subscribed.
 */
package cn.tellazo.dklibrary.api.store;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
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
import cn.tellazo.dklibrary.throwable.ExceptionHandle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only static methods and no fields, and is final so it cannot be subclassed. Each method
 * creates a fresh StoreService proxy from BaseApi's Retrofit instance, so this class keeps no
 * service object between calls.
 */
public final class StoreServiceFactory {

    /**
     * 按条件搜索产品
     */
    public static Observable<BaseResponseBody<SearchResult>> searchByWord(String keywoord, String brand, String color, String style, Integer page, Integer pageSize, Integer orderBy) {
        // The arguments go to StoreService.searchByWord in the same order, and the first one is
        // forwarded under its own spelling, keywoord. page, pageSize and orderBy are boxed
        // Integers, so callers may pass null for them and the null is forwarded unchanged.
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) lets
        // the subscriber update views without switching threads itself.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .searchByWord(keywoord, brand, color, style, page, pageSize, orderBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 按条件搜索产品
     */
    public static Observable<BaseResponseBody<SearchResult>> searchByWord(String keywoord, String brand, String color, String style, Integer page, Integer pageSize, Integer orderBy, BaseView view) {
        // Issues the same request as the overload without a view, plus
        // compose(view.bindToLifecycle()). view.bindToLifecycle() runs while the chain is being
        // assembled, so a null view throws NullPointerException when this method is called, not
        // when the Observable is subscribed. The transformer comes before onErrorResumeNext, so
        // any error it passes on still goes through ExceptionHandle.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .searchByWord(keywoord, brand, color, style, page, pageSize, orderBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /***
     * 根据分类id,搜索产品
     */
    public static Observable<BaseResponseBody<SearchResult>> searchByClassify(String keywoord, String brand, String color, String style, String classify, Integer page, Integer pageSize, Integer orderBy) {
        // Differs from searchByWord only by the extra classify argument, which sits between style
        // and page. Every parameter is a String or an Integer, so swapping two neighbours still
        // compiles; keep the order matched to StoreService.searchByClassify. onErrorResumeNext
        // comes after observeOn, so the error conversion runs on the main thread.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .searchByClassify(keywoord, brand, color, style, classify, page, pageSize, orderBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /***
     * 根据分类id,搜索产品
     */
    public static Observable<BaseResponseBody<SearchResult>> searchByClassify(String keywoord, String brand, String color, String style, String classify, Integer page, Integer pageSize, Integer orderBy, BaseView view) {
        // View-bound variant of searchByClassify. The transformer comes after unsubscribeOn, so an
        // unsubscription that starts from the view's side still reaches the upstream request on
        // the io scheduler.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .searchByClassify(keywoord, brand, color, style, classify, page, pageSize, orderBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取热搜词
     */
    public static Observable<BaseResponseBody<HotSearchBean>> getHotSearch() {
        // Takes no arguments, so each subscription sends the same parameterless request. The
        // result arrives as a BaseResponseBody with a HotSearchBean payload. A transport or
        // parsing failure reaches onError as whatever ExceptionHandle.handleException makes of it,
        // not as the raw exception.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getHotSearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }


    /**
     * 获取热搜词
     */
    public static Observable<BaseResponseBody<HotSearchBean>> getHotSearch(BaseView view) {
        // Lifecycle-bound hot-search call for callers that hold a BaseView. Callers without a view
        // use the parameterless overload, which returns the same type with no transformer applied.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getHotSearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 收藏（取消收藏）
     */
    public static Observable<BaseResponseBody<Object>> collect(String uid, String itemId) {
        // The endpoint is documented for both collecting and cancelling a collection. Only uid and
        // itemId are sent, with no flag, so this method does not choose which of the two happens.
        // The payload is typed Object, so callers learn nothing from it beyond what the
        // BaseResponseBody wrapper carries.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .collect(uid, itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 收藏（取消收藏）
     */
    public static Observable<BaseResponseBody<Object>> collect(String uid, String itemId, BaseView view) {
        // Same as the two-argument collect apart from the lifecycle transformer. Nothing here
        // de-duplicates calls, so a second tap sends a second request.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .collect(uid, itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取次品记录列表
     */
    public static Observable<BaseResponseBody<BadRecordListResult>> getSupplierBadRecord(String supplierId, String productId) {
        // supplierId and productId are both Strings, forwarded in that order. Swapping them still
        // compiles but asks for a different record list. A failed request surfaces as the
        // throwable that ExceptionHandle builds, not the original one.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getSupplierBadRecord(supplierId, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取次品记录列表
     */
    public static Observable<BaseResponseBody<BadRecordListResult>> getSupplierBadRecord(String supplierId, String productId, BaseView view) {
        // View-bound list of bad records. The transformer is composed after observeOn, so the
        // items it sees are already on the main thread.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getSupplierBadRecord(supplierId, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取次品记录详情
     */
    public static Observable<BaseResponseBody<BadRecordResult>> getSupplierBadRecordInfo(String recordId) {
        // recordId is forwarded untouched; nothing in this method checks it for null or emptiness
        // before the request is built. A BadRecordResult is emitted for each successful
        // subscription.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getSupplierBadRecordInfo(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取次品记录详情
     */
    public static Observable<BaseResponseBody<BadRecordResult>> getSupplierBadRecordInfo(String recordId, BaseView view) {
        // Like every view overload, this one calls view.bindToLifecycle() at once, so the view
        // must be non-null when the method is called.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getSupplierBadRecordInfo(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 加入购物车
     */
    public static Observable<BaseResponseBody<Object>> addToCart(String uid, String productId, String count) {
        // count is a String here, while setCount takes an int, so the caller formats the quantity.
        // Nothing in this method checks that the text is numeric or positive before sending it
        // with uid and productId.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .addToCart(uid, productId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 加入购物车
     */
    public static Observable<BaseResponseBody<Object>> addToCart(String uid, String productId, String count, BaseView view) {
        // View-bound add-to-cart. The payload is typed Object, so success must be read from the
        // BaseResponseBody wrapper, not from a returned cart.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .addToCart(uid, productId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 修改购物车中产品的购买数量
     */
    public static Observable<BaseResponseBody<Object>> setCount(int id, int count) {
        // Both parameters are primitive ints, so neither the cart line id nor the new quantity can
        // be null. A count of zero or below is forwarded as is, because no range check is made
        // here.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .setCount(id, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }


    /**
     * 修改购物车中产品的购买数量
     */
    public static Observable<BaseResponseBody<Object>> setCount(int id, int count, BaseView view) {
        // View-bound quantity change. If the caller sends several quantity changes in a row, each
        // subscription is a separate request, and nothing here orders their responses.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .setCount(id, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }


    /*
     * 获取购物车列表
     */
    public static Observable<BaseResponseBody<ShopCartResult>> getShopCartList() {
        // No user id is passed, unlike addToCart, so nothing in this method decides which cart
        // comes back. The payload is a ShopCartResult.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getShopCartList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /*
     * 获取购物车列表
     */
    public static Observable<BaseResponseBody<ShopCartResult>> getShopCartList(BaseView view) {
        // View-bound cart list. The transformer sits between the threading operators and the error
        // mapping, the same spot every view overload in this class uses.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getShopCartList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 删除购物车
     */
    public static Observable<BaseResponseBody<Object>> deleteCart(String ids) {
        // ids is a single String, so deleting several cart lines depends on the caller packing
        // them into that one value. shopcartBuy also takes one String id for the cart side.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .deleteCart(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 删除购物车
     */
    public static Observable<BaseResponseBody<Object>> deleteCart(String ids, BaseView view) {
        // View-bound cart deletion; it returns the same Object-typed body as the overload without
        // a view.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .deleteCart(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取产品详情
     */
    public static Observable<BaseResponseBody<ProductInfoResult>> getProductDetail(String productId, String uid) {
        // Sends productId first, then the user id, and emits one ProductInfoResult for each
        // successful subscription. An error from the call ends the stream through
        // ExceptionHandle's mapped throwable.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getProductDetail(productId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取产品详情
     */
    public static Observable<BaseResponseBody<ProductInfoResult>> getProductDetail(String productId, String uid, BaseView view) {
        // View-bound product detail; apart from the transformer, the request is the same as the
        // two-argument overload.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getProductDetail(productId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }


    /**
     * 限时特价价格修改记录
     */
    public static Observable<BaseResponseBody<ChangePriceRecord>> changePriceRecord(String productId, String uid) {
        // Takes the same (productId, uid) pair as getProductDetail but calls a different endpoint
        // and yields ChangePriceRecord. Neither call needs the other's result, so the two can be
        // subscribed on their own.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .changePriceRecord(productId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 限时特价价格修改记录
     */
    public static Observable<BaseResponseBody<ChangePriceRecord>> changePriceRecord(String productId, String uid, BaseView view) {
        // View-bound price-change history. A null view fails with NullPointerException when this
        // method is called.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .changePriceRecord(productId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取评论列表
     */
    public static Observable<BaseResponseBody<EvaluateList>> getEvaluateList(String productId, String skuId, String label, int page, Integer pageSize) {
        // page is a primitive int while pageSize is an Integer, so only pageSize can be passed as
        // null. skuId and label go out as Strings with no check, even when they are empty.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getEvaluateList(productId, skuId, label, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取评论列表
     */
    public static Observable<BaseResponseBody<EvaluateList>> getEvaluateList(String productId, String skuId, String label, int page, Integer pageSize, BaseView view) {
        // View-bound evaluation list; the parameters are forwarded in the same order as in the
        // five-argument overload.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getEvaluateList(productId, skuId, label, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取订单评论信息
     */
    public static Observable<BaseResponseBody<CustomOrderEvaluate>> getOrderEvaluate(int subOrderId) {
        // Keyed by a primitive subOrderId, so an unset int field would be sent as 0, not omitted.
        // The result type is CustomOrderEvaluate.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getOrderEvaluate(subOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }


    /**
     * 获取订单评论信息
     */
    public static Observable<BaseResponseBody<CustomOrderEvaluate>> getOrderEvaluate(int subOrderId, BaseView view) {
        // View-bound order evaluation. The request is sent on the io scheduler and the result is
        // delivered on the main thread.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getOrderEvaluate(subOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取我的订单评论详情
     */
    public static Observable<BaseResponseBody<EvaluateDetail>> getMyEvaluate(int id) {
        // Takes an int id, not the String ids used by the product endpoints, and emits an
        // EvaluateDetail.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyEvaluate(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取我的订单评论详情
     */
    public static Observable<BaseResponseBody<EvaluateDetail>> getMyEvaluate(int id, BaseView view) {
        // View-bound evaluation detail. unsubscribeOn(io) keeps the cancelling of the upstream
        // request off the main thread.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyEvaluate(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 评论点赞
     */
    public static Observable<BaseResponseBody<Object>> praise(String evaluationId, String userId) {
        // Sends evaluationId, then userId, in that order. The response payload is typed Object;
        // setWorksPraise instead returns a raw body.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .praise(evaluationId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 评论点赞
     */
    public static Observable<BaseResponseBody<Object>> praise(String evaluationId, String userId, BaseView view) {
        // View-bound evaluation like; it behaves the same as the two-argument overload plus the
        // view's transformer.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .praise(evaluationId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取商品规格
     */
    public static Observable<BaseResponseBody<StandardResult>> getStandard(String productId) {
        // Only a productId is sent. getStandard, getGuarantee and getParam do not depend on one
        // another, so a caller can subscribe to them together, and each issues its own request.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getStandard(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取商品规格
     */
    public static Observable<BaseResponseBody<StandardResult>> getStandard(String productId, BaseView view) {
        // View-bound specification lookup. Errors that pass through the transformer are still
        // mapped by ExceptionHandle, because onErrorResumeNext comes last.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getStandard(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取商品保障
     */
    public static Observable<BaseResponseBody<GuaranteeResult>> getGuarantee(String productId) {
        // Same single productId as getStandard; emits a GuaranteeResult.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getGuarantee(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取商品保障
     */
    public static Observable<BaseResponseBody<GuaranteeResult>> getGuarantee(String productId, BaseView view) {
        // View-bound guarantee lookup; the view must be non-null when the method is called.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getGuarantee(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }


    /**
     * 获取商品参数
     */
    public static Observable<BaseResponseBody<ParameterResult>> getParam(String productId) {
        // productId is forwarded as is and a ParameterResult is emitted. A failed request produces
        // no item, only onError with the mapped throwable.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getParam(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取商品参数
     */
    public static Observable<BaseResponseBody<ParameterResult>> getParam(String productId, BaseView view) {
        // View-bound parameter lookup; the request is the same as the single-argument overload.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getParam(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取供应商信息
     */
    public static Observable<BaseResponseBody<SupplierinfoResult>> getSupplier(String supplierId) {
        // Keyed by supplierId, unlike the neighbouring calls keyed by productId, and emits a
        // SupplierinfoResult.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getSupplier(supplierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }


    /**
     * 获取供应商信息
     */
    public static Observable<BaseResponseBody<SupplierinfoResult>> getSupplier(String supplierId, BaseView view) {
        // View-bound supplier lookup. Results reach the subscriber on the main thread because
        // observeOn comes before compose.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getSupplier(supplierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }


    /**
     * 获取推荐产品
     */
    public static Observable<BaseResponseBody<GoodsFiltrate>> getSupplierRecommend() {
        // Takes no arguments and emits GoodsFiltrate, the same payload type that getSupplierBought
        // uses, so both results can be handled by the same code.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getSupplierRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取推荐产品
     */
    public static Observable<BaseResponseBody<GoodsFiltrate>> getSupplierRecommend(BaseView view) {
        // View-bound recommendation list; there are no arguments to forward, only the view's
        // transformer to apply.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getSupplierRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取被购买产品
     */
    public static Observable<BaseResponseBody<GoodsFiltrate>> getSupplierBought() {
        // Takes no arguments and, like getSupplierRecommend, yields GoodsFiltrate, but from a
        // different StoreService endpoint.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getSupplierBought()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取被购买产品
     */
    public static Observable<BaseResponseBody<GoodsFiltrate>> getSupplierBought(BaseView view) {
        // View-bound bought-products list. Each subscription sends a new request, since nothing is
        // cached here.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getSupplierBought()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 获取作品列表（精选案例、创意案例 分页查询）
     *
     * @param page     列表页码
     * @param per_page 每页条数
     * @param style_id 风格id
     * @param room_id  房间id
     * @param area_id  面积id
     * @param price_id 预算价格id
     */
    public static Observable<BaseResponseBody<CaseShow>> getWorksList(Integer page, Integer per_page, String style_id, String room_id, String area_id, String price_id, String sortId, int route, int type, int rank, int sort) {
        // Forwards eleven positional arguments: the boxed page and per_page, the five Strings
        // style_id, room_id, area_id, price_id and sortId, then the four primitive ints route,
        // type, rank and sort. For example, getWorksList(1, 10, null, null, null, null, null, 0,
        // 0, 0, 0) asks for page 1 with 10 rows and null String filters. The four ints cannot be
        // null, so a value is always supplied for them.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getWorksList(page, per_page, style_id, room_id, area_id, price_id, sortId, route, type, rank, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取作品列表（精选案例、创意案例 分页查询）
     *
     * @param page     列表页码
     * @param per_page 每页条数
     * @param style_id 风格id
     * @param room_id  房间id
     * @param area_id  面积id
     * @param price_id 预算价格id
     */
    public static Observable<BaseResponseBody<CaseShow>> getWorksList(Integer page, Integer per_page, String style_id, String room_id, String area_id, String price_id, String sortId, int route, int type, int rank, int sort, BaseView view) {
        // View-bound works list with the same eleven arguments in the same order. Because so many
        // are Strings or ints side by side, a misplaced argument still compiles, so check the
        // order against StoreService.getWorksList.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getWorksList(page, per_page, style_id, room_id, area_id, price_id, sortId, route, type, rank, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取作品详情
     *
     * @param worksId 作品id
     * @param userId  当前用户id
     */
    public static Observable<BaseResponseBody<CaseShowDetails>> getWorksDetail(String worksId, String userId) {
        // Forwards worksId, then userId, and emits CaseShowDetails.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getWorksDetail(worksId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取作品详情
     *
     * @param productId 作品id
     * @param uid       当前用户id
     */
    public static Observable<BaseResponseBody<CaseShowDetails>> getWorksDetail(String productId, String uid, BaseView view) {
        // This overload names its first two parameters productId and uid, but they reach
        // StoreService.getWorksDetail in the same positions as worksId and userId in the other
        // overload, so the first one carries the works id.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getWorksDetail(productId, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 作品点赞
     *
     * @param caseId 作品id
     * @param userId 当前用户id
     */
    public static Observable<BaseResponseBody> setWorksPraise(String caseId, String userId) {
        // Returns a raw BaseResponseBody with no type argument, so any payload reaches subscribers
        // untyped and callers that read it need casts. praise, by contrast, is typed with Object.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .setWorksPraise(caseId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 作品点赞
     *
     * @param caseId 作品id
     * @param userId 当前用户id
     */
    public static Observable<BaseResponseBody> setWorksPraise(String caseId, String userId, BaseView view) {
        // View-bound works like; the raw return type is the same as in the two-argument overload.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .setWorksPraise(caseId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 作品收藏
     *
     * @param caseId 作品id
     * @param userId 当前用户id
     */
    public static Observable<BaseResponseBody> setWorksCollect(String caseId, String userId) {
        // Sends caseId, then userId, and returns a raw BaseResponseBody, like setWorksPraise.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .setWorksCollect(caseId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 作品收藏
     *
     * @param caseId 作品id
     * @param userId 当前用户id
     */
    public static Observable<BaseResponseBody> setWorksCollect(String caseId, String userId, BaseView view) {
        // View-bound works collection. A null view throws NullPointerException as soon as this
        // method is called.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .setWorksCollect(caseId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取评论列表（作品评论）
     *
     * @param page  列表页码
     * @param limit 每页条数
     * @param id    作品id
     */
    public static Observable<BaseResponseBody<CommentListeCase>> getWorksComments(Integer page, Integer limit, String id) {
        // The argument order is page, limit, then the works id. The paging pair comes before the
        // id, the reverse of the order used by calls such as getSupplierBadRecord.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getWorksComments(page, limit, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取评论列表（作品评论）
     *
     * @param page  列表页码
     * @param limit 每页条数
     * @param id    作品id
     */
    public static Observable<BaseResponseBody<CommentListeCase>> getWorksComments(Integer page, Integer limit, String id, BaseView view) {
        // View-bound works comments, forwarded in the same page, limit, id order.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getWorksComments(page, limit, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 查看评论详情（评论下面的评论）
     *
     * @param id 评论id
     */
    public static Observable<BaseResponseBody<CommentDetailCase>> getCommentDetail(String id) {
        // Takes a single comment id and emits CommentDetailCase, which holds the replies under
        // that comment.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getCommentDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 查看评论详情（评论下面的评论）
     *
     * @param id 评论id
     */
    public static Observable<BaseResponseBody<CommentDetailCase>> getCommentDetail(String id, BaseView view) {
        // View-bound comment detail; it is delivered on the main thread, with unsubscription
        // carried out on io.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getCommentDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 回复评论（作品）
     *
     * @param caseId        作品id
     * @param backId        回复的用户id
     * @param commentId     评论id
     * @param replyId       回复的id
     * @param replyComplete 回复的内容
     */
    public static Observable<BaseResponseBody> replyWorks(String caseId, String backId, String commentId, String replyId, String replyComplete) {
        // Forwards five Strings by position: caseId, backId, commentId, replyId and replyComplete.
        // Since all five share one type, a swapped pair still compiles, so keep the order matched
        // to StoreService.replyWorks.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .replyWorks(caseId, backId, commentId, replyId, replyComplete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 回复评论（作品）
     *
     * @param caseId        作品id
     * @param backId        回复的用户id
     * @param commentId     评论id
     * @param replyId       回复的id
     * @param replyComplete 回复的内容
     */
    public static Observable<BaseResponseBody> replyWorks(String caseId, String backId, String commentId, String replyId, String replyComplete, BaseView view) {
        // View-bound reply with the same five-String order. The result is a raw BaseResponseBody.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .replyWorks(caseId, backId, commentId, replyId, replyComplete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 我收藏的产品和案例列表
     *
     * @param userId 当前用户id
     */
    public static Observable<BaseResponseBody> collectList(String userId) {
        // Takes only userId and returns a raw BaseResponseBody, so the collected products and
        // cases reach the subscriber untyped.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .collectList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 我收藏的产品和案例列表
     *
     * @param userId 当前用户id
     */
    public static Observable<BaseResponseBody> collectList(String userId, BaseView view) {
        // View-bound collection list; apart from the transformer, the request is the same as the
        // one-argument overload.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .collectList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 商品购买时联系客服（信息记录到管理池）
     *
     * @param productId 商品id
     * @param type      类型  0 定制 1 特价
     * @param fromId    来源id 如果是定制他的值为案例id
     * @param userId    当前用户id
     * @param phone     手机号
     * @param address   客户地址
     * @param remarks   备注
     */
    public static Observable<BaseResponseBody> productCharge(String productId, String type, String fromId, String userId, String phone, String address, String remarks) {
        // Seven Strings are forwarded by position. type carries the code from the method's doc, so
        // for "0" fromId is expected to hold a case id. phone, address and remarks follow userId
        // in that fixed order, and none of them is checked here.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .productCharge(productId, type, fromId, userId, phone, address, remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 商品购买时联系客服（信息记录到管理池）
     *
     * @param productId 商品id
     * @param type      类型  0 定制 1 特价
     * @param fromId    来源id 如果是定制他的值为案例id
     * @param userId    当前用户id
     * @param phone     手机号
     * @param address   客户地址
     * @param remarks   备注
     */
    public static Observable<BaseResponseBody> productCharge(String productId, String type, String fromId, String userId, String phone, String address, String remarks, BaseView view) {
        // View-bound customer-service record. The view's transformer comes after the threading
        // operators, and ExceptionHandle maps any error last.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .productCharge(productId, type, fromId, userId, phone, address, remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 生成商品订单按钮(立即购买)
     *
     * @param productId 商品id
     * @param id        产品属性id
     * @param number    产品属性数量
     */
    public static Observable<BaseResponseBody<GoodsPayResult>> goodsBuy(String productId, String id, String number) {
        // number is a String count for the attribute id, not an int, so nothing here parses or
        // range-checks it. The result is a GoodsPayResult.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .goodsBuy(productId, id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 生成商品订单按钮(立即购买)
     *
     * @param productId 商品id
     * @param id        产品属性id
     * @param number    产品属性数量
     */
    public static Observable<BaseResponseBody<GoodsPayResult>> goodsBuy(String productId, String id, String number, BaseView view) {
        // View-bound direct purchase with the same productId, id and number order.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .goodsBuy(productId, id, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 生成商品订单按钮(底部悬浮按钮 购物车按钮)
     */
    public static Observable<BaseResponseBody<GoodsListPayResult>> shopcartBuy(String id) {
        // Takes one String id and yields GoodsListPayResult, the list-shaped counterpart of
        // goodsBuy's GoodsPayResult.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .shopcartBuy(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 生成商品订单按钮(底部悬浮按钮 购物车按钮)
     */
    public static Observable<BaseResponseBody<GoodsListPayResult>> shopcartBuy(String id, BaseView view) {
        // View-bound cart purchase. A null view fails when the method is called, before any
        // request is made.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .shopcartBuy(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 获取我的发布案例
     *
     * @param page     列表页码
     * @param per_page 每页条数
     */
    public static Observable<BaseResponseBody<CaseShow>> getMyWorksList(Integer page, Integer per_page) {
        // Sends only paging values, with no user id, and yields CaseShow, the same type returned
        // by getWorksList and getMyCaseCollections.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyWorksList(page, per_page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 获取我的发布案例
     *
     * @param page     列表页码
     * @param per_page 每页条数
     */
    public static Observable<BaseResponseBody<CaseShow>> getMyWorksList(Integer page, Integer per_page, BaseView view) {
        // View-bound list of published works; page and per_page are boxed, so either may be null.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyWorksList(page, per_page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取我的浏览列表
     */
    public static Observable<BaseResponseBody<AddGoodResult>> getMyProductHistory() {
        // A browsing-history call whose payload type is AddGoodResult; it takes no arguments.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyProductHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取我的浏览列表
     */
    public static Observable<BaseResponseBody<AddGoodResult>> getMyProductHistory(BaseView view) {
        // View-bound browsing history; each subscription sends a new request.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyProductHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取我收藏的产品列表
     */
    public static Observable<BaseResponseBody<MyCoodsCollectionResult>> getMyGoodsCollections(Integer page) {
        // Only a page number is sent, with no page size, and the result is
        // MyCoodsCollectionResult.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyGoodsCollections(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * View-bound overload of getMyGoodsCollections; it sends the same page argument and applies
     * the view's transformer before the error mapping.
     */
    public static Observable<BaseResponseBody<MyCoodsCollectionResult>> getMyGoodsCollections(Integer page, BaseView view) {
        // view.bindToLifecycle() is evaluated here, when the chain is assembled, so the view must
        // already be non-null.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyGoodsCollections(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取我收藏的案例列表
     */
    public static Observable<BaseResponseBody<CaseShow>> getMyCaseCollections(Integer page) {
        // Sends only a page number and yields CaseShow, which matches the type returned by
        // getMyWorksList.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyCaseCollections(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * View-bound overload of getMyCaseCollections; it sends the same single page argument.
     */
    public static Observable<BaseResponseBody<CaseShow>> getMyCaseCollections(Integer page, BaseView view) {
        // Apart from the transformer, this chain is the same as the overload without a view: io
        // for the request, main thread for delivery, ExceptionHandle for errors.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyCaseCollections(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 我的商品订单列表
     */
    public static Observable<BaseResponseBody<MyOrderResult>> getMyShopOrders(Integer page, Integer limit, String type) {
        // type is a String filter forwarded unparsed. getMyCustomizedOrders has the same (page,
        // limit, type) shape and MyOrderResult type but calls a different endpoint.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyShopOrders(page, limit, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * View-bound overload of getMyShopOrders with the same three arguments.
     */
    public static Observable<BaseResponseBody<MyOrderResult>> getMyShopOrders(Integer page, Integer limit, String type, BaseView view) {
        // The transformer sits after unsubscribeOn, so an unsubscription it triggers still cancels
        // the upstream on the io scheduler.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyShopOrders(page, limit, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 我的定制订单列表
     */
    public static Observable<BaseResponseBody<MyOrderResult>> getMyCustomizedOrders(Integer page, Integer limit, String type) {
        // Same parameter list and MyOrderResult type as getMyShopOrders. Calling the wrong one of
        // the two still compiles and simply queries the other endpoint.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyCustomizedOrders(page, limit, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 我的定制订单列表
     */
    public static Observable<BaseResponseBody<MyOrderResult>> getMyCustomizedOrders(Integer page, Integer limit, String type, BaseView view) {
        // View-bound customized-order list.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyCustomizedOrders(page, limit, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 我的订单详情(在定制中等)
     */
    public static Observable<BaseResponseBody<CustomOrderDetailResult>> getMyOrderDetail(Integer id) {
        // Takes an Integer order id and yields CustomOrderDetailResult, the same type as
        // getMyOrderDetail2. Since both take an Integer, passing a goods order id here still
        // compiles.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 我的订单详情(在定制中等)
     */
    public static Observable<BaseResponseBody<CustomOrderDetailResult>> getMyOrderDetail(Integer id, BaseView view) {
        // View-bound order detail; the id is boxed, so null is forwarded without a check.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 我的商品订单详情
     */
    public static Observable<BaseResponseBody<CustomOrderDetailResult>> getMyOrderDetail2(Integer id) {
        // Calls StoreService.getMyOrderDetail2 with the same Integer id and result type as
        // getMyOrderDetail, so only the choice of method decides which endpoint is hit.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyOrderDetail2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 我的商品订单详情
     */
    public static Observable<BaseResponseBody<CustomOrderDetailResult>> getMyOrderDetail2(Integer id, BaseView view) {
        // View-bound goods-order detail.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMyOrderDetail2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 确定订单(在定制中等)
     */
    public static Observable<BaseResponseBody> confirmOrder(Integer id) {
        // Takes an Integer id and returns a raw BaseResponseBody. Its counterpart confirmOrder2
        // has the same signature and calls a separate endpoint.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .confirmOrder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 确定订单(在定制中等)
     */
    public static Observable<BaseResponseBody> confirmOrder(Integer id, BaseView view) {
        // View-bound order confirmation; the view must be non-null when the method is called.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .confirmOrder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 确定商品订单
     */
    public static Observable<BaseResponseBody> confirmOrder2(Integer id) {
        // Same Integer-id signature as confirmOrder but calls StoreService.confirmOrder2, and also
        // returns a raw body.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .confirmOrder2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 确定商品订单
     */
    public static Observable<BaseResponseBody> confirmOrder2(Integer id, BaseView view) {
        // View-bound goods-order confirmation.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .confirmOrder2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 再次支付(在定制中等)
     */
    public static Observable<BaseResponseBody> payAgain(Integer id) {
        // Sends the order id and returns a raw BaseResponseBody, so any payment data in the
        // response reaches the caller untyped.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .payAgain(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 再次支付(在定制中等)
     */
    public static Observable<BaseResponseBody> payAgain(Integer id, BaseView view) {
        // View-bound repeat payment; the request is the same as the single-argument overload.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .payAgain(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 商品订单再次支付
     */
    public static Observable<BaseResponseBody> payAgain2(Integer id) {
        // Matches payAgain in signature and result, but goes to StoreService.payAgain2.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .payAgain2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 商品订单再次支付
     */
    public static Observable<BaseResponseBody> payAgain2(Integer id, BaseView view) {
        // View-bound repeat payment for goods orders.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .payAgain2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * Sends an Integer id, a user id and a free-text remark, in that order, and returns a raw
     * BaseResponseBody.
     */
    public static Observable<BaseResponseBody> applyForMoney(Integer id, String uid, String remark) {
        // The three arguments are forwarded positionally. uid and remark are both Strings, so
        // swapping them still compiles.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .applyForMoney(id, uid, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * View-bound overload of applyForMoney with the same three arguments.
     */
    public static Observable<BaseResponseBody> applyForMoney(Integer id, String uid, String remark, BaseView view) {
        // The lifecycle transformer comes before onErrorResumeNext, so errors are mapped by
        // ExceptionHandle whichever path they take.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .applyForMoney(id, uid, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Same parameter list as applyForMoney, but calls StoreService.applyForMoney2; like
     * confirmOrder2 and payAgain2, it is picked by name, not by signature.
     */
    public static Observable<BaseResponseBody> applyForMoney2(Integer id, String uid, String remark) {
        // Forwards id, uid and remark unchanged and returns a raw body.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .applyForMoney2(id, uid, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * View-bound overload of applyForMoney2.
     */
    public static Observable<BaseResponseBody> applyForMoney2(Integer id, String uid, String remark, BaseView view) {
        // The view must be non-null here, because bindToLifecycle is called while the chain is
        // assembled.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .applyForMoney2(id, uid, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 取消未支付定制订单
     */
    public static Observable<BaseResponseBody> cancelUnpaidOrder(Integer id, String cancel_id) {
        // cancel_id is a String. Nothing here checks that it is one of the reasons returned by
        // configCancelReason before it is sent with the order id.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .cancelUnpaidOrder(id, cancel_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 取消未支付定制订单
     */
    public static Observable<BaseResponseBody> cancelUnpaidOrder(Integer id, String cancel_id, BaseView view) {
        // View-bound cancellation of an unpaid customized order.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .cancelUnpaidOrder(id, cancel_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 取消未支付商品订单
     */
    public static Observable<BaseResponseBody> cancelUnpaidOrder2(Integer id, String cancel_id) {
        // Same (Integer, String) signature as cancelUnpaidOrder but calls
        // StoreService.cancelUnpaidOrder2, so the method name alone picks the endpoint.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .cancelUnpaidOrder2(id, cancel_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 取消未支付商品订单
     */
    public static Observable<BaseResponseBody> cancelUnpaidOrder2(Integer id, String cancel_id, BaseView view) {
        // View-bound cancellation of an unpaid goods order.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .cancelUnpaidOrder2(id, cancel_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 查询取消订单原因
     */
    public static Observable<BaseResponseBody<CanCelReason>> configCancelReason(String type) {
        // type is forwarded as a String and a CanCelReason is emitted.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .configCancelReason(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 查询取消订单原因
     */
    public static Observable<BaseResponseBody<CanCelReason>> configCancelReason(String type, BaseView view) {
        // View-bound cancellation-reason lookup; each subscription sends a new request, since
        // nothing is cached here.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .configCancelReason(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 评价我的订单（业主）
     */
    public static Observable<BaseResponseBody> evaluateOrder(int id, int token, String community_name, String address, int capacity) {
        // This five-argument evaluateOrder overload sends id, token, community_name, address and
        // capacity. Java tells it apart from the seven-argument overload by arity alone, so a call
        // with five values always lands here.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .evaluateOrder(id, token, community_name, address, capacity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 评价我的订单（业主）
     */
    public static Observable<BaseResponseBody> evaluateOrder(int id, int token, String community_name, String address, int capacity, BaseView view) {
        // View-bound five-argument evaluateOrder. With the view it takes six parameters, so it
        // still cannot clash with the eight-parameter view overload.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .evaluateOrder(id, token, community_name, address, capacity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 评价我的订单(商品)
     */
    public static Observable<BaseResponseBody> evaluateOrder(int id, int product_id, int attitude, int quality, int custom, int logistics, String fromEvaluate) {
        // Seven-argument overload: id, product_id, then the four ints attitude, quality, custom
        // and logistics, then the String fromEvaluate. The six ints sit side by side, so a swap
        // compiles silently; keep the order matched to StoreService.evaluateOrder.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .evaluateOrder(id, product_id, attitude, quality, custom, logistics, fromEvaluate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 评价我的订单(商品)
     */
    public static Observable<BaseResponseBody> evaluateOrder(int id, int product_id, int attitude, int quality, int custom, int logistics, String fromEvaluate, BaseView view) {
        // View-bound seven-argument evaluation with the same positional order.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .evaluateOrder(id, product_id, attitude, quality, custom, logistics, fromEvaluate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 获取物流详情
     */
    public static Observable<BaseResponseBody<Logist>> getLogisticsDetail(Integer id) {
        // Takes an Integer id and emits Logist. A null id is forwarded without a check.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getLogisticsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取物流详情
     */
    public static Observable<BaseResponseBody<Logist>> getLogisticsDetail(Integer id, BaseView view) {
        // View-bound logistics lookup.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getLogisticsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取订单个数
     */
    public static Observable<BaseResponseBody<Count>> getCount() {
        // Takes no arguments and emits Count, so which user's orders are counted is not set by
        // anything in this method.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取订单个数
     */
    public static Observable<BaseResponseBody<Count>> getCount(BaseView view) {
        // View-bound order count; results are delivered on the main thread.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 购物车生成商品订单
     */
    public static Observable<BaseResponseBody> shoppingCartCharge(String id, String name, String phone, String address, String remarks) {
        // Sends five Strings: id, name, phone, address and remarks. Unlike productCharge, there is
        // no type or fromId, and the name field sits between id and phone.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .shoppingCartCharge(id, name, phone, address, remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 购物车生成商品订单
     */
    public static Observable<BaseResponseBody> shoppingCartCharge(String id, String name, String phone, String address, String remarks, BaseView view) {
        // View-bound cart charge with the same five-String order.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .shoppingCartCharge(id, name, phone, address, remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 生成定制订单(且自动支付)
     *
     * @param order_no  订单编号
     * @param charge_id 支付渠道
     */
    public static Observable<BaseResponseBody<CabinetPayParamsBean>> customizedPay(String order_no, int charge_id) {
        // order_no is a String and charge_id a primitive int, so the channel cannot be null. The
        // payload is CabinetPayParamsBean.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .customizedPay(order_no, charge_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 生成定制订单(且自动支付)
     *
     * @param order_no  订单编号
     * @param charge_id 支付渠道
     */
    public static Observable<BaseResponseBody<CabinetPayParamsBean>> customizedPay(String order_no, int charge_id, BaseView view) {
        // View-bound customized payment.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .customizedPay(order_no, charge_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 生成定制订单(进入已定制)
     *
     * @param gid      案例id
     * @param sale     套餐
     * @param decorate 项目管家id
     * @param room     房型id
     * @param base     自定义项目id
     * @param price    总费用
     * @param remarks  客户来言
     */
    public static Observable<BaseResponseBody> buildOrder(String gid, int sale, String decorate, String room, String base, String price, String remarks) {
        // sale is the only primitive parameter. price is a String, so a total such as "1999.00" is
        // formatted by the caller and no arithmetic or validation happens here. The seven values
        // are forwarded in the order listed.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .buildOrder(gid, sale, decorate, room, base, price, remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 生成定制订单(进入已定制)
     *
     * @param gid      案例id
     * @param sale     套餐
     * @param decorate 项目管家id
     * @param room     房型id
     * @param base     自定义项目id
     * @param price    总费用
     * @param remarks  客户来言
     */
    public static Observable<BaseResponseBody> buildOrder(String gid, int sale, String decorate, String room, String base, String price, String remarks, BaseView view) {
        // View-bound order build with the same argument order.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .buildOrder(gid, sale, decorate, room, base, price, remarks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 搜索订单
     *
     * @param keyword   查询条件
     * @param page      列表页码
     * @param per_page  每页条数
     */
    public static Observable<BaseResponseBody<MyOrderResult>> searchOrders(String keyword, int page, int per_page) {
        // page and per_page are primitive ints, so they are always sent; for example,
        // searchOrders(keyword, 1, 20) asks for the first 20 matches. keyword is forwarded as is,
        // even when empty.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .searchOrders(keyword, page, per_page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 搜索订单
     *
     * @param keyword   查询条件
     * @param page      列表页码
     * @param per_page  每页条数
     */
    public static Observable<BaseResponseBody<MyOrderResult>> searchOrders(String keyword, int page, int per_page, BaseView view) {
        // View-bound order search.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .searchOrders(keyword, page, per_page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Has no view overload, so callers must unsubscribe on their own when the screen goes away.
     * Sends uid, page and limit.
     */
    public static Observable<BaseResponseBody<MySchemesCase>> getMySchemes(String uid, Integer page, Integer limit) {
        // Forwards the three arguments unchanged and emits MySchemesCase.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getMySchemes(uid, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Takes no arguments and has no view overload; it emits HomeData.
     */
    public static Observable<BaseResponseBody<HomeData>> getHomeData() {
        // The same threading and error mapping as every other method in this class.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 获取活动产品列表
     */
    public static Observable<BaseResponseBody<SearchResult>> getGiftProductList(Integer page, String keyword, String uid, Integer page1, Integer page2, Integer p1, Integer p2, Integer p3, BaseView view) {
        // The only method here that exists solely in a view-bound form. It forwards eight
        // arguments by position: page, keyword, uid, page1, page2, p1, p2 and p3. The Integer ones
        // may be null and are passed on as they are.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getGiftProductList(page, keyword, uid, page1, page2, p1, p2, p3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Takes no arguments and has no view overload; it emits BuildUser.
     */
    public static Observable<BaseResponseBody<BuildUser>> getUserBuildingData() {
        // The chain is built here, but the request runs only when a caller subscribes.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .getUserBuildingData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Sends id, then activeId, both boxed Integers, and emits CheckUser. There is no view
     * overload.
     */
    public static Observable<BaseResponseBody<CheckUser>> checkJoinActive(Integer id, Integer activeId) {
        // Forwards both ids unchanged. Errors reach the subscriber as ExceptionHandle's mapped
        // throwable.
        return BaseApi.getRetrofitInstance()
                .create(StoreService.class)
                .checkJoinActive(id, activeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

}
