/*
 * Declares two GET calls under the base URL chosen by the caller. parent takes no parameters.
 * child passes classify_id as a query parameter, which Retrofit omits when the value is null.
 */
package cn.tellazo.store.api;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildResult;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ParentResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DiffKindSearchService {
    @GET("parent")
    Observable<BaseResponseBody<ParentResult>> getParentKind();

    @GET("child")
    Observable<BaseResponseBody<ChildResult>> getChildKind(@Query("classify_id") String classify_id);

}
