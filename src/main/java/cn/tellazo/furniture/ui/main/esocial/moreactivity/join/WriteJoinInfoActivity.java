/*
 * Collects the form, checks that name, phone and age are filled, turns the gender and organisation
 * choices into strings, and sends everything with activityId through
 * HomeServiceFactory.joinActivity. The organisation choice also decides whether the school section
 * or the company section is visible, and only the chosen section's fields are sent, the others as
 * null. The request is kept in the inherited subscription field. The server's message is always
 * toasted, and the screen closes only on code 200.
 */
package cn.tellazo.furniture.ui.main.esocial.moreactivity.join;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.furniture.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Sign-up form of one activity: name, phone, age, gender, e-mail, then school or company, and a
 * remark; submitting sends it to Activity/apply. The activity comes from the "activityId" extra.
 */
@Route(path = "/app/WriteJoinInfoActivity")
public class WriteJoinInfoActivity extends BaseActivity implements BaseView {
    /**
     * Values sent as the organisation type; empty means neither school nor company is checked.
     */
    private final String TYPE_EMPTY = "empty";
    private final String TYPE_SCHOOL = "school";
    private final String TYPE_COMPANY = "company";

    /**
     * Set from the "activityId" extra by ARouter's autowiring; it stays 0 when no value is
     * injected.
     */
    @Autowired(name = "activityId")
    int activityId;

    private EditText mEtName;
    private EditText mEtPhone;
    private EditText mEtAge;
    private EditText mEtEmail;
    private RadioGroup mRgGender;
    private RadioGroup mRgOrganize;
    private LinearLayout mLlSchool;
    private LinearLayout mLlCompany;
    private EditText mEtSchool;
    private EditText mEtCompany;
    private EditText mEtJob;
    private EditText mEtRemarks;

    @Override
    public void addTitleType() {
        addTextTitle("填写报名信息");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_join_info;
    }

    @Override
    public void initComponents() {
        mEtName = (EditText) findViewById(R.id.et_name);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtAge = (EditText) findViewById(R.id.et_age);
        mEtEmail = (EditText) findViewById(R.id.et_email);
        mRgGender = (RadioGroup) findViewById(R.id.rg_gender);
        mRgOrganize = (RadioGroup) findViewById(R.id.rg_organize);
        mLlSchool = (LinearLayout) findViewById(R.id.ll_school);
        mLlCompany = (LinearLayout) findViewById(R.id.ll_company);
        mEtSchool = (EditText) findViewById(R.id.et_school);
        mEtCompany = (EditText) findViewById(R.id.et_company);
        mEtJob = (EditText) findViewById(R.id.et_job);
        mEtRemarks = (EditText) findViewById(R.id.et_remarks);
        // Each change shows the matching section and hides the other, so at most one of them is
        // visible after any change.
        mRgOrganize.setOnCheckedChangeListener((group, checkedId) -> {
            mLlSchool.setVisibility(checkedId == R.id.rb_school ? View.VISIBLE : View.GONE);
            mLlCompany.setVisibility(checkedId == R.id.rb_company ? View.VISIBLE : View.GONE);
        });
        findViewById(R.id.bt_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {

    }

    private void submit() {
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String age = mEtAge.getText().toString().trim();
        // Only these three are required; e-mail, organisation and remarks may be left empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(age)) {
            DkToastUtil.toToast("请填写姓名、电话和年龄");
            return;
        }
        // Any choice other than the female button, including no choice at all, is sent as male.
        String gender = mRgGender.getCheckedRadioButtonId() == R.id.rb_female ? "女" : "男";
        int organizeId = mRgOrganize.getCheckedRadioButtonId();
        // For example, with rb_company checked the type is company, so the school name is null
        // while the company name and job are read from their fields.
        String organizeType = organizeId == R.id.rb_school ? TYPE_SCHOOL : organizeId == R.id.rb_company ? TYPE_COMPANY : TYPE_EMPTY;
        String schoolName = TYPE_SCHOOL.equals(organizeType) ? mEtSchool.getText().toString().trim() : null;
        String companyName = TYPE_COMPANY.equals(organizeType) ? mEtCompany.getText().toString().trim() : null;
        String companyPosition = TYPE_COMPANY.equals(organizeType) ? mEtJob.getText().toString().trim() : null;
        // Age must parse as an int: text such as "12a" makes Integer.valueOf throw
        // NumberFormatException before any request is made.
        subscription = HomeServiceFactory.joinActivity(activityId, name, phone, Integer.valueOf(age), gender,
                mEtEmail.getText().toString().trim(), organizeType, schoolName, companyName, companyPosition,
                mEtRemarks.getText().toString().trim(), this)
                .subscribe(new RxSubscriber<BaseResponseBody<Object>>() {
                    @Override
                    public void _next(BaseResponseBody<Object> body) {
                        DkToastUtil.toToast(body.message);
                        // Any other code keeps the form open with the server's message shown, so
                        // the user can correct it and submit again.
                        if (body.code == 200) {
                            finish();
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Network and parse failures are handed to the inherited error method
                        // rather than toasted here.
                        error(e);
                    }
                });
    }
}
