/*
 * Turns every RecyclerView adapter change notification into one call to the subclass's _onChanged
 * and drops positions and counts, so a subclass learns only that something changed.
 */
package cn.tellazo.dklibrary.dkutil;

import android.support.v7.widget.RecyclerView;

/**
 * Funnels every kind of adapter data change into one _onChanged call.
 */
public abstract class SimpleAdapterDataObserver extends RecyclerView.AdapterDataObserver {

    public abstract void _onChanged();

    @Override
    public void onChanged() {
        _onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        _onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        _onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        _onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        _onChanged();
    }
}
