/*
 * OkHttp interceptor that rebuilds each outgoing request with identity headers and then passes it
 * down the chain. The headers carry the session token, a fixed client type, the version code, the
 * OS release, the Android ID and the distribution channel.
 */
package cn.tellazo.dklibrary.dknet.okhttp.interceptor;

import android.text.TextUtils;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkutil.PakageUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在网络请求头中添加 token 及客户端信息字段
 *
 */

public class TokenInterceptor implements Interceptor {


    public TokenInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Channel comes from the UMENG_CHANNEL manifest meta-data; when it is null or empty the
        // header falls back to "vendor".
        String channel = PakageUtil.getAppMetaData(DKApplication.getContext(), "UMENG_CHANNEL");
        // header() replaces any value already set under the same name. Values are read per
        // request, so a token updated in DKApplication applies to the next call.
        Request build = chain.request()
                .newBuilder()
                .header("token", DKApplication.getToken())
                .header("client-type", "0")
                .header("version-code", String.valueOf(PakageUtil.getVersionCode()))
                .header("system-version", PakageUtil.getSystemRelease())
                .header("udid", PakageUtil.getAndroidID())
                .header("channel", TextUtils.isEmpty(channel) ? "vendor" : channel)
               .build();
        return chain.proceed(build);
    }
}
