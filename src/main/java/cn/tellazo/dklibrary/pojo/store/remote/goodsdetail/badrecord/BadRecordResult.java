/*
 * Wraps a single bad record. It inherits from BadRecordListBean and adds a BadRecordDetail under
 * supplier_info, the field name the list wrapper uses for its whole list.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.badrecord;

/**
 * 不良记录
 */

public class BadRecordResult extends BadRecordListBean {


    /**
     * supplier_info
     */
    private BadRecordDetail supplier_info;

    public BadRecordDetail getSupplier_info() {
        return supplier_info;
    }

    public BadRecordResult setSupplier_info(BadRecordDetail supplier_info) {
        this.supplier_info = supplier_info;
        return this;
    }
}
