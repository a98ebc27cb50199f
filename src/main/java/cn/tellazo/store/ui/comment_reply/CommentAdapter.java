/*
 * Binds case-work comments to rows, each row hosting its own nested reply list that is rebuilt on
 * every bind. Two click paths leave a row: header, name and content send the commenter's name,
 * comment id and user id to the shared OnChoiceByUserToReplyListener, while the row, the reply
 * icon and "check more" send the comment and its position to the base adapter's item click
 * listener. The same choice listener is handed to each nested reply adapter, so a tap on a reply
 * reports through the same callback.
 */
package cn.tellazo.store.ui.comment_reply;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DKLinearManager;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.remote.comment.SecondCommentsBean;
import cn.tellazo.dklibrary.pojo.store.remote.comment.CommentsListBean;
import cn.tellazo.store.R;

import java.util.List;

/**
 * Comments on a case work. Each row embeds a CommentReplyAdapter for its replies. With flag set
 * (the case detail screen) the reply icon shows and, from showSize replies on, "check more";
 * both, like the row itself, go to the item click listener. Without it (the reply screen) taps on the header, name and
 * content pick the commenter as the one to answer.
 */
public class CommentAdapter extends BaseRecyclerAdapter<CommentsListBean, CommentAdapter.ViewHolder> {

    private CommentReplyAdapter.OnChoiceByUserToReplyListener listener;
    /**
     * Reply count at which "check more" appears: with flag set, 3 replies show it and 2 do not.
     */
    private int showSize = 3;
    /**
     * Set once in the constructor; decides whether the reply icon and "check more" can appear at
     * all.
     */
    private boolean flag;

    public CommentAdapter(boolean flag) {
        this.flag = flag;
    }

    public void setListener(CommentReplyAdapter.OnChoiceByUserToReplyListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.store_item_rv_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CommentsListBean data, int position) {
        holder.bindData(data, position);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        ImageView mIvHeader;
        TextView mTvName;
        TextView mTvContent;
        TextView mTvTime;
        RecyclerView mRvComementReply;
        TextView mTvCheckMore;
        ImageView mIvReply;
        LinearLayout mLLSecond;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvHeader = (ImageView) itemView.findViewById(R.id.iv_header);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mRvComementReply = (RecyclerView) itemView.findViewById(R.id.rv_comement_reply);
            mTvCheckMore = (TextView) itemView.findViewById(R.id.tv_check_more);
            mIvReply = (ImageView) itemView.findViewById(R.id.iv_reply);
            mLLSecond = (LinearLayout) itemView.findViewById(R.id.ll_second);
        }

        private void bindData(CommentsListBean comment, int position) {
            // Rows are recycled, so every view's content and visibility is set on each bind rather
            // than only when a value is present.
            PicUtil.setHeadPhoto(mIvHeader, StringUtil.safeString(comment.getAvatar()));
            mTvName.setText(StringUtil.safeString(comment.getUsername()));
            mTvContent.setText(StringUtil.safeString(comment.getContent()));
            mTvTime.setText(TimeUtil.friendly_time(comment.getCreate_time()));
            mIvReply.setVisibility(flag ? View.VISIBLE : View.GONE);
            List<SecondCommentsBean> second_comments = comment.getSecond_comments();
            if (second_comments != null && second_comments.size() != 0) {
                mLLSecond.setVisibility(View.VISIBLE);
                // A fresh adapter per bind keeps the replies of a recycled row's previous comment
                // out of this one; it receives the listener that is set at bind time.
                CommentReplyAdapter adapter = new CommentReplyAdapter();
                if (listener != null) {
                    adapter.setListener(listener);
                }
                mRvComementReply.setLayoutManager(new DKLinearManager(context));
                mRvComementReply.setAdapter(adapter);
                adapter.bind(second_comments);
                mTvCheckMore.setVisibility(flag && second_comments.size() >= showSize ? View.VISIBLE : View.GONE);
            } else {
                mLLSecond.setVisibility(View.GONE);
            }
            // Rebuilt on each bind so the lambda captures this row's comment; it does nothing
            // until setListener has been called, and both ids are passed on as strings.
            View.OnClickListener choice = v -> {
                if (listener != null) {
                    listener.choice(comment.getUsername(), String.valueOf(comment.getComment_id()), String.valueOf(comment.getUser_id()));
                }
            };
            mIvHeader.setOnClickListener(choice);
            mTvName.setOnClickListener(choice);
            mTvContent.setOnClickListener(choice);
            // Reports the position captured at bind time together with the comment itself.
            View.OnClickListener reply = v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, comment, position);
                }
            };
            itemView.setOnClickListener(reply);
            mIvReply.setOnClickListener(reply);
            mTvCheckMore.setOnClickListener(reply);
        }
    }
}
