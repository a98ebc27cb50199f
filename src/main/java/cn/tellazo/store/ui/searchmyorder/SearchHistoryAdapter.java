/*
 * Shows search history strings in a RecyclerView as one text row per entry and forwards row taps
 * to the item click listener inherited from BaseRecyclerAdapter.
 */
package cn.tellazo.store.ui.searchmyorder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.store.R;

public class SearchHistoryAdapter extends BaseRecyclerAdapter<String,SearchHistoryAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.store_item_rv_myorder_search_history,viewGroup,false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, String item, int position) {
        holder.tvHistory.setText(item);
        // The lambda captures the item and position from this bind; a tap is ignored when no
        // listener has been set.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, item, position);
            }
        });
    }
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder{
        TextView tvHistory;
        public ViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so binding a row only sets its text.
            tvHistory = itemView.findViewById(R.id.tv_search);
        }
    }
}
