/*
 * Renders notification entries as rows. Each row shows a relative update time, a title and color
 * chosen by the notification type, the demand title and a description. onBindViewHolder fills the
 * views through bindData, then calls bindEvent, which attaches a NoticeItemClickListener that
 * opens the demand's detail screen for that bean.
 */
package cn.tellazo.social.ui.customization_msg.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.pojo.social.remote.NotificationsCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

public class NoticeAdapter extends BaseRecyclerAdapter<NotificationsCase.ListBean, NoticeAdapter.ViewHolder> {


    @Override
    public NoticeAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(NoticeAdapter.ViewHolder holder, NotificationsCase.ListBean bean, int position) {
        // Data is bound before the click listener, and both run on every bind, so a recycled row
        // never keeps the previous bean's listener.
        holder.bindData(bean);

        holder.bindEvent(bean, position);
    }


    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_num)
        TextView mTvNum;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.tv_des)
        TextView mTvDes;


        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.social_item_rv_notice, parent, false));
        }

        /**
         * A null bean returns early and leaves the recycled row's previous text in place.
         */
        public void bindData(NotificationsCase.ListBean bean) {
            if (bean == null) {
                return;
            }
            mTvTime.setText(TimeUtil.friendly_time(bean.getUpdate_time()));

            int color;
            // Switching on a String throws NullPointerException if getType() returns null, so the
            // bean must carry a type. Each known type sets its own title text and color.
            switch (bean.getType()) {
                case "push":
                    mTvTitle.setText("投稿通知");
                    color = Color.parseColor("#50a2ff");
                    break;
                case "accepted":
                    mTvTitle.setText("需求已被采纳");
                    color = Color.parseColor("#3DDD6D");
                    break;
                case "closed":
                    mTvTitle.setText("需求已关闭");
                    color = Color.parseColor("#FF2D56");
                    break;
                case "overtime":
                    mTvTitle.setText("超时关闭需求");
                    color = Color.parseColor("#FF2D56");
                    break;
                case "unaccepted":
                    mTvTitle.setText("需求未被采纳");
                    color = Color.parseColor("#FF2D56");
                    break;
                // An unknown type falls back to the same title and color as "closed".
                default:
                    mTvTitle.setText("需求已关闭");
                    color = Color.parseColor("#FF2D56");
            }
            // The color is applied once after the switch. Every branch assigns it, including the
            // default.
            mTvTitle.setTextColor(color);
            mTvContent.setText(StringUtil.safeString(bean.getTitle()));
            mTvDes.setText(StringUtil.safeString(bean.getDesc()));
        }

        /**
         * A new listener per bind ties the click to the current bean; position is not used.
         */
        public void bindEvent(NotificationsCase.ListBean bean, int position) {
            itemView.setOnClickListener(new NoticeItemClickListener(this, bean));
        }

    }
}
