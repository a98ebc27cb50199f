/*
 * Retrofit endpoints: snipWeb sends a WebPort as the request body. The leading slash in threeD's
 * path resolves against the host root, not the base URL path.
 */
package cn.tellazo.demand.api;

import cn.tellazo.demand.pojo.remote.WebPort;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface TellazoService {

    @POST("snip/web")
    Observable<Object> snipWeb(@Body WebPort webPort);

    @GET("/threeD.zip")
    Observable<ResponseBody> threeD();
}
