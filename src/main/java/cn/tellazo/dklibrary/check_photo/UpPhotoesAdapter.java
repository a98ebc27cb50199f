/*
 * Backs a recycler list of up to max photo strings, adding a trailing "add" row while fewer than
 * max are held. Photo rows show the image and a delete icon that removes the row in place; the add
 * row calls the onUpLoad listener. loadMore trims incoming data to the free slots, and
 * getDataString returns the list as a comma-separated string.
 */
package cn.tellazo.dklibrary.check_photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.R2;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.BorderImageView;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import java.util.List;

public class UpPhotoesAdapter extends BaseRecyclerAdapter<String, UpPhotoesAdapter.ViewHolder> {

    private onUpdateLoadPhotoListener listener;
    /**
     * Caps the row count and the free slots that loadMore fills.
     */
    private final int max = 3;

    public UpPhotoesAdapter setListener(onUpdateLoadPhotoListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String data, int position) {

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions past the data list are the add row.
        if (position >= 0 && position < mDataList.size()) {
            holder.bindData(holder, mDataList.get(position), position);
        } else {
            holder.bindData2();
        }
    }

    @Override
    public BaseRecyclerAdapter<String, ViewHolder> loadMore(List<String> data) {

        if (data != null) {
            int s = data.size();
            if (s > 0) {
                s = getDataList().size();
                if (s < max) {
                    Logger.e("新加入的数据过长截取部分");
                    // Keeps only the free slots: with two photos held and three new ones, max - s
                    // = 1, so one is added.
                    data = data.subList(0, Math.min(data.size(), max - s));
                }
            }
        }
        return super.loadMore(data);
    }

    @Override
    public int getItemCount() {
        int s = super.getItemCount();
        // Two photos give three rows, the last being the add row; three photos give three rows and
        // no add row.
        return s < max ? s + 1 : max;
    }

    public String getDataString() {
        String s = super.getDataList().toString();
        // Strips the brackets from List.toString, so [a, b] becomes "a, b".
        return s.substring(1, s.length() - 1);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R2.id.iv_ima)
        BorderImageView mIvIma;
        @BindView(R2.id.iv_delete)
        ImageView mIvDelete;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.demand_item_rv_up_photoes, parent, false));
        }

        public void bindData(ViewHolder viewHolder, String data, int position) {
            PicUtil.setNormalPhoto(mIvIma, data);
            mIvDelete.setVisibility(View.VISIBLE);
            // The click passes the adapter position at click time.
            itemView.setOnClickListener(v -> {
                // getAdapterPosition is negative while the row is being removed or not yet laid
                // out, so such clicks are ignored.
                int pos = viewHolder.getAdapterPosition();
                if (pos < 0) {
                    return;
                }
                if (getOuterAdapter().mOnItemClickListener != null) {
                    getOuterAdapter().mOnItemClickListener.onItemClick(viewHolder, data, pos);
                }
            });

            mIvDelete.setOnClickListener(v -> {
                int pos = viewHolder.getAdapterPosition();
                if (pos < 0) {
                    return;
                }
                // At max there is no add row: three photos mean three rows, and after removing
                // one, two photos plus the add row still make three, so the add row is reported as
                // inserted at position 2. Below max the count drops and nothing is inserted.
                int before = getOuterAdapter().getItemCount();
                getOuterAdapter().mDataList.remove(pos);
                getOuterAdapter().notifyItemRemoved(pos);
                if (getOuterAdapter().getItemCount() == before) {
                    getOuterAdapter().notifyItemInserted(before - 1);
                }
            });
        }

        public void bindData2() {
            // A recycled photo row is reset here: the delete icon is hidden and its listener
            // cleared so it cannot remove data.
            mIvIma.setImageResource(R.mipmap.ic_add_pic);
            mIvDelete.setVisibility(View.GONE);
            mIvDelete.setOnClickListener(null);
            itemView.setOnClickListener(v -> {
                if (getOuterAdapter().listener != null) {
                    getOuterAdapter().listener.onUpLoad();
                }
            });
        }

        private UpPhotoesAdapter getOuterAdapter() {
            return UpPhotoesAdapter.this;
        }
    }

    public interface onUpdateLoadPhotoListener {
        void onUpLoad();
    }
}
