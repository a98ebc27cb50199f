package cn.tellazo.dklibrary.dkbase;

import cn.tellazo.dklibrary.dkbase.base.BaseWebviewActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The agreements page (extra "type" 1: user agreement and privacy policy; 0: mall rules), an H5
 * page on the E-zone domain.
 */
@Route(path = "/base/LawActivity")
public class LawAndStoreRuleActivity extends BaseWebviewActivity {

    @Override
    protected boolean canInnitARouter() {
        return false;
    }

    @Override
    public String getUrl() {
        // Defaults to 1, so without the extra the agreement page opens; any other value shows the
        // mall rules.
        int type = getIntent().getIntExtra("type", 1);
        return DKApplication.getDomainEZONE_URL() + (type == 1 ? "/agreement" : "/mallRule");
    }
}
