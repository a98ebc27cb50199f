/*
 * Extends the JavaScript bridge with a call that finishes the host activity; unlike the navigation
 * calls, it runs on the calling thread.
 */
package cn.tellazo.dklibrary.dkutil;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import cn.tellazo.dklibrary.dkbase.base.BaseView;

/**
 * @desc 供js关闭当前页面
 */
public class EZoneJavaScriptinterface extends DKJavaScriptinterface {


    public EZoneJavaScriptinterface(Activity activity, BaseView baseView) {
        super(activity, baseView);
    }

    @JavascriptInterface
    public void backMainActivity() {
        activity.finish();
    }
}
