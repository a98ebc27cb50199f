package cn.tellazo.store.api;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.ActiveInfo;
import cn.tellazo.dklibrary.throwable.ExceptionHandle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static helpers for ActiveService, in the form of AddressServiceFactory: each call builds the
 * service from the default Retrofit instance, delivers on the main thread, binds to the view's
 * lifecycle and converts errors through ExceptionHandle.
 */
public final class ActiveServiceFactory {

    /**
     * Operator order matters: the request runs on the io scheduler and is delivered on the main
     * thread. Errors are converted last, so a failure from any earlier step, the request included,
     * reaches the subscriber as the type ExceptionHandle returns.
     */
    public static Observable<BaseResponseBody<ActiveInfo>> getActiveDetail(Integer id, BaseView baseView) {
        // A new ActiveService is created from the shared Retrofit instance on every call.
        return BaseApi.getRetrofitInstance().create(ActiveService.class).getActiveDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).compose(baseView.<BaseResponseBody<ActiveInfo>>bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Same chain as getActiveDetail; page_index and page_size go to the service exactly as given.
     */
    public static Observable<BaseResponseBody<ActiveInfo>> getActiveList(Integer page_index, Integer page_size, BaseView baseView) {
        return BaseApi.getRetrofitInstance().create(ActiveService.class).getActiveList(page_index, page_size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).compose(baseView.<BaseResponseBody<ActiveInfo>>bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }
}
