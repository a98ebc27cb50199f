/*
 * Obtains carrier login and verify tokens through AuthCore and turns each SDK reply into a caller
 * callback plus a monitoring upload. setAppInfo has to run first: it stores the credentials and
 * initializes AuthCore, and every request fails at once while the inherited appId or appSecret is
 * empty. getLoginPhone and getLoginToken each build a MonitorStruct and pass it to fetchLoginInfo,
 * while getVerifyToken makes its own AuthCore call. All three parse the JSON reply into
 * CUCCTokenRB and end in either a success result or failLogin/failVerify. reportMonitor writes the
 * outcome into the request's struct and uploads it through the reporter taken from the
 * SystemManager.
 */
package com.mobile.auth.cucc;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.cuccsdk.AuthCore;
import com.mobile.auth.cuccsdk.LoginInfoCallback;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.gatewayauth.manager.BaseAuthManager;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.SystemManager;
import com.mobile.auth.gatewayauth.manager.base.ErrorResult;
import com.mobile.auth.gatewayauth.model.CUCCTokenRB;
import com.mobile.auth.gatewayauth.model.MonitorStruct;
import com.mobile.auth.gatewayauth.utils.ExceptionUtils;
import com.mobile.auth.gatewayauth.utils.ResultUtils;
import com.mobile.auth.monitor.MonitorReporter;

public class CuccAuthManager extends BaseAuthManager {
    /**
     * Taken from config in the constructor; used both for log lines and for uploading monitor
     * data.
     */
    private MonitorReporter reporter;
    /**
     * Holds the application context rather than the caller's, and is handed to AuthCore.init in
     * setAppInfo.
     */
    private Context context;
    /**
     * Shared AuthCore singleton that every token request goes through.
     */
    private AuthCore authCore;
    /**
     * Supplies session and request ids for each MonitorStruct and builds the uploaded monitor
     * payload.
     */
    private SystemManager config;

    public CuccAuthManager(Context context, SystemManager config) {
        try {
            this.context = context.getApplicationContext();
            authCore = AuthCore.getInstance();
            this.config = config;
            this.reporter = config.getReporter();
        } catch (Throwable e) {
            // A throw here is only reported, so any field assigned after the failing step stays
            // null.
            ExceptionReporter.report(e);
        }
    }

    // 通过联通SDK获取取号信息，并记录监控数据
    private synchronized void fetchLoginInfo(final RequestCallback<LoginPhoneInfo, ErrorResult> callback, final MonitorStruct struct) {
        try {
            // Without credentials the SDK is never called, and the caller gets a failure with
            // empty code, message and content.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
                failLogin(callback, "", "", "", struct);
                return;
            }
            // The inherited timeout is narrowed to int for the SDK. The lock on this method covers
            // issuing the request, not onResult if the SDK calls back later.
            authCore.getLoginInfo((int) timeout, new LoginInfoCallback() {
                @Override
                public void onResult(String s) {
                    try {
                        reporter.logInfo("cucc：", "getLoginInfo:", s);
                        CUCCTokenRB cuccTokenRB = null;

                        try {
                            // An empty reply leaves cuccTokenRB null. A parse error is logged and
                            // also leaves it null, so both cases end in -10008 with the raw reply
                            // as content.
                            if (!TextUtils.isEmpty(s)) {
                                cuccTokenRB = JSON.parseObject(s, CUCCTokenRB.class);
                            }
                        } catch (Exception e) {
                            reporter.logError("CUCCValidManager init exception:", ExceptionUtils.getStackTrace(e));
                        }

                        if (cuccTokenRB == null) {
                            failLogin(callback, "-10008", "", s, struct);
                        } else {
                            // The trace id is recorded before the outcome is checked, so failure
                            // reports carry it too.
                            struct.setCarrierTraceId(cuccTokenRB.getTraceId());
                            // Success needs resultCode 0 and a resultData object; anything else
                            // falls to the failure branch with the SDK's own code and message.
                            if (cuccTokenRB.getResultCode() == 0 && cuccTokenRB.getResultData() != null) {
                                String maskNumber = cuccTokenRB.getResultData().getMobile();
                                String token = cuccTokenRB.getResultData().getAccessCode();
                                // Expiry is in seconds. A missing or non-numeric value stays 0,
                                // making the token expire at the current time.
                                long expires = 0L;
                                try {
                                    expires = Long.parseLong(cuccTokenRB.getResultData().getExpires());
                                } catch (Exception ignored) {
                                }
                                // Both the masked number and the access code are required; if
                                // either is empty this fails with code "0" and the SDK message.
                                if (TextUtils.isEmpty(maskNumber) || TextUtils.isEmpty(token)) {
                                    failLogin(callback, String.valueOf(cuccTokenRB.getResultCode()), cuccTokenRB.getResultMsg(), s, struct);
                                } else {
                                    // Example: expires "600" gives expiredTime = now + 600 * 1000,
                                    // ten minutes ahead.
                                    LoginPhoneInfo result = LoginPhoneInfo.builder().phoneNumber(maskNumber)
                                            .token(token)
                                            .expiredTime(System.currentTimeMillis() + (expires * 1000)).build();
                                    // The caller is notified before the token and number are put
                                    // on the struct and the success report is uploaded.
                                    callback.onSuccess(result);
                                    struct.setAccessCode(token);
                                    struct.setPhoneNumber(maskNumber);
                                    reportMonitor(String.valueOf(cuccTokenRB.getResultCode()), "", "", true, struct);
                                }

                            } else {
                                failLogin(callback, String.valueOf(cuccTokenRB.getResultCode()), cuccTokenRB.getResultMsg(), s, struct);
                            }
                        }
                    } catch (Throwable e) {
                        // Also catches exceptions thrown from the caller's own callbacks, which
                        // are reported and not passed on.
                        ExceptionReporter.report(e);
                    }
                }
            });
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }


