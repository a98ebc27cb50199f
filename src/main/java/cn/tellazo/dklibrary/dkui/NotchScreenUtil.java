/*
 * Detects whether the screen has a notch, and asks the window to extend its layout into that area.
 * hasNotchInScreen runs four device checks in order. Three of them call a hidden or
 * device-specific class found by name through reflection, and one asks the package manager for a
 * system feature. Each check returns false when its class, method or feature is missing. Only when
 * all four are false, and the platform is API 28 or higher, does it look at the current activity's
 * root window insets. setFullScreenWindowLayoutInDisplayCutout does not depend on detection, and
 * it swallows every failure.
 */
package cn.tellazo.dklibrary.dkui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 全面屏相关Util类
 */
public class NotchScreenUtil {

    /**
     * 华为刘海屏全面屏标记
     */
    public final static int FLAG_NOTCH_SUPPORT = 0x00010000;

    /**
     * vivo是否刘海
     */
    public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;//是否有凹槽


    /**
     * @return true支持  false不支持
     */
    public static boolean hasNotchInScreenHW(Context context) {
        // ret stays false on every failure path, so a device without the class reads as having no
        // notch.
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            // The class is loaded by name through the context's class loader, so this code runs on
            // any device, and ClassNotFoundException marks devices that lack the class.
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The Class object is passed as the receiver, which reflection ignores only when the
            // method is static; the returned Boolean is unboxed.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Logger.e("test","hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.e("test","hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Logger.e("test","hasNotchInScreen Exception");
        }
        return ret;
    }

    /**
     * 判断是否是小米的刘海屏手机
     */
    public static boolean hasNotchMIUI(Context context) {
        boolean ret = false;
        try {
            try {
                ClassLoader classLoader = context.getClassLoader();
                // android.os.SystemProperties is a hidden platform class, so it is reached through
                // reflection.
                Class SystemProperties = classLoader.loadClass("android.os.SystemProperties");
                // 参数类型，这里有builtin_class比较特殊,我们不能直接使用，需要使用Class.TYPE进行获取
                Class[] arrayOfClass = new Class[]{String.class, int.class};
                Method getThirdMethod = SystemProperties.getMethod("getInt", arrayOfClass);
                // The property "ro.miui.notch" is read with a default of 0, so a device without
                // the property yields 0 and the result stays false.
                Object[] arrayOfObject = new Object[]{"ro.miui.notch", 0};
                Integer animation = (Integer) getThirdMethod.invoke(SystemProperties, arrayOfObject);
                // Only the value 1 counts as a notch; for example 0 or 2 both leave ret false.
                if (animation == 1) {
                    ret = true;
                }
            } catch (Exception e) {
                // Any reflection failure returns false at once; the outer catch also covers
                // Throwables that are not Exceptions.
                e.printStackTrace();
                return false;
            }
        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * 判断OPPO是否刘海
     */
    public static boolean hasNotchInScreenAtOppo(Context context) {
        // This uses no reflection: hasSystemFeature is true only when the system declares this
        // feature name.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 判断是否是vivo的刘海屏手机
     */
    public static boolean hasNotchInScreenAtVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class ftFeature = classLoader.loadClass("com.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            // isFeatureSupport takes an int, and NOTCH_IN_SCREEN_VOIO is boxed to fill it; the
            // result is unboxed to boolean.
            ret = (boolean) get.invoke(ftFeature, NOTCH_IN_SCREEN_VOIO);
        } catch (ClassNotFoundException e) {
            Logger.e("test","hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.e("test","hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Logger.e("test","hasNotchInScreen Exception");
        }
        return ret;
    }

    /**
     * @param context
     * @return true：有刘海屏
     */
    public static boolean hasNotchInScreen(Context context) {
        // The || operator stops at the first true result, so a device where hasNotchInScreenHW is
        // true never runs the other three checks.
        boolean result = hasNotchInScreenHW(context) || hasNotchMIUI(context)
                || hasNotchInScreenAtOppo(context) || hasNotchInScreenAtVivo(context);

        if (result) {
            Logger.e("当前手机是否是刘海屏：" + result);
            return true;
        } else {
            // WindowInsets.getDisplayCutout exists only from API 28, so older devices that fail
            // all four checks return false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // This needs a current activity whose decor view is attached; getRootWindowInsets
                // returns null for a view that is not yet attached, and every such case falls
                // through to false.
                Activity activity = ActivityManager.getAppManager().currentActivity();
                if (activity!=null){
                    View decorView = activity.getWindow().getDecorView();
                    if (decorView!=null){
                        WindowInsets windowInsets = decorView.getRootWindowInsets();
                        if (windowInsets!=null){
                            // A non-null DisplayCutout means the window overlaps a cutout, and
                            // that is reported as a notch.
                            boolean b = windowInsets.getDisplayCutout() != null;
                            Logger.e("当前手机是否是刘海屏：" + b);
                            return b;
                        }
                    }
                }
               }
        }
        return false;
    }


    /**
     * 设置控件窗口全屏方法，覆盖刘海
     *
     * @param window
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setFullScreenWindowLayoutInDisplayCutout(Window window) {
        // A null window returns without any change.
        if (window == null) {
            return;
        }
        // The wrapper object built below is constructed around this window's own params object.
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // 层叠区域扩展到刘海区域
        try {
            // Class.forName uses this class's loader, whereas the detection methods use the
            // context's class loader.
            Class layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(layoutParams);
            Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
            // addHwFlags is called on the wrapper instance with FLAG_NOTCH_SUPPORT as its int
            // argument.
            method.invoke(layoutParamsExObj, FLAG_NOTCH_SUPPORT);
        } catch(ClassNotFoundException e) {
            // Every failure type is handled the same way and none is rethrown, so on a device
            // without the class this method does nothing.
            Logger.e("test","hw notch screen flag api error");
        } catch(NoSuchMethodException e) {
            Logger.e("test","hw notch screen flag api error");
        } catch(IllegalAccessException e) {
            Logger.e("test","hw notch screen flag api error");
        } catch(InstantiationException e) {
            Logger.e("test","hw notch screen flag api error");
        } catch(InvocationTargetException e) {
            Logger.e("test","hw notch screen flag api error");
        } catch(Exception e){
            Logger.e("test","other Exception");
        }
    }
}
