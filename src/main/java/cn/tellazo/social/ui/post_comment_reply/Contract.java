/*
 * Pairs the comment-reply screen with its presenter: the presenter loads a comment's detail and
 * posts replies, reporting each result back through onCommentDetail or onRepluResult.
 */
package cn.tellazo.social.ui.post_comment_reply;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.social.remote.comment.CommentBean;

public interface Contract {
    interface View extends BaseView {

        void onRepluResult(BaseResponseBody repluResult);

        void onCommentDetail(CommentBean commentDetail);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * In the activity, over_comment_id carries the top comment's id, while by_user_id and
         * by_comment_id follow whichever user is currently chosen to answer.
         */
        void replyArticle(String content, String article_id, String over_comment_id, String by_user_id, String by_comment_id);
        void getCommentDetail(String comment_id);
    }
}
