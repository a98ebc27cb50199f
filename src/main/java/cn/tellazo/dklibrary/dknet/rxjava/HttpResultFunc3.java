/*
 * Identity function that returns its argument unchanged, with no status check.
 */
package cn.tellazo.dklibrary.dknet.rxjava;

import rx.functions.Func1;

public class HttpResultFunc3 implements Func1<Object, Object> {
    @Override
    public Object call(Object tBaseResponseBody) {
        return tBaseResponseBody;
    }
}
