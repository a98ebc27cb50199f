/*
 * Shows the upload-complete screen, with a finish button and a continue button whose outcome
 * depends on the can_continue extra. Routing extras fill the four autowired fields, view binding
 * fills the text views, and initData relabels the continue button when can_continue is not 1. Each
 * click handler builds a join point and a closure. It hands them to SingleClickAspectJ together
 * with the method's onSingleClick annotation, and the closure runs the matching static ...Around
 * body. Finish closes MyProjectActivity and this screen. Continue either opens manuscript editing
 * or opens the project list.
 */
package cn.tellazo.demand.ui.upload_complete;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.ui.my_project.MyProjectActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *  上传完成
 */

@Route(path = "/demand/UploadCompleteActivity")
public class UploadCompleteActivity extends BaseActivity{

    /**
     * Cached onSingleClick annotations for the two click handlers; each is looked up by reflection
     * on the first click and reused afterwards.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * Static join-point descriptions for the two handlers, filled by ajc$preClinit from the static
     * initializer before any click can happen.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.tv_finish)
    TextView mTvFinish;

    @BindView(R2.id.tv_continue)
    TextView mTvContinue;

    /**
     * Filled from Intent extras by the Autowired injector; it stays null when the launching route
     * omits the string extra.
     */
    @Autowired(name = "scheme_id")
    String schemeId;

    @Autowired(name = "scheme_pic")
    String schemePic;

    @Autowired(name = "demand_id")
    String demandId;
    /**
     * A value of 1 selects the manuscript-editing path; any other value, including the default 0,
     * selects the project-list path.
     */
    @Autowired(name = "can_continue")
    int canContinue;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join points used by the single-click aspect.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("UploadCompleteActivity.java", UploadCompleteActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvFinishClicked",
                "cn.tellazo.demand.ui.upload_complete.UploadCompleteActivity", "android.view.View", "view", "", "void"),
                69);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvContinueClicked",
                "cn.tellazo.demand.ui.upload_complete.UploadCompleteActivity", "android.view.View", "view", "", "void"),
                76);
    }

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_upload_complete;
    }

    @Override
    public void initComponents() {

    }

    @Override
    public void addTitleType() {
        addTextTitle("上传完成");
    }

    @Override
    public void initData() {
        // Any value other than 1 relabels the continue button to view uploaded manuscripts, which
        // matches the project-list branch of onContinueClickedAround.
        if (canContinue != 1) { 
            mTvContinue.setText("查看已上传稿件");
        }
    }

    /**
     * Body of the finish click: closes MyProjectActivity through the app-wide ActivityManager,
     * then closes this screen.
     */
    static final void onFinishClickedAround(UploadCompleteActivity activity, View view, JoinPoint joinPoint) {
        ActivityManager.getAppManager().finishActivity(MyProjectActivity.class);
        activity.finish();
    }

    @onSingleClick
    @OnClick(R2.id.tv_finish)
    public void onMTvFinishClicked(View view) {
        try {
            // Binds the static join point to this instance and to the clicked view, for the aspect
            // to use.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The args array holds this, the view and the join point in the order that
            // UploadCompleteActivity$AjcClosure1.run unpacks them.
            ProceedingJoinPoint proceedingJoinPoint = new UploadCompleteActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The reflective lookup happens only while the cache is empty; later clicks reuse the
            // stored annotation.
            if (annotation == null) {
                annotation = UploadCompleteActivity.class.getDeclaredMethod("onMTvFinishClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onContinueClickedAround(UploadCompleteActivity activity, View view, JoinPoint joinPoint) {
        // When can_continue is 1, the editing screen receives the demand id, the picture and the
        // scheme id, and only this screen closes. Otherwise the project list opens with is_self
        // false, and MyProjectActivity is closed as well.
        if (activity.canContinue == 1) {
            ARouter.getInstance()
                    .build("/demand/ManuscriptEditingActivity")
                    .withString("demand_id", activity.demandId)
                    .withString("scheme_pic", activity.schemePic)
                    .withString("scheme_id", activity.schemeId)
                    .navigation();
            activity.finish();
        } else {
            ARouter.getInstance().build("/demand/ProjectListActivity")
                    .withString("demand_id", activity.demandId)
                    .withBoolean("is_self", false)
                    .navigation();
            ActivityManager.getAppManager().finishActivity(MyProjectActivity.class);
            activity.finish();

        }
    }

    @onSingleClick
    @OnClick(R2.id.tv_continue)
    public void onMTvContinueClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The args array must keep the order this, view, join point, because
            // UploadCompleteActivity$AjcClosure3.run reads state[0..2] that way.
            ProceedingJoinPoint proceedingJoinPoint = new UploadCompleteActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = UploadCompleteActivity.class.getDeclaredMethod("onMTvContinueClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it: the cast to T is unchecked and erased, so
     * checked exceptions escape without being declared. The RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
