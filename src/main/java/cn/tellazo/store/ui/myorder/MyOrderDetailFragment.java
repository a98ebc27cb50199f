/*
 * One order list tab, filtered by status type and by order group. The presenter and adapter are
 * built from group and type, so setType and setGroup must run before the base class asks for them.
 * Tapping an order opens its detail screen for a result, and coming back from that screen reloads
 * the list from page one.
 */
package cn.tellazo.store.ui.myorder;

import android.content.Intent;

import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewFragment;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.pojo.store.remote.MyOrderResult;
import cn.tellazo.store.ui.myorder.myordetail.MyOrderDetailActivity;

public class MyOrderDetailFragment extends BaseRecyclerViewFragment<MyOrderResult.OrdersBean> {
    /**
     * Each value is passed unchanged to the presenter as the order type of every request this tab
     * makes.
     */
    public static final String TYPE_ALL = "all";
    public static final String TYPE_WAIT_SEND = "preparing";
    public static final String TYPE_WAIT_ACCEPT = "delivering";
    public static final String TYPE_WAIT_EVALUATE = "toevaluate";
    public static final String TYPE_AFTERSALE = "refunded";

    private String type;
    private String group;

    @Override
    protected BaseRecyclerViewPresenter getPresenter() {
        return new MyOrderDetailPresenterImpl(group, type);
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {

        MyOrderStateRecyclerAdapter adapter = new MyOrderStateRecyclerAdapter();

        adapter.setOnItemClickListener((holder, bean, position) -> {

            Intent intent = new Intent(getContext(), MyOrderDetailActivity.class);

            intent.putExtra("order_id", bean.getOrder_id());

            intent.putExtra("order_group", group);

            startActivityForResult(intent, ArouterConstant.Store.REQUEST_CODE);
        });

        return adapter.setGroup(group);
    }

    protected void setType(String type) {
        this.type = type;
    }

    protected void setGroup(String group) {
        this.group = group;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code counts, including a cancel, so every return from the detail screen
        // clears the list and refetches page one.
        if (requestCode == ArouterConstant.Store.REQUEST_CODE) {
            mAdapter.clearAction();
            mPresenter.onRefresh();
        }
    }
}
