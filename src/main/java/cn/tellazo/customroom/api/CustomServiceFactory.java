/*
 * Wraps each remote call of the custom-room backend in a ready-to-subscribe RxJava 1 Observable,
 * so UI code never has to set up threads or convert raw errors itself. Every method gets a
 * CustomService from the instance returned by BaseApi.getRetrofitInstance() and calls one of its
 * methods, in most cases the one with the same name and the arguments unchanged. It then applies
 * one fixed chain: subscribe on the io scheduler, deliver on the Android main thread, unsubscribe
 * on io, and turn any error into the Throwable produced by ExceptionHandle.handleException.
 * Overloads that take a BaseView also compose the view's bindToLifecycle transformer, placed
 * between the scheduler steps and the error mapping. The class keeps no fields, so calls share no
 * state and may be made in any order.
 */
package cn.tellazo.customroom.api;

import cn.tellazo.customroom.pojo.remote.CabinetColor;
import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.pojo.remote.FloorDetail;
import cn.tellazo.customroom.pojo.remote.ItemClassify;
import cn.tellazo.customroom.pojo.remote.RecommendCase;
import cn.tellazo.customroom.pojo.remote.RecommendWorkPost;
import cn.tellazo.customroom.pojo.remote.RuQiangShiPost;
import cn.tellazo.customroom.pojo.remote.RuQiangShiSavePost;
import cn.tellazo.customroom.pojo.remote.SchemeBeanTemp;
import cn.tellazo.customroom.pojo.remote.SchemeSaveResult;
import cn.tellazo.customroom.pojo.remote.SchemeUpdatePost;
import cn.tellazo.customroom.pojo.remote.ShareSaveResult;
import cn.tellazo.customroom.pojo.remote.WallDetail;
import cn.tellazo.customroom.pojo.remote.YMPost;
import cn.tellazo.customroom.pojo.remote.YMSavePost;
import cn.tellazo.customroom.pojo.remote.YMUpdatePost;
import cn.tellazo.customroom.pojo.remote.bz.BZSavePost;
import cn.tellazo.customroom.pojo.remote.bz.BZUpdatePost;
import cn.tellazo.customroom.pojo.remote.custom_room.CaseDetailBean;
import cn.tellazo.customroom.pojo.remote.custom_room.CustomRoomCase;
import cn.tellazo.customroom.pojo.remote.custom_room.CustomRoomCase2;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeEditBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.YMJSchemeRoomCase;
import cn.tellazo.customroom.pojo.remote.open_stander.OpenStanderResultCase;
import cn.tellazo.customroom.pojo.remote.ymj.YMJAreaDataBean;
import cn.tellazo.customroom.pojo.remote.ymj.YMJSchemeListBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorInitBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetDoorColorInitBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CombineBean;
import cn.tellazo.customroom.widget.popup.modules.pop.Decoration;
import cn.tellazo.customroom.widget.popup.modules.pop.DoorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.FloorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.customroom.widget.popup.modules.pop.ItemClassifys;
import cn.tellazo.customroom.widget.popup.modules.pop.ModuleBean;
import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;
import cn.tellazo.dklibrary.commonbean.CaculateMoneyResult;
import cn.tellazo.dklibrary.commonbean.YMJCaculateMoneyResult;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.throwable.ExceptionHandle;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Final holder of static factory methods only. It declares no fields, so nothing is cached between
 * calls, and create(CustomService.class) runs again every time a method here is invoked.
 */
public final class CustomServiceFactory {

