/*
 * Presenter for the designer verification screen. uploadQiniu sends one image through
 * UploadHelper2 and reports its local and remote paths. uploadVerifyMsg posts the form through
 * UserServiceFactory.toBeDesigner and reports the server message or the error. Every callback
 * checks the attached view first, so results arriving after detachView are dropped.
 */
package cn.tellazo.user.ui.personalinfo.becomedesigner;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.qiniu.QiniuUpload;
import cn.tellazo.dklibrary.dkutil.qiniu.UploadHelper2;
import cn.tellazo.user.api.UserServiceFactory;

import rx.subscriptions.CompositeSubscription;

public class VerifyPersenter implements VerifyContract.Presenter {

    /**
     * Set by attachView and cleared by detachView; it is the only link back to the activity.
     */
    private VerifyContract.View view;
    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull VerifyContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        view = null;

        // The guard lets detachView run again when the subscription is already unsubscribed.
        if (null != subscription && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    /**
     * The upload isn't added to the subscription, so it can still finish after detachView; the
     * view is then skipped.
     */
    @Override
    public void uploadQiniu(String iamgePath) {
        new UploadHelper2().uploadQiniuPic(new QiniuUpload.UploadPicListener() {
            @Override
            public void onUpload(double percent) {

            }

            @Override
            public void onSucess(String localUrl, String qiniuUrl) {
                // Only success is forwarded. The local path passed along lets the view tell which
                // picker the image came from.
                if (view != null) {
                    view.uploadQiniuSuccess(localUrl, qiniuUrl);
                }
            }

            @Override
            public void onError(String url) {
            }

            @Override
            public void onError() {
            }
        }, iamgePath);
    }

    /**
     * The request isn't tracked in the subscription either, so its callbacks can arrive after the
     * view has been detached; the view is then skipped.
     */
    @Override
    public void uploadVerifyMsg(String name, String idNumber, String frontPhoto, String oppositePhoto, String certificatePhoto, String infomation) {
        // HttpResultFunc2 is mapped over the response before the subscriber sees it, and _error
        // forwards any failure to the view's error handler.
        UserServiceFactory.toBeDesigner(name, idNumber, frontPhoto, oppositePhoto, certificatePhoto, infomation)
                .map(new HttpResultFunc2())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        if (view != null) {
                            view.uploadMsgSuccess(baseResponseBody.message);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        if (view != null) {
                            view.error(e);
                        }
                    }
                });
    }
}
