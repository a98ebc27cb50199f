/*
 * The listener's state is one static join-point description, built once when the class loads, and
 * an annotation cache filled on the first tap. Each tap packs the listener, the view and a new
 * join point into ManuscriptDetailActivity$1$AjcClosure1 and hands it with the onSingleClick
 * annotation to SingleClickAspectJ. The route to the private-letter screen opens only if the
 * aspect proceeds, which runs onClick_aroundBody0.
 */
package cn.tellazo.demand.ui.manuscript_detail;

import android.view.View;

import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The title's "私信" listener of ManuscriptDetailActivity, woven: a tap runs through the
 * single-click aspect, which proceeds into onClick_aroundBody0.
 */
class ManuscriptDetailActivity$1 implements View.OnClickListener {
    /**
     * Null until the first tap; after that, later taps reuse it and skip the reflective lookup.
     */
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ManuscriptDetailActivity activity;

    static {
        // Fills ajc$tjp_0 before any instance exists, so every onClick can build its join point
        // from it.
        ajc$preClinit();
    }

    ManuscriptDetailActivity$1(ManuscriptDetailActivity activity) {
        this.activity = activity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ManuscriptDetailActivity.java", ManuscriptDetailActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "cn.tellazo.demand.ui.manuscript_detail.ManuscriptDetailActivity$1", "android.view.View", "v", "",
                "void"), 109);
    }

    @Override
    @onSingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ManuscriptDetailActivity$1$AjcClosure1(
                    new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is read from this class's own onClick method, so the aspect sees the
            // same onSingleClick settings that are declared on it.
            if (annotation == null) {
                annotation = ManuscriptDetailActivity$1.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            // Any Throwable from the aspect, checked or not, leaves onClick unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    static final void onClick_aroundBody0(ManuscriptDetailActivity$1 listener, View v, JoinPoint joinPoint) {
        // Without a userId a tap does nothing; otherwise the demand id and the user id ride along
        // as the "demand_id" and "at_user_id" extras.
        if (null != listener.activity.userId) {
            ARouter.getInstance().build("/social/PersonalLetterActivity").withString("demand_id",
                    listener.activity.demandId).withString("at_user_id", listener.activity.userId)
                    .navigation();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable lets a checked Throwable be thrown from a method
        // that declares none; the RuntimeException return type exists only so callers can write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
