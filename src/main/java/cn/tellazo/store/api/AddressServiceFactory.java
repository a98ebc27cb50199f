/*
 * Offers static counterparts of the address calls, each building a fresh AddressService from
 * BaseApi's default Retrofit instance on every call. Every chain subscribes on the io scheduler,
 * delivers on the Android main thread, unsubscribes on io, and replaces any error with the
 * Throwable returned by ExceptionHandle.handleException. Each call has an overload that also takes
 * a BaseView and composes its bindToLifecycle transformer before the error mapping. add and edit
 * expect the caller to supply the complete field map.
 */
package cn.tellazo.store.api;

import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressResult;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddress;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddressBean;
import cn.tellazo.dklibrary.throwable.ExceptionHandle;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class AddressServiceFactory {

    /**
     * onErrorResumeNext turns the failure into a new error Observable, so subscribers see the
     * converted Throwable instead of the raw one from the request.
     */
    public static Observable<BaseResponseBody<Object>> remove(String area_id) {
        // observeOn sits before onErrorResumeNext, so the error conversion runs on the main
        // thread.
        return BaseApi.getRetrofitInstance().create(AddressService.class).remove(area_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * The lifecycle transformer is obtained by calling baseView, so baseView must be non-null.
     * When the binding ends the stream is decided by BaseView, not here.
     */
    public static Observable<BaseResponseBody<Object>> remove(String area_id, BaseView baseView) {
        return BaseApi.getRetrofitInstance().create(AddressService.class).remove(area_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).compose(baseView.<BaseResponseBody<Object>>bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Takes no arguments, yet each call still creates a new service proxy before issuing the GET.
     */
    public static Observable<BaseResponseBody<AddressResult>> getAddressList() {
        return BaseApi.getRetrofitInstance().create(AddressService.class).getAddressList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    public static Observable<BaseResponseBody<AddressResult>> getAddressList(BaseView baseView) {
        return BaseApi.getRetrofitInstance().create(AddressService.class).getAddressList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .compose(baseView.<BaseResponseBody<AddressResult>>bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    public static Observable<BaseResponseBody<Object>> add(Map<String, String> map) {
        return BaseApi.getRetrofitInstance().create(AddressService.class).add(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    public static Observable<BaseResponseBody<Object>> add(Map<String, String> map, BaseView baseView) {
        return BaseApi.getRetrofitInstance().create(AddressService.class).add(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).compose(baseView.<BaseResponseBody<Object>>bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    public static Observable<BaseResponseBody<Object>> edit(Map<String, String> map) {
        return BaseApi.getRetrofitInstance().create(AddressService.class).edit(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    public static Observable<BaseResponseBody<Object>> edit(Map<String, String> map, BaseView baseView) {
        return BaseApi.getRetrofitInstance().create(AddressService.class).edit(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).compose(baseView.<BaseResponseBody<Object>>bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Same request as AddressApi.getConfigAddress, but observed on the main thread, so callbacks
     * need no thread switch to update views.
     */
    public static Observable<BaseResponseBody<ConfigAddress<ConfigAddressBean>>> getConfigAddress(int parent_id, String name) {
        return BaseApi.getRetrofitInstance().create(AddressService.class).getConfigAddress(parent_id,name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Same as the two-argument form, plus the lifecycle binding from baseView.
     */
    public static Observable<BaseResponseBody<ConfigAddress<ConfigAddressBean>>> getConfigAddress(int parent_id, String name,BaseView baseView) {
        return BaseApi.getRetrofitInstance().create(AddressService.class).getConfigAddress(parent_id,name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).compose(baseView.<BaseResponseBody<ConfigAddress<ConfigAddressBean>>>bindToLifecycle())
                .onErrorResumeNext(throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }
}
