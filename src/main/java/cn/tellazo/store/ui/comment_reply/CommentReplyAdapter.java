/*
 * Renders each nested reply as one coloured line and turns a tap on it into a choice of whom to
 * answer. bindData builds the text and its colour spans, and onBindViewHolder attaches a click
 * listener that passes the reply's user name, comment id and user id, as strings, to the listener
 * given through setListener, which returns the adapter so the call can be chained.
 */
package cn.tellazo.store.ui.comment_reply;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.social.remote.comment.SecondCommentsBean;
import cn.tellazo.store.R;

/**
 * Lists the second-level replies nested inside one comment row of a case work; tapping a reply
 * picks its author as the one to answer.
 */
public class CommentReplyAdapter extends BaseRecyclerAdapter<SecondCommentsBean, CommentReplyAdapter.ViewHolder> {
    private OnChoiceByUserToReplyListener listener;

    public CommentReplyAdapter setListener(OnChoiceByUserToReplyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.store_item_rv_comment_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SecondCommentsBean data, int position) {
        holder.bindData(data);
        // Set on every bind so a recycled row reports its current reply; taps do nothing without a
        // listener.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.choice(data.getUsername(), String.valueOf(data.getComment_id()), String.valueOf(data.getUser_id()));
            }
        });
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        TextView mTvContent;

        ViewHolder(View view) {
            super(view);
            mTvContent = (TextView) view.findViewById(R.id.tv_content);
        }

        /**
         * Shows "A回复B：content" with both names coloured, or one name and the content when the
         * other is empty.
         */
        private void bindData(SecondCommentsBean data) {
            String username = StringUtil.safeString(data.getUsername());
            String by_username = StringUtil.safeString(data.getBy_username());
            String content = StringUtil.safeString(data.getContent());
            int color = Color.parseColor("#50a2ff");
            SpannableString spannable;
            // Worked offsets: for username "Ann" and by_username "Bo" the text is "Ann回复Bo：…"; the
            // first span covers 0 to 3 ("Ann"), and the second starts at 3+2=5, past the two
            // characters of 回复, and ends at 5+2+1=8, so it colours "Bo" and the full-width colon.
            if (username.length() > 0 && by_username.length() > 0) {
                spannable = new SpannableString(username + "回复" + by_username + "：" + content);
                spannable.setSpan(new ForegroundColorSpan(color), 0, username.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(color), username.length() + 2,
                        username.length() + 2 + by_username.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // With only one name set, that one is used; with both empty, name is empty and the
                // span 0 to 1 colours just the leading colon.
                String name = username.length() > 0 ? username : by_username;
                spannable = new SpannableString(name + "：" + content);
                spannable.setSpan(new ForegroundColorSpan(color), 0, name.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTvContent.setText(spannable);
        }
    }

    /**
     * Called with the user name, the comment id and the user id of the picked comment.
     */
    public interface OnChoiceByUserToReplyListener {
        void choice(String userName, String commentId, String byUserId);
    }
}
