package cn.tellazo.store.ui.comment_reply;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.store.remote.comment.CommentDetailCase;

/**
 * Pairs the reply screen of a case comment with its presenter: loading the comment with its
 * replies, and sending a reply.
 */
public class Contract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Answered through View.onCommentDetail.
         */
        void getCommentDetail(String commentId);

        /**
         * All ids travel as Strings, the same form OnChoiceByUserToReplyListener.choice hands out.
         * The result comes back in View.onRepluResult.
         */
        void replyArticle(String content, String worksId, String byUserId, String parentCommentId, String byCommentId);
    }

    interface View extends BaseView {
        void onCommentDetail(CommentDetailCase commentDetail);

        void onRepluResult(BaseResponseBody body);
    }
}
