/*
 * Wraps a list of CaculateMoneyResult in the field complete, with a plain getter and setter and no
 * parcel support.
 */
package cn.tellazo.dklibrary.commonbean;

import java.util.List;

public class YMJCaculateMoneyResult {

    private List<CaculateMoneyResult> complete;

    public List<CaculateMoneyResult> getComplete() {
        return complete;
    }

    public void setComplete(List<CaculateMoneyResult> complete) {
        this.complete = complete;
    }
}
