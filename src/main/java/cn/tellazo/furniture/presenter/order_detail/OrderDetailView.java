/*
 * Callbacks that OrderDetailPresenter uses to give the order detail screen its data and the
 * results of its pay, cancel, delete, address and receipt requests.
 */
package cn.tellazo.furniture.presenter.order_detail;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderDetailBean;

public interface OrderDetailView extends BaseView {

    /**
     * 展示订单详情
     */
    void showOrderDetail(OrderDetailBean orderDetail);

    void showPay(BaseResponseBody data, int resultCode, String message);

    void cancelOrderSuccess();

    void deleleOrder();

    void changeOrderAddressSuccess();

    void confirmGoodsSuccess();
}
