/*
 * Shows up to six photo tiles, plus an add tile that appears only while fewer than six photos are
 * held. Positions inside the data list bind a photo with a delete button. The one position past
 * the list binds the add tile, whose tap calls the listener set through setListener. Deleting
 * edits the shared data list directly and sends the matching remove and insert notifications, and
 * loadMore trims incoming photos to the room that is left.
 */
package cn.tellazo.furniture.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.furniture.R;

import java.util.List;

public class UploadPhotoAdapter extends BaseRecyclerAdapter<String, UploadPhotoAdapter.ViewHolder> {

    /**
     * Photo cap. Once it is reached the item count stays at this value, because the add tile is
     * dropped.
     */
    private final int max = 6;

    /**
     * Called only from the add tile; while null, tapping that tile does nothing.
     */
    private onUpdateLoadPhotoListener listener;

    public UploadPhotoAdapter setListener(onUpdateLoadPhotoListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup
            parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String s, int pos) {
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With 3 photos getItemCount is 4, so positions 0 to 2 show photos and position 3 falls to
        // the add tile.
        if (position >= 0 && position < mDataList.size()) {
            holder.bindData(holder, mDataList.get(position), position);
        } else {
            holder.bindData2();
        }
    }

    @Override
    public BaseRecyclerAdapter<String, ViewHolder> loadMore(List<String> data) {
        if (data != null) {
            int size = data.size();

            if (size > 0) {
                int existSize = getDataList().size();

                if (existSize < max) {
                    Logger.e("新加入的数据过长截取部分");

                    // Example: with 4 photos held and 5 arriving, this keeps subList(0, min(5,
                    // 2)), the first 2 new ones.
                    data = data.subList(0, Math.min(size, max - existSize));
                }
            }
        }
        return super.loadMore(data);
    }


    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_ima)
        ImageView mIvIma;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        public ViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.adapter_upload_image, parent, false));
        }

        public void bindData(ViewHolder holder, String data, int pos) {

            PicUtil.setNormalPhoto(mIvIma, data);

            // Shown explicitly because a recycled holder may last have been the add tile, which
            // hides it.
            mIvDelete.setVisibility(View.VISIBLE);

            itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder, data, pos);
                }
            });

            mIvDelete.setOnClickListener(view -> {
                // use the current position, the bound one is stale after earlier removals
                int position = getAdapterPosition();
                if (position < 0 || position >= mDataList.size()) {
                    return;
                }
                mDataList.remove(position);
                notifyItemRemoved(position);
                // At max there was no add tile; it comes back as the last tile.
                if (mDataList.size() == max - 1) {
                    // Example: 6 photos and no add tile; deleting one leaves 5, so position 5
                    // becomes the add tile.
                    notifyItemInserted(max - 1);
                }
            });
        }

        public void bindData2() {

            mIvIma.setImageResource(R.drawable.ic_upload_pic);

            mIvDelete.setVisibility(View.GONE);
            // Cleared so that a holder recycled from a photo tile keeps no delete action.
            mIvDelete.setOnClickListener(null);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUpLoad();
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // Returns size + 1 for the add tile while below the cap, otherwise exactly max.
        return super.getItemCount() < max ? super.getItemCount() + 1 : max;
    }

    public interface onUpdateLoadPhotoListener {
        void onUpLoad();
    }

    /**
     * Joins the photo strings with a comma and space by cutting the brackets off List.toString; an
     * empty list gives an empty string.
     */
    public String getDataString() {
        String listStr = super.getDataList().toString();
        return listStr.substring(1, listStr.length() - 1);
    }


}
