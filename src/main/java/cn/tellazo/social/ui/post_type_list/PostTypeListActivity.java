/*
 * Shows a refreshable list of forum posts for one article type. It reads its title and type from
 * the launch intent and opens a search screen or a publish screen on demand. The screen asks a
 * Presenter for pages through pull-to-refresh and load-more, and receives each page back in
 * onForumArticleList. Tapping the type bar opens a PostTypePopupWindow, which clears the list and
 * passes the new sort to the presenter. Both click handlers reach their bodies only through
 * SingleClickAspectJ, using a static join point descriptor and a cached annotation per handler.
 */
package cn.tellazo.social.ui.post_type_list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.social.ForumCase;
import cn.tellazo.dklibrary.widget.TitleImageView;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;
import cn.tellazo.social.ui.forum.ForumAdapter;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/social/PostTypeListActivity")
public class PostTypeListActivity extends BaseActivity implements Contract.View {
    /**
     * Caches the onSingleClick annotation of each handler, looked up reflectively on that
     * handler's first click.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * Static descriptors for the two click handlers, filled once by ajc$preClinit when the class
     * is loaded.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    @BindView(R2.id.tv_type)
    TextView mTvType;
    @BindView(R2.id.iv_open)
    ImageView mIvOpen;
    @BindView(R2.id.ll_bar)
    LinearLayout mLlBar;
    @BindView(R2.id.v_line)
    View mVLine;
    @BindView(R2.id.swipe_target)
    RecyclerView mRvPost;
    @BindView(R2.id.dt_write)
    ImageView mDtWrite;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    private PostTypePopupWindow popupWindow;
    private Contract.Presenter mPresenter;
    private ForumAdapter mAdapter;

    @Autowired(name = "title")
    protected String title;

    @Autowired(name = "article_type")
    protected String articleType;

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the single-click aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("PostTypeListActivity.java", PostTypeListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMDtWriteClicked",
                "cn.tellazo.social.ui.post_type_list.PostTypeListActivity", "android.view.View", "view", "", "void"),
                125);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelecType", "cn.tellazo.social.ui.post_type_list.PostTypeListActivity",
                "android.view.View", "view", "", "void"), 136);
    }

    @Override
    public int getLayoutId() {
        return R.layout.social_activity_post_type_list;
    }

    @Override
    public void addTitleType() {
        // Injection must happen here, before title is read two lines below; otherwise title and
        // articleType would still be null.
        ARouter.getInstance().inject(this);
        TitleImageView view = new TitleImageView(this);
        view.setImageResource(R.mipmap.nav_ic_search);
        // The search icon forwards the current articleType so the search screen can be limited to
        // the same type of post.
        addIconTitle(title, view, v -> ARouter.getInstance().build("/social/SearchActivity")
                .withString("article_type", articleType)
                .navigation());
    }

    @Override
    public void initComponents() {
        // attachView runs before setBundle, so the presenter already holds its view when it reads
        // values from the activity.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        mPresenter.setBundle(PostTypeListActivity.this);
    }

    @Override
    public void initData() {
        // Hands the layout to BaseActivity's baseSwipeToLoadLayout field so the shared base code
        // can reach this layout.
        baseSwipeToLoadLayout = mSwipeToloadLayout;

        //设置刷新/加载
        mSwipeToloadLayout.setLoadMoreEnabled(false);
        mSwipeToloadLayout.setRefreshEnabled(true);
        // mAdapter is read when the callback fires, not when it is registered, so assigning it
        // further down is fine as long as no refresh fires before then.
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            mAdapter.clearAction();
            mPresenter.onRefresh();
        });
        mSwipeToloadLayout.setOnLoadMoreListener(() -> {
            mAdapter.resetAction();
            mPresenter.onLoadMore();
        });
        // The cast relies on the RecyclerView's default item animator; turning off change
        // animations keeps rows from cross-fading when they are updated.
        SimpleItemAnimator animator = (SimpleItemAnimator) mRvPost.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mRvPost.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before the delayed refresh below, so the refresh callback never
        // sees a null mAdapter.
        mAdapter = new ForumAdapter(false, this);
        mRvPost.setAdapter(mAdapter);
        // Turns on refreshing only after Constant.DEFAULT_DELAY_TIME, once the listeners and
        // adapter above are in place.
        mSwipeToloadLayout.postDelayed(() -> mSwipeToloadLayout.setRefreshing(true), Constant.DEFAULT_DELAY_TIME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter may still be null if the activity is destroyed before initComponents ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    static final void onMDtWriteClicked_aroundBody0(PostTypeListActivity activity, View view, JoinPoint point) {
        // Opens the publish-post screen with no arguments.
        ARouter.getInstance().build("/social/PublishPostActivity").navigation();
    }

    // Body runs through the single-click aspect
    @onSingleClick
    @OnClick(R2.id.dt_write)
    public void onMDtWriteClicked(View view) {
        try {
            // Builds a join point for this call; it goes into the closure's state so the aspect
            // can proceed into onMDtWriteClicked_aroundBody0.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, point};
            ProceedingJoinPoint proceedingPoint =
                    new PostTypeListActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The annotation is looked up reflectively once and then kept in ajc$anno$0 for later
            // clicks.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = PostTypeListActivity.class.getDeclaredMethod("onMDtWriteClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The write-button body runs only if the aspect proceeds through the closure.
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void onSelecType_aroundBody2(PostTypeListActivity activity, View view, JoinPoint point) {
        // The popup is created on the first tap and reused afterwards, so its callback and its
        // swapped label order persist between openings.
        if (activity.popupWindow == null) {
            // On a choice the bar label shows the chosen name, the list is emptied, and the
            // presenter receives the new sort key ("hot" or "time").
            activity.popupWindow = new PostTypePopupWindow(activity, (type, name) -> {
                activity.mTvType.setText(name);
                activity.mAdapter.clear();
                activity.mPresenter.setSort(type);
            });
        }
        // The negative y offset of the bar's height lifts the drop-down from below the bar to the
        // bar's top edge, so the popup covers the bar.
        activity.popupWindow.showAsDropDown(activity.mLlBar, 0, -activity.mLlBar.getHeight());
    }

    // Body runs through the single-click aspect
    @onSingleClick
    @OnClick({R2.id.tv_type, R2.id.iv_open, R2.id.v_space})
    public void onSelecType(View view) {
        try {
            // Same single-click path as onMDtWriteClicked, but with ajc$tjp_1, AjcClosure3 and the
            // ajc$anno$1 cache.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, point};
            ProceedingJoinPoint proceedingPoint =
                    new PostTypeListActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = PostTypeListActivity.class.getDeclaredMethod("onSelecType", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onForumArticleList(ForumCase forumCase) {

        // Both indicators are stopped whichever action requested the page.
        mSwipeToloadLayout.setRefreshing(false);
        mSwipeToloadLayout.setLoadingMore(false);
        List<ForumCase.ArticleListBean> article_list = forumCase.getArticle_list();
        if (article_list != null) {
            // New articles are appended. A refresh or sort change clears the list before this
            // point, so the page shows only fresh results.
            mAdapter.loadMore(article_list);
            // Load-more stays on only when the page came back exactly full. For example, with a
            // page size of 10, a page of 10 keeps it enabled and a page of 7 turns it off.
            mSwipeToloadLayout.setLoadMoreEnabled(article_list.size() == Constant.PAGE_SIZE);
        } else {
            // A missing list leaves the adapter untouched and stops further paging.
            mSwipeToloadLayout.setLoadMoreEnabled(false);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable, checked or not, propagates
        // unchanged; the declared return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
