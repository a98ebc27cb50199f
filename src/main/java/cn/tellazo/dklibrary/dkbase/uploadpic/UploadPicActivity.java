/*
 * Base screen for picking one picture and uploading it. initComponents attaches an UploadPresenter
 * and a PhotoPicker2; the path the picker returns opens a progress dialog and starts the upload,
 * and the presenter routes UploadHelper2's callbacks back to this view. onActivityResult must keep
 * forwarding to the picker, since the picker gets its result through it.
 */
package cn.tellazo.dklibrary.dkbase.uploadpic;

import android.content.Intent;
import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.dialog.PhotoPicker2;
import cn.tellazo.dklibrary.dkutil.qiniu.QiniuUpload;
import cn.tellazo.dklibrary.dkutil.qiniu.UploadHelper2;

/**
 * Screen that lets the user pick a picture (showPhotoPicker) and uploads it to Qiniu; subclasses
 * get the URL in uploadPicSuccess.
 */
public abstract class UploadPicActivity extends BaseActivity implements UploadPicContract.View {

    protected PhotoPicker2 mPhotoPicker;
    protected UploadPicContract.Presenter mUploadPresenter;

    @Override
    public void initComponents() {
        mUploadPresenter = new UploadPresenter();
        mUploadPresenter.attachView(this);
        mPhotoPicker = new PhotoPicker2(this);
        mPhotoPicker.setPhotoPickerListener(path -> {
            showProgressDialog();
            mUploadPresenter.uploadQiniu(path);
        });
    }

    protected void showPhotoPicker() {
        mPhotoPicker.showDialog(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPhotoPicker != null) {
            mPhotoPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void uploadPicSuccess(String pic) {
        // Subclasses that override this should call super so that the progress dialog opened when
        // the upload started is hidden; the value passed in is the key from the upload result, not
        // the local path.
        hideProgressDialog();
    }

    @Override
    public void updateProgress(double progress) {
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy cancels the pending upload and clears the view
        // reference, so no callback reaches the destroyed screen.
        if (mUploadPresenter != null) {
            mUploadPresenter.detachView();
        }
        super.onDestroy();
    }

    static class UploadPresenter implements UploadPicContract.Presenter {
        private UploadPicContract.View view;
        private final UploadHelper2 uploadHelper = new UploadHelper2();

        @Override
        public void attachView(@NonNull UploadPicContract.View view) {
            this.view = view;
        }

        @Override
        public void detachView() {
            // Every callback checks view for null, so results that arrive after detach are
            // dropped.
            view = null;
            uploadHelper.cancle();
        }

        @Override
        public void uploadQiniu(String filePath) {
            uploadHelper.uploadQiniuPic(new QiniuUpload.UploadPicListener() {
                @Override
                public void onError() {
                }

                @Override
                public void onError(String error) {
                    if (view != null) view.error(error);
                }

                @Override
                public void onSucess(String path, String key) {
                    if (view != null) view.uploadPicSuccess(key);
                }

                @Override
                public void onUpload(double percent) {
                    if (view != null) view.updateProgress(percent);
                }
            }, filePath);
        }
    }
}
