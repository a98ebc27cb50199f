/*
 * Logs the group, path, URI and extras of each route request at error level, then lets the request
 * go on unchanged, so the interceptor only observes navigation.
 */
package cn.tellazo.dklibrary;

import android.content.Context;

import cn.tellazo.dklibrary.dkutil.FormatUtil;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(priority = 7)
public class CheckParamsInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("跳转拦截器:\r\n");
        // Each part is appended only when non-null, so a postcard without a Uri or extras simply
        // logs no such section.
        if (postcard.getGroup() != null) {
            stringBuilder.append("\r\n Group : ");
            stringBuilder.append(postcard.getGroup());
        }
        if (postcard.getPath() != null) {
            stringBuilder.append("\r\n Path : ");
            stringBuilder.append(postcard.getPath());
        }
        if (postcard.getUri() != null) {
            stringBuilder.append("\r\n Uri : ");
            stringBuilder.append(postcard.getUri());
        }
        if (postcard.getExtras() != null) {
            stringBuilder.append("\r\n Extras : ");
            // The extras Bundle's toString text is handed to FormatUtil.formatJson for layout
            // before logging.
            stringBuilder.append(FormatUtil.formatJson(postcard.getExtras().toString()));
        }
        Logger.e("TAG", stringBuilder.toString());
        // Always continues, so logging never blocks navigation.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
