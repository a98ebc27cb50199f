/*
 * Declares both sides of the address list screen: the view receives a fetched list or the record
 * just removed, and the presenter offers fetch and remove on top of BasePresenter's attach and
 * detach.
 */
package cn.tellazo.store.ui.address.addresslist;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;

import java.util.List;

public class Contract {
    public interface View extends BaseView {

        void getAddressListSuccess(List<AddressBean> addressBeanList);

        void removeAddressSuccess(AddressBean addressBean);
    }

    public interface Presenter extends BasePresenter<View> {
        void getAddressList();

        void removeAddress(AddressBean addressBean);
    }
}
