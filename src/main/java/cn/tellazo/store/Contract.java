/*
 * Declares the paired presenter and view roles for four lookups (provinces, city, area, street).
 * The presenter side takes a parent id and a name for each lookup. The view side has one result
 * callback per lookup, and all four carry the same ConfigAddress<ConfigAddressBean> payload.
 */
package cn.tellazo.store;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddress;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddressBean;

public class Contract {
    public interface Presenter extends BasePresenter<View> {
        void getProvinces(int parentId, String name);
        void getCity(int parentId, String name);
        void getArea(int parentId, String name);
        void getStreet(int parentId, String name);
    }

    public interface View extends BaseView {
        void getProvincesResult(ConfigAddress<ConfigAddressBean> result);
        void getCityResults(ConfigAddress<ConfigAddressBean> results);
        void getAreaResults(ConfigAddress<ConfigAddressBean> results);
        void getStreetResult(ConfigAddress<ConfigAddressBean> result);
    }
}
