/*
 * Shows a static tips screen reachable by its route path. The verify button opens the verification
 * screen by route, and the back icon is left to the base click handling.
 */
package cn.tellazo.user.ui.personalinfo.becomedesigner;

import android.view.View;

import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/DesignerTipsActivity")
public class DesignerTipsActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_designer_tips;
    }

    @Override
    public void addTitleType() {

    }

    @Override
    public void initComponents() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R2.id.bt_verify, R2.id.iv_onback})
    public void onViewClicked(View view) {
        // super.onClick runs for both ids, so the verify button passes through the base handler
        // before navigating.
        super.onClick(view);
        if (view.getId() == R.id.bt_verify) {
            ARouter.getInstance().build("/user/VerifyDesignerActivity").navigation();
        }
    }

}
