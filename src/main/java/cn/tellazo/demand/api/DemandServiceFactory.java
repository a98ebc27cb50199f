/*
 * Wraps each call of the DemandService Retrofit interface in a static method that returns an
 * RxJava 1 Observable ready for an Android screen. Every method builds the same chain: get the
 * Retrofit instance from BaseApi, create a DemandService proxy, call the matching service method
 * with the caller's arguments, do the subscription work on the io scheduler, deliver results on
 * the main thread, and pass any error through ExceptionHandle. Methods come in pairs, and the
 * overload that takes a BaseView also composes that view's bindToLifecycle transformer into the
 * chain. No state is kept between calls, so the pairs can be called in any order.
 */
package cn.tellazo.demand.api;

import cn.tellazo.demand.pojo.remote.AcceptedSchemeCase;
import cn.tellazo.demand.pojo.remote.CheckDemandStatusCase;
import cn.tellazo.demand.pojo.remote.CloseDemandReasonCase;
import cn.tellazo.demand.pojo.remote.DemandBannersCase;
import cn.tellazo.demand.pojo.remote.DemandInfoCase;
import cn.tellazo.demand.pojo.remote.DemandListCase;
import cn.tellazo.demand.pojo.remote.DemandOrderPayCase;
import cn.tellazo.demand.pojo.remote.DemandSchemesCase;
import cn.tellazo.demand.pojo.remote.FurnitureStyleCase;
import cn.tellazo.demand.pojo.remote.MaterialCase;
import cn.tellazo.demand.pojo.remote.MessageDetailCase;
import cn.tellazo.demand.pojo.remote.MyDemandOrContributionsListCase;
import cn.tellazo.demand.pojo.remote.RQSReleaseCase;
import cn.tellazo.demand.pojo.remote.SchemeDetailCase;
import cn.tellazo.demand.pojo.remote.SubmitSchemeCase;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.store.MySchemesCase;
import cn.tellazo.dklibrary.throwable.ExceptionHandle;

import java.math.BigDecimal;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The class has only static methods and no fields, so requests share nothing except whatever
 * BaseApi.getRetrofitInstance returns. To add an endpoint, declare it in DemandService and copy
 * one of the pairs below, keeping the operator order the same.
 */
public final class DemandServiceFactory {

