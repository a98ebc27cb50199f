/*
 * Builds a horizontal row of equal-width TextView tabs, one per title, and paints a short bar
 * under the current tab, optionally driven by a ViewPager. A tab click goes through select, which
 * asks the pager to change page or, with no pager, calls changeSelected itself; with a pager, the
 * pager's onPageSelected calls changeSelected, so selection always changes in one place. The
 * fields selected, scrollPosition and offset are shared by the click path, the pager callbacks and
 * onDraw, which places the bar from scrollPosition plus offset. Pager events reach the optional
 * OnPageChangeListener only after this view has updated itself.
 */
package cn.tellazo.dklibrary.dkui.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.R;

import java.util.List;

/**
 * A row of text tabs with an indicator line under the selected one, tied to a ViewPager.
 */
public class TabIndicatorLayout extends LinearLayout {

    /**
     * Receives the pager's three callbacks, each passed on after this layout has updated its own
     * indicator state.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    /**
     * On a change, unSelect fires with the old index and then onSelect with the new one; clicking
     * the tab that is already selected fires only reSelected.
     */
    public interface TabSelectListener {
        void onSelect(int position);

        void unSelect(int position);

        void reSelected(int position);
    }

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private OnPageChangeListener pageChangeListener;
    private TabSelectListener tabSelectListener;
    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is coloured before any pager
     * is attached, and it keeps its value when addTabs rebuilds the row.
     */
    private int selected;
    /**
     * Page the bar is drawn from while the pager scrolls; changeSelected snaps it back to
     * selected.
     */
    private int scrollPosition;
    /**
     * Fraction, from 0 to under 1, of the way from scrollPosition toward the next page, as the
     * pager reports it.
     */
    private float offset;

    public TabIndicatorLayout(Context context) {
        this(context, null);
    }

    public TabIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout normally skips onDraw when it has no background, so without this call the
        // bar would never be painted.
        setWillNotDraw(false);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.mainColor));
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setTabSelectListener(TabSelectListener listener) {
        tabSelectListener = listener;
    }

    public void addTabs(List<String> titles) {
        // Removes the old tabs first, so calling this again with a new list rebuilds the row
        // instead of adding to it.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            // Copied into a final local because the click lambda can only capture an effectively
            // final value, so each tab keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setOnClickListener(v -> select(position));
            // Width 0 with weight 1 gives every tab an equal share of the row, which onDraw relies
            // on when it divides the width by the child count.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    private void select(int position) {
        // Reselecting the current tab changes nothing and only tells the listener.
        if (position == selected) {
            if (tabSelectListener != null) tabSelectListener.reSelected(position);
            return;
        }
        // With a pager the change is left to the pager, whose onPageSelected then calls
        // changeSelected; calling it here as well would notify the listener twice.
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        } else {
            changeSelected(position);
        }
    }

    private void changeSelected(int position) {
        int old = selected;
        selected = position;
        // Snaps the bar to the new tab, since without a pager no scroll callback will move it.
        scrollPosition = position;
        offset = 0;
        updateTabs();
        if (tabSelectListener != null) {
            tabSelectListener.unSelect(old);
            tabSelectListener.onSelect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == selected ? R.color.mainColor : R.color.black33));
        }
        invalidate();
    }

    /**
     * Registers a listener on the pager and then syncs to the pager's current item. The listener
     * is added and never removed, so calling this twice on one pager registers it twice.
     */
    public void setUpWidthViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the bar continuously: position 1 with offset 0.5 puts it halfway between
                // tab 1 and tab 2.
                scrollPosition = position;
                offset = positionOffset;
                invalidate();
                if (pageChangeListener != null)
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                changeSelected(position);
                if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
            }
        });
        // Without this the highlight stays on tab 0 even when the pager opened on another page; it
        // also fires unSelect and onSelect once for that page.
        changeSelected(pager.getCurrentItem());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returns before the division below, which would otherwise divide by zero when there are
        // no tabs.
        if (getChildCount() == 0) return;
        float tabWidth = (float) getWidth() / getChildCount();
        // With a width of 1080 and 4 tabs, tabWidth is 270; scrollPosition 1 with offset 0.5 gives
        // a left of 405.
        float left = (scrollPosition + offset) * tabWidth;
        float height = 2 * getResources().getDisplayMetrics().density;
        // The bar covers the middle half of its slot, so the example above draws it from 472.5 to
        // 607.5, with a height of 2dp (6px at density 3) at the bottom edge.
        canvas.drawRect(left + tabWidth / 4, getHeight() - height, left + tabWidth * 3 / 4, getHeight(), indicatorPaint);
    }
}
