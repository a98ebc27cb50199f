package cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Click listener for the child views of an item with the given ids.
 */
public abstract class OnItemViewClickListenerAdapter {
    private final int[] viewIds;

    /**
     * The varargs array is stored and returned as it is, not copied.
     */
    public OnItemViewClickListenerAdapter(int... viewIds) {
        this.viewIds = viewIds;
    }

    public int[] getViewIds() {
        return viewIds;
    }

    public abstract void onItemClick(RecyclerView.ViewHolder holder, View view, int position);
}
