/*
 * Declares both sides of the order-detail screen. The View callbacks are implemented by the
 * activity, and the Presenter requests are called by that activity once it has attached itself.
 */
package cn.tellazo.store.ui.myorder.myordetail;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.CanCelReason;
import cn.tellazo.dklibrary.pojo.store.remote.CustomOrderDetailResult;
import cn.tellazo.dklibrary.pojo.store.remote.Logist;

public class Contract {

    /**
     * Implemented by MyOrderDetailActivity. There, confirmOrderSuccess and onCancelUnpaidOrder
     * reload the detail, and onPay dispatches to a payment channel.
     */
    interface View extends BaseView {

        void getMyOrderDetailSuccess(CustomOrderDetailResult customInfo);

        void getLogistSuccess(Logist data);

        void confirmOrderSuccess();

        void onPay(String payType, Object data);

        void onCancelUnpaidOrder();

        void onConfigCancelReason(CanCelReason canCelReason);
    }

    /**
     * The activity passes orderId and orderGroup from its route extras to the order requests, and
     * calls configCancelReason only with "unpaid".
     */
    interface Presenter extends BasePresenter<View> {

        void getMyOrderDetail(Integer orderId, String order_group);

        void getLogist(Integer logistics_id);

        void confirmOrder(Integer mOrderId, String orderGroup);

        void pay(Integer orderId, String orderGroup);

        void cancelUnpaidOrder(Integer mOrderId, String orderGroup, String reason);

        void configCancelReason(String cancel_type);
    }
}
