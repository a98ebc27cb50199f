/*
 * Pairs the withdrawal screen with its presenter: the presenter sends the request, and the view
 * receives the new balance string when it succeeds.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

public interface CashContract {
    interface View extends BaseView {
        void submitCashSuccess(String money);
    }

    interface Presenter extends BasePresenter<View> {
        void submitCash(int money, String cardholder, String bank, String cardNumber);
    }
}
