/*
 * Runs the password login screen: it checks the phone number and password locally, then hands them
 * to Presenter, which calls back loginSuccess or bindPhone. Links open the SMS code login,
 * registration and password reset screens by ARouter path. On success it posts a refresh event and
 * returns RESULT_OK to its caller.
 */
package cn.tellazo.user.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_EZoneDetail_Refresh;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.user.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Login screen using phone number and password; the SMS code login, registration and password
 * reset are reached from here.
 */
@Route(path = "/user/LoginActivity")
public class LoginActivity extends BaseActivity implements Contract.View {

    /**
     * Created in initData and detached in onDestroy; the login button needs it to be set.
     */
    private Presenter mPresenter;
    private EditText etUserName;
    private EditText etPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void addTitleType() {
        addTextTitle("密码登录");
    }

    @Override
    public void initComponents() {
        etUserName = findViewById(R.id.et_user_name);
        etPassword = findViewById(R.id.et_password);
        // These four views all use this activity as their listener, so their clicks arrive in
        // onClick below.
        findViewById(R.id.bt_login).setOnClickListener(this);
        findViewById(R.id.tv_sms_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_passwd).setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_login) {
            // Both inputs are trimmed, so a password typed as " abc " is checked and hashed as
            // "abc".
            String userName = etUserName.getText().toString().trim();
            String passwd = etPassword.getText().toString().trim();
            if (!StringUtil.checkPhone(userName)) {
                DkToastUtil.toToast("请输入正确手机号码");
                return;
            }
            if (TextUtils.isEmpty(passwd)) {
                DkToastUtil.toToast("请输入密码");
                return;
            }
            mPresenter.login(userName, passwd);
        } else if (id == R.id.tv_sms_login) {
            // Switching to SMS login closes this screen, while registration and password reset
            // open on top of it and leave it beneath them.
            ARouter.getInstance().build("/user/AuthPhoneLoginActivity").navigation();
            finish();
        } else if (id == R.id.tv_register) {
            ARouter.getInstance().build("/user/RegisterActivity").navigation();
        } else if (id == R.id.tv_forget_passwd) {
            ARouter.getInstance().build("/user/ForgetPasswdActivity").navigation();
        } else {
            // Any other clicked view goes to BaseActivity's own handler.
            super.onClick(view);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's view so later callbacks no longer reach this activity.
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * This callback, onSetPushId and getSmsCodeSuccess are left empty: this screen starts no code
     * check, push id or SMS request.
     */
    @Override
    public void checkResultSuccess(String data) {

    }

    @Override
    public void onSetPushId() {

    }

    @Override
    public void loginSuccess() {
        // E_EZoneDetail_Refresh is posted on AppBus before the screen closes, and RESULT_OK then
        // reaches a caller that started this screen for a result.
        AppBus.getInstance().post(new E_EZoneDetail_Refresh());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void bindPhone() {
        // A user without a mobile number goes to phone binding, and this screen closes without
        // setting a result.
        ARouter.getInstance().build("/user/BindPhoneActivity").navigation();
        finish();
    }

    @Override
    public void getSmsCodeSuccess() {

    }
}
