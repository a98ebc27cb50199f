/*
 * Wraps each endpoint of the HomeService Retrofit interface in a static method that returns a
 * ready-scheduled RxJava 1 Observable for the home, exhibition game, banner, popular search and
 * house-case features. Every method follows the same path: it gets the Retrofit instance from
 * BaseApi, creates a HomeService proxy and calls one service method with its arguments unchanged.
 * It then moves subscription work to the io scheduler, delivers results on the Android main
 * thread, and turns any error into the throwable returned by ExceptionHandle.handleException.
 * Overloads that take a BaseView also compose that view's bindToLifecycle transformer just before
 * the error mapping.
 */
package cn.tellazo.dklibrary.api.home;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.BannerResult;
import cn.tellazo.dklibrary.pojo.home.ActivityDetailResult;
import cn.tellazo.dklibrary.pojo.home.BuildingType;
import cn.tellazo.dklibrary.pojo.home.CaseVideoInfo;
import cn.tellazo.dklibrary.pojo.home.GameResult;
import cn.tellazo.dklibrary.pojo.home.HouseCase;
import cn.tellazo.dklibrary.pojo.home.HouseHoldBuilding;
import cn.tellazo.dklibrary.pojo.home.PropertyInfo;
import cn.tellazo.dklibrary.pojo.home.remote.ActivityInfo;
import cn.tellazo.dklibrary.pojo.home.remote.EZoneListResult;
import cn.tellazo.dklibrary.pojo.home.remote.PopularResult;
import cn.tellazo.dklibrary.pojo.home.remote.ShopHotResult;
import cn.tellazo.dklibrary.pojo.home.remote.ShopRecommend;
import cn.tellazo.dklibrary.throwable.ExceptionHandle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has no fields and only static methods, and each call builds a fresh HomeService proxy through
 * Retrofit's create, so separate calls share no request state.
 */
public final class HomeServiceFactory {

