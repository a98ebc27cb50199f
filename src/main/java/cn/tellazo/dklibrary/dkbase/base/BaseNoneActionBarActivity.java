/*
 * Base activity without the title and load-state helpers: it registers a weak reference with the
 * app manager, inflates and binds the layout when getLayoutId is non-zero, then calls onInitData.
 * isBackground scans the running process list for this package; onStop uses it to set a private
 * flag, and onPause cancels pending toasts.
 */
package cn.tellazo.dklibrary.dkbase.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;

import com.zhy.autolayout.AutoLayoutActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseNoneActionBarActivity extends AutoLayoutActivity {
    private boolean isActive = false;
    WeakReference<Activity> softActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        softActivity = new WeakReference<Activity>(this);
        ActivityManager.getAppManager().addActivity(softActivity);
        // A layout id of 0 skips setContentView and binding, but onInitData still runs.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        onInitData();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public void hideSoftKeyboard2(View v) {
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    protected abstract void onInitData();

    @Override
    protected void onStop() {
        super.onStop();
        if (BaseNoneActionBarActivity.isBackground(this)) {
            isActive = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 程序是否在后台运行
     */
    public static boolean isBackground(Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();

        // The loop returns at the first process named like the package: true only for importance
        // exactly IMPORTANCE_BACKGROUND, false for any other importance or when no process
        // matches.
        for (android.app.ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        DkToastUtil.cancle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
