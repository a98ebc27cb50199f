/*
 * Takes feedback text from an EditText and refuses it when blank; otherwise it posts the text with
 * UserServiceFactory.feedback. The response is mapped by HttpResultFunc2 and shown under
 * DialogShowFunc. On success a toast is shown and the screen closes; any error goes to the base
 * class's error handler.
 */
package cn.tellazo.user.ui.personalinfo.setting;

import android.text.TextUtils;
import android.widget.EditText;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.api.UserServiceFactory;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 意见反馈: sends the typed text as feedback and closes on success.
 */
@Route(path = "/user/AdviceActivity")
public class AdviceActivity extends BaseActivity implements BaseView {

    private EditText etContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    public void addTitleType() {
        addTextTitle("意见反馈");
    }

    @Override
    public void initComponents() {
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {

    }

    private void submit() {
        // Trimming first means input of only spaces, such as "   ", counts as empty and is
        // rejected with a toast before any request is made.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            DkToastUtil.toToast("请输入反馈内容");
            return;
        }
        UserServiceFactory.feedback(content)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(this))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody body) {
                        DkToastUtil.toToast("提交成功");
                        // The screen closes only after a successful reply. On error it stays open
                        // with the typed text intact, so the user can send again.
                        finish();
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }
}
