/*
 * Shows one comment with its replies and lets the user post a reply. initData injects comment_id,
 * sets up a CommentAdapter with this activity as its reply-choice listener, and loads the comment
 * detail. onCommentDetail fills the list and makes the top comment's author the default reply
 * target, while choice retargets the reply to someone picked in the list. The send button posts
 * the text with the current target ids, and a confirmed result clears the input and reloads the
 * comment.
 */
package cn.tellazo.social.ui.post_comment_reply;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.pojo.social.remote.comment.CommentBean;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;
import cn.tellazo.social.ui.post_detail.CommentAdapter;
import cn.tellazo.social.ui.post_detail.CommentReplyAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Collections;

@Route(path = "/social/PostCommentReplyActivity")
public class PostCommentReplyActivity extends BaseActivity implements Contract.View, CommentReplyAdapter.OnChoiceByUserToReplyListener {
@Autowired(name = "comment_id")
   String commend_id ;

    @BindView(R2.id.rv_comment)
    RecyclerView mRvComment;
    @BindView(R2.id.et_content)
    EditText mEtContent;
    private Contract.Presenter mPresenter;
    private CommentAdapter mCommentAdapter;

    //默认给commend_id的用户评论
    private String mArticleId;
    /**
     * These ids start null and are filled from the loaded detail; until then replyArticle returns
     * at once, because the article id is null.
     */
    private String mParentCommentId;
    private String mByUerId;
    private String mByCommentId;

    @Override
    public int getLayoutId() {
        return R.layout.social_activity_post_comment_reply;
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
        ARouter.getInstance().inject(this);

        // A missing comment id stops the screen immediately instead of sending a detail request
        // with no id.
        if(commend_id == null){
            throw new NullPointerException("PostCommentReplyActivity.commend_id can't be null.");
        }

        mCommentAdapter = new CommentAdapter(false);

        mRvComment.setLayoutManager(new LinearLayoutManager(this));
        mRvComment.setAdapter(mCommentAdapter);
        mCommentAdapter.setListener(this);
        // The adapter starts on an empty list; rows arrive only through loadMore in
        // onCommentDetail.
        mCommentAdapter.bind(new ArrayList());

        mPresenter.getCommentDetail(commend_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @OnClick(R2.id.tv_send)
    public void onViewClicked(View view) {

        // Sends whichever ids are current: the top comment's after the detail loads, or the ones
        // last set by choice.
        mPresenter.replyArticle(mEtContent.getText().toString(), mArticleId, mParentCommentId, mByUerId, mByCommentId);

    }

    @Override
    public void onRepluResult(BaseResponseBody repluResult) {
        // A null or empty message counts as no confirmation, so the typed text stays and nothing
        // is reloaded.
        if (repluResult.message == null || repluResult.message.isEmpty()) {
            return;
        }

        mEtContent.setText("");

        DkToastUtil.toToast(repluResult.message);


        //刷新页面 清除数据重新加载最新评论数据
        mCommentAdapter.clear();
        // The reload runs onCommentDetail again, which resets mByCommentId and mByUerId to the top
        // comment, so a target picked through choice lasts only until the next confirmed reply.
        mPresenter.getCommentDetail(commend_id);
    }

    @Override
    public void onCommentDetail(CommentBean commentDetail) {

        if(commentDetail == null){
            return;
        }

        //默认给顶楼评论人回复
        mParentCommentId = String.valueOf(commentDetail.getComment_id());
        // Parent and addressed comment both start as the top comment, so a reply sent straight
        // away goes to the top comment's author.
        mByCommentId = String.valueOf(commentDetail.getComment_id());
        mByUerId = String.valueOf(commentDetail.getUser_id());
        mArticleId = String.valueOf(commentDetail.getArticle_id());

        // The adapter receives a one-element list holding just the top comment.
        mCommentAdapter.loadMore(Collections.singletonList(commentDetail));

        // The hint reads the reply_user string formatted with the addressed user's name.
        mEtContent.setHint(getResources().getString(R.string.reply_user, commentDetail.getUsername()));
    }

    //再回复列表中选择了回复某个人
    @Override
    public void choice(String username, String by_comment_id, String by_user_id) {
        // Only the addressed comment and user change here; mParentCommentId and mArticleId stay
        // the same, so the reply remains under the same top comment.
        mByCommentId = by_comment_id;
        mByUerId = by_user_id;
        mEtContent.setHint(getResources().getString(R.string.reply_user, username));
    }


}
