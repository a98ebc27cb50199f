/*
 * Blocking wrapper around RequestInfo.request. requestAndWait fetches request info from the
 * RequestManager, registers a callback, and waits up to 5000 ms on a one-count latch for a
 * RequestResult to be filled with a status struct or an error struct. Unlike BaseRequestTask it is
 * concrete, calls reqInfo.request directly, and stores no response data. call() returns that
 * result and fallbackResult() returns a fresh holder with code "600015" and message "请求超时". Each
 * of these reports any Throwable and returns null.
 */
package com.mobile.auth.task;

import com.mobile.auth.executor.FallbackCallable;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.RequestInfo;
import com.mobile.auth.gatewayauth.manager.RequestManager;
import com.mobile.auth.gatewayauth.manager.base.ResultStruct;
import com.mobile.auth.gatewayauth.utils.ExceptionUtils;
import com.mobile.auth.result.RequestResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class RequestTask implements FallbackCallable {

    /**
     * This field is set once in the constructor and read on every requestAndWait call.
     */
    private RequestManager requestManager;

    public RequestTask(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    //超时结果反馈
    public RequestResult timeoutResult() {
        try {
            // The false flag marks this holder as not successful, like the holder that
            // requestAndWait builds.
            RequestResult resultHolder = new RequestResult(false);
            ResultStruct decisionStruct = ResultStruct.builder()
                    .msg("请求超时")
                    .code("600015")
                    .build();
            resultHolder.setResultStruct(decisionStruct);
            return resultHolder;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
            return null;
        }
    }

    public RequestResult requestAndWait() {
        try {
            // A null manager or request info throws here or on the next call, and the outer catch
            // then makes the method return null.
            RequestInfo reqInfo = requestManager.getRequestInfo();
            // With a count of one, whichever handler runs first releases the waiter, and later
            // countDowns change nothing.
            final CountDownLatch latch = new CountDownLatch(1);
            // The holder starts as not successful, so a wait that ends without a callback returns
            // success false.
            final RequestResult result = new RequestResult(false);
            reqInfo.request(new RequestCallback() {
                public void handleSuccess(RequestInfo.StatusResponse resResponse) {
                    try {
                        // The flag is set, then the struct, and countDown comes last, so a
                        // released waiter sees both.
                        result.setSuccess(true);
                        // Only the result and code are copied from the status response, and no
                        // message is set.
                        ResultStruct struct = ResultStruct.builder()
                                .result(resResponse.getResult())
                                .code(resResponse.getCode())
                                .build();
                        result.setResultStruct(struct);
                        latch.countDown();
                    } catch (Throwable e) {
                        ExceptionReporter.report(e);
                    }
                }

                public void handleError(ResultStruct error) {
                    try {
                        // The error struct is stored as given, and success stays false from
                        // construction.
                        result.setResultStruct(error);
                        latch.countDown();
                    } catch (Throwable e) {
                        ExceptionReporter.report(e);
                    }
                }

                @Override
                public void onError(Object o) {
                    try {
                        handleError((ResultStruct) o);
                    } catch (Throwable e) {
                        ExceptionReporter.report(e);
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    try {
                        // A payload that is not a StatusResponse throws, is reported here, and
                        // leaves the waiter running until the 5000 ms limit.
                        handleSuccess((RequestInfo.StatusResponse) o);
                    } catch (Throwable e) {
                        ExceptionReporter.report(e);
                    }
                }
            });
            try {
                // The boolean from await is ignored, so a timeout is not marked in the result. The
                // same object, possibly still unfilled, is returned, and a late callback may still
                // write to it.
                latch.await(5000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // On interrupt the struct becomes code "-10008" with the stack trace as message,
                // replacing any struct a callback had already set.
                result.setResultStruct(ResultStruct.builder()
                        .msg(ExceptionUtils.getStackTraceString(e))
                        .code("-10008")
                        .build());
            }
            return result;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
            return null;
        }
    }

    @Override
    public Object call() throws Exception {
        try {
            // This blocks the calling thread for up to 5000 ms.
            return requestAndWait();
        } catch (Throwable e) {
            ExceptionReporter.report(e);
            return null;
        }
    }

    @Override
    public Object fallbackResult() {
        try {
            // Each call builds a new holder, separate from any result still being filled by a
            // pending request.
            return timeoutResult();
        } catch (Throwable e) {
            ExceptionReporter.report(e);
            return null;
        }
    }
}
