/*
 * Third step of the flow: it takes a password and passes it to the host's toInputPwd, along with
 * the mobile and code from the arguments. An eye icon toggles whether the password is shown, and
 * eyeOpen tracks that state. Unlike the earlier steps, the next button has no length gate here.
 */
package cn.tellazo.user.ui.common;

import android.os.Bundle;
import android.text.InputType;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.user.R;
import cn.tellazo.user.R2;

public class RegisterFragment3 extends RegisterFragment {

    @BindView(R2.id.et_input_pwd)
    EditText mEtInputPwd;
    @BindView(R2.id.iv_isshow_pwd)
    ImageView mIvIsshowPwd;
    @BindView(R2.id.tv_next_step)
    TextView mBtNextStep;
    private RegOrForgetPwdOrUpdateNumStepCall mDelegate;
    private String mMobile;
    private String mCode;
    private boolean eyeOpen = false;


    /**
     * The bundle is expected to carry "mobile" and "code", which init reads.
     */
    public static RegisterFragment newInstance(Bundle bundle) {
        RegisterFragment fragment = new RegisterFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void init() {
        super.init();
        if (!(getActivity() instanceof RegOrForgetPwdOrUpdateNumStepCall)) {
            throw new IllegalArgumentException("Activity must implements StepOne");
        }
        mDelegate = (RegOrForgetPwdOrUpdateNumStepCall) getActivity();

        Bundle arguments = getArguments();
        // With no arguments, both fields stay null and are passed to toInputPwd as null.
        if (arguments != null) {
            mMobile = arguments.getString("mobile");
            mCode = arguments.getString("code");
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_3;
    }


    @OnClick({R2.id.tv_next_step, R2.id.iv_isshow_pwd})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.tv_next_step) {
            mDelegate.toInputPwd(mMobile, mCode, mEtInputPwd.getText().toString());

        } else if (view.getId() == R.id.iv_isshow_pwd) {

            // eyeOpen true means the text is visible, so this branch hides it again.
            if (eyeOpen) {
                mEtInputPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                mIvIsshowPwd.setImageResource(R.mipmap.ic_login_eye_normal);
                // Both branches move the cursor to the end after changing the input type, so it
                // stays after the last character.
                Selection.setSelection(mEtInputPwd.getText(), mEtInputPwd.getText().length());
                eyeOpen = false;
            } else {

                mEtInputPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mIvIsshowPwd.setImageResource(R.mipmap.ic_login_eye_pressed);
                Selection.setSelection(mEtInputPwd.getText(), mEtInputPwd.getText().length());
                eyeOpen = true;
            }
        }

    }


}
