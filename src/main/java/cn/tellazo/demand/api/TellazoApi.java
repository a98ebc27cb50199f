/*
 * Holds a single TellazoService built on a base URL taken from the tellazo.snip_url system
 * property, with a built-in default. It exposes snipWeb as an Observable. The holder class creates
 * the instance lazily and thread-safely on the first getInstance call.
 */
package cn.tellazo.demand.api;

import cn.tellazo.demand.pojo.remote.WebPort;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.throwable.ExceptionHandle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lazily created singleton bound to its own base URL, separate from the default Retrofit instance
 * used by TellazoServiceFactory.
 */
public class TellazoApi {

    /**
     * Read once when the class initialises, so setting the property afterwards does not change the
     * service.
     */
    private static final String URL = System.getProperty("tellazo.snip_url", "https://api.furniture-app.example/");
    private TellazoService tellazoService;

    private TellazoApi() {
        tellazoService = BaseApi.getRetrofitInstance(URL).create(TellazoService.class);
    }

    private static class SingletonHolder {
        private static final TellazoApi INSTANCE = new TellazoApi();
    }

    public static TellazoApi getInstance() {
        return TellazoApi.SingletonHolder.INSTANCE;
    }


    /**
     * Subscribes on io, delivers on the Android main thread, and passes errors through
     * ExceptionHandle so subscribers get the converted throwable.
     */
    public Observable<Object> snipWeb(WebPort webPort) {
        return tellazoService.snipWeb(webPort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

}
