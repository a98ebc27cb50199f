/*
 * Static quality-guarantee screen at route /user/QualityGuaranteeActivity: it only inflates its
 * layout and sets the title, with no components to prepare and no data to load.
 */
package cn.tellazo.user.ui.personalinfo.setting;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.user.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 类描述：品质保证
 */

@Route(path = "/user/QualityGuaranteeActivity")
public class QualityGuaranteeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_qualityguarantee;
    }


    @Override
    public void initComponents() {


    }

    @Override
    public void addTitleType() {
        addTextTitle("品质保证");
    }

    @Override
    public void initData() {
    }


}
