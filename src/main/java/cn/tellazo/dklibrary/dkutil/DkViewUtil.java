/*
 * Static helpers for Android views: converting between dp and px with the display density,
 * measuring a view before layout, widening or resetting a view's touch area through its parent's
 * TouchDelegate, copying a view's pixels into a Bitmap, setting TabLayout tab margins by
 * reflection, and clearing View references that InputMethodManager holds for a given context. The
 * methods keep no shared state and can be called in any order. setIndicator depends on
 * getDisplayMetrics, so its context must be an Activity.
 */
package cn.tellazo.dklibrary.dkutil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.zhy.autolayout.utils.AutoUtils;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;

/**
 * @desc对View操作的处理Util
 */
public class DkViewUtil {
    /**
     * 根据手机的分辨率从 dp的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds instead of truncating: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28, where a plain cast would give 27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px 转成为 dp
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 100px at density 3 gives 33.33 + 0.5 = 33.83, cast
        // to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获得UN显示控件的属性
     *
     * @param view
     * @return
     */
    public static int[] unDisplayViewSize(View view) {
        int[] size = new int[2];
        // UNSPECIFIED with size 0 puts no parent limit on the view, so the result is the size its
        // content asks for, not the size a real layout would give it (for example, match_parent is
        // not honoured).
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // measure overwrites the view's stored measured size, which the two getters below then
        // read.
        view.measure(width, height);
        size[0] = view.getMeasuredWidth();
        size[1] = view.getMeasuredHeight();
        return size;
    }

    /**
     * 扩张view的 ClickDelegate
     *
     * @param mView
     */
    public static void expandViewTouchDelegate(final View mView) {
        ((View) mView.getParent()).post(
                () -> {
                    // Running inside the parent's post defers this until after the pending layout
                    // pass, so getHitRect returns laid-out bounds in the parent's coordinates,
                    // which is the space a TouchDelegate on the parent expects.
                    int delta = AutoUtils.getPercentHeightSize(20);
                    Rect bounds = new Rect();
                    mView.setEnabled(true);
                    mView.getHitRect(bounds);
                    // Each side grows by delta, so a 100x40 hit rect with delta 10 becomes 120x60.
                    bounds.top -= delta;
                    bounds.bottom += delta;
                    bounds.left -= delta;
                    bounds.right += delta;

                    // A parent holds only one TouchDelegate, so calling this for two children of
                    // the same parent leaves only the last one widened.
                    TouchDelegate touchDelegate = new TouchDelegate(bounds, mView);
                    if (View.class.isInstance(mView.getParent())) {
                        ((View) mView.getParent()).setTouchDelegate(touchDelegate);
                    }

                }
        );
    }

    /**
     * 复原扩张的 ClickDelegate 参数
     *
     * @param mView
     */
    public static void restoreViewTouchDelegate(final View mView) {
        ((View) mView.getParent()).post(
                () -> {
                    // An empty rect contains no point, so this delegate never claims a touch and
                    // the parent handles touches as usual, replacing any widened delegate.
                    Rect bounds = new Rect();
                    bounds.setEmpty();
                    TouchDelegate touchDelegate = new TouchDelegate(bounds, mView);
                    if (View.class.isInstance(mView.getParent())) {
                        ((View) mView.getParent()).setTouchDelegate(touchDelegate);
                    }
                }
        );
    }

    /**
     * 如果view有Bitmap Cache的话   可以获取当前View的Cache的Bitmap对象
     *
     * @param view
     * @return
     */
    public static Bitmap getBitmapCache(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(524288);
        view.buildDrawingCache();
        // The cache is copied with createBitmap before the cache is disabled on the next line, so
        // the returned bitmap does not depend on the view's cache.
        SoftReference<Bitmap> bitmap = new SoftReference<Bitmap>(Bitmap.createBitmap(view.getDrawingCache()));
        view.setDrawingCacheEnabled(false);
        return bitmap.get();
    }

    /**
     * 获取 在手机中这个View的size的快照
     *
     * @param view
     * @return
     */
    public static Bitmap getViewCache(View view) {
        // Uses the current laid-out size; Bitmap.createBitmap throws when width or height is 0, so
        // the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view and its children into the bitmap whether or not the view is on
        // screen.
        view.draw(canvas);
        return bitmap;
    }


    /**
     * 设置 下部分横条 的margin
     *
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        /*反射获取里面的属性*/
        Class<?> classz = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads TabLayout's private field "mTabStrip" by name; if the field is missing, the
            // tabs are left untouched.
            tabStrip = classz.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        /*px值和dp值转换*/
        int left = (int) (getDisplayMetrics(context).density * leftDip);
        int right = (int) (getDisplayMetrics(context).density * rightDip);
        /*遍历tab*/
        for (int ii = 0; ii < ll_tab.getChildCount(); ii++) {
            //拿到子tab
            View child = ll_tab.getChildAt(ii);
            //设置padding
            child.setPadding(0, 0, 0, 0);

            // Width 0 with weight 1 makes every tab take an equal share of the strip, less its
            // margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1);
            params.leftMargin = left;
            params.rightMargin = right;
            //没这句话无效
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Casts the context to Activity, so any other Context throws ClassCastException; returns the
     * metrics of the window's default display.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        //获取主窗体
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * 根据不同分辨率下获取块状大小
     *
     * @param valueInDP
     * @param context
     * @return
     */
    public static float getPXfromDP(float valueInDP, Context context) {
        // applyDimension returns density times the value as an unrounded float: 10 at density 2.75
        // gives 27.5.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, valueInDP, metrics);
    }

    /**
     * 修复InputMethodManager的内部通过mActivity持有原来的Activity而导致泄漏
     *
     * @param destContext
     */
    public static void fixInputMethod(Context destContext) {
        // A null context does nothing.
        if (destContext == null) {
            return;
        }
        InputMethodManager inputMethodManager = null;
        try {
            inputMethodManager = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (inputMethodManager == null) {
            return;
        }
        // Only the fields declared on the manager's runtime class are scanned, not those of its
        // superclasses.
        Field[] declaredFields = inputMethodManager.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            try {
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }

                Object obj = field.get(inputMethodManager);
                // Only fields that currently hold a View are considered.
                if (obj == null || !(obj instanceof View)) {
                    continue;
                }

                View view = (View) obj;
                // Identity comparison: a field is cleared only when the View's context is this
                // exact object.
                if (view.getContext() == destContext) {
                    field.set(inputMethodManager, null);
                } else {
                    // The first View field whose context is different ends the whole scan, so
                    // fields after it are not checked.
                    return;
                }
            } catch (Throwable t) {
                // A failure on one field is logged and the loop moves on to the next field.
                t.printStackTrace();
            }
        }
    }
}
