package cn.tellazo.dklibrary.dkui;

import android.view.View;

/**
 * Set-up of the retry, empty and loading views of a LoadStateManager.
 */
public abstract class OnLoadStateListener {
    /**
     * Abstract, so every listener must wire the retry view; the empty and loading hooks default to
     * doing nothing.
     */
    public abstract void setRetryEvent(View retryView);

    public void setEmptyEvent(View emptyView) {
    }

    public void setLoadingEvent(View loading) {
    }

    /** A view to show as the empty state instead of the default one; null keeps the default. */
    public View generateEmptyLayout() {
        return null;
    }

    /** A layout to inflate as the empty state instead of the default one; 0 keeps the default. */
    public int generateEmptyLayoutId() {
        return 0;
    }
}
