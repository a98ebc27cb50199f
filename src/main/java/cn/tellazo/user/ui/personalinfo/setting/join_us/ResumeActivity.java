/*
 * Resume form screen opened through the router path /user/ResumeActivity. It has input fields for
 * name, phone and email, labels with icons for school record, work years and city, a photo upload
 * area and a submit button. getLayoutId and addTitleType supply the layout and the title, while
 * initComponents and initData are empty. No code shown here reads the bound input fields.
 */
package cn.tellazo.user.ui.personalinfo.setting.join_us;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/user/ResumeActivity")
public class ResumeActivity extends BaseActivity {

    /**
     * The views are bound with R2 ids because annotation arguments must be compile-time constants,
     * while the layout itself is referenced through R.
     */
    @BindView(R2.id.et_name)
    EditText mEtName;

    @BindView(R2.id.tv_school_record)
    TextView mTvSchoolRecord;

    @BindView(R2.id.tv_work_year)
    TextView mTvWorkYear;

    @BindView(R2.id.tv_city)
    TextView mTvCity;

    @BindView(R2.id.et_phone_number)
    EditText mEtPhoneNumber;

    @BindView(R2.id.et_email)
    EditText mEtEmail;

    @BindView(R2.id.ll_upload_photo)
    LinearLayout mLlUploadPhoto;


    @Override
    public int getLayoutId() {
        return R.layout.user_activity_resume;
    }

    @Override
    public void addTitleType() {
        addTextTitle("简历详情");
    }

    @Override
    public void initComponents() {

    }

    @Override
    public void initData() {

    }

    /**
     * Tapping the label or its icon runs the same handler; each handler currently only
     * shows the toast from DkToastUtil.toBuildToast.
     */
    @onSingleClick
    @OnClick({R2.id.tv_school_record, R2.id.iv_school_record})
    public void onMTvSchoolRecordClicked(View view) {
        DkToastUtil.toBuildToast();
    }

    @onSingleClick
    @OnClick({R2.id.tv_work_year, R2.id.iv_work_year})
    public void onMTvWorkYearClicked(View view) {
        DkToastUtil.toBuildToast();
    }

    @onSingleClick
    @OnClick({R2.id.tv_city, R2.id.iv_city})
    public void onMTvCityClicked(View view) {
        DkToastUtil.toBuildToast();
    }

    @onSingleClick
    @OnClick(R2.id.ll_upload_photo)
    public void onMLlUploadPhotoClicked(View view) {
        DkToastUtil.toBuildToast();
    }

    @onSingleClick
    @OnClick(R2.id.tv_submit)
    public void onMTvSubmitClicked() {
        DkToastUtil.toBuildToast();
    }
}
