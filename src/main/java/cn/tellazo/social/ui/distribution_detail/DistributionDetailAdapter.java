/*
 * Shows the tracking steps of a LogistDetail as list rows. Each row is inflated from
 * item_rv_distribution_detail. Its holder binds the row's two TextViews through ButterKnife when
 * it is constructed. On each bind, the adapter passes the step to bindData, which sets the step's
 * content and a friendly form of its creation time.
 */
package cn.tellazo.social.ui.distribution_detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.pojo.social.remote.msg.LogistDetail;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

public class DistributionDetailAdapter extends BaseRecyclerAdapter<LogistDetail.DetailBean, DistributionDetailAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself; the parent is
        // passed only so the row's layout params resolve.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_rv_distribution_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, LogistDetail.DetailBean itemData, int position) {
        viewHolder.bindData(itemData);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {


        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_time)
        TextView mTvTime;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor means the fields are set before bindData first runs.
            ButterKnife.bind(this, view);
        }

        protected void bindData(LogistDetail.DetailBean data) {

            mTvTitle.setText(StringUtil.safeString(data.getContent()));
            mTvTime.setText(TimeUtil.friendly_time(data.getCreate_time()));

        }

    }
}
