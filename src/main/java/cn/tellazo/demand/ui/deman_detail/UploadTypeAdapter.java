/*
 * Lists the choices in an upload sheet, each row a title drawn in that item's own text colour. A
 * tap goes to the item click listener with the holder, item and position. When no listener is set,
 * the tap closes the dialog passed in at construction instead.
 */
package cn.tellazo.demand.ui.deman_detail;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;

/**
 * Rows of the upload choice sheet: one coloured title each; a tap goes to the item click listener,
 * or closes the sheet when none is set.
 */
public class UploadTypeAdapter extends BaseRecyclerAdapter<UploadTypeAdapter.UploadTypeItem, UploadTypeAdapter.ViewHolder> {
    /**
     * The sheet this list sits in, held so a tap can close it when no listener is set.
     */
    private final Dialog dialog;

    public UploadTypeAdapter(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.demand_item_rv_upload_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, UploadTypeItem item, int position) {
        holder.mTvTitle.setText(item.getTitle());
        // setTextColor takes a colour value, not a resource id, so UploadTypeItem.color must
        // already be a resolved colour.
        holder.mTvTitle.setTextColor(item.getColor());
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still receives taps.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, item, position);
            } else {
                dialog.dismiss();
            }
        });
    }

    /**
     * Immutable row data: title and colour are fixed by the constructor and have no setters.
     */
    public static class UploadTypeItem {
        private String title;
        private int color;

        public UploadTypeItem(String title, int color) {
            this.title = title;
            this.color = color;
        }

        public String getTitle() {
            return title;
        }

        public int getColor() {
            return color;
        }
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
