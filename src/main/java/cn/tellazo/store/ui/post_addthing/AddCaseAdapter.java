/*
 * Fills each row with one of the user's works, showing its scene picture, title and creation date,
 * and reports a tapped row's item and position to the item click listener.
 */
package cn.tellazo.store.ui.post_addthing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.AddCaseBean;
import cn.tellazo.store.R;

/**
 * Rows of the user's own works to pick one from: the rendering, the title and the date.
 */
public class AddCaseAdapter extends BaseRecyclerAdapter<AddCaseBean, AddCaseAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_rv_add_case, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, AddCaseBean item, int position) {
        // PicUtil loads scene_src into the image and is given ic_good_holder as the placeholder
        // resource.
        PicUtil.setNormalPhoto(holder.ivPic, item.getScene_src(), R.mipmap.ic_good_holder);
        holder.tvTitle.setText(StringUtil.safeString(item.getTitle()));
        // Uses the same getDateYMD formatter that the price chart uses for its point labels.
        holder.tvTime.setText(TimeUtil.getDateYMD(item.getCreate_time()));
        // Rebound on every bind, so a recycled row reports its current item and position.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder, item, position));
    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        ImageView ivPic;
        TextView tvTitle;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
