/*
 * Retrofit interface for three form-encoded POST endpoints that check entered dimensions, each
 * returning an RxJava Observable of a BaseResponseBody. SetParamsServiceFactory creates it and
 * adds threading and error mapping.
 */
package cn.tellazo.operation.api;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.operation.pojo.SchemeCountWucha;
import cn.tellazo.operation.pojo.SchemeCountWucha2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SetParamsService {


    /**
     *
     * 验证数据
     *
     * @param height     实际高度
     * @param width      实际宽度
     */
    @FormUrlEncoded
    @POST("SchemeZHG/math")
    Observable<BaseResponseBody<SchemeCountWucha>> getZHGWucha(
            @Field("height") int height,
            @Field("width") int width);



    /**
     *
     * 验证数据
     *
     * @param s_type     类型
     * @param width      实际宽度
     * @param TV_size    电视尺寸
     */
    @FormUrlEncoded
    @POST("SchemeZHGYYST/math")
    Observable<BaseResponseBody<SchemeCountWucha2>> getSchemeZHGYYST(
            @Field("s_type") int s_type,
            @Field("width") int width,
            @Field("tv_size") int TV_size);


    /**
     *
     * 验证方案
     *
     * @param scheme_s_type     剩余宽度类型
     * @param width      实际宽度
     */
    @FormUrlEncoded
    @POST("SchemeZHGSJSC/math")
    Observable<BaseResponseBody<SchemeCountWucha2>> getSchemeZHGSJSC(
            @Field("scheme_s_type") int scheme_s_type,
            @Field("width") int width);


}
