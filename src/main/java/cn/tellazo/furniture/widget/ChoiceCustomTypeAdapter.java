/*
 * Binds each Bean's drawable and title into an inflated grid cell and forwards taps to the
 * listener inherited from BaseRecyclerAdapter, passing the holder, the Bean and its position. The
 * two static factories build the fixed lists for the two cabinet groups, and each call returns a
 * new list.
 */
package cn.tellazo.furniture.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.pojo.home.Bean;
import cn.tellazo.furniture.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the custom-type choice dialog: a picture and a title per type. The titles are the
 * ones the dialog routes by.
 */
public class ChoiceCustomTypeAdapter extends BaseRecyclerAdapter<Bean, ChoiceCustomTypeAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the cell gets the parent's layout
        // params while the recycler view adds it itself.
        return new ViewHolder(inflater.inflate(R.layout.item_choice_custom_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Bean bean, int position) {
        holder.mIvType.setImageResource(bean.getDrawableId());
        holder.mTvTitle.setText(bean.getTitle());
        // The listener is set again on every bind, so a recycled cell reports the Bean and
        // position of its latest bind; taps do nothing while no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, bean, position);
            }
        });
    }

    /**
     * 衣柜类
     */
    public static List<Bean> mockDatas1() {
        List<Bean> beans = new ArrayList<>();
        // List order sets the grid order, so this entry arrives as position 0 in the click
        // callback.
        beans.add(new Bean("入墙式移门壁柜", R.mipmap.ic_into_the_wall_closet_door));
        beans.add(new Bean("墙外独立移门衣柜", R.mipmap.ic_independent_wardrobe));
        beans.add(new Bean("平开门标准衣柜", R.mipmap.ic_flat_door_standard_wardrobe));
        beans.add(new Bean("移门定制", R.mipmap.ic_flat_door_wardrobe));
        return beans;
    }

    /**
     * 综合柜类
     */
    public static List<Bean> mockDatas2() {
        // Each call builds a new list, so callers may change it without affecting later calls.
        List<Bean> beans = new ArrayList<>();
        beans.add(new Bean("书柜及综合柜类", R.mipmap.ic_bookcase_and_door_classification));
        beans.add(new Bean("书柜+写字桌", R.mipmap.ic_bookcase_and_desk));
        beans.add(new Bean("客厅电视柜组合", R.mipmap.ic_tv_cabinet));
        return beans;
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        ImageView mIvType;
        TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_choice_custom_type, or the fields stay null and
            // onBindViewHolder throws on its first use of them.
            mIvType = itemView.findViewById(R.id.iv_type_img);
            mTvTitle = itemView.findViewById(R.id.tv_type_title);
        }
    }
}
