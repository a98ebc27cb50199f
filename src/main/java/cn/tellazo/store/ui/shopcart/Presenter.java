/*
 * Sends cart requests through StoreServiceFactory observables and hands the results to the
 * attached view. attachView must run before any request, because every chain and callback uses
 * view. detachView clears the view and unsubscribes the CompositeSubscription that holds the
 * delete, count and collection requests. The list request is not added to it; it is tied to the
 * view through bindToLifecycle instead. The fetched supplier groups are flattened into one item
 * list in which only the first item of each supplier gets that supplier's name set, which the
 * activity uses to draw supplier headers.
 */
package cn.tellazo.store.ui.shopcart;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.pojo.store.remote.shopcart.CartListBean;
import cn.tellazo.dklibrary.pojo.store.remote.shopcart.ShopCartResult;
import cn.tellazo.dklibrary.pojo.store.remote.shopcart.SupplierListBean;
import cn.tellazo.store.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    private Contract.View view;

    /**
     * Collects the delete, count and collection subscriptions so detachView can cancel them
     * together; getShopCartList never adds to it.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        // In RxJava 1, an unsubscribed CompositeSubscription also unsubscribes anything added
        // later, so requests started after detachView are cancelled at once.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getShopCartList() {
        Logger.e("getShopCartList");
        // HttpResultFunc turns the response into a ShopCartResult, the dialog is shown around the
        // request, and the chain is bound to the view's lifecycle before the supplier groups are
        // flattened.
        StoreServiceFactory.getShopCartList()
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<ShopCartResult>(view))
                .compose(view.bindToLifecycle())
                .map(new Func1<ShopCartResult, List<CartListBean>>() {
                    @Override
                    public List<CartListBean> call(ShopCartResult shopCartResult) {
                        // Flattening keeps supplier order and item order within each supplier.
                        List<CartListBean> list = new ArrayList<>();
                        for (SupplierListBean supplierListBean : shopCartResult.getSupplier_list()) {
                            // For example, supplier A with items x and y and supplier B with item
                            // z give [x, y, z]. All three get their supplier id, but only x gets
                            // A's name and only z gets B's name.
                            List<CartListBean> cart_list = supplierListBean.getCart_list();
                            for (int i = 0; i < cart_list.size(); i++) {
                                CartListBean _data = cart_list.get(i);
                                _data.setSupplier_id(supplierListBean.getSupplier_id());
                                // Items after the first keep whatever supplier name the bean
                                // already holds; the activity treats a non-null name as the start
                                // of a supplier group.
                                if(i==0)
                                    _data.setSupplier_name(supplierListBean.getSupplier_name());
                                list.add(_data);
                            }
                        }
                        return list;
                    }
                })
                .subscribe(new RxSubscriber<List<CartListBean>>() {
                    @Override
                    public void _next(List<CartListBean> _data) {
                        // A null or empty result shows the empty state instead of calling
                        // getShopCartListSuccess, so the view's current list is not replaced in
                        // that case.
                        if(_data!=null&&!_data.isEmpty()){
                            view.getShopCartListSuccess(_data);
                        }else{
                            view.showEmpty(R.mipmap.ill_nogoods, R.string.no_goods, R.string.no_goods_2);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void deleteCart(String id, final List<CartListBean> cartListBeen) {
        Logger.e("deleteCart");
        subscription.add(
                StoreServiceFactory.deleteCart(id)
                        .map(new HttpResultFunc2())
                        .compose(new DialogShowFunc<BaseResponseBody>(view))
                        .subscribe(new RxSubscriber<BaseResponseBody>() {
                            @Override
                            public void _next(BaseResponseBody baseResponseBody) {
                                view.deleteCartSuccess(cartListBeen);
                            }

                            @Override
                            public void _error(Throwable e) {
                                view.error(e);
                            }
                        })
        );
    }

    @Override
    public void setCount(int count, int id) {
        Logger.e("setCount");
        subscription.add(
                StoreServiceFactory.setCount(count, id)
                        .map(new HttpResultFunc2())
                        .subscribe(new RxSubscriber<BaseResponseBody>() {
                            @Override
                            public void _next(BaseResponseBody baseResponseBody) {

                            }

                            @Override
                            public void _error(Throwable e) {
                                view.error(e);
                            }
                        })
        );
    }

    @Override
    public void move2Collection(String id) {
        Logger.e("move2Collection");
        subscription.add(
                StoreServiceFactory.collectList(id)
                        .map(new HttpResultFunc2())
                        .compose(new DialogShowFunc<BaseResponseBody>(view))
                        .subscribe(new RxSubscriber<BaseResponseBody>() {
                            @Override
                            public void _next(BaseResponseBody baseResponseBody) {
                                view.move2CollectionSuccess();
                            }

                            @Override
                            public void _error(Throwable e) {
                                view.error(e);
                            }
                        })
        );
    }
}
