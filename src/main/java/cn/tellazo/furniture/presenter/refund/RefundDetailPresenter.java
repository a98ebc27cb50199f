/*
 * Loads one refund request and lets the user withdraw it, reporting to RefundDetailView. Both
 * calls map the response through HttpResultFunc2. They then close the progress dialog and call a
 * success or error method on the view, and they skip the view once detachView has set it to null.
 * Neither method opens the dialog it closes.
 */
package cn.tellazo.furniture.presenter.refund;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.yjzporder.RefundBean;

public class RefundDetailPresenter implements BasePresenter<RefundDetailView> {

    /**
     * Set by attachView and cleared by detachView; each callback checks it before use.
     */
    private RefundDetailView view;

    @Override
    public void attachView(@NonNull RefundDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void getRefundDetail(String refundId) {
        // The body arrives untyped, so _next casts its data to RefundBean, and a body of any other
        // type fails there with ClassCastException.
        OrderServiceFactory.getRefundDetail(refundId).map(new HttpResultFunc2()).subscribe(new RxSubscriber<BaseResponseBody>() {
            @Override
            public void _next(BaseResponseBody refundBeanBaseResponseBody) {
                if (view != null) {
                    view.hideProgressDialog();
                    // Only code 200 gets here; any other code goes to _error.
                    view.showRefundDetail((RefundBean) refundBeanBaseResponseBody.data);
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

    /**
     * 取消退款申请
     */
    public void cancelRefundRequest(String refundId) {
        // On success this only closes the dialog and calls cancelSuccess; the refund detail is not
        // reloaded here.
        OrderServiceFactory.cancelRefund(refundId).map(new HttpResultFunc2())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody data) {
                        if (view != null) {
                            view.hideProgressDialog();
                            view.cancelSuccess();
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
