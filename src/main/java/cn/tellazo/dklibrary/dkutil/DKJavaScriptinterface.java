/*
 * Methods a WebView page can call from JavaScript. Each takes a URL or a count from the page and
 * drives native navigation: finishing activities through the ActivityManager, or opening the
 * /app/EZoneDetailActivity route with the URL as its "url" extra. The navigation calls are moved
 * onto the Android main thread with an RxJava Observable, because the bridge calls them on a
 * thread other than the UI thread.
 */
package cn.tellazo.dklibrary.dkutil;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

import com.alibaba.android.arouter.launcher.ARouter;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @desc js
 */
public class DKJavaScriptinterface {
    Activity activity;
    BaseView baseView;

    public DKJavaScriptinterface(Activity activity, BaseView baseView) {
        this.activity = activity;
        this.baseView = baseView;
    }

    @JavascriptInterface
    public void finishCurrentActivity(int page_id) {
        // Finishes page_id activities one after another; a count of zero or less finishes none.
        for (int i = 0; i < page_id; i++) {
            ActivityManager.getAppManager().finishCurrentActivity();
        }
    }

    /**
     * 在主线程中打开新的网页页面
     */
    @JavascriptInterface
    public void createNewActivity(String url) {
        Logger.e("createNewActivity" + Thread.currentThread().toString());
        Observable.just(url).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                // Uses the captured url, which is the same value as s.
                ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", url).navigation(activity);
            }
        });
    }

    /**
     *  跳转并finish当前activity
     * @param url
     */
    @JavascriptInterface
    public void createNewActivityAndFinishCurrent(String url) {
        Observable.just(url).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String uri) {
                ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", url).navigation(activity);
                // Navigation is started with this activity as context before the activity is
                // finished.
                activity.finish();
            }
        });
    }
}
