/*
 * Presenter for the social home screen, loading six blocks of data: banners, recommended works,
 * courses, activities, recommended courses and hot forum articles. Each fetch method asks a
 * service factory for an Rx stream, passing mView along, and maps the response through
 * HttpResultFunc<T> to unwrap the payload. It hands a success to that block's own view callback
 * and any failure to mView.error. The only shared state is mView, so attachView must run before
 * any fetch, because every method both passes mView to the factory and calls back into it.
 */
package cn.tellazo.furniture.ui.main.esocial;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.BannerResult;
import cn.tellazo.dklibrary.pojo.home.GameResult;
import cn.tellazo.dklibrary.pojo.social.ForumCase;
import cn.tellazo.dklibrary.pojo.social.course.CourseCase;
import cn.tellazo.dklibrary.pojo.social.course.CourseRecommend;
import cn.tellazo.dklibrary.pojo.store.CaseShow;

import rx.android.schedulers.AndroidSchedulers;

public class ESocialPresenter implements ESocialContract.Presenter {

    /**
     * The screen being served, set by attachView and set back to null by detachView.
     */
    private ESocialContract.View mView;

    @Override
    public void attachView(@NonNull ESocialContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getHomeBanner(String module_id, String position) {

        // This is the only fetch here that switches delivery to the Android main thread and uses
        // plain lambdas instead of an RxSubscriber.
        HomeServiceFactory.getBanners(module_id, position, mView)
                .map(new HttpResultFunc<BannerResult>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> mView.getHomeBannerSuccess(result.getBanner_list()),
                        error -> mView.error(error));
    }

    @Override
    public void getCaseList() {
        // Asks for page 1 with 4 items, sorted as "recommended", for the current user; the three
        // empty strings and the four numbers are sent exactly as written.
        StoreServiceFactory.getWorksList(1, 4, "recommended", DKApplication.getUserId_2(), "", "", "",
                1182, 5000, 2036, 2900, mView)
                .map(new HttpResultFunc<CaseShow>())
                .subscribe(new RxSubscriber<CaseShow>() {
                    @Override
                    public void _next(CaseShow caseShow) {
                        mView.onWorksList(caseShow);
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        mView.error(throwable);
                    }
                });
    }

    @Override
    public void getCourseList() {
        // Requests page 1 with 3 courses; the whole CourseCase object goes to the view.
        SocialServiceFactory.getCourseList(1, 3, mView)
                .map(new HttpResultFunc<CourseCase>())
                .subscribe(new RxSubscriber<CourseCase>() {
                    @Override
                    public void _next(CourseCase courseCase) {
                        mView.onCourseList(courseCase);
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        mView.error(throwable);
                    }
                });
    }

    @Override
    public void getActivityList() {
        // Requests page 1 with 3 activities and passes the whole GameResult on, not just its list.
        HomeServiceFactory.getGameList(1, 3, mView)
                .map(new HttpResultFunc<GameResult>())
                .subscribe(new RxSubscriber<GameResult>() {
                    @Override
                    public void _next(GameResult gameResult) {
                        mView.getActivityListSuccess(gameResult);
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        mView.error(throwable);
                    }
                });
    }

    @Override
    public void getCourseRecommend() {
        SocialServiceFactory.courseRecommend(mView)
                .map(new HttpResultFunc<CourseRecommend>())
                .subscribe(new RxSubscriber<CourseRecommend>() {
                    @Override
                    public void _next(CourseRecommend courseCase) {
                        mView.onCourseRecommendSuccess(courseCase);
                    }

                    @Override
                    public void _error(Throwable throwable) {
                        mView.error(throwable);
                    }
                });
    }


    @Override
    public void getForumList() {
        // If reading the user id throws, userId becomes null and the forum request is still sent
        // without a user id.
        String userId;
        try {
            userId = DKApplication.getUserId_2();
        } catch (Exception e) {
            userId = null;
        }
        // Page 1, 3 articles, scope "all", sorted by "hot".
        SocialServiceFactory.getForumArticleList(1, 3, "all", userId, "hot", mView)
                .map(new HttpResultFunc<ForumCase>())
                .subscribe(new RxSubscriber<ForumCase>() {
                    @Override
                    public void _next(ForumCase forumCase) {
                        mView.onForumArticleList(forumCase);
                    }

                    @Override
                    public void _error(Throwable e) {
                        mView.error(e);
                    }
                });
    }

}
