/*
 * Confirmation screen shown after a demand is closed. Its close button has the app's activity
 * manager finish CloseDemandActivity, then finishes this screen. initComponents and initData are
 * empty, so this screen needs no setup beyond its layout and title.
 */
package cn.tellazo.demand.ui.close_demand;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/demand/CloseDemandCompleteActivity")
public class CloseDemandCompleteActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.demand_activity_close_complete;
    }

    @Override
    public void addTitleType() {
        addTextTitle("需求关闭成功");
    }

    @Override
    public void initComponents() {

    }

    @Override
    public void initData() {

    }

    @BindView(R2.id.tv_close)
    TextView mTvClose;

    @onSingleClick
    @OnClick(R2.id.tv_close)
    public void onViewClicked(View view) {
        // Closes the close-demand form too, before this screen finishes.
        ActivityManager.getAppManager().finishActivity(CloseDemandActivity.class);
        finish();
    }

}
