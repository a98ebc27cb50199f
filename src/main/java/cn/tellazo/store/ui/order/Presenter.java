/*
 * Runs the order and payment requests of the order screen and forwards each outcome to the
 * attached view. Each request maps the server response and delivers the result either to one View
 * callback or to view.error. attachView must come first, because every request reads the view
 * field when it is built. The goods lookups and pay are tracked in a composite subscription that
 * detachView cancels.
 */
package cn.tellazo.store.ui.order;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.pojo.store.remote.pay.CabinetPayParamsBean;
import cn.tellazo.dklibrary.pojo.store.remote.pay.GoodsListPayResult;
import cn.tellazo.dklibrary.pojo.store.remote.pay.GoodsPayResult;
import cn.tellazo.dklibrary.pojo.store.remote.pay.ProductInfoBean;
import cn.tellazo.dklibrary.throwable.ApiException;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
  /**
   * Set by attachView and nulled by detachView; the callbacks read it at the moment they fire.
   */
  Contract.View view;
  /**
   * Collects the subscriptions of getListPayParams, getPayParams and pay so detachView can cancel
   * them together. Once it is unsubscribed, any subscription added later is unsubscribed
   * immediately.
   */
  private CompositeSubscription subscription = new CompositeSubscription();

  @Override
  public void attachView(@NonNull Contract.View view) {
    this.view = view;
  }

  @Override
  public void detachView() {
    // The view reference is dropped first, and then the in-flight tracked requests are cancelled.
    view = null;
    if (subscription != null) {
      if (!subscription.isUnsubscribed()) {
        subscription.unsubscribe();
      }

    }
  }

  @Override
  public void getListPayParams(String buyListIds) {
    subscription.add(StoreServiceFactory.shopcartBuy(buyListIds)
        .map(new HttpResultFunc<GoodsListPayResult>())
        .compose(new DialogShowFunc<GoodsListPayResult>(view))
        .subscribe(new RxSubscriber<GoodsListPayResult>() {
          @Override
          public void _next(GoodsListPayResult result) {
            view.getListPayParamsSuccess(result);
          }

          @Override
          public void _error(Throwable e) {
            view.error(e);
          }
        }));
  }

  @Override
  public void getPayParams(String goodsId, String imgPath, String count) {
    subscription.add(StoreServiceFactory.goodsBuy(goodsId, imgPath, count)
        .map(new HttpResultFunc<GoodsPayResult>())
        .compose(new DialogShowFunc<GoodsPayResult>(view))
        .subscribe(new RxSubscriber<GoodsPayResult>() {
          @Override
          public void _next(GoodsPayResult result) {
            view.getPayParamsSuccess(result);
          }

          @Override
          public void _error(Throwable e) {
            view.error(e);
          }
        }));
  }

  @Override
  public void pay(String paytoken, String payChannel, String orderToken, String price, String userId,String remark, ProductInfoBean productInfoBean) {
    // Only the product id is taken from productInfoBean, converted to a string for the request.
    String data = String.valueOf(productInfoBean.getProduct_id());
    subscription.add(StoreServiceFactory.productCharge(data, orderToken, payChannel, paytoken, userId,"dk",remark)
      .map(res -> {
          if (200 != res.code) {
            throw new ApiException(res.code, res.message);
          }
          return res;
        }
      )
      .compose(new DialogShowFunc<BaseResponseBody>(view)).compose(view.bindToLifecycle())
      .subscribe(new RxSubscriber<BaseResponseBody>() {
        @Override
        public void _next(BaseResponseBody result) {
          view.showPay(result);
        }

        @Override
        public void _error(Throwable e) {
          view.error(e);
        }
      }));
  }

  /**
   * 购物车支付
   */
  @Override
  public void payCart(String paytoken, String payChannel, String orderToken) {
    // Not added to the composite subscription; its lifetime follows only view.bindToLifecycle().
    StoreServiceFactory.shoppingCartCharge(paytoken, "dk",payChannel , orderToken,"APP").map(res -> {
        if (200 == res.code) {
          return res;
        } else {
          try {
            // On a non-200 code, the response data is read as a map whose error_cart list names
            // each product that is short of stock. One toast is shown per entry before the
            // ApiException is thrown.
            List<LinkedTreeMap> error_cart = (List<LinkedTreeMap>) ((LinkedTreeMap) res.data).get("error_cart");
            for (LinkedTreeMap error_cart_item : error_cart) {
              DkToastUtil.toToast(error_cart_item.get("product_name") + "库存不足");
            }
          } catch (Exception e) {
            // If the data lacks that shape, for example error_cart is absent or not a list, the
            // failure is caught here. The same ApiException is thrown, so the caller sees the
            // server code either way.
            throw new ApiException(res.code, res.message);
          }
          throw new ApiException(res.code, res.message);
        }
      }
    ).compose(new DialogShowFunc<BaseResponseBody>(view))
        .compose(view.bindToLifecycle())
        .subscribe(new RxSubscriber<BaseResponseBody>() {
          @Override
          public void _next(BaseResponseBody result) {
            view.showPay(result);
          }

          @Override
          public void _error(Throwable e) {
            view.error(e);
          }
        });
  }

  @Override
  public void getCabinetPayParams(String cabinetCode, int cpayType) {
    // The view is passed into the service call itself. The result is neither added to the
    // composite subscription nor bound to the lifecycle here.
    StoreServiceFactory.customizedPay(cabinetCode, cpayType,
        view)
        .map(new HttpResultFunc<CabinetPayParamsBean>())
        .subscribe(new RxSubscriber<CabinetPayParamsBean>() {
          @Override
          public void _next(CabinetPayParamsBean result) {
            view.onCabinetPayParams(result);
          }

          @Override
          public void _error(Throwable e) {
            view.error(e);
          }
        });
  }
    @Override
    public void buildOrder( String AddressId, int useVirtualMoney, String message,String payWay, String couponId){
        // Besides the caller's arguments, the fixed values "APP" and "dk" and the view are passed
        // to the service. A 200 code goes to showPay, and any other code becomes an ApiException
        // for view.error.
        StoreServiceFactory.buildOrder(AddressId, useVirtualMoney,message,payWay,couponId,"APP","dk",view).map(res -> {
                    if (200 == res.code) {
                        return res;
                    }  else {
                        throw new ApiException(res.code, res.message);
                    }
                }
                )
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody result) {
                        view.showPay(result);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
}
