/*
 * Sends address create, edit and street lookup requests through AddressApi for an attached
 * Contract.View and reports each outcome back to it. Every request maps the raw response through
 * HttpResultFunc and shows progress through DialogShowFunc tied to the view. Its subscription is
 * then added to one shared CompositeSubscription. attachView must be called first, because the
 * view is captured when a request is built. detachView nulls the view and unsubscribes all pending
 * requests; any request added afterwards is cancelled as soon as it is added.
 */
package cn.tellazo.store.ui.address;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddress;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddressBean;
import cn.tellazo.store.api.AddressApi;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    Contract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void loadAddressById(int id) {
    }

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        // After this, the composite cancels anything added to it at once, so the presenter is not
        // reusable.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void addAddress(String receiver_name, String phone_number, String province, String city, String area, String town, String detailAddress, String isDefault, String code, int province_id, int city_id, int county_id, int town_id) {
        subscription.add(AddressApi.getInstance().add(receiver_name, phone_number, province, city, area, town, detailAddress, isDefault, code, province_id, city_id, county_id, town_id)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(addressList -> view.addAddressSuccess(), e -> view.error(e))
        );
    }

    @Override
    public void changeAddress(String receiver_name, String phone_number, String province, String city, String area, String town, String detailAddress, String isDefault, String area_id, String code, int province_id, int city_id, int county_id, int town_id) {
        // Takes the same fields as add, but in place of a single street code it sends the stored
        // address's area_id and code.
        subscription.add(AddressApi.getInstance().edit(receiver_name, phone_number, province, city, area, town, detailAddress, isDefault, area_id, code, province_id, city_id, county_id, town_id)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(addressList -> view.changeAddressSuccess(), e -> view.error(e))
        );
    }

    @Override
    public void getStreet(int fatherId, String adddressRank) {
        // Asks for the children of fatherId with the area name as the second argument. The whole
        // ConfigAddress, which may hold an empty list, goes to getStreetResult, and the view
        // decides there whether to show the street row.
        subscription.add(AddressApi.getInstance().getConfigAddress(fatherId,adddressRank)
                .map(new HttpResultFunc<ConfigAddress<ConfigAddressBean>>())
                .compose(new DialogShowFunc<ConfigAddress<ConfigAddressBean>>(view))
                .subscribe(new RxSubscriber<ConfigAddress<ConfigAddressBean>>() {
                    @Override
                    public void _next(ConfigAddress<ConfigAddressBean> configAddress) {
                        view.getStreetResult(configAddress);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                })
        );
    }
}
