/*
 * Builds and caches the networking stack: one OkHttpClient created on first use, with fixed
 * timeouts and a TokenInterceptor, and one Retrofit per base URL. Each Retrofit uses that client,
 * a Gson from buildGson and RxJava call adapters. getRetrofitInstance() without an argument reads
 * the "baseUrl" setting from SPUtils and appends a slash. Both getters are synchronized on the
 * class, so concurrent first calls share one client and one Retrofit per URL.
 */
package cn.tellazo.dklibrary.dknet.okhttp.qiniu;

import cn.tellazo.dklibrary.dknet.gsonconvert.DoubleDefault0Adapter;
import cn.tellazo.dklibrary.dknet.gsonconvert.FloatDefault0Adapter;
import cn.tellazo.dklibrary.dknet.gsonconvert.LongDefault0Adapter;
import cn.tellazo.dklibrary.dknet.okhttp.interceptor.TokenInterceptor;
import cn.tellazo.dklibrary.dkutil.SPUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit instances for the app's API: one shared OkHttp client (with the token headers), one
 * lenient Gson, one Retrofit per base URL. The default base URL is the "baseUrl" setting.
 */
public class BaseApi {

    /**
     * Created on the first call to getOKHttpInstance and shared by every cached Retrofit.
     */
    private static OkHttpClient okHttpClient;
    /**
     * Keyed by the exact base URL string, so two strings that differ only by a trailing slash get
     * separate Retrofit instances.
     */
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    /**
     * Returns a new Gson on each call. Each number adapter is registered for both the boxed and
     * the primitive type, because Gson looks these up separately, so a field gets the same
     * handling whichever way it is declared.
     */
    public static Gson buildGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(Float.class, new FloatDefault0Adapter())
                .registerTypeAdapter(float.class, new FloatDefault0Adapter())
                .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                .registerTypeAdapter(long.class, new LongDefault0Adapter())
                .create();
    }

    public static synchronized OkHttpClient getOKHttpInstance() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    public static Retrofit getRetrofitInstance() {
        // The setting is read on every call, so a changed URL maps to a new cached Retrofit, while
        // the entry for the old URL stays in the map.
        return getRetrofitInstance(SPUtils.getInstance().getString("baseUrl") + "/");
    }

    public static synchronized Retrofit getRetrofitInstance(String baseUrl) {
        Retrofit retrofit = RETROFITS.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOKHttpInstance())
                    .addConverterFactory(GsonConverterFactory.create(buildGson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            // Cached only after a successful build; if Retrofit.Builder rejects the URL, the
            // exception propagates and nothing is stored.
            RETROFITS.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
