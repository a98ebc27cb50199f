/*
 * Full-screen activity that loads a 3D web page into an X5WebView and lets that page close it.
 * initComponents builds the URL from type, schemeOrTempId, scheme_id and a token; these fields are
 * marked for ARouter to fill from Intent extras. type and schemeOrTempId must be non-null when
 * initComponents runs. The page can call android.finishActivity() to finish, and the back button
 * does the same. On destroy, the WebView is detached and destroyed.
 */
package cn.tellazo.customroom.ui.custom_room;

import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.X5WebView;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.io.File;

@Route(path = "/custom/BigBangActivity")
public class BigBangActivity extends BaseActivity {

    private X5WebView mWebView;

    @Autowired(name = "user_token")
    String token;

    @Autowired(name = "scheme_id")
    String schemeOrTempId;
    @Autowired
    String scheme_id;

    @Autowired
    String type;


    String url1 = "file://" + SDCacheDir.getInstance(this).filesDir + "threeD" + File.separator + "index.html";
    //3d的地址
    String threeD = DKApplication.getDomain3DUrl() + "?type=show";
    String test = "&test=1";


    /**
     * Format templates filled with type, scheme id and DKApplication.getToken(), in that order.
     */
    String HTTP_HEADER = DKApplication.getDomain3DUrl() + "?type=%s&scheme_id=%s&token=%s&page=show";
    String CLOAK_ROOM_URL = DKApplication.getDomain3DUrl() + "?type=%s&cloakroom_id=%s&token=%s&page=showCloakroom";
    @Override
    public void addTitleType() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_bigbang;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the full-screen setup comes ahead of the base class's
        // own setup.
        setFullScreen();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initComponents() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //对wb赋值
        mWebView = (X5WebView) findViewById(R.id.wb);

        // Parsing Build.VERSION.SDK can throw, and the empty catch then just skips hardware
        // acceleration.
        try {
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow()
                        .setFlags(
                                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }
        String url = null;
        if (type.equals("3d")) {
            url = threeD;
        }
        Logger.e("Big",type+"--");
        if (type.equals("XGG")) {
            url = DKApplication.getDomain3DUrl() + "/next?type=show";
        }
        // Digits only means a saved scheme id; anything else, including an empty string, is sent
        // as temp_uuid. For example, type "3d", id "123" and token "t" give getDomain3DUrl() +
        // "?type=show&scheme_id=123&token=t".
        if (schemeOrTempId.matches("[0-9]+")) {
            url += "&scheme_id=" + schemeOrTempId + "&token=" + token;
        } else {
            url += "&temp_uuid=" + schemeOrTempId + "&token=" + token;
        }
        // hungCupboard and cloakroom replace the URL built above entirely, and they use the
        // app-wide token rather than the injected one.
        if (type.equals("hungCupboard")) {
            url = String.format(HTTP_HEADER, type, scheme_id, DKApplication.getToken());
        }
        if(type.equals("cloakroom")){
            url = String.format(CLOAK_ROOM_URL, type, scheme_id, DKApplication.getToken());
            // With the back button hidden, only the page's android.finishActivity() or system back
            // closes the screen.
            findViewById(R.id.iv_back).setVisibility(View.GONE);
        }
        // This runs last, so the test flag is appended for every type.
        if (Logger.TEST) {
            url += test;
        }


        //初始化wb
        mWebView.addJavascriptInterface(this, "android");
        // The interface is registered under the name android before loading, so the page's script
        // can reach finishActivity from its first run.
        mWebView.loadUrl(url);
        CookieSyncManager.createInstance(this);//Create a singleton CookieSyncManager within a context
        CookieSyncManager instance = CookieSyncManager.getInstance();// get the singleton CookieSyncManager instance
        instance.sync();//sync all the cookie in the current cache
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The WebView is taken out of its parent before destroy, because destroying a WebView
            // that is still attached to the view tree is not supported.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }

            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @JavascriptInterface
    public void finishActivity() {//必须要要有@JavascriptInterface注释
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This only requests a garbage collection, and the runtime may ignore it.
        Runtime.getRuntime().gc();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Save the state of the WebView
        super.onSaveInstanceState(outState);//The sate is stored in `Bundle outState`
        mWebView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restore the state of the WebView
        super.onRestoreInstanceState(savedInstanceState);
        mWebView.restoreState(savedInstanceState);
    }
}
