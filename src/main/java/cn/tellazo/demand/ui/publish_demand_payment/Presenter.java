/*
 * Validates a typed reward amount and a pay type, then requests a demand order payment and hands
 * the outcome to the attached view. The view must be attached first, because validation errors and
 * request results are both sent straight to it. The request runs with a progress dialog tied to
 * the view and is bound to the view's lifecycle.
 */
package cn.tellazo.demand.ui.publish_demand_payment;

import android.support.annotation.NonNull;

import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.DemandOrderPayCase;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.tellazo.pay.PayResultListener;

import java.math.BigDecimal;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    Contract.View view;
    /**
     * Sent unchanged as the trade type of every payment request.
     */
    private String trade_type = "APP";
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    @Override
    public void demandOrderPay(String demandId, String money, int payType, PayResultListener listener) {
        BigDecimal bigDecimal = null;
        try {
            // Only whole numbers pass: "12.5", "abc" or a value beyond int range such as
            // "3000000000" throws NumberFormatException and gets the integer-only error.
            bigDecimal = new BigDecimal(Integer.parseInt(money));
            Logger.e("bigDecimal -->> " + bigDecimal);
        }catch (NumberFormatException e){
            view.error(new LocalException("赏金必须为整数") );
            return;
        } catch (Exception e){
            Logger.e("Exception : "+e);
            view.error(new LocalException("输入赏金有误请重新输入") );
            return;
        }
        // compareTo returns 1 only when the amount is greater, so zero and negative amounts are
        // rejected.
        if (bigDecimal.compareTo(BigDecimal.ZERO)!=1){
            view.error(new LocalException("赏金必须大于0") );
            return;
        }
        // Rejects any amount not below 99999, so the accepted range is 1 to 99998, and "99999"
        // itself fails.
        if (bigDecimal.compareTo(new BigDecimal(99999))!=-1){
            view.error(new LocalException("赏金上限99999") );
            return;
        }
        String payWay;
        // 0 maps to PayWay.WECHAT and 1 to PayWay.ALIPAY; any other value ends with an error
        // before a request is made.
        switch (payType){
            case 0:
                payWay = Contract.PayWay.WECHAT;
                break;
            case 1:
                payWay = Contract.PayWay.ALIPAY;
                break;
            default:
                view.error(new LocalException("银联支付暂未启用。"));
                return;
        }

        DemandServiceFactory
                .demandOrderPay(demandId,bigDecimal,this.trade_type,payWay)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<DemandOrderPayCase>() {
                    @Override
                    public void _next(DemandOrderPayCase dopc) {
                        view.onDemandOrderPayResult(dopc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
}
