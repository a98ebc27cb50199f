/*
 * Confirms that a case was submitted, under a fixed title, with no components or data to load. The
 * finish button closes the screen, returning to the activity beneath it; the submit form finished
 * itself before opening this one.
 */
package cn.tellazo.demand.ui.apply_case;

import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 提交案例成功页面
 */
@Route(path = "/demand/ApplyCaseSuccess")
public class ApplyCaseSuccess extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_case_success;
    }

    @Override
    public void addTitleType() {
        addTextTitle("提交成功");
    }

    @Override
    public void initComponents() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R2.id.bt_finish)
    public void onViewClicked() {
        finish();
    }
}
