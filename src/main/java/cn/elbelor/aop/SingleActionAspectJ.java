/*
 * Around advice for every method carrying onSingleAction: it clamps the interval into 250–2000 ms
 * and runs the method only when more than that has passed since the last run it allowed, otherwise
 * it drops and logs the call. One static timestamp serves all annotated methods, so they share a
 * single window. The singleton is built in the static initializer, and if that fails aspectOf
 * throws NoAspectBoundException with the cause.
 */
package cn.elbelor.aop;

import android.util.Log;

import cn.elbelor.lib.onSingleAction;

import java.util.Calendar;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class SingleActionAspectJ {
    public final static long MIN_CLICK_DELAY_TIME = 250;

    public final static long MAX_CLICK_DELAY_TIME = 2000;
    private static final String POINTCUT_METHOD="execution(@cn.elbelor.lib.onSingleAction * *.*(..))";
    private static final String POINTCUT_ANNOTATIONS="@annotation(click)";
    // 上一次执行原方法的时间戳（所有被注解的方法共用）
    public static long time1;

    @Around(POINTCUT_METHOD+" && "+POINTCUT_ANNOTATIONS)
    public void SingleActionProcess(ProceedingJoinPoint joinPoint,onSingleAction click) throws Throwable {
        //获取注解值的大小
        long aopTime = click.value();
        //防抖间隔
        long defTime=aopTime;
        //若注解设置的值大于最大值取最大值，若小于最小值取最小值,若使用默认值则直接使用默认值
        defTime= Math.min(MAX_CLICK_DELAY_TIME, Math.max(defTime, MIN_CLICK_DELAY_TIME));
        // The test is strictly greater, so with 750 ms a call exactly 750 ms later is blocked.
        // time1 starts at 0, so the first call runs.
        if (Calendar.getInstance().getTimeInMillis() - time1 > defTime) {
            // The timestamp is stored before proceed, so a method that throws still starts a new
            // window.
            time1 = Calendar.getInstance().getTimeInMillis();
            joinPoint.proceed();//执行原方法
            Log.w("TAG","执行原方法");
        }else {
            //不执行原方法直接返回
            Log.w("TAG","该次点击事件已拦截");
        }
    }

    public static SingleActionAspectJ aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("cn.elbelor.aop.SingleActionAspectJ", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static Throwable ajc$initFailureCause;

    public static SingleActionAspectJ ajc$perSingletonInstance = null;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable t) {
            ajc$initFailureCause = t;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new SingleActionAspectJ();
    }
}
