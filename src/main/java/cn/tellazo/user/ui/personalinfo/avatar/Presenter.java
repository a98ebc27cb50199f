/*
 * Uploads a picked image file through UploadHelper2, then sends the returned URL to the
 * avatar-change request. It reports progress, success and failure to the attached view. attachView
 * must run first because it creates the helper that uploadQiniu and detachView use. Request
 * subscriptions share one CompositeSubscription so detachView can cancel them together.
 */
package cn.tellazo.user.ui.personalinfo.avatar;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dkbase.uploadpic.UploadPicContract;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.qiniu.QiniuUpload;
import cn.tellazo.dklibrary.dkutil.qiniu.UploadHelper2;
import cn.tellazo.user.api.UserServiceFactory;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements UploadPicContract.Presenter {

    UploadPicContract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();
    private UploadHelper2 uploadHelper;

    @Override
    public void attachView(@NonNull UploadPicContract.View view) {
        this.view = view;
        this.uploadHelper = new UploadHelper2();
    }

    @Override
    public void detachView() {
        this.view = null;

        // Once unsubscribed, the composite immediately unsubscribes anything uploadPic adds
        // afterwards.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        uploadHelper.cancle();
    }

    @Override
    public void uploadQiniu(String filePath) {
        uploadHelper.uploadQiniuPic(new QiniuUpload.UploadPicListener() {
            @Override
            public void onSucess(String key, String url) {
                // Only a finished upload starts the avatar-change request, so the server is never
                // sent a partial URL.
                uploadPic(url);
            }

            @Override
            public void onError(String msg) {
                view.error(msg);
            }

            @Override
            public void onUpload(double percent) {
                view.updateProgress(percent);
            }

            @Override
            public void onError() {

            }
        }, filePath);
    }

    //修改头像
    public void uploadPic(String pic) {
        // Success reports the URL passed in, not the mapped response body.
        subscription.add(UserServiceFactory.changeAvatar(pic).map(new HttpResultFunc2()).subscribe(new RxSubscriber<Object>() {
            @Override
            public void _next(Object strMap) {
                view.uploadPicSuccess(pic);
            }

            @Override
            public void _error(Throwable e) {
                view.error("上传图片失败");
            }
        }));
    }
}
