/*
 * Shows one person's sign-up details for an activity. initData requests them by the activity id
 * taken from the route. It then fills the common fields through bindView and picks which of the
 * school and company sections to show from organize_type. A null result shows a toast, and a
 * failed request goes to error.
 */
package cn.tellazo.furniture.ui.main.myactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.pojo.home.remote.ActivityInfo;
import cn.tellazo.furniture.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ActivityInfo")
public class MyActivityInfo extends BaseActivity implements BaseView {

    /**
     * Taken from the route extra named activityId. If the extra is absent, the field keeps the int
     * default of 0.
     */
    @Autowired(name = "activityId")
    int activityId;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.tv_gender_select)
    TextView mTvGenderSelect;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.ll_company)
    LinearLayout mLlCompany;
    @BindView(R.id.tv_school)
    TextView mTvSchool;
    @BindView(R.id.ll_school)
    LinearLayout mLlSchool;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    /**
     * organize_type values that choose the section layout. They are compared with equals called on
     * the constant, so a null organize_type matches none of them and does not throw.
     */
    private final String TYPE_EMPTY = "empty";
    private final String TYPE_SCHOOL = "school";
    private final String TYPE_COMPANY = "company";

    @Override
    public void addTitleType() {
        addTextTitle("报名信息");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public void initComponents() {

    }

    @Override
    public void initData() {

        // The request is kept in the inherited subscription field and passed through
        // DialogShowFunc with this screen.
        subscription = HomeServiceFactory.getMyActivityInfo(activityId)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(this))
                .subscribe(new RxSubscriber<ActivityInfo.AppInfoBean>() {
                    @Override
                    public void _next(ActivityInfo.AppInfoBean bean) {
                        if (bean != null) {
                            String organize_type = bean.getOrganize_type();

                            // The common fields are filled first, whatever the organize type.
                            bindView(bean);
                            // Example: school hides the company section and fills the school name.
                            // company hides the school section and fills the company name and
                            // position. empty hides both. Any other value, including null, leaves
                            // both sections visible with their layout text.
                            if (TYPE_EMPTY.equals(organize_type)) {
                                mLlSchool.setVisibility(View.GONE);
                                mLlCompany.setVisibility(View.GONE);
                            } else if (TYPE_SCHOOL.equals(organize_type)) {
                                mLlCompany.setVisibility(View.GONE);
                                mTvSchool.setText(bean.getSchool_name());
                            } else if (TYPE_COMPANY.equals(organize_type)) {
                                mLlSchool.setVisibility(View.GONE);
                                mTvCompany.setText(bean.getCompany_name());
                                mTvJob.setText(bean.getCompany_position());
                            }

                        }else {
                            DkToastUtil.toToast("没有相关数据");
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }

    private void bindView(ActivityInfo.AppInfoBean bean) {
        mTvName.setText(bean.getName());
        // The age goes through String.valueOf so that a number is not passed to the setText
        // overload that takes a string resource id.
        mTvAge.setText(String.valueOf(bean.getAge()));
        mTvGender.setText(bean.getGender());
        mTvPhone.setText(bean.getPhone());
        mTvEmail.setText(bean.getEmail());
        mTvContent.setText(bean.getRemarks());
    }
}
