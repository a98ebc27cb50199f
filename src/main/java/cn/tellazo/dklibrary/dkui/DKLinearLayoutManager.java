package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Vertical manager that swallows the
 * inconsistency crash of RecyclerView on fast data changes.
 */
public class DKLinearLayoutManager extends LinearLayoutManager {

    public DKLinearLayoutManager(Context context) {
        super(context);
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
