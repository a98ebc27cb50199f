/*
 * Uploads a local image in one call: it checks the path, fetches a fresh upload token through
 * QiniuApi and starts the upload with it, reporting failures as messages to the same
 * UploadPicListener. Token callbacks arrive on the main thread, and cancle stops uploads on this
 * helper's shared QiniuUpload.
 */
package cn.tellazo.dklibrary.dkutil.qiniu;

import cn.tellazo.dklibrary.dknet.bean.Config;
import cn.tellazo.dklibrary.dknet.okhttp.qiniu.QiniuApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UploadHelper2 {
    private QiniuUpload qiniuUpload = new QiniuUpload();

    public void uploadQiniuPic(QiniuUpload.UploadPicListener uploadPicListener, String path) {
        if (!StringUtil.isValid(path)) {
            // An invalid path fails right away on the caller's thread, with no token request made.
            uploadPicListener.onError("图片地址为空");
            return;
        }
        QiniuApi.getInstance()
                .getQN()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponseBody<Config>>() {
                    @Override
                    public void call(BaseResponseBody<Config> basebody) {
                        // The try turns a response missing data or config, or any throw while
                        // starting the upload, into the same generic failure message.
                        try {
                            String token=basebody.data.config.token;
                            if(StringUtil.isValid(token)) {
                                qiniuUpload.beginQiniuImageUpload(token, path, uploadPicListener);
                            }else {
                                uploadPicListener.onError("图片上传失败");
                            }
                        }catch (Exception e){
                            uploadPicListener.onError("图片上传失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Token request failures report the same message as a bad token, so
                        // callers cannot tell them apart.
                        uploadPicListener.onError("图片上传失败");
                    }
                });

    }
    public void cancle(){
        qiniuUpload.cancle();
    }
}
