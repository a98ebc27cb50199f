/*
 * Shows the forum home screen: a banner carousel, four category shortcuts, a write-post button and
 * a pull-to-refresh article list. initComponents creates and attaches the presenter, and initData
 * wires the swipe layout and adapter, then after a delay shows the refresh indicator and requests
 * banners. Results come back through onForumArticleList, which fills or diffs the adapter and
 * turns load-more on only for a full page, and through onBannerListCase, which fills the carousel.
 * A write-post click passes through the login-check aspect before it navigates, and an OK result
 * for the post request code clears and reloads the list.
 */
package cn.tellazo.social.ui.forum;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.HeaderAndFooterWrapper;
import cn.tellazo.dklibrary.dkui.DKLinearManager;
import cn.tellazo.dklibrary.dkutil.LinkFilter;
import cn.tellazo.dklibrary.pojo.Banner;
import cn.tellazo.dklibrary.pojo.social.ForumCase;
import cn.tellazo.dklibrary.widget.BannerItemView;
import cn.tellazo.dklibrary.widget.TitleImageView;
import cn.tellazo.dklibrary.widget.banner.DkBanner;
import cn.tellazo.social.R;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.lib.CheckLogin;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/social/ForumActivity")
public class ForumActivity extends BaseActivity implements Contract.View {
    // Join point of the method woven by hand below (login check aspect)
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Builds the static join point once per class, recording the method's name, declaring
        // class, parameter type and name, and void return; onMDtWriteClicked passes it to
        // Factory.makeJP on every click.
        Factory factory = new Factory("ForumActivity.java", ForumActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMDtWriteClicked", "cn.tellazo.social.ui.forum.ForumActivity", "android.view.View", "view", "", "void"), 0);
    }

