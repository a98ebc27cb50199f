/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the outcome of a request.
 */
package com.mobile.auth.result;

import com.mobile.auth.core.BaseResult;
import com.mobile.auth.gatewayauth.manager.base.ResultStruct;

public class RequestResult extends BaseResult {
    private ResultStruct resultStruct;

    public RequestResult(boolean isSuccess) {
        super(isSuccess);
    }

    public void setResultStruct(ResultStruct resultStruct) {
        this.resultStruct = resultStruct;
    }

    @Override
    public boolean isFlagged() {
        return false;
    }
}
