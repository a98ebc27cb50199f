/*
 * Pairs the address screen's requests with their replies: loading ends in showAddressList,
 * deleting in deleteSuccess with the same position, and changing the default in changeSuccess.
 */
package cn.tellazo.store.ui.address2;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;

import java.util.List;

public class Contract {

    interface Presenter extends BasePresenter<View> {

        void removeAddress(AddressBean item, int position);

        void loadAddressList();

        void onChangeDefault(AddressBean item);

    }

    public interface View extends BaseView {

        void showAddressList(List<AddressBean> addressBeans);

        void changeSuccess();

        void deleteSuccess(int position);
    }
}
