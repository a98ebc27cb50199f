package cn.tellazo.furniture.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.tellazo.pay.DKAliPay;
import cn.tellazo.pay.PayResultListener;
import cn.tellazo.pay.WechatPayReq;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * WeChat's answer to a payment: WeChat starts this screen (its name is fixed by the SDK: the
 * app's package + ".wxapi.WXPayEntryActivity"), which hands the result to the listener the paying
 * screen left in WechatPayReq, and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, DKAliPay.WECHAT_APP_ID);
        // A launch that WeChat's API does not handle closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the latest launch when this instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Only payment responses matter here, so requests are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Static slot set by the paying screen. If it is empty the result is dropped, yet the
        // screen still closes.
        PayResultListener listener = WechatPayReq.payResultListener;
        if (listener != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                listener.onSuccess(DKAliPay.PAY_WECHAT);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.onQuit(DKAliPay.PAY_WECHAT);
            } else {
                listener.onFailure(DKAliPay.PAY_WECHAT);
            }
        }
        finish();
    }
}
