/*
 * Renders a list of MessagesBean entries as short chat rows. onCreateItemHolder inflates one row
 * layout per holder. onBindViewHolder passes the bean for a position to the holder's bindData,
 * which fills in the avatar, guest marker, name, relative time and content preview. The holder's
 * view fields are filled from the row layout's ids by its ViewBinding class.
 */
package cn.tellazo.social.ui.customization_msg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.remote.msg.MessagesBean;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

public class ChatShortMsgAdapter extends BaseRecyclerAdapter<MessagesBean, ChatShortMsgAdapter.ViewHolder> {


    @Override
    public ChatShortMsgAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }


    @Override
    public void onBindViewHolder(ChatShortMsgAdapter.ViewHolder holder, MessagesBean bean, int position) {
        holder.bindData(bean);
    }

    /**
     * Holder for one short chat row. Its annotated fields must match ids in
     * social_item_rv_chat_msg_short, or binding throws.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R2.id.iv_head)
        DkUserImageView mIvHead;
        @BindView(R2.id.v_circle)
        View mVCircle;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_msg_content)
        TextView mTvMsgContent;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.rl_msg)
        RelativeLayout mRlMsg;


        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.social_item_rv_chat_msg_short, parent, false));
        }

        /**
         * Every call resets every view, and the marker is shown or hidden in both branches,
         * because a recycled holder keeps whatever the previous bean set. For example, a guest row
         * reused for a non-guest bean hides the circle again.
         */
        public void bindData(MessagesBean bean) {
            PicUtil.setHeadPhoto(mIvHead, bean.getAvatar());
            // The comparison starts from the constant, so a null status hides the marker instead
            // of throwing.
            if ("guest".equalsIgnoreCase(bean.getStatus())) {
                mVCircle.setVisibility(View.VISIBLE);
            } else {
                mVCircle.setVisibility(View.GONE);
            }
            mTvName.setText(StringUtil.safeString(bean.getUsername()));
            mTvTime.setText(TimeUtil.friendly_time(bean.getCreate_time()));
            // 如果是图片，则显示为[图片]
            if ("image".equalsIgnoreCase(bean.getType())) {
                mTvMsgContent.setText("[图片]");
            } else {
                mTvMsgContent.setText(StringUtil.safeString(bean.getContent()));
            }
        }
    }

}