    /**
     * Floor colour list without lifecycle binding. The caller owns the Subscription and must
     * unsubscribe itself, or the main-thread callback can still run after the screen that asked
     * for it has gone.
     */
    public static Observable<BaseResponseBody<ColorList<FloorColorBean>>> floorColor() {
        // The order matters. subscribeOn(io) moves the subscription, and any work the service
        // observable does when subscribed, off the main thread. observeOn then hands onNext,
        // onError and onCompleted to the main thread for UI work. unsubscribeOn(io) keeps teardown
        // work off the main thread as well.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .floorColor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * Same floor colour request as the no-argument overload, with the result passed through the
     * view's lifecycle transformer. The view must be non-null, because bindToLifecycle() is called
     * while the chain is built. A null view therefore throws NullPointerException from this method
     * itself rather than through onError.
     */
    public static Observable<BaseResponseBody<ColorList<FloorColorBean>>> floorColor(BaseView view) {
        // compose sits after observeOn, so the lifecycle transformer sees items already on the
        // main thread. It sits before onErrorResumeNext, so an error the transformer raises is
        // also converted by ExceptionHandle.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .floorColor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * Floor detail lookup by colour id. floorColorId is a primitive int, so there is no null case,
     * and zero or negative ids are forwarded unchanged to CustomService.floorDetail.
     */
    public static Observable<BaseResponseBody<FloorDetail>> floorDetail(int floorColorId) {
        // onErrorResumeNext runs downstream of observeOn, so ExceptionHandle.handleException is
        // invoked on the main thread with whatever Throwable the upstream produced. Subscribers
        // only ever see the converted Throwable in onError.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .floorDetail(floorColorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * Lifecycle-bound variant of floorDetail. As in every view overload here, the only difference
     * from its sibling is the compose step, so any change to scheduling or error handling has to
     * be made in both methods to keep them alike.
     */
    public static Observable<BaseResponseBody<FloorDetail>> floorDetail(int floorColorId, BaseView view) {
        // Example of the resulting flow: a subscriber subscribes on the main thread, the
        // subscription moves to an io thread, the response body comes back on the main thread, and
        // a failure reaches onError already converted by ExceptionHandle.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .floorDetail(floorColorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }


    /**
     * Wall colour list for callers that manage the subscription themselves. The payload is a
     * ColorList of WallColorBean inside BaseResponseBody, and no unwrapping or status check
     * happens here, so the subscriber must inspect the body itself.
     */
    public static Observable<BaseResponseBody<ColorList<WallColorBean>>> wallColor() {
        // unsubscribeOn(io) matters when the subscriber unsubscribes from the main thread: the
        // upstream unsubscription work is rescheduled onto an io thread instead of running inline
        // there.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .wallColor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * Wall colour list bound to the view's lifecycle; the request is identical to wallColor()
     * apart from the transformer.
     */
    public static Observable<BaseResponseBody<ColorList<WallColorBean>>> wallColor(BaseView view) {
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .wallColor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * Wall detail exists only in the lifecycle-bound form, unlike floorDetail, which also has a
     * view-less overload. wallColorId is passed as a plain int.
     */
    public static Observable<BaseResponseBody<WallDetail>> wallDetail(int wallColorId, BaseView view) {
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .wallDetail(wallColorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * Cabinet colour list selected by code. The string is not checked here; null or empty values
     * are passed straight to CustomService.cabinetColor.
     */
    public static Observable<BaseResponseBody<ColorList<CabinetColorBean>>> cabinetColor(String code) {
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .cabinetColor(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * Lifecycle-bound twin of cabinetColor(String). All four cabinet and cabinet-door colour list
     * methods return ColorList<CabinetColorBean>, so one subscriber type can handle any of them.
     */
    public static Observable<BaseResponseBody<ColorList<CabinetColorBean>>> cabinetColor(String code, BaseView view) {
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .cabinetColor(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取橱柜颜色列表
     *
     * @param code 花色系列id
     * @return
     */
    public static Observable<BaseResponseBody<ColorList<CabinetColorBean>>> cabinetDoorColor(String code, String cabinetSeriesId) {
        // Door colours are looked up with two strings, code and cabinetSeriesId, passed in that
        // order to CustomService.cabinetDoorColor. Both are String, so swapping them still
        // compiles, and callers must keep the order themselves.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .cabinetDoorColor(code, cabinetSeriesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取橱柜颜色列表
     *
     * @param code 花色系列id
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<ColorList<CabinetColorBean>>> cabinetDoorColor(String code, String cabinetSeriesId, BaseView view) {
        // Same two-string request as the overload above, plus the view's lifecycle transformer.
        // Its result type matches cabinetColor, so the service method called and the extra
        // cabinetSeriesId argument are what separate the two families.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .cabinetDoorColor(code, cabinetSeriesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }


    /**
     * Door colour list with no parameters and no lifecycle binding. Its element type is
     * DoorColorBean, not the CabinetColorBean used by cabinetDoorColor, so the two door-colour
     * calls feed different models.
     */
    public static Observable<BaseResponseBody<ColorList<DoorColorBean>>> doorColor() {
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .doorColor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * Lifecycle-bound version of doorColor(); a null view fails with NullPointerException at once,
     * before anything is subscribed.
     */
    public static Observable<BaseResponseBody<ColorList<DoorColorBean>>> doorColor(BaseView view) {
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .doorColor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    // 获取橱柜颜色 有图片 详情

    public static Observable<BaseResponseBody<CabinetColorInitBean>> getColorPicsByColorNo(String colorNo, BaseView view) {
        // Looks up one colour's picture details by colour number. Unlike the list calls above, the
        // body holds a single CabinetColorInitBean, and only a lifecycle-bound form exists.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getColorPicsByColorNo(colorNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取橱柜门色颜色
     *
     * @param colorNo
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<CabinetDoorColorInitBean>> getDoorColorByColorNo(String colorNo, BaseView view) {
        // Returns a single CabinetDoorColorInitBean for colorNo. It mirrors getColorPicsByColorNo
        // and differs only in the service method and the payload type.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getDoorColorByColorNo(colorNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }


    /**
     * 获取对应品类下 价格区间的产品列表
     *
     * @param type 产品品类id
     * @return
     */
    public static Observable<BaseResponseBody<ColorList<GoodsBean>>> getItem(String type) {
        // type is forwarded unchanged to CustomService.getItem, and the result is a ColorList of
        // GoodsBean. There is no lifecycle binding here, so the subscriber must unsubscribe itself
        // when its screen goes away.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getItem(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取对应品类下 价格区间的产品列表
     *
     * @param type 产品品类id
     * @return
     */
    public static Observable<BaseResponseBody<ColorList<GoodsBean>>> getItem(String type, BaseView view) {
        // Lifecycle-bound getItem; it sends the same request, and the only addition is the view's
        // transformer.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getItem(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取产品品类列表
     *
     * @param category_id 1-整体衣柜  0-其他产品
     * @return
     */
    public static Observable<BaseResponseBody<ItemClassify>> getItemClassify(String category_id) {
        // category_id is a String even though the documented values are numeric. The method does
        // not validate it, so any other value is passed straight through to the service.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getItemClassify(category_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取产品品类列表
     *
     * @param category_id 1-整体衣柜  0-其他产品
     * @return
     */
    public static Observable<BaseResponseBody<ItemClassify>> getItemClassify(String category_id, BaseView view) {
        // Lifecycle-bound getItemClassify. The payload is a single ItemClassify rather than a
        // ColorList, unlike getAllItems below, which wraps ItemClassifys in a ColorList.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getItemClassify(category_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取所有产品品类下的产品
     *
     * @param category_id 1-整体衣柜  0-其他产品
     * @return
     */
    public static Observable<BaseResponseBody<ColorList<ItemClassifys>>> getAllItems(String category_id) {
        // Uses the same category_id convention as getItemClassify but returns a ColorList of
        // ItemClassifys. The two calls are independent requests, and neither needs the other to
        // have run first.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getAllItems(category_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取所有产品品类下的产品
     *
     * @param category_id 1-整体衣柜  0-其他产品
     * @return
     */
    public static Observable<BaseResponseBody<ColorList<ItemClassifys>>> getAllItems(String category_id, BaseView view) {
        // View-bound getAllItems; errors from the request and from the transformer both reach
        // onError through ExceptionHandle.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getAllItems(category_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取全部装饰列表
     *
     * @return
     */
    public static Observable<BaseResponseBody<ColorList<Decoration>>> getAllDecorations() {
        // Parameterless decorations request with no lifecycle binding; the result is a ColorList
        // of Decoration.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getAllDecorations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取全部装饰列表
     *
     * @return
     */
    public static Observable<BaseResponseBody<ColorList<Decoration>>> getAllDecorations(BaseView view) {
        // Lifecycle-bound getAllDecorations. Two calls build two independent streams, because this
        // class keeps no shared result.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getAllDecorations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取柜体类型
     *
     * @param moduleType 1-整体衣柜  0-其他产品
     * @return
     */
    public static Observable<BaseResponseBody<ColorList<ModuleBean>>> getComponentsModule(int moduleType, String itemTypeId) {
        // moduleType goes as an int and itemTypeId as a String, in that order, to
        // CustomService.getComponentsModule. The result is a ColorList of ModuleBean.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getComponentsModule(moduleType, itemTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取柜体类型
     *
     * @param moduleType 1-整体衣柜  0-其他产品
     * @return
     */
    public static Observable<BaseResponseBody<ColorList<ModuleBean>>> getComponentsModule(int moduleType, String itemTypeId, BaseView view) {
        // Lifecycle-bound getComponentsModule; both arguments are forwarded unchecked.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getComponentsModule(moduleType, itemTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }


    /**
     * 获取方案信息
     *
     * @param id
     * @return
     */
    public static Observable<BaseResponseBody<SchemeEditBean>> getSchemeInfo(String id, BaseView view) {
        // This view-bound getSchemeInfo calls the one-argument CustomService.getSchemeInfo(id).
        // The view-less getSchemeInfo(String) below calls the two-argument form with "other".
        // Despite the shared name, switching between the two overloads changes which request is
        // sent, not just how the lifecycle is handled.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getSchemeInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取方案信息（含价格）
     *
     * @param id
     * @return
     */
    public static Observable<BaseResponseBody<SchemeEditBean>> getSchemeInfoOther(String id, BaseView view) {
        // Passes the literal "other" as the second argument. That makes it the lifecycle-bound
        // counterpart of getSchemeInfo(String) rather than of getSchemeInfo(String, BaseView); all
        // three return SchemeEditBean.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getSchemeInfo(id, "other")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取方案信息（含价格）
     *
     * @param id
     * @return
     */
    public static Observable<BaseResponseBody<SchemeEditBean>> getSchemeInfo(String id) {
        // Although named like the view overload above, this one sends getSchemeInfo(id, "other"),
        // the same request as getSchemeInfoOther, only without lifecycle binding.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getSchemeInfo(id, "other")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取方案公共属性
     *
     * @param id 方案id
     * @return
     */
    public static Observable<BaseResponseBody<SchemeEditBean>> getCommonInfo(String id, BaseView view) {
        // Common attributes come back as SchemeEditBean, the same payload type as getSchemeInfo,
        // so a SchemeEditBean handler can be reused. The id is forwarded unchecked.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getCommonInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 根据作品id获取方案详情接口
     *
     * @param worksId
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<CaseDetailBean>> getSchemeDetailByWorks(String worksId, BaseView view) {
        // worksId goes to getSchemeDetailByWorks, and the result is a CaseDetailBean.
        // getRecommendCaseDetail returns the same type but looks the detail up by an int case id.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getSchemeDetailByWorks(worksId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 生成方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody<CustomRoomCase>> getSchemeRQS_step1(RuQiangShiPost post, BaseView view) {
        // Sends a RuQiangShiPost and yields a CustomRoomCase. CustomRoomCase also comes back from
        // getSchemeQW_step1, getZHG, getSchemeZHGYYST and getSchemeZHGSJSC, while getSchemeYM and
        // getXGG yield CustomRoomCase2.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getSchemeRQS_step1(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取方案阳台
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody<CustomRoomCase2>> getSchemeYM(YMPost post, BaseView view) {
        // YMPost request answered with CustomRoomCase2. Its subscriber needs a different model
        // from the RuQiangShiPost variant, even though the chain is identical.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getSchemeYM(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取方案全屋
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody<CustomRoomCase>> getSchemeQW_step1(Map<String, String> post, BaseView view) {
        // Map-based variant in which keys and values are both String and forwarded unchanged, so
        // the caller decides every entry. A null map or a missing key is not detected here.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getSchemeQW_step1(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取定制衣柜方案
     *
     * @param post
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<CustomRoomCase>> getZHG(Map<String, String> post, BaseView view) {
        // Same Map<String, String> request shape and CustomRoomCase result as getSchemeQW_step1;
        // only the CustomService method called differs.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getZHG(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 新概念和全屋的新接口
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody<CustomRoomCase2>> getXGG(Map<String, String> post, BaseView view) {
        // Map-based request like getZHG, but answered with CustomRoomCase2. Mixing up the two
        // methods changes the response model the subscriber must handle, and the compiler flags it
        // only where the result type is used.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getXGG(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取标准化产品的方案
     *
     * @param post
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<OpenStanderResultCase>> getSchemeBZInfo(Map<String, String> post, BaseView view) {
        // Takes a string map and is the only method here that yields OpenStanderResultCase.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getSchemeBZInfo(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取定制衣柜移植方案
     *
     * @param post
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<CustomRoomCase>> getSchemeZHGYYST(Map<String, String> post, BaseView view) {
        // Like getZHG, it takes a string map and yields CustomRoomCase, this time through the
        // getSchemeZHGYYST service method.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getSchemeZHGYYST(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 暂存方案
     *
     * @param post
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<SchemeSaveResult>> storeTemp(SchemesBean post, BaseView view) {
        // The SchemesBean is wrapped into a new SchemeBeanTemp on the calling thread while the
        // chain is assembled, before subscribeOn takes effect. An exception from that constructor
        // therefore throws out of storeTemp directly instead of arriving through onError, and
        // ExceptionHandle never sees it.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .storeTemp(new SchemeBeanTemp(post))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取定制设计师方案
     *
     * @param post
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<CustomRoomCase>> getSchemeZHGSJSC(Map<String, String> post, BaseView view) {
        // Map-to-CustomRoomCase request through getSchemeZHGSJSC; the map is not transformed here
        // in any way.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getSchemeZHGSJSC(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 整屋柜保存方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody<SchemeSaveResult>> storeRQS(RuQiangShiSavePost post, BaseView view) {
        // Saves with a RuQiangShiSavePost and returns SchemeSaveResult. The same post type is also
        // accepted by storeZHG, storeZHGSJSC, schemeZHGYYST_Store and storeXGG, each of which
        // sends it to its own service method.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .storeRQS(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 全屋定制保存方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody<SchemeSaveResult>> storeQW(Map<String, Object> post, BaseView view) {
        // Unlike the read requests, this save takes Map<String, Object>, so values may be any
        // objects, and how they are written into the request is left entirely to CustomService.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .storeQW(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 标准化产品保存方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody<SchemeSaveResult>> storeBZ(BZSavePost post, BaseView view) {
        // Saves through a BZSavePost, while the matching update, updateBZ, takes a BZUpdatePost,
        // so save and update use different post types.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .storeBZ(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 定制衣柜保存方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody<SchemeSaveResult>> storeZHG(RuQiangShiSavePost post, BaseView view) {
        // Same post type as storeRQS, but routed to the storeZHG service method. Because the
        // argument types match, picking the wrong store method still compiles.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .storeZHG(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 定制设计师保存方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody<SchemeSaveResult>> storeZHGSJSC(RuQiangShiSavePost post, BaseView view) {
        // Whether the save result still reaches the subscriber after the view has gone depends
        // entirely on the transformer returned by bindToLifecycle.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .storeZHGSJSC(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 定制衣柜移值方案保存
     *
     * @param post
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<SchemeSaveResult>> schemeZHGYYST_Store(RuQiangShiSavePost post, BaseView view) {
        // This save yields SchemeSaveResult, while the related update method schemeZHGYYST returns
        // BaseResponseBody<Map<String, Object>> and the other update methods return a raw
        // BaseResponseBody.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .schemeZHGYYST_Store(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 全屋定制保存方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody<SchemeSaveResult>> storeYM(YMSavePost post, BaseView view) {
        // Saves a YMSavePost and yields SchemeSaveResult; the update path, updateYM, takes a
        // YMUpdatePost instead.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .storeYM(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 整屋柜更新方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody> updateRQS(SchemeUpdatePost post, BaseView view) {
        // Returns the raw BaseResponseBody type, so subscribers get no typed payload and the
        // compiler cannot check what they read from it.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .updateRQS(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 定制衣柜更新方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody> updateZHG(SchemeUpdatePost post, BaseView view) {
        // SchemeUpdatePost is shared by updateRQS, updateZHG, updateZHGSJSC, updateXGG and
        // schemeZHGYYST. Only the service method differs among the four that return a raw body.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .updateZHG(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 定制设计师方案更新方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody> updateZHGSJSC(SchemeUpdatePost post, BaseView view) {
        // Raw-bodied update routed to updateZHGSJSC. Any failure surfaces as the converted
        // Throwable in onError rather than as a body.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .updateZHGSJSC(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 全屋定制更新方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody> updateYM(YMUpdatePost post, BaseView view) {
        // Sends a YMUpdatePost and returns a raw BaseResponseBody, like the other update methods
        // except schemeZHGYYST.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .updateYM(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 标准化产品更新方案
     *
     * @param post
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody> updateBZ(BZUpdatePost post, BaseView view) {
        // Sends a BZUpdatePost and returns a raw BaseResponseBody; the post object is handed over
        // as given.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .updateBZ(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 整屋定制更新方案
     *
     * @param post
     * @param view
     * @return
     */

    public static Observable<BaseResponseBody> updateQW(Map<String, Object> post, BaseView view) {
        // Update taking Map<String, Object>, the same input shape as storeQW. Values are forwarded
        // untouched, and a raw BaseResponseBody is returned.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .updateQW(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 定制衣柜移植方案更新
     *
     * @param post
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<Map<String, Object>>> schemeZHGYYST(SchemeUpdatePost post, BaseView view) {
        // The only update method with a typed payload, Map<String, Object>. Subscribers read its
        // fields by key and must handle absent keys themselves.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .schemeZHGYYST(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取方案报价（衣柜类）
     *
     * @param schemeId 柜体方案id
     * @return
     */
    public static Observable<BaseResponseBody<CaculateMoneyResult>> caculateRQS(String schemeId, BaseView view) {
        // schemeId is the only input. The result type CaculateMoneyResult is shared by every
        // caculate method except caculateYMJ.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .caculateRQS(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取方案报价（整体衣柜）
     *
     * @param schemeId 柜体方案id
     * @return
     */
    public static Observable<BaseResponseBody<CaculateMoneyResult>> caculateZHG(String schemeId, BaseView view) {
        // Quote request routed to caculateZHG. The id is a String, so a numeric id from elsewhere
        // must be converted by the caller before calling.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .caculateZHG(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取方案报价（阳台）
     *
     * @param schemeId 柜体方案id
     * @return
     */
    public static Observable<BaseResponseBody<CaculateMoneyResult>> caculateYM(String schemeId, BaseView view) {
        // Same pattern; a null schemeId is not rejected here and goes straight to
        // CustomService.caculateYM.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .caculateYM(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取方案报价（全屋）
     *
     * @param schemeId 柜体方案id
     * @return
     */
    public static Observable<BaseResponseBody<CaculateMoneyResult>> caculateQW(String schemeId, BaseView view) {
        // Example: calling caculateQW(id, view) from a click handler and subscribing there returns
        // at once. The quote later arrives in onNext on the main thread, or a converted error
        // arrives in onError.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .caculateQW(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取方案报价（标准化）
     *
     * @param schemeId 柜体方案id
     * @return
     */
    public static Observable<BaseResponseBody<CaculateMoneyResult>> caculateBZ(String schemeId, BaseView view) {
        // This factory caches no quote, so calling it twice with the same id builds two separate
        // streams.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .caculateBZ(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取方案报价（电视墙）
     *
     * @param schemeId
     * @return
     */
    public static Observable<BaseResponseBody<CaculateMoneyResult>> caculateTV(String schemeId, BaseView view) {
        // The kind of quote is chosen only by which CustomService method is invoked, never by an
        // argument; the result is again CaculateMoneyResult.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .caculateTV(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取方案报价（书桌）
     *
     * @param schemeId
     * @return
     */
    public static Observable<BaseResponseBody<CaculateMoneyResult>> caculateSZ(String schemeId, BaseView view) {
        // Takes the same single String input. An id belonging to a different kind of scheme is not
        // caught here, since every quote method accepts any String.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .caculateSZ(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }


    /**
     * 获取方案报价（壁挂橱）
     *
     * @param schemeId
     * @return
     */
    public static Observable<BaseResponseBody<CaculateMoneyResult>> caculateHungCupBoard(String schemeId, BaseView view) {
        // onErrorResumeNext is last in the chain, so it converts errors raised by the lifecycle
        // transformer as well as those from the request itself.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .caculateHungCupBoard(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * The one quote call whose payload is YMJCaculateMoneyResult instead of CaculateMoneyResult,
     * so code that handles quotes generically needs a separate path for this result.
     */
    public static Observable<BaseResponseBody<YMJCaculateMoneyResult>> caculateYMJ(String schemeId, BaseView view) {
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .caculateYMJ(schemeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取推荐方案列表
     *
     * @param postBody 推荐方案列表请求参数
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<RecommendCase>> getRecommendCase(RecommendWorkPost postBody, BaseView view) {
        // Sends a RecommendWorkPost and returns RecommendCase. Whatever criteria the request needs
        // must already be set on the post object, because this method adds nothing to it.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getRecommendCase(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取推荐方案详情数据
     *
     * @param caseId 推荐方案id
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<CaseDetailBean>> getRecommendCaseDetail(int caseId, BaseView view) {
        // caseId is a primitive int, so unlike the String-keyed detail lookup there is no null
        // case; the value is forwarded unchanged.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getRecommendCaseDetail(caseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取组合板材列表数据
     *
     * @param postBody 组合板材列表请求参数
     * @param view
     * @return
     */
    public static Observable<BaseResponseBody<ColorList<CombineBean>>> getComponentsCombine(Map<String, String> postBody, BaseView view) {
        // Takes a string map and returns a ColorList of CombineBean; the entries are not checked
        // or added to here.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getComponentsCombine(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 方案保存
     */
    public static Observable<BaseResponseBody<ShareSaveResult>> saveShare(String sId, long uId, int shareType, BaseView view) {
        // Passes sId, uId and shareType to CustomService.saveShare in that order and returns
        // ShareSaveResult. uId is a long and shareType an int, so passing a long as shareType
        // fails to compile, but an int passed as uId widens silently.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .saveShare(sId, uId, shareType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 全屋移门产品列表--创建单个产品的方案
     */
    public static Observable<BaseResponseBody<YMJSchemeRoomCase>> createSingleYMJScheme(String type_id, YMJAreaDataBean bean, BaseView view) {
        // type_id and a YMJAreaDataBean go to createSingleYMJScheme in that order, and the result
        // is a YMJSchemeRoomCase.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .createSingleYMJScheme(type_id, bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 全屋移门产品列表--查询方案下的移门柜列表（不含标签列表）
     */
    public static Observable<BaseResponseBody<YMJSchemeListBean>> getYMJCabinets(String case_id, String room, BaseView view) {
        // case_id and room are both Strings and are passed in that order, so swapping them
        // compiles. The result is a YMJSchemeListBean.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getYMJCabinets(case_id, room)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 全屋移门侧边完成按钮
     */
    public static Observable<BaseResponseBody<String>> completeYMJ(String case_id, String room, BaseView view) {
        // Has the same two-string signature as getYMJCabinets, but the payload is typed as a plain
        // String rather than a structured bean.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .completeYMJ(case_id, room)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 单独更新方案中的某个柜子的数量
     */
    public static Observable<BaseResponseBody<Object>> updateProduct(String case_id, String items_id, int qty_sys, BaseView view) {
        // Sends case_id, items_id and qty_sys to updateProduct. qty_sys is an int passed
        // unchecked, so zero or negative quantities reach the service as given, and the payload is
        // typed only as Object.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .updateProduct(case_id, items_id, qty_sys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 获取所有柜体颜色列表
     *
     * @return
     */
    public static Observable<BaseResponseBody<CabinetColor>> getCabinetColorList() {
        // Exists only without a view, so the caller must unsubscribe itself. The payload is a
        // single CabinetColor rather than the ColorList<CabinetColorBean> of cabinetColor.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .getCabinetColorList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 新概念保存方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody<SchemeSaveResult>> storeXGG(RuQiangShiSavePost post, BaseView view) {
        // Routes a RuQiangShiSavePost save to storeXGG and shares its post and result types with
        // storeRQS.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .storeXGG(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * 新概念更新方案
     *
     * @param post 总框架名
     * @return
     */
    public static Observable<BaseResponseBody> updateXGG(SchemeUpdatePost post, BaseView view) {
        // Sends a SchemeUpdatePost through updateXGG and returns a raw body. As with every method
        // here, the outcome arrives on the main thread once the returned Observable is subscribed.
        return BaseApi.getRetrofitInstance()
                .create(CustomService.class)
                .updateXGG(post)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(view.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }
}
