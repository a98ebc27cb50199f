/*
 * Checks the status of a raw BaseResponseBody without unwrapping it: code 200 passes the whole
 * body through, and any other code throws ApiException carrying the server message.
 */
package cn.tellazo.dklibrary.dknet.rxjava;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.throwable.ApiException;

import rx.functions.Func1;

public class HttpResultFunc2 implements Func1<BaseResponseBody, BaseResponseBody> {
    @Override
    public BaseResponseBody call(BaseResponseBody tBaseResponseBody) {
        if (tBaseResponseBody.code == 200) {
            return tBaseResponseBody;
        }
        // A null or empty server message is replaced by a fixed fallback text, so the exception
        // never carries an empty message.
        if (tBaseResponseBody.message != null && !tBaseResponseBody.message.isEmpty()) {
            throw new ApiException(tBaseResponseBody.code, tBaseResponseBody.message);
        }
        throw new ApiException(tBaseResponseBody.code, "接口响应信息为空");
    }
}
