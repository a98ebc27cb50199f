// A small working replacement of the XTabLayout library (com.androidkun.xtablayout), written from the
// app's callers: a row of text tabs with an indicator under the selected one, that can show a given
// number of tabs across its width and follow a ViewPager.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private static final int TEXT_COLOR = 0xFF666666;
    private static final int SELECTED_TEXT_COLOR = 0xFF333333;
    private static final int INDICATOR_COLOR = 0xFF00B8FC;

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private Tab mSelectedTab;
    private OnTabSelectedListener mListener;
    private int mMode = MODE_FIXED;
    private int mDisplayNum;
    private ViewPager mViewPager;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are passed on but never read here. The library reads xTabMode, xTabDisplayNum and
     * the colour attributes from XML, while this stub always starts in MODE_FIXED with fixed text
     * and indicator colours and a 2dp indicator.
     */
    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(INDICATOR_COLOR);
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** Adds the tab at the end; the first tab added is selected. */
    public void addTab(Tab tab) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mStrip.addView(tab.mView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        if (mSelectedTab == null) {
            selectTab(tab);
        }
        requestLayout();
    }

    private void removeAllTabs() {
        mTabs.clear();
        mStrip.removeAllViews();
        mSelectedTab = null;
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /** MODE_SCROLLABLE (0) or MODE_FIXED (1): fixed tabs share the width equally. */
    public void setTabMode(int mode) {
        mMode = mode;
        requestLayout();
    }

    /** How many tabs fill the width in scrollable mode; 0 lets each tab be as wide as its text. */
    public void setxTabDisplayNum(int displayNum) {
        mDisplayNum = displayNum;
        requestLayout();
    }

    /** Makes one tab per page, titled by the adapter, and keeps the selected tab and page in step. */
    public void setupWithViewPager(final ViewPager viewPager) {
        // The pager is not moved while its tabs are made.
        mViewPager = null;
        removeAllTabs();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
            }
            Tab current = getTabAt(viewPager.getCurrentItem());
            if (current != null) {
                selectTab(current);
            }
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && mViewPager == viewPager) {
                    selectTab(tab);
                }
            }
        });
    }

    void selectTab(Tab tab) {
        Tab previous = mSelectedTab;
        if (previous == tab) {
            if (mListener != null) {
                mListener.onTabReselected(tab);
            }
            return;
        }
        mSelectedTab = tab;
        if (previous != null) {
            previous.mView.setTextColor(TEXT_COLOR);
            if (mListener != null) {
                mListener.onTabUnselected(previous);
            }
        }
        tab.mView.setTextColor(SELECTED_TEXT_COLOR);
        if (mViewPager != null && mViewPager.getCurrentItem() != tab.mPosition) {
            mViewPager.setCurrentItem(tab.mPosition);
        }
        if (mListener != null) {
            mListener.onTabSelected(tab);
        }
        post(() -> smoothScrollTo(Math.max(0, tab.mView.getLeft() - (getWidth() - tab.mView.getWidth()) / 2), 0));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (Tab tab : mTabs) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.mView.getLayoutParams();
            if (mMode == MODE_FIXED) {
                lp.width = 0;
                lp.weight = 1;
            } else {
                lp.width = mDisplayNum > 0 && width > 0 ? width / mDisplayNum : LinearLayout.LayoutParams.WRAP_CONTENT;
                lp.weight = 0;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelectedTab != null) {
            View view = mSelectedTab.mView;
            int bottom = getHeight() - getPaddingBottom();
            canvas.drawRect(getPaddingLeft() + view.getLeft(), bottom - mIndicatorHeight,
                    getPaddingLeft() + view.getRight(), bottom, mIndicatorPaint);
        }
    }

    public static class Tab {
        private final XTabLayout mParent;
        private final TextView mView;
        private int mPosition = -1;

        Tab(XTabLayout parent) {
            mParent = parent;
            mView = new TextView(parent.getContext());
            mView.setGravity(Gravity.CENTER);
            mView.setTextColor(TEXT_COLOR);
            mView.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            mView.setText(text);
            return this;
        }

        /** Tabs here are made from their text only, so none has a custom view. */
        public View getCustomView() {
            // The library's Tab returns the view given to setCustomView. This stub has no
            // setCustomView, so callers always get null.
            return null;
        }

        public int getPosition() {
            return mPosition;
        }

        public void select() {
            mParent.selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
