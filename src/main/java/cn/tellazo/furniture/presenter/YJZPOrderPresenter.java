/*
 * Pages through order lists filtered by a status fixed at construction, and handles cancelling and
 * deleting single orders. Paging uses the page counter and loadSccess/error inherited from
 * BaseRecyclerViewPresenter: onLoadMore requests the current page and advances the counter, and a
 * failed request rewinds it. Cancel and delete check the response code themselves. Success goes to
 * the optional IOrderPresenterView, and failure is shown as a toast on the base view.
 */
package cn.tellazo.furniture.presenter;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderInfoBean;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.presenter.view.IOrderPresenterView;

import java.util.List;

public class YJZPOrderPresenter extends BaseRecyclerViewPresenter<OrderInfoBean>{

    /**
     * Optional; when unset, successful cancels and deletes are dropped without notifying anyone.
     */
    private IOrderPresenterView orderPresenterView;

    public void setOrderPresenterView(IOrderPresenterView orderPresenterView) {
        this.orderPresenterView = orderPresenterView;
    }

    private String status;

    public YJZPOrderPresenter(String status){
        this.status = status;
    }

    @Override
    public void onLoadMore() {
        // Post-increment sends the current value and then advances it, so with page at 1 this
        // requests page 1 and leaves the field at 2.
        getOrderList(page++);
    }

    /**
     * 获取订单列表
     * @param page
     */
    private void getOrderList(int page) {
        OrderServiceFactory.getYJZPOrderList(page,Constant.PAGE_SIZE,status)
                .subscribe(new RxSubscriber<BaseResponseBody<List<OrderInfoBean>>>() {
                    @Override
                    public void _next(BaseResponseBody<List<OrderInfoBean>> state) {
                        if (state.data != null && !state.data.isEmpty()) {
                            loadSccess(state.data);
                        } else {
                            // Here page is the requested number captured by the callback, not the
                            // field; an empty later page shows nothing and leaves the counter
                            // advanced.
                            if (page == 1) {
                                view.showEmpty(R.mipmap.ill_noorder, R.string.no_order, R.string.no_order_2);
                            }
                        }
                    }

                    // A failed page is reported to the view, which ends loading, and the page
                    // counter is rewound so the same page is requested again on the next load.
                    @Override
                    public void _error(Throwable e) {
                        YJZPOrderPresenter.this.page = page;
                        error(e);
                    }
                });
    }

    /**
     * 取消订单
     * @param position
     * @param ordersBean 订单
     */

    public void cancelOrder(int position,OrderInfoBean ordersBean) {
        OrderServiceFactory.cancelYJZPOrder(ordersBean.getId())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody o) {
                        // A delivered response can still carry a failure code, so only 200 counts
                        // as success; the position lets the callback update the matching list row.
                        if (o.code == 200) {
                            if(null != orderPresenterView){
                                orderPresenterView.cancelOrderSuccess(position,ordersBean);
                            }
                        } else {
                            view.showToast(o.message);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Network or parsing failures land here and show the throwable's message.
                        view.showToast(e.getMessage());
                    }
                });
    }

    /**
     * 删除订单
     * @param position
     * @param bean
     */
    public void deleteOrder(int position,OrderInfoBean bean){
        OrderServiceFactory.deleteYJZPOrder(bean.getId())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody o) {
                        if(o.code==200){
                            if(null !=orderPresenterView){
                                // Unlike cancel, only the position is passed back.
                                orderPresenterView.deleleOrder(position);
                            }
                        }else {
                            view.showToast(o.message);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.showToast(e.getMessage());
                    }
                });
    }
}
