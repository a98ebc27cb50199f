/*
 * Implements the address presenter by sending all four lookups to the same config-address request
 * and routing each reply to the matching view callback. Each request maps the response body to its
 * ConfigAddress payload and passes through a DialogShowFunc built with the current view. On
 * failure it hands the Throwable to view.error. attachView must run before any lookup, because the
 * subscribers and the transformer read the view field. detachView clears that field and
 * unsubscribes all collected requests.
 */
package cn.tellazo.store;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddress;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddressBean;
import cn.tellazo.store.api.AddressApi;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    /**
     * Set by attachView and cleared by detachView. The subscribers read this field when a result
     * arrives, not when the request is made.
     */
    Contract.View view;

    /**
     * Collects every request subscription so that detachView can cancel them together. In RxJava
     * 1, a subscription added after this composite has been unsubscribed is itself unsubscribed at
     * once.
     */
    private CompositeSubscription subscription=new CompositeSubscription();

    @Override
    public void getProvinces(int parentId, String name) {
        // parentId selects the level whose children are fetched, and name is sent with it.
        // getCity, getArea and getStreet repeat this chain and differ only in the view callback
        // they call.
        subscription.add(AddressApi.getInstance().getConfigAddress(parentId, name).map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view)).subscribe(new RxSubscriber<ConfigAddress<ConfigAddressBean>>() {
            @Override
            public void _next(ConfigAddress<ConfigAddressBean> configAddressBeanConfigAddress) {
                view.getProvincesResult(configAddressBeanConfigAddress);
            }

            @Override
            public void _error(Throwable e) {
                view.error(e);
            }
        }));
    }

    @Override
    public void getCity(int parentId, String name) {
        subscription.add(AddressApi.getInstance().getConfigAddress(parentId, name).map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view)).subscribe(new RxSubscriber<ConfigAddress<ConfigAddressBean>>() {
                    @Override
                    public void _next(ConfigAddress<ConfigAddressBean> configAddressBeanConfigAddress) {
                        view.getCityResults(configAddressBeanConfigAddress);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                }));
    }

    @Override
    public void getArea(int parentId, String name) {
        subscription.add(AddressApi.getInstance().getConfigAddress(parentId, name).map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view)).subscribe(new RxSubscriber<ConfigAddress<ConfigAddressBean>>() {
                    @Override
                    public void _next(ConfigAddress<ConfigAddressBean> configAddressBeanConfigAddress) {
                        view.getAreaResults(configAddressBeanConfigAddress);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                }));
    }

    @Override
    public void getStreet(int parentId, String name) {
        subscription.add(AddressApi.getInstance().getConfigAddress(parentId, name).map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view)).subscribe(new RxSubscriber<ConfigAddress<ConfigAddressBean>>() {
                    @Override
                    public void _next(ConfigAddress<ConfigAddressBean> configAddressBeanConfigAddress) {
                        view.getStreetResult(configAddressBeanConfigAddress);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                }));
    }

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        // Unsubscribing cancels every request added through the lookup methods, so late replies do
        // not reach the cleared view. The isUnsubscribed check keeps a repeated detach from
        // unsubscribing again.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
