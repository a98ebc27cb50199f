/*
 * Activity screen that edits either the user's nickname or password, picked by the routed
 * "modify_type" extra: 0 shows the nickname row, and any other value wires up the old and new
 * password fields. Text watchers show or hide the clear and eye icons as each field gains or loses
 * text. Clicks enter onViewClicked, which hands a join point and a closure to SingleClickAspectJ,
 * and the real handling runs in onViewClickedBody, which validates input and calls the Presenter.
 * The Presenter answers through the Contract.View callbacks, which toast and finish; a password
 * change also resets user info and opens the login route.
 */
package cn.tellazo.user.ui.personalinfo.updateInfo;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/user/ModifyInfoActivity")
public class ModifyInfoActivity extends BaseActivity implements Contract.View {
    /**
     * Cached onSingleClick annotation of onViewClicked, looked up by reflection on the first click
     * and reused afterwards; being static, it is shared by all instances.
     */
    private static Annotation onViewClickedAnnotation;
    /**
     * Set by initStaticParts during class initialisation, so it is already filled when
     * onViewClicked passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    @BindView(R2.id.et_nickname)
    EditText etNickname;
    @BindView(R2.id.bt_save_nickname)
    Button btSaveNickname;
    @BindView(R2.id.rl_nickname)
    RelativeLayout llNickname;
    @BindView(R2.id.right_title)
    TextView rightTitle;
    @BindView(R2.id.iv_clear_nickname)
    ImageView ivClearNickname;
    @BindView(R2.id.et_passwd)
    EditText etPasswd;
    @BindView(R2.id.iv_isshow_pwd)
    ImageView ivIsshowPwd;
    @BindView(R2.id.iv_oldpwd_clear)
    ImageView ivOldpwdClear;
    @BindView(R2.id.et_new_passwd)
    EditText etNewPasswd;
    @BindView(R2.id.iv_isshow_new_pwd)
    ImageView ivIsshowNewPwd;
    @BindView(R2.id.iv_new_pwd_clear)
    ImageView ivNewPwdClear;
    @BindView(R2.id.bt_save_pwd)
    Button btSavePwd;

    /**
     * Filled by ARouter.inject in initComponents; until then it keeps the int default 0, which
     * means nickname mode.
     */
    @Autowired(name = "modify_type")
    int type;
    /**
     * Prefill text for the nickname field; it may be null, which the TextUtils.isEmpty guard below
     * allows for.
     */
    @Autowired(name = "nick_name")
    String nickName;

    /**
     * One flag shared by both eye icons, read and flipped by setEdiTextState for whichever field
     * was tapped.
     */
    private boolean eyeOpen = false;
    /**
     * Created and attached in initComponents, detached in onDestroy.
     */
    private Presenter mPresenter;

    static {
        initStaticParts();
    }

    // Join point metadata used when routing onViewClicked through SingleClickAspectJ
    private static void initStaticParts() {
        Factory factory = new Factory("ModifyInfoActivity.java", ModifyInfoActivity.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.tellazo.user.ui.personalinfo.updateInfo.ModifyInfoActivity", "android.view.View", "view", "", "void"),
                166);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_info;
    }

