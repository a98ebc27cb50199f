/*
 * A singleton created on first use. getQN() asks the Retrofit for the default base URL for
 * QiniuService and returns its getQiniu() call as an Observable subscribed on the io scheduler, so
 * callers pick their own observe thread.
 */
package cn.tellazo.dklibrary.dknet.okhttp.qiniu;

import cn.tellazo.dklibrary.dknet.bean.Config;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Fetches the Qiniu upload token and bucket domain from the app's API.
 */
public class QiniuApi {

    private static QiniuApi instance;

    private QiniuApi() {
    }

    public static synchronized QiniuApi getInstance() {
        if (instance == null) instance = new QiniuApi();
        return instance;
    }

    public Observable<BaseResponseBody<Config>> getQN() {
        return BaseApi.getRetrofitInstance().create(QiniuService.class)
                .getQiniu()
                .subscribeOn(Schedulers.io());
    }
}
