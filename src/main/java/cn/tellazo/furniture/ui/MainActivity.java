/*
 * Runs the home screen, where a bottom tab bar drives a fragment group and each tab choice also
 * restyles the status bar and saves the tab as the current index. Taps, refreshMenu calls, bus
 * events and activity results all switch tabs through mBottomGroup.setSelect or
 * fragmentGroup.onItemSelect, so initFragmentAndBottomBar must build both before any of them
 * arrive. On start it reads deep-link query parameters. On every resume it checks for a new
 * version and uses the isShowInit preference to decide whether the intro overlay stays up. Back
 * must be pressed twice within two seconds to leave.
 */
package cn.tellazo.furniture.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.dkbase.AppController;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.OnRefreshMenuListener;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_LogOut;
import cn.tellazo.dklibrary.dkotto.event.E_ShowChoiceCustom;
import cn.tellazo.dklibrary.dkotto.event.E_ShowEsocial;
import cn.tellazo.dklibrary.dkui.tab.DkBottomTabGroup;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.dklibrary.dkutil.download.DownloadCallback;
import cn.tellazo.dklibrary.dkutil.download.DownloadHelper;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIStatusBarHelper;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.widget.tab.BottomTabGroup;
import cn.tellazo.furniture.widget.tab.FragmentGroup;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.lib.CheckLogin;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.otto.Subscribe;

