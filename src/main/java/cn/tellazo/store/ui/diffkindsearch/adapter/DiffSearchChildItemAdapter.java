/*
 * Binds each ChildKindItem into one grid cell showing its name and its picture, which PicUtil
 * loads with a placeholder image. A click on a cell goes to the listener held by the base adapter,
 * together with the holder, the item and its position. DiffSearchChildAdapter installs that
 * listener.
 */
package cn.tellazo.store.ui.diffkindsearch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildKindItem;
import cn.tellazo.store.R;

public class DiffSearchChildItemAdapter extends BaseRecyclerAdapter<ChildKindItem ,DiffSearchChildItemAdapter.ViewHolder> {


    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.lvitem_right_child_griditem,viewGroup,false);
        return new DiffSearchChildItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, ChildKindItem childKindItem, int position) {
        viewHolder.tv.setText(childKindItem.getName());
        PicUtil.setNormalPhoto(viewHolder.iv, childKindItem.getImg_src(), R.mipmap.ic_good_holder);
        // The listener field is read when the click happens, while the position is the one
        // captured when the cell was bound.
        viewHolder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(viewHolder,childKindItem,position));
    }


    /**
     * Finds the cell's picture and name views once per inflated cell, so each later bind reuses
     * them without searching the view tree.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder{

        private ImageView iv;
        private TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv_product);
            tv = (TextView) itemView.findViewById(R.id.tv_product);
        }
    }
}
