/*
 * Holds a list of GuaranteeBean entries under the field supplier_info. Its setter returns this so
 * it can be chained.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.guarantee;

import java.util.List;

public class GuaranteeResult {

    private List<GuaranteeBean> supplier_info;

    public List<GuaranteeBean> getSupplier_info() {
        return supplier_info;
    }

    public GuaranteeResult setSupplier_info(List<GuaranteeBean> supplier_info) {
        this.supplier_info = supplier_info;
        return this;
    }


}
