/*
 * Loads one after-sale record and cancels it for the attached view. Responses pass through
 * HttpResultFunc2 before reaching the subscriber. Each callback checks the view because a response
 * can arrive after detachView cleared it.
 */
package cn.tellazo.furniture.presenter.aftersale;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.yjzporder.AfterSaleBean;

public class AfterSaleDetailPresenter implements BasePresenter<AfterSaleDetailView> {

    /**
     * Null before attachView and after detachView.
     */
    private AfterSaleDetailView view;

    @Override
    public void attachView(@NonNull AfterSaleDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * 获取售后详情信息
     *
     * @param afterSaleId
     */
    public void getAfterSaleDetailInfo(String afterSaleId) {
        OrderServiceFactory.getAfterSaleDetail(afterSaleId)
				.map(new HttpResultFunc2())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody state) {
						if (view != null) {
							// The body's data is untyped here, so it is cast to AfterSaleBean.
							view.showAfterSaleDetail((AfterSaleBean) state.data);
						}
                    }

                    @Override
                    public void _error(Throwable e) {
						if (view != null) {
							view.error(e.getMessage());
						}
                    }
                });
    }

    /**
     * 取消售后申请
     *
     * @param afterSaleId
     */
    public void cancelRequest(String afterSaleId) {
    	// Unlike the callbacks, this call does not check the view, so cancelRequest must only be
    	// called while a view is attached.
    	view.showProgressDialog();
        OrderServiceFactory.cancelAfterSale(afterSaleId)
				.map(new HttpResultFunc2())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody o) {
						if (view != null) {
							// The progress dialog is hidden on both the success and error paths
							// before the outcome is reported.
							view.hideProgressDialog();
							view.cancelAfterSaleSucc();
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
