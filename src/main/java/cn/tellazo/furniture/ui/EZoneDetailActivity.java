/*
 * Hosts a web page in an embedded browser view and picks the start address from intent extras or a
 * routed "url" extra. For 3D pages it switches between portrait and full-screen landscape.
 * initComponents sets up the view, the script bridge and payment registration; initData then
 * builds the address, installs the page callbacks and loads it. Back presses walk the page history
 * and ask for confirmation in landscape, and onResume reloads certain pages with current
 * credentials. Pages start WeChat or Alipay payment through targetPay, and the result returns
 * through onSuccess, onFailure or onQuit.
 */
package cn.tellazo.furniture.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.dkbase.AppController;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.OnTargetPayListener;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_EZoneDetail_Refresh;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;
import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.NetWorkUtil;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.js.EZoneJavaScriptinterface;
import cn.tellazo.pay.DKAliPay;
import cn.tellazo.pay.PayResultListener;
import cn.tellazo.pay.WechatPayReq;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.lib.CheckLogin;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import crossoverone.statuslib.StatusUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/app/EZoneDetailActivity")
public class EZoneDetailActivity extends BaseActivity implements BaseView, CancelAdapt, PayResultListener, OnTargetPayListener {
    // Join point of the method woven by hand below (login check aspect)
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // The static part records jumpLogin's signature once per class load; each call to
        // jumpLogin pairs it with the current instance.
        Factory factory = new Factory("EZoneDetailActivity.java", EZoneDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jumpLogin", "cn.tellazo.furniture.ui.EZoneDetailActivity", "", "", "", "void"), 0);
    }

    /**
     * Default page, used when no program_id extra is given; the query string is appended in
     * initData.
     */
    private static final String url =
            DKApplication.getDomainEZONE_URL();
    /**
     * Ends with "program_id=", so initData appends the id directly after it.
     */
    private static final String userEditUrl =
            DKApplication.getDomain3DUrl() + "?type=myHome&page=userEditProject&program_id=";

    /**
     * Not annotated, unlike the views below: initComponents assigns it by findViewById, and every
     * later use depends on that.
     */
    X5WebView mWebView;
    // 非WiFi网络时的流量提示
    @BindView(R.id.wifi_tips_view)
    LinearLayout mWifiTipsView;
    /**
     * Placeholder shown while loading; onProgressChanged hides it when progress reaches 100.
     */
    LinearLayout mNormalView;
    @BindView(R.id.ikonw_iv)
    ImageView mIknowIV;
    @BindView(R.id.iv_back)
    ImageView ivBackTop;
    @BindView(R.id.iv_back1)
    ImageView ivBackBottom;
    @BindView(R.id.iv_loadEdit)
    ImageView ivLoadEdit;
    /**
     * Copied from intent extras in initData and spliced into page addresses as query parameters.
     */
    private String user_token;
    private String user_id;
    private String program_id;
    private String toLoadUrl;
    /**
     * Set by loadEdit and cleared by the back dialog; it decides whether confirming back also
     * leaves full screen.
     */
    private boolean isUserEdit;
    private AlertDialog.Builder mBackDialog;
    private IWXAPI api;
    /**
     * Filled from the "url" route extra; when non-empty it replaces whatever address initData
     * built.
     */
    @Autowired(name = "url")
    String URL;
    /**
     * Filled from "isThree"; it drives orientation in setProtarit, button placement in
     * setButtonState and the data-usage tip.
     */
    @Autowired(name = "isThree")
    boolean is3D;

    /**
     * Appended after program_id only when Logger.TEST is true.
     */
    String test = "&test=1";

    public static String payResultUrl;

    private Map<String, String> _3dParsersDev = new HashMap<>();
    private Map<String, String> _3dParsersTest;
    private Map<String, String> _3dParsersRelease;

