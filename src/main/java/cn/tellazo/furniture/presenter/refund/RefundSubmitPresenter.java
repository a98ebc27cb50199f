/*
 * Sends a refund request for one order and tells RefundSubmitView whether it went through.
 * submitRefundSubmit opens the progress dialog and maps the reply through HttpResultFunc2. It then
 * closes the dialog in either callback before calling submitSuccess or error.
 */
package cn.tellazo.furniture.presenter.refund;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

public class RefundSubmitPresenter implements BasePresenter<RefundSubmitView> {

    /**
     * Package-private rather than private. Set by attachView and cleared by detachView.
     */
    RefundSubmitView view;

    @Override
    public void attachView(@NonNull RefundSubmitView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void submitRefundSubmit(String orderId, String reason, String remark, String images) {
        // This runs before any null check, so attachView must have run or it throws
        // NullPointerException.
        view.showProgressDialog();
        // Unlike submitComment, images goes to the service as a single String rather than a list.
        OrderServiceFactory.requestRefund(orderId, reason, remark, images).map(new HttpResultFunc2())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody data) {
                        if (view != null) {
                            view.hideProgressDialog();
                            view.submitSuccess();
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        if (view != null) {
                            view.hideProgressDialog();
                            view.error(e.getMessage());
                        }
                    }
                });
    }
}
