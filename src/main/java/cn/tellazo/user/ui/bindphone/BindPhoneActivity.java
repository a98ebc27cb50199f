/*
 * Runs a three-step phone-binding flow: enter the number, enter the SMS code, then set a password,
 * with each step a fragment swapped into the container. Fragments call toSendSms, toCalidateCode
 * and toInputPwd, which forward to the presenter with the purpose "bind". The presenter answers
 * through sendSmsResult, validateCodeResult and success, each of which moves to the next step and
 * updates the "(n/3)" title and the step indicator. mOffset holds the index of the step on screen,
 * so the countdown from startTime only updates the code fragment while it is shown. onDestroy
 * detaches the presenter and stops the countdown.
 */
package cn.tellazo.user.ui.bindphone;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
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

@Route(path = "/user/BindPhoneActivity")
public class BindPhoneActivity extends BaseActivity implements Contact.View, RegOrForgetPwdOrUpdateNumStepCall {


    /**
     * Shared by setFragment, which pushes steps, and onBackPressed, which reads the back-stack
     * depth.
     */
    FragmentManager fm = getSupportFragmentManager();
    @BindView(R2.id.contatianer)
    FrameLayout contatianer;
    @BindView(R2.id.step)
    StepView mStep;
    boolean agreement = false;
    private Contact.Presenter mPresenter;
    private int mOffset = 0;
    private Subscription subscribe;
    private RegisterFragment2 fragmt;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void addTitleType() {
        setTitleType(true, 1);
    }

    /**
     * The first call adds the title view; later calls only replace its text.
     */
    private void setTitleType(boolean isAdd, int step) {
        if (isAdd) {
            addTextTitle("绑定手机" + "(" + step + "/3)");
        } else {
            resetTitleText("绑定手机" + "(" + step + "/3)");
        }
    }

    @Override
    public void initData() {
        setFragment(0, null);
        // Posted to the indicator's queue instead of running inline, so the list and first step
        // are set once the view handles the message.
        mStep.post(() -> {
            mStep.setStepList(mStep.mockData());
            mStep.setStep(1);
        });
    }

    /**
     * Index 0 to 2 selects a step fragment, with the bundle carrying the mobile number and, for
     * step 2, the code; index 3 finishes the activity without a transaction, and any other index
     * throws.
     */
    private void setFragment(int i, Bundle bundle) {
        RegisterFragment fragment = null;
        switch (i) {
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
                return;
            default:
                throw new IllegalArgumentException("can't use name to access to fragment.");

        }
        switch (i) {
            case 1:
                fragment = RegisterFragment2.newInstance(bundle);
                fragmt = (RegisterFragment2) fragment;
                break;
            case 2:
                fragment = RegisterFragment3.newInstance(bundle);
                break;
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.contatianer, fragment);
        // Each step pushes one entry named by its index, so the back-stack depth equals the step
        // number: on the code step the depth is 2.
        ft.addToBackStack(String.valueOf(i));
        ft.commit();
        mOffset = i;
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onBackPressed() {
        int backStackEntryCount = fm.getBackStackEntryCount();
        // From depth 2 a pop returns to the number step: the title shows (1/3) and mOffset becomes
        // 0, the index now on screen. At depth 1, the first step, or depth 3, the password step,
        // the activity finishes instead of going back.
        if (backStackEntryCount > 1 && backStackEntryCount != 3) {
            super.onBackPressed();
            setTitleType(false, backStackEntryCount - 1);
            mStep.setStep(backStackEntryCount - 1);
            mOffset = backStackEntryCount - 2;
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_onback) {
            onBackPressed();

        }
    }

    @Override
    public void sendSmsResult(String mobile, String mobileNum) {
        // The first argument is the message shown to the user; the second is the number handed on
        // to the code step.
        DkToastUtil.toToast(mobile);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobileNum);
        setFragment(1, bundle);
        setTitleType(false, 2);
        mStep.setStep(2);
    }

    @Override
    public void validateCodeResult(String success, String mobileNum, String smsCode) {
        DkToastUtil.toToast(success);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobileNum);
        bundle.putString("code", smsCode);
        setFragment(2, bundle);
        setTitleType(false, 3);
        mStep.setStep(3);
    }

    @Override
    public void success(String mobile) {
        DkToastUtil.toToast(mobile);
        setFragment(3, null);
    }

    @Override
    public void error(Throwable t) {
        DkToastUtil.throwableToast(t);
    }

    @Override
    public boolean getAgreement() {
        return agreement;
    }

    @Override
    public void setAgreement(boolean agreement1) {
        agreement = agreement1;
    }

    @Override
    public void toSendSms(String mobile) {
        mPresenter.sendSms("bind", mobile);
    }

    @Override
    public void toCalidateCode(String mobile, String smsCode) {
        mPresenter.validateCode("bind", mobile, smsCode);
    }

    @Override
    public void toInputPwd(String mobile, String smsCode, String pwd) {
        mPresenter.bind(mobile, smsCode, pwd);
    }

    @Override
    public void startTime() {
        // Emits 0 to 60, one value per second, on the computation scheduler and delivers them on
        // the main thread. 60 - aLong counts the code fragment down from 60 to 0, and it is
        // updated only while mOffset is 1.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                .take(61)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (mOffset == 1 && fragmt != null) {
                        fragmt.updateTime(60 - aLong);
                    }
                }).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Stops the countdown so that no tick reaches a fragment after the activity is destroyed.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }


}