    public EZoneDetailActivity() {
        _3dParsersDev.put("96", "https://tours.example/hx_01_fbx_0612/");
        _3dParsersDev.put("99", "https://tours.example/hx_02_fbx_0613/");
        _3dParsersDev.put("100", "https://tours.example/hx_03_fbx_0615/");
        _3dParsersDev.put("67", "https://tours.example/hx_04_fbx_0614/");
        _3dParsersDev.put("101", "https://tours.example/hx_05_fbx_0614/");
        _3dParsersDev.put("74", "https://tours.example/hx_06_fbx_0615/");
        _3dParsersDev.put("107", "https://tours.example/hx_07_fbx_0611/");
        _3dParsersTest = new HashMap<>();
        _3dParsersTest.put("96", "https://tours.example/hx_01_fbx_0612/");
        _3dParsersTest.put("81", "https://tours.example/hx_02_fbx_0613/");
        _3dParsersTest.put("95", "https://tours.example/hx_03_fbx_0615/");
        _3dParsersTest.put("100", "https://tours.example/hx_04_fbx_0614/");
        _3dParsersTest.put("99", "https://tours.example/hx_05_fbx_0614/");
        _3dParsersTest.put("101", "https://tours.example/hx_06_fbx_0615/");
        _3dParsersTest.put("102", "https://tours.example/hx_07_fbx_0611/");
        _3dParsersTest.put("105", "https://tours.example/01-28_29_30_31_-o___20191113/");
        _3dParsersRelease = new HashMap<>();
        _3dParsersRelease.put("96", "https://tours.example/hx_01_fbx_0612/");
        _3dParsersRelease.put("81", "https://tours.example/hx_02_fbx_0613/");
        _3dParsersRelease.put("97", "https://tours.example/hx_03_fbx_0615/");
        _3dParsersRelease.put("98", "https://tours.example/hx_04_fbx_0614/");
        _3dParsersRelease.put("99", "https://tours.example/hx_05_fbx_0614/");
        _3dParsersRelease.put("100", "https://tours.example/hx_06_fbx_0615/");
        _3dParsersRelease.put("101", "https://tours.example/hx_07_fbx_0611/");
        _3dParsersRelease.put("103", "https://tours.example/01-28-29-30-31--o--_20200103_fbx/");
        _3dParsersRelease.put("107", "https://tours.example/__2/");
        _3dParsersRelease.put("108", "https://tours.example/01-17a17b19_______-j___/");
        _3dParsersRelease.put("109", "https://tours.example/01-28-29-30-31--o--_20200103_fbx/");
        _3dParsersRelease.put("110", "https://tours.example/01-28-29-30-31--o--_20200103_fbx/");
        _3dParsersRelease.put("111", "https://tours.example/01-17a17b19_______-j/");
        _3dParsersRelease.put("112", "https://tours.example/01-24__________m__20200111/");
        _3dParsersRelease.put("113", "https://tours.example/01-14_15_17a17b19_21_22_25_23_26_27_-j______/");
    }

    /**
     * The title back arrow goes through back and so onBackPressed, so it follows the same history
     * and dialog rules as the hardware key.
     */
    @Override
    public void addTitleType() {
        ImageView cancel = findViewById(R.id.iv_onback);
        cancel.setImageResource(R.mipmap.nav_ic_back);
        cancel.setBackgroundResource(R.drawable.view_press_style_dark);
        cancel.setOnClickListener(this::back);

    }

