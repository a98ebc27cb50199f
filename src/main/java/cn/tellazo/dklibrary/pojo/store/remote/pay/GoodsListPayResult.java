/*
 * Pay-page data for an order of several goods: one delivery address plus a list of ProductInfoBean
 * rows from this package. Both fields can be set, but the list's setter is named setProduct_llist,
 * so callers have to use exactly that name.
 */
package cn.tellazo.dklibrary.pojo.store.remote.pay;

import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;

import java.util.List;

public class GoodsListPayResult {



    /**
     * area_info : {"area":"电子商务产业园（坂田）","city":"深圳市市辖区","province":"广东省","consignee":"150522","address":"C1515","delivery_date":"2017/8/28 12:26:58","tel":"10000000000","consignee_id":26}
     */
    private AddressBean area_info;

    private List<ProductInfoBean> product_list;


    public AddressBean getArea_info() {
        return area_info;
    }

    public void setArea_info(AddressBean area_info) {
        this.area_info = area_info;
    }

    public List<ProductInfoBean> getProduct_list() {
        return product_list;
    }

    /**
     * Stores the caller's list reference directly. Any later change to that list is visible
     * through getProduct_list.
     */
    public void setProduct_llist(List<ProductInfoBean> product_list) {
        this.product_list = product_list;
    }


}
