/*
 * Presenter for the banner detail screen. It keeps the attached view, checks whether a user id
 * belongs to the signed-in user, and loads one demand's banner detail through the service, handing
 * the result or the error back to the view. attachView must come before getBannerDetail, because
 * the request chain reads view at once.
 */
package cn.tellazo.demand.ui.deman_detail.banner;

import android.support.annotation.NonNull;

import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.DemandInfoCase;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {

    Contract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }


    @Override
    public boolean checkIsSelf(String publicUserId) {
        // Uses equals, so a publicUserId of null gives false.
        return DKApplication.getUserId_2().equals(publicUserId);
    }

    @Override
    public void getBannerDetail(String demandId) {
        // The response is mapped to a DemandInfoCase, passed through DialogShowFunc with the view
        // and through the view's lifecycle binding, and then subscribed. A success reaches
        // onBannerDetail and any failure reaches view.error.
        DemandServiceFactory.getBannerDetail(demandId)
                .map(new HttpResultFunc<DemandInfoCase>())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<DemandInfoCase>() {
                    @Override
                    public void _next(DemandInfoCase dic) {
                        view.onBannerDetail(dic);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
}
