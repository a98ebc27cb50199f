/*
 * Shows a list of strings, each paired with an icon taken at the same position from the
 * furniture_type_images array resource. onCreateItemHolder reloads that array into images before
 * inflating each holder, so images is filled before any bind. onBindViewHolder indexes images with
 * the item position, then sets the text and tap handling.
 */
package cn.tellazo.furniture.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.furniture.R;

public class EDingzhiAdapter extends BaseRecyclerAdapter<String, EDingzhiAdapter.ViewHolder> {

    /**
     * Drawable ids parallel to the data list: entry i is the icon for item i. The list must not
     * hold more items than the array, or binding indexes past its end.
     */
    private int[] images;


    @Override
    public EDingzhiAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        images = getResIdArray(parent.getContext(), R.array.furniture_type_images);
        return new ViewHolder(inflater.inflate(R.layout.item_edingzhi_fun, parent, false));
    }

    /**
     * 获取资源ID数组
     */
    public int[] getResIdArray(Context context, int arrayId) {
        // Reads each entry of the typed array as a resource id, and an entry that is not a
        // resource reference becomes -1. For example, an array of three drawables gives three ids
        // in the same order.
        TypedArray typedArray = context.getResources().obtainTypedArray(arrayId);
        int len = typedArray.length();
        int[] resIds = new int[len];
        for (int i = 0; i < len; i++) {
            resIds[i] = typedArray.getResourceId(i, -1);
        }
        // The TypedArray must be recycled once the ids are copied out, and it may not be used
        // afterwards.
        typedArray.recycle();
        return resIds;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String bean, int position) {
        holder.imageView.setImageResource(images[position]);
        holder.mTvName.setText(bean);
        holder.itemView.setOnClickListener(v -> {
            // Because of this check, taps do nothing until a listener is assigned.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, bean, position);
            }
        });
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.tv_customizing_name)
        TextView mTvName;
        @BindView(R.id.iv_customizing)
        ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
