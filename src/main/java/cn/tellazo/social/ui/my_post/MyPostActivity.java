/*
 * Shows the user's own forum posts in the shared paged list screen. The presenter's onLoadMore
 * requests the page held in page and advances it before the reply comes back; on failure it steps
 * page back, so the same page is requested next time. A screen started with MyPostActivity's
 * request code that returns RESULT_OK triggers onRefresh, which reloads the list.
 */
package cn.tellazo.social.ui.my_post;

import android.content.Intent;

import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewActivity;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.ForumCase;
import cn.tellazo.social.ui.forum.ForumAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 我的帖子: the user's own posts (forum/getMyArticleList), 20 a page. The adapter opens a post with
 * can_delete, and a RESULT_OK from the detail screen (the post was deleted or changed) reloads the
 * list.
 */
@Route(path = "/social/MyPostActivity")
public class MyPostActivity extends BaseRecyclerViewActivity<ForumCase.ArticleListBean> {

    @Override
    public void addTitleType() {
        // The title is the only header this screen adds.
        addTextTitle("我的帖子");
    }

    @Override
    protected BaseRecyclerViewPresenter getPresenter() {
        return new BaseRecyclerViewPresenter<ForumCase.ArticleListBean>() {
            @Override
            public void onLoadMore() {
                // page++ sends the current value and then increments it, so the reply for page 2
                // arrives with page already at 3; the error path undoes this.
                SocialServiceFactory.getMyArticleList(page++, Constant.PAGE_SIZE, view)
                        .map(new HttpResultFunc<ForumCase>())
                        .subscribe(new RxSubscriber<ForumCase>() {
                            @Override
                            public void _next(ForumCase forumCase) {
                                // Only the article list is passed on; the rest of ForumCase is not
                                // used here.
                                loadSccess(forumCase.getArticle_list());
                            }

                            @Override
                            public void _error(Throwable e) {
                                // Stepping back keeps page in line with the rows actually loaded,
                                // so a retry asks for the page that failed.
                                page--;
                                error(e);
                            }
                        });
            }
        };
    }

    @Override
    protected BaseRecyclerAdapter<ForumCase.ArticleListBean, ForumAdapter.ViewHolder> getAdapter() {
        return new ForumAdapter(true, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base activity still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the list as it is.
        if (requestCode == ArouterConstant.Social.MyPostActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            onRefresh();
        }
    }
}
