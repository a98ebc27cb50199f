/*
 * Shows a submission-success screen with nothing to set up; its finish button closes the activity.
 */
package cn.tellazo.user.ui.personalinfo.becomedesigner;

import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;

public class CommitDesignerSuccessActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_designer_success;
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
        // Removes this screen and returns to the one beneath it.
        finish();
    }
}
