/*
 * Receives a loaded refund request, and a notice once withdrawing it has gone through.
 */
package cn.tellazo.furniture.presenter.refund;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.yjzporder.RefundBean;

public interface RefundDetailView extends BaseView {

    /**
     * 退款详情
     */
    void showRefundDetail(RefundBean refundBean);

    void cancelSuccess();
}
