package cn.tellazo.demand.ui.deman_detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellazo.demand.R;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

/**
 * Grid of the photos a demand was published with; each item is an image URL, and a tap hands the
 * URL and its position to the item click listener.
 */
public class PhotoAdapter extends BaseRecyclerAdapter<String, PhotoAdapter.ViewHolder> {

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches each item itself; the
     * parent is passed only to supply layout params.
     */
    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.demand_item_rv_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String url, int position) {
        PicUtil.setNormalPhoto(holder.mIvPhoto, url);
        // The listener is set again on every bind, so a recycled row reports the url and position
        // of its latest binding.
        holder.itemView.setOnClickListener(view -> {
            // Read at tap time, so a listener set after binding still receives the tap.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, url, position);
            }
        });
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        ImageView mIvPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvPhoto = itemView.findViewById(R.id.iv_photo);
        }
    }
}
