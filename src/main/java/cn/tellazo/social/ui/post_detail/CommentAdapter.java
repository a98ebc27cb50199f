/*
 * Binds a list of CommentBean items into comment rows, each showing avatar, name, content,
 * relative time and a nested list of second-level replies drawn by a new CommentReplyAdapter. The
 * constructor flag decides whether the reply icon and the check-more link can appear. A listener
 * set here is copied into each nested reply adapter and is also called when the avatar, name or
 * content is tapped. The reply icon and check-more link instead open the reply screen by comment
 * id. Call setListener before rows bind, because it only reaches nested adapters during binding.
 */
package cn.tellazo.social.ui.post_detail;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DKLinearManager;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.remote.comment.CommentBean;
import cn.tellazo.dklibrary.pojo.social.remote.comment.SecondCommentsBean;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CommentAdapter extends BaseRecyclerAdapter<CommentBean, CommentAdapter.ViewHolder> {

    /**
     * Shared by all rows and copied into nested reply adapters at bind time, so replacing it later
     * does not reach nested adapters already created.
     */
    private CommentReplyAdapter.OnChoiceByUserToReplyListener listener;

    public void setListener(CommentReplyAdapter.OnChoiceByUserToReplyListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

        return new ViewHolder(inflater.inflate(R.layout.post_item_rv_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CommentBean data, int position) {
        holder.bindData(data);
        // Reinstalls the enlarged touch area on the reply icon's parent on each bind, after the
        // row's data is set.
        blowUpArea(holder.mIvReply);
    }

    // Enlarges the touch area of the given view through its parent's TouchDelegate
    private void blowUpArea(View view) {
        Rect r = new Rect();
        // getHitRect gives the view's bounds in its parent's coordinates, which is the frame
        // TouchDelegate expects.
        view.getHitRect(r);
        // The margin 30 is scaled by AutoUtils; if it returns 30 px, a 40×40 icon at (100,100)
        // gets a touch rect from (70,70) to (170,170).
        int divide_pixel = AutoUtils.getPercentHeightSize(30);
        r.left -= divide_pixel;
        r.top -= divide_pixel;
        r.right += divide_pixel;
        r.bottom += divide_pixel;

        // A view holds only one TouchDelegate, so this replaces any delegate set earlier on the
        // icon's parent.
        TouchDelegate touchDelegate = new TouchDelegate(r, view);
        ((View) view.getParent()).setTouchDelegate(touchDelegate);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R2.id.iv_header)
        DkUserImageView mIvHeader;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.rv_comement_reply)
        RecyclerView mRvComementReply;
        @BindView(R2.id.tv_check_more)
        TextView mTvCheckMore;
        @BindView(R2.id.iv_reply)
        ImageView mIvReply;
        @BindView(R2.id.ll_second)
        LinearLayout mLLSecond;
        /**
         * The comment last bound, read by both click handlers; it keeps its old value when
         * bindData receives null.
         */
        private CommentBean comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        private void bindData(CommentBean comment) {
            // A null comment returns early and leaves the row showing what the recycled views held
            // before.
            if (comment == null) {
                return;
            }
            this.comment = comment;
            PicUtil.setHeadPhoto(mIvHeader, StringUtil.safeString(comment.getAvatar()));
            mTvName.setText(StringUtil.safeString(comment.getUsername()));
            mTvContent.setText(StringUtil.safeString(comment.getContent()));
            mTvTime.setText(TimeUtil.friendly_time(comment.getCreate_time()));
            mIvReply.setVisibility(flag ? View.VISIBLE : View.GONE);
            List<SecondCommentsBean> second_comments = comment.getSecond_comments();
            if (second_comments != null && second_comments.size() != 0) {
                mLLSecond.setVisibility(View.VISIBLE);
                // A new nested adapter and layout manager are built on every bind, so a recycled
                // row never keeps the previous comment's replies.
                CommentReplyAdapter adapter = new CommentReplyAdapter();
                if (listener != null) {
                    adapter.setListener(listener);
                }
                mRvComementReply.setLayoutManager(new DKLinearManager(context));
                mRvComementReply.setAdapter(adapter);
                adapter.bind(second_comments);
                // With showSize 3 and flag on, a comment with 3 or more replies shows the
                // check-more link; with 2 replies, or with flag off, the link is hidden.
                if (flag && second_comments.size() >= showSize) {
                    mTvCheckMore.setVisibility(View.VISIBLE);
                } else {
                    mTvCheckMore.setVisibility(View.GONE);
                }
            } else {
                // Null or empty reply lists hide the whole reply block.
                mLLSecond.setVisibility(View.GONE);
            }

        }

        @OnClick({R2.id.iv_header, R2.id.tv_name, R2.id.tv_content})
        public void onViewClicked(View view) {
            if (listener != null && comment != null) {
                // choice receives the username, the comment id and the user id, in that order, all
                // as strings.
                listener.choice(comment.getUsername(), String.valueOf(comment.getComment_id()),String.valueOf(comment.getUser_id()));
            }
        }

        @OnClick({R2.id.iv_reply, R2.id.tv_check_more})
        public void onRelyClick(View view) {

            // Navigation needs a bound comment and a non-empty id; otherwise an error is logged
            // and no screen opens.
            if (comment == null || String.valueOf(comment.getComment_id()).isEmpty()) {
                Logger.e("commend_id can't be null.");
                return;
            }
            // ARouter resolves the route path and passes the id as the string extra comment_id.
            ARouter.getInstance()
                    .build("/social/PostCommentReplyActivity")
                    .withString("comment_id", String.valueOf(comment.getComment_id()))
                    .navigation();

        }

    }

    /**
     * Reply count at which the check-more link appears, when flag is on.
     */
    private int showSize = 3;
    /**
     * When true, rows show the reply icon and may show the check-more link.
     */
    private boolean flag;

    public CommentAdapter(boolean flag) {
        this.flag = flag;
    }
}
