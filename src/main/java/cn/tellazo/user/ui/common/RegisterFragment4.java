/*
 * Password-step fragment that reuses the fragment_register_3 layout and its view ids, but binds
 * the next-step view as a Button.
 */
package cn.tellazo.user.ui.common;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.user.R;

public class RegisterFragment4 extends RegisterFragment {

    @BindView(R.id.et_input_pwd)
    EditText mEtInputPwd;
    @BindView(R.id.tv_next_step)
    Button mBtNextStep;
    @BindView(R.id.iv_isshow_pwd)
    ImageView mIvIsshowPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_3;
    }

    /**
     * Both ids share one handler that takes no arguments, so tapping the show-password icon shows
     * the same fixed toast as tapping next step.
     */
    @OnClick({R.id.iv_isshow_pwd, R.id.tv_next_step})
    public void onViewClicked() {
        DkToastUtil.toToast("\u5b8c\u6210\u6ce8\u518c\u3002");
    }
}
