/*
 * Binds each standard's name into a row and reports a tap on that row, with its bean and position,
 * to the item click listener held by BaseRecyclerAdapter.
 */
package cn.tellazo.store.ui.graphs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.StandardBean;
import cn.tellazo.store.R;

/**
 * Rows of a goods' standards, one name each; tapping a row reports it to the item click listener.
 */
public class StandardAdapter extends BaseRecyclerAdapter<StandardBean, StandardAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_standard, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, StandardBean bean, int position) {
        holder.tvName.setText(bean.getName());
        // The listener is set again on every bind, so a recycled row reports the bean and position
        // of its current binding. The null check makes taps do nothing when no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, bean, position);
            }
        });
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so each later bind only sets text on the cached
            // view.
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
