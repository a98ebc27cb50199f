/*
 * Builds a scrolling social home page from six independently loaded sections: a banner, a grid of
 * cases, a recommended course image, a course list, forum posts and activities. init sets up the
 * adapters and lists, hooks pull-to-refresh, creates and attaches the presenter, then calls
 * onRefresh. onRefresh fires all six presenter requests. Each result returns through its own View
 * callback, which shows content, closes the refresh indicator, shows or hides that section's
 * "more" link by list size, and binds the list to its adapter. Item and header clicks open other
 * screens through ARouter paths. Events on AppBus are received from onCreate to onDestroy and
 * forwarded to a host-supplied listener.
 */
package cn.tellazo.furniture.ui.main.esocial;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.adapter.CourseAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkotto.AppBus;
import cn.tellazo.dklibrary.dkotto.event.E_NEW_MSG;
import cn.tellazo.dklibrary.dkutil.LinkFilter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.Banner;
import cn.tellazo.dklibrary.pojo.home.GameResult;
import cn.tellazo.dklibrary.pojo.social.ForumCase;
import cn.tellazo.dklibrary.pojo.social.course.CourseCase;
import cn.tellazo.dklibrary.pojo.social.course.CourseRecommend;
import cn.tellazo.dklibrary.pojo.store.AddCaseBean;
import cn.tellazo.dklibrary.pojo.store.CaseShow;
import cn.tellazo.dklibrary.widget.BannerItemView;
import cn.tellazo.dklibrary.widget.banner.DkBanner;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.adapter.HomeCaseAdapter;
import cn.tellazo.furniture.ui.adapter.HomeGameAdapter;
import cn.tellazo.furniture.ui.adapter.HomePostAdapter;
import cn.tellazo.furniture.widget.ImaginaryLineItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.squareup.otto.Subscribe;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Serves as both the contract View and the refresh listener, so the first load and every pull-down
 * go through the same onRefresh.
 */
