/*
 * Shows one forum post: author header, a title with badge icons, an HTML body in a web view, an
 * attached scheme or product card, and a paged comment list with praise, collect and reply
 * actions. The activity is the view side of a Contract presenter. initData asks the presenter for
 * the article and the first comment page, and the presenter answers through onDetail,
 * onForumComments and the on...Result callbacks. Those callbacks adjust local counters and
 * "yes"/"no" flag strings instead of refetching. The three action clicks pass their bodies to
 * CheckLoginAspect through join points built from static parts, so each body runs only when the
 * aspect proceeds. A reply bar slides up over the bottom navigation, and the isShow and animaing
 * flags gate that animation.
 */
package cn.tellazo.social.ui.post_detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkui.CustomImageSpan;
import cn.tellazo.dklibrary.dkui.DKLinearManager;
import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.KeyboardChangeListener;
import cn.tellazo.dklibrary.dkutil.SoftKeyboardUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.WebViewUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.remote.AddGoodBean;
import cn.tellazo.dklibrary.pojo.social.remote.PostDetailsCase;
import cn.tellazo.dklibrary.pojo.social.remote.comment.CommentBean;
import cn.tellazo.dklibrary.pojo.social.remote.comment.CommentCase;
import cn.tellazo.dklibrary.pojo.store.AddCaseBean;
import cn.tellazo.dklibrary.throwable.LocalException;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.dklibrary.widget.TitleTextView;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.lib.CheckLogin;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.autolayout.utils.ScreenUtils;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Launched through this route path; callers supply the "post_id" and "can_delete" extras.
 */
