/*
 * Holds a list of AfterSaleMessageBean entries under a result field, exposed through a getter and
 * setter.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

import java.util.List;

public class AfterSaleTraceResultBean {

    /**
     * Package-private, so code in this package can read or replace it without going through the
     * accessors.
     */
    List<AfterSaleMessageBean> result;

    public List<AfterSaleMessageBean> getResult() {
        return result;
    }

    public void setResult(List<AfterSaleMessageBean> result) {
        this.result = result;
    }
}