public class ESocialFragment extends BaseFragment implements ESocialContract.View, OnRefreshListener {
    @BindView(R.id.cv_home)
    DkBanner<Banner> cvHome;
    @BindView(R.id.swipe_toload)
    SwipeToLoadLayout swipe_toload;
    @BindView(R.id.rv_case)
    RecyclerView rvCase;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.rv_post)
    RecyclerView rvPost;
    @BindView(R.id.iv_ima)
    ImageView mIvIma;
    @BindView(R.id.rv_game)
    RecyclerView rvGame;
    @BindView(R.id.ll_course)
    AutoLinearLayout mLlCourse;
    @BindView(R.id.ll_post)
    AutoLinearLayout mLlPost;
    @BindView(R.id.ll_news)
    AutoLinearLayout mLlNews;
    @BindView(R.id.ll_activity)
    AutoLinearLayout mLlActivity;
    @BindView(R.id.ll_morecase)
    AutoLinearLayout mLlMorecase;
    /**
     * Container for the "more cases" link; shown only when the case list has at least one item.
     */
    @BindView(R.id.ll_morecase_parent)
    AutoLinearLayout mLlMorecaseParent;
    /**
     * Shows the activity count text, rewritten only when the activity list is non-empty.
     */
    @BindView(R.id.tv_post_count)
    TextView tvCount;
    @BindView(R.id.tv_morecources)
    TextView mTvMorecources;
    @BindView(R.id.ll_morecourse)
    AutoLinearLayout mLlMorecourse;
    /**
     * Recommended course picture block, hidden together with the more-course link when the course
     * list is empty.
     */
    @BindView(R.id.rl_course_pic)
    AutoRelativeLayout mRlCoursePic;
    @BindView(R.id.ll_morepost)
    AutoLinearLayout mLlMorepost;
    @BindView(R.id.ll_moreactivity)
    AutoLinearLayout mLlMoreactivity;

    private HomeCaseAdapter mHomeCaseAdapter;
    private HomePostAdapter mHomePostAdapter;
    private HomeGameAdapter mHomeGameAdapter;
    private CourseAdapter mHomeCourceAdapter;
    /**
     * Created in init; null before that, which is why onDetach checks it.
     */
    private ESocialContract.Presenter mPresenter;
    /**
     * Supplied by the host through setOnNewMessageListener and called from update.
     */
    private OnNewMessageListener mOnNewMessageListener;
    /**
     * Last recommended course received, sent to the detail screen when the course image is tapped;
     * stays null until a non-null recommendation arrives.
     */
    private CourseCase.TutorialListBean recommend;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_social;
    }


    @Override
    protected void init() {
        initRv();
        // Stored in the inherited field before the listener is attached and before the first load
        // starts.
        baseSwipeToLoadLayout = swipe_toload;
        baseSwipeToLoadLayout.setOnRefreshListener(this);
        mPresenter = new ESocialPresenter();
        mPresenter.attachView(this);
        onRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so update keeps receiving events even
        // after the views are gone.
        AppBus.getInstance().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null check covers a detach that happens when init never ran and no presenter was
        // created.
        if (null != mPresenter)
            mPresenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppBus.getInstance().unregister(this);
    }

    private void initRv() {
        //案例
        mHomeCaseAdapter = new HomeCaseAdapter();
        // The numeric works id is turned into a string by concatenation before it is passed as a
        // route extra.
        mHomeCaseAdapter.setOnItemClickListener((holder, caseShow, position) ->
                ARouter.getInstance().build("/store/CaseShowDetailActivity").withString("/store/work_id", caseShow.getWorks_id()+"").navigation());

        //大咖专场
        mHomeGameAdapter = new HomeGameAdapter();
        // Activity items open the detail screen with the fixed type "allactivity" and the activity
        // id as an int extra.
        mHomeGameAdapter.setOnItemClickListener((holder, gameResult, position) -> ARouter.getInstance().build("/app/MoreActivity_Detail")
                .withString("type", "allactivity")
                .withInt("activity_id", gameResult.getActivity_id())
                .navigation()
        );
        //课程
        mHomeCourceAdapter = new CourseAdapter();
        // The whole course item is passed as a Parcelable under "video", the same key used for the
        // recommended course click.
        mHomeCourceAdapter.setOnItemClickListener((holder, courseCase, position) -> ARouter.getInstance().build("/social/VideoCourseDetailActivity").withParcelable("video", courseCase).navigation());
        //论坛
        mHomePostAdapter = new HomePostAdapter();
        // The post id is passed as a string under "post_id".
        mHomePostAdapter.setOnItemClickListener((holder, articleListBean, position) -> ARouter.getInstance().build("/social/PostDetailActivity").withString("post_id", articleListBean.getArticle_id() + "").navigation());

        // Cases are laid out two per row.
        rvCase.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Nested scrolling is turned off so the list does not run its own nested scroll inside the
        // page; the same is done for the other three lists.
        rvCase.setNestedScrollingEnabled(false);
        rvCase.setAdapter(mHomeCaseAdapter);

        rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCourse.setNestedScrollingEnabled(false);
        rvCourse.setAdapter(mHomeCourceAdapter);
        rvCourse.addItemDecoration(new ImaginaryLineItemDecoration(getContext()
                , R.color.back_f1, 3, 30, 48, 15, 10));

        rvPost.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPost.setNestedScrollingEnabled(false);
        rvPost.setAdapter(mHomePostAdapter);

        rvGame.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvGame.setNestedScrollingEnabled(false);
        rvGame.setAdapter(mHomeGameAdapter);

        // The indicator offset is given in design units of 60, which AutoUtils scales to the
        // current screen width.
        cvHome.setIndicatorPoint(AutoUtils.getDesignWidthSize(60), -2);
        // Banner taps go to LinkFilter, which receives an empty first argument and the tapped
        // banner.
        cvHome.setOnItemClickListener((view, banner, index, pos) -> LinkFilter.navigate("", banner));
    }

    /**
     * Several ids share a destination: the course header and "more courses", the post header and
     * "more posts", and the activity header and "more activities".
     */
    @OnClick({R.id.tv_morecources, R.id.ll_course, R.id.ll_post, R.id.ll_news, R.id.ll_activity, R.id.iv_ima
            , R.id.tv_moreposts, R.id.tv_moreactivity, R.id.tv_morecase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_morecase:
                ARouter.getInstance().build("/store/CaseShowActivity").navigation();
                break;
            case R.id.iv_ima:
                //推荐课程
                ARouter.getInstance().build("/social/VideoCourseDetailActivity").withParcelable("video", recommend).navigation();
                break;

            case R.id.tv_morecources://官方课堂--查看更多
            case R.id.ll_course:
                ARouter.getInstance().build("/social/OfficalCourseActivity").navigation();
                break;
            case R.id.ll_post:
            case R.id.tv_moreposts:
                ARouter.getInstance().build("/social/ForumActivity").navigation();
                break;
            case R.id.ll_news:
                ARouter.getInstance().build("/social/InformationActivity").navigation();
                break;
            case R.id.ll_activity:
            case R.id.tv_moreactivity:
                ARouter.getInstance().build("/app/MoreActivity_Activity").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getHomeBanner("app", "home");
        mPresenter.getCaseList();
        mPresenter.getCourseRecommend();
        mPresenter.getCourseList();
        mPresenter.getForumList();
        mPresenter.getActivityList();
    }

    @Override
    public void getHomeBannerSuccess(List<Banner> data) {
        showContent();
        closeSwipeLoayout();
        if (data != null) {
            // BannerItemView::new serves as the factory for each banner page view.
            cvHome.setVpAdapter(data, BannerItemView::new);
        }
    }

    @Override
    public void onCourseRecommendSuccess(CourseRecommend data) {
        showContent();
        closeSwipeLoayout();
        if (data != null) {
            // A null recommendation leaves both the image and the stored recommend from the
            // previous load in place.
            CourseCase.TutorialListBean recommend = data.getRecommend();
            if (recommend != null) {
                PicUtil.setNormalPhoto(mIvIma, StringUtil.safeString(recommend.getImg_src()), R.mipmap.ic_placeholder_rect);
                this.recommend = data.getRecommend();
            }
        }
    }

    @Override
    public void onWorksList(CaseShow data) {
        showContent();
        closeSwipeLoayout();

        List<AddCaseBean> works_list = data.getWorks_list();
        // A null or empty list hides the more-case container, while one or more items show it; for
        // example, 0 works gives GONE and 3 works gives VISIBLE.
        if (works_list != null && works_list.size() >= 1) {
            mLlMorecaseParent.setVisibility(View.VISIBLE);
        } else {
            mLlMorecaseParent.setVisibility(View.GONE);
        }
        // The adapter is rebound even when the list is empty, so old cases are replaced.
        mHomeCaseAdapter.bind(works_list);
    }

    @Override
    public void onCourseList(CourseCase data) {
        showContent();
        closeSwipeLoayout();
        List<CourseCase.TutorialListBean> tutorial_list = data.getTutorial_list();
        // An empty course list hides both the more-course link and the course picture block;
        // otherwise both are shown.
        if (tutorial_list.size() < 1) {
            mLlMorecourse.setVisibility(View.GONE);
            mRlCoursePic.setVisibility(View.GONE);
        } else {
            mLlMorecourse.setVisibility(View.VISIBLE);
            mRlCoursePic.setVisibility(View.VISIBLE);
        }
        mHomeCourceAdapter.bind(tutorial_list);
    }

    @Override
    public void getActivityListSuccess(GameResult data) {
        showContent();
        List<GameResult.ActivityListBean> activity_list = data.getActivity_list();
        // The total comes from data.getCount(), not from the list size.
        int count = data.getCount();
        closeSwipeLoayout();
        if (activity_list.size() < 1) {
            mLlMoreactivity.setVisibility(View.GONE);
        } else {
            mLlMoreactivity.setVisibility(View.VISIBLE);
            // The count string and the suffix fill the post_count format, and the result is
            // rendered as HTML. For example, a count of 12 fills the format with "12" and "条帖子".
            tvCount.setText(StringUtil.fromHtml(getString(R.string.post_count, String.valueOf(count), "条帖子")));
        }
        mHomeGameAdapter.bind(activity_list);
    }

    @Override
    public void onForumArticleList(ForumCase data) {
        showContent();
        closeSwipeLoayout();
        List<ForumCase.ArticleListBean> article_list = data.getArticle_list();
        // An empty post list hides only the more-post link; the adapter is still rebound with that
        // list.
        if (article_list.size() < 1) {
            mLlMorepost.setVisibility(View.GONE);
        } else {
            mLlMorepost.setVisibility(View.VISIBLE);
        }
        mHomePostAdapter.bind(article_list);
    }

    public void setOnNewMessageListener(OnNewMessageListener onNewMessageListener) {
        mOnNewMessageListener = onNewMessageListener;
    }

    public interface OnNewMessageListener {
        void onNewMessage();
    }

    @Subscribe
    public void update(E_NEW_MSG e) {
        // Called for every E_NEW_MSG posted on AppBus while the fragment is registered, passing it
        // on to the host.
        mOnNewMessageListener.onNewMessage();
    }

}
