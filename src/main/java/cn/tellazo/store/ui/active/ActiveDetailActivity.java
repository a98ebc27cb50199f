/*
 * Shows an activity's H5 page in an X5 web view and exposes this screen to the page's JavaScript
 * as "android", so the page can open other screens, share, log in and pay. initData takes the
 * ActiveBean from the intent, or fetches it by activeID and then calls initWebView; either way the
 * URL carries the current user id and token, and onResume rebuilds it once a page has loaded.
 * Every link the page follows passes through loadPage, which keeps only the app's own domain in
 * the web view. payFromH5 stores payResultUrl and hands the order to WeChat or Alipay. The result
 * comes back through the PayResultListener callbacks, which reload the page or open the return
 * URL.
 */
package cn.tellazo.store.ui.active;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.dkbase.AppController;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.pojo.ActiveInfo;
import cn.tellazo.dklibrary.share.ShareDialog;
import cn.tellazo.pay.DKAliPay;
import cn.tellazo.pay.PayResultListener;
import cn.tellazo.pay.WechatPayReq;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.tellazo.store.api.ActiveServiceFactory;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.lib.CheckLogin;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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

import java.lang.annotation.Annotation;
import java.text.DecimalFormat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ARouter opens this screen by this path. activeID is declared for ARouter's autowired extra
 * "active_id" and is used only when the intent has no "active" bean.
 */
@Route(path = "/store/ActiveDetailActivity")
public class ActiveDetailActivity extends BaseActivity implements BaseView, PayResultListener {

