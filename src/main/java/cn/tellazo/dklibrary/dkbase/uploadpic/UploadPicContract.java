package cn.tellazo.dklibrary.dkbase.uploadpic;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;

/**
 * A picture picked by the user is uploaded to Qiniu; the view hears the progress and the URL.
 */
public interface UploadPicContract {

    interface View extends BaseView {
        /**
         * The shown presenter passes the Qiniu upload key here.
         */
        void uploadPicSuccess(String url);

        void updateProgress(double progress);
    }

    interface Presenter extends BasePresenter<View> {
        void uploadQiniu(String filePath);
    }
}
