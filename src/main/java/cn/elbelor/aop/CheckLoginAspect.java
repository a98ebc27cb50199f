/*
 * Intercepts each CheckLogin-annotated method through the around advice, which either proceeds or
 * sends the user to the login route instead. One aspect instance is created during class
 * initialisation; aspectOf returns it, or throws with the kept cause if creating it failed.
 */
package cn.elbelor.aop;

import android.app.Activity;
import android.support.v4.app.Fragment;

import cn.elbelor.lib.CheckLogin;
import cn.tellazo.ali.IUserManager;
import cn.tellazo.dklibrary.dkbase.DKApplication;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Methods marked @CheckLogin run only for a logged-in user; anyone else is sent to the login
 * screen instead (for a result, when the annotation gives a request code and the method belongs
 * to an activity or fragment).
 */
@Aspect
public class CheckLoginAspect {
    private static final String POINTCUT_METHOD = "execution(@cn.elbelor.lib.CheckLogin * *(..))";
    /**
     * Binds the matched method's annotation to the checkLogin parameter so its request code can be
     * read.
     */
    private static final String POINTCUT_ANNOTATIONS = "@annotation(checkLogin)";

    @Around(POINTCUT_METHOD + " && " + POINTCUT_ANNOTATIONS)
    public Object CheckLoginProccess(ProceedingJoinPoint joinPoint, CheckLogin checkLogin) throws Throwable {
        // Checked on every call, so a user who logs in later gets through on the next call.
        if (DKApplication.isLogin()) {
            return joinPoint.proceed();
        }
        Postcard postcard = ARouter.getInstance().build(IUserManager.LOGIN);
        // -1 means no result is wanted.
        int requestCode = checkLogin == null ? -1 : checkLogin.requesrCode();
        Object target = joinPoint.getThis();
        if (requestCode != -1 && target instanceof Activity) {
            postcard.navigation((Activity) target, requestCode);
        } else if (requestCode != -1 && target instanceof Fragment && ((Fragment) target).getActivity() != null) {
            // Routed through the host activity, so the result arrives there; a detached fragment,
            // a static method (getThis is null) or any other kind of object gets the plain
            // navigation below.
            postcard.navigation(((Fragment) target).getActivity(), requestCode);
        } else {
            postcard.navigation();
        }
        // The intercepted method never runs on this path and its caller gets null.
        return null;
    }

    public static CheckLoginAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("cn.elbelor.aop.CheckLoginAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static Throwable ajc$initFailureCause;

    public static CheckLoginAspect ajc$perSingletonInstance = null;

    static {
        // A failure here is kept instead of thrown, so loading the class still succeeds and
        // hasAspect reports false.
        try {
            ajc$postClinit();
        } catch (Throwable t) {
            ajc$initFailureCause = t;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new CheckLoginAspect();
    }
}