@Route(path = "/social/PostDetailActivity")
public class PostDetailActivity extends BaseActivity implements Contract.View {
    @BindView(2131493022)
    DkUserImageView mIvHead;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.wbv_post_contents)
    DKWebView mWbvPostContents;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.iv_delete_case)
    ImageView mIvDeleteCase;
    @BindView(R2.id.iv_delete_good)
    ImageView mIvDeleteGood;
    @BindView(R2.id.rl_case)
    RelativeLayout mRlCase;
    @BindView(R2.id.iv_case)
    ImageView mIvCase;
    @BindView(R2.id.iv_designer)
    ImageView mIvDesigner;
    @BindView(R2.id.tv_designer)
    TextView mTvDesigner;
    @BindView(R2.id.rv_post_comments)
    RecyclerView mRvPostComments;
    @BindView(R2.id.iv_nocomment_hint)
    ImageView mIvNoCommentHint;
    @BindView(R2.id.et_content)
    EditText mEtContent;
    @BindView(R2.id.rl_bottom_navigation)
    LinearLayout mRlBottomNavigation;
    @BindView(R2.id.tv_praise_number)
    TextView mTvPraiesNumber;
    @BindView(R2.id.iv_praise)
    ImageView mIvPraies;
    @BindView(R2.id.tv_collect_number)
    TextView mTvCollectNumber;
    @BindView(R2.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R2.id.tv_comment_number)
    TextView mTvCommentNumber;
    @BindView(R2.id.iv_comment)
    ImageView mIvComment;
    @BindView(R2.id.rl_goods)
    RelativeLayout mRlGood;
    @BindView(R2.id.iv_goods)
    ImageView mIvGood;
    @BindView(R2.id.tv_good_title)
    TextView mTvGoodTitle;

    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    /**
     * Reply input bar. dispatchTouchEvent tests taps against its screen bounds, and
     * show/hideBottomInput slide it by the navigation bar's height.
     */
    @BindView(2131492990)
    View mInBottomInput;
    /**
     * Found by findViewById in initComponents rather than bound by annotation; this is the shared
     * caption above the scheme or product card.
     */
    LinearLayout mLLThingsHeader;

    TextView mTvThingsHeader;

    /**
     * Set by the ARouter injection in addTitleType; it decides whether the title bar offers the
     * delete action.
     */
    @Autowired(name = "can_delete")
    boolean canDelete;


    private CommentAdapter mAdapter;
    /**
     * Reply-target ids passed to every replyArticle call. They start as "0" and nothing here
     * changes them, so each reply sends "0" for all three.
     */
    private String mParentCommentId = String.valueOf(0);
    private String mByCommentId = String.valueOf(0);
    private String mByUerId = String.valueOf(0);

    /**
     * Counts shown in the bottom bar. onDetail seeds them, and each successful action then moves
     * them by one locally.
     */
    private int praise_count;
    private int collect_count;
    private int comment_count;


    @Autowired(name = "post_id")
    String postId;

    /**
     * Flag strings from the server. Only "yes" shows the pressed icon; the click bodies and result
     * callbacks flip them after each action.
     */
    private String isPraise;
    private String isCollect;
    private String isComment;

    private Contract.Presenter mPresenter;
    /**
     * The post author's id, compared with the logged-in user's id to block commenting on one's own
     * post.
     */
    private int userId;

    private static Annotation praiseCheckLogin;
    private static Annotation collectCheckLogin;
    private static Annotation commentCheckLogin;
    /**
     * One static join-point part per advised click handler, built once when the class loads.
     */
    private static JoinPoint.StaticPart praiseStaticPart;
    private static JoinPoint.StaticPart collectStaticPart;
    private static JoinPoint.StaticPart commentStaticPart;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // Each signature string must name the real handler and its View parameter, so the join
        // point describes the method that was actually clicked.
        Factory factory = new Factory("PostDetailActivity.java", PostDetailActivity.class);
        praiseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPraiesClicked", "cn.tellazo.social.ui.post_detail.PostDetailActivity",
                        "android.view.View", "view", "", "void"), 453);
        collectStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCollectClicked", "cn.tellazo.social.ui.post_detail.PostDetailActivity",
                        "android.view.View", "view", "", "void"), 469);
        commentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCommentClicked", "cn.tellazo.social.ui.post_detail.PostDetailActivity",
                        "android.view.View", "view", "", "void"), 484);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_detail;
    }

    @Override
    public void addTitleType() {
        // Injection has to happen before canDelete is read just below. It is also the only place
        // postId is filled, and initData relies on that.
        ARouter.getInstance().inject(this);
        TitleTextView titleTextView = new TitleTextView(this);
        titleTextView.setText("删除");
        if (canDelete) {
            // Only owners get the "删除" action. The presenter performs the delete, and
            // onDelOwnerArticleResult then closes the screen.
            addIconTitle("帖子详情", titleTextView, view -> mPresenter.delOwnerArticle());
        } else {
            addTextTitle("帖子详情");
        }
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        keyboardChangeListener = new KeyboardChangeListener(this);
        // Only the close event is used: when the keyboard hides, the reply bar slides back down.
        // keyboardHeight is ignored.
        keyboardChangeListener.setKeyBoardListener((isShow, keyboardHeight) -> {
            if (!isShow) {
                //键盘关闭
                hideBottomInput();
            }
        });
        // These ids are looked up here because they carry no @BindView annotation.
        mLLThingsHeader = findViewById(R.id.ll_things_header);
        mTvThingsHeader = findViewById(R.id.tv_things_header);
    }

    @Override
    public void initData() {

        // Fails fast when the route arrived without a "post_id" extra.
        if (postId == null) {
            throw new NullPointerException("postId can not be null.");
        }
        // Hands the layout to BaseActivity through its shared field.
        baseSwipeToLoadLayout = mSwipeToLoadLayout;

        // Load-more starts disabled; onForumComments enables it only after a full page arrives.
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
        mSwipeToLoadLayout.setRefreshEnabled(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            // Each listener sets the adapter's action before asking the presenter, so the page
            // later delivered to onForumComments is handled under that action.
            mAdapter.clearAction();
            mPresenter.onRefresh();
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            mAdapter.resetAction();
            mPresenter.onLoadMore();
        });


        mRvPostComments.setLayoutManager(new DKLinearManager(this));
        mAdapter = new CommentAdapter(true);

        mRvPostComments.setAdapter(mAdapter);

        mRvPostComments.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.divider), AutoUtils.getPercentHeightSize(2)));

        WebViewUtil.initWebViewSettings(mWbvPostContents, this);
        mWbvPostContents.setWebViewClient(new WebViewUtil.MyWebViewClient());



        // Losing focus hides the soft keyboard for that field.
        mEtContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideSoftKeyboard(v);
            }

        });

        // Both requests start right away. The delayed setRefreshing(true) only shows the spinner
        // after Constant.DEFAULT_DELAY_TIME, and onForumComments turns it off again.
        mPresenter.articleDetail(postId);
        mPresenter.onRefresh();
        mSwipeToLoadLayout.postDelayed(() -> {
            mSwipeToLoadLayout.setRefreshing(true);

        }, Constant.DEFAULT_DELAY_TIME);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is checked for null before it is detached.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        destoryWebview(mWbvPostContents);
        keyboardChangeListener.destroy();
    }

    @Override
    public void onDetail(PostDetailsCase pdc) {
        PostDetailsCase.ArticleDetailBean articleDetailBean = pdc.getArticle_detail();
        // A response without article_detail is treated as fatal.
        if (articleDetailBean == null) {
            throw new NullPointerException("PostDetailsCase.ArticleDetailBean can't be null.");
        }

        PicUtil.setHeadPhoto(mIvHead, articleDetailBean.getAvatar());
        // The " 设计师" suffix is appended only when is_designer is exactly 1.
        mTvName.setText(StringUtil.safeString(articleDetailBean.getUsername()) + (articleDetailBean.getIs_designer() == 1 ? " 设计师" : ""));
        // The reply hint puts the author's name into the reply_user string resource.
        mEtContent.setHint(getResources().getString(R.string.reply_user, articleDetailBean.getUsername()));
        mTvTitle.setText(StringUtil.safeString(articleDetailBean.getTitle()));

        //时间判断和处理
        mTvTime.setText(TimeUtil.friendly_time(articleDetailBean.getCreate_time()));
        // The title is rebuilt as badge icons followed by the text. For example, an official post
        // that is also on top gives "icon icon Title", with images over characters 0–3 and 5–8,
        // and the title text starts at index 10.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        if (articleDetailBean.getIs_official() == 1) {
            setSpan(spannableString, R.mipmap.ic_official, 55, 36);
        }
        if (articleDetailBean.getIs_essence() == 1) {
            setSpan(spannableString, R.mipmap.ic_selected, 55, 36);
        }
        if (articleDetailBean.getIs_top() == 1) {
            setSpan(spannableString, R.mipmap.ic_top_post, 36, 36);
        }
        spannableString.append(StringUtil.safeString(articleDetailBean.getTitle()));
        mTvTitle.setText(spannableString);


        mWbvPostContents.loadData(articleDetailBean.getContent());


        userId = articleDetailBean.getUser_id();

        //点赞数量
        if (articleDetailBean.getPraise_count() >= 0) {
            praise_count = articleDetailBean.getPraise_count();
            setPraiseNumber();
        }

        //收藏数量
        if (articleDetailBean.getCollect_count() >= 0) {
            collect_count = articleDetailBean.getCollect_count();
            setCollectNumber();
        }

        //评论总数
        if (articleDetailBean.getComment_count() >= 0) {
            comment_count = articleDetailBean.getComment_count();
            setCommentNumber();
        }

        isPraise = articleDetailBean.getIs_praise();
        mIvPraies.setImageResource("yes".equals(StringUtil.safeString(isPraise)) ? R.mipmap.ic_praise_grey_pressed : R.mipmap.ic_praise_grey);


        isCollect = articleDetailBean.getIs_collect();
        mIvCollect.setImageResource("yes".equals(StringUtil.safeString(isCollect)) ? R.mipmap.ic_collect_pressed : R.mipmap.ic_collection);



        isComment = articleDetailBean.getIs_comment();
        mIvComment.setImageResource("yes".equals(StringUtil.safeString(isComment)) ? R.mipmap.ic_comments_pressed : R.mipmap.ic_comments_grey);

        // A non-zero scheme_id means a scheme is attached; getScheme() is then expected to hold
        // its image.
        if (articleDetailBean.getScheme_id() != 0) {
            //方案
            mLLThingsHeader.setVisibility(View.VISIBLE);
            mTvThingsHeader.setText("上传的方案");

            AddCaseBean scheme = articleDetailBean.getScheme();
            mRlCase.setVisibility(View.VISIBLE);
            // The delete icons on the cards are hidden because this screen only views the post.
            mIvDeleteCase.setVisibility(View.GONE);
            PicUtil.setNormalPhoto(mIvCase, scheme.getScheme_src());
            PicUtil.setHeadPhoto(mIvDesigner, articleDetailBean.getAvatar());
            mTvDesigner.setText(articleDetailBean.getUsername());

            // The case screen receives the scheme id as a string under the key "/store/work_id".
            mRlCase.setOnClickListener(view ->
                    ARouter.getInstance()
                            .build("/store/CaseShowDetailActivity")
                            .withString("/store/work_id", String.valueOf(articleDetailBean.getScheme_id()))
                            .navigation()
            );
        }


        // This runs after the scheme block, so when both are attached the caption ends up reading
        // "上传的商品".
        if (articleDetailBean.getProduct_id() != 0) {
            //商品
            mLLThingsHeader.setVisibility(View.VISIBLE);
            mTvThingsHeader.setText("上传的商品");
            AddGoodBean product = articleDetailBean.getProduct();
            mRlGood.setVisibility(View.VISIBLE);
            mIvDeleteGood.setVisibility(View.GONE);
            PicUtil.setNormalPhoto(mIvGood, product.getImg_src());
            mTvGoodTitle.setText(product.getName());
            mTvPrice.setText("￥" + product.getPrice());

            mRlGood.setOnClickListener(view ->
                    ARouter.getInstance()
                            .build("/store/GoodsDetailActivity")
                            .withInt("product_id", articleDetailBean.getProduct_id())
                            .navigation()
            );
        }


    }

    /**
     * Each of these setters makes its label visible, because the label's visibility is only
     * changed here.
     */
    private void setCommentNumber() {
        mTvCommentNumber.setVisibility(View.VISIBLE);
        mTvCommentNumber.setText(String.valueOf(comment_count));
    }

    private void setCollectNumber() {
        mTvCollectNumber.setVisibility(View.VISIBLE);
        mTvCollectNumber.setText(String.valueOf(collect_count));
    }

    private void setPraiseNumber() {
        mTvPraiesNumber.setVisibility(View.VISIBLE);
        mTvPraiesNumber.setText(String.valueOf(praise_count));
    }

    /**
     * The response body is not read; reaching this callback counts as success and the state flips.
     * For example, "yes" with 10 praises becomes "no" with 9. RESULT_OK tells the launching screen
     * that the post changed.
     */
    @Override
    public void onPraiseResult(BaseResponseBody responseBody) {
        if ("yes".equals(StringUtil.safeString(isPraise))) {
            //已赞
            isPraise = "no";
            praise_count--;
            mIvPraies.setImageResource(R.mipmap.ic_praise_grey);
        } else {
            //未赞
            isPraise = "yes";
            praise_count++;
            mIvPraies.setImageResource(R.mipmap.ic_praise_grey_pressed);
        }
        setPraiseNumber();
        setResult(RESULT_OK);
    }

    /**
     * Same flip as the praise result: "yes" with 3 collects becomes "no" with 2, and any other
     * value becomes "yes" with one more.
     */
    @Override
    public void onCollectResult(BaseResponseBody responseBody) {
        if ("yes".equals(StringUtil.safeString(isCollect))) {
            //已收藏
            isCollect = "no";
            collect_count--;
            mIvCollect.setImageResource(R.mipmap.ic_collection);
        } else {
            //未收藏
            isCollect = "yes";
            collect_count++;
            mIvCollect.setImageResource(R.mipmap.ic_collect_pressed);
        }
        setCollectNumber();
        setResult(RESULT_OK);
    }

    @Override
    public void onRepluResult(BaseResponseBody responseBody) {
        // After a reply, the comment list reloads through the same clearAction/onRefresh path as
        // pull-to-refresh. The input is cleared, the bar slides down, and the local count goes up
        // by one.
        mIvComment.setImageResource(R.mipmap.ic_comments_pressed);
        DkToastUtil.toToast("回复成功");
        mAdapter.clearAction();
        mPresenter.onRefresh();
        hideBottomInput();
        mEtContent.setText("");
        comment_count++;
        setCommentNumber();
        setResult(RESULT_OK);

    }

    @Override
    public void onForumComments(CommentCase commentCase) {
        // Both spinners stop, whichever kind of fetch produced this page.
        mSwipeToLoadLayout.setRefreshing(false);
        mSwipeToLoadLayout.setLoadingMore(false);
        List<CommentBean> comments_list = commentCase.getComments_list();
        if (comments_list != null && !comments_list.isEmpty()) {
            //获取数据完成
            mAdapter.loadMore(comments_list);
            // A page with exactly Constant.PAGE_SIZE items keeps load-more on; a shorter page ends
            // paging.
            mSwipeToLoadLayout.setLoadMoreEnabled(comments_list.size() == Constant.PAGE_SIZE);
            mAdapter.bind(commentCase.getComments_list());
            mIvNoCommentHint.setImageResource(R.mipmap.ic_bottom_line);
        } else {
            //没评论
            mIvNoCommentHint.setImageResource(R.mipmap.ic_bottom_nocomment);
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void onDelOwnerArticleResult(BaseResponseBody responseBody) {
        // Shows the server's message, then closes the screen with RESULT_OK so the caller can
        // update its list.
        DkToastUtil.toToast(responseBody.message);
        setResult(RESULT_OK);
        finish();
    }


    static final void onPraiesClicked_aroundBody0(PostDetailActivity activity, View view, JoinPoint joinPoint) {
        String type;
        // A null, empty or "no" flag (in any case) sends "praise"; any other value sends "cancel".
        if (activity.isPraise == null || activity.isPraise.isEmpty() || "no".equalsIgnoreCase(activity.isPraise)) {
            type = "praise";
        } else {
            type = "cancel";

        }
        activity.mPresenter.articlePraise(type);
    }

    // The body runs through CheckLoginAspect, which checks the login first.
    @CheckLogin
    @OnClick({R2.id.iv_praise, R2.id.tv_praise_number, R2.id.tv_praise, 2131493080})
    public void onPraiesClicked(View view) {
        // The click goes through CheckLoginAspect: a join point and a closure holding activity,
        // view and join point are handed to the aspect, which decides whether the praise body
        // runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(praiseStaticPart, this, this, view);
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new PostDetailActivity$AjcClosure1(new Object[]{this, view, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            // The annotation is found by reflection once and then reused from the static cache.
            if (praiseCheckLogin == null) {
                praiseCheckLogin = PostDetailActivity.class.getDeclaredMethod("onPraiesClicked", View.class)
                        .getAnnotation(CheckLogin.class);
            }
            aspect.CheckLoginProccess(proceedingJoinPoint, (CheckLogin) praiseCheckLogin);
        } catch (Throwable throwable) {
            // Checked throwables from the aspect or from reflection are rethrown unchanged without
            // being declared.
            throw sneakyThrow(throwable);
        }
    }

    static final void onCollectClicked_aroundBody2(PostDetailActivity activity, View view, JoinPoint joinPoint) {
        String type;
        // A null, empty or "no" flag (in any case) sends "collect"; any other value sends
        // "cancel".
        if (activity.isCollect == null || activity.isCollect.isEmpty() || "no".equalsIgnoreCase(activity.isCollect)) {
            type = "collect";
        } else {
            type = "cancel";

        }
        activity.mPresenter.articleCollect(type);
    }

    @CheckLogin
    @OnClick({R2.id.iv_collect, R2.id.tv_collect_number, R2.id.tv_collect, 2131493072})
    public void onCollectClicked(View view) {
        // Same aspect wiring as the praise click, with AjcClosure3 running the collect body.
        try {
            JoinPoint joinPoint = Factory.makeJP(collectStaticPart, this, this, view);
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new PostDetailActivity$AjcClosure3(new Object[]{this, view, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            if (collectCheckLogin == null) {
                collectCheckLogin = PostDetailActivity.class.getDeclaredMethod("onCollectClicked", View.class)
                        .getAnnotation(CheckLogin.class);
            }
            aspect.CheckLoginProccess(proceedingJoinPoint, (CheckLogin) collectCheckLogin);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onCommentClicked_aroundBody4(PostDetailActivity activity, View view, JoinPoint joinPoint) {
        // Commenting on one's own post is refused with a local error; otherwise the reply bar
        // slides up.
        if (activity.userId == DKApplication.getUserIdI()) {
            activity.error(new LocalException("不能评论自己帖子"));
        } else {

            activity.showBottomInput();
        }
    }

    @CheckLogin
    @OnClick({R2.id.iv_comment, R2.id.tv_comment_number, R2.id.tv_comment, 2131493073})
    public void onCommentClicked(View view) {
        // Same aspect wiring as the praise click, with AjcClosure5 running the comment body.
        try {
            JoinPoint joinPoint = Factory.makeJP(commentStaticPart, this, this, view);
            CheckLoginAspect aspect = CheckLoginAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new PostDetailActivity$AjcClosure5(new Object[]{this, view, joinPoint})
                    .linkClosureAndJoinPoint(69648);
            if (commentCheckLogin == null) {
                commentCheckLogin = PostDetailActivity.class.getDeclaredMethod("onCommentClicked", View.class)
                        .getAnnotation(CheckLogin.class);
            }
            aspect.CheckLoginProccess(proceedingJoinPoint, (CheckLogin) commentCheckLogin);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @OnClick({R2.id.tv_replu})
    public void onViewClicked(View view) {

        // Both bounds are inclusive: 4 characters shows the toast, while 5 or 200 are sent.
        // length() counts UTF-16 units, so an emoji counts as two.
        int size = mEtContent.getText().length();
        if (size >= 5 && size <= 200) {
            mPresenter.replyArticle(mEtContent.getText().toString(),
                    mParentCommentId,
                    mByUerId,
                    mByCommentId
            );
        } else {
            DkToastUtil.toToast("帖子评论字符限制长度为5-200位");
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch that starts outside the reply bar first closes the keyboard, whose close event
        // then hides the bar. If the keyboard is already hidden, the bar is hidden directly.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            float x = ev.getRawX();
            float y = ev.getRawY();
            if (!ScreenUtils.calcViewScreenLocation(mInBottomInput).contains(x, y)) {
                //不包含，隐藏输入框
                if (isSoftShowing()) {
                    hideSoftKeyboard(mEtContent);
                } else {
                    hideBottomInput();
                }
            }
        }
        // The event is still dispatched normally after this check.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * isShow records whether the reply bar is raised; animaing blocks new slides while one is
     * running.
     */
    private boolean isShow;
    private boolean animaing;

    private void showBottomInput() {
        // The translation is relative, so without this guard repeated calls would stack and move
        // the bar further each time.
        if (animaing || isShow) return;
        // The bar moves up by the navigation bar's height from its current offset. With a 120px
        // bar, translationY goes from 0 to -120, and hideBottomInput adds 120 back.
        mInBottomInput.animate()
                .setDuration(Constant.DEFAULT_ANIM_DURATION)
                .translationYBy(-mRlBottomNavigation.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        animaing = true;


                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animaing = false;
                        isShow = true;

                    }
                })
                .start();
        // The keyboard is requested at once rather than after the slide finishes.
        SoftKeyboardUtil.showSoftInput(mInBottomInput);
    }

    private void hideBottomInput() {
        if (animaing || !isShow) return;
        mInBottomInput.animate()
                .setDuration(Constant.DEFAULT_ANIM_DURATION)
                .translationYBy(mRlBottomNavigation.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        animaing = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animaing = false;
                        isShow = false;
                    }
                })
                .start();
        SoftKeyboardUtil.hideSoftInput(mInBottomInput);
    }

    private void setSpan(SpannableStringBuilder ssb, @DrawableRes int resourceId, int width, int height) {
        // The span covers only "icon" (start to start+4); the trailing space stays as a gap before
        // the next badge or the title.
        int start = ssb.length();
        ssb.append("icon ");
        ssb.setSpan(new CustomImageSpan(this, resourceId, width, height), start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Through erasure the cast does nothing at run time, so the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)"; the method never returns.
        throw (T) throwable;
    }
}
