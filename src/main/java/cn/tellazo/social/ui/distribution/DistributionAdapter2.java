/*
 * Renders logistics messages as RecyclerView rows and opens a detail screen when a row is tapped.
 * The base adapter passes each item and its position to onBindViewHolder. That method fills the
 * holder's views through bindData and then installs the click handler. Each holder finds its views
 * with ButterKnife when it is created.
 */
package cn.tellazo.social.ui.distribution;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.remote.msg.LogisticsMessage;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.launcher.ARouter;

public class DistributionAdapter2 extends BaseRecyclerAdapter<LogisticsMessage.LogisticsMessagesBean, DistributionAdapter2.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself. parent is
        // passed so the row's layout params are resolved against it.
        return new ViewHolder(layoutInflater.inflate(R.layout.social_item_rv_distribution2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, LogisticsMessage.LogisticsMessagesBean o, int position) {
        holder.bindData(o);
        // A new listener replaces the old one on every bind, so a recycled row's tap always uses
        // the bean it currently shows.
        holder.itemView.setOnClickListener(view -> {
            // The id is sent as a string extra under the key logistics_id, converted with
            // String.valueOf.
            ARouter.getInstance().build("/social/DistributionDetailActivity")
                    .withString("logistics_id", String.valueOf(o.getLogistics_id()))
                    .navigation();
        });

    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_state)
        TextView mTvState;
        @BindView(R2.id.tv_logo)
        TextView mTvLogo;
        @BindView(R2.id.iv_logo)
        ImageView mIvLogo;
        @BindView(R2.id.iv_ima)
        ImageView mIvIma;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_order)
        TextView mTvOrder;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binds this holder's @BindView fields to views inside itemView. This must happen
            // before bindData can use them.
            ButterKnife.bind(this, itemView);
        }

        protected void bindData(LogisticsMessage.LogisticsMessagesBean bean) {
            mTvState.setText(bean.getContent());
            // The status text always uses this fixed blue, whatever the message says.
            mTvState.setTextColor(Color.parseColor("#50a2ff"));
            // Formats the distribution_order string resource with the logistics number as its
            // argument.
            mTvOrder.setText(mTvOrder.getResources().getString(R.string.distribution_order,bean.getLogistics_number()));
            mTvTitle.setText(bean.getProduct_name());
            PicUtil.setNormalPhoto(mIvIma,bean.getImg_src());
            // The background color is set on the image view itself, behind whatever PicUtil puts
            // into it.
            mIvIma.setBackgroundResource(R.color.black9b);
            // The update time goes through TimeUtil.friendly_time instead of being shown raw.
            mTvTime.setText(TimeUtil.friendly_time(bean.getUpdate_time()));
            mTvLogo.setText(bean.getLogistics_name());

        }
    }
}
