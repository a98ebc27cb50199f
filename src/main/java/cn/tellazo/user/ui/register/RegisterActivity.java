/*
 * Runs a three-step registration flow in one activity: mobile number, SMS code, then password.
 * Each step is a fragment swapped into the container and pushed on the back stack, and the title
 * counter and StepView are kept in line with it. The step callbacks (toSendSms, toCalidateCode,
 * toInputPwd) forward to the presenter. The presenter's results (sendSmsResult,
 * validateCodeResult, success) advance to the next step. Clicks pass through the single-click
 * aspect before the click body runs, and a 60-second countdown updates the step-two fragment.
 */
package cn.tellazo.user.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.ui.common.Contact;
import cn.tellazo.user.ui.common.Presenter;
import cn.tellazo.user.ui.common.RegOrForgetPwdOrUpdateNumStepCall;
import cn.tellazo.user.ui.common.RegisterFragment;
import cn.tellazo.user.ui.common.RegisterFragment1;
import cn.tellazo.user.ui.common.RegisterFragment2;
import cn.tellazo.user.ui.common.RegisterFragment3;
import cn.tellazo.user.widget.StepView;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/user/RegisterActivity")
public class RegisterActivity extends BaseActivity implements Contact.View, RegOrForgetPwdOrUpdateNumStepCall {

