/*
 * Unwraps data when code is 200 and returns null data as it is; any other code throws ApiException
 * with the server's code and message.
 */
package cn.tellazo.dklibrary.dknet.rxjava;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.throwable.ApiException;

import rx.functions.Func1;

/**
 * 可为null 的data
 */
public class HttpResultFuncNullable<T> implements Func1<BaseResponseBody<T>,T> {
    @Override
    public T call(BaseResponseBody<T> tBaseResponseBody) {
        if (tBaseResponseBody.code != 200) {
            throw new ApiException(tBaseResponseBody.code, tBaseResponseBody.message);
        }
        return tBaseResponseBody.data;
    }
}
