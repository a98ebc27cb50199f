/*
 * Lists reasons as rows with a check image and keeps a single selected index. A tap moves the
 * index, rebinds the previous and the new row so that at most one row shows as checked, and then
 * reports the tapped row's reason and position.
 */
package cn.tellazo.store.ui.myorder.aftersale;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.store.R;

/**
 * Single-choice list of the server's reasons for a refund or an after-sales request. The tapped
 * row is marked and reported to the item click listener.
 */
public class ApplyForMoneyAdapter extends BaseRecyclerAdapter<String, ApplyForMoneyAdapter.ViewHolder> {

    /**
     * Index of the checked row, shared by all rows. A value of -1 means nothing is checked, so no
     * row matches it until the first tap.
     */
    private int select = -1;

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String reason, int position) {
        holder.tvReason.setText(reason);
        // Set on every bind, so a recycled row never keeps the check mark of the row it showed
        // before.
        holder.ivCheck.setSelected(position == select);
        holder.itemView.setOnClickListener(v -> {
            // Example: row 1 is checked and row 3 is tapped. lastSelect becomes 1 and select
            // becomes 3, then rows 1 and 3 are rebound, so row 1 clears and row 3 shows checked.
            // Tapping the checked row again rebinds it twice and it stays checked.
            int lastSelect = select;
            select = position;
            notifyItemChanged(lastSelect);
            notifyItemChanged(select);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, reason, position);
            }
        });
    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        TextView tvReason;
        ImageView ivCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            tvReason = (TextView) itemView.findViewById(R.id.tv_reason);
            ivCheck = (ImageView) itemView.findViewById(R.id.iv_check);
        }
    }
}
