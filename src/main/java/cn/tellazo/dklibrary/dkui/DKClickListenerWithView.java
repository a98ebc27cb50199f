package cn.tellazo.dklibrary.dkui;

import android.view.View;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;

/**
 * Item click listener that is also told which view was clicked; a plain item click counts as a
 * click on the item view.
 */
public abstract class DKClickListenerWithView<T> implements BaseRecyclerAdapter.onItemClickListener<T> {

    public abstract void clickDetailwithView(View v, T t, int position);

    @Override
    public void onItemClick(BaseRecyclerAdapter.ViewHolder itemView, T t, int position) {
        // A plain item click reports the item's root view as the clicked view.
        clickDetailwithView(itemView.itemView, t, position);
    }
}
