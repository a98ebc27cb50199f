/*
 * Hosts an X5 web view showing the 3D hung-cupboard designer. initData builds the page URL, either
 * a new design from the passed type and user token or, when re-editing, a scheme edit page using
 * the app's own token, and loads it. The page talks back through the bridge named android, which
 * can open the return dialog, jump to the price calculation screen or open a goods detail page.
 * Back first walks the web history and only then offers the dialog, whose choices finish the
 * activity or reload the same URL.
 */
package cn.tellazo.customroom.ui.custom_room.hungcupboard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.widget.dialog.BackToHomeChoiceDialog;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;
import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.stetho.common.LogUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

@Route(path = "/custom/HungCupBoardActivity")
public class HungCupBoardActivity extends BaseActivity {


    private X5WebView mWebView;
    /**
     * Built once when the class loads; the two %s slots take the cupboard type and then the token.
     */
    private static final String baseUrl
            = DKApplication.getDomain3DUrl() + "?type=%s&token=%s";

    @Override
    public int getLayoutId() {
        return R.layout.activity_hung_cup_board;
    }

    @Override
    public void initComponents() {
        mWebView = findViewById(R.id.wb);
        Logger.e(Thread.currentThread().toString());
        // REBOOK reloads toLoadUrl, which initData sets, so this choice relies on initData having
        // run.
        toHomeChoiceDialog = new BackToHomeChoiceDialog(HungCupBoardActivity.this, new BackToHomeChoiceDialog.OnclickListener() {
            @Override
            public void onClick(String type) {
                if (type.equals(BackToHomeChoiceDialog.BREAK_TO_HOME)) {
                    finish();
                } else if (type.equals(BackToHomeChoiceDialog.REBOOK)) {
                    mWebView.loadUrl(toLoadUrl);
                }
            }
        });
    }

    private String type = "";


    @Autowired(name = "ReEdit")
    boolean isReEdit;
    @Autowired(name = "scheme_id")
    String schema_id;

    private String toLoadUrl;
    @Override
    public void initData() {
        // 壁柜挂柜类型
        type = getIntent().getStringExtra("hung_cup_type");
        userToken = getIntent().getStringExtra("user_token");
        // Re-editing fixes the type to hungCupboard and opens page=edit for schema_id, which the
        // ARouter injector fills from the scheme_id extra.
        if (isReEdit) {

            // The passed user_token is replaced by the app's own token when re-editing.
            userToken = DKApplication.getToken();
            toLoadUrl = DKApplication.getDomain3DUrl() +
                    "?scheme_id=" + schema_id + "" +
                    "&type=hungCupboard" +
                    "&page=edit" +
                    "&token=" + userToken;

        } else {
            // A missing extra comes back as null, which String.format writes as the text null.
            toLoadUrl = String.format(baseUrl, type, userToken);

        }
        // Both URL forms already carry a query, so the test flag is joined with &.
        if (Logger.TEST) {
            toLoadUrl += "&test=1";
        }
        mWebView.loadUrl(toLoadUrl);
        // the token is masked so it does not end up in the log
        Logger.e("url = " + toLoadUrl.replaceAll("token=[^&]*", "token=***"));
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }
        });

        // The page reaches the @JavascriptInterface methods below through the name android.
        mWebView.addJavascriptInterface(this, "android");
    }

    @Override
    public void addTitleType() {
    }

    private BackToHomeChoiceDialog toHomeChoiceDialog;
    private String userToken = "";

    @JavascriptInterface
    public void goHome() {
        // Bridge calls arrive off the UI thread, so showing the dialog is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toHomeChoiceDialog.show();
            }
        });
    }

    // 跳转到报价单明细
    @JavascriptInterface
    public void jumpToCal(String schema_id) {
        LogUtil.e("jumpToCal" + "\t" + schema_id);
        // The calculation screen gets the scheme id under save_bundle, marked as the HUNG_CUP
        // type, with both bitmap entries left empty.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("scheme_id", schema_id);
                bundle.putInt("scheme_type", CustomConstantRes.CabinetType.HUNG_CUP);
                bundle.putString("bitmap", "");
                bundle.putString("bitmap_size", "");
                ARouter.getInstance().build("/custom/CabinetCaculateActivity").withBundle("save_bundle", bundle).navigation();
            }
        });
    }

    // 跳转到商品页面
    @JavascriptInterface
    public void jumpToShopCart(String goods_id) {
        // The goods id goes to the shop detail page together with from=3, the user id and the
        // token; this activity finishes right after starting it.
        String url = BaseUrlApi.getSHOP_GOODS_DETAIL() + "?id=" + goods_id + "&from=3" + "&" +
                "user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken();
        ARouter.getInstance().build("/app/EZoneDetailActivity")

                .withString("url", url)
                .navigation();


        finish();
    }

    @Override
    public void onBackPressed() {
        // With no web history left, the window is switched to the cutout layout and the dialog is
        // shown instead of closing.
        if (!mWebView.canGoBack()) {
            NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());
            toHomeChoiceDialog.show();
        } else {
            // Goes back in the web history.
            mWebView.goBack();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The web view's history is stored with the activity state and handed back in
        // onRestoreInstanceState.
        mWebView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mWebView.restoreState(savedInstanceState);
    }
}
