/*
 * Pairs the course-list screen's callback with the presenter operations it drives: getCourseList
 * fetches one page, and onRefresh and onLoadMore choose which page.
 */
package cn.tellazo.social.ui.video_course_detail;

import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.pojo.social.course.CourseCase;

public class Contract {

    interface View extends BaseView {

        void onCourseList(CourseCase courseCase);
    }

    interface Presenter extends BasePresenter<View> {
        void getCourseList(Integer page, Integer count);

        void onRefresh();

        void onLoadMore();
    }
}
