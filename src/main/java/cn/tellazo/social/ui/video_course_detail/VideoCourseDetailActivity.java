/*
 * Plays a chosen course video above a list of other courses and lets the user switch among them.
 * initComponents reads the video passed in through ARouter and loads its URL and cover into the
 * embedded VideoFragment. initData loads the first page of courses through the presenter, and
 * tapping a course swaps the current video, header text and player URL. Rotation moves the
 * fragment's view between the inline container and a full-screen container, and back leaves full
 * screen before it leaves the screen.
 */
package cn.tellazo.social.ui.video_course_detail;

import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.adapter.CourseAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.video.VideoFragment;
import cn.tellazo.dklibrary.dkui.DKLinearLayoutManager;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.social.course.CourseCase;
import cn.tellazo.dklibrary.widget.TitleImageView;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.ScreenUtils;

@Route(path = "/social/VideoCourseDetailActivity")
public class VideoCourseDetailActivity extends BaseActivity implements Contract.View {
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.ll_header)
    LinearLayout llHeader;
    @BindView(R2.id.rv_videos)
    RecyclerView mRvVideos;
    @BindView(R2.id.fl_video)
    FrameLayout fullScreen;
    @BindView(R2.id.rl_course)
    RelativeLayout mRlCourse;

    private CourseAdapter mAdapter;
    private Contract.Presenter mPresenter;
    /**
     * Set by ARouter.inject from the intent extra named "video"; null when the extra is absent.
     */
    @Autowired(name = "video")
    CourseCase.TutorialListBean video;
    VideoFragment videoFragment;
    /**
     * Relative path of the current video, prefixed with Constant.domain when given to the player;
     * the play click checks it.
     */
    private String url;
    private String img_src;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_course_detail;
    }

    @Override
    public void addTitleType() {
        TitleImageView iv = new TitleImageView(this);
        iv.setImageResource(R.mipmap.tab_home_normal);
        // The home icon calls finishAllWithoutTopActivity on the app's ActivityManager instead of
        // only finishing this screen.
        addIconTitle("视频详情", iv, v -> {
            ActivityManager.getAppManager().finishAllWithoutTopActivity();
        });
    }

    @Override
    public void initComponents() {
        // Must come first, because the video field read below is filled here.
        ARouter.getInstance().inject(this);
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        videoFragment = (VideoFragment) getFragmentManager().findFragmentById(R.id.fragment_video);
        if (video != null) {
            url = video.getVideo_src();
            // Header and player are set up only for a valid path; an invalid one still stays in
            // url, so a later play click shows the invalid-link toast.
            if (StringUtil.isValid(url)) {
                setVisibility();
                img_src = video.getImg_src();
                videoFragment.setPlaceHolderLink(img_src);
                videoFragment.setUrl(Constant.domain + url);
            }
        } else {
            // Without a video extra the player still gets a URL: the fixed literal below, not one
            // built from Constant.domain.
            videoFragment.setUrl("xx");
        }
    }


    @Override
    public void initData() {
        mRvVideos.setLayoutManager(new DKLinearLayoutManager(this));
        mAdapter = new CourseAdapter();
        // Picking a course makes it the current video. url is overwritten even when the new path
        // is invalid, and in that case the player keeps its previous URL.
        mAdapter.setOnItemClickListener((holder, video, position) -> {
            this.video = video;
            url = video.getVideo_src();
            if (StringUtil.isValid(url)) {
                videoFragment.setUrl(Constant.domain + url);
                setVisibility();
                img_src = video.getImg_src();
                videoFragment.setPlaceHolderLink(img_src);
            }
        });
        mRvVideos.setAdapter(mAdapter);
        // Only the refresh is requested here, so page 1 of the course list is loaded and handed to
        // onCourseList.
        mPresenter.onRefresh();

    }

    /**
     * Needs video to be non-null. The header shows when either text is valid, and each text view
     * shows only its own value. A valid title with an empty synopsis, for example, shows the
     * header and the title and hides the content line.
     */
    private void setVisibility() {
        if (StringUtil.isValid(video.getTitle()) || StringUtil.isValid(video.getSynopsis())) {
            llHeader.setVisibility(View.VISIBLE);
        } else {
            llHeader.setVisibility(View.GONE);
        }
        if (StringUtil.isValid(video.getTitle())) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(video.getTitle());
        } else {
            mTvTitle.setVisibility(View.GONE);
        }

        if (StringUtil.isValid(video.getSynopsis())) {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(video.getSynopsis());
        } else {
            mTvContent.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        // Detaching clears the presenter's view and cancels pending requests, so no reply reaches
        // this activity after it is destroyed.
        if (mPresenter != null)
            mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        videoFragment.onPause();
        super.onPause();
    }

    @OnClick(R2.id.rl_course)
    public void onViewClicked(View view) {
        if (StringUtil.isValid(url)) {
            videoFragment.play();
        } else {
            DkToastUtil.toToast("无效视频链接");
        }
    }

    @Override
    public void onCourseList(CourseCase courseCase) {
        mAdapter.bind(courseCase.getTutorial_list());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoFragment != null) {
            videoFragment.onConfigurationChanged(newConfig);
            // Portrait takes the player's view out of fullScreen and back into mRlCourse, restores
            // the title bar, and sets layout-only system flags so the bars reappear. fullScreen is
            // emptied first because a view can have only one parent.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                titleLayout.setVisibility(View.VISIBLE);
                fullScreen.setVisibility(View.GONE);
                fullScreen.removeAllViews();
                mRlCourse.addView(videoFragment.getView());
                // 显示状态栏
                fullScreen.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN); // 显示状态栏
            } else {
                // Any other orientation moves the player's view into fullScreen, hides the title
                // bar and enters immersive mode with the status and navigation bars hidden.
                // mRlCourse is emptied first for the same one-parent reason.
                mRlCourse.removeAllViews();
                fullScreen.addView(videoFragment.getView());
                titleLayout.setVisibility(View.GONE);
                fullScreen.setVisibility(View.VISIBLE);
                // 隐藏状态栏
                fullScreen.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE); // 隐藏状态栏
                // When the system brings the bars back, which clears SYSTEM_UI_FLAG_FULLSCREEN,
                // the hiding flags are set again so the landscape view stays immersive.
                fullScreen.setOnSystemUiVisibilityChangeListener(visibility -> {
                    //布局全屏下，非全屏模式，显示导航栏和状态栏时（自适应布局充满屏幕）
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        /*恢复隐藏状态*/
                        fullScreen.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE);
                    }
                });
            }
        } else {
            // With no video fragment there is nothing to move, so only the full-screen container
            // is hidden.
            fullScreen.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // When fullScreen reports full screen, back goes to the fragment's clickIvFullScreen
        // instead of closing the activity.
        if (videoFragment != null && fullScreen != null && ScreenUtils.isFullScreen(fullScreen)) {
            videoFragment.clickIvFullScreen();
        } else {
            super.onBackPressed();
        }
    }

}
