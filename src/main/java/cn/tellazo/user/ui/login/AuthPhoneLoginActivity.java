/*
 * Runs an SMS-code login screen: the user enters a phone number, requests a code, and submits once
 * the privacy agreement box is ticked. Every click goes through one handler to a presenter
 * attached in initData, which answers through the view callbacks. A successful code request starts
 * a 60-second countdown on the request label. A successful login posts a refresh event, stops the
 * countdown and finishes with RESULT_OK.
 */
package cn.tellazo.user.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_EZoneDetail_Refresh;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.ProtocolTxtUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIStatusBarHelper;
import cn.tellazo.dklibrary.widget.PrivacyAgreementDialog;
import cn.tellazo.user.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/user/AuthPhoneLoginActivity")
public class AuthPhoneLoginActivity extends BaseActivity implements Contract.View {

    private Presenter mPresenter;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_smscode)
    EditText etSmsCode;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.password_login_tv)
    TextView mPwdLoginTV;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.get_smscode_tv)
    TextView mGetSmsCodeTV;
    @BindView(R.id.close_iv)
    ImageView mCloseIV;

    /**
     * True only while the agreement checkbox is ticked. The login button stays behind the
     * confirmation dialog until it is set.
     */
    private boolean isAgreement = false;

    private ProtocolTxtUtil.Builder mbBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_phone_login;
    }


    @Override
    public void addTitleType() {
        mbBuilder = ProtocolTxtUtil.getBuilder();
        // Makes the protocol text in tvAgreement clickable and adds a checkbox to it. Tapping link
        // index 0 opens the law page with type 1, and checkbox changes are copied into
        // isAgreement.
        mbBuilder.click(getResources().getString(R.string.agree_user_protocol_login), getResources().getColor(R.color.mainColor), new ProtocolTxtUtil.OnClickListener() {
            @Override
            public void onClick(int pos) {
                if (pos == 0) {
                    ARouter.getInstance().build("/base/LawActivity")
                            .withInt("type", 1)
                            .navigation();
                }
            }
        }, "《示例应用用户隐私政策及注册协议》").checkBox(this, tvAgreement, new ProtocolTxtUtil.OnImageClickListener() {
            @Override
            public void onChecked() {
                isAgreement = true;
            }

            @Override
            public void onUnChecked() {
                isAgreement = false;
            }
        }).clickInto(tvAgreement);
    }

    @Override
    public void initData() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        mGetSmsCodeTV = findViewById(R.id.get_smscode_tv);
    }

    @Override
    public void initComponents() {

    }

    @Override
    protected void initStatusBar() {
        getWindow().setBackgroundDrawableResource(R.drawable.shape_box_repeat);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    @OnClick({
            R.id.close_iv,
            R.id.bt_login,
            R.id.get_smscode_tv,
            R.id.password_login_tv,
            R.id.back_tv,
    })
    public void onClick(View view) {
        int id = view.getId();
        // This is not an else-if, so the checks below still run after finish(). None of them match
        // these ids.
        if (id == R.id.close_iv || id == R.id.back_tv) {
            finish();
        }
        if (id == R.id.bt_login) {
            // Without agreement the dialog is shown instead, and accepting there goes straight on
            // to checkLogin.
            if (!isAgreement) {
                showPrivacyAgreementDialog();
            } else {
                checkLogin();
            }

        } else if (id == R.id.password_login_tv) {
            ARouter.getInstance().build("/user/LoginActivity")
                    .navigation();
        } else if (id == R.id.get_smscode_tv) {
            // The phone text is passed as typed and trimmed, with the request type "login".
            mPresenter.sendSms("login", etUserName.getText().toString().trim());
        }
    }

    /**
     * Stops at the first failed check and shows a toast: phone format first, then
     * StringUtil.checkPasswd, then a non-empty code. Only when all three pass does it hand the
     * phone and code to the presenter.
     */
    private void checkLogin() {

        String userName = etUserName.getText().toString().trim();
        String passwd = etSmsCode.getText().toString().trim();

        if (!StringUtil.checkPhone(userName)) {
            DkToastUtil.toToast("请输入正确手机号码");
            return;
        }
        if (!StringUtil.checkPasswd(userName)) {
            DkToastUtil.toToast("6-20数字、字母、符号，不允许特殊符号`'\\“ 空格等");
            return;
        }
        if (TextUtils.isEmpty(passwd)) {
            DkToastUtil.toToast("请输入短信验证码");
            return;
        }
        mPresenter.loginPhone(userName, passwd);

    }

    private void showPrivacyAgreementDialog() {
        // Result 1 means the user accepted: the box is ticked, the flag is set and login proceeds.
        // Any other result unticks the box and clears the flag.
        PrivacyAgreementDialog privacyAgreementDialog = new PrivacyAgreementDialog(AuthPhoneLoginActivity.this, i -> {
            if (i == 1) {
                mbBuilder.setChecked(AuthPhoneLoginActivity.this, true, tvAgreement);
                isAgreement = true;
                checkLogin();
            } else {
                isAgreement = false;
                mbBuilder.setChecked(AuthPhoneLoginActivity.this, false, tvAgreement);
            }
        });
        privacyAgreementDialog.show();
    }

    @Override
    public void checkResultSuccess(String data) {

    }

    @Override
    public void onSetPushId() {

    }

    @Override
    public void loginSuccess() {
        AppBus.getInstance().post(new E_EZoneDetail_Refresh());
        // The countdown is disposed before finishing, so updateTime stops running against a
        // closing activity.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void bindPhone() {

    }

    @Override
    public void getSmsCodeSuccess() {
        startTime();
    }

    /**
     * Holds the running countdown. Each startTime call replaces it, and only loginSuccess disposes
     * it.
     */
    private Subscription subscribe;

    public void startTime() {
        // Emits 0 to 60, the first tick at once and then one per second, for 61 ticks. On the main
        // thread each tick becomes 60 − n, so the label reads 60 down to 1 and resets when it
        // reaches 0.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                .take(61)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    updateTime(60 - aLong);
                })
                .subscribe();
    }

    public void updateTime(Long l) {

        if (mGetSmsCodeTV != null) {
            // A positive count shows the countdown and blocks new code requests. At 0 the label
            // text and clickability are restored.
            if (l > 0) {

                mGetSmsCodeTV.setText(getString(R.string.start_time, String.valueOf(l)));
                mGetSmsCodeTV.setClickable(false);

            } else {
                mGetSmsCodeTV.setText("获取验证码");
                mGetSmsCodeTV.setClickable(true);
            }
        }
    }
}
