/*
 * Handles a tap on a review's praise icon in three nested stages. onClick builds an AspectJ join
 * point and hands a CheckLoginClosure to SingleClickAspectJ. When that aspect proceeds,
 * checkLoginBody hands a PraiseClosure to CheckLoginAspect. When that aspect proceeds, praiseBody
 * flips the bean's praise state and count, rebinds the row and forwards the tap to the adapter's
 * listener. Both annotation objects are read by reflection from onClick on first use and then
 * cached in static fields.
 */
package cn.tellazo.store.ui.evaluate;

import android.view.View;

import cn.tellazo.dklibrary.dkui.DKClickListenerWithView;
import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.EvaluateList;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.CheckLogin;
import cn.elbelor.lib.onSingleClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PraiseClickListener implements View.OnClickListener {
    private static Annotation checkLoginAnnotation;
    private static Annotation singleClickAnnotation;
    /**
     * Describes the onClick method for every join point; it is built once in the static
     * initializer, before any instance exists.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final EvaluateAdapter adapter;
    final EvaluateList.EvaluateListBean bean;
    final int position;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("EvaluateAdapter.java", PraiseClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.tellazo.store.ui.evaluate.PraiseClickListener",
                        "android.view.View", "v", "", "void"), 65);
    }

    /**
     * Keeps the bean and the position that were captured when the row was bound.
     */
    PraiseClickListener(EvaluateAdapter adapter, EvaluateList.EvaluateListBean bean,int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position=position;
    }

    // 切换点赞状态与数量，刷新条目并通知外部监听
    static final void praiseBody(PraiseClickListener listener, View v, JoinPoint joinPoint) {
        String is_praise = listener.bean.getIs_praise();
        int count = listener.bean.getPraise_count();
        // Example: a count of 5 with is_praise "no" becomes 6 and "yes". Any other value, null
        // included, counts as praised, so 5 becomes 4 and the state becomes "no".
        if ("no".equals(is_praise)) {
            listener.bean.setPraise_count(++count);
        } else {
            listener.bean.setPraise_count(--count);
        }
        listener.bean.setIs_praise("no".equals(is_praise) ? "yes" : "no");
        // Rebinding the row redraws the icon and count from the changed bean.
        listener.adapter.notifyItemChanged(listener.position);

        ((DKClickListenerWithView<EvaluateList.EvaluateListBean>) listener.adapter.mOnItemClickListener).clickDetailwithView(v, listener.bean, listener.position);
    }

    // 先校验登录，再执行点赞
    static final void checkLoginBody(PraiseClickListener listener, View v, JoinPoint joinPoint) {
        try {
            CheckLoginAspect checkLoginAspect = CheckLoginAspect.aspectOf();
            Object[] args = {listener, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PraiseClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = checkLoginAnnotation;
            // Looked up lazily on the first call; onClick is the method that carries the
            // CheckLogin annotation.
            if (annotation == null) {
                annotation = PraiseClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(CheckLogin.class);
                checkLoginAnnotation = annotation;
            }
            checkLoginAspect.CheckLoginProccess(proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable e) {
            // Rethrows the throwable unchanged, checked exceptions included.
            throw rethrow(e);
        }
    }

    // 先经单击过滤，再校验登录，最后执行点赞
    @Override
    @CheckLogin
    @onSingleClick
    public void onClick(View v) {
        try {
            // The listener is both this and the target, and the tapped view is the single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspectJ singleClickAspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CheckLoginClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = PraiseClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(onSingleClick.class);
                singleClickAnnotation = annotation;
            }
            singleClickAspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave methods that declare none,
     * and the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
