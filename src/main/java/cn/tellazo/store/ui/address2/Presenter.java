/*
 * Runs the address screen's three server calls and reports each outcome to the attached
 * Contract.View. Every call unwraps the reply with HttpResultFunc, shows a dialog through
 * DialogShowFunc while it runs, and sends failures to view.error. attachView must come before any
 * call, because view is read when the request is built.
 */
package cn.tellazo.store.ui.address2;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressResult;
import cn.tellazo.store.api.AddressApi;
import cn.tellazo.store.api.AddressServiceFactory;

import java.util.List;

public class Presenter implements Contract.Presenter {
    private Contract.View view;

    @Override
    public void removeAddress(AddressBean bean, int position) {
        // Deletion is keyed by area_id; the position is only echoed back so the view can drop the
        // matching row.
        AddressServiceFactory.remove(bean.area_id, this.view).map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(response -> {
                    view.deleteSuccess(position);
                }, (e) -> {
                    view.error(e);
                });
    }

    @Override
    public void loadAddressList() {
        // Only this request is tied to the view's lifecycle; the delete and default-change
        // requests are not.
        AddressServiceFactory.getAddressList(view)
                .map(new HttpResultFunc<AddressResult>())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(result -> {

                    List<AddressBean> addressBeans = result.getArea_list();

                    // A null or empty area_list never reaches the view, so the rows already shown
                    // stay as they are.
                    if (addressBeans != null && !addressBeans.isEmpty()) {
                        view.showAddressList(addressBeans);
                    }

                }, (e) -> {
                    view.error(e);
                });
    }

    @Override
    public void onChangeDefault(AddressBean bean) {
        // Sends the row's stored fields back with the literal "1" after detail; on success the
        // view reloads the list.
        AddressApi.getInstance().edit(bean.username, bean.phone, bean.province, bean.city, bean.county, bean.town,  bean.detail,
                "1", bean.area_id, bean.code, bean.province_id, bean.city_id, bean.county_id, bean.town_id)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .subscribe(response -> {
                    view.changeSuccess();
                }, (e) -> {
                    view.error(e);
                });
    }

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
