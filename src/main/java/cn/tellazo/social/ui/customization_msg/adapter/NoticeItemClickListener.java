/*
 * Handles a tap on a notice row by opening /demand/DemandDetailForListActivity with the bean's
 * demand id, but only after two AspectJ around advices let it through. onClick builds a join point
 * and hands an AjcClosure3 to SingleClickAspectJ. If that advice proceeds, onClick_aroundBody2
 * hands an AjcClosure1 to CheckLoginAspect, and if that proceeds, onClick_aroundBody0 navigates.
 * The annotations passed to each advice are read from onClick by reflection on first use and
 * cached in static fields.
 */
package cn.tellazo.social.ui.customization_msg.adapter;

import android.view.View;

import cn.tellazo.dklibrary.pojo.social.remote.NotificationsCase;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.CheckLogin;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NoticeItemClickListener implements View.OnClickListener {
    /**
     * Annotation instances read from onClick. Each is null until first needed and then reused by
     * every instance.
     */
    private static Annotation checkLoginAnnotation;
    private static Annotation singleClickAnnotation;
    /**
     * Static description of onClick's execution join point. It is created once in the static
     * initializer and shared by every listener.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final NoticeAdapter.ViewHolder holder;
    final NotificationsCase.ListBean bean;

    static {
        // Must run before any onClick, because Factory.makeJP there needs onClickStaticPart.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("NoticeItemClickListener.java", NoticeItemClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "cn.tellazo.social.ui.customization_msg.adapter.NoticeItemClickListener", "android.view.View", "v",
                        "", "void"), 98);
    }

    NoticeItemClickListener(NoticeAdapter.ViewHolder holder, NotificationsCase.ListBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    /**
     * The innermost step, reached only when both aspects proceed. It reads the bean captured when
     * the row was bound.
     */
    static final void onClick_aroundBody0(NoticeItemClickListener listener, View v, JoinPoint joinPoint) {
        ARouter.getInstance()
                .build("/demand/DemandDetailForListActivity")
                .withString("demand_id", String.valueOf(listener.bean.getDemand_id()))
                .navigation();
    }

    // Runs the click body behind the login check aspect.
    static final void onClick_aroundBody2(NoticeItemClickListener listener, View v, JoinPoint joinPoint) {
        try {
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            Object[] args = {listener, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new NoticeItemClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            // getDeclaredMethod's checked NoSuchMethodException, like anything the aspect throws,
            // reaches rethrow and is thrown unchanged.
            Annotation annotation = checkLoginAnnotation;
            if (annotation == null) {
                annotation = NoticeItemClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(CheckLogin.class);
                checkLoginAnnotation = annotation;
            }
            aspect.CheckLoginProccess(proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Passes the click through the single-click aspect first, then the login check.
    @CheckLogin
    @onSingleClick
    @Override
    public void onClick(View v) {
        try {
            // Records this listener as both this and target, with v as the only argument, for the
            // aspect to inspect.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new NoticeItemClickListener$AjcClosure3(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = NoticeItemClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(onSingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The click goes further only if this advice proceeds through the closure; otherwise
            // nothing happens.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so any Throwable, checked or not,
     * is thrown as-is without wrapping. The RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
