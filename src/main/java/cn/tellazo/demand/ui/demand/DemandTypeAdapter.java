/*
 * Fills the demand-type grid: each row shows a DemandType's drawable above its title. A tap passes
 * the holder, type and position to the item click listener. When no listener is set, a tap does
 * nothing.
 */
package cn.tellazo.demand.ui.demand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.operation.pojo.DemandType;

/**
 * Grid of demand types in the publish dialog: icon over title; a tap goes to the item click
 * listener.
 */
public class DemandTypeAdapter extends BaseRecyclerAdapter<DemandType, DemandTypeAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.demand_item_rv_demand_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DemandType type, int position) {
        // getDrawableResId must return a drawable resource id; setImageResource resolves it here.
        holder.mIvIma.setImageResource(type.getDrawableResId());
        holder.mTvTitle.setText(type.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // Checked at tap time, so a listener registered after binding still works; with none,
            // the tap is ignored.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, type, position);
            }
        });
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        /**
         * Both views are looked up once per holder and reused for every item it later shows.
         */
        ImageView mIvIma;
        TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvIma = itemView.findViewById(R.id.iv_ima);
            mTvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
