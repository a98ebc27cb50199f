/*
 * Pairs the forum screen's callbacks with the presenter requests that feed them. The presenter
 * loads articles and banners and delivers them through onForumArticleList and onBannerListCase,
 * while ForumActivity drives refresh and paging from its swipe listeners.
 */
package cn.tellazo.social.ui.forum;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.Banner;
import cn.tellazo.dklibrary.pojo.social.ForumCase;

import java.util.List;

public interface Contract {

    interface View extends BaseView {
        void onForumArticleList(ForumCase forumCase);

        void onBannerListCase(List<Banner> forumCase);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 论坛文章列表
         *
         * @param page        页码
         * @param page_size   条数
         * @param article_type 文章类型  like 精选
         * @param sort         排序
         */
        void getForumArticleList(Integer page, Integer page_size, String article_type, String sort);

        /**
         * 获取首页图片
         */
        void getBannerList();

        /**
         * ForumActivity calls onRefresh only after clearing its adapter, and onLoadMore only after
         * resetting it.
         */
        void onLoadMore();
        void onRefresh();
    }
}
