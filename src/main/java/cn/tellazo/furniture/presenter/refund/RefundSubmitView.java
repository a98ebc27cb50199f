/*
 * Told once a refund request has gone through; failures arrive through error.
 */
package cn.tellazo.furniture.presenter.refund;

import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface RefundSubmitView extends BaseView {

    void submitSuccess();
}
