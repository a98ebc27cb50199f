/*
 * Screen that only supplies its layout, activity_select_city; its title, data and component hooks
 * are empty.
 */
package cn.tellazo.furniture.ui.myhome;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.furniture.R;

public class SelectCityActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    public void addTitleType() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponents() {

    }
}
