/*
 * Shows one case, identified by workId from the launching intent: author, title, text, two images,
 * like/comment/collect counts and the comment list. initData sets up both lists and asks the
 * presenter for the detail and the comments. The presenter answers through the Contract.View
 * callbacks here, which fill the views. The like, collect, comment and use-case taps do nothing
 * until onWorksDetail has set hasData. Commenting slides a bottom input bar up by its own height.
 * It slides back when the keyboard closes, when a touch lands outside it, or after a reply posts,
 * with isShow and animaing keeping the slides paired.
 */
package cn.tellazo.store.ui.case_show_detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.ArouterConstant;
import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkui.DKLinearManager;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.KeyboardChangeListener;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.SoftKeyboardUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.local.PhotoBean;
import cn.tellazo.dklibrary.pojo.store.remote.CaseShowDetails;
import cn.tellazo.dklibrary.pojo.store.remote.comment.CommentListeCase;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.tellazo.store.ui.comment_reply.CommentAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.autolayout.utils.ScreenUtils;

import java.util.ArrayList;

@Route(path = "/store/CaseShowDetailActivity")
public class CaseShowDetailActivity extends BaseActivity implements Contract.View {


    @BindView(R2.id.et_content)
    EditText mEtContent;
    @BindView(R2.id.ll_in_bottom_input)
    LinearLayout mLLInBottomInput;
    @BindView(R2.id.iv_header)
    ImageView mIvHeader;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.iv_desinger_mark)
    ImageView mIvDesingerMark;
    @BindView(R2.id.tv_case_title)
    TextView mTvCaseTitle;
    @BindView(R2.id.rv_case_info)
    RecyclerView mRvCaseInfo;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R2.id.tv_like_num)
    TextView mTvLikeNum;
    @BindView(R2.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R2.id.tv_collect_num)
    TextView mTvCollectNum;
    @BindView(R2.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R2.id.rootView)
    LinearLayout mRootView;
    @BindView(R2.id.iv_like)
    ImageView mIvLike;
    @BindView(R2.id.iv_comment)
    ImageView mIvComment;
    @BindView(R2.id.iv_collect)
    ImageView mIvCollect;
    /**
     * Set by ARouter.inject in initData from the "/store/work_id" extra, and passed unchanged to
     * every presenter call and to the use-case route.
     */
    @Autowired(name = "/store/work_id")
    public String workId;
    private Contract.Presenter mPresenter;
    /**
     * isShow turns true when the slide-up animation ends and false when the slide-down ends;
     * animaing is true only while either slide runs. Both slide methods return early on these
     * flags, so a request during an animation is ignored and the bar cannot be moved up twice.
     */
    private boolean isShow;
    private boolean animaing;
    /**
     * Set once onWorksDetail has filled the views and never cleared; each button handler except
     * send checks it.
     */
    private boolean hasData;
    private CaseShowDetailsAdapter mShowDetailsAdapter;
    private CommentAdapter mCommentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_show_detail;
    }

    @Override
    public void addTitleType() {
        addTextTitle("案例详情");
    }

    @Override
    public void initComponents() {
        // Attached here and detached in onDestroy, whose null check covers a destroy that happens
        // before this ran.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }


    @Override
    public void initData() {
        // Injection must come first, because the presenter calls further down read workId, which
        // stays null until this runs.
        ARouter.getInstance().inject(this);

        mCommentAdapter = new CommentAdapter(true);
        mRvComment.setLayoutManager(new DKLinearManager(this));
        mRvComment.setAdapter(mCommentAdapter);
        mRvComment.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.divider), AutoUtils.getPercentHeightSize(2)));
        // Binding an empty list up front lets onWorksComments add each page with loadMore.
        mCommentAdapter.bind(new ArrayList<>());
        // A tapped comment opens the reply screen for a result, passing its comment_id as text;
        // onActivityResult reloads the comments when that screen returns RESULT_OK.
        mCommentAdapter.setOnItemClickListener(((holder, bean, position) -> ARouter.getInstance().build("/store/StoreCommentReplyActivity")
                .withString("comment_id", String.valueOf(bean.getComment_id()))
                .navigation(this, ArouterConstant.Store.StoreCommentReplyActivity.REQUEST_CODE)));
        mShowDetailsAdapter = new CaseShowDetailsAdapter();
        mRvCaseInfo.setLayoutManager(new DKLinearManager(this));
        mRvCaseInfo.setAdapter(mShowDetailsAdapter);
        mRvCaseInfo.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.white), AutoUtils.getPercentHeightSize(20)));


        // Detail and comments are requested separately with the same workId, and each answer
        // arrives through its own callback.
        mPresenter.getWorksDetail(workId);
        mPresenter.getWorksComments(workId);


        //底部input布局滚动
        SoftKeyboardUtil.setBottomInputScroll(mRootView, mLLInBottomInput);

        // keyboardChangeListener is a BaseActivity field; whenever it reports the keyboard closed,
        // the input bar slides down.
        keyboardChangeListener = new KeyboardChangeListener(this);

        keyboardChangeListener.setKeyBoardListener(((isOpen, keyboardHeight) -> {
            if (!isOpen) {
                hideBottomInput();
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public void onWorksDetail(CaseShowDetails details) {
        // A missing response or detail leaves every view and hasData untouched, so the buttons
        // stay inert.
        if (details == null || details.getWorks_detail() == null) return;
        CaseShowDetails.WorksDetailBean worksDetail = details.getWorks_detail();
        mTvName.setText(StringUtil.safeString(worksDetail.getUsername()));
        PicUtil.setHeadPhoto(mIvHeader, worksDetail.getAvatar());
        mIvDesingerMark.setImageResource(R.mipmap.label_desinger);
        mTvCaseTitle.setText(StringUtil.safeString(worksDetail.getTitle()));
        mTvContent.setText(StringUtil.safeString(worksDetail.getContent()));
        // Exactly two entries, the scene image and then the scheme image, each paired with a fixed
        // caption that the adapter shows as its type text.
        ArrayList<PhotoBean> photoBeans = new ArrayList<>();
        photoBeans.add(new PhotoBean(worksDetail.getScene_src(), "渲染图"));
        photoBeans.add(new PhotoBean(worksDetail.getScheme_src(), "平面图"));
        mShowDetailsAdapter.bind(photoBeans);

        // "yes" in any letter case marks the work as collected or praised; any other value, null
        // included, shows the plain icon.
        mIvCollect.setImageResource("yes".equalsIgnoreCase(worksDetail.getIs_collect()) ? R.mipmap.ic_collect_pressed : R.mipmap.ic_collection);
        mIvLike.setImageResource("yes".equalsIgnoreCase(worksDetail.getIs_praise()) ? R.mipmap.ic_praise_grey_pressed : R.mipmap.ic_praise_grey);
        mTvLikeNum.setText(StringUtil.safeString(worksDetail.getPraise_count()));
        mTvCommentNum.setText(StringUtil.safeString(worksDetail.getComment_count()));
        mTvCollectNum.setText(StringUtil.safeString(worksDetail.getCollect_count()));
        hasData = true;

    }

    @Override
    public void onWorksPraise(boolean isPraise) {
        mIvLike.setImageResource(isPraise ? R.mipmap.ic_praise_grey_pressed : R.mipmap.ic_praise_grey);


        // The count is adjusted locally from the text already shown rather than refetched: with
        // "12" displayed, isPraise true shows "13" and false shows "11".
        mTvLikeNum.setText(isPraise ? String.valueOf(Integer.valueOf(mTvLikeNum.getText().toString().trim()) + 1) : String.valueOf(Integer.valueOf(mTvLikeNum.getText().toString().trim()) - 1));
    }

    @Override
    public void onWorksCollect(boolean isCollect) {
        mIvCollect.setImageResource(isCollect ? R.mipmap.ic_collect_pressed : R.mipmap.ic_collection);
        // The collect count uses the same local adjustment: "5" becomes "6" when collected and "4"
        // when not.
        mTvCollectNum.setText(isCollect ? String.valueOf(Integer.valueOf(mTvCollectNum.getText().toString().trim()) + 1) : String.valueOf(Integer.valueOf(mTvCollectNum.getText().toString().trim()) - 1));
    }

    @Override
    public void onWorksComments(CommentListeCase caseComments) {
        // A null or empty page returns before the adapter and the empty hint are touched, so the
        // hint keeps whatever visibility it already had.
        if (caseComments == null || caseComments.getComments_list() == null || caseComments.getComments_list().size() == 0)
            return;
        // loadMore appends, so the reloads elsewhere clear the adapter before requesting again,
        // which keeps rows from appearing twice.
        mCommentAdapter.loadMore(caseComments.getComments_list());

        if (mCommentAdapter.isEmpty()) {
            mTvEmptyHint.setVisibility(View.VISIBLE);
        } else {
            mTvEmptyHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReplyArticle(BaseResponseBody body) {
        // After a reply posts, the server message or a fallback text is toasted. The comments are
        // then cleared and refetched so the new one shows, the bar slides away, and the comment
        // count rises by one locally, e.g. "7" becomes "8".
        DkToastUtil.toToast(StringUtil.safeString2(body.message, "评论成功"));
        mCommentAdapter.clear();
        mPresenter.getWorksComments(workId);
        hideBottomInput();
        mTvCommentNum.setText(String.valueOf(Integer.valueOf(mTvCommentNum.getText().toString().trim()) + 1));
    }

    @OnClick(R2.id.rl_like)
    public void onMRlLikeClicked(View view) {//喜欢

        // The like, collect, comment and use-case taps all check hasData first and only log when
        // the detail has not loaded.
        if (!hasData) {
            Logger.e("data is null.");
            return;
        }
        mPresenter.setWorksPraise(workId);
    }

    @OnClick(R2.id.rl_collect)
    public void onMRlCollectClicked(View view) {//收藏
        if (!hasData) {
            Logger.e("data is null.");
            return;
        }
        mPresenter.setWorksCollect(workId);
    }

    @OnClick(R2.id.rl_comment)
    public void onMRlCommentClicked(View view) {//评论
        if (!hasData) {
            Logger.e("data is null.");
            return;
        }
        showBottomInput();
    }

    @OnClick({R2.id.tv_send})
    public void onTvSendClicked(View view) {

        // The keyboard is hidden before sending. The text goes to the presenter as typed, empty
        // input included, and the field keeps its text.
        SoftKeyboardUtil.hideSoftInput(mEtContent);
        mPresenter.replyArticle(mEtContent.getText().toString(), workId);

    }


    private void showBottomInput() {
        // translationYBy moves the bar relative to its current offset, so one show followed by one
        // hide brings it back to where it started. For example, a 120 px bar shifts by -120 and
        // later by +120. The flags keep these calls paired.
        if (animaing || isShow) return;
        mLLInBottomInput.animate().setDuration(Constant.DEFAULT_ANIM_DURATION)
                .translationYBy(-mLLInBottomInput.getHeight())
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
    }

    private void hideBottomInput() {
        // Mirrors showBottomInput: it moves the bar down by its height and returns early while a
        // slide runs or when the bar is already down.
        if (animaing || !isShow) return;

        mLLInBottomInput.animate().setDuration(Constant.DEFAULT_ANIM_DURATION)
                .translationYBy(mLLInBottomInput.getHeight())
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
    }

    @OnClick(R2.id.tv_use_case)
    public void onMTvUseCaseClicked(View view) {
        if (!hasData) {
            Logger.e("data is null.");
            return;
        }
        // Opens the case selection route with workId as works_id; no request code is given, so
        // nothing comes back to onActivityResult.
        ARouter.getInstance().build("/custom/SelectCaseActivity")
                .withString("works_id", workId)
                .navigation();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN outside the bar's on-screen rectangle, an open keyboard is hidden
        // and the keyboard-closed callback from initData then hides the bar. With the keyboard
        // already closed, the bar is hidden directly.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            float x = ev.getRawX();
            float y = ev.getRawY();
            if (!ScreenUtils.calcViewScreenLocation(mLLInBottomInput).contains(x, y)) {
                if (isSoftShowing()) {
                    hideSoftKeyboard(mEtContent);
                } else {
                    hideBottomInput();
                }
            }
        }
        // The event always continues to super, so the touched view still receives its tap.
        return super.dispatchTouchEvent(ev);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the reply screen clears and reloads the comments; other results
        // leave the list as it is.
        if (requestCode == ArouterConstant.Store.StoreCommentReplyActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mCommentAdapter.clear();
            mPresenter.getWorksComments(workId);
        }
    }
}
