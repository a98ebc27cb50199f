/*
 * Hosts two order lists as tabs, creating each MyOrderFragment on first selection with its group
 * label and afterwards only showing the kept instance. Index 0 uses 商城订单 and index 1 uses 定制订单;
 * any other index does nothing.
 */
package cn.tellazo.store.ui.myorder;

import android.support.v4.app.FragmentManager;

import cn.tellazo.dklibrary.dkui.tab.DkFragmentGroup;

public class OrderFragmentGroup extends DkFragmentGroup {
    MyOrderFragment storeFragment;
    MyOrderFragment customFragment;


    public OrderFragmentGroup(FragmentManager manager, int containerViewId) {
        super(manager, containerViewId);
    }

    @Override
    protected void switchItem(int item) {
        // Each fragment is added once and then reused, so switching tabs does not create new
        // instances.
        switch (item) {
            case 0:
                if (storeFragment == null) {
                    storeFragment = MyOrderFragment.getInstance("商城订单");
                    addItem(storeFragment);
                } else {
                    showItem(storeFragment);
                }
                break;
            case 1:
                if (customFragment == null) {
                    customFragment = MyOrderFragment.getInstance("定制订单");
                    addItem(customFragment);
                } else {
                    showItem(customFragment);
                }
                break;

        }
    }

    @Override
    protected void hide() {
        // Null checks skip any tab that has not been opened yet.
        if (customFragment != null) {
            hideItem(customFragment);
        }
        if (storeFragment != null) {
            hideItem(storeFragment);
        }
    }
}
