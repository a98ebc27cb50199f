/*
 * Routed screen for publishing a demand that receives a CustomModel and a demand type as Intent
 * extras and keeps slots for a view delegate and a presenter delegate; its BaseActivity hooks
 * return defaults and do nothing.
 */
package cn.tellazo.demand.ui.publish_demand2;

import android.os.Bundle;

import cn.tellazo.demand.ui.publish_demand2.delegate.PresenterDelegate;
import cn.tellazo.demand.ui.publish_demand2.delegate.ViewDelegate;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.operation.pojo.CustomModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/demand/PublishDemandActivity")
public class PublishDemandActivity extends BaseActivity {

    /**
     * The key must match the extra written by the launcher, since the injector reads this exact
     * spelling.
     */
    @Autowired(name = "demand_modle")
    CustomModel model;

    @Autowired(name = "demand_type")
    int demandType;

    private ViewDelegate mViewDelegate;

    private PresenterDelegate mPresenterDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {

        return 0;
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
}
