/*
 * Lists recent search terms as tappable text rows and forwards a tap to the base adapter's item
 * listener with the term and its position.
 */
package cn.tellazo.store.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.store.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseRecyclerAdapter<String, SearchHistoryAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_searchhistory, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String data, int position) {
        holder.tvHistory.setText(data);
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder, data, position));
    }

    /**
     * Keeps only the last six entries: with ten terms, subList(4, 10) binds indexes 4 to 9. The
     * sublist is a view over the caller's list, not a copy; null lists and lists of six or fewer
     * pass through unchanged.
     */
    @Override
    public BaseRecyclerAdapter bind(List<String> dataList) {
        if (dataList != null && dataList.size() > 6)
            dataList = dataList.subList(dataList.size() - 6, dataList.size());
        return super.bind(dataList);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        TextView tvHistory;

        public ViewHolder(View itemView) {
            super(itemView);
            tvHistory = (TextView) itemView.findViewById(R.id.tv_search);
        }
    }
}
