/*
 * Holds one AfterSaleDetailBean in a result field, which the getter and setter read and replace
 * directly.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

public class AfterSaleBean {

    private AfterSaleDetailBean result;

    public AfterSaleDetailBean getResult() {
        return result;
    }

    public void setResult(AfterSaleDetailBean result) {
        this.result = result;
    }
}
