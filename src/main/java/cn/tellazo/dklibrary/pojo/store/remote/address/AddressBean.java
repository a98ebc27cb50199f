/*
 * Holds one address as public fields on top of PayBean, pairing province, city, county and town
 * names with numeric ids, and renders itself as JSON in toString.
 */
package cn.tellazo.dklibrary.pojo.store.remote.address;

import cn.tellazo.dklibrary.pojo.pay.PayBean;

import com.google.gson.Gson;

import java.io.Serializable;

public class AddressBean extends PayBean implements Serializable {

    public String area_id;
    public String detail;
    public String username;
    public String phone;
    public String province;
    public int province_id;
    public String city;
    public int city_id;
    public String county;
    public int county_id;
    public String town;
    public int town_id;
    public String code;
    public int is_default;


    /**
     * Builds a new Gson on each call.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
