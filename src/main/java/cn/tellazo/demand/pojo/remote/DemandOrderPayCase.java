package cn.tellazo.demand.pojo.remote;

/**
 * Reply to demandOrder/pay: result is the WeChat prepay map or the Alipay order string.
 */
public class DemandOrderPayCase {
    /**
     * Declared as Object because the type depends on the pay channel; check the type before
     * casting.
     */
    private Object result;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
