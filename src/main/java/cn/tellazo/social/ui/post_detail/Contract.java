/*
 * Declares the interfaces that pair a presenter with a view for the post detail screen. The
 * Presenter requests an article's detail, posts replies, collects and praises articles, loads
 * paged comments, refreshes, loads more and deletes the owner's article. The View receives those
 * outcomes as response bodies or case objects.
 */
package cn.tellazo.social.ui.post_detail;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.pojo.social.remote.PostDetailsCase;
import cn.tellazo.dklibrary.pojo.social.remote.comment.CommentCase;

public interface Contract {


    public interface Presenter extends BasePresenter<View> {


        void articleDetail(String articleId);

        void replyArticle(String article_id, String user_id, String コメント, String reply_username);

        void articleCollect(String ID);

         void getForumComments(Integer page_num, Integer page_size);

         void onRefresh();


         void onLoadMore();



         void articlePraise(String articleId);

        public void delOwnerArticle();
    }


    public interface View extends BaseView {

        void onRepluResult(BaseResponseBody body);

        void onCollectResult(BaseResponseBody body);


         void onForumComments(CommentCase dkBaseRequest);

         void onPraiseResult(BaseResponseBody body);


        void onDelOwnerArticleResult(BaseResponseBody body);

        void onDetail(PostDetailsCase dkBaseRequest);
    }
}
