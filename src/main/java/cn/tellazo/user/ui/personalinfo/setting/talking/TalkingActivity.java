/*
 * Runs a chat screen whose message list loads a placeholder conversation through pull-to-refresh,
 * and sends its back and send clicks through a single-click aspect. initData wires a linear list,
 * an adapter and a refresh listener, then turns refreshing on after a delay. Each click handler
 * builds a join point and wraps the real body in a closure. It hands both, with the method's
 * onSingleClick annotation, to SingleClickAspectJ, which decides whether the body runs. The join
 * point descriptors are built once in the static initializer and shared by all instances.
 */
package cn.tellazo.user.ui.personalinfo.setting.talking;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/user/TalkingActivity")
public class TalkingActivity extends BaseActivity {
    // AspectJ-woven state for the single-click aspect
    private static Annotation ajc$anno$0;
    /**
     * ajc$anno$0 and ajc$anno$1 cache the onSingleClick annotations of the back and send handlers.
     * Each is read by reflection on that handler's first click.
     */
    private static Annotation ajc$anno$1;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(R2.id.swipe_target)
    RecyclerView mSwipeTarget;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    @BindView(R2.id.et_content)
    EditText mEtContent;
    @BindView(R2.id.tv_send)
    TextView mTvSend;
    /**
     * Created in initData and reused by the refresh callback, which appends messages to it.
     */
    private TalkingAdapter talkingAdapter;

    static {
        // Must run before any click, because both handlers pass ajc$tjp_0 or ajc$tjp_1 to
        // Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TalkingActivity.java", TalkingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvOnbackClicked",
                "cn.tellazo.user.ui.personalinfo.setting.talking.TalkingActivity", "android.view.View", "view", "",
                "void"), 75);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvSendClicked",
                "cn.tellazo.user.ui.personalinfo.setting.talking.TalkingActivity", "android.view.View", "view", "",
                "void"), 81);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    public void initComponents() {

    }

    @Override
    public void initData() {
        mSwipeTarget.setLayoutManager(new LinearLayoutManager(this));
        talkingAdapter = new TalkingAdapter();
        mSwipeTarget.setAdapter(talkingAdapter);
        baseSwipeToLoadLayout = mSwipeToloadLayout;
        // Each refresh waits 250 ms, stops the indicator and appends the nine mock messages. It
        // keeps refresh enabled only when a random integer from 0 to 99 is even. For example,
        // Math.random() of 0.37 gives 37, which is odd, so further pulling is disabled.
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            mSwipeToloadLayout.postDelayed(() -> {
                mSwipeToloadLayout.setRefreshing(false);
                mSwipeToloadLayout.setRefreshEnabled((int)(Math.random()*100) % 2 == 0);
                talkingAdapter.loadMore(TalkingAdapter.mockDatas());
            }, 250);
        });
        // Turns the refresh state on after Constant.DEFAULT_DELAY_TIME, without the user pulling.
        mSwipeToloadLayout.postDelayed(() -> mSwipeToloadLayout.setRefreshing(true), Constant.DEFAULT_DELAY_TIME);
    }

    /**
     * The back handler's real body, run by the aspect through AjcClosure1. It passes the clicked
     * view to onClick.
     */
    static final void onMIvOnbackClicked_aroundBody0(TalkingActivity activity, View view, JoinPoint joinPoint) {
        activity.onClick(view);
    }

    @onSingleClick
    @OnClick(R2.id.iv_onback)
    public void onMIvOnbackClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new TalkingActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            // On the first click, getDeclaredMethod reads onSingleClick from the handler and
            // stores it in ajc$anno$0. Later clicks reuse the cached value.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = TalkingActivity.class.getDeclaredMethod("onMIvOnbackClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // Around advice runs the closure's body only if the aspect proceeds the join point, so
            // a click the aspect rejects does nothing.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable from reflection or the aspect escape unchanged, without
            // wrapping and without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * An empty input shows an error through error and returns. Otherwise only
     * DkToastUtil.toBuildToast is called, and the text is not read further. Text made only of
     * spaces counts as non-empty, because isEmpty does not trim.
     */
    static final void onMTvSendClicked_aroundBody2(TalkingActivity activity, View view, JoinPoint joinPoint) {
        if(activity.mEtContent.getText().toString().isEmpty()){
            activity.error("内容不能为空.");
            return;
        }

        DkToastUtil.toBuildToast();
    }

    /**
     * The value 2000 reaches the aspect through the annotation, while the back handler uses the
     * annotation's default.
     */
    @onSingleClick(2000)
    @OnClick(R2.id.tv_send)
    public void onMTvSendClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new TalkingActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = TalkingActivity.class.getDeclaredMethod("onMTvSendClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void addTitleType() {

    }

    /**
     * The unchecked cast to a type variable hides the Throwable's checked status from type
     * checking, and the original object is thrown as it is. The RuntimeException return type lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
