/*
 * Adapter for a list of strings where an entry containing "http" is loaded as a remote picture
 * with a delete icon, and any other entry shows the add-picture placeholder. Picture clicks pass
 * the string to the shared item listener, placeholder clicks pass null, and delete removes the
 * entry and redraws the whole list.
 */
package cn.tellazo.store.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.store.R;

import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLinearLayout;

public class SelectPicAdapter extends BaseRecyclerAdapter<String, SelectPicAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.rv_item_addpic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final String bean, final int position) {
        // Hidden first because holders are reused, so a row recycled from a picture must not keep
        // its delete icon.
        holder.ivDelete.setVisibility(View.GONE);
        if (bean.contains("http")) {
            Picasso.with(context).load(bean).into(holder.ivPic);
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.llPic.setOnClickListener(view -> mOnItemClickListener.onItemClick(holder, bean, position));
            holder.ivDelete.setOnClickListener(view -> {
                // remove(bean) drops the first equal string, so with duplicate URLs the removed
                // entry may not be this row.
                mDataList.remove(bean);
                notifyDataSetChanged();
            });

        } else {
            Picasso.with(context).load(R.mipmap.ic_add_pic).into(holder.ivPic);
            holder.ivDelete.setVisibility(View.GONE);
            holder.llPic.setOnClickListener(view -> mOnItemClickListener.onItemClick(holder, null, position));
        }
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.ll_pic)
        AutoLinearLayout llPic;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