    /**
     * Cached onSingleClick annotation of onClick, found by reflection on the first click and
     * reused after that.
     */
    private static Annotation onClickAnnotation;
    /**
     * Static description of the onClick execution, built once in the static block and used to make
     * a new join point for each click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    /**
     * Invite code injected by ARouter from the "data" extra in initComponents; it defaults to an
     * empty string and is sent with the final register call.
     */
    @Autowired(name = "data")
    String invoteCode = "";
    @BindView(R.id.contatianer)
    FrameLayout contatianer;
    @BindView(R.id.step)
    StepView mStep;
    /**
     * Fragments cached by step index 0 to 2; index 3 never gets one because it finishes the
     * activity.
     */
    SparseArray<RegisterFragment> mSparseFragment = new SparseArray<>();
    FragmentManager fm = getSupportFragmentManager();
    /**
     * Agreement flag read and written through getAgreement and setAgreement of the step interface;
     * it starts as true.
     */
    boolean agreement = true;
    private Contact.Presenter mPresenter;
    /**
     * The current step-two fragment, kept so the countdown in startTime can update it; it is null
     * until step two has been shown.
     */
    private RegisterFragment2 fragmt;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RegisterActivity.java", RegisterActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.tellazo.user.ui.register.RegisterActivity",
                        "android.view.View", "v", "", "void"), 156);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void addTitleType() {
        setTitleType(true, 1);
    }

    /**
     * On the first call isFirst adds the title; later calls replace its text. x is the step shown,
     * so x = 2 gives the title ending in (2/3).
     */
    private void setTitleType(boolean isFirst, final int x) {
        if (isFirst) {
            addTextTitle("注册" + "(" + x + "/3)");
        } else {
            resetTitleText("注册" + "(" + x + "/3)");
        }
    }

    @Override
    public void initData() {
        // Shows step 0 first; the StepView list and its first step are set in a posted runnable,
        // so they run after the current UI work.
        setFragment(0, null);
        mStep.post(() -> {
            mStep.setStepList(mStep.mockData());
            mStep.setStep(1);
        });
    }

    /**
     * Shows step i (0, 1 or 2) with the given arguments. For i = 3 it instead returns RESULT_OK
     * with flag true and finishes, and any other i throws. Each shown step is pushed on the back
     * stack under its index as the name.
     */
    private void setFragment(int i, Bundle data) {

        RegisterFragment fragment = mSparseFragment.get(i);
        if (fragment == null) {
            switch (i) {
                case 0:
                    fragment = new RegisterFragment1();
                    break;
                case 1:
                    fragment = RegisterFragment2.newInstance(data);
                    fragmt = (RegisterFragment2) fragment;
                    break;
                case 2:
                    fragment = RegisterFragment3.newInstance(data);
                    break;
                case 3:
                    Intent intent = new Intent();
                    intent.putExtra("flag", true);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                default:
                    throw new IllegalArgumentException("can't use name to access to fragment.");
            }
            mSparseFragment.append(i, fragment);
        }
        // Steps 1 and 2 always get a new fragment built from this call's data, so the current
        // mobile and code reach it; the cache keeps the first instance it stored.
        switch (i) {
            case 1:
                fragment = RegisterFragment2.newInstance(data);
                fragmt = (RegisterFragment2) fragment;
                break;
            case 2:
                fragment = RegisterFragment3.newInstance(data);
                break;
            default:
                break;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.contatianer, fragment);
        // When each step is shown once, step 0 leaves one back stack entry, step 1 two and step 2
        // three, and onBackPressed reads that depth.
        transaction.addToBackStack(String.valueOf(i));
        transaction.commit();
    }

    @Override
    public void initComponents() {
        ARouter.getInstance().inject(this);
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onBackPressed() {
        // At depth 2 (step two shown) it pops to step one: the count becomes 1 and the title reads
        // (1/3). At depth 1 or 3 the activity finishes instead, so backing out of the password
        // step ends registration.
        int backStackEntryCount = fm.getBackStackEntryCount();
        if (backStackEntryCount > 1 && backStackEntryCount != 3) {
            super.onBackPressed();
            backStackEntryCount--;
            setTitleType(false, backStackEntryCount);
            mStep.setStep(backStackEntryCount);
        } else {
            finish();
        }
    }

    /**
     * Click body run by the aspect through RegisterActivity$AjcClosure1; only the back icon is
     * handled, and other views do nothing.
     */
    static final void onClick_aroundBody0(RegisterActivity activity, View view, JoinPoint point) {
        if (view.getId() == R.id.iv_onback) {
            activity.onBackPressed();
        }
    }

    // the click body runs through SingleClickAspectJ, which filters repeated clicks
    @onSingleClick
    @Override
    public void onClick(View view) {
        // Builds a join point for this click and wraps the body in the closure. It passes both,
        // with the onSingleClick annotation, to SingleClickProcess, which runs the body through
        // the closure when it proceeds.
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, point};
            ProceedingJoinPoint proceedingPoint = new RegisterActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = RegisterActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(onSingleClick.class);
                onClickAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * SMS sent: shows step two with the mobile number and moves the title and StepView to 2 along
     * with the fragment.
     */
    @Override
    public void sendSmsResult(String msg, String mobile) {
        DkToastUtil.toToast(msg);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        setFragment(1, bundle);
        setTitleType(false, 2);
        mStep.setStep(2);
    }

    /**
     * Code accepted: step three receives the mobile under "mobile" and the code under "code", and
     * the title and StepView move to 3.
     */
    @Override
    public void validateCodeResult(String msg, String mobile, String randomCode) {
        DkToastUtil.toToast(msg);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("code", randomCode);
        setFragment(2, bundle);
        setTitleType(false, 3);
        mStep.setStep(3);
    }

    @Override
    public void success(String msg) {
        DkToastUtil.toToast(msg);
        // Step 3 has no fragment; setFragment sets RESULT_OK and finishes.
        setFragment(3, null);
    }

    @Override
    public void error(Throwable e) {
        DkToastUtil.throwableToast(e);
    }

    @Override
    public boolean getAgreement() {
        return agreement;
    }

    @Override
    public void setAgreement(boolean b) {
        agreement = b;
    }

    @Override
    public void toSendSms(String mobile) {
        // Passes the fixed purpose "reg" so the presenter sends a registration SMS.
        mPresenter.sendSms("reg", mobile);
    }

    @Override
    public void toCalidateCode(String mobile, String code) {
        // Uses the same "reg" purpose as toSendSms for checking the code.
        mPresenter.validateCode("reg", mobile, code);
    }

    @Override
    public void toInputPwd(String mobile, String code, String pwd) {
        // Final step: registers with the password and the injected invite code.
        mPresenter.register(mobile, code, pwd, invoteCode);
    }

    private Subscription subscribe;

    @Override
    public void startTime() {
        // Emits 0 through 60 once a second, 61 values starting at once, so the step-two fragment
        // sees 60, 59, and so on down to 0; ticks before that fragment exists are skipped.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                .take(61)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((i) -> {
                    if (fragmt != null) {
                        fragmt.updateTime(60 - i);
                    }
                }).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and stops a running countdown so neither calls into the destroyed
        // activity.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (subscribe != null) {
            if (!subscribe.isUnsubscribed()) {
                subscribe.unsubscribe();
            }
        }
    }

    /**
     * Casts to the unchecked type parameter so any Throwable can be thrown without being declared.
     * It always throws; the return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