    /**
     * Fills the outcome fields of a request's struct and uploads it. msg and content are only used
     * for failures.
     */
    private void reportMonitor(String code, String msg, String content, boolean isSucc, MonitorStruct struct) {
        // With a null struct nothing is recorded or uploaded.
        if (struct != null) {
            try {
                long t = System.currentTimeMillis();
                struct.setCarrierSdkCode(code);
                struct.setSuccess(isSucc);
                struct.setEndTime(t);
                // Message, fail result and raw reply are set only on failure, so a success report
                // leaves them as they were.
                if (!isSucc) {
                    struct.setCarrierSdkMsg(msg);
                    struct.setFailRet(ResultUtils.getFailRet(code, msg));
                    struct.setCarrierFailedResultData(content);
                }
                // Urgency is always forced to 1 here, whatever the caller set, and the same value
                // is passed to upload.
                struct.setUrgency(1);
                struct.setVendorKey("");
                reporter.upload(config.buildMonitorData(struct), struct.getUrgency());
            } catch (Throwable e) {
                ExceptionReporter.report(e);
            }
        }
    }

    /**
     * Uploads the failure report first, then passes code, message and raw reply to the caller's
     * onError.
     */
    private void failLogin(RequestCallback<LoginPhoneInfo, ErrorResult> callback, String code, String msg, String content, MonitorStruct struct) {
        try {
            reportMonitor(code, msg, content, false, struct);
            callback.onError(ErrorResult.builder().code(code).msg(msg)
                    .carrierFailedResultData(content)
                    .build());
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    /**
     * Same sequence as failLogin, for the verify-token callback type.
     */
    private void failVerify(RequestCallback<VerifyTokenInfo, ErrorResult> callback, String code, String msg, String content, MonitorStruct struct) {
        try {
            reportMonitor(code, msg, content, false, struct);
            callback.onError(ErrorResult.builder().code(code).msg(msg).carrierFailedResultData(content).build());
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    @Override
    public synchronized void getLoginPhone(RequestCallback<LoginPhoneInfo, ErrorResult> callback) {
        try {
            // Each request gets a fresh struct, so concurrent or repeated calls never share
            // monitor state.
            MonitorStruct struct = new MonitorStruct();
            struct.putApiParam("timeout", String.valueOf(timeout));
            struct.setSessionId(config.getLoginSessionId());
            struct.setRequestId(config.getRequestId());
            struct.setStartTime(System.currentTimeMillis());
            // The action label is the only field separating this report from getLoginToken's,
            // which shares fetchLoginInfo.
            struct.setAction("cucc.get.logincode");
            struct.setUrgency(1);
            fetchLoginInfo(callback, struct);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    /**
     * Credentials are stored in the base class before AuthCore.init, so the empty-credential
     * guards see them once this returns.
     */
    @Override
    public void setAppInfo(String appId, String appSecret) {
        try {
            super.setAppInfo(appId, appSecret);
            authCore.init(context, appId, appSecret);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    @Override
    public synchronized void getLoginToken(final RequestCallback<LoginPhoneInfo, ErrorResult> callback) {
        try {
            final MonitorStruct struct = new MonitorStruct();
            struct.putApiParam("timeout", String.valueOf(timeout));
            struct.setSessionId(config.getLoginSessionId());
            struct.setRequestId(config.getRequestId());
            struct.setStartTime(System.currentTimeMillis());
            struct.setAction("cucc.get.logintoken");
            // Forwards both outcomes to the caller unchanged. Exceptions from the caller's
            // handlers are reported here instead of reaching fetchLoginInfo.
            fetchLoginInfo(new RequestCallback<LoginPhoneInfo, ErrorResult>() {
                @Override
                public void onSuccess(LoginPhoneInfo info) {
                    try {
                        callback.onSuccess(info);
                    } catch (Throwable e) {
                        ExceptionReporter.report(e);
                    }
                }

                @Override
                public void onError(ErrorResult errorModel) {
                    try {
                        callback.onError(errorModel);
                    } catch (Throwable e) {
                        ExceptionReporter.report(e);
                    }
                }
            }, struct);
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }


    @Override
    public synchronized void getVerifyToken(final RequestCallback<VerifyTokenInfo, ErrorResult> callback) {
        try {
            final MonitorStruct struct = new MonitorStruct();
            struct.putApiParam("timeout", String.valueOf(timeout));
            // Uses the verify session id, unlike the two login paths, which use the login session
            // id.
            struct.setSessionId(config.getVerifySessionId());
            struct.setRequestId(config.getRequestId());
            struct.setStartTime(System.currentTimeMillis());
            struct.setAction("cucc.getoken");
            // Same credential guard as fetchLoginInfo: it fails with empty values and makes no SDK
            // call.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
                failVerify(callback, "", "", "", struct);
                return;
            }
            authCore.getVerifyInfo((int) timeout, new LoginInfoCallback() {
                @Override
                public void onResult(String s) {
                    try {
                        reporter.logInfo("cucc：", "getVerifyInfo:", s);
                        CUCCTokenRB cuccTokenRB = null;

                        try {
                            if (!TextUtils.isEmpty(s)) {
                                // Empty or unparsable replies leave cuccTokenRB null and lead to
                                // the -10008 failure below.
                                cuccTokenRB = JSON.parseObject(s, CUCCTokenRB.class);
                            }
                        } catch (Exception e) {
                            reporter.logError("CUCCValidManager init exception:", ExceptionUtils.getStackTrace(e));
                        }

                        if (cuccTokenRB == null) {
                            failVerify(callback, "-10008", "", s, struct);
                        } else {
                            struct.setCarrierTraceId(cuccTokenRB.getTraceId());
                            // Unlike the login path, only the access code is required; the mobile
                            // field is not read.
                            if (cuccTokenRB.getResultCode() == 0 && cuccTokenRB.getResultData() != null) {
                                String token = cuccTokenRB.getResultData().getAccessCode();
                                long expires = 0L;
                                try {
                                    expires = Long.parseLong(cuccTokenRB.getResultData().getExpires());
                                } catch (Exception ignored) {
                                }
                                // An empty access code fails with the SDK's code "0" and its
                                // message.
                                if (!TextUtils.isEmpty(token)) {
                                    // Here the success report is uploaded before the caller is
                                    // notified, the reverse of the login path.
                                    struct.setAccessCode(token);
                                    reportMonitor(String.valueOf(cuccTokenRB.getResultCode()), "", "", true, struct);
                                    // Expiry works as in fetchLoginInfo: expires "300" gives now +
                                    // 300000 ms, and an unparsable value gives now.
                                    VerifyTokenInfo result = VerifyTokenInfo.builder().token(token)
                                            .expiredTime(System.currentTimeMillis() + (expires * 1000))
                                            .build();
                                    callback.onSuccess(result);

                                } else {
                                    failVerify(callback, String.valueOf(cuccTokenRB.getResultCode()), cuccTokenRB.getResultMsg(), s, struct);
                                }
                            } else {
                                failVerify(callback, String.valueOf(cuccTokenRB.getResultCode()), cuccTokenRB.getResultMsg(), s, struct);
                            }
                        }
                    } catch (Throwable e) {
                        ExceptionReporter.report(e);
                    }
                }
            });
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }
}
