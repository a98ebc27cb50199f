/*
 * Turns each record bean into a row showing its title, intro and creation date, and opens the
 * detail screen for that record on tap. The base adapter calls onCreateItemHolder to inflate a row
 * and onBindViewHolder with the item at each position.
 */
package cn.tellazo.store.ui.storeInfo.badrecord;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.badrecord.BadRecordListBean;
import cn.tellazo.store.R;

public class BadRecordAdapter extends BaseRecyclerAdapter<BadRecordListBean, BadRecordAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_rv_badrecord, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, BadRecordListBean item, int position) {
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getIntro());
        // create_time is formatted by TimeUtil.getDateYMD.
        holder.tvTime.setText(TimeUtil.getDateYMD(item.getCreate_time()));
        // A new listener replaces the old one on every bind, so a recycled row opens the record it
        // now shows.
        holder.itemView.setOnClickListener(v -> {
            //跳转详情
            context.startActivity(new Intent(context, BadRecordDetailActivity.class)
                    .putExtra(BadRecordDetailActivity.BR_ID, String.valueOf(item.getBr_id())));
        });
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvTitle, tvContent and tvTime through the generated binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
