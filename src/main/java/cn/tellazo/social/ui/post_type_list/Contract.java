/*
 * Defines the two sides of the post type list screen. The View side receives one page of forum
 * articles, and the Presenter side fetches pages, refreshes, loads more, reads launch arguments
 * and changes the sort order.
 */
package cn.tellazo.social.ui.post_type_list;

import android.app.Activity;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.ForumCase;

/**
 * <p/>
 * 构成器
 */
public interface Contract {

    /**
     * Implemented by PostTypeListActivity, which appends each delivered ForumCase page to its
     * adapter and updates the refresh and load-more indicators.
     */
    interface View extends BaseView {
        /**
         * 返回论坛文章列表数据
         *
         * @param forumCase
         */
        void onForumArticleList(ForumCase forumCase);
    }

    /**
     * Implemented by Presenter. PostTypeListActivity.initComponents creates it and calls
     * attachView before setBundle, and onDestroy later calls detachView.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取论坛文章列表
         *
         * @param page
         * @param size
         * @param sort
         */
        void getForumArticleList(Integer page, Integer size, String article_type, String sort);
        /**
         * 下拉刷新
         */
        void onRefresh();

        /**
         * 上拉加载
         */
        void onLoadMore();

        /**
         * 获取bundle值
         *
         * @param activity
         */
        void setBundle(Activity activity);

        /**
         * 帖子排序显示
         *
         * @param sort
         */
        void setSort(String sort);
    }
}