    /**
     * Uses the two helpers at the end of the class, with a transparent status bar color.
     */
    @Override
    protected void initStatusBar() {
        setStatusColor(getResources().getColor(R.color.tranparent));
        setSystemInvadeBlack(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_e_webview;
    }

    @Override
    public void initData() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Any missing extra is null, which string concatenation below writes as the text "null".
        program_id = getIntent().getStringExtra("program_id");
        user_id = getIntent().getStringExtra("user_id");
        user_token = getIntent().getStringExtra("user_token");
        Logger.e(program_id);
        // Example: program_id "42" gives userEditUrl + "42", then "&test=1" in test builds, then
        // "&user_id=…&user_token=…&page_level=2".
        if (StringUtil.isValid(program_id)) {
            toLoadUrl = userEditUrl + program_id;
            if(Logger.TEST){
                toLoadUrl = toLoadUrl  + test;
            }
            toLoadUrl = toLoadUrl + "&user_id=" + user_id + "&user_token=" + user_token +"&page_level=2";
        } else {
            toLoadUrl = url + "?user_id=" + user_id + "&user_token=" + user_token  +"&page_level=2";
        }
        if(!TextUtils.isEmpty(URL)){
            toLoadUrl = URL;
            if(toLoadUrl.contains("?")){
                toLoadUrl = toLoadUrl + "&page_level=2";
            }else{
                toLoadUrl = toLoadUrl + "?page_level=2";
            }
        }

        // Both overloads load the target in this same view and return true, so links never leave
        // the activity.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.loadUrl(webResourceRequest.getUrl().toString());
                } else {
                    webView.loadUrl(webResourceRequest.toString());
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // Runs on every page start, so orientation and full screen are re-evaluated on
                // each navigation.
                setProtarit();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Only the final progress step swaps the placeholder for the page; earlier steps
                // change nothing here.
                if (i == 100) {
                    mNormalView.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);

                    // The "isShowWifi" preference is set only when the tip is actually shown on a
                    // non-Wi-Fi connection, so it appears at most once. Pages loaded on Wi-Fi keep
                    // checking.
                    if (is3D && !SPUtils.getInstance().getBoolean("isShowWifi")) {
                        if (NetWorkUtil.isWifiDataEnable(EZoneDetailActivity.this)) {
                            mWifiTipsView.setVisibility(View.GONE);
                        } else {
                            SPUtils.getInstance().put("isShowWifi", true);
                            mWifiTipsView.setVisibility(View.VISIBLE);
                        }
                        // The listener is reassigned on each completed 3D load; tapping it only
                        // hides the tip.
                        mIknowIV.setOnClickListener(v -> {
                            mWifiTipsView.setVisibility(View.GONE);
                        });
                    }
                }
                super.onProgressChanged(webView, i);
            }
        });
        // 只记录地址部分，不记录带令牌的参数
        Logger.e("toLoadUrl="+toLoadUrl.split("\\?")[0]);
        mWebView.loadUrl(toLoadUrl);
    }

    /**
     * The top back icon is used whenever the page is a user edit or 3D; otherwise only the bottom
     * one is visible.
     */
    public void setButtonState(boolean isUserEdit){
        if(isUserEdit){
            ivBackTop.setVisibility(View.VISIBLE);
            ivBackBottom.setVisibility(View.GONE);
        }else{
            if(is3D){
                ivBackTop.setVisibility(View.VISIBLE);
                ivBackBottom.setVisibility(View.GONE);
            }else{
                ivBackTop.setVisibility(View.GONE);
                ivBackBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Landscape: a non-3D page is forced back to portrait, and full screen with cutout layout is
     * applied in either case. Portrait: only a 3D page changes, moving to landscape full screen
     * with the top back icon.
     */
    public void setProtarit() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (!is3D) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());
        } else {
            if(is3D){
                setButtonState(false);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());

            }
        }
    }

    /**
     * Marks the session as a user edit, so the back dialog later keeps full screen, then reloads
     * with the current credentials.
     */
    @OnClick(R.id.iv_loadEdit)
    public void loadEdit(View view){
        isUserEdit = true;
        // The marker appears when the address was built while user_id and user_token were both
        // empty strings. Here the empty pair is filled in place; otherwise the pair is appended to
        // the end.
        if(toLoadUrl.contains("&user_id=&user_token=")){
            toLoadUrl = toLoadUrl.replaceAll("&user_id=&user_token=" , "&user_id=" + user_id + "&user_token=" + user_token);
            mWebView.loadUrl(toLoadUrl);
        }else {
            mWebView.loadUrl(toLoadUrl + "&user_id=" + user_id + "&user_token=" + user_token);
        }
    }


    /**
     * Registers this activity for page-triggered payments; onDestroy removes it again.
     */
    @Override
    public void initComponents() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        AppController.getInstance().regOnTargetPayListener(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // initData and the page callbacks dereference these two views, so they must be assigned
        // before those run.
        mWebView = findViewById(R.id.wb);
        mNormalView = findViewById(R.id.normal_view);
        // 硬件加速开启
        try {
            // Any failure while parsing the SDK string is swallowed, and hardware acceleration is
            // then simply not requested.
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception ex) {

        }
        // Scripts in the page reach the bridge object under the name "android"; it is given this
        // activity twice, as context and as callback.
        mWebView.addJavascriptInterface(new EZoneJavaScriptinterface(this, this), "android");
        String oldUA = mWebView.getSettings().getUserAgentString();
        // Pages see ";mfhapp" appended to the view's default user agent.
        String addedUA = oldUA + ";mfhapp";
        mWebView.getSettings().setUserAgentString(addedUA);


        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initComponents, so a destroyed activity is no longer
        // called for payments.
        AppController.getInstance().removeOnTargetPayListener(this);
        if (mWebView != null) {
            // The view is detached from its parent and emptied before destroy is called on it.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    /**
     * Each stop posts a refresh event on the bus, whether the activity is finishing or only going
     * to the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //停止APP清理图片
        Runtime.getRuntime().gc();
        AppBus.getInstance().post(new E_EZoneDetail_Refresh());
    }

    public void back(View v) {
        onBackPressed();
    }

    public String schemeId;

    /**
     * Called when the activity is reused with a new intent; a valid scheme_id is handed to a page
     * script function.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String scheme_id = intent.getStringExtra("scheme_id");
        if (intent != null && StringUtil.isValid(scheme_id)) {
            // 转义后再拼入脚本字符串
            String escaped = scheme_id.replace("\\", "\\\\").replace("'", "\\'");
            // Backslashes are doubled before quotes are escaped, so the backslash added before a
            // quote is not doubled again. Example: a'b becomes a\'b inside the single-quoted
            // script argument.
            mWebView.loadUrl("javascript:eggshell.eventManager.myHome.getSchemeId('" + escaped + "')");
        }
    }

    @Override
    public void onBackPressed() {
        // Portrait with history simply goes back. Landscape asks first. With no history the page
        // is blanked and the activity finishes.
        if (mWebView.canGoBack()) {
            if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                mWebView.goBack();
                return;
            }

            // The dialog builder is created once and reused. The negative button confirms going
            // back and the positive one only dismisses.
            if (mBackDialog == null) {
                EZoneDetailActivity activity = EZoneDetailActivity.this;
                mBackDialog = new AlertDialog.Builder(this).setTitle("确认返回？")
                        .setNegativeButton("返回", (v, which) -> {
                            v.dismiss();
                            // Outside a user edit, confirming leaves full screen, stops drawing
                            // under system bars, returns to portrait and hides both back icons.
                            // During a user edit it only clears the flag.
                            if(!isUserEdit){
                                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                                lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                activity.getWindow().setAttributes(lp);
                                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                activity.ivBackTop.setVisibility(View.GONE);
                                activity.ivBackBottom.setVisibility(View.GONE);
                            }else{
                                isUserEdit = false;
                            }

                            mWebView.goBack();

                        }).setPositiveButton("取消", (v, which) -> v.dismiss());
            }
            // The cutout layout is reapplied before showing, so the dialog appears over the
            // full-screen landscape window.
            NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());
            mBackDialog.show();

        } else {
            // Blanking the page first stops whatever it was running before the activity finishes.
            mWebView.loadUrl("about:blank");
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page history is stored in the same bundle as the activity state and read back in
        // onRestoreInstanceState.
        mWebView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mWebView.restoreState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        //和JS 约定，当目标模组进入订单页面时，不重新加载商品详情
        boolean isTargetModulePart = SPUtils.getInstance().getBoolean("isTargetModulePart", false);
        if (mWebView != null&&!TextUtils.isEmpty(mWebView.getUrl())) {
            Logger.e("重新加载的地址:" + mWebView.getUrl().split("\\?")[0]);

            //把车型添加的步骤单独拿出来，重新加载
            String str = mWebView.getUrl();
            // Car list: steps back once, then loads the list again with the current credentials
            // from DKApplication.
            if (str.contains(BaseUrlApi.getCAR_LIST())){
                mWebView.goBack();
                mWebView.loadUrl(BaseUrlApi.getCAR_LIST()
                        + "?user_id=" + DKApplication.getUserId_2()
                        + "&user_token=" + DKApplication.getToken()
                +"&page_level=2");
            }else if(str.contains("selfServiceRoom_selectBuildings") || str.contains("selfServiceRoom_SelectRoom")){
                // Example:
                // "…/selfServiceRoom_SelectRoom?buildings_id=7&is_skip_select_buildings=1&user_id=x"
                // is rebuilt as the part before "?" plus fresh user_id and user_token,
                // buildings_id=7 and is_skip_select_buildings=1.
                String[] parts = str.split("\\?");
                String is_skip_select_buildings = "0";
                String building_id = "0";
                // A key missing from the address gives null from the map, which concatenation
                // writes as "null".
                Map<String, String> params = URLRequest(str);
                if(params!=null){
                    building_id = params.get("buildings_id");
                    is_skip_select_buildings = params.get("is_skip_select_buildings");
                }
                String urlStr = parts[0]
                        + "?user_id=" + DKApplication.getUserId_2()
                        + "&user_token=" + DKApplication.getToken()
                        + "&buildings_id=" + building_id
                        + "&is_skip_select_buildings=" + is_skip_select_buildings;

                mWebView.loadUrl( urlStr );

            }else if(str.contains(BaseUrlApi.getSHOP_GOODS_DETAIL()) && !isTargetModulePart){
                // Goods detail is rebuilt unless the target-module flag was set; "id" is preferred
                // and "product_id" is used when "id" is empty.
                Map<String, String> params = URLRequest(str);
                if(params!=null){
                    String product_id = params.get("id");
                    String from = params.get("from");
                    String idd = params.get("product_id");
                    if(TextUtils.isEmpty(product_id)){
                        product_id = idd;
                    }
                    String color_id = params.get("color_id");
                    String standard_id = params.get("standard_id");

                    // Steps back before loading the rebuilt address.
                    mWebView.goBack();

                    String str_url  = BaseUrlApi.getSHOP_GOODS_DETAIL()
                            + "?id=" + product_id
                            + "&from=" + from
                            + "&color_id=" + color_id
                            + "&standard_id=" + standard_id
                            + "&user_id=" + DKApplication.getUserId_2()
                            +"&user_token=" + DKApplication.getToken()
                            + "&page_level=2";
                    mWebView.loadUrl( str_url);
                }
            }else if(str.contains(BaseUrlApi.getCaseDetailUrl())){
                // Case detail is not reloaded; the page script only refreshes its shopping cart.
                mWebView.loadUrl( "javascript:h5Methods.updateShoppingCart()");
            }
        }
        SPUtils.getInstance().put("isTargetModulePart",false);
    }

    public static Map<String, String> URLRequest(String URL) {
        Map<String, String> mapRequest = new HashMap<String, String>();
        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = strSplit.split("[=]");
            // 解析出键值
            if (arrSplitEqual.length > 1) {
                // 正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                if (arrSplitEqual[0] != "") {
                    // 只有参数没有值，值记为空
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    /**
     * Returns the text between the first and second "?", or null when there is none. Example:
     * "a?b?c" gives "b", and "a?" gives null because split drops the trailing empty piece.
     */
    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;
        strURL = strURL.trim();
        arrSplit = strURL.split("[?]");
        // URLs of one character or less return null even when they contain a "?".
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                if (arrSplit[1] != null) {
                    strAllParam = arrSplit[1];
                }
            }
        }
        return strAllParam;
    }


    /**
     * Callable from page scripts. It closes every activity except MainActivity, posts menu refresh
     * 2, then closes this one.
     */
    @JavascriptInterface
    public void toMyHome() throws ClassNotFoundException {
        ActivityManager.getAppManager().finishElseAllActivity(Class.forName("cn.tellazo.furniture.ui.MainActivity"));
        AppController.getInstance().postOnRefreshMenuListener(2);
        finish();
    }

    @JavascriptInterface
    @CheckLogin
    public void jumpLogin() {
        try {
            // Pairs the static signature with this instance and hands it, with the method's
            // @CheckLogin annotation read by reflection, to CheckLoginAspect. The aspect decides
            // whether the closure proceeds.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            ProceedingJoinPoint proceedingJoinPoint = new EZoneDetailActivity$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            CheckLoginAspect.aspectOf().CheckLoginProccess(proceedingJoinPoint, EZoneDetailActivity.class.getDeclaredMethod("jumpLogin").getAnnotation(CheckLogin.class));
        } catch (Throwable throwable) {
            // Anything thrown by the aspect or the reflection lookup is rethrown unchanged, even
            // when it is checked.
            throw ajc$rethrow(throwable);
        }
    }

    // The original body (empty), run by the closure once the aspect proceeds
    static final void jumpLogin_aroundBody0(EZoneDetailActivity target, JoinPoint joinPoint) {

    }

    /**
     * Thin wrapper over StatusUtil, used by initStatusBar.
     */
    protected void setStatusColor(int color) {
        StatusUtil.setUseStatusBarColor(this, color);
    }

    protected void setSystemInvadeBlack(boolean invadeBlack) {
        StatusUtil.setSystemStatus(this, invadeBlack, false);
    }

    /**
     * Copies the order fields from the JSON into a WeChat pay request, sets this activity as the
     * static result listener, then sends the request through the api registered in initComponents.
     */
    public void getCreateOrderByWXSuccess(String jsonString) {
        PayReq request = new PayReq();
        JSONObject jsonObject = (JSONObject) JSONObject.parse(jsonString);
        request.appId = jsonObject.getString("appid");
        request.prepayId = jsonObject.getString("prepayid");
        request.partnerId = jsonObject.getString("partnerid");
        request.nonceStr = jsonObject.getString("noncestr");
        request.sign = jsonObject.getString("sign");
        request.packageValue = jsonObject.getString("package");
        // Pattern "#" prints the whole number with no grouping or decimals; for example 1234567890
        // becomes "1234567890".
        DecimalFormat df = new DecimalFormat("#");
        request.timeStamp = df.format(jsonObject.getLong("timestamp"));
        WechatPayReq.payResultListener = this;
        api.sendReq(request);
    }

    /**
     * Hands the order string to DKAliPay, which reports back through the same three result
     * callbacks.
     */
    public void getCreateOrderByAliSuccess(String aliPayInfo) {
        DKAliPay.pay(this, aliPayInfo, this);
    }

    /**
     * On success the current page is reloaded so it shows the paid state; failure and cancel only
     * show a toast.
     */
    @Override
    public void onSuccess(String data) {
        DkToastUtil.toToast("支付成功");
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    @Override
    public void onFailure(String data) {
        DkToastUtil.toToast("支付失败，请稍后重试");
    }

    @Override
    public void onQuit(String data) {
        DkToastUtil.toToast("您已取消支付");
    }

    /**
     * Entry point for page-triggered payments. "wechat" and "alipay" are dispatched, and any other
     * type is ignored.
     */
    @Override
    public void targetPay(String type, String data) {
        if ("wechat".equals(type)) {
            getCreateOrderByWXSuccess(data);
        } else if ("alipay".equals(type)) {
            getCreateOrderByAliSuccess(data);
        }
    }

    /**
     * Never returns normally. Because T is erased, the cast is unchecked and any Throwable,
     * checked or not, is thrown as-is without a throws clause; the RuntimeException return type
     * lets callers write "throw ajc$rethrow(…)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
