/*
 * Groups the payment screen's presenter and view contracts: the presenter takes a demand id,
 * amount text and pay type, and the view receives the resulting DemandOrderPayCase.
 */
package cn.tellazo.demand.ui.publish_demand_payment;

import cn.tellazo.demand.pojo.remote.DemandOrderPayCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.pay.PayResultListener;

public interface Contract {
    interface Presenter extends BasePresenter<View>{
        void demandOrderPay(String demandId, String money, int payType, PayResultListener listener);
    }
    interface View extends BaseView{
        void onDemandOrderPayResult(DemandOrderPayCase result);
    }


    interface PayWay{
        String WECHAT = "wechat";
        String ALIPAY = "alipay";
    }
}
