/*
 * Shows tutorials in the shared paged list screen and opens a tapped item in the video screen by
 * its ARouter path. Loading follows the same counter rule as the other list screens: page is sent
 * and then incremented, and it is decremented again on failure so the failed page is retried. The
 * click handler passes the whole tapped bean as a Parcelable extra, so the target reads everything
 * from that extra.
 */
package cn.tellazo.social.ui.offical_course;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.adapter.CourseAdapter;
import cn.tellazo.dklibrary.api.social.SocialServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewActivity;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.social.course.CourseCase;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 官方教程: the paged tutorial list (tutorial/getList), 20 a page; tapping one plays it in
 * VideoCourseDetailActivity.
 */
@Route(path = "/social/OfficalCourseActivity")
public class OfficalCourseActivity extends BaseRecyclerViewActivity<CourseCase.TutorialListBean> {

    @Override
    public void addTitleType() {
        // The title is the only header this screen adds.
        addTextTitle("官方教程");
    }

    @Override
    protected BaseRecyclerViewPresenter getPresenter() {
        return new BaseRecyclerViewPresenter<CourseCase.TutorialListBean>() {
            @Override
            public void onLoadMore() {
                // page++ sends the current page and then advances it; with page at 1, the request
                // asks for page 1 and the counter becomes 2.
                SocialServiceFactory.getCourseList(page++, Constant.PAGE_SIZE, view)
                        .map(new HttpResultFunc<CourseCase>())
                        .subscribe(new RxSubscriber<CourseCase>() {
                            @Override
                            public void _next(CourseCase courseCase) {
                                loadSccess(courseCase.getTutorial_list());
                            }

                            @Override
                            public void _error(Throwable e) {
                                // Undoes the increment, so the next load asks for the page that
                                // failed.
                                page--;
                                error(e);
                            }
                        });
            }
        };
    }

    @Override
    protected BaseRecyclerAdapter<CourseCase.TutorialListBean, ? extends BaseRecyclerAdapter.ViewHolder> getAdapter() {
        CourseAdapter adapter = new CourseAdapter();
        // bean is the tapped row's data and goes to the target whole; holder and position are not
        // used.
        adapter.setOnItemClickListener((holder, bean, position) ->
                ARouter.getInstance().build("/social/VideoCourseDetailActivity")
                        .withParcelable("video", bean)
                        .navigation());
        return adapter;
    }
}
