/*
 * Shows a screen with a fixed title and two buttons after a publish; initData and initComponents
 * do no work. Each button's handler passes through the single-click aspect with its own cached
 * join-point description and annotation. The aspect reaches the matching _aroundBody method
 * through closure classes 1 and 3. The finish button closes the activity, and the check-demand
 * button shows a toast.
 */
package cn.tellazo.demand.ui.publish_complete;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/demand/PublishCompleteActivity")
public class PublishCompleteActivity extends BaseActivity {
    /**
     * Annotation caches: slot 0 for the finish handler and slot 1 for the check-demand handler,
     * each filled on its first click.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * Static parts in the same order as the caches, set by the static block before any click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PublishCompleteActivity.java", PublishCompleteActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvFinishClicked",
                        "cn.tellazo.demand.ui.publish_complete.PublishCompleteActivity", "android.view.View", "view", "",
                        "void"), 48);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvCheckDemandClicked",
                        "cn.tellazo.demand.ui.publish_complete.PublishCompleteActivity", "android.view.View", "view", "",
                        "void"), 54);
    }

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_publish_complete;
    }

    @Override
    public void addTitleType() {
        addTextTitle("发布成功");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponents() {
    }

    static final void onMTvFinishClicked_aroundBody0(PublishCompleteActivity activity, View view, JoinPoint joinPoint) {
        // Ends this activity, returning to whatever is below it in the back stack.
        activity.finish();
    }

    // The click is routed through the single-click aspect before the body runs.
    @onSingleClick(2000)
    @OnClick(R2.id.tv_finish)
    public void onMTvFinishClicked(View view) {
        // The 2000 on this handler's annotation reaches the aspect with the cached annotation. The
        // check-demand handler's annotation carries no value.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new PublishCompleteActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = PublishCompleteActivity.class.getDeclaredMethod("onMTvFinishClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The aspect decides whether finish runs; proceeding invokes closure 1.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void onMTvCheckDemandClicked_aroundBody2(PublishCompleteActivity activity, View view,
            JoinPoint joinPoint) {
        // Shows a toast from the shared utility and opens nothing.
        DkToastUtil.toBuildToast();
    }

    // The click is routed through the single-click aspect before the body runs.
    @onSingleClick
    @OnClick(R2.id.tv_check_demand)
    public void onMTvCheckDemandClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new PublishCompleteActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            // Uses ajc$anno$1 rather than slot 0, so the two handlers' annotations and their
            // values stay separate.
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = PublishCompleteActivity.class.getDeclaredMethod("onMTvCheckDemandClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            // Proceeding invokes closure 3, which calls onMTvCheckDemandClicked_aroundBody2.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Throws the caught throwable unchanged, checked or not. The unchecked cast is what lets both
     * handlers omit a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
