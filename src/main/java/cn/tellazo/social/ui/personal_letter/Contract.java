/*
 * Defines the contract between the private-message screen and its presenter. The View receives the
 * header and footer message pages, send results and uploaded image keys. The Presenter offers the
 * calls that load, send and upload. In the activity, an uploadPic call leads to uploadPicSuccess,
 * which then calls sendImageMessage.
 */
package cn.tellazo.social.ui.personal_letter;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.social.remote.DemandPrivateMessageCase;

public interface Contract {

    /**
     * Type tags for messages, one for images and one for text.
     */
    interface MsgType {
        String IMAGE = "image";
        String TEXT = "text";
    }

    interface View extends BaseView {
        void onMessageDetailHead(DemandPrivateMessageCase demandPrivateMessageCase);
        void onMessageDetailFooter(DemandPrivateMessageCase demandPrivateMessageCase);

        void onSendMessage(BaseResponseBody baseResponseBody);
        void uploadPicSuccess(String fileKey);
    }


    interface Presenter extends BasePresenter<View> {

        /**
         * On pull-to-refresh, the activity passes the id of the adapter's first message as
         * messageId.
         */
        void getMessageDetailHeader(String demandId, String atUserId, String messageId);

        void getMessageDetailFooter(String demandId, String atUserId);

        @Deprecated
        void getMessageDetail(String demandId, String messageOwnerId, String atUserId, int loadType);

        void sendTextMessage(String demandId, String content, String atUserId);
        void sendImageMessage(String demandId, String image,float aspectRatio, String atUserId);
        @Deprecated
        void sendMessage(String demandId, String content, String atUserId, String type);
        void uploadPic(String path);
    }
}
