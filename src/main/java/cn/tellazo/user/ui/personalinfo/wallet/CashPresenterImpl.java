/*
 * Presenter for the withdrawal form. attachView stores the screen. submitCash sends the withdraw
 * request and passes the result to that screen: the new balance on success, or the error on
 * failure. detachView cancels the request if it is still running and drops the screen reference,
 * so it must run before the screen goes away.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.WithdrawCase;

import rx.Subscription;

public class CashPresenterImpl implements CashContract.Presenter {
    private CashContract.View mView;
    /**
     * Holds only the most recent request; each submitCash call overwrites it.
     */
    private Subscription mSubscription;

    @Override
    public void attachView(@NonNull CashContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // Cancelling first keeps a late response from reaching the view after mView has been set
        // to null.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mView = null;
    }

    @Override
    public void submitCash(int money, String cardholder, String bank, String cardNumber) {
        // HttpResultFunc maps the response, and DialogShowFunc receives mView, so attachView must
        // already have been called.
        mSubscription = UserServiceFactory.withdraw(money, cardholder, bank, cardNumber)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(mView))
                .subscribe(new RxSubscriber<WithdrawCase>() {
                    @Override
                    public void _next(WithdrawCase wc) {
                        // The money string from the response becomes the user's new stored balance
                        // in the view.
                        mView.submitCashSuccess(wc.getMoney());
                    }

                    @Override
                    public void _error(Throwable e) {
                        mView.error(e);
                    }
                });
    }
}
