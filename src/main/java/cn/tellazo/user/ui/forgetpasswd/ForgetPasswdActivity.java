/*
 * Runs a three-step forgot-password flow: enter phone (offset 0), enter code (1), set new password
 * (2). Each fragment calls back through toSendSms, toCalidateCode or toInputPwd, which forward to
 * the Presenter. The Presenter's results advance the flow: setFragment swaps the fragment in the
 * container and pushes a back-stack entry, then the title "(n/3)" and the StepView are set to the
 * 1-based step. mOffset records the current step, and the countdown started by startTime only
 * reaches the code fragment while mOffset is 1.
 */
package cn.tellazo.user.ui.forgetpasswd;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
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

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/user/ForgetPasswdActivity")
public class ForgetPasswdActivity extends BaseActivity implements Contact.View, RegOrForgetPwdOrUpdateNumStepCall {

    @BindView(R.id.contatianer)
    FrameLayout contatianer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_passwd;
    }


    @BindView(R.id.step)
    StepView mStep;

    SparseArray<RegisterFragment> mSparseFragment = new SparseArray<>();
    FragmentManager fm = getSupportFragmentManager();
    /**
     * Holds the most recent code-step fragment so the countdown can push time values to it.
     */
    private RegisterFragment2 fragmt;

    @Override
    public void addTitleType() {
        setTitleType(true, 1);
    }

    /**
     * The first call adds the title; later calls replace its text. mOffset here is the 1-based
     * step shown to the user, not the fragment offset.
     */
    private void setTitleType(boolean add, int mOffset) {
        if (add) addTextTitle("\u5fd8\u8bb0\u5bc6\u7801(" + mOffset + "/3)");
        else resetTitleText("\u5fd8\u8bb0\u5bc6\u7801(" + mOffset + "/3)");
    }

    @Override
    public void initData() {
        setFragment(0, null);


        // Deferred with post so the step list is set up after the view is attached, not during
        // initData.
        mStep.post(() -> {
            mStep.setStepList(mStep.mockData());
            mStep.setStep(1);

        });


    }

    /**
     * Maps a 0-based offset to a new fragment. Offset 3 means the flow is done, so it finishes the
     * activity and returns null; any other value outside 0–2 throws.
     */
    private RegisterFragment newFragment(int mOffset,Bundle bundle) {
        RegisterFragment fragment;
        switch (mOffset) {
            case 0:
                fragment = new RegisterFragment1();
                break;
            case 1:
                fragment = RegisterFragment2.newInstance(bundle);
                fragmt = (RegisterFragment2) fragment;
                break;
            case 2:
                fragment = RegisterFragment3.newInstance(bundle);
                break;
            case 3:
                finish();
                return null;
            default:
                throw new IllegalArgumentException("can't use name to access to fragment.");
        }
        return fragment;

    }
    private int mOffset = 0;
    private void setFragment(int offset,Bundle bundle) {

        RegisterFragment fragment = newFragment(offset, bundle);
        // Null only for offset 3, where the activity is already finishing and no transaction is
        // needed.
        if (fragment==null) return;

        @SuppressLint("CommitTransaction")
        FragmentTransaction add = fm.beginTransaction();
        add.replace(R.id.contatianer, fragment);

        // One back-stack entry per shown step, so the entry count equals the number of steps
        // reached.
        add.addToBackStack(String.valueOf(offset));
        add.commit();
        // Updated only after the commit, so the countdown gate sees the new step.
        mOffset=offset;
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onBackPressed() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        // Example: with 2 entries (code step), back pops to the phone step, giving i = 1, title
        // (1/3) and mOffset 0. With 1 entry (first step) or 3 entries (password step), back
        // finishes the whole activity.
        if (backStackEntryCount > 1 && backStackEntryCount != 3) {
            super.onBackPressed();
            int i = backStackEntryCount - 1;
            setTitleType(false, i);
            mStep.setStep(i);
            // The back-stack count is 1-based while mOffset is 0-based, hence the extra minus one.
            mOffset = i - 1;
        } else {
            finish();
        }

    }

    private Presenter mPresenter;

    @Override
    public void sendSmsResult(String msg, String mobile) {
        DkToastUtil.toToast(msg);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        // Moves to the code step and passes along the mobile number.
        setFragment(1, bundle);

        setTitleType(false, 2);
        mStep.setStep(2);

    }

    @Override
    public void validateCodeResult(String msg, String mobile, String code) {
        DkToastUtil.toToast(msg);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("code", code);
        // The password step needs both the mobile and the verified code to reset the password.
        setFragment(2, bundle);

        setTitleType(false, 3);
        mStep.setStep(3);
    }

    @Override
    public void success(String msg) {
        DkToastUtil.toToast(msg);
        // Offset 3 does not add a fragment; newFragment finishes the activity instead.
        setFragment(3,null);
    }

    @Override
    public void error(Throwable e) {
        DkToastUtil.throwableToast(e);
    }

    /**
     * Flag that fragments read and write through getAgreement and setAgreement; it starts false.
     */
    boolean agreement = false;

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
        // Passes the same "pass" type string as validateCode below.
        mPresenter.sendSms("pass", mobile);

    }

    @Override
    public void toCalidateCode(String mobile, String code) {
        mPresenter.validateCode("pass", mobile, code);
    }

    @Override
    public void toInputPwd(String mobile, String code, String pass) {
        mPresenter.resetPassword(mobile, code, pass);
    }


    @Override
    public void startTime() {

        // counts down from 60 to 0, once per second, on the code step
        subscribe = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                .take(61)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(count -> {
                    // take(61) lets counts 0 through 60 through, so the values sent run from 60
                    // down to 0. Ticks are dropped while the user is on another step or no code
                    // fragment exists.
                    if (mOffset==1&&fragmt!=null) fragmt.updateTime(60L - count);
                })
                .subscribe();
    }

    /**
     * Kept so onDestroy can stop the countdown.
     */
    private Subscription subscribe;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching keeps the Presenter from calling back into a destroyed activity.
        if (mPresenter != null) mPresenter.detachView();
        // Stops the interval if it is still running, so no further ticks reach the fragment.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }

    }
}
