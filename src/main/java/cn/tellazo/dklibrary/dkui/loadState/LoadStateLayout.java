package cn.tellazo.dklibrary.dkui.loadState;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.tellazo.dklibrary.R;

/**
 * Frame that holds the content view beside its loading, retry and empty views, one visible at a
 * time.
 */
public class LoadStateLayout extends FrameLayout {
    private View contentView;
    private final View loadingView;
    private final View retryView;
    private View emptyView;

    public LoadStateLayout(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        loadingView = inflater.inflate(R.layout.base_loading, this, false);
        retryView = inflater.inflate(R.layout.base_retry, this, false);
        emptyView = inflater.inflate(R.layout.base_empty, this, false);
        // The content view is later inserted at index 0, beneath these three.
        addView(loadingView);
        addView(retryView);
        addView(emptyView);
    }

    /** The content fills the frame: the frame took over the params it had in its old parent. */
    public void setContentView(View view) {
        contentView = view;
        // Index 0 puts the content beneath the state views; MATCH_PARENT replaces whatever params
        // the view had.
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEmptyView(View view) {
        // The old empty view is removed first, so the frame only ever holds one empty view.
        removeView(emptyView);
        emptyView = view;
        addView(view);
    }

    public View getContentView() {
        return contentView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getRetryView() {
        return retryView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    void show(View view) {
        // Only the given view is shown; a null entry is skipped, and a view that is none of these
        // four hides them all.
        for (View v : new View[]{contentView, loadingView, retryView, emptyView}) {
            if (v != null) v.setVisibility(v == view ? VISIBLE : GONE);
        }
    }
}
