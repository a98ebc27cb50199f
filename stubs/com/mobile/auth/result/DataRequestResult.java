/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the outcome of a request that returns data.
 */
package com.mobile.auth.result;

import com.mobile.auth.core.BaseResult;
import com.mobile.auth.gatewayauth.manager.base.ResultStruct;

public class DataRequestResult extends BaseResult {
    private String data;
    private ResultStruct resultStruct;

    public DataRequestResult(boolean isSuccess) {
        super(isSuccess);
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResultStruct(ResultStruct resultStruct) {
        this.resultStruct = resultStruct;
    }

    @Override
    public boolean isFlagged() {
        return false;
    }
}
