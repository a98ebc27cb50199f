/*
 * Shows one status-filtered page of orders in a list and turns the adapter's per-order buttons
 * into actions. getInstance puts the status into the fragment arguments, initComponents reads it
 * back, and getPresenter hands it to the presenter that loads the page. Pay, change-address and
 * confirm-goods all open the order detail screen for a result, and an OK result reloads the list.
 * Cancel and delete first ask for confirmation in one shared dialog and then call the presenter.
 * The presenter reports back through cancelOrderSuccess and deleleOrder, which update the adapter
 * row in place.
 */
package cn.tellazo.furniture.ui.yjzp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewFragment;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderInfoBean;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.adapter.YJOrderAdapter;
import cn.tellazo.furniture.presenter.YJZPOrderPresenter;
import cn.tellazo.furniture.presenter.view.IOrderPresenterView;
import cn.tellazo.furniture.ui.dialog.CommonTipsDialog;

import com.alibaba.android.arouter.launcher.ARouter;

public class OrderItemFragment extends BaseRecyclerViewFragment<OrderInfoBean> implements YJOrderAdapter.OnOrderOperateListener, IOrderPresenterView {
    /**
     * Request code used by every detail-screen launch here; onActivityResult matches it to decide
     * whether to reload.
     */
    public static final int CHANGE_ORDER_REQUEST_CODE = 0x11;
    private String status;
    private YJZPOrderPresenter presenter;
    private YJOrderAdapter yjOrderAdapter;
    private CommonTipsDialog commonTipsDialog;

    /**
     * The "status" key written here must match the key read in initComponents.
     */
    public static OrderItemFragment getInstance(String status) {
        OrderItemFragment fragment = new OrderItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerViewPresenter getPresenter() {
        // The presenter gets this fragment as its view so it can call cancelOrderSuccess and
        // deleleOrder after a request finishes.
        presenter = new YJZPOrderPresenter(status);
        presenter.setOrderPresenterView(this);
        return presenter;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        // Created lazily only once, so every caller gets the same adapter, the one whose rows the
        // presenter callbacks change.
        if (yjOrderAdapter == null) {
            yjOrderAdapter = new YJOrderAdapter(getActivity());
            yjOrderAdapter.setOnOrderOperateListener(this);
        }
        return yjOrderAdapter;
    }

    @Override
    public void initComponents() {
        // The status is set before the base initialisation runs, because getPresenter reads this
        // field if the presenter is built during that call.
        status = getArguments().getString("status");
        super.initComponents();
        // One dialog serves both cancel and delete; each use resets its text and confirm handler.
        commonTipsDialog = new CommonTipsDialog(getContext());

        int size = QMUIDisplayHelper.dp2px(getContext(), 15);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = size;
                outRect.right = size;
                outRect.bottom = size;
                // Only the first row gets a top inset, so each gap between rows is just one 15dp
                // bottom inset and is not doubled.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = size;
                }
            }
        });
    }

    @Override
    public void payInfo() {

    }

    @Override
    public void onPay(int position, OrderInfoBean data) {
        // Payment is not done here; it opens the detail screen with the order id and waits for its
        // result.
        ARouter.getInstance().build("/app/YJZPOrderDetailActivity")
                .withString("order_id", data.getId())
                .navigation(getActivity(), CHANGE_ORDER_REQUEST_CODE);
    }

    @Override
    public void cancelOrder(int position, OrderInfoBean data) {
        commonTipsDialog.setText(R.id.tv_tips, "确定要取消这个订单吗？");
        // The handler captures this call's position and order, replacing any handler set by an
        // earlier cancel or delete.
        commonTipsDialog.setViewClick(R.id.btn_confirm, view -> {
            commonTipsDialog.dismiss();
            presenter.cancelOrder(position, data);
        });
        commonTipsDialog.show();
    }

    @Override
    public void deleteOrder(int position, OrderInfoBean data) {
        commonTipsDialog.setText(R.id.tv_tips, "确定要删除这个订单吗？");
        commonTipsDialog.setViewClick(R.id.btn_confirm, view -> {
            commonTipsDialog.dismiss();
            presenter.deleteOrder(position,data);
        });
        commonTipsDialog.show();
    }

    @Override
    public void cancelOrderSuccess(int position, OrderInfoBean data) {
        // Redraws only the affected row, passing the order as the change payload.
        yjOrderAdapter.notifyItemChanged(position, data);
    }

    @Override
    public void deleleOrder(int position) {
        // Removes the row at the position the presenter reports, after the server-side delete.
        yjOrderAdapter.remove(position);
    }

    @Override
    public void changeAddress(int position, OrderInfoBean data) {
        ARouter.getInstance().build("/app/YJZPOrderDetailActivity").withString("order_id", data.getId()).navigation(getActivity(), CHANGE_ORDER_REQUEST_CODE);
    }

    @Override
    public void determineGoods(int position, OrderInfoBean data) {
        ARouter.getInstance().build("/app/YJZPOrderDetailActivity").withString("order_id", data.getId()).navigation(getActivity(), CHANGE_ORDER_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from screens started with this fragment's request code trigger a full
        // reload.
        if (requestCode == CHANGE_ORDER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

}
