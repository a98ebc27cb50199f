/*
 * Shows official messages as list rows, each with a friendly creation time, a title and an image.
 * onBindViewHolder first fills a row's views from its bean, then installs a click handler that
 * reports the holder, bean and position. The base adapter stores the data and the item-click
 * listener that the handler forwards to.
 */
package cn.tellazo.social.ui.official_msg;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.remote.msg.OfficalMsgCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

public class OfficalMsgAdapter extends BaseRecyclerAdapter<OfficalMsgCase.OfficialMessagesBean, OfficalMsgAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, OfficalMsgCase.OfficialMessagesBean bean, int position) {
        holder.bindData(bean);
        // bindEvent runs even when bindData returned early for a null bean, so the row still gets
        // a click handler, and that handler passes the null bean on.
        holder.bindEvent(bean, position);
    }

    /**
     * Inner rather than static, so the click handler can reach the adapter's mOnItemClickListener;
     * it reads the listener at tap time, so a listener set after binding still fires.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.iv_ima)
        ImageView mIvIma;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        private OfficalMsgCase.OfficialMessagesBean bean;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_rv_offical_msg2, parent, false));

        }

        private void bindData(OfficalMsgCase.OfficialMessagesBean bean) {
            // For a null bean, a recycled row keeps whatever text and image an earlier bind put
            // into it.
            if (bean == null) {
                return;
            }
            this.bean = bean;
            mTvTime.setText(TimeUtil.friendly_time(bean.getCreate_time()));
            mTvTitle.setText(StringUtil.safeString(bean.getTitle()));
            PicUtil.setNormalPhoto(mIvIma,bean.getImg_src());


        }

        public void bindEvent(OfficalMsgCase.OfficialMessagesBean bean, int position) {
            ViewHolder holder = this;

            // Each bind replaces the row's previous listener, so a recycled row reports the bean
            // and position it currently shows.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder, bean, position);
                }
            });

        }
    }
}
