/*
 * Shows the shipment tracking entries of one order: initComponents sets up a list adapter and
 * attaches an order-detail presenter, and initData reads the order id from the intent's "orderId"
 * extra and requests the logistics info, whose list replaces the adapter's contents. The
 * OrderDetailView callbacks have empty bodies here, so the screen's contents come only from that
 * request.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderDetailBean;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderLogistics;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.presenter.order_detail.OrderDetailPresenter;
import cn.tellazo.furniture.presenter.order_detail.OrderDetailView;
import cn.tellazo.furniture.ui.adapter.LogisticsDetailAdapter;

public class LogisticsDetailActivity extends BaseActivity implements OrderDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    private LogisticsDetailAdapter logisticsDetailAdapter;
    private OrderDetailPresenter orderDetailPresenter;
    /**
     * Public and filled only in initData; it stays null when the intent carries no "orderId"
     * extra.
     */
    public String orderId;

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this,getResources().getColor(R.color.mainColor));
        tvTitle.setText("物流信息");
    }

    /**
     * Setting RESULT_OK before finish tells the launching screen that the back button closed this
     * one.
     */
    @OnClick({ R.id.iv_onback})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_onback:
                setResult(RESULT_OK);
                finish();
                break;

            default:
                break;
        }
    }
    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {

    }

    @Override
    public void deleleOrder() {

    }

    @Override
    public void changeOrderAddressSuccess() {

    }

    @Override
    public void cancelOrderSuccess() {

    }

    @Override
    public void confirmGoodsSuccess() {

    }

    @Override
    public void showPay(BaseResponseBody t, int payType, String status) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }
    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderId");
        // The response is delivered to _next, which uses logisticsDetailAdapter, so the adapter
        // from initComponents must exist before it arrives; an error is ignored and leaves the
        // list as it was.
        OrderServiceFactory.getLogisticsInfo(orderId).subscribe(new RxSubscriber<BaseResponseBody<OrderLogistics>>() {

            @Override
            public void _next(BaseResponseBody<OrderLogistics> orderLogisticsBaseResponseBody) {
                logisticsDetailAdapter.setNewData(orderLogisticsBaseResponseBody.data.getList());
            }

            @Override
            public void _error(Throwable e) {

            }
        });
    }

    @Override
    public void initComponents() {
        orderDetailPresenter = new OrderDetailPresenter();
        orderDetailPresenter.attachView(this);
        logisticsDetailAdapter = new LogisticsDetailAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Auto-measure together with disabled nested scrolling lets the list size itself to its
        // content instead of scrolling on its own.
        manager.setAutoMeasureEnabled(true);
        rvGoodsList.setLayoutManager(manager);
        rvGoodsList.setAdapter(logisticsDetailAdapter);
        rvGoodsList.setNestedScrollingEnabled(false);
    }
}
