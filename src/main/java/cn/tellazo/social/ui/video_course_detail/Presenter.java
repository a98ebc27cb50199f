/*
 * Loads course pages over the network and delivers each one to the attached view, keeping its own
 * next-page counter. onRefresh resets to page 1, and onLoadMore requests the current page while
 * advancing the counter. Each request is added to one CompositeSubscription, so detachView can
 * cancel them all.
 */
package cn.tellazo.social.ui.video_course_detail;

import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.pojo.social.course.CourseCase;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Presenter implements Contract.Presenter {
    Contract.View view;
    /**
     * Next page to request; it moves forward before the request completes.
     */
    int page = 1;

    @Override
    public void attachView(@NonNull Contract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    private CompositeSubscription subscription = new CompositeSubscription();

    @Override
    public void getCourseList(Integer page, Integer count) {
        Subscription subscriptionX = SocialServiceFactory.getCourseList(page, count)
                .compose(new DialogShowFunc<>(view))
                .map(new HttpResultFunc<>())
                .subscribe(new Subscriber<CourseCase>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rewinds the counter after a failed load so the same page is retried:
                        // requesting page 3 leaves page at 4, and the error sets it back to 3. The
                        // check skips the rewind if the counter has moved on since, for example
                        // after a refresh.
                        if (Presenter.this.page == page + 1) {
                            Presenter.this.page = page;
                        }
                        view.error(e);
                    }

                    @Override
                    public void onNext(CourseCase courseCase) {
                        view.onCourseList(courseCase);
                    }
                });
        subscription.add(subscriptionX);
    }

    @Override
    public void onRefresh() {
        page = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        getCourseList(page++, Constant.PAGE_SIZE);
    }
}
