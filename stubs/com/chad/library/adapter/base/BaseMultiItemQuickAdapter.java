// A small working replacement of BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from the
// app's callers: a BaseQuickAdapter whose items pick their layout by their item type.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    /** Items of this type are shown with this layout. */
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layout = mLayouts.get(viewType, 0);
        if (layout == 0) {
            // A type with no layout throws here; the library instead inflates a missing layout
            // resource.
            throw new IllegalStateException("no layout for item type " + viewType);
        }
        return createBaseViewHolder(mLayoutInflater.inflate(layout, parent, false));
    }
}
