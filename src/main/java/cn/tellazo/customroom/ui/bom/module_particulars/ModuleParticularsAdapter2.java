/*
 * Binds each column entry of one row to a cell view, taking the cell's width from the shared
 * title-to-width map so the same column lines up across all rows.
 */
package cn.tellazo.customroom.ui.bom.module_particulars;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;

import java.util.Map;

/**
 * Inner adapter of one table row: one cell per column entry (column title, cell text), each as
 * wide as the shared width map gives for its column.
 */
public class ModuleParticularsAdapter2 extends BaseRecyclerAdapter<Map.Entry<String, String>, ModuleParticularsAdapter2.ViewHolder> {

    /**
     * Keyed by column title; the map is held, not copied, so later changes to it show on the next
     * bind.
     */
    private final Map<String, Integer> mWidths;

    public ModuleParticularsAdapter2(Map<String, Integer> widths) {
        mWidths = widths;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Map.Entry<String, String> entry, int position) {
        // A title missing from the map leaves the cell at the width its view already has, which
        // for a recycled view may be the width set for an earlier entry.
        Integer width = mWidths.get(entry.getKey());
        if (width != null) {
            ViewGroup.LayoutParams lp = holder.mTv.getLayoutParams();
            lp.width = width;
            holder.mTv.setLayoutParams(lp);
        }
        holder.mTv.setText(entry.getValue());
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        TextView mTv;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.custom_item_rv_module_particulars2, parent, false));
            mTv = itemView.findViewById(R.id.tv);
        }
    }
}