import crossoverone.statuslib.StatusUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 首页
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseActivity implements BaseView, OnRefreshMenuListener {
    // Join point of the method woven by hand below (login check aspect)
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Builds the static join point once per class load, and targetLogin reuses it on every
        // call to describe its own execution to the login aspect.
        Factory factory = new Factory("MainActivity.java", MainActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "targetLogin", "cn.tellazo.furniture.ui.MainActivity", "", "", "", "void"), 0);
    }

    /**
     * Holds the current tab position statically, so the delayed restyle in onResume sees the last
     * tab; both TabSelect and setStatusBarModel write it.
     */
    public static int index = 0;
    /**
     * Static so targetMyHomeUI can switch tabs without an instance; it holds the bar built by the
     * latest initFragmentAndBottomBar and is null before that.
     */
    public static BottomTabGroup mBottomGroup;
    /**
     * Bound by ButterKnife; TabSelect also posts its delayed tab 2 action through this view.
     */
    @BindView(R.id.normal_1)
    ImageView mMainIV;
    /**
     * These are looked up by id in initData rather than bound.
     */
    ImageView mCloseIV, mNormal1IV;
    RelativeLayout mNormalRL;
    LinearLayout bottomLayout;
    private FragmentGroup fragmentGroup;
    /**
     * Time of the last Back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long exitTime;

    /**
     * Acts on a launching deep link. A logged-out user goes to the login check and the link is
     * dropped; otherwise path=event opens the activity detail with activity_id and
     * path=groupDetail opens EZoneDetailActivity with url; any other path, or no data, does
     * nothing.
     */
    private void getSchemeData() {
        Intent intent = getIntent();
        intent.getScheme();
        Uri uri = intent.getData();
        if (uri != null) {
            String path = uri.getQueryParameter("path");
            String activity_id = uri.getQueryParameter("activity_id");
            String url_1 = uri.getQueryParameter("url");
            if (!DKApplication.isLogin()) {
                targetLogin();
            } else {
                if ("event".equals(path)) {
                    ARouter.getInstance().build("/store/ActiveDetailActivity").withString("active_id", activity_id).navigation();
                } else if ("groupDetail".equals(path)) {
                    // Missing or outside urls pass through unchanged; for example, the domain plus
                    // /g?id=5 becomes /g?id=5&user_id=...&user_token=....
                    String url = url_1;
                    // Only the app's own pages get the user id and token.
                    if (url_1 != null && url_1.startsWith(DKApplication.getDomainEZONE_URL() + "/")) {
                        url = url_1 + "&user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken();
                    }
                    ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", url).navigation(this);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        QMUIStatusBarHelper.getStatusbarHeight(this);
        getSchemeData();
        // onDestroy removes this registration, so the two calls must stay paired.
        AppController.getInstance().regOnRefreshMenuListener(this);
        mNormalRL = (RelativeLayout) findViewById(R.id.normal_rl);
        mCloseIV = (ImageView) findViewById(R.id.target_close_iv);
        mNormal1IV = (ImageView) findViewById(R.id.normal_target_iv);
        // Resets the stored tab to 0 to match the first fragment shown; the static index is not
        // reset here.
        SPUtils.getInstance().put("index", 0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void initComponents() {
        AppBus.getInstance().register(this);
        initFragmentAndBottomBar();
    }

    @Override
    public void addTitleType() {

    }

    public void initFragmentAndBottomBar() {
        fragmentGroup = new FragmentGroup(getSupportFragmentManager(), R.id.fl_main_container);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_home_bottom);
        mBottomGroup = new BottomTabGroup(bottomLayout);
        mBottomGroup.setTabSelectListener(new TabSelect());
        // Shows fragment 0 directly rather than through TabSelect, so this call leaves index and
        // the status bar unchanged.
        fragmentGroup.onItemSelect(0);
    }

    @Override
    public void refreshMenu(int position) {
        // Maps any request to one of three tabs: 3 and 0 stay as they are, and every other value,
        // such as 1, 4 or -1, goes to tab 2.
        if (position == 3) {
            fragmentGroup.onItemSelect(3);
            mBottomGroup.setSelect(3);
        } else if (position == 0) {
            fragmentGroup.onItemSelect(0);
            mBottomGroup.setSelect(0);
        } else {
            fragmentGroup.onItemSelect(2);
            mBottomGroup.setSelect(2);
        }
    }

    /**
     * Handles tab choices by recording the position in index and in the index preference, swapping
     * the fragment and restyling the status bar; returning true accepts the choice.
     */
    class TabSelect implements DkBottomTabGroup.TabSelectListener {
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public boolean onSelect(int position) {
            index = position;
            SPUtils.getInstance().put("index", index);
            fragmentGroup.onItemSelect(position);
            setStatusBarModel(position);
            // For tab 2 the fragment's jumpLogin runs 200 ms later on the UI thread, posted
            // through mMainIV's queue.
            if (position == 2) {
                mMainIV.postDelayed(() -> {
                    fragmentGroup.myHomeFragment.jumpLogin();
                }, 200);
            }
            return true;
        }
    }

    /**
     * Tab 0 gets white with both StatusUtil flags true, tabs 1 and 4 get transparent through
     * setSystemInvadeBlack, and tabs 2 and 3 get mainColor; positions outside 0 to 4 only update
     * index.
     */
    public void setStatusBarModel(int position) {
        index = position;
        if (position == 0) {
            setStatusColor(getResources().getColor(R.color.white));
            StatusUtil.setSystemStatus(MainActivity.this, true, true);
        } else if (position == 1) {
            setStatusColor(getResources().getColor(R.color.tranparent));
            setSystemInvadeBlack(true);
        } else if (position == 2) {
            setStatusColor(getResources().getColor(R.color.mainColor));
            StatusUtil.setSystemStatus(MainActivity.this, true, false);
        } else if (position == 3) {
            setStatusColor(getResources().getColor(R.color.mainColor));
            StatusUtil.setSystemStatus(MainActivity.this, true, false);
        } else if (position == 4) {
            setStatusColor(getResources().getColor(R.color.tranparent));
            setSystemInvadeBlack(true);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the version check and the reset of PRODUCT_ID
        // and IS_DEMAND repeat each time.
        checkVersion();
        DKApplication.PRODUCT_ID = "";
        DKApplication.IS_DEMAND = -1;
        // If the overlay was dismissed before, it is hidden and the saved tab's style is reapplied
        // after 300 ms. Otherwise the overlay stays, the bar turns black, and bg_view consumes
        // every touch so the screen behind cannot be used.
        if (SPUtils.getInstance().getBoolean("isShowInit")) {
            mNormalRL.postDelayed(() -> {
                setStatusBarModel(index);
            }, 300);
            mNormalRL.setVisibility(View.GONE);
        } else {
            mNormalRL.postDelayed(() -> {
                setStatusColor(getResources().getColor(R.color.black));
                StatusUtil.setSystemStatus(MainActivity.this, true, true);
            }, 300);
            findViewById(R.id.bg_view).setOnTouchListener((v, event) -> true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppController.getInstance().removeOnRefreshMenuListener(this);
    }

    public void checkVersion() {
        // Of the callbacks, only onStart, which shows the progress dialog, and onDownloadComplete,
        // which opens the file, take any action.
        DownloadHelper.downloadSoftVersion(this, new DownloadCallback() {
            @Override
            public void onDownloadError(String error) {

            }

            @Override
            public void onDownloadComplete(String filePath) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The file path is parsed as a Uri exactly as given and handed to the system with
                // a VIEW intent.
                Uri content_url = Uri.parse(filePath);
                intent.setData(content_url);
                startActivity(intent);
            }

            @Override
            public void onUpdate(String percent) {

            }

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void unZipStart() {

            }

            @Override
            public void unZipUpdate(String percent) {

            }

            @Override
            public void unZipError(String error) {

            }

            @Override
            public void unZipComplete(String outPath) {

            }
        }, null, this);
    }

    @onSingleClick
    @OnClick(R.id.target_close_iv)
    public void onViewClicked(View view) {
        // Saving isShowInit as true makes every later onResume hide the overlay and restore the
        // tab style.
        if (view.getId() == R.id.target_close_iv) {
            runOnUiThread(()->{
                mNormalRL.setVisibility(View.GONE);
                SPUtils.getInstance().put("isShowInit", true);
                setStatusColor(getResources().getColor(R.color.white));
                StatusUtil.setSystemStatus(MainActivity.this, true, true);
            });
        }
    }

    @OnClick(R.id.normal_1)
    public void onViewClicked1(View view) {
        // Opens EZoneDetailActivity with the user id and token when logged in, otherwise runs the
        // login check. Either way isShowInit is saved, and the overlay stays visible until the
        // next onResume hides it.
        if (view.getId() == R.id.normal_1) {
            if (DKApplication.isLogin()) {
                Intent intent = new Intent(MainActivity.this, EZoneDetailActivity.class);
                intent.putExtra("user_id", DKApplication.getUserId_2());
                intent.putExtra("user_token", DKApplication.getToken());
                startActivity(intent);
            } else {
                targetLogin();
            }
            SPUtils.getInstance().put("isShowInit", true);
            setStatusColor(getResources().getColor(R.color.white));
            StatusUtil.setSystemStatus(MainActivity.this, true, true);
        }
    }

    // The login check itself is woven in by the CheckLogin aspect
    @CheckLogin
    private void targetLogin() {
        // Wraps the empty body in a closure holding this instance and the join point, then hands
        // it with the method's CheckLogin annotation to CheckLoginAspect, which decides what runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            ProceedingJoinPoint proceedingJoinPoint = new MainActivity$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            CheckLoginAspect.aspectOf().CheckLoginProccess(proceedingJoinPoint, MainActivity.class.getDeclaredMethod("targetLogin").getAnnotation(CheckLogin.class));
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, so checked exceptions from the aspect escape
            // without a throws clause.
            throw ajc$rethrow(throwable);
        }
    }

    // The original body (empty), run by the closure once the aspect proceeds
    static final void targetLogin_aroundBody0(MainActivity target, JoinPoint joinPoint) {
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none, and the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A press more than 2000 ms after the last toast shows it again and restarts the window; a
        // press within it finishes, then after 500 ms clears isShowWifi and exits through
        // ActivityManager. For example, presses at 10000 and 11500 exit, while presses at 10000
        // and 12500 show two toasts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                DkToastUtil.toToast(getString(R.string.backsure));
                exitTime = System.currentTimeMillis();
            } else {
                this.finish();
                new Handler().postDelayed(() -> {
                    SPUtils.getInstance().put("isShowWifi", false);
                    ActivityManager.getAppManager().AppExit(MainActivity.this);
                }, 500);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 250 selects tab 4 on RESULT_OK and tab 0 otherwise; other codes only go to
        // super.
        if (requestCode == 250) {
            if (resultCode == RESULT_OK) {
                mBottomGroup.setSelect(4);
            } else {
                mBottomGroup.setSelect(0);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void showChoiceCustomDialog(E_ShowChoiceCustom showChoiceCustom) {
    }

    /**
     * 准备配置es社区
     */
    @Subscribe
    public void showE_ShowEsocial(E_ShowEsocial event) {
        // The AppBus registration made in initComponents delivers this event, which switches to
        // tab 1.
        mBottomGroup.setSelect(1);
    }


    @Subscribe
    public void logoutArrive(E_LogOut event) {
        // A logout sends the bar back to tab 0.
        mBottomGroup.setSelect(0);
    }

    public static void targetMyHomeUI(int index) {
        // Throws NullPointerException when no MainActivity has built the bar yet.
        mBottomGroup.setSelect(index);
    }

    protected void setStatusColor(int color) {
        StatusUtil.setUseStatusBarColor(MainActivity.this, color);
    }

    protected void setSystemInvadeBlack(boolean bool) {
         // Tabs 1 and 4 use this, passing bool as the second StatusUtil flag and false as the
         // third.
         StatusUtil.setSystemStatus(MainActivity.this, bool, false);
    }
}
