/*
 * Loads one order list page by page for a tab. onLoadMore picks the store or the customized
 * endpoint by group, and both fetch paths follow the same steps. On success they advance the base
 * page cursor, then either show the empty screen or hand the page to loadSccess. On failure they
 * pass the error to the base error handler and leave the cursor unchanged.
 */
package cn.tellazo.store.ui.myorder;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.remote.MyOrderResult;
import cn.tellazo.store.R;

import java.util.List;

public class MyOrderDetailPresenterImpl extends BaseRecyclerViewPresenter<MyOrderResult.OrdersBean> {
    /**
     * Both fields are fixed at construction, so a tab keeps one group and one status filter for
     * the life of its presenter.
     */
    private final String group;
    private final String type;

    public MyOrderDetailPresenterImpl(String group, String type) {
        this.group = group;
        this.type = type;
    }

    @Override
    public void onLoadMore() {
        // Any group other than the store group goes to the customized endpoint, including a null
        // group. The page cursor advances only when the page arrives.
        if (MyOrderFragment.TYPE_GROUP_STORE.equals(group)) {
            getMyShopOrders(page, Constant.PAGE_SIZE, this.type);
        } else {
            getMyCustomizedOrders(page, Constant.PAGE_SIZE, this.type);
        }
    }

    private void getMyShopOrders(Integer page_index, Integer pageSize, String orderType) {
        StoreServiceFactory.getMyShopOrders(page_index, pageSize, orderType, view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<MyOrderResult>() {
                    @Override
                    public void _next(MyOrderResult result) {
                        // Set before the page is shown, to the index just loaded plus one. Loading
                        // page 1 sets page to 2, so the next load-more asks for page 2 even when
                        // page 1 was empty.
                        page = page_index + 1;
                        List<MyOrderResult.OrdersBean> orderDetailList = result.getOrders();
                        // The empty screen is shown only for an empty first page. An empty later
                        // page goes to loadSccess, which ends the list. A null result would
                        // throw here.
                        if ((orderDetailList == null || orderDetailList.isEmpty()) && page_index == 1) {
                            view.showEmpty(R.mipmap.ill_noorder, R.string.no_order, R.string.no_order_2);
                        } else {
                            loadSccess(orderDetailList);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        // Errors go to the base presenter and leave page as it was, so a failed
                        // page 3, for example, is asked for again as page 3.
                        error(e);
                    }
                });
    }

    /**
     * Mirrors getMyShopOrders step for step except for the endpoint, so a change to paging or to
     * empty handling has to be made in both.
     */
    private void getMyCustomizedOrders(Integer page_index, Integer pageSize, String orderType) {
        StoreServiceFactory.getMyCustomizedOrders(page_index, pageSize, orderType, view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<MyOrderResult>() {
                    @Override
                    public void _next(MyOrderResult result) {
                        page = page_index + 1;
                        List<MyOrderResult.OrdersBean> orderDetailList = result.getOrders();

                        if ((orderDetailList == null || orderDetailList.isEmpty())  && page_index == 1 ) {
                            view.showEmpty(R.mipmap.ill_noorder, R.string.no_order, R.string.no_order_2);
                        } else {
                            loadSccess(orderDetailList);
                        }

                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }
}
