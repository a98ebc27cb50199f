/*
 * Requests the colour list for a scheme type through DemandServiceFactory and forwards each result
 * or error to the attached view.
 */
package cn.tellazo.demand.ui.filtrate;

import android.support.annotation.NonNull;

import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.MaterialCase;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;

/**
 * Loads the cabinet colours offered for a scheme type and hands them to the filter screen.
 */
public class Presenter implements Contract.Presenter {
    private Contract.View view;

    @Override
    public void attachView(@NonNull Contract.View view) {
        // attachView has to run before material, since the request and both callbacks use this
        // view.
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void material(String schemeType) {
        // The response passes through HttpResultFunc before the subscriber; a MaterialCase goes to
        // view.OnMaterial and any failure to view.error.
        DemandServiceFactory.material(schemeType, view)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<MaterialCase>() {
                    @Override
                    public void _next(MaterialCase mc) {
                        view.OnMaterial(mc);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
}
