package cn.tellazo.demand.ui.filtrate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.operation.pojo.DemandType;

/**
 * Single-choice grid of demand types for the filter screen. The screen has two of them (groupType
 * 1 and 2) and keeps at most one type chosen across both through the call back.
 */
public class FiltrateAdapter extends BaseRecyclerAdapter<DemandType, FiltrateAdapter.ViewHolder> {
    /**
     * 1 or 2; handed back through the call back so the screen knows which grid took the choice.
     */
    private final int groupType;
    /**
     * Index into mDataList of the chosen type; -1 means none is chosen.
     */
    private int select = -1;
    private onDemandFiltrateAdapterCallBack callBack;

    public FiltrateAdapter(int groupType) {
        this.groupType = groupType;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.demand_item_rv_filtrate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, DemandType type, int position) {
        holder.bindData(type, position);
        holder.itemView.setOnClickListener(v -> {
            // The old row is redrawn before the new one, so the highlight moves and no two rows
            // stay highlighted.
            int last = select;
            select = position;
            if (last != -1) {
                notifyItemChanged(last);
            }
            // Rebinding runs bindData again, which colours the row from the new select.
            notifyItemChanged(select);
            // the other group drops its choice
            if (callBack != null) {
                callBack.onSelected(groupType);
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, type, position);
            }
        });
    }

    /**
     * Chooses the type whose title is the given classify; no match leaves nothing chosen.
     */
    public void setSelect(String classify) {
        // Cleared first, so a classify matching no title leaves nothing chosen; on duplicate
        // titles the first one wins.
        select = -1;
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getTitle().equals(classify)) {
                select = i;
                break;
            }
        }
        // A full refresh, because the old choice's position is not kept.
        notifyDataSetChanged();
    }

    /**
     * Clears the choice in this grid only; the call back is not fired.
     */
    public void reSetStatue() {
        select = -1;
        notifyDataSetChanged();
    }

    /**
     * The chosen type's title, which the demand list filters by, or null when none is chosen.
     */
    public String getClassify() {
        // The bounds check also covers a data list that shrank after the choice was made.
        if (select < 0 || select >= mDataList.size()) {
            return null;
        }
        return mDataList.get(select).getTitle();
    }

    public void setCallBack(onDemandFiltrateAdapterCallBack callBack) {
        this.callBack = callBack;
    }

    public interface onDemandFiltrateAdapterCallBack {
        void onSelected(int groupType);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        ImageView mIvIma;
        TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvIma = itemView.findViewById(R.id.iv_ima);
            mTvTitle = itemView.findViewById(R.id.tv_title);
        }

        void bindData(DemandType type, int position) {
            mIvIma.setImageResource(type.getDrawableResId());
            mTvTitle.setText(type.getTitle());
            boolean selected = position == select;
            // White text on the blue background marks the chosen row; the rest use black33 on the
            // white background.
            mTvTitle.setTextColor(mTvTitle.getResources().getColor(selected ? R.color.white : R.color.black33));
            itemView.setBackgroundResource(selected ? R.drawable.rectangle_transparent_blue_2ff_5r
                    : R.drawable.rectangle_transparent_white_9fa_5cor);
        }
    }
}
