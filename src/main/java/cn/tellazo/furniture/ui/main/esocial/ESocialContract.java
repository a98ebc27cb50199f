/*
 * Declares the contract for the social home screen, split into a View that receives each section's
 * loaded data and a Presenter that issues the load requests. The presenter is typed on this View
 * through BasePresenter, which ties the two halves together. Every request returns void, so
 * results reach the screen only through the View callbacks.
 */
package cn.tellazo.furniture.ui.main.esocial;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.Banner;
import cn.tellazo.dklibrary.pojo.home.GameResult;
import cn.tellazo.dklibrary.pojo.social.ForumCase;
import cn.tellazo.dklibrary.pojo.social.course.CourseCase;
import cn.tellazo.dklibrary.pojo.social.course.CourseRecommend;
import cn.tellazo.dklibrary.pojo.store.CaseShow;

import java.util.List;

public interface ESocialContract {

    /**
     * Callbacks that each deliver one section's loaded payload, with one method per payload type.
     */
    interface View extends BaseView {


        /**
         * The fragment passes a null list through without changing the banner.
         */
        void getHomeBannerSuccess(List<Banner> data);

        /**
         * 推荐课程
         *
         * @param data
         */
        void onCourseRecommendSuccess(CourseRecommend data);

        /**
         * 精选案例
         *
         * @param data
         */
        void onWorksList(CaseShow data);

        /**
         * 官方课堂列表
         *
         * @param data
         */
        void onCourseList(CourseCase data);

        /**
         * 大咖专场
         *
         * @param data
         */
        void getActivityListSuccess(GameResult data);

        /**
         * 论坛列表
         *
         * @param data
         */
        void onForumArticleList(ForumCase data);

    }


    /**
     * Load requests with no return values; the fragment issues all six together on every refresh.
     */
    interface Presenter extends BasePresenter<View> {


        /**
         * 获取广告
         *
         * @param type 广告类型
         */
        void getHomeBanner(String type, String pageName);


        /**
         * 首页案例
         */
        void getCaseList();

        /**
         * 首页课堂推荐
         */
        void getCourseRecommend();

        /**
         * 首页课堂
         */
        void getCourseList();

        /**
         * 首页论坛
         */
        void getForumList();

        /**
         * 首页大咖专场
         */
        void getActivityList();

    }


}
