/*
 * Turns each program entry into a list row. onCreateItemHolder inflates the row layout, and
 * onBindViewHolder fills it through ViewHolder.bindData. Row taps are forwarded to the item click
 * listener that the owning screen sets.
 */
package cn.tellazo.furniture.ui.main.ezone;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.home.remote.EZoneListResult;
import cn.tellazo.furniture.R;

public class EZoneListAdapter extends BaseRecyclerAdapter<EZoneListResult.ProgramListBean, EZoneListAdapter.ViewHolder>{

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.custom_item_rv_addcase, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, EZoneListResult.ProgramListBean bean, int position) {

        holder.bindData(bean);

        // The listener is replaced on every bind, so it carries the bean and position of the
        // current binding. Taps do nothing while no item click listener has been set.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, bean, position);
            }
        });
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.tv_case_time)
        TextView mTvCaseTime;
        @BindView(R.id.iv_ima)
        ImageView mIvIma;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public ViewHolder(View view) {
            super(view);
        }

        public void bindData(EZoneListResult.ProgramListBean bean) {
            // PicUtil gets the image source with the rectangle placeholder resource. create_time
            // is shown as a year-month-day date through TimeUtil.
            PicUtil.setNormalPhoto(mIvIma, bean.getImg_src(), R.mipmap.ic_placeholder_rect);
            mTvTitle.setText(bean.getName());
            mTvCaseTime.setText(TimeUtil.getDateYMD(bean.getCreate_time()));
        }
    }
}
