/*
 * Declares the Retrofit HTTP API for the room-customization screens, where each method maps to one
 * relative endpoint path and returns an RxJava 1 Observable of a BaseResponseBody wrapping the
 * parsed payload. Most scheme kinds have a family of endpoints named create or step1, then store,
 * update and complete, and every complete call takes scheme_id as a form field. The remaining
 * calls load lookup data such as wall, floor, door and cabinet colors, components, items and
 * recommended works. Form-encoded methods send each @Field value as text, while @Body methods send
 * an object through the configured converter; a token header appears on only three YMJ calls.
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
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime; each path is resolved against the base URL and
 * sent with its letter case exactly as written, so "scheme/", "Scheme" and "schemeYMJ" prefixes
 * are distinct strings.
 */
public interface CustomService {
    /*定制*/

    @FormUrlEncoded
    @POST("Scheme/updateProduct")
    Observable<BaseResponseBody<Object>> updateProduct(@Field("decorate_product_id")String decorate_product_id,@Field("scheme_id")String scheme_id,@Field("count")int count);

    /**
     * Posts to the same endpoint as getSchemeDetailByWorks; the int is form-encoded as decimal
     * text, so works_id 42 here and "42" there produce an identical request.
     */
    @FormUrlEncoded
    @POST("works/getSchemeDetailByWorks")
    Observable<BaseResponseBody<CaseDetailBean>> getRecommendCaseDetail(@Field("works_id") int works_id);


    /**
     * The only GET in this interface; it takes no parameters, so nothing but the path is sent.
     */
    @GET("customized/getAllDecorations")
    Observable<BaseResponseBody<ColorList<Decoration>>> getAllDecorations();


    /**
     * The Java parameter is named scheme_type, but the annotation value sets the form key, so it
     * is sent as cabinet_type.
     */
    @FormUrlEncoded
    @POST("customized/getAllItems")
    Observable<BaseResponseBody<ColorList<ItemClassifys>>> getAllItems(@Field("cabinet_type") String scheme_type);


    /**
     * 推荐作品
     * @return
     */
    @POST("customized/recommendWork")
    Observable<BaseResponseBody<RecommendCase>> getRecommendCase(@Body RecommendWorkPost data);

    @FormUrlEncoded
    @POST("works/getSchemeDetailByWorks")
    Observable<BaseResponseBody<CaseDetailBean>> getSchemeDetailByWorks(@Field("works_id")String works_id);

    @FormUrlEncoded
    @POST("SchemeXGG/create")
    Observable<BaseResponseBody<CustomRoomCase2>> getXGG(@FieldMap Map<String,String> params);

