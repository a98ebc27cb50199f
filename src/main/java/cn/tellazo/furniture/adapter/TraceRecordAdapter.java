/*
 * Shows after-sale progress messages as a vertical timeline, one AfterSaleMessageBean per row,
 * with time, title and content. The row's style depends on its place in the list: the first row is
 * highlighted and the last row drops its connecting line. Everything else comes straight from the
 * bean.
 */
package cn.tellazo.furniture.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.pojo.yjzporder.AfterSaleMessageBean;
import cn.tellazo.furniture.R;

public class TraceRecordAdapter extends BaseRecyclerAdapter<AfterSaleMessageBean, TraceRecordAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adapter_after_sale_trace, null));
    }

    @Override
    public void onBindViewHolder(TraceRecordAdapter.ViewHolder holder, AfterSaleMessageBean bean, int position) {
        holder.bindData(bean);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.bottom_line)
        View bottomLine;
        @BindView(R.id.tv_trace_status)
        TextView tvTraceStatus;
        @BindView(R.id.tv_trace_desc)
        TextView tvTraceDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bindData(AfterSaleMessageBean bean) {

            // The defaults are set first on every bind, so a recycled holder that was once the
            // first row loses its large text and light icon.
            tvTraceStatus.setTextSize(14);
            ivStatus.setImageResource(R.drawable.gou_gray);
            // Layout position 0 gets 16sp text and the round_light icon instead of 14sp and
            // gou_gray.
            if (getLayoutPosition() == 0) {
                tvTraceStatus.setTextSize(16);
                ivStatus.setImageResource(R.drawable.round_light);
            }
            // Only the last row hides its bottom line; with 3 items that is position 2. INVISIBLE
            // keeps the line's space, so row heights stay the same.
            if (getLayoutPosition() == getItemCount() - 1) {
                bottomLine.setVisibility(View.INVISIBLE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }

            tvTime.setText(bean.getCreate_time());

            tvTraceStatus.setText(bean.getTitle());

            tvTraceDesc.setText(bean.getContent());

        }

    }
}
