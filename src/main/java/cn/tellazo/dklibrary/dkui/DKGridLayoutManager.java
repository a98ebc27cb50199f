package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Grid manager that swallows the
 * inconsistency crash of RecyclerView on fast data changes.
 */
public class DKGridLayoutManager extends GridLayoutManager {

    public DKGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only an IndexOutOfBoundsException from the layout pass is caught; its stack trace is
        // printed and the pass is abandoned instead of crashing.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