    /**
     * QW uses step1 as its creation call, as RQS and YMJ do, while the other scheme kinds use
     * create.
     */
    @FormUrlEncoded
    @POST("SchemeQW/step1")
    Observable<BaseResponseBody<CustomRoomCase>> getSchemeQW_step1(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("SchemeZHGYYST/create")
    Observable<BaseResponseBody<CustomRoomCase>> getSchemeZHGYYST(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("SchemeZHGSJSC/create")
    Observable<BaseResponseBody<CustomRoomCase>> getSchemeZHGSJSC(@FieldMap Map<String,String> params);


    @POST("SchemeRQS/step1")
    Observable<BaseResponseBody<CustomRoomCase>> getSchemeRQS_step1(@Body RuQiangShiPost data);

    @FormUrlEncoded
    @POST("SchemeZHG/create")
    Observable<BaseResponseBody<CustomRoomCase>> getZHG(@FieldMap Map<String,String> params);

    /**
     * Unlike the other creation calls, BZ creation parses its payload as OpenStanderResultCase.
     */
    @FormUrlEncoded
    @POST("SchemeBZ/create")
    Observable<BaseResponseBody<OpenStanderResultCase>> getSchemeBZInfo(@FieldMap Map<String,String> params);

    /**
     * YM creation shares the CustomRoomCase2 payload type with getXGG rather than CustomRoomCase.
     */
    @POST("SchemeYM/create")
    Observable<BaseResponseBody<CustomRoomCase2>> getSchemeYM(@Body YMPost data);

    /**
     * 编辑
     * @param scheme_id
     * @return
     */
    @FormUrlEncoded
    @POST("scheme/getCommonInfo")
    Observable<BaseResponseBody<SchemeEditBean>> getCommonInfo(@Field("scheme_id")String scheme_id);

    /**
     * Two overloads post to scheme/getInfo; this one sends no type field at all, and a null type
     * passed to the overload below is likewise omitted.
     */
    @FormUrlEncoded
    @POST("scheme/getInfo")
    Observable<BaseResponseBody<SchemeEditBean>> getSchemeInfo(@Field("scheme_id")String scheme_id);

    @FormUrlEncoded
    @POST("scheme/getInfo")
    Observable<BaseResponseBody<SchemeEditBean>> getSchemeInfo(@Field("scheme_id")String scheme_id,@Field("type")String type);


    /**
     * The QW update and store calls take an untyped map body, so the compiler checks neither keys
     * nor value types, and each value is serialized however the converter handles its runtime
     * type.
     */
    @POST("SchemeQW/update")
    Observable<BaseResponseBody> updateQW(@Body Map<String,Object> data);
    @POST("SchemeQW/store")
    Observable<BaseResponseBody<SchemeSaveResult>> storeQW(@Body Map<String,Object> data);

    /**
     * RQS, ZHG, XGG, ZHGYYST and ZHGSJSC updates all share SchemeUpdatePost, and their stores
     * share RuQiangShiSavePost, so a field change in either class alters the request for every one
     * of these kinds.
     */
    @POST("SchemeRQS/update")
    Observable<BaseResponseBody> updateRQS(@Body SchemeUpdatePost data);

    @POST("SchemeRQS/store")
    Observable<BaseResponseBody<SchemeSaveResult>> storeRQS(@Body RuQiangShiSavePost data);


    @POST("SchemeZHG/update")
    Observable<BaseResponseBody> updateZHG(@Body SchemeUpdatePost data);

    @POST("SchemeZHG/store")
    Observable<BaseResponseBody<SchemeSaveResult>> storeZHG(@Body RuQiangShiSavePost data);

    @POST("SchemeBZ/store")
    Observable<BaseResponseBody<SchemeSaveResult>> storeBZ(@Body BZSavePost data);

    /**
     * A temporary save under the generic scheme/ prefix, taking SchemeBeanTemp instead of a
     * kind-specific post.
     */
    @POST("scheme/storeTemp")
    Observable<BaseResponseBody<SchemeSaveResult>> storeTemp(@Body SchemeBeanTemp data);


    @POST("schemeZHGYYST/store")
    Observable<BaseResponseBody<SchemeSaveResult>> schemeZHGYYST_Store(@Body RuQiangShiSavePost data);


    @POST("SchemeXGG/store")
    Observable<BaseResponseBody<SchemeSaveResult>> storeXGG(@Body RuQiangShiSavePost data);

    @POST("SchemeXGG/update")
    Observable<BaseResponseBody> updateXGG(@Body SchemeUpdatePost data);

    @POST("SchemeBZ/update")
    Observable<BaseResponseBody> updateBZ(@Body BZUpdatePost data);

    /**
     * This is the ZHGYYST update call; unlike the other updates it declares a Map payload, so the
     * response data is parsed into a generic map.
     */
    @POST("schemeZHGYYST/update")
    Observable<BaseResponseBody<Map<String, Object>>> schemeZHGYYST(@Body SchemeUpdatePost data);

    @POST("SchemeYM/update")
    Observable<BaseResponseBody> updateYM(@Body YMUpdatePost data);

    @POST("SchemeYM/store")
    Observable<BaseResponseBody<SchemeSaveResult>> storeYM(@Body YMSavePost data);

    @POST("schemeZHGSJSC/store")
    Observable<BaseResponseBody<SchemeSaveResult>> storeZHGSJSC(@Body RuQiangShiSavePost data);

    @POST("schemeZHGSJSC/update")
    Observable<BaseResponseBody> updateZHGSJSC(@Body SchemeUpdatePost data);

    /**
     * The long expired_time is sent as its full decimal text, and scheme_id is an int here
     * although most other calls pass scheme ids as String.
     */
    @FormUrlEncoded
    @POST("customized/saveShare")
    Observable<BaseResponseBody<ShareSaveResult>> saveShare(@Field("scheme_pic_two")String scheme_pic_two, @Field("expired_time") long expired_time,@Field("scheme_id")int scheme_id);

    /**
     * A POST with no parameters, so Retrofit sends an empty body; floorColor, doorColor and
     * getCabinetColorList follow the same form.
     */
    @POST("customized/wallColor")
    Observable<BaseResponseBody<ColorList<WallColorBean>>> wallColor();
    @FormUrlEncoded
    @POST("customized/getWallDetail")
    Observable<BaseResponseBody<WallDetail>> wallDetail(@Field("wall_id")int wall_id);

    @POST("customized/floorColor")
    Observable<BaseResponseBody<ColorList<FloorColorBean>>> floorColor();

    @POST("customized/doorColor")
    Observable<BaseResponseBody<ColorList<DoorColorBean>>> doorColor();


    @POST("customized/getColors")
    Observable<BaseResponseBody<CabinetColor>> getCabinetColorList();

    /**
     * Posts to the same endpoint as getDoorColorByColorNo; the only difference is the bean the
     * payload is parsed into, CabinetColorInitBean here and CabinetDoorColorInitBean below.
     */
    @FormUrlEncoded
    @POST("customized/getColorPicsByColorNo")
    Observable<BaseResponseBody<CabinetColorInitBean>> getColorPicsByColorNo(@Field("color_no")String colorNo);

    @FormUrlEncoded
    @POST("customized/getColorPicsByColorNo")
    Observable<BaseResponseBody<CabinetDoorColorInitBean>> getDoorColorByColorNo(@Field("color_no")String colorNo);


    @FormUrlEncoded
    @POST("customized/getCabinetColor")
    Observable<BaseResponseBody<ColorList<CabinetColorBean>>> cabinetColor(@Field("scheme_type")String scheme_type);

    /**
     * Returns the same ColorList<CabinetColorBean> shape as cabinetColor, narrowed by an extra
     * color_no field.
     */
    @FormUrlEncoded
    @POST("customized/getCabinetDoorColor")
    Observable<BaseResponseBody<ColorList<CabinetColorBean>>> cabinetDoorColor(@Field("scheme_type")String scheme_type,@Field("color_no")String color_no);

    /**
     * The height int is sent as decimal text, and the parameter named type is sent under the key
     * scheme_type.
     */
    @FormUrlEncoded
    @POST("customized/getComponentsModule")
    Observable<BaseResponseBody<ColorList<ModuleBean>>> getComponentsModule(@Field("height")int height, @Field("scheme_type")String type);


    @FormUrlEncoded
    @POST("customized/getComponentsCombine")
    Observable<BaseResponseBody<ColorList<CombineBean>>> getComponentsCombine(@FieldMap Map<String,String> params);

    /**
     * Sends its argument under cabinet_type, the same key getAllItems uses.
     */
    @FormUrlEncoded
    @POST("customized/itemClassify")
    Observable<BaseResponseBody<ItemClassify>> getItemClassify(@Field("cabinet_type")String cabinetType);

    /**
     * The parameter named itemId is sent under the key classify_id.
     */
    @FormUrlEncoded
    @POST("customized/item")
    Observable<BaseResponseBody<ColorList<GoodsBean>>> getItem(@Field("classify_id") String itemId);

    @FormUrlEncoded
    @POST("customized/getFloorDetail")
    Observable<BaseResponseBody<FloorDetail>> floorDetail(@Field("floor_id") int floor_id );


    /**
     * Each complete call sends only scheme_id and parses a CaculateMoneyResult, so the method
     * chosen alone decides the path; for example, caculateTV posts to schemeZHGYYST/complete and
     * caculateSZ to schemeZHGSJSC/complete.
     */
    @FormUrlEncoded
    @POST("SchemeBZ/complete")
    Observable<BaseResponseBody<CaculateMoneyResult>> caculateBZ(@Field("scheme_id")String scheme_id);

    @FormUrlEncoded
    @POST("SchemeQW/complete")
    Observable<BaseResponseBody<CaculateMoneyResult>> caculateQW(@Field("scheme_id")String scheme_id);

    @FormUrlEncoded
    @POST("SchemeRQS/complete")
    Observable<BaseResponseBody<CaculateMoneyResult>> caculateRQS(@Field("scheme_id")String scheme_id);

    @FormUrlEncoded
    @POST("SchemeYM/complete")
    Observable<BaseResponseBody<CaculateMoneyResult>> caculateYM(@Field("scheme_id")String scheme_id);

    @FormUrlEncoded
    @POST("schemeZHGSJSC/complete")
    Observable<BaseResponseBody<CaculateMoneyResult>> caculateSZ(@Field("scheme_id")String scheme_id);

    @FormUrlEncoded
    @POST("schemeZHGYYST/complete")
    Observable<BaseResponseBody<CaculateMoneyResult>> caculateTV(@Field("scheme_id")String scheme_id);

    /**
     * ZHGBGDG appears in this interface only through this complete call.
     */
    @FormUrlEncoded
    @POST("SchemeZHGBGDG/complete")
    Observable<BaseResponseBody<CaculateMoneyResult>> caculateHungCupBoard(@Field("scheme_id")String scheme_id);

    @FormUrlEncoded
    @POST("SchemeZHG/complete")
    Observable<BaseResponseBody<CaculateMoneyResult>> caculateZHG(@Field("scheme_id")String scheme_id);
    /***********************衣帽间*******************/

    @POST("schemeYMJ/step1")
    Observable<BaseResponseBody<YMJSchemeRoomCase>> createSingleYMJScheme(@Header("token")String token,@Body YMJAreaDataBean params);

    /**
     * Retrofit adds the token argument as the token request header, and a null token leaves the
     * header off entirely.
     */
    @FormUrlEncoded
    @POST("SchemeYMJ/getCabinets")
    Observable<BaseResponseBody<YMJSchemeListBean>> getYMJCabinets(@Header("token") String token, @Field("scheme_id")String schemeId);

    /**
     * caculateYMJ and completeYMJ post to the same SchemeYMJ/complete path; this one sends no
     * token header and parses YMJCaculateMoneyResult, while the other sends the token and expects
     * a String payload.
     */
    @FormUrlEncoded
    @POST("SchemeYMJ/complete")
    Observable<BaseResponseBody<YMJCaculateMoneyResult>> caculateYMJ(@Field("scheme_id")String scheme_id);

    @FormUrlEncoded
    @POST("SchemeYMJ/complete")
    Observable<BaseResponseBody<String>> completeYMJ(@Header("token")String token,@Field("scheme_id")String scheme_id);

}
