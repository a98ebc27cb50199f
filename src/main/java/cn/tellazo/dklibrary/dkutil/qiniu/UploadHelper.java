/*
 * Runs a two-step upload: fetch a Qiniu upload token through QiniuApi and hand it to a
 * GetTokenListener, then upload a path with it through a shared QiniuUpload. Registering a token
 * listener immediately starts the token request, whose result arrives on the main thread. The
 * caller then passes the token back through setOnQiniuUploadPicListener, which stores the upload
 * listener and starts the upload.
 */
package cn.tellazo.dklibrary.dkutil.qiniu;

import android.app.Activity;

import cn.tellazo.dklibrary.dknet.bean.Config;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.QiniuApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UploadHelper {

    private Activity activity;
    private GetTokenListener getTokenListener;
    /**
     * One uploader per helper, so cancle reaches the uploads this helper started.
     */
    private QiniuUpload qiniuUpload = new QiniuUpload();
    private QiniuUpload.UploadPicListener uploadPicListener;

    public UploadHelper() {
    }

    public interface GetTokenListener {
        void onQINiuSucess(String token);

        void onQiNiuError();
    }

    //获取七牛云的凭证
    public void getToken() {
        // getTokenListener must be set before this runs, because both callbacks use it unchecked;
        // the setters below assign it before calling here.
        QiniuApi.getInstance()
                .getQN()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponseBody<Config>>() {
                    @Override
                    public void call(BaseResponseBody<Config> basebody) {
                        // The token is read from data.config, the same response that loadQn reads
                        // the bucket domain from.
                        getTokenListener.onQINiuSucess(basebody.data.config.token);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getTokenListener.onQiNiuError();
                    }
                });

    }

    //开始七牛图片上传
    public void uploadQiniuPic(String token, String path) {
        // Uses the stored upload listener, so go through setOnQiniuUploadPicListener to set it
        // first.
        qiniuUpload.beginQiniuImageUpload(token, path, uploadPicListener);
    }

    //外部获取token接口
    public void setOnGetTokenListener(GetTokenListener l) {
        this.getTokenListener = l;
        // The activity is kept only when the listener is itself an Activity.
        this.activity = l instanceof Activity ? (Activity) l : null;
        getToken();
    }

    public void setOnGetTokenListener(Activity activity, GetTokenListener l) {
        this.getTokenListener = l;
        this.activity = activity;
        getToken();
    }
    public void cancle(){
        qiniuUpload.cancle();
    }

    /**
     * 外部设置相关上传证书
     *
     * @param token             图片证书
     * @param path              上传图片地址
     * @param uploadPicListener 图片上传回调
     */
    public void setOnQiniuUploadPicListener(String token, String path, QiniuUpload.UploadPicListener uploadPicListener) {
        // Stored before the upload starts, since the uploader reports to it.
        this.uploadPicListener = uploadPicListener;
        uploadQiniuPic(token, path);
    }
}
