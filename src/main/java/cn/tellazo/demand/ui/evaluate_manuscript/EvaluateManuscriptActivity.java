/*
 * Lets the user comment on or praise a scheme named by the routed scheme_id. initComponents
 * creates and attaches the presenter, and initData keeps a live character count under the text
 * box. Each praise or submit tap builds a ProceedingJoinPoint whose closure runs doPraise or
 * doSubmit, then hands it to SingleClickAspectJ. Presenter results return through the
 * Contract.View callbacks: a successful comment closes the screen, and a successful praise shows
 * the pressed icon and removes the tap listener. onDestroy detaches the presenter, which also
 * unsubscribes its subscription.
 */
package cn.tellazo.demand.ui.evaluate_manuscript;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/demand/EvaluateManuscriptActivity")
public class EvaluateManuscriptActivity extends BaseActivity implements Contract.View {
    // Cached @onSingleClick annotations and join point data for the click handlers
    private static Annotation praiseClickAnnotation;
    private static Annotation submitClickAnnotation;
    private static JoinPoint.StaticPart praiseClickPart;
    private static JoinPoint.StaticPart submitClickPart;

    /**
     * Set in initComponents; the click bodies dereference it without a check, so they rely on that
     * having run first.
     */
    private Contract.Presenter mPresenter;

    @BindView(R2.id.tv_count_limit)
    TextView mTvCountLimit;
    @BindView(R2.id.tv_praise)
    TextView mTvPraise;
    @BindView(R2.id.iv_praise)
    ImageView mIvPraise;
    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R2.id.et_content)
    EditText mEtContent;
    /**
     * Filled by the injector's inject method from the "scheme_id" intent extra.
     */
    @Autowired(name = "scheme_id")
    String schemeId;

    /**
     * Only the maximum shown in the counter; Presenter enforces its own 200 limit, so changing
     * this alone does not change what is accepted.
     */
    private int limit = 200;

    static {
        // Runs once at class load, so the static parts exist before any click handler passes them
        // to Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each static part describes one click handler's execution by its name, declaring class,
        // single View parameter and void return.
        Factory factory = new Factory("EvaluateManuscriptActivity.java", EvaluateManuscriptActivity.class);
        praiseClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvPraiseClicked",
                "cn.tellazo.demand.ui.evaluate_manuscript.EvaluateManuscriptActivity", "android.view.View", "view", "",
                "void"), 97);
        submitClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvSubmitClicked",
                "cn.tellazo.demand.ui.evaluate_manuscript.EvaluateManuscriptActivity", "android.view.View", "view", "",
                "void"), 103);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_manuscript;
    }

    @Override
    public void addTitleType() {
        addTextTitle("评价方案");
    }

    @Override
    public void initComponents() {
        mPresenter = new cn.tellazo.demand.ui.evaluate_manuscript.Presenter();
        // Attaching makes this activity the target of the presenter's result callbacks and error
        // reports.
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // Recounting after every edit keeps the label in step with typing, pasting and deleting.
        mEtContent.addTextChangedListener(new DKTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setEtCount();
            }
        });
        // The watcher fires only on later changes, so one direct call sets the initial label, such
        // as "0/200" for an empty box.
        setEtCount();
    }

    private void setEtCount() {
        // Counts UTF-16 chars of the current text, so 12 typed characters show as "12/200".
        String len = mEtContent.getText().toString().length() + "";
        mTvCountLimit.setText(len + "/" + limit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is null if initComponents never ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Praise click body, reached through AjcClosure1.run; sends the routed schemeId to the
     * presenter.
     */
    static final void doPraise(EvaluateManuscriptActivity activity, View view, JoinPoint joinPoint) {
        activity.mPresenter.praiseScheme(activity.schemeId);
    }

    // Routed through SingleClickAspectJ so repeated taps are dropped
    @onSingleClick
    @OnClick(R2.id.iv_praise)
    public void onMIvPraiseClicked(View view) {
        try {
            // The join point carries this activity as both this and target, with the clicked view
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(praiseClickPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The closure keeps activity, view and join point in its state, so proceeding later
            // calls doPraise with exactly these.
            ProceedingJoinPoint proceedingJoinPoint =
                    new EvaluateManuscriptActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            // The onSingleClick annotation is found by reflection on the first tap and cached in
            // the static field for later taps.
            Annotation annotation = praiseClickAnnotation;
            if (annotation == null) {
                annotation = EvaluateManuscriptActivity.class.getDeclaredMethod("onMIvPraiseClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                praiseClickAnnotation = annotation;
            }
            // SingleClickProcess receives the proceeding join point and the annotation; whether
            // doPraise runs is left to it.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones from reflection or the aspect included, passes through
            // unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Sends the text without checking it; Presenter.commentScheme rejects empty or over-200-char
     * text before any request is made.
     */
    static final void doSubmit(EvaluateManuscriptActivity activity, View view, JoinPoint joinPoint) {
        activity.mPresenter.commentScheme(activity.schemeId, activity.mEtContent.getText().toString());
    }

    // Routed through SingleClickAspectJ so repeated taps are dropped
    @onSingleClick
    @OnClick(R2.id.tv_submit)
    public void onMTvSubmitClicked(View view) {
        try {
            // Same path as the praise handler, using the submit static part, AjcClosure3 and the
            // cached submit annotation.
            JoinPoint joinPoint = Factory.makeJP(submitClickPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new EvaluateManuscriptActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = submitClickAnnotation;
            if (annotation == null) {
                annotation = EvaluateManuscriptActivity.class.getDeclaredMethod("onMTvSubmitClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                submitClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCommentSchemeResult(BaseResponseBody responseBody) {
        // Closes the screen once the comment request has succeeded.
        onBackPressed();
    }

    @Override
    public void onPraiseSchemeResult(BaseResponseBody responseBody) {
        // Removing the listener drops later praise taps after a successful praise.
        mIvPraise.setOnClickListener(null);
        mIvPraise.setImageResource(R.mipmap.demand_ic_praise_press_circle);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the throwable escapes as is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
