/*
 * First step of the flow: it collects a phone number and, once the agreement is accepted, hands
 * the number to the host activity to send a code. init requires the host to implement
 * RegOrForgetPwdOrUpdateNumStepCall and keeps it as mDelegate. Agreement state lives in the host
 * and is read back on clicks and in onResume. The send button becomes clickable once the typed
 * number reaches 4 characters.
 */
package cn.tellazo.user.ui.common;

import android.graphics.Rect;
import android.text.Editable;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;

import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterFragment1 extends RegisterFragment {

    @BindView(R2.id.et_input_phone)
    EditText mEtInputPhone;
    @BindView(R2.id.tv_obtain_verification_code)
    TextView mBtObtainVerificationCode;
    @BindView(R2.id.iv_agreement)
    ImageView mIvAgreement;
    @BindView(R2.id.tv_agreement)
    TextView mTvAgreement;
    private RegOrForgetPwdOrUpdateNumStepCall mDelegate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_1;
    }

    @Override
    protected void init() {
        super.init();
        // Fails at once when the host is wrong, since every click goes through mDelegate.
        if (!(getActivity() instanceof RegOrForgetPwdOrUpdateNumStepCall)) {
            throw new IllegalArgumentException("Activity must implements StepOne");
        }
        mDelegate = (RegOrForgetPwdOrUpdateNumStepCall) getActivity();
        ((View) mIvAgreement.getParent()).post(() -> {
            Rect rect = new Rect();
            mIvAgreement.getHitRect(rect);
            rect.left = rect.left - 50;
            rect.top = rect.top - 50;
            rect.right = rect.right + 50;
            rect.bottom = rect.bottom + 50;
            TouchDelegate touchDelegate = new TouchDelegate(rect, mIvAgreement);
            ((View) mIvAgreement.getParent()).setTouchDelegate(touchDelegate);
        });
        mEtInputPhone.addTextChangedListener(new DKTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                resetNextTextView(s.toString());
            }
        });
        // Applies the disabled look before any text is typed.
        resetNextTextView("");
    }

    /**
     * Below 4 characters the button is grey and not clickable. For example, "138" stays disabled
     * and "1380" turns blue and clickable.
     */
    private void resetNextTextView(String s) {
        mBtObtainVerificationCode.setBackgroundResource(s.length() < 4 ? R.drawable.rectangle_grey_grey_4cor :
                R.drawable.rectangle_blue_bule_4cor);
        mBtObtainVerificationCode.setClickable(s.length() >= 4);
    }


    @OnClick({R2.id.tv_obtain_verification_code, R2.id.iv_agreement, R2.id.tv_agreement})
    public void onViewClicked(View view) {
        if (mDelegate == null) {
            DkToastUtil.throwableToast(new NullPointerException("mDelegate ==null."));
            return;
        }
        int i = view.getId();
        if (i == R.id.tv_obtain_verification_code) {
            // Without agreement nothing is sent, and a toast asks the user to read it.
            if (!mDelegate.getAgreement()) {
                DkToastUtil.toToast("请查看用户协议。");
                return;
            }
            String string = mEtInputPhone.getText().toString();
            mDelegate.toSendSms(string);
        } else if (i == R.id.iv_agreement) {
            // Icon and button clickability follow the new value, which is then written back to the
            // host.
            boolean agreement = mDelegate.getAgreement();
            if (agreement) {
                mIvAgreement.setImageResource(R.mipmap.ic_selected_normal);
                mBtObtainVerificationCode.setClickable(false);
            } else {
                mIvAgreement.setImageResource(R.mipmap.ic_selected_pressed);
                mBtObtainVerificationCode.setClickable(true);
            }
            mDelegate.setAgreement(!agreement);
        } else if (i == R.id.tv_agreement) {
            ARouter.getInstance().
                    build("/base/LawActivity").
                    withInt("type", 1).
                    navigation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads agreement from the host, which may have changed while the fragment was paused.
        boolean agreement = mDelegate.getAgreement();
        mIvAgreement.setImageResource(agreement ? R.mipmap.ic_selected_pressed : R.mipmap.ic_selected_normal);
    }


}
