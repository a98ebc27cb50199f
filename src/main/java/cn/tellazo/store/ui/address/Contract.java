/*
 * Declares the calls between the address edit screen and its presenter: the presenter loads, adds
 * or changes an address and fetches streets under a parent area, and reports each result back
 * through the matching View method.
 */
package cn.tellazo.store.ui.address;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddress;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddressBean;

import java.util.List;

/**
 * Pairs the edit-address screen with its presenter: adding or changing an address, and loading
 * the streets of the picked area.
 */
public class Contract {

    interface Presenter extends BasePresenter<View> {
        void loadAddressById(int id);

        /**
         * Region names are passed as strings and the matching region ids as ints.
         */
        void addAddress(String receiver_name, String phone_number, String province, String city, String area, String town,
                        String detailAddress, String isDefault, String code, int province_id, int city_id, int county_id, int town_id);

        /**
         * Takes the arguments of addAddress plus area_id, placed between isDefault and code, so a
         * positional call copied from addAddress needs that extra argument inserted.
         */
        void changeAddress(String receiver_name, String phone_number, String province, String city, String area, String town,
                           String detailAddress, String isDefault, String area_id, String code, int province_id, int city_id,
                           int county_id, int town_id);

        /**
         * The result comes back through getStreetResult.
         */
        void getStreet(int fatherId, String adddressRank);
    }

    interface View extends BaseView {
        void loadAddressSuccess(List<ConfigAddressBean> mConfigAddress);

        void addAddressSuccess();

        void changeAddressSuccess();

        void getStreetResult(ConfigAddress<ConfigAddressBean> configAddress);
    }
}
