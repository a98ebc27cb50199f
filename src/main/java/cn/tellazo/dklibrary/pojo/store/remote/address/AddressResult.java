/*
 * Holds a list of AddressBean entries and is Serializable; the setter returns this for chaining.
 */
package cn.tellazo.dklibrary.pojo.store.remote.address;

import java.io.Serializable;
import java.util.List;

public class AddressResult implements Serializable {

    private List<AddressBean> area_list;



    public List<AddressBean> getArea_list() {
        return area_list;
    }

    public AddressResult setArea_list(List<AddressBean> area_list) {
        this.area_list = area_list;
        return this;
    }
}
