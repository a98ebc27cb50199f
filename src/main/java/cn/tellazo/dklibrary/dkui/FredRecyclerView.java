/*
 * Adds setters ending in 2 that call the matching RecyclerView setter and return this, so set-up
 * can be chained in one expression. The plain setters behave as before.
 */
package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView whose setters return the view, so they can be chained.
 */
public class FredRecyclerView extends RecyclerView {

    public FredRecyclerView(Context context) {
        this(context, null);
    }

    public FredRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new name is needed because the inherited setters return void, and an override cannot
     * change that return type.
     */
    public FredRecyclerView setHasFixedSize2(boolean hasFixedSize) {
        setHasFixedSize(hasFixedSize);
        return this;
    }

    public FredRecyclerView setLayoutManager2(LayoutManager layoutManager) {
        setLayoutManager(layoutManager);
        return this;
    }

    public FredRecyclerView setAdapter2(Adapter adapter) {
        setAdapter(adapter);
        return this;
    }
}
