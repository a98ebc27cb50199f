/*
 * Holds a list of bad-record entries under the field supplier_info. Unlike most wrappers here, its
 * setter returns void, so it cannot be chained.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.badrecord;

import java.util.List;

/**
 * 不良记录列表
 */
public class BadRecordListResult {

    /**
     * supplier_info
     */
    private List<BadRecordListBean> supplier_info;

    public List<BadRecordListBean> getSupplier_info() {
        return supplier_info;
    }

    public void setSupplier_info(List<BadRecordListBean> supplier_info) {
        this.supplier_info = supplier_info;
    }
}
