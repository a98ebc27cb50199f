/*
 * Drives the private-message screen: it sends text and image messages, loads pages of conversation
 * history and uploads pictures. attachView must come first, since it stores the view, casts it to
 * an Activity and creates the UploadHelper that uploadPic needs. Each network call is an Rx chain
 * that maps the response, passes through DialogShowFunc and the view's lifecycle binding, then
 * forwards the result or error to a view callback. A picture upload takes two steps: uploadPic
 * asks for a token, then onQINiuSucess uploads the stored file and reports its address.
 */
package cn.tellazo.social.ui.personal_letter;

import android.app.Activity;
import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.QiniuUpload;
import cn.tellazo.dklibrary.dkutil.qiniu.UploadHelper;
import cn.tellazo.dklibrary.pojo.social.remote.DemandPrivateMessageCase;
import cn.tellazo.dklibrary.throwable.LocalException;

import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter, UploadHelper.GetTokenListener {
    /**
     * Set to null by detachView; the upload callbacks check it because they may fire after
     * detaching.
     */
    Contract.View view;
    private UploadHelper mUploadHelper;
    private CompositeSubscription subscription=new CompositeSubscription();

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view=view;
        // The attached view must be an Activity, or this cast throws ClassCastException.
        activity= (Activity) view;
        mUploadHelper = new UploadHelper();
    }

    /**
     * Holds the path between uploadPic and the token callback; a second uploadPic before the token
     * arrives replaces it.
     */
    private String uploadFilePath;
    private Activity activity;
    @Override
    public void detachView() {
        this.view=null;
        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

    }

    @Override
    public void sendMessage(final String to, String type, String content, String id) {
        SocialServiceFactory.sendMessage(to,type,content,id)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<BaseResponseBody>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody o) {
                        view.onSendMessage(o);
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }

    @Override
    public void sendTextMessage(String to, String msg, String id) {
        // An empty message is rejected locally with a LocalException and no request is sent; msg
        // must not be null.
        if (msg.isEmpty()) {
            view.error(new LocalException("消息不能为空."));
            return;
        }
        sendMessage(to, "text", msg, id);
    }

    @Override
    public void sendImageMessage(String to, String imaPath, float imaRatio, String id) {
        sendMessage(to, "image", imaPath + ":" + imaRatio, id);
    }

    @Override
    public void getMessageDetailHeader(String lastMsgId, String id, String masterId) {
        // Type 0 routes the page to onMessageDetailHead; the footer call uses type 1 and sends no
        // masterId.
        getMessageDetail(lastMsgId, id, masterId, 0);
    }

    @Override
    public void getMessageDetailFooter(String firstMsgId, String id) {
        getMessageDetail(firstMsgId, id, null, 1);
    }

    @Override
    public void getMessageDetail(String firstMsgId, String id, String masterId, final int type) {
        SocialServiceFactory.getMessageDetail(firstMsgId, id, masterId, Constant.PAGE_SIZE)
                .map(new HttpResultFunc<DemandPrivateMessageCase>())
                .compose(new DialogShowFunc<DemandPrivateMessageCase>(view))
                .compose(view.bindToLifecycle())
                .subscribe(new RxSubscriber<DemandPrivateMessageCase>() {
                    @Override
                    public void _next(DemandPrivateMessageCase o) {
                        // Any type other than 0 is delivered as a footer page.
                        if (type == 0) {
                            view.onMessageDetailHead(o);
                        } else {
                            view.onMessageDetailFooter(o);
                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        view.error(e);
                    }
                });
    }
    @Override
    public void uploadPic(String filePath) {
        uploadFilePath = filePath;
        // Only registers this presenter for the token; the upload itself starts in onQINiuSucess.
        mUploadHelper.setOnGetTokenListener(activity, this);
    }

    @Override
    public void onQINiuSucess(String token) {
        view.showProgressDialog();
        mUploadHelper.setOnQiniuUploadPicListener(token, uploadFilePath, new QiniuUpload.UploadPicListener() {
            @Override
            public void onSucess(String hash, String key) {
                if (view != null) {
                    // The public address is Constant.domain followed by the key returned by the
                    // upload.
                    view.uploadPicSuccess(Constant.domain + key);
                    view.hideProgressDialog();
                }
            }

            @Override
            public void onError() {
                // The view may have been detached during the upload, so the dialog is hidden
                // only while a view is still attached.
                if (view != null) {
                    view.hideProgressDialog();
                }
                // The toast is shown even when no view is attached.
                DkToastUtil.toToast("图片上传失败");

            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.hideProgressDialog();
                }
                DkToastUtil.toToast("图片上传失败");
            }

            @Override
            public void onUpload(double percent) {

            }

        });
    }

    @Override
    public void onQiNiuError() {
        // A token failure comes before the progress dialog is shown, so there is no dialog to hide
        // here.
        DkToastUtil.toToast("图片上传失败");
    }
}
