/*
 * Renders the message box rows and reports taps to the click listener inherited from the base
 * adapter. Each row's icon and heading come from its type, its text is the message title and its
 * time is the creation time in friendly form. An unread badge shows only when the read checker
 * says the push id is unread; the checker is supplied by the owner and may be null, in which case
 * no badge is ever shown.
 */
package cn.tellazo.social.ui.my_msg;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.pojo.social.remote.msg.MyMsgCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

public class MyMsgAdapter
        extends BaseRecyclerAdapter<MyMsgCase.MessagesBean.MsgBean, MyMsgAdapter.ViewHolder> {
    /**
     * Queried on every bind, so changes to the data behind it appear only after rows are rebound.
     */
    private final OnCheckReadedListener readedListener;

    public MyMsgAdapter(@Nullable OnCheckReadedListener readedListener) {
        super();
        this.readedListener = readedListener;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MyMsgCase.MessagesBean.MsgBean bean, int position) {
        holder.bindData(bean);

        // The listener is set again on each bind and captures this bind's bean and position.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, bean, position);
            }
        });
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R2.id.iv_msg_type)
        ImageView mIvMsgType;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_num)
        TextView mTvNum;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_rv_my_msg, parent, false));
        }

        private void bindData(MyMsgCase.MessagesBean.MsgBean bean) {

            mTvTime.setText(TimeUtil.friendly_time(bean.getCreate_time()));
            mTvContent.setText(StringUtil.safeString(bean.getTitle()));
            if (bean.getType() == 1) {
                mIvMsgType.setImageResource(R.mipmap.btn_yd_news);
                mTvTitle.setText("易道消息");
            } else if (bean.getType() == 2) {
                mIvMsgType.setImageResource(R.mipmap.btn_customized);
                mTvTitle.setText("按需定制");
            } else if (bean.getType() == 3) {
                mIvMsgType.setImageResource(R.mipmap.btn_forum_news);
                mTvTitle.setText("论坛消息");
            } else {
                mIvMsgType.setImageResource(R.mipmap.btn_logistics);
                mTvTitle.setText("物流消息");
            }
            // INVISIBLE keeps the badge's space in the row. Example: with the checker i -> i == 0
            // || ids.contains(i), push id 7 missing from ids shows the badge, while id 0 never
            // does.
            mTvNum.setVisibility(
                    readedListener != null
                            && !readedListener.checkRead(bean.getPush_id())
                            ? View.VISIBLE : View.INVISIBLE);
        }
    }

    interface OnCheckReadedListener {
        /**
         * Returns true when the given push id counts as already read.
         */
        boolean checkRead(int pushId);
    }
}
