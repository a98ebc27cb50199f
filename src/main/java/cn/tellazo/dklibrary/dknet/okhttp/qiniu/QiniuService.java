/*
 * Retrofit service with one GET request to the relative path index, which emits a wrapped Config
 * through an RxJava Observable.
 */
package cn.tellazo.dklibrary.dknet.okhttp.qiniu;

import cn.tellazo.dklibrary.dknet.bean.Config;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;

import retrofit2.http.GET;

import rx.Observable;

public interface QiniuService {

    @GET("index")
    Observable<BaseResponseBody<Config>> getQiniu();

}
