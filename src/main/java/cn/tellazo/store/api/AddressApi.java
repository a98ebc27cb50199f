/*
 * Wraps the address service in a lazily created singleton that adds, edits, removes and lists
 * saved addresses and fetches config address entries by parent id. The Retrofit service is built
 * once, from the string SPUtils returns for "baseUrl" plus a trailing slash, so a value changed
 * later is not picked up by this instance. add and edit flatten their arguments into a form field
 * map. Every method returns an Observable that subscribes and unsubscribes on the io scheduler
 * without choosing an observing thread.
 */
package cn.tellazo.store.api;

import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressResult;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddress;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddressBean;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AddressApi {

    private AddressService service;

    private AddressApi() {
        // Example: a base URL value of X yields X/, and relative paths such as UserArea/add
        // resolve against it.
        service = BaseApi.getRetrofitInstance(SPUtils.getInstance().getString("baseUrl") + "/")
                .create(AddressService.class);
    }




    public static AddressApi getInstance() {
        return AddressApi.SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialised only on the first getInstance call, and JVM class
     * initialisation ensures INSTANCE is created only once.
     */
    private static class SingletonHolder {
        private static final AddressApi INSTANCE = new AddressApi();
    }

    public Observable<BaseResponseBody<Object>> add(String username, String phone, String province, String city, String county, String town, String detail, String is_default,String code,int province_id,int city_id,int county_id,int town_id) {
        // String fields enter the map only when StringUtil.isValid accepts them, so a rejected
        // value is not sent at all.
        Map<String, String> map = new HashMap<>();
        if (StringUtil.isValid(username))
            map.put("username", username);
        if (StringUtil.isValid(phone))
            map.put("phone", phone);
        if (StringUtil.isValid(province))
            map.put("province", province);
        if (StringUtil.isValid(city))
            map.put("city", city);
        if (StringUtil.isValid(county))
            map.put("county", county);
        if (StringUtil.isValid(town))
            map.put("town", town);
        if (StringUtil.isValid(detail))
            map.put("detail", detail);
        if (StringUtil.isValid(is_default))
            map.put("is_default", is_default);
        if (StringUtil.isValid(code))
            map.put("code", code);

        // The four ids are always sent as decimal strings. An id passed as 0 is sent as "0", not
        // omitted.
        map.put("province_id", String.valueOf(province_id));
        map.put("city_id", String.valueOf(city_id));
        map.put("county_id", String.valueOf(county_id));
        map.put("town_id", String.valueOf(town_id));

        // No observeOn is applied, so results arrive on an io thread unless the caller switches
        // threads.
        return service.add(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<BaseResponseBody<Object>> remove(String area_id) {
        return service.remove(area_id).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<BaseResponseBody<AddressResult>> getAddressList() {
        return service.getAddressList().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<BaseResponseBody<Object>> edit(String username, String phone, String province, String city, String county, String town, String detail, String is_default,String area_id,String code,int province_id,int city_id,int county_id,int town_id) {
        Map<String, String> map = new HashMap<>();
        if (StringUtil.isValid(username))
            map.put("username", username);
        if (StringUtil.isValid(phone))
            map.put("phone", phone);
        if (StringUtil.isValid(province))
            map.put("province", province);
        if (StringUtil.isValid(city))
            map.put("city", city);
        if (StringUtil.isValid(county))
            map.put("county", county);
        if (StringUtil.isValid(town))
            map.put("town", town);
        if (StringUtil.isValid(detail))
            map.put("detail", detail);
        if (StringUtil.isValid(is_default))
            map.put("is_default", is_default);
        if (StringUtil.isValid(area_id))
            map.put("area_id", area_id);
        if (StringUtil.isValid(code))
            map.put("code", code);  map.put("province_id", String.valueOf(province_id));
        map.put("city_id", String.valueOf(city_id));
        map.put("county_id", String.valueOf(county_id));
        map.put("town_id", String.valueOf(town_id));


        return service.edit(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<BaseResponseBody<ConfigAddress<ConfigAddressBean>>> getConfigAddress(int parent_id, String name) {
        return service.getConfigAddress(parent_id, name).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

}