    /**
     * 首页需求轮播图
     */
    public static Observable<BaseResponseBody<DemandBannersCase>> getDemandBanners() {

        // Retrofit's create returns a proxy of DemandService, and an rx.Observable from it is
        // cold: no request is sent until someone subscribes. subscribeOn(io) runs that
        // subscription, and so the blocking network call, on an io thread. observeOn(mainThread)
        // then delivers onNext and onError on the Android main thread, so subscribers can touch
        // views. unsubscribeOn(io) keeps the cancelling work of unsubscribe off the main thread.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getDemandBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 首页需求轮播图
     */
    public static Observable<BaseResponseBody<DemandBannersCase>> getDemandBanners(BaseView baseView) {

        // This is the same chain plus compose(bindToLifecycle()). It sits after observeOn, so the
        // transformer sees main-thread events, and before onErrorResumeNext, so errors it raises
        // are converted too. onErrorResumeNext does not recover: it maps the throwable through
        // ExceptionHandle.handleException and re-emits it with Observable.error, so the subscriber
        // still ends in onError.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getDemandBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 首页需求列表
     */
    public static Observable<BaseResponseBody<DemandListCase>> getDemandList(Integer page, Integer pageSize, String title, String area, BigDecimal minBudget, BigDecimal maxBudget, String houseType, String orderBy, Integer status, Integer isPublic, Integer customerId, Integer isFollow) {

        // Trace for a first page: subscribing to getDemandList(1, 10, null, ...) sends the request
        // on an io thread, and the response body is posted to the main thread, where onNext fires.
        // If the connection fails instead, the IOException reaches the main thread through
        // observeOn, handleException converts it there, and onError receives the converted
        // throwable. All twelve arguments, nulls included, pass through unchanged: nothing here
        // sets defaults or checks ranges such as minBudget above maxBudget.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getDemandList(page, pageSize, title, area, minBudget, maxBudget, houseType, orderBy, status, isPublic, customerId, isFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 首页需求列表
     */
    public static Observable<BaseResponseBody<DemandListCase>> getDemandList(Integer page, Integer pageSize, String title, String area, BigDecimal minBudget, BigDecimal maxBudget, String houseType, String orderBy, Integer status, Integer isPublic, Integer customerId, Integer isFollow, BaseView baseView) {

        // The parameters match the plain overload with baseView added last, and the service call
        // gets the twelve values in the same order. Several neighbours share a type (status,
        // isPublic, customerId and isFollow are all Integer), so reordering parameters without
        // reordering the call still compiles but sends swapped values.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getDemandList(page, pageSize, title, area, minBudget, maxBudget, houseType, orderBy, status, isPublic, customerId, isFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 投稿需求
     */
    public static Observable<BaseResponseBody<DemandOrderPayCase>> demandOrderPay(String demandId, BigDecimal amount, String customerId, String mobile) {

        // amount is a BigDecimal handed to the service method unchanged; this wrapper does no
        // rounding or scale change. customerId is a String here, although getDemandList takes its
        // customerId as an Integer.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .demandOrderPay(demandId, amount, customerId, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 投稿需求
     */
    public static Observable<BaseResponseBody<DemandOrderPayCase>> demandOrderPay(String demandId, BigDecimal amount, String customerId, String mobile, BaseView baseView) {

        // Unsubscribing, whether by the caller or through the lifecycle transformer, only stops
        // delivery and cancels the in-flight call. A payment request the server has already
        // received is not undone by anything in this chain.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .demandOrderPay(demandId, amount, customerId, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发送私信
     */
    public static Observable<BaseResponseBody> sendPrivateMessage(String userUuid, String questionTitle, String messageContent, String reporter) {

        // The result is a raw BaseResponseBody with no payload type, so callers get only what the
        // base body holds. The four Strings go to the service in the order userUuid,
        // questionTitle, messageContent, reporter, and adjacent Strings swapped at a call site
        // would compile unnoticed.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .sendPrivateMessage(userUuid, questionTitle, messageContent, reporter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发送私信
     */
    public static Observable<BaseResponseBody> sendPrivateMessage(String userUuid, String questionTitle, String messageContent, String reporter, BaseView baseView) {

        // baseView is the last parameter in every BaseView overload in this class, which is how
        // the pairs differ. Here it adds lifecycle binding to the message send, and the four
        // message fields go through unchanged.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .sendPrivateMessage(userUuid, questionTitle, messageContent, reporter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * Sends uuid to DemandService.xx and yields the same RQSReleaseCase payload type that the
     * release methods further down return. Neither uuid nor the result is changed here.
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> xx(String uuid) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .xx(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * The lifecycle-bound form of xx: apart from the compose step it sends the same single request
     * with the same uuid.
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> xx(String uuid, BaseView baseView) {

        // baseView is dereferenced while the chain is assembled, so a null baseView throws
        // NullPointerException from this method when it is called. It does not arrive later in the
        // subscriber's onError, and no request is built.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .xx(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 我的私信详情
     */
    public static Observable<BaseResponseBody<MessageDetailCase>> getMessageDetail(String uuid, String userId) {

        // Both uuid and userId are Strings sent as given. A null or empty value is not screened
        // here and reaches the service method as is.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getMessageDetail(uuid, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 我的私信详情
     */
    public static Observable<BaseResponseBody<MessageDetailCase>> getMessageDetail(String uuid, String userId, BaseView baseView) {

        // With the plain overload nothing is tied to a view, so its caller must hold the
        // Subscription and unsubscribe when the screen goes away. This overload hands that job to
        // whatever baseView.bindToLifecycle returns.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getMessageDetail(uuid, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 家居风格
     */
    public static Observable<BaseResponseBody<FurnitureStyleCase>> furnitureStyle() {

        // There are no arguments, so every subscription makes the same request. Because the
        // Observable is cold, subscribing twice to one returned instance sends two requests rather
        // than sharing one response.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .furnitureStyle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 家居风格
     */
    public static Observable<BaseResponseBody<FurnitureStyleCase>> furnitureStyle(BaseView baseView) {

        // This is the same no-argument request as furnitureStyle(). Nothing here caches or shares
        // the result, so reusing one response across several subscribers needs the caller to do
        // it.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .furnitureStyle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 材料
     */
    public static Observable<BaseResponseBody<MaterialCase>> material(String materialId) {

        // materialId is the only argument and goes through unchanged, null included. The response
        // is typed as MaterialCase.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .material(materialId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 材料
     */
    public static Observable<BaseResponseBody<MaterialCase>> material(String materialId, BaseView baseView) {

        // This differs from material(String) only by the compose step. Both build a new
        // DemandService proxy on every call, because create is called inside the method and not
        // stored in a field.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .material(materialId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 需求/订阅详情
     */
    public static Observable<BaseResponseBody<DemandInfoCase>> getDemandInfo(String uuid) {

        // getDemandInfo and getBannerDetail both produce DemandInfoCase but call different service
        // methods. A screen can render either result with the same code while the two endpoints
        // stay separate.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getDemandInfo(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 需求/订阅详情
     */
    public static Observable<BaseResponseBody<DemandInfoCase>> getDemandInfo(String uuid, BaseView baseView) {

        // Subscribers see the throwable that handleException returns in place of the caught one,
        // because onErrorResumeNext swaps it. To learn what actually failed, look at how
        // ExceptionHandle builds its result.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getDemandInfo(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 校验需求状态
     */
    public static Observable<BaseResponseBody<CheckDemandStatusCase>> checkDemandStatus(String uuid) {

        // Each subscription asks the server again and nothing is cached. A status read earlier is
        // not refreshed by later calls in this class, so check again just before an action that
        // depends on it.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .checkDemandStatus(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 校验需求状态
     */
    public static Observable<BaseResponseBody<CheckDemandStatusCase>> checkDemandStatus(String uuid, BaseView baseView) {

        // A non-null BaseView is required. The compose call runs as soon as this method is called,
        // while the request itself waits for a subscription.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .checkDemandStatus(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * banner详情
     */
    public static Observable<BaseResponseBody<DemandInfoCase>> getBannerDetail(String uuid) {

        // uuid goes to the service's getBannerDetail, not getDemandInfo, even though both return
        // DemandInfoCase. Keep that in mind before merging the two.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getBannerDetail(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * banner详情
     */
    public static Observable<BaseResponseBody<DemandInfoCase>> getBannerDetail(String uuid, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getBannerDetail(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 关闭需求原因
     */
    public static Observable<BaseResponseBody<CloseDemandReasonCase>> closeReason() {

        // This no-argument lookup is typed CloseDemandReasonCase. Like furnitureStyle, it repeats
        // the request on every subscription.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .closeReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 关闭需求原因
     */
    public static Observable<BaseResponseBody<CloseDemandReasonCase>> closeReason(BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .closeReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 取消我的需求|订阅
     */
    public static Observable<BaseResponseBody> cancelMyDemand(String uuid, String customerId, String reason) {

        // uuid, customerId and reason go through in that order. The reply is a raw
        // BaseResponseBody, so success has to be read from the base body's own fields, not from a
        // typed payload.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .cancelMyDemand(uuid, customerId, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 取消我的需求|订阅
     */
    public static Observable<BaseResponseBody> cancelMyDemand(String uuid, String customerId, String reason, BaseView baseView) {

        // Unsubscribing this Observable only stops delivery. A cancel request the server has
        // already received stays in effect whether or not the view is still bound.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .cancelMyDemand(uuid, customerId, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 我的需求列表/订阅
     */
    public static Observable<BaseResponseBody<MyDemandOrContributionsListCase>> getMyDemandList(int userId, Integer pageIndex, Integer pageSize) {

        // userId is a primitive int and can never be null here, while pageIndex and pageSize are
        // boxed and may be null. Passing an Integer variable that holds null as userId throws
        // NullPointerException from auto-unboxing at the call site, before this method runs.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getMyDemandList(userId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 我的需求列表/订阅
     */
    public static Observable<BaseResponseBody<MyDemandOrContributionsListCase>> getMyDemandList(int userId, Integer pageIndex, Integer pageSize, BaseView baseView) {

        // Page values are not checked, so a pageIndex of 0 or a negative pageSize reaches the
        // service as given.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getMyDemandList(userId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 我的投稿列表
     */
    public static Observable<BaseResponseBody<MyDemandOrContributionsListCase>> getMyContributions(int customerId, Integer pageIndex, Integer pageSize) {

        // This shares the MyDemandOrContributionsListCase result type and the int-plus-two-Integer
        // shape with getMyDemandList, but it calls its own service method and passes customerId
        // instead of userId.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getMyContributions(customerId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 我的投稿列表
     */
    public static Observable<BaseResponseBody<MyDemandOrContributionsListCase>> getMyContributions(int customerId, Integer pageIndex, Integer pageSize, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getMyContributions(customerId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 需求下方案列表
     */
    public static Observable<BaseResponseBody<DemandSchemesCase>> getSchemesByMaster(String uuid) {

        // getSchemesByMaster and getSchemesByGuest take the same String uuid and both return
        // DemandSchemesCase. The caller's choice of method decides which service method runs,
        // since nothing here looks at who the current user is.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getSchemesByMaster(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 需求下方案列表
     */
    public static Observable<BaseResponseBody<DemandSchemesCase>> getSchemesByMaster(String uuid, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getSchemesByMaster(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 需求下方案列表
     */
    public static Observable<BaseResponseBody<DemandSchemesCase>> getSchemesByGuest(String uuid) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getSchemesByGuest(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 需求下方案列表
     */
    public static Observable<BaseResponseBody<DemandSchemesCase>> getSchemesByGuest(String uuid, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getSchemesByGuest(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 检测支付状态
     */
    public static Observable<BaseResponseBody<Map<String, String>>> checkOrder(String orderId) {

        // The payload is a Map<String, String> rather than a typed case. Callers read fields by
        // key, and a key the server did not send comes back as null from Map.get.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .checkOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 检测支付状态
     */
    public static Observable<BaseResponseBody<Map<String, String>>> checkOrder(String orderId, BaseView baseView) {

        // Each subscription is exactly one request. The chain has no retry or repeat operator, so
        // any polling of the status must be built by the caller, for example by subscribing again
        // later.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .checkOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 获取我的方案列表
     */
    public static Observable<BaseResponseBody<MySchemesCase>> getMySchemes(String customerId, Integer pageIndex, Integer pageSize) {

        // customerId is a String here, while getMyContributions takes an int customerId, so
        // callers must convert between the two. MySchemesCase comes from the store package, unlike
        // the demand-package types used elsewhere.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getMySchemes(customerId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 获取我的方案列表
     */
    public static Observable<BaseResponseBody<MySchemesCase>> getMySchemes(String customerId, Integer pageIndex, Integer pageSize, BaseView baseView) {

        // The String customerId and boxed paging values are as in the plain overload, and nothing
        // converts them or sets a default.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getMySchemes(customerId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 提交方案
     */
    public static Observable<BaseResponseBody<SubmitSchemeCase>> submitScheme(String uuid, String customerId, String content, String annexPath) {

        // uuid, customerId, content and annexPath are passed in that order. annexPath is only a
        // String: this method reads and uploads no file, so whatever it names must be ready before
        // the call.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .submitScheme(uuid, customerId, content, annexPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 提交方案
     */
    public static Observable<BaseResponseBody<SubmitSchemeCase>> submitScheme(String uuid, String customerId, String content, String annexPath, BaseView baseView) {

        // If the lifecycle transformer ends the stream before the reply arrives, the subscriber
        // may never learn whether the scheme was stored, even though the request may have
        // completed on the server.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .submitScheme(uuid, customerId, content, annexPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * Calls DemandService.getScheme for one uuid and returns SchemeDetailCase, the same type
     * getSchemeDetail returns through a different service method.
     */
    public static Observable<BaseResponseBody<SchemeDetailCase>> getScheme(String uuid) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getScheme(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * The lifecycle-bound counterpart of getScheme(String). The compose step sits between
     * unsubscribeOn and onErrorResumeNext, as in every other BaseView overload.
     */
    public static Observable<BaseResponseBody<SchemeDetailCase>> getScheme(String uuid, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getScheme(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 确认接受设计
     */
    public static Observable<BaseResponseBody> confirmScheme(String uuid) {

        // confirmScheme takes only a scheme uuid, and its raw BaseResponseBody reply has no typed
        // payload. getAcceptedScheme is the separate call that returns an AcceptedSchemeCase.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .confirmScheme(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 确认接受设计
     */
    public static Observable<BaseResponseBody> confirmScheme(String uuid, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .confirmScheme(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 方案评论
     */
    public static Observable<BaseResponseBody> commentScheme(String uuid, String content) {

        // uuid and content are sent as given. No trimming, empty check or length limit is applied
        // to content here.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .commentScheme(uuid, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 方案评论
     */
    public static Observable<BaseResponseBody> commentScheme(String uuid, String content, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .commentScheme(uuid, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 点赞和取消点赞
     */
    public static Observable<BaseResponseBody> praiseScheme(String uuid) {

        // Each subscription is one request with the same uuid. Subscribing to the returned
        // Observable again, for instance on a retry, sends the request again instead of replaying
        // the first reply.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .praiseScheme(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 点赞和取消点赞
     */
    public static Observable<BaseResponseBody> praiseScheme(String uuid, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .praiseScheme(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 已接受方案
     */
    public static Observable<BaseResponseBody<AcceptedSchemeCase>> getAcceptedScheme(String uuid) {

        // One uuid in, AcceptedSchemeCase out. As with the other read calls, nothing is cached
        // between subscriptions.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getAcceptedScheme(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 已接受方案
     */
    public static Observable<BaseResponseBody<AcceptedSchemeCase>> getAcceptedScheme(String uuid, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getAcceptedScheme(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 方案详情
     */
    public static Observable<BaseResponseBody<SchemeDetailCase>> getSchemeDetail(String uuid) {

        // getSchemeDetail uses its own service method even though getScheme above returns the same
        // SchemeDetailCase. Keep the two apart when changing either one.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getSchemeDetail(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 方案详情
     */
    public static Observable<BaseResponseBody<SchemeDetailCase>> getSchemeDetail(String uuid, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .getSchemeDetail(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 删除投稿
     */
    public static Observable<BaseResponseBody> deleteMyScheme(String uuid) {

        // deleteMyScheme sends a single uuid and returns a raw body. The deletion is a side
        // effect, so any retry a caller adds would send it again.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .deleteMyScheme(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 删除投稿
     */
    public static Observable<BaseResponseBody> deleteMyScheme(String uuid, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .deleteMyScheme(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(柔情似水)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> RQSRelease(String name,
                                                                          String description,
                                                                          BigDecimal minBudget,
                                                                          BigDecimal maxBudget,
                                                                          String area,
                                                                          String style,
                                                                          String houseType,
                                                                          String housePart,
                                                                          String tint,
                                                                          String contacts,
                                                                          String mobile,
                                                                          String address,
                                                                          String illustrationPath,
                                                                          String feature) {

        // RQSRelease passes fourteen arguments by position, and most neighbours are Strings.
        // Swapping two, for example contacts and mobile, compiles but sends wrong data, so the
        // service call must list them in the same order as the parameters.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .RQSRelease(name, description, minBudget, maxBudget, area, style, houseType, housePart, tint, contacts, mobile, address, illustrationPath, feature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(柔情似水)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> RQSRelease(String name,
                                                                          String description,
                                                                          BigDecimal minBudget,
                                                                          BigDecimal maxBudget,
                                                                          String area,
                                                                          String style,
                                                                          String houseType,
                                                                          String housePart,
                                                                          String tint,
                                                                          String contacts,
                                                                          String mobile,
                                                                          String address,
                                                                          String illustrationPath,
                                                                          String feature,
                                                                          BaseView baseView) {

        // The fifteenth parameter is baseView. All fourteen form fields are forwarded exactly as
        // in the plain RQSRelease.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .RQSRelease(name, description, minBudget, maxBudget, area, style, houseType, housePart, tint, contacts, mobile, address, illustrationPath, feature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(移门)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> YMRelease(String name,
                                                                          String description,
                                                                          BigDecimal minBudget,
                                                                          BigDecimal maxBudget,
                                                                          String area,
                                                                          String style,
                                                                          String houseType,
                                                                          String housePart,
                                                                          String tint,
                                                                          String contacts,
                                                                          String mobile,
                                                                          String address,
                                                                          String feature) {

        // YMRelease is RQSRelease without illustrationPath, leaving thirteen values with feature
        // last. Both return RQSReleaseCase, so one result handler can serve both.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .YMRelease(name, description, minBudget, maxBudget, area, style, houseType, housePart, tint, contacts, mobile, address, feature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(移门)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> YMRelease(String name,
                                                                          String description,
                                                                          BigDecimal minBudget,
                                                                          BigDecimal maxBudget,
                                                                          String area,
                                                                          String style,
                                                                          String houseType,
                                                                          String housePart,
                                                                          String tint,
                                                                          String contacts,
                                                                          String mobile,
                                                                          String address,
                                                                          String feature,
                                                                          BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .YMRelease(name, description, minBudget, maxBudget, area, style, houseType, housePart, tint, contacts, mobile, address, feature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(全屋定制)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> QWRelease(String name,
                                                                          String description,
                                                                          String area,
                                                                          String style,
                                                                          String houseType,
                                                                          String housePart,
                                                                          String tint,
                                                                          String contacts,
                                                                          String mobile,
                                                                          String address) {

        // QWRelease drops both budget values, illustrationPath and feature, and sends ten Strings
        // from name to address. The result type is still RQSReleaseCase.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .QWRelease(name, description, area, style, houseType, housePart, tint, contacts, mobile, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(全屋定制)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> QWRelease(String name,
                                                                          String description,
                                                                          String area,
                                                                          String style,
                                                                          String houseType,
                                                                          String housePart,
                                                                          String tint,
                                                                          String contacts,
                                                                          String mobile,
                                                                          String address,
                                                                          BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .QWRelease(name, description, area, style, houseType, housePart, tint, contacts, mobile, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(装饰)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> BZRelease(String name,
                                                                          String description,
                                                                          String area,
                                                                          String style,
                                                                          String houseType,
                                                                          String housePart,
                                                                          String tint,
                                                                          String contacts,
                                                                          String mobile,
                                                                          String address) {

        // BZRelease has the same ten-String signature as QWRelease and differs only in the service
        // method it calls. Choosing the wrong one of the two compiles without any warning.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .BZRelease(name, description, area, style, houseType, housePart, tint, contacts, mobile, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(装饰)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> BZRelease(String name,
                                                                          String description,
                                                                          String area,
                                                                          String style,
                                                                          String houseType,
                                                                          String housePart,
                                                                          String tint,
                                                                          String contacts,
                                                                          String mobile,
                                                                          String address,
                                                                          BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .BZRelease(name, description, area, style, houseType, housePart, tint, contacts, mobile, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(整屋-全案设计)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> ZHGCWSNRelease(Map<String, String> param) {

        // ZHGCWSNRelease takes a Map<String, String> instead of positional fields: the caller
        // supplies every key and value, and this method adds, renames and checks no keys. Because
        // the values are Strings, numbers such as budgets must already be formatted as text.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .ZHGCWSNRelease(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(整屋-全案设计)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> ZHGCWSNRelease(Map<String, String> param, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .ZHGCWSNRelease(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(整屋-样板空间)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> ZHGYYSTRelease(Map<String, String> param) {

        // ZHGYYSTRelease has the same map-based shape as ZHGCWSNRelease but calls its own service
        // method. Nothing here checks whether a map built for one endpoint fits the other.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .ZHGYYSTRelease(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(整屋-样板空间)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> ZHGYYSTRelease(Map<String, String> param, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .ZHGYYSTRelease(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(单独家具-定制书桌)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> writingTableRelease(Map<String, String> param) {

        // writingTableRelease is the third map-based release. Like the positional release methods,
        // all three return RQSReleaseCase.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .writingTableRelease(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 发布需求(单独家具-定制书桌)
     */
    public static Observable<BaseResponseBody<RQSReleaseCase>> writingTableRelease(Map<String, String> param, BaseView baseView) {

        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .writingTableRelease(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 放入我的作品
     */
    public static Observable<BaseResponseBody> toBeWorks(String demandId, String customerId, String name, String illustrationPath) {

        // demandId, customerId, name and illustrationPath are sent in that order, and the reply is
        // a raw BaseResponseBody. illustrationPath is passed as a String, and no file is read
        // here.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .toBeWorks(demandId, customerId, name, illustrationPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }

    /**
     * 放入我的作品
     */
    public static Observable<BaseResponseBody> toBeWorks(String demandId, String customerId, String name, String illustrationPath, BaseView baseView) {

        // This is the last pair in the class. Like every other BaseView overload, it forwards the
        // same arguments and adds only the compose step, so baseView must not be null.
        return BaseApi.getRetrofitInstance()
                .create(DemandService.class)
                .toBeWorks(demandId, customerId, name, illustrationPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose((baseView).bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));

    }
}
