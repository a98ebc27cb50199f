/*
 * Around advice for methods carrying onSingleClick that debounces each view on its own. It clamps
 * the annotation's interval into 250–2000 ms and takes the first View among the call's arguments.
 * It then compares the current time with that view's last allowed click, which is kept as a tag
 * under R.id.single_time. Calls inside the interval are dropped and logged, while calls with no
 * View argument always run. The singleton is created in the static initializer, and aspectOf
 * throws NoAspectBoundException if that failed.
 */
package cn.elbelor.aop;

import android.util.Log;
import android.view.View;

import cn.elbelor.lib.onSingleClick;
import cn.tellazo.dklibrary.R;

import java.util.Calendar;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class SingleClickAspectJ {

    public final static long MIN_CLICK_DELAY_TIME = 250;

    public final static long MAX_CLICK_DELAY_TIME = 2000;
    private static final String POINTCUT_METHOD="execution(@cn.elbelor.lib.onSingleClick * *.*(..))";
    private static final String POINTCUT_ANNOTATIONS="@annotation(click)";

    @Around(POINTCUT_METHOD+" && "+POINTCUT_ANNOTATIONS)
    public void SingleClickProcess(ProceedingJoinPoint joinPoint,onSingleClick click) throws Throwable{
        //获取注解值的大小
        long aopTime = click.value();
        //防抖间隔
        long defTime=aopTime;
        //若注解设置的值大于最大值取最大值，若小于最小值取最小值,若使用默认值则直接使用默认值
        defTime= Math.min(MAX_CLICK_DELAY_TIME,Math.max(defTime,MIN_CLICK_DELAY_TIME));
        View view = null;
        //获取注解方法的参数
        Object[] args = joinPoint.getArgs();
        //根据参数是否是需要的视图对象（View），捕捉哪些是我们需要的View视图，然后将view传入
        for (Object obj : args){
            // Only the first View argument is used, and any later View arguments are ignored.
            if (obj instanceof View){
                view=(View)obj;
                break;
            }
        }
        long lastClickTime=0L;
        Log.w("TAG","-----该次点击事件已捕捉-----");
        //如果是View视图，若该视图设置了tag标签，则将此标签里的时间戳值取出赋给上一次时间
        //若没有设置标签，则为初次点击，赋值为0
        if (view != null) {
            Object tag = view.getTag(R.id.single_time);
            if (tag != null) {
                // The cast expects the Long this method stores. A view with no tag keeps 0, so its
                // first click passes.
                lastClickTime = (long) tag;
            }
            long currentTiem = Calendar.getInstance().getTimeInMillis();
            // The test is strictly greater, so with 750 ms a click exactly 750 ms after the last
            // one stays blocked.
            if ((currentTiem - lastClickTime) > defTime) {
                //将当前时间戳设置为tag存入视图，为下次对应视图点击做时间间隔判断
                view.setTag(R.id.single_time, currentTiem);
                //执行原方法
                joinPoint.proceed();
            } else {
                //不执行原方法直接返回
                Log.w("TAG","该次点击事件已拦截");
            }
        } else {
            //如果参数中不包含需要的View视图，则直接执行原方法
            joinPoint.proceed();
        }
    }

    public static SingleClickAspectJ aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("cn.elbelor.aop.SingleClickAspectJ", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static Throwable ajc$initFailureCause;

    public static SingleClickAspectJ ajc$perSingletonInstance = null;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable t) {
            ajc$initFailureCause = t;
        }
    }

    // init aspect
    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new SingleClickAspectJ();
    }
}
