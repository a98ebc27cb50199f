/*
 * Fetches the scheme list for one demand and hands it to the attached view. getDatas picks the
 * owner or guest request by its flag, and both requests run the same pipeline and the same result
 * handling. The view must be attached before any fetch, because the pipeline reads
 * view.bindToLifecycle() and the callbacks call the view directly; detachView clears that
 * reference.
 */
package cn.tellazo.demand.ui.project_list;

import android.support.annotation.NonNull;

import cn.tellazo.demand.R;
import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.DemandSchemesCase;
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
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    @Override
    public void getDatas(boolean isMaster, String demand_id) {
        // true routes to the owner request and false to the guest request; demand_id is passed
        // through unchanged.
        if (isMaster) {
            getSchemesByMaster(demand_id);
        } else {
            getSchemesByGuest(demand_id);
        }

    }

    @Override
    public void getSchemesByMaster(String demand_id) {
        // Steps run in order: the raw response is mapped by HttpResultFunc, then DialogShowFunc
        // and the view's lifecycle binding are applied, and the subscriber receives the mapped
        // DemandSchemesCase.
        DemandServiceFactory.getSchemesByMaster(demand_id)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<DemandSchemesCase>() {

                    @Override
                    public void _next(DemandSchemesCase dsc) {
                        // A null case, a null list or a list of zero entries all show the
                        // no-scheme illustration and texts instead of calling onDemandSchemes, so
                        // from here the view only receives a non-empty list.
                        if (dsc == null || dsc.getList() == null || dsc.getList().isEmpty()) {
                            view.showEmpty(R.mipmap.ill_noscheme, R.string.no_scheme, R.string.no_scheme_2);
                            return;
                        }
                        view.onDemandSchemes(dsc);

                    }

                    @Override
                    public void _error(Throwable e) {
                        // Failures from any step above end here and go to the view unchanged.
                        view.error(e);
                    }
                });
    }

    @Override
    public void getSchemesByGuest(String demand_id) {
        DemandServiceFactory.getSchemesByGuest(demand_id)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<DemandSchemesCase>() {

                    @Override
                    public void _next(DemandSchemesCase dsc) {
                        if (dsc == null || dsc.getList() == null || dsc.getList().isEmpty()) {
                            view.showEmpty(R.mipmap.ill_noscheme, R.string.no_scheme, R.string.no_scheme_2);
                            return;
                        }
                        view.onDemandSchemes(dsc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
}
