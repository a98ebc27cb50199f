/*
 * Shows each saved search string as a text row and reports row taps to the listener held by the
 * base adapter, passing the holder, the string and its position.
 */
package cn.tellazo.social.ui.search;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.social.R;

public class SearchHistoryAdapter extends BaseRecyclerAdapter<String, SearchHistoryAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.social_item_rv_searchhistory, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final ViewHolder holder, String s, int position) {
        String content = s;
        holder.tvHistory.setText(content);

        // The listener is read on each tap, so one set after binding still gets the tap. The
        // position passed is the one seen at bind time, which the lint suppression above accepts.
        holder.itemView.setOnClickListener(v -> {
            if (SearchHistoryAdapter.this.mOnItemClickListener != null) {
                SearchHistoryAdapter.this.mOnItemClickListener.onItemClick(holder, content, position);
            }
        });
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        //搜索内容
        TextView tvHistory;
        public ViewHolder(View itemView) {
            super(itemView);
            tvHistory = (TextView) itemView.findViewById(R.id.tv_search);
        }
    }

}
