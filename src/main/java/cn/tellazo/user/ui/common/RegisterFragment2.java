/*
 * Second step of the flow: it shows which number the code went to, starts the resend countdown and
 * passes the typed code to the host for checking. The number comes from the "mobile" argument and
 * is held in a static field. newInstance, init and onResume all set that field, and both click
 * actions read it. updateTime is the UpdateTimeCall callback that switches the resend text between
 * a countdown and an active state.
 */
package cn.tellazo.user.ui.common;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;

public class RegisterFragment2 extends RegisterFragment implements UpdateTimeCall{
    private static String mMobile;
    @BindView(R2.id.tv_phone_number_hint)
    TextView mTvPhoneNumberHint;
    @BindView(R2.id.tv_verification_code)
    TextView mTvVerificationCode;
    @BindView(R2.id.et_input_code)
    EditText mEtInputPhone;
    @BindView(R2.id.tv_next_step)
    TextView mBtNextStep;
    private RegOrForgetPwdOrUpdateNumStepCall mDelegate;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_2;
    }


    /**
     * With a null bundle, neither the arguments nor mMobile are set here.
     */
    public static RegisterFragment newInstance(Bundle bundle) {
        RegisterFragment fragment = new RegisterFragment2();
        if (bundle != null) {
            mMobile = bundle.getString("mobile");
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mMobile = arguments.getString("mobile");
            mTvPhoneNumberHint.setText(getActivity().getString(R.string.phone_number_hint, mMobile));

        }
    }

    @Override
    protected void init() {
        super.init();
        if (!(getActivity() instanceof RegOrForgetPwdOrUpdateNumStepCall)) {
            throw new IllegalArgumentException("Activity must implements StepOne");
        }
        mDelegate = (RegOrForgetPwdOrUpdateNumStepCall) getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mMobile = arguments.getString("mobile");
            mTvPhoneNumberHint.setText(getActivity().getString(R.string.phone_number_hint, mMobile));
        }
        // updateTime(60L) puts the resend text into its disabled countdown look at once.
        mDelegate.startTime();
        updateTime(60L);

        mEtInputPhone.addTextChangedListener(new DKTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                resetNextTextView(s.toString());
            }
        });
        resetNextTextView("");
    }


    /**
     * Uses the same 4-character rule as the first step: "123" keeps next disabled, while "1234"
     * enables it.
     */
    private void resetNextTextView(String s) {
        mBtNextStep.setBackgroundResource(s.length() < 4 ? R.drawable.rectangle_grey_grey_4cor :
                R.drawable.rectangle_blue_bule_4cor);
        mBtNextStep.setClickable(s.length() >= 4);
    }

    @OnClick({R2.id.tv_next_step, R2.id.tv_verification_code})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_next_step) {
            // The code is passed exactly as typed, without trimming.
            mDelegate.toCalidateCode(mMobile, mEtInputPhone.getText().toString());

        } else if (view.getId() == R.id.tv_verification_code) {
            // Resend uses the stored number. The text is clickable only once updateTime gets 0 or
            // less.
            mDelegate.toSendSms(mMobile);
        }

    }

    @Override
    public void updateTime(Long time) {
        // Returns once unbind has cleared the bound views, so the call then does nothing.
        if (mTvVerificationCode == null) {
            return;
        }
        // Any positive value shows grey, unclickable countdown text built from
        // R.string.start_time. Zero or less restores the blue clickable state. For example, 42
        // shows the countdown with 42, and 0 re-enables resend.
        if (time > 0) {
            mTvVerificationCode.setTextColor(getActivity().getResources().getColor(R.color.light_grey));
            mTvVerificationCode.setBackgroundResource(R.drawable.rectangle_lightgrey_white_4cor);
            mTvVerificationCode.setText(getActivity().getString(R.string.start_time, String.valueOf(time)));
            mTvVerificationCode.setClickable(false);
        } else {
            mTvVerificationCode.setTextColor(getActivity().getResources().getColor(R.color.white));
            mTvVerificationCode.setBackgroundResource(R.drawable.rectangle_blue_bule_4cor);
            mTvVerificationCode.setText("获取验证码");
            mTvVerificationCode.setClickable(true);
        }
    }

}
