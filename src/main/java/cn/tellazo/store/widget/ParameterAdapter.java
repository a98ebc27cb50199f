/*
 * Binds each ParameterBean to a row that shows its key and its value in two TextViews. The view
 * holder finds both views once, and onBindViewHolder only sets their text.
 */
package cn.tellazo.store.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ParameterBean;
import cn.tellazo.store.R;

public class ParameterAdapter extends BaseRecyclerAdapter<ParameterBean, ParameterAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_parameter,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ParameterBean item, int position) {
        holder.tv_key.setText(item.getKey());
        holder.tv_value.setText(item.getValue());
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        TextView tv_key;
        TextView tv_value;
        public ViewHolder(View itemView) {
            super(itemView);
            // Both lookups happen once per holder, so binding a recycled row only sets text.
            tv_key = (TextView) itemView.findViewById(R.id.tv_key);
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }
}
