/*
 * Sets up each subclassed screen in a fixed order: it registers the activity with the app-wide
 * manager, inflates and binds the layout, runs the subclass hooks, and registers a network
 * broadcast receiver, and onDestroy undoes the registration, the receiver and the binding. Title
 * bars, a lazily built progress dialog and an optional load-state manager (loading, content,
 * retry, empty) are shared helpers. All three error overloads end in one Throwable handler.
 * onResume and onStop track when the app leaves and returns to the foreground, storing start and
 * end times in seconds in shared preferences and reporting them through EventUtils.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.DkNetBroadCastReciver;
import cn.tellazo.dklibrary.dkotto.DKHandler;
import cn.tellazo.dklibrary.dkotto.event.E_NetWorkError;
import cn.tellazo.dklibrary.dkui.NotchScreenUtil;
import cn.tellazo.dklibrary.dkui.OnLoadStateListener;
import cn.tellazo.dklibrary.dkui.loadState.LoadStateManager;
import cn.tellazo.dklibrary.dkui.loading.NormalDialog;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.tellazo.dklibrary.dkutil.EventUtils;
import cn.tellazo.dklibrary.dkutil.KeyboardChangeListener;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIStatusBarHelper;
import cn.tellazo.dklibrary.pojo.EventInfo;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.elbelor.lib.CheckLogin;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import rx.Subscription;

/**
 * The class implements View.OnClickListener so the title back icon can be routed to onClick, and
 * the CustomAdapt overrides at the end set the screen-adaptation baseline.
 */
