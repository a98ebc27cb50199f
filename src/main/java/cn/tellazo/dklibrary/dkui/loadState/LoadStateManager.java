/*
 * Wraps a target view in a LoadStateLayout that takes the view's place in its parent, lets the
 * listener supply an empty view and wire the state views, and starts on the content. Each show
 * method then picks which single child of the frame is visible.
 */
package cn.tellazo.dklibrary.dkui.loadState;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.dklibrary.dkui.OnLoadStateListener;

/**
 * Puts a loading, a retry and an empty state over a view (or an activity's content, or a
 * fragment's view) and switches between them and the content.
 */
public class LoadStateManager {

    /**
     * The frame that now sits where the content used to be.
     */
    public final LoadStateLayout mLoadingAndRetryLayout;

    private LoadStateManager(Object content, OnLoadStateListener listener) {
        View contentView;
        if (content instanceof Activity) {
            ViewGroup parent = ((Activity) content).findViewById(android.R.id.content);
            // First child of the activity's content frame.
            contentView = parent.getChildAt(0);
        } else if (content instanceof Fragment) {
            // Null before the fragment's view exists, and then getParent below throws.
            contentView = ((Fragment) content).getView();
        } else if (content instanceof View) {
            contentView = (View) content;
        } else {
            throw new IllegalArgumentException("content must be an Activity, a Fragment or a View");
        }
        ViewGroup parent = (ViewGroup) contentView.getParent();
        mLoadingAndRetryLayout = new LoadStateLayout(contentView.getContext());
        if (parent != null) {
            // Same index and old layout params, so the frame occupies the content's slot; with no
            // parent the frame stays unattached.
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            parent.removeView(contentView);
            parent.addView(mLoadingAndRetryLayout, index, lp);
        }
        mLoadingAndRetryLayout.setContentView(contentView);
        if (listener != null) {
            View emptyView = listener.generateEmptyLayout();
            // A view from generateEmptyLayout wins; the layout id is used only when no view was
            // given and the id is non-zero.
            if (emptyView == null && listener.generateEmptyLayoutId() != 0) {
                emptyView = LayoutInflater.from(contentView.getContext())
                        .inflate(listener.generateEmptyLayoutId(), mLoadingAndRetryLayout, false);
            }
            if (emptyView != null) {
                mLoadingAndRetryLayout.setEmptyView(emptyView);
            }
            listener.setRetryEvent(mLoadingAndRetryLayout.getRetryView());
            // Runs after setEmptyView, so the listener wires the custom empty view, not the
            // default one.
            listener.setEmptyEvent(mLoadingAndRetryLayout.getEmptyView());
            listener.setLoadingEvent(mLoadingAndRetryLayout.getLoadingView());
        }
        showContent();
    }

    public static LoadStateManager generate(Object content, OnLoadStateListener listener) {
        return new LoadStateManager(content, listener);
    }

    public void showLoading() {
        mLoadingAndRetryLayout.show(mLoadingAndRetryLayout.getLoadingView());
    }

    public void showRetry() {
        mLoadingAndRetryLayout.show(mLoadingAndRetryLayout.getRetryView());
    }

    public void showEmpty() {
        mLoadingAndRetryLayout.show(mLoadingAndRetryLayout.getEmptyView());
    }

    public void showContent() {
        mLoadingAndRetryLayout.show(mLoadingAndRetryLayout.getContentView());
    }
}
