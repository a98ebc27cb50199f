/*
 * Shows the splash screen and records a launch event and start time, then decides where to go
 * after a two-second delay. For one specific distribution channel, it first requires agreement to
 * the registration and privacy terms, stored in the app_info preferences. Only after that
 * agreement does it initialise the application SDKs and move on. targetActivity routes to the init
 * page until the isInit flag is set, otherwise to the main screen, and then finishes the splash.
 */
package cn.tellazo.furniture.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dkutil.EventUtils;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.dklibrary.pojo.EventInfo;
import cn.tellazo.dklibrary.widget.SystemBuildDialog;
import cn.tellazo.furniture.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/SplashActivity")
public class SplashActivity extends BaseActivity implements BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hides the system bars before super.onCreate so the splash starts full screen.
        hideBottomUIMenu();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        // Posting on the logo view runs the check on the main thread after 2000 ms, which keeps
        // the splash on screen for that long.
        findViewById(R.id.logo_iv).postDelayed(new Runnable() {
            @Override
            public void run() {

                String channelName = "";

                try {
                    PackageManager pm = getPackageManager();
                    ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    // Reads the channel from the manifest meta-data; a missing package is only
                    // logged and leaves the empty default.
                    channelName = appInfo.metaData.getString("UMENG_CHANNEL");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // An empty or absent channel falls back to a fixed default name, so the equals
                // below never runs on null.
                if (TextUtils.isEmpty(channelName)) {
                    channelName = "mofanghouse";
                }

                if (channelName.equals("tencent")) {
                    // Asks only while the isAgree flag is unset; once it is saved, later launches
                    // go straight to routing.
                    if (!SPUtils.getInstance("app_info").getBoolean("isAgree")) {

                        SystemBuildDialog systemBuildDialog = new SystemBuildDialog(SplashActivity.this, value -> {


                                // 0 finishes without routing; 1 initialises the SDKs, saves
                                // consent and then routes; any other value does nothing.
                                if (value == 0) {
                                    finish();
                                } else if (value == 1) {

                                    ((DKApplication) DKApplication.getContext()).iniSDK();
                                    SPUtils.getInstance("app_info").put("isAgree", true);
                                    targetActivity();
                                }
                        });

                        systemBuildDialog.setDataView("注册协议及隐私政策", "请您务必审慎阅读，充分理解《用户注册协议及隐私政策》各条款，包括但不限于为了向您提供家具定制服务，商品销售配送服务，内容分享等服务，我们需要收集您的设备信息，操作日志，网络定位等个人信息，您可以在\"设置\"中查看，编辑，删除个人信息及管理您的授权。您可阅读《用户注册协议及隐私政策》了解详细信息，如您同意，请点击\"同意\"开始接受我们的服务", 127, 140, "暂不使用", "同意");
                        // Not cancelable, so back or an outside touch cannot dismiss it without a
                        // choice.
                        systemBuildDialog.setCancelable(false);
                        systemBuildDialog.show();

                    } else {
                        targetActivity();
                    }
                } else {
                    targetActivity();
                }
            }
        }, 2000);
    }

    @Override
    public void initComponents() {

        EventInfo.Data data = new EventInfo.Data();
        // Time is kept in whole seconds; for example, 1,234,567 ms becomes 1234.
        data.setTime(System.currentTimeMillis() / 1000);
        EventUtils.retrunEventData("000001", data);

        SPUtils.getInstance().put("star_time", System.currentTimeMillis() / 1000);

    }

    @Override
    public void addTitleType() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean canInnitARouter() {
        return false;
    }

    final void targetActivity() {

        // Until isInit reads true, this routes to the init page; after that, it routes to the main
        // screen.
        if (!Boolean.valueOf(SPUtils.getInstance().getBoolean("isInit"))) {
            startActivity(new Intent(this, InitPageActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }

        // Finishing removes the splash from the back stack, so pressing back does not return to
        // it.
        finish();

    }

    @SuppressLint("NewApi")
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // On KitKat and later, this hides the navigation and status bars, and sticky immersive
            // mode lets swiped-in bars hide again by themselves.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

}
