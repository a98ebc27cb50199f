/*
 * Wraps a product detail response whose content sits under one product_info object.
 * ProductInfoBean is not imported, so it is the class of that name in this goodsdetail package,
 * not the one in the pay package. The setter returns this for chaining.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail;

public class ProductInfoResult {

    /**
     * product_info : {"name":"款式睡莲932","price":4200,"freight_charge":36,"outbound_unit":"平方","storage_charge":0,"service_charge":0,"processing_charge":22,"delivery_date":"2017/8/27","img_srcs":["http://192.168.0.233:8735/Upload/Material/10098762017070511051675.jpg"],"collection_count":0,"view_count":0,"parameters":["款式","彩铜"]}
     */

    private ProductInfoBean product_info;

    public ProductInfoBean getProduct_info() {
        return product_info;
    }

    public ProductInfoResult setProduct_info(ProductInfoBean product_info) {
        this.product_info = product_info;
        return this;
    }

}
