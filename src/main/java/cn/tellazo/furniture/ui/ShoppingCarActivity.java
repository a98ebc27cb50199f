/*
 * Hosts the shopping-cart fragment in a full activity, placing it in the layout's container under
 * a title bar tinted with the main color.
 */
package cn.tellazo.furniture.ui;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.furniture.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ShopCarActivity")
public class ShoppingCarActivity  extends BaseActivity {
    @Override
    public void initData() {

    }

    @Override
    public void initComponents() {

        // The argument tells the fragment it is shown inside this activity; replace swaps out any
        // fragment already in the container.
        ShopCarFragment fragment = ShopCarFragment.newInstance("activity");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_shopping_car_container,fragment)
                .commit();

        getSupportFragmentManager().beginTransaction().show(fragment);



    }

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_car;
    }
}
