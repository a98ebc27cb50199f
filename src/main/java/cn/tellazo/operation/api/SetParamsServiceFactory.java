/*
 * Wraps each SetParamsService call in the same RxJava chain. The request runs on the io scheduler,
 * results arrive on the Android main thread and unsubscription happens on io. Any error is turned
 * by ExceptionHandle.handleException into the error the subscriber receives. Overloads taking a
 * BaseView also bind the stream to that view's lifecycle.
 */
package cn.tellazo.operation.api;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.throwable.ExceptionHandle;
import cn.tellazo.operation.pojo.SchemeCountWucha;
import cn.tellazo.operation.pojo.SchemeCountWucha2;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class SetParamsServiceFactory {


    /**
     * A new service proxy is created from BaseApi's Retrofit instance on every call. No request is
     * sent until the returned Observable is subscribed.
     */
    public static Observable<BaseResponseBody<SchemeCountWucha>> getZHGWucha(int height, int width, BaseView baseView){
        return  BaseApi.getRetrofitInstance().create(SetParamsService.class)
                .getZHGWucha(height,width)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }


    public static Observable<BaseResponseBody<SchemeCountWucha2>> getSchemeZHGYYST(int s_type,int width,int TV_size, BaseView baseView){
        return  BaseApi.getRetrofitInstance().create(SetParamsService.class)
                .getSchemeZHGYYST(s_type,width,TV_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * This overload has no lifecycle binding, so the request goes on until it completes or the
     * caller unsubscribes.
     */
    public static Observable<BaseResponseBody<SchemeCountWucha2>> getSchemeZHGSJSC(int scheme_s_type,int width){
        return BaseApi.getRetrofitInstance().create(SetParamsService.class)
                .getSchemeZHGSJSC(scheme_s_type,width)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }

    /**
     * Sends the same request as the two-argument overload. bindToLifecycle is applied before the
     * error mapping, so the view's lifecycle can end the stream.
     */
    public static Observable<BaseResponseBody<SchemeCountWucha2>> getSchemeZHGSJSC(int scheme_s_type,int width, BaseView baseView){
        return BaseApi.getRetrofitInstance().create(SetParamsService.class)
                .getSchemeZHGSJSC(scheme_s_type,width)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.bindToLifecycle())
                .onErrorResumeNext(e -> Observable.error(ExceptionHandle.handleException(e)));
    }



}
