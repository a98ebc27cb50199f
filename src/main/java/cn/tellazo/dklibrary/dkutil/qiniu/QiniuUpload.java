/*
 * Wraps one Qiniu UploadManager per instance to upload a local image under a generated key and
 * relay the outcome to an UploadPicListener. The constructor builds the manager,
 * beginQiniuImageUpload starts an upload, and cancle sets a flag that each upload's cancellation
 * signal polls.
 */
package cn.tellazo.dklibrary.dkutil.qiniu;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

public class QiniuUpload {


    private UploadManager normaluploadManager;
    /**
     * Polled by every upload's cancellation signal and never reset, so after cancle, later uploads
     * from this instance stop too.
     */
    private boolean isCancelled = false;

    public QiniuUpload() {
        normalinit();
    }


    private void normalinit() {
        if (normaluploadManager == null) {
            // The setting tellazo.upload_host names a fixed upload host; without it the SDK finds
            // Qiniu's own.
            String upHost = System.getProperty("tellazo.upload_host");
            normaluploadManager = upHost == null ? new UploadManager()
                    : new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{upHost})).useHttps(false).build());
        }
    }

    protected void beginQiniuImageUpload(String token, String path, final UploadPicListener listener) {
        // The key joins yd_, the user id, the current milliseconds and .png, such as
        // yd_42_123.png; the .png suffix is fixed whatever the file's format.
        String key = "yd_" + DKApplication.getUserId_2() + "_" + String.valueOf(System.currentTimeMillis()) + ".png";
        normaluploadManager.put(path, key, token, (progressKey, info, response) -> {
            // Network and server failures send a fixed message and only log the SDK text; other
            // failures pass the SDK error text to the listener.
            if (info.isNetworkBroken() || info.isServerError()) {
                Logger.e(info.error);
                listener.onError("网络出错");
            } else if (info.isOK()) {

                // The callback's key is the one stored in the bucket, returned together with the
                // local path.
                listener.onSucess(path, progressKey);
            } else {
                listener.onError(info.error);

            }
        }, new UploadOptions(null, null, false, (progressKey, percent) -> {

            listener.onUpload(percent);
        }, () -> isCancelled));
    }

    protected void cancle() {
        isCancelled = true;
    }

    public interface UploadPicListener {
        @Deprecated
        void onError();

        void onError(String error);

        void onSucess(String path, String key);

        void onUpload(double percent);
    }

}