    @Override
    public void initData() {
    }

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(cn.tellazo.dklibrary.R.color.mainColor));
    }

    @Override
    public void initComponents() {
        // Must run before type and nickName are read below, or they stay at 0 and null and the
        // screen always opens in nickname mode with an empty field.
        ARouter.getInstance().inject(this);
        mPresenter = new Presenter();
        // Attaching lets the presenter call back changeUsernameSuccess or changePasswdSuccess on
        // this activity.
        mPresenter.attachView(this);
        if (type == 0) {
            llNickname.setVisibility(View.VISIBLE);
            rightTitle.setText("昵称");
            // The watcher is added before setText, so the prefill itself fires afterTextChanged
            // and shows the clear icon when the nickname is non-empty.
            etNickname.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() > 0) {
                        ivClearNickname.setVisibility(View.VISIBLE);
                    } else {
                        ivClearNickname.setVisibility(View.GONE);
                    }
                }
            });
            etNickname.setText(nickName);
            // Puts the cursor after the prefilled text; the guard avoids calling length() on a
            // null nickName.
            if (!TextUtils.isEmpty(nickName))
                etNickname.setSelection(nickName.length());
        } else {
            rightTitle.setText("修改密码");
            etPasswd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The eye and clear icons for the old password appear together only while that
                    // field holds at least one character.
                    if (editable.length() > 0) {
                        ivIsshowPwd.setVisibility(View.VISIBLE);
                        ivOldpwdClear.setVisibility(View.VISIBLE);
                    } else {
                        ivIsshowPwd.setVisibility(View.GONE);
                        ivOldpwdClear.setVisibility(View.GONE);
                    }
                }
            });
            etNewPasswd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() > 0) {
                        ivIsshowNewPwd.setVisibility(View.VISIBLE);
                        ivNewPwdClear.setVisibility(View.VISIBLE);
                    } else {
                        ivIsshowNewPwd.setVisibility(View.GONE);
                        ivNewPwdClear.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against destroy running before initComponents created the presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    // Actual click handling, invoked through the aspect's closure
    static final void onViewClickedBody(ModifyInfoActivity activity, View view, JoinPoint point) {
        // Dispatch by view id; an id not matched here does nothing.
        int id = view.getId();
        if (id == R.id.bt_save_nickname) {
            // The trimmed text is what gets validated and sent, so "  abc " becomes "abc".
            String intro = activity.etNickname.getText().toString().trim();
            if (!StringUtil.isValid(intro)) {
                DkToastUtil.toToast("昵称不为空");
                return;
            }
            activity.mPresenter.changeUsername(intro);
        } else if (id == R.id.iv_onback) {
            activity.finish();
        } else if (id == R.id.iv_clear_nickname) {
            // Emptying the field fires its watcher, which hides this clear icon again.
            activity.etNickname.setText("");
        } else if (id == R.id.iv_oldpwd_clear) {
            activity.etPasswd.setText("");
        } else if (id == R.id.iv_new_pwd_clear) {
            activity.etNewPasswd.setText("");
        } else if (id == R.id.iv_isshow_pwd) {
            activity.setEdiTextState(activity.etPasswd, activity.ivIsshowPwd);
        } else if (id == R.id.iv_isshow_new_pwd) {
            activity.setEdiTextState(activity.etNewPasswd, activity.ivIsshowNewPwd);
        } else if (id == R.id.bt_save_pwd) {
            // Old then new password are each checked with StringUtil.checkPasswd; the first
            // failure toasts and returns, so changePasswd runs only when both pass.
            String passwd = activity.etPasswd.getText().toString().trim();
            if (!StringUtil.checkPasswd(passwd)) {
                DkToastUtil.toToast("密码包含特殊字符");
                return;
            }
            String newPwd = activity.etNewPasswd.getText().toString().trim();
            if (!StringUtil.checkPasswd(newPwd)) {
                DkToastUtil.toToast("密码包含特殊字符");
                return;
            }
            activity.mPresenter.changePasswd(passwd, newPwd);
        }
    }

    @onSingleClick
    @OnClick({R2.id.bt_save_nickname, R2.id.iv_onback, R2.id.iv_clear_nickname, R2.id.iv_isshow_pwd, R2.id.iv_isshow_new_pwd, R2.id.iv_oldpwd_clear, R2.id.iv_new_pwd_clear, R2.id.bt_save_pwd})
    public void onViewClicked(View view) {
        try {
            // The join point carries this activity as both this and target, and the clicked view
            // as the sole argument.
            JoinPoint point = Factory.makeJP(onViewClickedStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The closure receives activity, view and join point through this array and runs
            // onViewClickedBody only if the aspect proceeds.
            Object[] state = {this, view, point};
            ProceedingJoinPoint proceedingPoint = new ModifyInfoActivity$OnViewClickedClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onViewClickedAnnotation;
            // Lazy cache: concurrent first calls would at worst both look up the same annotation
            // and store it.
            if (annotation == null) {
                annotation = ModifyInfoActivity.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                onViewClickedAnnotation = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            // Lets any throwable from the aspect or reflection escape unchanged without a throws
            // clause on the click handler.
            throw rethrow(thrown);
        }
    }

    private void setEdiTextState(EditText editText, ImageView imageView) {
        if (eyeOpen) {
            //若为显示状态，点击设置文本为隐藏并将图标变成closeEye(闭着的眼睛)
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            Selection.setSelection(editText.getText(), editText.getText().length());
            imageView.setImageResource(R.drawable.ic_eyes_gray);//取反
            eyeOpen = false;
        } else {
            //若为隐藏状态，点击设置文本为显示并将图标变成openEye(睁开的眼睛)
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            Selection.setSelection(editText.getText(), editText.getText().length());
            imageView.setImageResource(R.drawable.ic_eyes_light);//取反
            eyeOpen = true;
        }
    }

    @Override
    public void changeUsernameSuccess() {
        DkToastUtil.toToast("昵称修改成功");
        finish();
    }

    @Override
    public void changePasswdSuccess() {
        DkToastUtil.toToast("密码修改成功，请重新登录");
        // User info is reset before navigating, so the login screen starts without the old session
        // data.
        DKApplication.resetUserInfo();
        ARouter.getInstance().build("/user/LoginActivity").navigation();
        finish();
    }

    @Override
    public void verifyPasswdSuccess() {

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
