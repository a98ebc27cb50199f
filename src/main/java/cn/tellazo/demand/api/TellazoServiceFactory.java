/*
 * Static versions of TellazoApi.snipWeb that create a TellazoService from BaseApi's default
 * Retrofit instance on every call instead of keeping one. They run the same scheduler and
 * error-conversion chain.
 */
package cn.tellazo.demand.api;

import cn.tellazo.demand.pojo.remote.WebPort;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.throwable.ExceptionHandle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class TellazoServiceFactory {

    public static Observable<Object> snipWeb(WebPort webPort) {
        return BaseApi.getRetrofitInstance()
                .create(TellazoService.class)
                .snipWeb(webPort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Composes the transformer from baseView.bindToLifecycle() after the scheduler operators and
     * before error conversion, so errors it emits are converted too; baseView must be non-null.
     */
    public static Observable<Object> snipWeb(WebPort webPort, BaseView baseView) {
        return BaseApi.getRetrofitInstance()
                .create(TellazoService.class)
                .snipWeb(webPort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }


}
