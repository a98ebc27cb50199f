/*
 * Provides a singleton that implements the shop classify service interface by delegating to a
 * Retrofit proxy of that same interface. It adds io-scheduler subscription and unsubscription to
 * each call. Its base URL is the "baseUrl" value plus "/ShopClassify/", so the relative paths
 * parent and child resolve beneath that segment.
 */
package cn.tellazo.store.api;

import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildResult;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ParentResult;

import rx.Observable;
import rx.schedulers.Schedulers;

public class DiffKindSearchApi implements DiffKindSearchService {

    /**
     * The Retrofit-created proxy that performs the requests. This class wraps each of its calls
     * rather than being that proxy.
     */
    private DiffKindSearchService service;

    private DiffKindSearchApi() {
        service = BaseApi.getRetrofitInstance(SPUtils.getInstance().getString("baseUrl") + "/ShopClassify/")
                .create(DiffKindSearchService.class);
    }
    public static DiffKindSearchApi getInstance() {
        return DiffKindSearchApi.SingletonHolder.INSTANCE;
    }
    private static class SingletonHolder {
        private static final DiffKindSearchApi INSTANCE = new DiffKindSearchApi();
    }


    @Override
    public Observable<BaseResponseBody<ParentResult>> getParentKind() {
        return service.getParentKind().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
    @Override
    public Observable<BaseResponseBody<ChildResult>> getChildKind(String classifyId) {
        return  service.getChildKind(classifyId ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}
