/*
 * Methods here are callable from page JavaScript through the WebView bridge. setSchemeId records
 * the chosen scheme id on the hosting EZoneDetailActivity and opens the case selection route with
 * it. backMainActivity leaves this screen for the main one.
 */
package cn.tellazo.furniture.js;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import cn.tellazo.dklibrary.dkbase.AppController;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.furniture.ui.EZoneDetailActivity;
import cn.tellazo.furniture.ui.MainActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * E家map获取方案id借口类
 */

public class EZoneJavaScriptinterface extends DKJavaScriptinterface {

    /**
     * Accepts only an EZoneDetailActivity, which the cast in setSchemeId depends on.
     */
    public EZoneJavaScriptinterface(EZoneDetailActivity activity, BaseView view) {
        super(activity, view);
    }

    @JavascriptInterface
    public void setSchemeId(String schemeId, boolean isOffice) {
        ((EZoneDetailActivity)activity).schemeId = schemeId;

        ARouter.getInstance()
                .build("/custom/SelectCaseActivity")
                .withString("scheme_id", schemeId)
                .withString("key_from", "key_from_ehome")
                .withBoolean("key_is_office",isOffice)
                .navigation(activity);
    }

    @JavascriptInterface
    public void backMainActivity() {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP removes screens stacked above an existing MainActivity and
        // reuses that instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);

        activity.finish();
        AppController.getInstance().postOnRefreshMenuListener(0);
    }

}
