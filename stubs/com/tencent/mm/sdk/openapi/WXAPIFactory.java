// A plain stand-in for the WeChat SDK (com.tencent.mm.sdk), not rebuilt: payment is an outside billing
// service and WeChat is not on this host. A payment request is answered as WeChat answers, by starting
// the app's <package>.wxapi.WXPayEntryActivity (when the app has one) with the answer, which
// IWXAPI.handleIntent hands to the activity. The answer is unpaid (ERR_USER_CANCEL) unless a test has
// called answerPaid(true), which makes it paid (ERR_OK).
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

    public static final int COMMAND_PAY_BY_WX = 5;

    private static final String EXTRA_COMMAND = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_PREPAY_ID = "_wxapi_payresp_prepayid";
    private static final String EXTRA_EXT_DATA = "_wxapi_payresp_extdata";

    private static volatile boolean sAnswerPaid;

    /** For tests only: whether the following payments answer paid. */
    public static void answerPaid(boolean paid) {
        sAnswerPaid = paid;
    }

    /**
     * appId is ignored here, unlike the WeChat SDK, which ties the API to that app id.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context.getApplicationContext());
    }

    private static class StandInApi implements IWXAPI {

        private final Context mContext;
        private boolean mRegistered;

        StandInApi(Context context) {
            mContext = context;
        }

        @Override
        public boolean registerApp(String appId) {
            mRegistered = true;
            return true;
        }

        @Override
        public void unregisterApp() {
            mRegistered = false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Only a PayReq is answered here, and any other request gives false. The WeChat SDK
            // also hands other requests, such as login or share, to WeChat.
            if (!mRegistered || !(req instanceof PayReq)) {
                return false;
            }
            PayReq pay = (PayReq) req;
            Intent intent = new Intent()
                    .setComponent(new ComponentName(mContext.getPackageName(), mContext.getPackageName() + ".wxapi.WXPayEntryActivity"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_COMMAND, COMMAND_PAY_BY_WX)
                    .putExtra(EXTRA_ERR_CODE, sAnswerPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL)
                    .putExtra(EXTRA_PREPAY_ID, pay.prepayId)
                    .putExtra(EXTRA_EXT_DATA, pay.extData);
            if (mContext.getPackageManager().resolveActivity(intent, 0) != null) {
                mContext.startActivity(intent);
            }
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(EXTRA_COMMAND, 0) != COMMAND_PAY_BY_WX) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
            resp.extData = intent.getStringExtra(EXTRA_EXT_DATA);
            handler.onResp(resp);
            return true;
        }
    }
}
