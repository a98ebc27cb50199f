/*
 * Declares two form-encoded POST calls for activity data, each returning an Observable of
 * BaseResponseBody<ActiveInfo>. One fetches a single entry by id, and the other fetches a page
 * given page_index and page_size.
 */
package cn.tellazo.store.api;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.ActiveInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ActiveService {
    @FormUrlEncoded
    @POST("userActivity/info")
    Observable<BaseResponseBody<ActiveInfo>> getActiveDetail(@Field("id") Integer id);

    @FormUrlEncoded
    @POST("UserActivity/getList")
    Observable<BaseResponseBody<ActiveInfo>> getActiveList(@Field("page_index") Integer page_index,
                                                           @Field("page_size") Integer page_size);
}
