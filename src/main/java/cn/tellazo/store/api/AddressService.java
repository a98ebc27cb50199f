/*
 * Declares the Retrofit endpoints for saved addresses and config address lookups. add and edit
 * post a caller-built field map, remove posts one area_id, getAddressList is a parameterless GET,
 * and getConfigAddress posts parent_id and name.
 */
package cn.tellazo.store.api;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressResult;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddress;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddressBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface AddressService {
    @FormUrlEncoded
    @POST("UserArea/add")
    Observable<BaseResponseBody<Object>> add(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("UserArea/delete")
    Observable<BaseResponseBody<Object>> remove(@Field("area_id") String area_id);

    @GET("UserArea/getList")
    Observable<BaseResponseBody<AddressResult>> getAddressList();


    @FormUrlEncoded
    @POST("UserArea/edit")
    Observable<BaseResponseBody<Object>> edit(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user_area/getConfigAddress")
    Observable<BaseResponseBody<ConfigAddress<ConfigAddressBean>>> getConfigAddress(@Field("parent_id") int parent_id,@Field("name") String name);
}
