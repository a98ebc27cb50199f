package cn.tellazo.dklibrary.dkutil.download;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit endpoints for this package: a streamed GET of any URL for file downloads, a POST for 3D
 * package config, and a form POST for the app update check.
 */
public interface DownloadService {
    @Streaming // 响应体不整体读入内存
    @GET
    Call<ResponseBody> download(@Url String url);


    @POST("Customized/getThreePackageConfig")
    Observable<BaseResponseBody<Version>> checkVersion();


    /**
     * FormUrlEncoded is needed so the Field parameters are sent as a form body.
     */
    @FormUrlEncoded
    @POST("system/update")
    Observable<BaseResponseBody<SoftVersion>> checkSoftVersion(@Field("client_type") int client_type,
                                                               @Field("version_code") int version_code);
}
