/*
 * Loads the review for one order and passes it to OrderCommentView. attachView stores the view and
 * detachView clears it, and after that the callbacks skip the view.
 */
package cn.tellazo.furniture.presenter.ordercomment;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.yjzporder.OrderCommentInfoBean;

public class OrderCommentPresenter implements BasePresenter<OrderCommentView> {
    private OrderCommentView view;
    @Override
    public void attachView(@NonNull OrderCommentView view) {
        this.view = view;

    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void getCommentDetail(String orderId){
        // Both outcomes close the progress dialog, though this method does not open it.
        OrderServiceFactory.getOrderCommentDetail(orderId).subscribe(new RxSubscriber<BaseResponseBody<OrderCommentInfoBean>>() {
            @Override
            public void _next(BaseResponseBody<OrderCommentInfoBean> data) {
                if(view != null){
                    // data.data goes to the view as it is, even when it is null.
                    view.showCommentDetail(data.data);
                    view.hideProgressDialog();
                }
            }

            @Override
            public void _error(Throwable e) {
                if (view != null){
                    // The error is reported before the dialog closes, which is the reverse of the
                    // order in _next.
                    view.error(e.getMessage());
                    view.hideProgressDialog();
                }
            }
        });
    }
}
