/*
 * Wraps the supplier section of a product detail in one SupplierinfoBean, which carries the
 * supplier id, shop name and contact fields in the sample. The setter returns this for chaining.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.supplier;

public class SupplierinfoResult {

    /**
     * supplier_info : {"tel":"","supplier_id":2,"shop_name":"上海商家","address":"","phone":""}
     */
    private SupplierinfoBean supplier_info;

    public SupplierinfoBean getSupplier_info() {
        return supplier_info;
    }

    public SupplierinfoResult setSupplier_info(SupplierinfoBean supplier_info) {
        this.supplier_info = supplier_info;
        return this;
    }

}
