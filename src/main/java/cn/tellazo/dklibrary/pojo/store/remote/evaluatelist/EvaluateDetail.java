/*
 * Wraps one EvaluateList.EvaluateListBean as detail; setDetail returns this so calls can chain.
 */
package cn.tellazo.dklibrary.pojo.store.remote.evaluatelist;

public class EvaluateDetail {

    private EvaluateList.EvaluateListBean detail;


    public EvaluateList.EvaluateListBean getDetail() {
        return detail;
    }

    public EvaluateDetail setDetail(EvaluateList.EvaluateListBean detail) {
        this.detail = detail;
        return this;
    }

}
