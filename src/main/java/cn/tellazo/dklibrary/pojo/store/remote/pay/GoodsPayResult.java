/*
 * Pay-page data for buying a single item: one delivery address and one ProductInfoBean from this
 * package. Each has a getter and a void setter.
 */
package cn.tellazo.dklibrary.pojo.store.remote.pay;

import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;

public class GoodsPayResult {
    private AddressBean area_info;

    public AddressBean getArea_info() {
        return area_info;
    }

    public void setArea_info(AddressBean area_info) {
        this.area_info = area_info;
    }

    public ProductInfoBean getProduct_info() {
        return product_info;
    }

    public void setProduct_info(ProductInfoBean product_info) {
        this.product_info = product_info;
    }

    private ProductInfoBean product_info;
}
