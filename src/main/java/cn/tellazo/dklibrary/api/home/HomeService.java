/*
 * Declares the home-area HTTP endpoints as a Retrofit interface, each returning an RxJava
 * Observable of a BaseResponseBody, mostly typed with the decoded payload. GET methods send @Query
 * parameters in the URL, while every POST method is @FormUrlEncoded and sends @Field parameters in
 * the body; paths are relative to the base URL of the Retrofit instance that creates the service.
 */
package cn.tellazo.dklibrary.api.home;

import android.support.annotation.IntRange;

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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface HomeService {

    /** banner 所属模块 */
    interface BANNER {
        /** 首页 */
        String HOME = "home";

        /** 案例 */
        String CASE = "case";

        /** 店铺 */
        String STORE = "store";

        /** 论坛 */
        String FORUM = "forum";

        /** 活动 */
        String ACTIVITY = "activity";

        /** 应用 */
        String APP = "app";
    }

    /**
     * The BANNER constants, such as "home" or "store", supply the module_type value.
     */
    @GET("banner/index")
    Observable<BaseResponseBody<BannerResult>> getBanners(@Query("device_type") String device_type, @Query("module_type") String moduleType);

    /**
     * The whole event payload travels as one string in the data form field, and the response body
     * is used without a typed payload.
     */
    @POST("user/eventLog")
    @FormUrlEncoded
    Observable<BaseResponseBody> countAyncEvent(@Field("data") String data);

    //热门爆款
    @GET("ShopIndex/popular")
    Observable<BaseResponseBody<PopularResult>> getPopulars();

    /**
     * Calls the same path as getPopulars but decodes the reply into ShopHotResult instead of
     * PopularResult.
     */
    @GET("ShopIndex/popular")
    Observable<BaseResponseBody<ShopHotResult>> getShopHomePopulars();

    @GET("ShopIndex/home")
    Observable<BaseResponseBody<ShopRecommend>> shopHome();

    @POST("MyHomeBuildings/getBuildingsInfo")
    @FormUrlEncoded
    Observable<BaseResponseBody<BuildingType>> getBuildingTypes(@Field("buildings_id")int buildingsId);

    @POST("MyHomeBuildings/getHouseDecorates")
    @FormUrlEncoded
    Observable<BaseResponseBody<HouseCase>> getHouseDecorates(@Field("house_id")int houseId,@Field("config_id")int configId,@Field("finished")int finished);

    @POST("MyHomeBuildings/getDecoratesVideo")
    @FormUrlEncoded
    Observable<BaseResponseBody<CaseVideoInfo>> getRecommendDecorates(@Field("config_id")int configId,@Field("program_id")int programId);

    /**
     * Boxed Integer parameters may be null, in which case Retrofit leaves that field out of the
     * form body.
     */
    @POST("MyHomeUserDecorateProgram/getProgramList")
    @FormUrlEncoded
    Observable<BaseResponseBody<EZoneListResult>> getEZoneList(@Field("page_index") Integer PageIndex,
                                                               @Field("page_size") Integer PageSize);

    /**
     * The id field is sent alongside buildings_id and the paging pair.
     */
    @POST("MyHomeBuildings/alls")
    @FormUrlEncoded
    Observable<BaseResponseBody<HouseHoldBuilding>> getHouseBuildings(@Field("buildings_id")int buildingId,@Field("page_index")int pageIndex,
                                                                      @Field("page_size")int pageSize,@Field("id")int id);


    @FormUrlEncoded
    @POST("MyHomeBuildings/lists")
    Observable<BaseResponseBody<PropertyInfo>> getMyHomeBuildingList(@Field("keyword") String keyword, @Field("province") String province, @Field("city") String city, @Field("page_index") int pageIndex, @Field("page_size") int pageSize);



    @POST("MyHomeBuildings/saveUserBuildingData")
    @FormUrlEncoded
    Observable<BaseResponseBody> saveHouseConfig(@Field("building_data")int buildingData);


    /**
     * Posts the activity_id field to Activity/getInfo and decodes an ActivityDetailResult.
     */
    @POST("Activity/getInfo")
    @FormUrlEncoded
    Observable<BaseResponseBody<ActivityDetailResult>> getGameDetail(@Field("activity_id") int id);


    @POST("activity/getMyAppInfo")
    @FormUrlEncoded
    Observable<BaseResponseBody<ActivityInfo.AppInfoBean>> getMyActivityInfo(@Field("activity_id") int activityId);



    @POST("Activity/apply")
    @FormUrlEncoded
    Observable<BaseResponseBody<Object>> joinActivity(@Field("activity_id") int activityId,
                                            @Field("name") String name,
                                            @Field("phone") String phone,
                                            @Field("age") @IntRange(from = 0, to = 128) Integer age,
                                            @Field("gender") String gender,
                                            @Field("email") String email,
                                            @Field("organize_type") String organizeType,
                                            @Field("school_name") String schoolName,
                                            @Field("company_name") String companyName,
                                            @Field("company_position") String companyPosition,
                                            @Field("remarks") String remarks);


    /**
     * Unlike the other list calls here, page and size go as URL query parameters.
     */
    @GET("Activity/getList")
    Observable<BaseResponseBody<GameResult>> getGameList(@Query("page_index") int page, @Query("page_size") int pageSize);

    /**
     * Only type and page_index are sent; no page size is passed.
     */
    @FormUrlEncoded
    @POST("activity/getMyList")
    Observable<BaseResponseBody<GameResult>> getMyActivity(@Field("type") String type, @Field("page_index") int pageIndex);



    /**
     * Returns the same HouseCase type as getHouseDecorates, looked up by a single id field.
     */
    @POST("MyHomeBuildings/getUnitDecorates")
    @FormUrlEncoded
    Observable<BaseResponseBody<HouseCase>> getUnitDecorates(@Field("id")int id);

}