    /**
     * These three fields are assigned by ForumActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.id_post_recycle)
    RecyclerView mRvMsgs;
    @BindView(R.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    @BindView(R.id.cv_home)
    DkBanner<Banner> cvHome;

    int clickPosition;
    boolean f;

    private HeaderAndFooterWrapper headerAndFooterWrapper;

    private ForumAdapter mAdapter;
    private View header;
    private View footer;
    private Contract.Presenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum2;
    }

    @Override
    public void addTitleType() {
        TitleImageView titleImageView = new TitleImageView(this);
        titleImageView.setImageResource(R.mipmap.nav_ic_search);
        // The title shows a search icon; tapping it opens the search screen, with no extras.
        addIconTitle("论坛", titleImageView, v -> {
            ARouter.getInstance().build("/social/SearchActivity").navigation();

        });
    }

    @Override
    public void initComponents() {
        // initData's listeners call mPresenter, so it must be set and attached before they fire.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }


    @Override
    public void initData() {
        // Load-more stays off until onForumArticleList receives a full page.
        mSwipeToloadLayout.setLoadMoreEnabled(false);


        mSwipeToloadLayout.setOnRefreshListener(() -> {
            // Clearing first leaves the adapter empty, so the next response goes through loadMore
            // instead of a diff against stale rows.
            mAdapter.clearAction();
            mPresenter.onRefresh();
        });
        mSwipeToloadLayout.setOnLoadMoreListener(() -> {
            mAdapter.resetAction();
            mPresenter.onLoadMore();
        });
        // Shares this layout with BaseActivity through its field.
        baseSwipeToLoadLayout = mSwipeToloadLayout;
        mRvMsgs.setLayoutManager(new DKLinearManager(this));
        mAdapter = new ForumAdapter(false, this);
        // Only the tapped position is recorded here; tapping a row does not navigate.
        mAdapter.setOnItemClickListener((holder, bean, position) -> {
            clickPosition = position;
        });
        mRvMsgs.setAdapter(mAdapter);

        // The first load runs after Constant.DEFAULT_DELAY_TIME, showing the refresh indicator and
        // requesting banners.
        mSwipeToloadLayout.postDelayed(() -> {
            mSwipeToloadLayout.setRefreshing(true);

            mPresenter.getBannerList();

        }, Constant.DEFAULT_DELAY_TIME);
    }

    private void arouterToPostDetailActivity(ForumCase.ArticleListBean article_listBean) {
        ARouter.getInstance().build("/social/PostDetailActivity")
                .withString("post_id", String.valueOf(article_listBean.getArticle_id()))
                .navigation(this,ArouterConstant.Social.MyPostActivity.REQUEST_CODE);
    }

    private View getHeaderView() {
        header = LayoutInflater.from(this).inflate(R.layout.social_layout_form_header, mRvMsgs, false);
        cvHome = header.findViewById(R.id.cv_home);
        header.findViewById(R.id.rl_hot).setOnClickListener(this::onMRlHotClicked);
        header.findViewById(R.id.rl_selection).setOnClickListener(this::onMRlSelectionClicked);
        header.findViewById(R.id.rl_raiders).setOnClickListener(this::onMRlRaidersClicked);
        header.findViewById(R.id.rl_custom).setOnClickListener(this::onMRlCustomClicked);
        return header;
    }

    private View getFooterView() {
        if (footer == null) {
            footer = LayoutInflater.from(this).inflate(R.layout.base_layout_last_line, mRvMsgs, false);
        }
        return footer;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // mPresenter is still null if initComponents never ran, so detaching only happens when it
        // exists.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


    @OnClick(R.id.rl_hot)
    public void onMRlHotClicked(View view) {
        // Unlike the other three shortcuts, this one has no @onSingleClick and also passes a sort
        // extra, "hot", with the type "all".
        ARouter.getInstance().build("/social/PostTypeListActivity")
                .withString("article_type", "all")
                .withString("sort", "hot")
                .withString("title", "热门帖子")
                .navigation();
    }

    @onSingleClick
    @OnClick(R.id.rl_selection)
    public void onMRlSelectionClicked(View view) {
        ARouter.getInstance().build("/social/PostTypeListActivity")
                .withString("article_type", "choiceness")
                .withString("title", "商城精选")
                .navigation();
    }

    @onSingleClick
    @OnClick(R.id.rl_raiders)
    public void onMRlRaidersClicked(View view) {
        ARouter.getInstance().build("/social/PostTypeListActivity")
                .withString("article_type", "strategy")
                .withString("title", "易道攻略")
                .navigation();
    }

    @onSingleClick
    @OnClick(R.id.rl_custom)
    public void onMRlCustomClicked(View view) {
        ARouter.getInstance().build("/social/PostTypeListActivity")
                .withString("article_type", "customization")
                .withString("title", "定制精选")
                .navigation();
    }

    @CheckLogin
    @onSingleClick
    @OnClick(R.id.dt_write)
    public void onMDtWriteClicked(View view) {
        try {
            // Both the this-object and the target are the activity, and view is the single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The closure carries the activity, the view and the join point, so that proceeding
            // the join point runs onMDtWriteClicked_aroundBody0 with them.
            ProceedingJoinPoint proceedingJoinPoint = new ForumActivity$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            // The CheckLogin annotation is read by reflection and handed to the aspect with the
            // join point; navigation to PublishPostActivity happens only if the aspect proceeds.
            CheckLoginAspect.aspectOf().CheckLoginProccess(proceedingJoinPoint, ForumActivity.class.getDeclaredMethod("onMDtWriteClicked", View.class).getAnnotation(CheckLogin.class));
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown unchanged instead of wrapped.
            throw ajc$rethrow(throwable);
        }
    }

    // The original body, run by the closure once the aspect proceeds
    static final void onMDtWriteClicked_aroundBody0(ForumActivity target, View view, JoinPoint joinPoint) {
        ARouter.getInstance().build("/social/PublishPostActivity").navigation();
    }

    @Override
    protected Object generateView() {
        // Returns the article list as this screen's content view for BaseActivity.
        return mRvMsgs;
    }

    @Override
    public void onForumArticleList(ForumCase forumCase) {
        // The indicator is closed and content shown even when the response carries no list.
        showContent();
        closeSwipeLoayout();
        List<ForumCase.ArticleListBean> article_list = forumCase.getArticle_list();
        if (article_list != null) {
            // An empty adapter, as after a refresh clears it, takes the list through loadMore;
            // otherwise bindCalculateDiff merges it into the rows already shown.
            if (mAdapter.getDataList().isEmpty()){
                mAdapter.loadMore(article_list);
            }else {
                mAdapter.bindCalculateDiff(article_list);
            }
            // Only a full page keeps paging on: if Constant.PAGE_SIZE were 10, a reply of 10
            // articles leaves load-more enabled and a reply of 7 disables it.
            mSwipeToloadLayout.setLoadMoreEnabled(article_list.size() == Constant.PAGE_SIZE);
        }else {
            // A null list ends paging.
            mSwipeToloadLayout.setLoadMoreEnabled(false);
        }
    }

    private List<ForumCase.ArticleListBean> removeRepetition(List<ForumCase.ArticleListBean> article_list) {

        Map<String, String> map = new HashMap<>();
        List<ForumCase.ArticleListBean> beans = new ArrayList<>();
        for (ForumCase.ArticleListBean articleListBean : article_list) {
            if (map.get(String.valueOf(articleListBean.getArticle_id())) == null) {
                map.put(String.valueOf(articleListBean.getArticle_id()), "");
            } else {
                beans.add(articleListBean);
            }
        }
        article_list.removeAll(beans);

        return article_list;
    }

    @Override
    public void onBannerListCase(List<Banner> bannerList) {
        // A null banner list leaves the carousel as it was.
        if (bannerList != null){
            // Each banner page is built by the BannerItemView constructor.
            cvHome.setVpAdapter(bannerList, BannerItemView::new);
            cvHome.setIndicatorPoint(AutoUtils.getDesignWidthSize(60),-2);
            cvHome.setOnItemClickListener((view, o, groupPosition, childPosition) ->{
                // A banner tap is routed by LinkFilter with "forum" and the tapped item.
                LinkFilter.navigate("forum", o);
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // cvHome can be null once the bindings are cleared, so the loop is stopped only when it
        // exists.
        if (cvHome != null){
            cvHome.stopLoop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (cvHome != null){
            // Restarts the carousel's automatic scrolling that onStop halted.
            cvHome.starLoop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the MyPostActivity request code reloads; clearing the adapter
        // first sends the fresh page through loadMore.
        if (requestCode == ArouterConstant.Social.MyPostActivity.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                mAdapter.clearAction();
                mPresenter.onRefresh();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
