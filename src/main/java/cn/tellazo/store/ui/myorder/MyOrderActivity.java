/*
 * Order screen with two tabs, store orders and custom orders, that swap content in one container.
 * initComponents creates the fragment group and selects index 0. Each tab click selects its index
 * and restyles both tabs, the back button closes the screen, and search opens the order search
 * route.
 */
package cn.tellazo.store.ui.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 我的订单页面
 */
@Route(path = "/store/MyOrderActivity")
public class MyOrderActivity extends BaseActivity implements Contract.View {

    @BindView(R2.id.tv_store_order)
    TextView tvStoreOrder;
    @BindView(R2.id.tv_custom_order)
    TextView tvCustomOrder;
    @BindView(R2.id.iv_search)
    ImageView ivSearch;
    private OrderFragmentGroup fragmentGroup;

    @Override
    public void addTitleType() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initComponents() {
        // Index 0 is the store tab and index 1 is the custom tab, matching the click handler
        // below.
        fragmentGroup = new OrderFragmentGroup(getSupportFragmentManager(), R.id.fl_order_container);
        fragmentGroup.onItemSelect(0);
    }

    @Override
    public void initData() {

    }

    @OnClick({R2.id.tv_store_order, R2.id.tv_custom_order, R2.id.iv_onback,R2.id.iv_search})
    public void onViewClicked(View view) {
        // The selected tab gets its tag drawable and white text, while the other tab returns to a
        // transparent background and dark text. Both must change together, or two tabs would look
        // selected.
        if (view.getId() == R.id.tv_store_order) {
            fragmentGroup.onItemSelect(0);
            tvStoreOrder.setBackgroundResource(R.drawable.order_tag_left);
            tvStoreOrder.setTextColor(getResources().getColor(R.color.white));

            tvCustomOrder.setBackgroundColor(getResources().getColor(R.color.tranparent));
            tvCustomOrder.setTextColor(getResources().getColor(R.color.black33));

        } else if (view.getId() == R.id.tv_custom_order) {

            fragmentGroup.onItemSelect(1);

            tvCustomOrder.setBackgroundResource(R.drawable.order_tag_right);
            tvCustomOrder.setTextColor(getResources().getColor(R.color.white));

            tvStoreOrder.setBackgroundColor(getResources().getColor(R.color.tranparent));
            tvStoreOrder.setTextColor(getResources().getColor(R.color.black33));

        } else if (view.getId() == R.id.iv_onback) {

            finish();

        } else if (view.getId() == R.id.iv_search) {

            // Opens the screen by route path, so the target class needs no import here.
            ARouter.getInstance().build("/store/SearchMyOrderActivity").navigation();
        }
    }
}
