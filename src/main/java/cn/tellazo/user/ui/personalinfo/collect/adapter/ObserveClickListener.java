/*
 * Click listener for a row's select icon; it calls the adapter's checkObserableClickEvent with the
 * icon and model it was built with. Instead of calling that directly, onClick packs the call into
 * a closure. It hands the closure, with the method's onSingleClick(250) annotation, to
 * SingleClickAspectJ, so the toggle runs only if the aspect runs the closure.
 */
package cn.tellazo.user.ui.personalinfo.collect.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ObserveClickListener implements View.OnClickListener {
    private static Annotation onClickAnnotation;
    /**
     * Built once in the static block and shared by every click.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final BaseCollectAdapter adapter;
    final ImageView view;
    final Object bean;

    static {
        Factory factory = new Factory("BaseCollectAdapter.java", ObserveClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "cn.tellazo.user.ui.personalinfo.collect.adapter.ObserveClickListener", "android.view.View", "v", "",
                        "void"), 102);
    }

    ObserveClickListener(BaseCollectAdapter adapter, ImageView view, Object bean) {
        this.adapter = adapter;
        this.view = view;
        this.bean = bean;
    }

    /**
     * Runs when the closure proceeds; v and the join point are not used.
     */
    static final void onClickAroundBody(ObserveClickListener listener, View v, JoinPoint joinPoint) {
        listener.adapter.checkObserableClickEvent(listener.view, listener.bean);
    }

    /**
     * 防抖动点击
     */
    @onSingleClick(250L)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ObserveClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The annotation is read by reflection on the first click and then cached in the
            // static field.
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = ObserveClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(onSingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // rethrow throws the original throwable unwrapped, checked ones included, because the
            // generic cast is unchecked.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
