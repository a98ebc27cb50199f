/*
 * Wraps a Retrofit-generated DownloadService so callers can fetch a raw file body or query version
 * data through one object. The constructor configures the Gson and OkHttp client from BaseApi, an
 * RxJava adapter for the Observable queries, and a single-thread callback executor.
 */
package cn.tellazo.dklibrary.dkutil.download;

import cn.tellazo.dklibrary.dknet.okhttp.qiniu.BaseApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;

import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class DownloadApi {

    public static String threeBaseUrl = System.getProperty("tellazo.files_url", "https://files.example/");

    private DownloadService downloadService;

    private DownloadApi(String url) {
        downloadService = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(BaseApi.buildGson()))
                .client(BaseApi.getOKHttpInstance())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .callbackExecutor(Executors.newFixedThreadPool(1))
                .build()
                .create(DownloadService.class);

    }

    /**
     * Builds a new instance on every call; nothing is cached.
     */
    public static DownloadApi getInstance(String url) {
        return new DownloadApi(url);
    }

    public Call<ResponseBody> download(String url) {
        return downloadService.download(url);
    }
    
    public Observable<BaseResponseBody<Version>> checkVersion(){
        return downloadService.checkVersion();
    }

    public Observable<BaseResponseBody<SoftVersion>> checkSoftVersion(int type,int devType){
        return downloadService.checkSoftVersion(type,devType);
    }
}
