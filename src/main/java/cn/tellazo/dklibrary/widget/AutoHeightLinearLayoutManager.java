package cn.tellazo.dklibrary.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical manager for a list that grows to the height of all its items inside a scroll view.
 */
public class AutoHeightLinearLayoutManager extends LinearLayoutManager {

    public AutoHeightLinearLayoutManager(Context context) {
        super(context);
        // Measures every item so the list's height wraps them all inside the scroll view.
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        // The outer scroll view does the scrolling; false keeps the list from taking the vertical
        // drag.
        return false;
    }
}