    // AspectJ 织入 jumpLogin 登录检查所需的静态信息
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once from the static initializer and builds the static part describing execution of
     * jumpLogin. jumpLogin passes it to Factory.makeJP on every call; the signature strings and
     * the trailing number are passed to the factory as they stand.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ActiveDetailActivity.java", ActiveDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "jumpLogin", "cn.tellazo.store.ui.active.ActiveDetailActivity", "", "", "",
                        "void"), 463);
    }

    @BindView(R2.id.iv_onback)
    ImageView mBackIV;
    @BindView(R2.id.right_title)
    TextView rightTitle;
    /**
     * Created and registered in initComponents; getCreateOrderByWXSuccess sends the WeChat PayReq
     * through it, so that path depends on initComponents having run.
     */
    private IWXAPI api;
    @BindView(R2.id.rl_title)
    RelativeLayout mTitleRL;
    @BindView(R2.id.wb)
     cn.tellazo.dklibrary.dkui.X5WebView mWebView;
    @BindView(R2.id.normal_view)
    LinearLayout mNormalView;
    @Autowired(name = "active_id")
    String activeID;
    /**
     * Static, so the value is shared by every instance and the last payFromH5 call overwrites it.
     * onSuccess reads it: null or empty means reload the page, otherwise it opens that path on the
     * EZONE domain.
     */
    public static String payResultUrl;//支付完成后跳转的路径

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when a URL has already been loaded, the user is logged in and the bean is
        // known. The URL is rebuilt from the current user id and token, so coming back from the
        // login screen reloads the page with the new credentials.
        if (mWebView != null && mWebView.getUrl() != null && DKApplication.isLogin() && activeBean != null) {
            //登录状态且已经加载过活动地址
            if (activeBean.getType() == 1003) {
                mWebView.loadUrl(BaseUrlApi.getACTIVE_TICKET_URL() + activeBean.getId() + "&user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken());
            } else {
                mWebView.loadUrl(BaseUrlApi.getACTIVE_DETAIL_URL() + activeBean.getId() + "&user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken());
            }
        }
    }

    /**
     * Null until initData reads the intent extra or the detail request returns; onResume and
     * initWebView both depend on it.
     */
    public ActiveInfo.ActiveBean activeBean;

    @Override
    public void initData() {
        // Null when the caller passed no "active" extra, which selects the activeID branch below.
        activeBean = (ActiveInfo.ActiveBean) getIntent().getSerializableExtra("active");
        rightTitle.setTextColor(getResources().getColor(R.color.black));
        mTitleRL.setBackgroundColor(getResources().getColor(R.color.white));
        mBackIV.setImageResource(R.mipmap.ic_into_black);
        // Page scripts reach the @JavascriptInterface methods through the name "android". Those
        // calls arrive off the main thread, which is why most of them move to the main thread
        // before navigating.
        mWebView.addJavascriptInterface(this, "android");
        String u = mWebView.getSettings().getUserAgentString();
        // The page sees the original user agent with ";mfhapp" appended.
        mWebView.getSettings().setUserAgentString(u + ";mfhapp");
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        // With a bean the page loads at once. Without one, a non-empty activeID is parsed with
        // Integer.parseInt, so a non-numeric id throws here. Its detail is then fetched, and the
        // page loads when it arrives. With neither, no URL is loaded.
        if (activeBean != null) {
            rightTitle.setText(activeBean.getTitle());
            //有Bean对象，直接加载活动详情的URL
            initWebView();
        } else if (!TextUtils.isEmpty(activeID)) {//没有Bean对象，但有活动ID
            //加载活动信息的详情，再去加载活动详情的Url
            ActiveServiceFactory.getActiveDetail(Integer.parseInt(activeID), this).map(new HttpResultFunc<>()).subscribe(new RxSubscriber<ActiveInfo>() {
                @Override
                public void _next(ActiveInfo activeInfo) {
                    // Storing the fetched bean lets onResume rebuild the same URL later.
                    activeBean = activeInfo.getActivity_info();
                    rightTitle.setText(activeInfo.getActivity_info().getTitle());
                    initWebView();
                }

                // A failed fetch is ignored, so the web view stays without a URL.
                @Override
                public void _error(Throwable e) {

                }
            });
        }
        mBackIV.setOnClickListener(v -> finish());

        //初始化界面
        CustomTitleUtils.compat(this, getResources().getColor(cn.tellazo.dklibrary.R.color.white));
        // Both overloads hand every navigation to loadPage and return true, so the web view never
        // loads a link by itself; loadPage decides between loading in place and handing the link
        // off.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                loadPage(webView, s);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // From Lollipop on, the URL comes from the request; below that, the request's
                // toString() is passed to loadPage as the URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    loadPage(webView, webResourceRequest.getUrl().toString());
                } else {
                    loadPage(webView, webResourceRequest.toString());
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Logged through hideToken, so the token value never reaches the log.
                Logger.e("onPageStarted" + hideToken(url));
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult result) {
                return super.onJsConfirm(webView, s, s1, result);
            }

            /**
             * 获取h5页面的进度和返回的webivew，等其他数据
             * @param webView
             * @param progress
             */
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // The page is revealed only at 100 percent: the placeholder view is hidden and the
                // web view shown, and both bound views are null-checked first.
                if (progress == 100) {
                    if (mNormalView != null && mWebView != null) {
                        mNormalView.setVisibility(View.GONE);
                        mWebView.setVisibility(View.VISIBLE);
                    }
                }
                super.onProgressChanged(webView, progress);
            }
        });
    }

    /**
     * 加载活动详情Url地址
     */
    private void initWebView() {
        String url;
        // Example: a bean of type 1003 with id 42 gives ticket base +
        // "42&user_id=<id>&user_token=<token>"; other types use the detail base the same way.
        if (activeBean.getType() == 1003) {
            url = BaseUrlApi.getACTIVE_TICKET_URL() + activeBean.getId() + "&user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken();
        } else {
            url = BaseUrlApi.getACTIVE_DETAIL_URL() + activeBean.getId() + "&user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken();
        }
        Logger.e(hideToken(url));
        mWebView.loadUrl(url);
    }

    // 带 android 桥的 WebView 只加载应用自己的H5页面，外部页面交给浏览器打开
    private void loadPage(WebView webView, String url) {
        // The prefix includes the trailing slash, so only paths under the EZONE domain load here,
        // not a host that merely starts with the same text.
        if (url.startsWith(DKApplication.getDomainEZONE_URL() + "/")) {
            webView.loadUrl(url);
        } else {
            try {
                // Any other URL goes to whatever app handles ACTION_VIEW. If nothing can handle
                // it, the ActivityNotFoundException is swallowed and nothing happens.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    // 日志中隐藏用户令牌
    private static String hideToken(String url) {
        // Replaces the token value up to the next "&" or the end: "a=1&user_token=abc&b=2" becomes
        // "a=1&user_token=***&b=2". A null URL is returned as null.
        return url == null ? null : url.replaceAll("user_token=[^&]*", "user_token=***");
    }

    @Override
    public void addTitleType() {

    }

    @Override
    public void initComponents() {
        // The WeChat API object is created and registered under the same app id before any payment
        // request is sent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 跳转至网页游览地址
     *
     * @param newID
     */
    @JavascriptInterface
    public void createNewActivity(String newID) {
        Logger.e("createNewActivity" + Thread.currentThread().toString());

        // Moves to the main thread before routing, passing the page's value as the "url" extra and
        // this activity as the navigation context.
        Observable.just(newID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String newId) {

                        Logger.e("重定向的url地址：" + newId);
                        ARouter.getInstance()
                                .build("/app/EZoneDetailActivity")
                                .withString("url", newId)
                                .navigation(ActiveDetailActivity.this);

                    }
                });
    }

    /**
     * 跳转至资讯详情页
     *
     * @param newId
     */
    @JavascriptInterface
    public void jumpInfoDetailPage(String newId) {
        Logger.e("createNewActivity" + Thread.currentThread().toString());

        Observable.just(newId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String newId) {
                        // The news id from the page is passed under "key_new_id".
                        ARouter.getInstance()
                                .build("/social/InformationDetailActivity")
                                .withString("key_new_id", newId)
                                .navigation();
                    }
                });


    }

    /**
     * 跳转至资讯列表
     */
    @JavascriptInterface
    public void jumpInfoListPage() {
        // Navigates directly from the bridge thread, without the main-thread hop the other bridge
        // methods use.
        ARouter.getInstance()
                .build("/social/InformationActivity")
                .navigation();

    }

    /**
     * 跳转至选择国家页
     */
    @JavascriptInterface
    public void toIndex() {
        ARouter.getInstance()
                .build("/app/SelectMyHomeCountryActivity")
                .navigation();

    }

    /**
     * 跳转至网页游览地址
     *
     * @param url
     */
    @JavascriptInterface
    public void jumpToURL(String url) {
        Logger.e("createNewActivity" + Thread.currentThread().toString());

        Observable.just(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String url) {
                        Logger.e("重定向的url地址：" + url);
                        loadPage(mWebView, url);
                    }

                });
    }

    /**
     * 跳转至活动的产品列表
     *
     * @param activity_id
     */
    @JavascriptInterface
    public void jumpToActivityProductList(String activity_id) {
        Logger.e("createNewActivity" + Thread.currentThread().toString());

        // Moves to the main thread, then parses the original activity_id string as an int and
        // passes it to the search screen as "active_id".
        Observable.just(activity_id).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String id) {
                Logger.e("跳转的活动ID：" + id);
                ARouter.getInstance().build("/store/SearchActivity")
                        .withInt("active_id", Integer.parseInt(activity_id))
                        .navigation();


            }

        });
    }

    /**
     * 跳转至EDing页
     */
    @JavascriptInterface
    public void jumpToYGDZ() {
        // The empty string only triggers the chain: it is emitted on the io scheduler and observed
        // on the main thread, where the navigation runs.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        ARouter.getInstance().build("/app/EDingActivity").navigation();
                    }
                });
    }

    /**
     * 跳转至EJiaju页
     */
    @JavascriptInterface
    public void jumpToYJJS() {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        ARouter.getInstance().build("/store/EJiajuActivity").navigation();
                    }
                });
    }

    /**
     * 跳转至EZone详情页
     */
    @JavascriptInterface
    public void jumpToYJZP() {
        Observable.just("").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                // The current user id and token are passed as separate extras, not inside a URL.
                ARouter.getInstance().build("/app/EZoneDetailActivity").withString("user_id", DKApplication.getUserId_2()).withString("user_token", DKApplication.getToken()).navigation(ActiveDetailActivity.this);
            }
        });
    }

    /**
     * 跳转至已获礼包
     */
    @JavascriptInterface
    public void jumpToMyGiftsList() {
        // Navigates directly from the bridge thread, with this activity as context.
        ARouter.getInstance().build("/user/MyGiftActivity").navigation(this);
    }


    /**
     * 分享URL
     *
     * @param title
     * @param desc
     * @param url
     * @param picUrl
     */
    @JavascriptInterface
    public void shareURL(String title, String desc, String url, String picUrl) {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        showShareDialog(title, desc, url, picUrl);
                    }
                });
    }


    private ShareDialog mShareDialog;

    //显示分享弹框
    private void showShareDialog(String title, String desc, String url, String picUrl) {
        // One dialog is created lazily and reused; each call overwrites its image, URL, title and
        // text before showing it.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        mShareDialog.setImg(picUrl).setUrl(url).setTitle(title).setText(desc);
        mShareDialog.show();
    }

    /**
     * @param productResult 支付参数JSON，result字段为下单信息
     * @param payType       支付方式(wechat.alipay)
     * @param returnUrl     支付完成后跳转的路径，含GET参数（非userid)
     */
    @JavascriptInterface
    public void payFromH5(String productResult, String payType, String returnUrl) {
        // payResultUrl is stored before the JSON is parsed, so it is replaced even when payType is
        // neither "wechat" nor "alipay" and nothing else happens. The "result" field must be
        // present; its toString() becomes the order data.
        String params = productResult;
        payResultUrl = returnUrl;
        com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) JSONObject.parse(params);
        //获取下单信息
        Object order_Number = jsonObject.get("result");
        String type = payType;
        if ("wechat".equals(type)) {//微信支付
            getCreateOrderByWXSuccess(order_Number.toString());
        } else if ("alipay".equals(type)) {//支付宝
            getCreateOrderByAliSuccess(order_Number.toString());
        }
    }

    /**
     * 跳转到领取成功优惠券列表
     *
     * @param isFromActivity
     */
    @JavascriptInterface
    public void toMyCouponList(boolean isFromActivity) {
        // The page's flag becomes the "from" extra: 1 when true, 2 when false.
        ARouter.getInstance()
                .build("/user/MyTicketActivity")
                .withInt("from", isFromActivity ? 1 : 2)
                .navigation(this);//如果是true,则从活动进入，否则便是领券中心进入
    }

    // 由 CheckLoginAspect 环绕执行登录检查
    @JavascriptInterface
    @CheckLogin
    public void jumpLogin() {
        // jumpLogin builds a join point for this call and wraps the empty body
        // jumpLogin_aroundBody0 in a closure. It then hands both to
        // CheckLoginAspect.CheckLoginProccess together with the method's @CheckLogin annotation,
        // which is read by reflection on the first call and cached in ajc$anno$0.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ActiveDetailActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = ActiveDetailActivity.class.getDeclaredMethod("jumpLogin").getAnnotation(CheckLogin.class);
                ajc$anno$0 = annotation;
            }
            aspect.CheckLoginProccess(proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable t) {
            // Any Throwable, checked ones included, is rethrown unchanged instead of being
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    // jumpLogin 的原方法体，登录跳转由切面完成
    static final void jumpLogin_aroundBody0(ActiveDetailActivity activity, JoinPoint joinPoint) {
    }

    // 不经包装地重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception propagates without being
        // declared. The return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    @JavascriptInterface
    public void toMyHome() throws ClassNotFoundException {
        // Finishes every other activity except MainActivity, which is looked up by name; a missing
        // class throws ClassNotFoundException out of this bridge call. Then a menu refresh with 2
        // is posted and this screen closes.
        ActivityManager.getAppManager().finishElseAllActivity(Class.forName("cn.tellazo.furniture.ui.MainActivity"));
        AppController.getInstance().postOnRefreshMenuListener(2);
        finish();
    }

    /**
     * 微信支付
     */
    public void getCreateOrderByWXSuccess(String data) {
        // Each PayReq field is copied from the matching JSON key of the order data.
        PayReq req = new PayReq();
        com.alibaba.fastjson.JSONObject json = (com.alibaba.fastjson.JSONObject) JSONObject.parse(data);
        req.appId = json.getString("appid");
        req.prepayId = json.getString("prepayid");
        req.partnerId = json.getString("partnerid");
        req.nonceStr = json.getString("noncestr");
        req.sign = json.getString("sign");
        req.packageValue = json.getString("package");
        // The timestamp is read as a long and formatted with the "#" pattern, giving plain digits
        // with no grouping or exponent: 1234567890 becomes "1234567890".
        req.timeStamp = new DecimalFormat("#").format(json.getLong("timestamp"));

        // The static listener is set before sending, so WeChat's result reaches this activity's
        // onSuccess, onFailure or onQuit; a later payment from another screen replaces it.
        WechatPayReq.payResultListener = this;
        api.sendReq(req);

    }

    /**
     * 支付宝支付
     */
    public void getCreateOrderByAliSuccess(String data) {
        // The raw order string goes to Alipay, with this activity as the result listener.
        DKAliPay.pay(this, data, this);
    }


    @Override
    public void onSuccess(String message) {
        DkToastUtil.toToast("支付成功");
        //支付成功,跳转到指定结果页面或刷新数据
        if (TextUtils.isEmpty(payResultUrl)) {
            // Without a return path the current page reloads with its existing URL.
            mWebView.reload();
        } else {
            // The return path must already carry a query string, since "&user_id" is appended
            // directly. Example: "pay/ok?id=5" becomes domain +
            // "/pay/ok?id=5&user_id=<id>&user_token=<token>".
            String url = DKApplication.getDomainEZONE_URL() + "/" + payResultUrl + "&user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken();
            ARouter.getInstance()
                    .build("/app/EZoneDetailActivity")
                    .withString("url", url)
                    .navigation(this);
        }
    }

    @Override
    public void onFailure(String message) {
        // A failed payment only shows a toast; the page and payResultUrl are left unchanged.
        DkToastUtil.toToast("支付失败，请稍后重试");
    }

    @Override
    public void onQuit(String message) {
        // Cancelling also only shows a toast, so the next payFromH5 call sets payResultUrl again.
        DkToastUtil.toToast("您已取消支付");
    }


}
