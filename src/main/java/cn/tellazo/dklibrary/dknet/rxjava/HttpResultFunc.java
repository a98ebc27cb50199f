/*
 * Unwraps a BaseResponseBody in a map step: it returns data only when code is 200 and data is
 * non-null, and otherwise throws ApiException, which RxJava delivers to onError.
 */
package cn.tellazo.dklibrary.dknet.rxjava;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.throwable.ApiException;

import rx.functions.Func1;

public class HttpResultFunc<T> implements Func1<BaseResponseBody<T>,T> {
    @Override
    public T call(BaseResponseBody<T> tBaseResponseBody) {
        // A 200 with null data also fails, with the suffix appended, e.g. code 200 and message
        // "ok" give "ok ; data is null".
        if (tBaseResponseBody.code != 200 ||tBaseResponseBody.data == null) {
            throw new ApiException(tBaseResponseBody.code, tBaseResponseBody.message + (tBaseResponseBody.data == null ? " ; data is null" : ""));
        }
        return tBaseResponseBody.data;
    }
}
