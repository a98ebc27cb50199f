/*
 * Shows one comment in a list and lets the user reply to it or to someone inside it.
 * initComponents creates the presenter and attaches this activity; initData then injects
 * commentId, sets up the list and requests the comment detail, so it needs mPresenter to exist
 * already. onCommentDetail adds the comment to the list and records its ids as the reply target,
 * and choice redirects the target to a user picked in the adapter. A tap on send goes through the
 * single-click aspect before the reply is posted. After a successful reply the list is cleared and
 * the comment is reloaded.
 */
package cn.tellazo.store.ui.comment_reply;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkui.DKLinearManager;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.SoftKeyboardUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.store.remote.comment.CommentDetailCase;
import cn.tellazo.dklibrary.pojo.store.remote.comment.CommentsListBean;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/store/StoreCommentReplyActivity")
public class StoreCommentReplyActivity extends BaseActivity implements Contract.View, CommentReplyAdapter.OnChoiceByUserToReplyListener {

    /**
     * Caches the onSingleClick annotation of onViewClicked; it is read by reflection on the first
     * click and reused afterwards.
     */
    private static Annotation ajc$anno$0;
    /**
     * Describes onViewClicked for the aspect; ajc$preClinit fills it in when the class is
     * initialised.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R2.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R2.id.et_content)
    EditText mEtContent;

    @Autowired(name = "comment_id")
    protected  String commentId;
    @BindView(R2.id.rootView)
    LinearLayout mRootView;
    @BindView(R2.id.ll_in_bottom_input)
    LinearLayout mLLInBottomInput;

    private CommentAdapter mCommentAdapter;
    private Contract.Presenter mPresenter;

    /**
     * These reply-target fields stay null until onCommentDetail or choice sets them, and
     * replyArticle sends whatever they hold.
     */
    private String mByUerId;
    private String mParentCommentId;
    private String mByCommentId;
    private String mWorksId;

    static {
        ajc$preClinit();
    }

    // Static join point describing onViewClicked for the single-click aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("StoreCommentReplyActivity.java", StoreCommentReplyActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.tellazo.store.ui.comment_reply.StoreCommentReplyActivity", "android.view.View", "view", "", "void"),
                104);
    }

    /**
     * Holds the actual send logic, which runs when the aspect lets the click proceed.
     */
    static final void onViewClicked_aroundBody0(StoreCommentReplyActivity activity, View view, JoinPoint point) {
        // The field text is sent as it is, empty or not.
        SoftKeyboardUtil.hideSoftInput(activity.mEtContent);
        activity.mPresenter.replyArticle(activity.mEtContent.getText().toString(), activity.mWorksId,
                activity.mByUerId, activity.mParentCommentId, activity.mByCommentId);
    }

    // Sends the reply through the single-click aspect so repeated taps are filtered
    @OnClick(R2.id.tv_send)
    @onSingleClick
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, point};
            ProceedingJoinPoint proceedingPoint = new StoreCommentReplyActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = StoreCommentReplyActivity.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The aspect decides from the join point and annotation whether to proceed into
            // onViewClicked_aroundBody0 or to drop the click.
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            // getDeclaredMethod can throw a checked exception; rethrow$ lets it escape even though
            // onViewClicked declares none.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is null if the activity is destroyed before initComponents has run.
        if(mPresenter!=null){
            mPresenter.detachView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_reply;
    }

    @Override
    public void addTitleType() {
        addTextTitle("回复");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // Must come before getCommentDetail, which reads the injected commentId.
        ARouter.getInstance().inject(this);
        mCommentAdapter = new CommentAdapter(false);
        mCommentAdapter.setListener(this);
        mRvComment.setLayoutManager(new DKLinearManager(this));
        mRvComment.setAdapter(mCommentAdapter);
        // Starts the adapter with an empty list so that onCommentDetail can append the comment
        // with loadMore.
        mCommentAdapter.bind(new ArrayList<>());
        mPresenter.getCommentDetail(commentId);
        SoftKeyboardUtil.setBottomInputScroll(mRootView, mLLInBottomInput);
    }

    @Override
    public void choice(String userName, String commentId, String byUserId) {
        // mParentCommentId is left unchanged, so the top comment stays the parent while the user
        // and comment being answered change.
        mByCommentId = commentId;
        mByUerId = byUserId;
        mEtContent.setHint(getResources().getString(R.string.reply_user, userName));
    }

    @Override
    public void onCommentDetail(CommentDetailCase commentDetail) {
        // Either a null case or a null comment_detail leaves the list and the reply target
        // untouched.
        if(commentDetail==null) return;
        CommentsListBean comment_detail = commentDetail.getComment_detail();
        if(comment_detail==null) return;
        mCommentAdapter.loadMore(Collections.singletonList(commentDetail.getComment_detail()));
        mParentCommentId = String.valueOf(comment_detail.getComment_id());
        // Parent and answered comment both start as the top comment, so a reply sent without a
        // choice answers the top comment directly.
        mByCommentId = String.valueOf(comment_detail.getComment_id());
        mByUerId = String.valueOf(comment_detail.getUser_id());
        mWorksId = String.valueOf(comment_detail.getWorks_id());
    }

    @Override
    public void onRepluResult(BaseResponseBody body) {
        // Passes body.message and a fixed fallback text to safeString2 for the toast.
        DkToastUtil.toToast(StringUtil.safeString2(body.message, "操作成功"));
        // Clearing before reloading stops the comment from appearing twice. The reload's
        // onCommentDetail also resets the reply target, so an earlier choice is dropped.
        mCommentAdapter.clear();
        mPresenter.getCommentDetail(commentId);
        mEtContent.setText("");
        // Tells the launching screen that at least one reply was posted.
        setResult(RESULT_OK);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged whether it is
        // checked or not.
        throw (T) thrown;
    }
}
