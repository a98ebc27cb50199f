/*
 * Presenter for the shopping cart screen. Each public method sends a request through
 * OrderServiceFactory, subscribes with an RxSubscriber and passes the outcome to the attached
 * ShopCarView. The view sits in one field that attachView sets and detachView clears. Every
 * callback checks that field for null, so a response arriving after detach is dropped instead of
 * reaching a screen that is gone. A successful delete is followed by a fresh list load.
 */
package cn.tellazo.furniture.ui.shop;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.shop.PreShopCheckResult;
import cn.tellazo.dklibrary.pojo.shop.ShopCarInfo;

public class ShopCarPresenter implements BasePresenter<ShopCarView> {

    /**
     * Null before attachView and after detachView; each callback reads it at the moment its
     * response arrives, not when the request was sent.
     */
    private ShopCarView view;

    @Override
    public void attachView(@NonNull ShopCarView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * 获取购物车列表数据
     */
    public void getShopCarList() {
        // Loads the whole cart and hands the response's data payload to the view; failures go to
        // view.error.
        OrderServiceFactory.getShopCarList()
                .subscribe(new RxSubscriber<BaseResponseBody<ShopCarInfo>>() {
                    @Override
                    public void _next(BaseResponseBody<ShopCarInfo> shopCarInfo) {
                        if (view != null) {
                            view.showGoodsFromShopCar(shopCarInfo.data);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        if (view != null) {
                            view.error(e);
                        }
                    }
                });
    }

    /**
     * 删除购物车中的数据
     */
    public void delShopCar(int... shopCarIds) {
        OrderServiceFactory.delShopCar(shopCarIds)
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody shopCarInfo) {
                        if (view != null) {
                            view.delShopCarListSuccess();
                            // The reload sits inside the null check, so the cart is refreshed
                            // after a delete only while a view is still attached.
                            getShopCarList();
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        if (view != null) {
                            view.error(e);
                        }
                    }
                });
    }

    /**
     * Sends the selected ids to the pre-check endpoint and gives the same ids string back to the
     * view with the result, so the view knows which items the result concerns.
     */
    public void preCheckShopCar(String ids) {
        OrderServiceFactory.addShopCarPreCheck(ids)
                .subscribe(new RxSubscriber<BaseResponseBody<PreShopCheckResult>>() {
                    @Override
                    public void _next(BaseResponseBody<PreShopCheckResult> preShopCheckResult) {
                        if (view != null) {
                            view.preCheckOrderResult(preShopCheckResult.data, ids);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        if (view != null) {
                            view.error(e);
                        }
                    }
                });
    }
}
