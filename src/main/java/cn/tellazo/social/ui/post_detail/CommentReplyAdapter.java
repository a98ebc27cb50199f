/*
 * Renders second-level replies as single lines of text with the user names tinted, and reports a
 * tap on a row through OnChoiceByUserToReplyListener. Each bind builds the line from username,
 * by_username and content, then colors the name part or parts. Each bind also puts a click
 * listener on the whole row view. That listener passes the reply's username, comment id and user
 * id to the adapter's listener at tap time.
 */
package cn.tellazo.social.ui.post_detail;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.social.remote.comment.SecondCommentsBean;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

public class CommentReplyAdapter extends BaseRecyclerAdapter<SecondCommentsBean, CommentReplyAdapter.ViewHolder> {
    private OnChoiceByUserToReplyListener listener;

    public OnChoiceByUserToReplyListener getListener() {
        return listener;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public CommentReplyAdapter setListener(OnChoiceByUserToReplyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {


        return new ViewHolder(inflater.inflate(R.layout.post_item_rv_comment_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SecondCommentsBean data, int position) {
        holder.bindData(data);
        // The lambda captures this bind's data, and the listener field is read only at tap time,
        // so rebinding a recycled row replaces the handler with one for the new item.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.choice(data.getUsername(), String.valueOf(data.getComment_id()),String.valueOf(data.getUser_id()));
            }
        });
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R2.id.tv_content)
        TextView mTvContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bindData(SecondCommentsBean data) {
            String username = StringUtil.safeString(data.getUsername());
            String by_username = StringUtil.safeString(data.getBy_username());
            String content = StringUtil.safeString(data.getContent());
            String temp;
            if (username.length() > 0 && by_username.length() > 0) {
                // With username "A", by_username "B" and content "hi", the text becomes "A回复B：hi".
                temp = username + "回复" + by_username + "：" + content;
            } else if (username.length() == 0) {
                // Also taken when both names are empty, which gives "：" followed by the content.
                temp = by_username + "：" + content;
            } else if (by_username.length() == 0) {
                temp = username + "：" + content;
            }else {
                return;
            }

            SpannableString spannable = new SpannableString(temp);
            if (username.length() > 0 && by_username.length() > 0) {
                // The first span tints only the username, from index 0 up to its length.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#50a2ff")), 0, username.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second span starts after the two characters 回复 and covers by_username plus
                // the full-width colon; for "A回复B：hi" it runs from 3 to 5, tinting "B：".
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#50a2ff")), username.length() + 2, username.length() + 2 + by_username.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (username.length() == 0) {
                // The +1 tints the colon as well; when both names are empty this span covers only
                // the colon.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#50a2ff")), 0, by_username.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (by_username.length() == 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#50a2ff")), 0, username.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                return;
            }

            mTvContent.setText(spannable);


        }
    }

    /**
     * Callback for a tap on a comment or reply; both adapters pass the username, the comment id
     * and the user id, in that order.
     */
    public interface OnChoiceByUserToReplyListener {
        void choice(String user_id, String other_params,String request_id);
    }
}
