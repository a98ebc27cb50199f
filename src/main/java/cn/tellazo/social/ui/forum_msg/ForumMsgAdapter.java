/*
 * Renders forum messages as list rows. onCreateItemHolder inflates a row holder, and each bind
 * first fills the holder's views from the message and then installs a click listener that opens
 * the post. Clearing and appending items come from BaseRecyclerAdapter, and the activity calls
 * them on refresh and when a page arrives.
 */
package cn.tellazo.social.ui.forum_msg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.remote.msg.ForumMsgCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

public class ForumMsgAdapter extends BaseRecyclerAdapter<ForumMsgCase.ForumMessagesBean, ForumMsgAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ForumMsgCase.ForumMessagesBean dataSource, int position) {

        // Data is bound before the click listener, and both run again on every bind of a recycled
        // row.
        holder.bindData(dataSource);
        holder.bindEvent(dataSource, position);

    }


    /**
     * Non-static, so each holder belongs to one adapter instance; its view fields are filled by
     * the row's binding class.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R2.id.iv_head)
        DkUserImageView mIvHead;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_jing_mark)
        TextView mTvJingMark;
        @BindView(R2.id.tv_ding_mark)
        TextView mTvDingMark;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.iv_sub_head)
        DkUserImageView mIvSubHead;
        @BindView(R2.id.tv_sub_title)
        TextView mTvSubTitle;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflated with attachToRoot false because the recycler view attaches rows itself.
            super(inflater.inflate(R.layout.item_rv_forum_msg, parent, false));
        }


        private void bindData(ForumMsgCase.ForumMessagesBean dataSource) {

            // A null item leaves the row's views showing whatever they showed before.
            if (dataSource == null) return;

            PicUtil.setHeadPhoto(mIvHead,dataSource.getArticle_avatar());
            mTvName.setText(StringUtil.safeString(dataSource.getArticle_username()));
            mTvTime.setText(TimeUtil.getDateYMD(dataSource.getCreate_time()));

            // Only the value 1 shows a mark; 0 or any other value hides it and frees its space
            // through GONE.
            mTvJingMark.setVisibility(dataSource.getIs_essence() == 1 ? View.VISIBLE : View.GONE);
            mTvDingMark.setVisibility(dataSource.getIs_top() == 1 ? View.VISIBLE : View.GONE);

            PicUtil.setHeadPhoto(mIvSubHead,dataSource.getBy_avatar());
            mTvTitle.setText(StringUtil.safeString(dataSource.getTitle()));
            // A type of 0 puts the first label into the forum_list_content format and any other
            // type puts the second; the six items in Presenter.mockDatas all have type 1 and get
            // the second.
            mTvSubTitle.setText(mTvSubTitle.getResources().getString(R.string.forum_list_content, StringUtil.safeString(dataSource.getBy_username()), dataSource.getType() == 0 ? "帖子" : "评论"));
        }

        void bindEvent(ForumMsgCase.ForumMessagesBean dataSource, int position) {
            // A new listener replaces the old one on each bind, so a recycled row opens the item
            // it now shows.
            itemView.setOnClickListener(new ForumMsgAdapter$ViewHolder$1(this, dataSource));
        }

    }
}
