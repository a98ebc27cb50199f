/*
 * Abstract base that turns an asynchronous request into a blocking call. requestAndWait fetches
 * request info from the RequestManager, passes a callback and that info to the subclass's
 * startRequest, and waits up to 5000 ms on a one-count latch for the callback to fill a
 * DataRequestResult. call() runs that wait, and fallbackResult() supplies the separate timeout
 * holder built by timeoutResult. Every concrete method catches Throwable, reports it and returns
 * null instead of throwing.
 */
package com.mobile.auth.task;

import com.mobile.auth.executor.FallbackCallable;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.RequestInfo;
import com.mobile.auth.gatewayauth.manager.RequestManager;
import com.mobile.auth.gatewayauth.manager.base.ResultStruct;
import com.mobile.auth.gatewayauth.utils.ExceptionUtils;
import com.mobile.auth.result.DataRequestResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 该类用于发起同步请求的任务
 */
public abstract class BaseRequestTask implements FallbackCallable {

    /**
     * This field is set once in the constructor and read in requestAndWait. If it is null,
     * getRequestInfo throws, the outer catch reports it, and requestAndWait returns null.
     */
    private RequestManager requestManager;

    public BaseRequestTask(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    /**
     * 超时后返回的结果
     *
     * @return 返回超时结果
     */
    public DataRequestResult timeoutResult() {
        // Each call builds a new holder with code "600015" that shares nothing with the result
        // requestAndWait returns.
        try {
            // The false flag marks this holder as not successful, like the holder built in
            // requestAndWait.
            DataRequestResult resultHolder = new DataRequestResult(false);
            ResultStruct decisionStruct = ResultStruct.builder()
                    .code("600015")
                    .msg("请求超时")
                    .build();
            resultHolder.setResultStruct(decisionStruct);
            return resultHolder;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
            return null;
        }
    }

    /**
     * 请求执行方法
     *
     * @param callback 结果返回后的回调
     * @param reqInfo  请求参数
     */
    public abstract void startRequest(RequestCallback callback, RequestInfo reqInfo);

    /**
     * 同步执行请求的方法
     *
     * @return 返回执行结果
     */
    public DataRequestResult requestAndWait() {
        try {
            // The info is fetched fresh on every call and handed to startRequest, which decides
            // how the request is sent.
            RequestInfo reqInfo = requestManager.getRequestInfo();
            // With a count of one, the first countDown releases the wait, and any later countDown
            // has no further effect.
            final CountDownLatch latch = new CountDownLatch(1);
            // The holder starts as not successful. If no handler runs before the wait ends, the
            // caller gets success false with no struct set by this method.
            final DataRequestResult result = new DataRequestResult(false);
            startRequest(new RequestCallback() {
                public void handleSuccess(RequestInfo.DataResponse response) {
                    try {
                        // The success flag, data and struct are all set before countDown, so a
                        // waiter released here sees every field filled.
                        result.setSuccess(true);
                        result.setData(response.getData());
                        // Only the result and code are copied from the response, and no message is
                        // set on this struct.
                        ResultStruct struct = ResultStruct.builder()
                                .result(response.getResult())
                                .code(response.getCode())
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
                        // A payload of another type throws ClassCastException, which is caught and
                        // reported here. The latch is then never counted down, so the wait runs
                        // the full 5000 ms.
                        handleError((ResultStruct) o);
                    } catch (Throwable e) {
                        ExceptionReporter.report(e);
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    try {
                        handleSuccess((RequestInfo.DataResponse) o);
                    } catch (Throwable e) {
                        ExceptionReporter.report(e);
                    }
                }
            }, reqInfo);
            try {
                // The boolean from await is ignored, so after 5000 ms the same object is returned
                // even if no callback has arrived. A late callback can still write into it
                // afterwards.
                latch.await(5000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // An interrupt replaces any struct with code "-10008" and the stack trace as
                // message. The success flag keeps whatever value it already had.
                result.setResultStruct(ResultStruct.builder()
                        .code("-10008")
                        .msg(ExceptionUtils.getStackTraceString(e))
                        .build());
            }
            return result;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
            return null;
        }
    }

    /**
     * 实现的callable方法
     *
     * @return 返回结果值
     * @throws Exception 异常
     */
    @Override
    public Object call() throws Exception {
        try {
            // This blocks the executing thread for up to 5000 ms.
            return requestAndWait();
        } catch (Throwable e) {
            ExceptionReporter.report(e);
            return null;
        }
    }

    /**
     * 父类放超时结果类
     *
     * @return 返回结果
     */
    @Override
    public Object fallbackResult() {
        try {
            // This returns a fresh timeout holder and does not touch any pending request.
            return timeoutResult();
        } catch (Throwable e) {
            ExceptionReporter.report(e);
            return null;
        }
    }
}
