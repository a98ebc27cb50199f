/*
 * Wraps the list of cancellation reason strings in one field with a plain getter and setter, as in
 * the sample on the field.
 */
package cn.tellazo.dklibrary.pojo.store.remote;

import java.util.List;

public class CanCelReason {
    /**
     * cancel_reason : ["7天无理由退货","退款","其他","我下单申请有错"]
     */

    private List<String> cancel_reason;

    public List<String> getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(List<String> cancel_reason) {
        this.cancel_reason = cancel_reason;
    }
}