public abstract class BaseActivity extends BaseAutoRxActivity implements View.OnClickListener, SupportBaseView, CustomAdapt {
    protected KeyboardChangeListener keyboardChangeListener;
    WeakReference<Activity> softActivity;
    public Subscription subscription;
    private Unbinder bind;
    protected LinearLayout titleLayout;
    private BroadcastReceiver netBroadCastReciver;
    protected SwipeToLoadLayout baseSwipeToLoadLayout;
    /**
     * Starts true so the first onResume writes no star_time; only onStop sets it false, when the
     * app is no longer foreground, and the next onResume records the return.
     */
    private boolean isActive = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager receives a weak reference, so its list does not keep a finished activity
        // alive; onDestroy passes this same reference object to removeActivity.
        softActivity = new WeakReference<Activity>(this);
        ActivityManager.getAppManager().addActivity(softActivity);
        Logger.e("当前页", getLocalClassName());
        // A layout id of 0 skips inflation, binding, initViews, ARouter injection, the title and
        // load-state setup, but initStatusBar, initComponents, initData and the receiver still
        // run.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            // Binding must follow setContentView because ButterKnife looks views up in the
            // inflated hierarchy, and initViews runs after it so bound fields are already set.
            bind = ButterKnife.bind(this);
            initViews();
            if (canInnitARouter()) {
                ARouter.getInstance().inject(this);
            }
            addTitleType();
            // When generateView returns non-null, that object is wrapped with the shared listener;
            // until then every show* method does nothing.
            if (generateView() != null) {
                mLoadingAndRetryManager = LoadStateManager.generate(generateView(), listener);
            }
        }
        initStatusBar();
        initComponents();
        initData();
        // onDestroy unregisters this receiver, so each created activity holds exactly one
        // registration.
        setBreoadcast();
    }

    private void setBreoadcast() {
        netBroadCastReciver = new DkNetBroadCastReciver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);   //监听wifi的打开与关闭，与wifi的连接无关
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);   //监听wifi的连接状态即是否连上了一个有效无线路由，当上边广播的状态是WifiManager.WIFI_STATE_DISABLING，和WIFI_STATE_DISABLED的时候，根本不会接到这个广播。在上边广播接到广播是WifiManager.WIFI_STATE_ENABLED状态的同时也会接到这个广播，当然刚打开wifi肯定还没有连接到有效的无线
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netBroadCastReciver, filter);
    }

    @Subscribe
    public void onNetWorkError(E_NetWorkError e) {
        // A connected event reruns initData to reload; a disconnected one switches to the retry
        // view, if a load-state manager exists.
        if (e.isLink()) {
            initData();
        } else {
            showRetry();
        }
    }

    /**
     * 设置状态栏为亮色模式
     */
    protected void initStatusBar() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * 全屏设置
     */
    public void setFullScreen() {
        // Android requires requestWindowFeature before setContentView, so this must be called
        // before onCreate inflates the layout, or with getLayoutId returning 0.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        NotchScreenUtil.setFullScreenWindowLayoutInDisplayCutout(getWindow());

    }

    /**
     * 谷歌刘海屏
     */
    protected void setGoogleNotch() {
        // The cutout mode field exists only from API 28, so older versions leave the window
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard(View v) {
        // A null view is ignored; otherwise that view's window token tells the input method which
        // window to hide the keyboard from.
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Read only when a title is built, so setIsbold must be called before addTextTitle or
     * addIconTitle to have any effect.
     */
    boolean isbold = false;

    /**
     * 添加普通文本Title
     */
    public View addTextTitle(@NonNull String title) {
        // The title is attached to the activity that the app manager reports as current, and its
        // back icon goes to this activity's onClick, which finishes it.
        titleLayout = (LinearLayout) CustomTitleUtils.init(ActivityManager.getAppManager().currentActivity(), R.layout.common_title_with_icon);
        titleLayout.findViewById(R.id.iv_onback).setOnClickListener(this);
        TextView tv_title = titleLayout.findViewById(R.id.tv_title);
        tv_title.getPaint().setFakeBoldText(isbold);
        tv_title.setText(title);
        return titleLayout;
    }

    /**
     * 修改title文字
     */
    public void resetTitleText(@NonNull String titleTemp) {
        // Uses the titleLayout stored by addTextTitle or addIconTitle, so one of them must have
        // run first.
        TextView tv_title = titleLayout.findViewById(R.id.tv_title);
        tv_title.setText(titleTemp);
    }

    /**
     * 修改title状态是否加黑
     */
    public void setIsbold(boolean isH) {
        isbold = isH;
    }

    /**
     * 添加带图片title
     */
    public View addIconTitle(@NonNull String title, View rightView, View.OnClickListener rightClickListener) {
        titleLayout = (LinearLayout) CustomTitleUtils.init(ActivityManager.getAppManager().currentActivity(), R.layout.common_title_with_icon);
        titleLayout.findViewById(R.id.iv_onback).setOnClickListener(this);
        TextView tv_title = titleLayout.findViewById(R.id.tv_title);
        tv_title.getPaint().setFakeBoldText(isbold);
        tv_title.setText(title);
        // With a null rightView the right slot stays empty and rightClickListener is ignored.
        if (rightView != null) {
            LinearLayout ll_right = titleLayout.findViewById(R.id.ll_right);
            ll_right.addView(rightView);
            rightView.setOnClickListener(rightClickListener);
        }
        return titleLayout;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_onback) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy, which emits the DESTROY events of
        // BaseAutoRxActivity, then the input method fix and unbinding follow.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        ActivityManager.getAppManager().removeActivity(softActivity);
        unregisterReceiver(netBroadCastReciver);
        super.onDestroy();

        DkViewUtil.fixInputMethod(this);
        if (bind != null) {
            bind.unbind();
        }
    }

    protected void destoryWebview(WebView webView) {
        // The WebView is detached from its parent before destroy, so the layout no longer holds
        // it.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public void showProgressDialog() {
        try {
            // The dialog is built on the first call and reused; any exception from creating or
            // showing it is printed, not thrown.
            if (normalDialog == null) {
                normalDialog = new NormalDialog(this);
            }
            normalDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        if (normalDialog != null) {
            normalDialog.dismiss();
        }
    }

    @Override
    public void error(@StringRes int message) {
        // The resource and String overloads wrap the message in a LocalException so every error
        // passes through error(Throwable).
        error(new LocalException(getString(message)));
    }

    @Override
    public void error(Throwable error) {
        DkToastUtil.throwableToast(error);
        closeSwipeLoayout();
        hideProgressDialog();
        // Retry is shown only for a LocalException whose code is not -1; code -1 and other
        // throwables leave the current load state after the toast, refresh stop and dialog hide.
        if (error instanceof LocalException) {
            if (((LocalException) error).getCode() != -1) {
                showRetry();
            }
        }
    }

    @Override
    public void error(String message) {
        error(new LocalException(message));
    }

    protected void closeSwipeLoayout() {
        if (baseSwipeToLoadLayout != null) {
            baseSwipeToLoadLayout.setLoadingMore(false);
            baseSwipeToLoadLayout.setRefreshing(false);
        }
    }

    protected boolean isSoftShowing() {
        //获取当屏幕内容的高度
        final int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // A nonzero gap between the decor height and the visible frame bottom, beyond the
        // navigation bar height, is taken as the keyboard showing, e.g. 1920 - 1200 = 720.
        return screenHeight - rect.bottom - getSoftButtonsBarHeight() != 0;
    }

    /**
     * Navigation bar height is real display height minus usable height, e.g. 2160 real and 2040
     * usable give 120; before API 17 getRealMetrics is unavailable and 0 is returned.
     */
    private int getSoftButtonsBarHeight() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return 0;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        return realHeight > usableHeight ? realHeight - usableHeight : 0;
    }

    protected void postDelayedToFinish() {
        // DKHandler receives this activity and finishes it after 1000 ms.
        new DKHandler(this).postDelayed(() -> finish(), 1000);
    }

    /**
     * 判断当前应用程序处于前台
     */
    @SuppressLint("ServiceCast")
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the device

        android.app.ActivityManager activityManager = (android.app.ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        // Returns true only when a running process named like the package has
        // IMPORTANCE_FOREGROUND; a null process list gives false.
        List<android.app.ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (android.app.ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance
                    == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (!isActive) {
            isActive = true;

            // Stored in seconds, milliseconds divided by 1000, to pair with end_time written in
            // onStop.
            SPUtils.getInstance().put("star_time", System.currentTimeMillis() / 1000);
            Logger.e("程序进入到前台");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Pending toasts are cancelled so they do not outlive the paused screen.
        DkToastUtil.cancle();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // On leaving the foreground the first event carries the stop time, end_time is stored, and
        // the second event carries the stored star_time and end_time, e.g. 1000 and 1600 give a
        // 600 second span.
        if (!isAppOnForeground()) {
            Logger.e("程序进入到后台");
            isActive = false;
            EventInfo.Data data = new EventInfo.Data();
            data.setTime(System.currentTimeMillis() / 1000);
            EventUtils.retrunEventData("000002", data);
            SPUtils.getInstance().put("end_time", System.currentTimeMillis() / 1000);

            EventInfo.Data data2 = new EventInfo.Data();
            data2.setStart_time(SPUtils.getInstance().getLong("star_time"));
            data2.setEnd_time(SPUtils.getInstance().getLong("end_time"));
            EventUtils.retrunEventData("000004", data2);
        }
    }

    /**
     * Subclasses return the view to wrap with loading, retry and empty states; null leaves
     * load-state handling off.
     */
    protected Object generateView() {
        return null;
    }

    protected LoadStateManager mLoadingAndRetryManager;

    /**
     * Forwards each load-state view to the overridable hooks so subclasses can attach click
     * handling.
     */
    protected OnLoadStateListener listener = new OnLoadStateListener() {
        @Override
        public void setRetryEvent(View retryView) {
            onRetryClick(retryView);
        }

        @Override
        public void setEmptyEvent(View emptyView) {
            onEmptyClick(emptyView);
        }

        @Override
        public void setLoadingEvent(View loading) {
            onLoadingClick(loading);
        }
    };

    public abstract void addTitleType();

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Also rerun by the network event and by a click on the retry view, so it must tolerate
     * repeated calls.
     */
    public abstract void initData();

    public abstract void initComponents();

    protected void initViews() {
    }

    /**
     * Return false to skip ARouter injection of route parameters.
     */
    protected boolean canInnitARouter() {
        return true;
    }

    public void showLoading() {
        if (mLoadingAndRetryManager != null)
            mLoadingAndRetryManager.showLoading();
    }

    public void showContent() {
        if (mLoadingAndRetryManager != null)
            mLoadingAndRetryManager.showContent();
    }

    public void showRetry() {
        if (mLoadingAndRetryManager != null)
            mLoadingAndRetryManager.showRetry();
    }

    public void showEmpty() {
        if (mLoadingAndRetryManager != null) {
            mLoadingAndRetryManager.showEmpty();
        }
    }

    /**
     * emptyNameId needs at least one id: the first fills tv_title, a second, if given, fills
     * tv_title2, otherwise tv_title2 is cleared.
     */
    public void showEmpty(int emptyIconId, @StringRes int... emptyNameId) {
        if (mLoadingAndRetryManager != null) {
            View emptyView = mLoadingAndRetryManager.mLoadingAndRetryLayout.getEmptyView();
            ((ImageView) emptyView.findViewById(R.id.iv_holder)).setImageResource(emptyIconId);
            ((TextView) emptyView.findViewById(R.id.tv_title)).setText(getText(emptyNameId[0]));
            ((TextView) emptyView.findViewById(R.id.tv_title2)).setText(emptyNameId.length > 1 ? getText(emptyNameId[1]) : "");
            mLoadingAndRetryManager.showEmpty();
        }
    }


    protected void onRetryClick(View retryView) {
        // The whole retry view is clickable and reloads by calling initData.
        retryView.setOnClickListener(v -> initData());
    }

    protected void onEmptyClick(View emptyView) {
    }

    protected void onLoadingClick(View loading) {
    }

    @CheckLogin
    protected boolean isLogin() {
        return DKApplication.isLogin() ? true : false;
    }

    protected NormalDialog normalDialog;

    /**
     * The screen adaptation uses a 375 dp design width, measured against screen width.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
