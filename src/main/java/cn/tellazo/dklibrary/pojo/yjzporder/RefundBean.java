/*
 * Holds one RefundDetailBean under a result field, exposed through a plain getter and setter.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

public class RefundBean {

    private RefundDetailBean result;

    public RefundDetailBean getResult() {
        return result;
    }

    public void setResult(RefundDetailBean result) {
        this.result = result;
    }
}
