/*
 * Hosts two tabs that switch between two MyDemandFragment instances, created with arguments 0 and
 * 1, inside one FrameLayout, plus a back button that finishes the activity. Each click handler
 * does not run its body directly. It builds an AspectJ join point and wraps the body in a closure.
 * It then passes both to SingleClickAspectJ, together with the handler's cached onSingleClick
 * annotation, so the aspect controls whether the body proceeds. The tab bodies call
 * setTopTextShow, which restyles both tab labels and shows one fragment while hiding the other.
 * The fragment references are restored by tag in initComponents before initData selects the first
 * tab.
 */
package cn.tellazo.demand.ui.my_demand;

import android.support.annotation.IntRange;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/demand/MyDemandActivity")
public class MyDemandActivity extends BaseActivity {
    // cached @onSingleClick annotations of the click handlers
    private static Annotation backClickAnnotation;
    private static Annotation publishClickAnnotation;
    private static Annotation contributionsClickAnnotation;
    /**
     * Static parts describe each handler's method signature for AspectJ; they are built once in
     * the static initializer and shared by every join point made for that handler.
     */
    private static JoinPoint.StaticPart backClickPart = null;
    private static JoinPoint.StaticPart publishClickPart = null;
    private static JoinPoint.StaticPart contributionsClickPart = null;
    @BindView(R2.id.tv_my_publish)
    TextView mTvMyPublish;
    @BindView(R2.id.tv_my_contributions)
    TextView mTvMyContributions;
    @BindView(R2.id.fl)
    FrameLayout mFl;
    FragmentManager fragmentManager;
    /**
     * Null until the tab is first selected or the fragment is recovered by tag after the activity
     * is recreated.
     */
    Fragment myPublishFragment;
    Fragment myContributionsFragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyDemandActivity.java", MyDemandActivity.class);
        backClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvBackClicked", "cn.tellazo.demand.ui.my_demand.MyDemandActivity",
                        "android.view.View", "view", "", "void"), 68);
        publishClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvMyPublishClicked", "cn.tellazo.demand.ui.my_demand.MyDemandActivity",
                        "android.view.View", "view", "", "void"), 75);
        contributionsClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvMyContributionsClicked",
                        "cn.tellazo.demand.ui.my_demand.MyDemandActivity", "android.view.View", "view", "", "void"), 83);
    }

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_my_demand;
    }

    @Override
    public void initComponents() {
        fragmentManager = getSupportFragmentManager();
        // Looking fragments up by tag lets a recreated activity reuse fragments the system
        // restored, instead of adding duplicates; the tags must match those passed to
        // transaction.add in setTopTextShow.
        myPublishFragment = fragmentManager.findFragmentByTag("my_publish");
        myContributionsFragment = fragmentManager.findFragmentByTag("my_contributions");
    }

    @Override
    public void initData() {
        // Simulating a click goes through the aspect-wrapped publish handler and so selects tab 0;
        // it relies on fragmentManager already being set by initComponents.
        mTvMyPublish.performClick();
    }

    @Override
    public void addTitleType() {

    }

    /**
     * Handler body run by the closure once the aspect proceeds; the join point parameter is unused
     * here.
     */
    static final void onBackClickedBody(MyDemandActivity activity, View view, JoinPoint joinPoint) {
        activity.finish();
    }

    @onSingleClick
    @OnClick(R2.id.iv_back)
    public void onMIvBackClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(backClickPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // the original body runs through the single-click aspect
            ProceedingJoinPoint proceeding = new MyDemandActivity$AjcClosure1(new Object[]{this, view, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = backClickAnnotation;
            if (annotation == null) {
                annotation = MyDemandActivity.class.getDeclaredMethod("onMIvBackClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                backClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceeding, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Selects tab 0, the publish fragment.
     */
    static final void onPublishClickedBody(MyDemandActivity activity, View view, JoinPoint joinPoint) {
        activity.setTopTextShow(0);
    }

    @onSingleClick
    @OnClick(R2.id.tv_my_publish)
    public void onMTvMyPublishClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(publishClickPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceeding = new MyDemandActivity$AjcClosure3(new Object[]{this, view, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = publishClickAnnotation;
            if (annotation == null) {
                annotation = MyDemandActivity.class.getDeclaredMethod("onMTvMyPublishClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                publishClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceeding, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Selects tab 1, the contributions fragment.
     */
    static final void onContributionsClickedBody(MyDemandActivity activity, View view, JoinPoint joinPoint) {
        activity.setTopTextShow(1);
    }

    @onSingleClick
    @OnClick(R2.id.tv_my_contributions)
    public void onMTvMyContributionsClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(contributionsClickPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            ProceedingJoinPoint proceeding = new MyDemandActivity$AjcClosure5(new Object[]{this, view, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = contributionsClickAnnotation;
            if (annotation == null) {
                annotation = MyDemandActivity.class.getDeclaredMethod("onMTvMyContributionsClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                contributionsClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceeding, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Example: the first call with tab 0 creates getInstance(0) and adds it under "my_publish",
     * and hides nothing. A later call with 1 adds getInstance(1) under "my_contributions" and
     * hides the publish fragment. Calling with 0 again shows publish and hides contributions, so
     * each fragment is added at most once per instance.
     */
    private void setTopTextShow(@IntRange(from = 0, to = 1) int tab) {
        mTvMyPublish.setTextColor(getResources().getColor(tab == 0 ? R.color.white : R.color.black33));
        mTvMyContributions.setTextColor(getResources().getColor(tab == 1 ? R.color.white : R.color.black33));

        // A resource id of 0 removes the background from the unselected tab.
        mTvMyPublish.setBackgroundResource(tab == 0 ? R.drawable.order_tag_left : 0);
        mTvMyContributions.setBackgroundResource(tab == 1 ? R.drawable.order_tag_right : 0);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        boolean is = tab == 0;
        if (is) {
            if (myPublishFragment == null) {
                myPublishFragment = MyDemandFragment.getInstance(0);
                transaction.add(R.id.fl, myPublishFragment, "my_publish");
            } else {
                transaction.show(myPublishFragment);
            }
            if (myContributionsFragment != null) {
                transaction.hide(myContributionsFragment);
            }
        } else {
            if (myContributionsFragment == null) {
                myContributionsFragment = MyDemandFragment.getInstance(1);
                transaction.add(R.id.fl, myContributionsFragment, "my_contributions");
            } else {
                transaction.show(myContributionsFragment);
            }
            if (myPublishFragment != null) {
                transaction.hide(myPublishFragment);
            }
        }
        // Unlike commit, this does not throw if the activity state is already saved, but the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return type lets callers write throw sneakyThrow(...), so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
