/*
 * Presenter for a demand detail screen: it keeps the attached view, tells whether a demand belongs
 * to the logged-in user, and runs two remote requests, demand status and demand info, delivering
 * each result or error back to that view. Both requests pass the response through HttpResultFunc
 * and bind it to the view's lifecycle before subscribing, so attachView must run before either
 * request.
 */
package cn.tellazo.demand.ui.deman_detail.list;

import android.support.annotation.NonNull;

import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.CheckDemandStatusCase;
import cn.tellazo.demand.pojo.remote.DemandInfoCase;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    Contract.View view;

    /**
     * Unsubscribed in detachView and never replaced, so it stays unsubscribed afterwards.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        if (null != subscription) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }

        }

    }

    @Override
    public boolean checkIsSelf(String demand_user_id) {
        // Returns false when no user id is stored; a null demand_user_id simply
        // yields false.
        String user_id = DKApplication.getUserId_2();
        if (user_id != null && user_id.equals(demand_user_id)) {
            return true;
        }
        return false;
    }

    @Override
    public void checkDemandStatus(String demand_id) {
        // view.bindToLifecycle() is read when the call is made, so a null view (before attachView
        // or after detachView) throws here; success goes to onCheckDemandStatus, any failure to
        // view.error.
        DemandServiceFactory.checkDemandStatus(demand_id)
                .map(new HttpResultFunc<CheckDemandStatusCase>())
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<CheckDemandStatusCase>() {
                    @Override
                    public void _next(CheckDemandStatusCase checkDemandStatusCase) {
                        view.onCheckDemandStatus(checkDemandStatusCase);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void getDemandInfo(String demand_id) {
        // Same flow as checkDemandStatus, with the result sent to onDemandInfo instead.
        DemandServiceFactory.getDemandInfo(demand_id)
                .map(new HttpResultFunc<DemandInfoCase>())
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<DemandInfoCase>() {
                    @Override
                    public void _next(DemandInfoCase demandInfoCase) {
                        view.onDemandInfo(demandInfoCase);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
}
