/*
 * Gates routes flagged with Constant.ROUTE_EXTRA_CHECK_FILE on whether a threeD directory exists
 * under the SD cache files directory. Flagged routes with the directory present, and all unflagged
 * routes, continue; otherwise the download dialog route is opened instead.
 */
package cn.tellazo.dklibrary;

import android.content.Context;

import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;

@Interceptor(priority = 6)
public class CheckThreeDFileExistInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Logger.e("CheckThreeDFileExistInterceptor\t" + postcard.toString());
        // The postcard's int extra flag must equal 1, the value of ROUTE_EXTRA_CHECK_FILE, for the
        // check to run.
        if (postcard.getExtra() == Constant.ROUTE_EXTRA_CHECK_FILE) {
            if (!new File(SDCacheDir.getInstance(DKApplication.getContext()).filesDir + "threeD").exists()) {
                // The dialog route receives the original extras plus the blocked target path under
                // the key "path".
                ARouter.getInstance().build("/base/DownloadThreeDDialogActivity")
                        .with(postcard.getExtras())
                        .withString("path",postcard.getPath())
                        .navigation();
            } else {
                callback.onContinue(postcard);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
