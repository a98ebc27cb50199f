/*
 * Fetches and deletes addresses through AddressServiceFactory and reports the outcome to the
 * attached view. The fetch unwraps the response with HttpResultFunc, shows a dialog through
 * DialogShowFunc and is bound to the view's lifecycle. A non-empty area_list goes to
 * getAddressListSuccess, and a null or empty one goes to showEmpty. The remove call has no dialog
 * or lifecycle binding and on success passes back the same record it was given; errors from either
 * call go to view.error.
 */
package cn.tellazo.store.ui.address.addresslist;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.store.R;
import cn.tellazo.store.api.AddressServiceFactory;

import java.util.List;

public class Presenter implements Contract.Presenter {

    Contract.View view;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getAddressList() {

        // attachView must have run first, because the view is passed to the service and its
        // bindToLifecycle is called while the chain is built.
        AddressServiceFactory.getAddressList(view)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(addressResult -> {
                    List<AddressBean> area_list = addressResult.getArea_list();
                    if (area_list != null && !area_list.isEmpty()){
                        this.view.getAddressListSuccess(area_list);
                    }else {
                        this.view.showEmpty(R.mipmap.ill_noadress, R.string.no_address);
                    }
                }, throwable -> {
                    this.view.error(throwable);
                });

    }

    @Override
    public void removeAddress(AddressBean addressBean) {
        // Deletes by area_id only; the whole record is kept for the success callback so the view
        // can take it out of its list.
        AddressServiceFactory.remove(addressBean.area_id,view)
                .map(new HttpResultFunc<>())
                .subscribe(o -> {
                    this.view.removeAddressSuccess(addressBean);
                }, throwable -> this.view.error(throwable));
    }
}
