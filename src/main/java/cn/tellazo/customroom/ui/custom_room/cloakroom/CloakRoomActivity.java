/*
 * Hosts a web-based cloakroom designer in an X5WebView and connects its page script to native
 * screens. initData builds the page URL from the intent's type and token, loads it, and exposes
 * this activity to the page as "android". The page calls goHome, jumpToCalcBom, jumpToShopCart and
 * createSingleCabinetScheme through that bridge. createSingleCabinetScheme opens a selection
 * screen for result, and onActivityResult passes the chosen scheme id back by loading a
 * javascript: URL built from method. initData depends on mWebView, which initComponents sets, and
 * the dialog's REBOOK choice depends on toLoadUrl, which initData sets.
 */
package cn.tellazo.customroom.ui.custom_room.cloakroom;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.ymj.YmjJSBean;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.widget.dialog.BackToHomeChoiceDialog;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;
import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.facebook.stetho.common.LogUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

@Route(path = "/custom/CloakRoomActivity")
public class CloakRoomActivity extends BaseActivity {

    /**
     * Static, so getDomain3DUrl() is read once when the class is initialised; the first %s takes
     * the type and the second takes the token.
     */
    private static final String baseUrl = DKApplication.getDomain3DUrl() + "?type=%s&token=%s&page=cloakroom";

    private X5WebView mWebView;
    private BackToHomeChoiceDialog toHomeChoiceDialog;
    private String userToken = "";
    private String type = "";
    /**
     * Kept so REBOOK reloads exactly the first URL, including any debug flag.
     */
    private String toLoadUrl;

    //    webview回调方法
    private String method = "javascript:eggshell.eventManager.cloakroom.projectManager.customHasDone(";


    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_cloak_room;
    }

    @Override
    public void initComponents() {
        mWebView = findViewById(R.id.wb);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        Logger.e(Thread.currentThread().toString());
        // BREAK_TO_HOME closes the activity and REBOOK reloads the starting page, dropping the
        // page's current state; any other item does nothing.
        toHomeChoiceDialog = new BackToHomeChoiceDialog(this, new BackToHomeChoiceDialog.OnclickListener() {
            @Override
            public void onClick(String item) {
                if (item.equals(BackToHomeChoiceDialog.BREAK_TO_HOME)) {
                    finish();
                } else if (item.equals(BackToHomeChoiceDialog.REBOOK)) {
                    mWebView.loadUrl(toLoadUrl);
                }
            }
        });
    }


    @Override
    public void initData() {
        type = getIntent().getStringExtra("cloak_room_type");
        userToken = getIntent().getStringExtra("user_token");
        // For example, type "a" and token "t" give the base followed by
        // "?type=a&token=t&page=cloakroom"; a missing extra is formatted as the text "null".
        toLoadUrl = String.format(baseUrl, type, userToken);
        // The flag is added after formatting, so the reload in REBOOK keeps it too.
        if (Logger.DEBUG)
            toLoadUrl += "&test=1";
        mWebView.loadUrl(toLoadUrl);
        // the token is masked so it does not end up in the log
        Logger.e(String.format(baseUrl, type, "***"));

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Logger.e(s);
                // Only logs each navigation and leaves the decision to the default client.
                return super.shouldOverrideUrlLoading(webView, s);
            }
        };
        mWebView.setWebViewClient(webViewClient);
        mWebView.addJavascriptInterface(this, "android");
    }

    @Override
    public void addTitleType() {
    }

    /**
     * Called from page script, so the dialog is shown through runOnUiThread.
     */
    @JavascriptInterface
    public void goHome() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toHomeChoiceDialog.show();
            }
        });
    }

    /**
     * Opens the calculation screen with a bundle that holds the scheme id, the CLOAK_ROOM2D type
     * and empty bitmap fields; this activity stays open beneath it.
     */
    @JavascriptInterface
    public void jumpToCalcBom(final String roomId) {
        LogUtil.e("jumpToCal\t" + roomId);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("scheme_id", roomId);
                bundle.putInt("scheme_type", CustomConstantRes.CabinetType.CLOAK_ROOM2D);
                bundle.putString("bitmap", "");
                bundle.putString("bitmap_size", "");
                ARouter.getInstance().build("/custom/CabinetCaculateActivity")
                        .withBundle("save_bundle", bundle)
                        .navigation();
            }
        });
    }

    @JavascriptInterface
    public void jumpToShopCart(String goodsId) {
        // Only goodsId is URL-encoded; the user id and token are appended as returned.
        String url = BaseUrlApi.getSHOP_GOODS_DETAIL()
                + "?id="
                + Uri.encode(goodsId)
                + "&from=3"
                + "&user_id=" + DKApplication.getUserId_2()
                + "&user_token=" + DKApplication.getToken();
        ARouter.getInstance()
                .build("/app/EZoneDetailActivity")
                .withString("url", url)
                .navigation();
        // Finishing after navigation means Back from the detail page skips the designer.
        finish();
    }


    @Override
    public void onBackPressed() {
        // Back walks the page's history first, and the dialog appears only once there is nothing
        // left to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());
            toHomeChoiceDialog.show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView state is saved into the activity bundle so a recreated activity can restore
        // it in onRestoreInstanceState.
        mWebView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mWebView.restoreState(savedInstanceState);
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void createSingleCabinetScheme(String itemConfig) {
        Logger.e(itemConfig);
        // just() receives a value that is already parsed, so JSON parsing runs on the calling
        // thread and only onNext delivery moves to the main thread.
        Observable
                .just(JSONObject.parseObject(itemConfig, YmjJSBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<YmjJSBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(YmjJSBean ymjJSBean) {
                        // Started for result with REQUEST_CODE, so the chosen scheme comes back
                        // through onActivityResult.
                        ARouter.getInstance()
                                .build("/custom/YMJSelectCaseActivity")
                                .withString("key_ymj_scheme_id", ymjJSBean.getRoom_id())
                                .withString("key_area_data", ymjJSBean.getSpaceParam())
                                .navigation(CloakRoomActivity.this, REQUEST_CODE);
                    }
                });
    }

    public static final int REQUEST_CODE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String id = data.getStringExtra("scheme_id");
            // For example, id 42 gives method followed by "42)", which calls customHasDone(42) in
            // the page; the id is placed unquoted.
            String javaScritString = method + id + ")";
            mWebView.loadUrl(javaScritString);
        }
    }
}