    /**
     * 家展游戏活动类型
     */
    public static Observable<BaseResponseBody<GameResult>> getGameList(int page, int pageSize) {

        // Operator order matters here. subscribeOn(io) runs the request work off the main thread,
        // observeOn(mainThread) moves onNext, onError and onCompleted to the UI thread, and
        // unsubscribeOn(io) keeps unsubscription work off the main thread. Because
        // onErrorResumeNext comes last, it sees errors from every stage above it, and
        // handleException runs on the main thread where the error has already arrived.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getGameList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 家展游戏活动类型
     */
    public static Observable<BaseResponseBody<GameResult>> getGameList(int page, int pageSize, BaseView baseView) {

        // bindToLifecycle() is called while the chain is being built, so a null baseView throws
        // NullPointerException here, before anything subscribes. The transformer sits after
        // observeOn and before onErrorResumeNext, so errors passing through it are still mapped by
        // handleException.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getGameList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 家展游戏活动 我参与的
     */
    public static Observable<BaseResponseBody<GameResult>> getMyActivity(String mobil, int page) {
        // The mobile string and page are forwarded to HomeService.getMyActivity exactly as given,
        // and no null or empty check is made at this level.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getMyActivity(mobil, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 家展游戏活动 我参与的
     */
    public static Observable<BaseResponseBody<GameResult>> getMyActivity(String mobil, int page, BaseView baseView) {
        // Apart from the lifecycle compose, the request and threading match the two-argument
        // overload, so a change to one chain should be copied to the other to keep them
        // equivalent.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getMyActivity(mobil, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 家展游戏活动 查询我的活动信息
     */
    public static Observable<BaseResponseBody<ActivityInfo.AppInfoBean>> getMyActivityInfo(int activityId) {
        // Emits the nested ActivityInfo.AppInfoBean inside the response body, not a whole
        // ActivityInfo, and activityId is passed to the service as is.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getMyActivityInfo(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }


    /**
     * 家展游戏活动 查询我的活动信息
     */
    public static Observable<BaseResponseBody<ActivityInfo.AppInfoBean>> getMyActivityInfo(int activityId, BaseView baseView) {
        // Same request as the one-argument overload, but bound to baseView's lifecycle, so
        // baseView must be non-null when this method is called.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getMyActivityInfo(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 家展游戏活动 查询家展游戏详情
     */
    public static Observable<BaseResponseBody<ActivityDetailResult>> getGameDetail(int activityId) {
        // A single int activityId selects the game whose ActivityDetailResult is emitted, and
        // nothing here checks its range.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getGameDetail(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 家展游戏活动 查询家展游戏详情
     */
    public static Observable<BaseResponseBody<ActivityDetailResult>> getGameDetail(int activityId, BaseView baseView) {
        // Lifecycle-bound form of getGameDetail, with the transformer placed before the error
        // mapping as in the other BaseView overloads.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getGameDetail(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));

    }

    /**
     * 家展游戏活动 加入活动
     */
    public static Observable<BaseResponseBody<Object>> joinActivity(int activityId,
                                                                    String username,
                                                                    String phone,
                                                                    Integer memberNumber,
                                                                    String shopName,
                                                                    String email,
                                                                    String city,
                                                                    String country,
                                                                    String address,
                                                                    String remark,
                                                                    String projectType) {
        // The eleven arguments go to HomeService.joinActivity in declaration order, and nine of
        // them are Strings, so swapping two would still compile but send the wrong fields.
        // memberNumber is a boxed Integer that is forwarded without unboxing, so a null value does
        // not fail here. The body type is Object, so callers get no typed result.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .joinActivity(activityId, username, phone, memberNumber, shopName, email, city, country, address, remark, projectType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 家展游戏活动 加入活动
     */
    public static Observable<BaseResponseBody<Object>> joinActivity(int activityId,
                                                                    String username,
                                                                    String phone,
                                                                    Integer memberNumber,
                                                                    String shopName,
                                                                    String email,
                                                                    String city,
                                                                    String country,
                                                                    String address,
                                                                    String remark,
                                                                    String projectType, BaseView baseView) {
        // baseView comes after projectType, so adding a form field means editing both joinActivity
        // overloads and their service call while keeping baseView last.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .joinActivity(activityId, username, phone, memberNumber, shopName, email, city, country, address, remark, projectType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 批量获取banner
     */

    public static Observable<BaseResponseBody<BannerResult>> getBanners(String pageCode, String positionCode) {
        // pageCode and positionCode are forwarded as a pair, and one subscription yields one
        // BannerResult for that page and position.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getBanners(pageCode, positionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 批量获取banner
     */

    public static Observable<BaseResponseBody<BannerResult>> getBanners(String pageCode, String positionCode, BaseView baseView) {
        // Lifecycle-bound variant of getBanners, with the same two codes passed through unchanged.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getBanners(pageCode, positionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 热搜
     */
    public static Observable<BaseResponseBody<ShopHotResult>> getopulars() {
        // Unlike the BaseView overload of the same name, this one calls getShopHomePopulars and
        // emits ShopHotResult. Picking an overload of getopulars therefore also picks the service
        // method and the body type.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getShopHomePopulars()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 热搜
     */
    public static Observable<BaseResponseBody<PopularResult>> getopulars(BaseView baseView) {
        // Calls getPopulars and emits PopularResult, so code moving between this overload and the
        // no-argument one must also change the body type it expects.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getPopulars()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 家商首页推荐
     */
    public static Observable<BaseResponseBody<ShopRecommend>> getShopHome(BaseView baseView) {
        // baseView is composed here, so this stream is bound to the view's lifecycle, the same
        // as in ShopHome.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .shopHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 家商首页推荐
     */
    public static Observable<BaseResponseBody<ShopRecommend>> ShopHome(BaseView baseView) {
        // Matches getShopHome operator for operator, so both names produce the same shopHome
        // request and any change must be made to both.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .shopHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 家商团
     */
    public static Observable<BaseResponseBody<EZoneListResult>> getEZoneList(Integer pageNumber, Integer pageSize) {
        // pageNumber and pageSize are boxed Integers passed straight through, so null values reach
        // HomeService unchanged instead of failing here.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getEZoneList(pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 家商团
     */
    public static Observable<BaseResponseBody<EZoneListResult>> getEZoneList(Integer pageNumber, Integer pageSize, BaseView baseView) {
        // Lifecycle-bound variant of getEZoneList, with the same boxed paging values and the
        // compose placed before the error mapping.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getEZoneList(pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 事件计数(预约设计)
     */
    public static Observable<BaseResponseBody> countAyncEvent(String eventKey) {
        // Uses the raw BaseResponseBody type, so subscribers get no typed payload and any data
        // must be cast. No BaseView is taken, so ending the subscription is the caller's job.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .countAyncEvent(eventKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


    /**
     * 家展游戏活动 查询我的户型列表
     */
    public static Observable<BaseResponseBody<PropertyInfo>> getMyHomeBuildingList(String community,
                                                                                   String building,
                                                                                   String unit,
                                                                                   int page,
                                                                                   int pageSize) {

        // The five arguments go to getMyHomeBuildingList in declaration order. community, building
        // and unit are all Strings, so reordering them compiles silently and changes the query.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getMyHomeBuildingList(community, building, unit, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 家展游戏活动 查询楼盘下户型面板信息
     */
    public static Observable<BaseResponseBody<BuildingType>> getBuildingTypes(int actionId) {
        // A single int actionId is forwarded to getBuildingTypes, and the whole BuildingType body
        // is emitted as one item.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getBuildingTypes(actionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 家展游戏活动 户型案例列表
     */
    public static Observable<BaseResponseBody<HouseHoldBuilding>> getHouseBuildings(int houseId,
                                                                                    int unitId,
                                                                                    int pageIndex,
                                                                                    int pageSize) {
        // houseId, unitId, pageIndex and pageSize are four positional ints, so a mix-up compiles
        // without error and queries a different building or page.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getHouseBuildings(houseId, unitId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 户型案例列表
     */
    public static Observable<BaseResponseBody<HouseCase>> getUnitDecorates(int houseId) {
        // Takes only houseId and passes no paging arguments, yet emits the same HouseCase body
        // type as getHouseDecorates.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getUnitDecorates(houseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 户型案例列表
     */
    public static Observable<BaseResponseBody<HouseCase>> getHouseDecorates(int shopId, int pageIndex, int pageSize) {
        // Shares its HouseCase body type with getUnitDecorates, but is keyed by shopId and paged
        // by pageIndex and pageSize.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getHouseDecorates(shopId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 推荐装修案例列表
     */
    public static Observable<BaseResponseBody<CaseVideoInfo>> getRecommendDecorates(int pageIndex, int pageSize) {
        // Only the paging pair is sent, so the recommended list depends solely on pageIndex and
        // pageSize, and the body is a CaseVideoInfo.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .getRecommendDecorates(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 绑定户型
     */
    public static Observable<BaseResponseBody> saveHouseConfig(int id) {
        // Like countAyncEvent, this returns a raw BaseResponseBody and has no lifecycle overload.
        // The int id is forwarded unchanged, and the caller must end the subscription.
        return BaseApi.getRetrofitInstance().create(HomeService.class)
                .saveHouseConfig(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }
}
