// A small working replacement of the SwipeToLoadLayout library (com.aspsine.swipetoloadlayout), written
// from the app's callers: a layout holding a scrolling target (id swipe_target), a header above it
// (swipe_refresh_header) and a footer below it (swipe_load_more_footer). Pulling the target down past
// the header's height, or setRefreshing(true), starts a refresh and calls the OnRefreshListener;
// pulling it up past the footer's height at its end, or setLoadingMore(true), calls the
// OnLoadMoreListener. setRefreshing(false)/setLoadingMore(false) put the target back.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import cn.tellazo.furniture.R;

public class SwipeToLoadLayout extends ViewGroup {

    /** The content follows the finger at this fraction of its travel. */
    private static final float DRAG_RATIO = 0.5f;

    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;
    /** The scrolling view itself, which mTargetView is or holds. */
    private View mScrollTarget;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    /** How far the target is moved: positive shows the header, negative the footer. */
    private int mOffset;

    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeaderView = childHolding(R.id.swipe_refresh_header);
        mTargetView = childHolding(R.id.swipe_target);
        mFooterView = childHolding(R.id.swipe_load_more_footer);
        mScrollTarget = findViewById(R.id.swipe_target);
        if (mTargetView == null) {
            throw new IllegalStateException("SwipeToLoadLayout needs a child with id swipe_target");
        }
        if (mHeaderView != null) {
            mHeaderView.setVisibility(GONE);
        }
        if (mFooterView != null) {
            mFooterView.setVisibility(GONE);
        }
    }

    /** The child of this layout that is, or holds, the view with the id. */
    private View childHolding(int id) {
        View view = findViewById(id);
        while (view != null && view.getParent() != this) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public boolean isRefreshEnabled() {
        return mRefreshEnabled;
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    public boolean isLoadMoreEnabled() {
        return mLoadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /**
     * true shows the header and calls the OnRefreshListener, unless refresh is disabled or a refresh
     * or load is already running; false ends the refresh.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!mRefreshEnabled || mRefreshing || mLoadingMore) {
                return;
            }
            mRefreshing = true;
            moveTo(heightOf(mHeaderView));
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh();
            }
        } else if (mRefreshing) {
            mRefreshing = false;
            moveTo(0);
        }
    }

    /**
     * true shows the footer and calls the OnLoadMoreListener, unless load more is disabled or a
     * refresh or load is already running; false ends the load.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!mLoadMoreEnabled || mLoadingMore || mRefreshing) {
                return;
            }
            mLoadingMore = true;
            moveTo(-heightOf(mFooterView));
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
        } else if (mLoadingMore) {
            mLoadingMore = false;
            moveTo(0);
        }
    }

    private int heightOf(View view) {
        return view == null ? 0 : view.getMeasuredHeight();
    }

    /**
     * The target jumps to the offset at once, and ending a refresh or load moves it straight back.
     * The library scrolls there with an animation.
     */
    private void moveTo(int offset) {
        mOffset = offset;
        if (mHeaderView != null) {
            // The header and footer are only shown or hidden here. The library also calls their
            // trigger callbacks as they move, which this stub never does.
            mHeaderView.setVisibility(offset > 0 || mRefreshing ? VISIBLE : GONE);
        }
        if (mFooterView != null) {
            mFooterView.setVisibility(offset < 0 || mLoadingMore ? VISIBLE : GONE);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (View child : new View[]{mHeaderView, mTargetView, mFooterView}) {
            if (child != null) {
                // The header and footer are measured while hidden too, so their height is known
                // before they are first shown.
                measureChildWithMargins(child, widthMeasureSpec, 0,
                        child == mTargetView ? heightMeasureSpec
                                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED), 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        // While refreshing or loading, the header or footer stays shown at its full height, which
        // may be known only now.
        if (mRefreshing) {
            mOffset = heightOf(mHeaderView);
        } else if (mLoadingMore) {
            mOffset = -heightOf(mFooterView);
        }
        if (mTargetView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mTargetView.getLayoutParams();
            int targetTop = top + lp.topMargin + mOffset;
            mTargetView.layout(left + lp.leftMargin, targetTop, left + lp.leftMargin + mTargetView.getMeasuredWidth(),
                    targetTop + mTargetView.getMeasuredHeight());
        }
        if (mHeaderView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int headerBottom = top + mOffset;
            mHeaderView.layout(left + lp.leftMargin, headerBottom - mHeaderView.getMeasuredHeight(),
                    left + lp.leftMargin + mHeaderView.getMeasuredWidth(), headerBottom);
        }
        if (mFooterView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mFooterView.getLayoutParams();
            int footerTop = bottom + mOffset;
            mFooterView.layout(left + lp.leftMargin, footerTop, left + lp.leftMargin + mFooterView.getMeasuredWidth(),
                    footerTop + mFooterView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mRefreshing || mLoadingMore) {
                    break;
                }
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mRefreshEnabled && !mScrollTarget.canScrollVertically(-1)
                        || dy < -mTouchSlop && mLoadMoreEnabled && !mScrollTarget.canScrollVertically(1)) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !onInterceptTouchEvent(ev)) {
                    return true;
                }
                int offset = mOffset + (int) ((ev.getY() - mLastY) * DRAG_RATIO);
                mLastY = ev.getY();
                // A pull never crosses over from the header's side to the footer's, nor opens a
                // side that is disabled.
                if (mOffset > 0 && offset < 0 || mOffset < 0 && offset > 0
                        || offset > 0 && !mRefreshEnabled || offset < 0 && !mLoadMoreEnabled) {
                    offset = 0;
                }
                moveTo(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return true;
        }
    }

    private void release(boolean up) {
        if (up && mOffset > 0 && mOffset >= heightOf(mHeaderView)) {
            setRefreshing(true);
        } else if (up && mOffset < 0 && -mOffset >= heightOf(mFooterView)) {
            setLoadingMore(true);
        } else {
            moveTo(0);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
