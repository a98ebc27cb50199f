/*
 * Sends a finished order review and uploads review pictures for SubmitCommentView. A picture
 * upload takes two steps. First uploadPic stores the file path and asks UploadHelper for a token.
 * Then the helper calls back either onQINiuSucess, which uploads that stored path, or
 * onQiNiuError. A finished upload hands its address to the view through uploadSuccess. attachView
 * must run first, because it creates the UploadHelper and sets the Activity that uploadPic needs.
 */
package cn.tellazo.furniture.presenter.ordercomment;

import android.app.Activity;
import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.QiniuUpload;
import cn.tellazo.dklibrary.dkutil.qiniu.UploadHelper;

import java.util.List;

public class SubmitCommentPresenter implements BasePresenter<SubmitCommentView>, UploadHelper.GetTokenListener {

    private SubmitCommentView view;

    private UploadHelper mUploadHelper;
    /**
     * Written by uploadPic and read later in onQINiuSucess. A second uploadPic before the token
     * arrives replaces the path that gets uploaded.
     */
    private String uploadFilePath; //图片地址
    private Activity activity;


    @Override
    public void attachView(@NonNull SubmitCommentView view) {
        // A new helper is made on every attach, so a listener set on an earlier helper does not
        // carry over.
        mUploadHelper = new UploadHelper();
        this.view = view;
        // The view must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void submitComment(String orderId, int goodScore, int serviceScore, int logisticsScore, int packScore, List<String> imgs, String evaluateMessage) {
        view.showProgressDialog();
        // HttpResultFunc2 turns a code other than 200 into an error with the server's message.
        OrderServiceFactory.submitComment(orderId, goodScore, serviceScore, logisticsScore, packScore, imgs, evaluateMessage).map(new HttpResultFunc2()).subscribe(new RxSubscriber<BaseResponseBody>() {
            @Override
            public void _next(BaseResponseBody data) {
                if (view != null) {
                    view.hideProgressDialog();
                    view.submitSuccess();
                }
            }

            @Override
            public void _error(Throwable e) {
                if (view != null) {
                    view.hideProgressDialog();
                    view.error(e.getMessage());
                }
            }
        });
    }

    public void uploadPic(String path) {
        uploadFilePath = path;
        // This only requests a token; the upload itself starts in onQINiuSucess.
        mUploadHelper.setOnGetTokenListener(activity, this);
    }

    @Override
    public void onQINiuSucess(String keyToken) {
        // Once detachView has cleared the view, no upload starts and no dialog opens.
        if (view == null) {
            return;
        }
        view.showProgressDialog();
        mUploadHelper.setOnQiniuUploadPicListener(keyToken, uploadFilePath, new QiniuUpload.UploadPicListener() {
            @Override
            public void onUpload(double v) {

            }

            @Override
            public void onError(String key) {

            }

            @Override
            public void onSucess(String key, String oldName) {
                if (view != null){
                    // The address is Constant.domain followed directly by oldName, with nothing
                    // inserted between them.
                    view.uploadSuccess(Constant.domain + oldName);
                    view.hideProgressDialog();
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideProgressDialog();
                }
                // The toast is shown even when the view is detached.
                DkToastUtil.toToast("图片上传失败");
            }
        });
    }

    @Override
    public void onQiNiuError() {
        if (view != null){
            // Unlike the upload failure above, no dialog is closed here, because none has been
            // opened yet.
            view.error("图片上传失败");
        }
    }
}
