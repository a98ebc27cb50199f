/*
 * Shows a list of items as ViewPager pages with a row of dots over the bottom edge. setVpAdapter
 * copies the items and installs an adapter whose count is practically endless for two or more
 * items, starting near the middle at a page index that divides by the item count, so each page
 * maps to an item by taking the index modulo the size. Auto-turning runs on a main-thread handler:
 * starLoop posts a runnable that advances one page every three seconds and reposts itself,
 * stopLoop and detaching remove it, and attaching restarts it if looping was on.
 */
package cn.tellazo.dklibrary.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless picture carousel: pages made by a VH for each item, dots below, and an automatic turn
 * every few seconds between starLoop and stopLoop.
 */
public class DkBanner<T> extends FrameLayout {

    /**
     * Asked for a fresh VH for every page, since instantiateItem calls it once per page built.
     */
    public interface VHCreator<T> {
        VH<T> create();
    }

    /**
     * position is the pager's page index and realPosition the item's index in the list.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position, int realPosition);
    }

    /**
     * Delay between automatic turns, in milliseconds, also used before the first one.
     */
    private static final long LOOP_DELAY = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * Bound to the main looper, so the loop runnable moves the ViewPager on the UI thread
     * whichever thread starLoop is called from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private VHCreator<T> creator;
    private OnItemClickListener<T> onItemClickListener;
    private int selectedRes;
    private int normalRes;
    /**
     * Dot size in px, 16 by 16 unless setIndicatorPoint changes it.
     */
    private int pointWidth = 16;
    private int pointHeight = 16;
    /**
     * Remembers that the loop should run, so onAttachedToWindow can restart it after a detach
     * removed the callbacks.
     */
    private boolean looping;

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            // With one item or none the turn is skipped, but the runnable still reposts, so it
            // keeps ticking until stopLoop or detach.
            if (data.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, LOOP_DELAY);
        }
    };

    public DkBanner(Context context) {
        this(context, null);
    }

    public DkBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // Lifts the dots 8 dp off the bottom by converting through the screen density, e.g. 24 px
        // at density 3.
        lp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicatorLayout, lp);
        // Every page change, by swipe or by the loop, refreshes the dots.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public void setVpAdapter(List<T> list, VHCreator<T> creator) {
        // The adapter calls creator for every page, so it must be non-null as soon as a page is
        // built.
        this.creator = creator;
        data.clear();
        // The list is copied into data, so later changes to the caller's list do not reach the
        // banner until setVpAdapter runs again.
        if (list != null) data.addAll(list);
        viewPager.setAdapter(new BannerAdapter());
        // Starts at the largest multiple of the size not above Integer.MAX_VALUE / 2, so the first
        // item shows and swiping can go far both ways; with 4 items, 1073741823 % 4 is 3, so the
        // start is 1073741820, which maps to item 0. One item or none starts at 0.
        int middle = data.size() > 1 ? Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % data.size() : 0;
        viewPager.setCurrentItem(middle, false);
        // Dots are rebuilt after the current item is set, so the dot of the starting item is
        // marked.
        buildIndicator();
    }

    /** Dot size in px (a negative height keeps the width). */
    public void setIndicatorPoint(int width, int height) {
        pointWidth = width;
        // For example, setIndicatorPoint(20, -1) gives dots of 20 by 20 px.
        pointHeight = height < 0 ? width : height;
        buildIndicator();
    }

    /** Dot drawables for the selected and other pages, and their size in px. */
    public void setIndicatorPoint(int selectedRes, int normalRes, int width, int height) {
        // A resource of 0 for either state keeps the built-in white circle for that state, as
        // updateIndicator shows.
        this.selectedRes = selectedRes;
        this.normalRes = normalRes;
        setIndicatorPoint(width, height);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(false, transformer);
    }

    /** Padding around the pages so that the neighbours show beside the current one. */
    public void setVpClipToPadding(int left, int top, int right, int bottom, boolean clipToPadding) {
        viewPager.setPadding(left, top, right, bottom);
        viewPager.setClipToPadding(clipToPadding);
        // Turning off clipping on both the banner and the pager lets neighbour pages and
        // transformed pages draw outside the pager's padding.
        setClipChildren(clipToPadding);
        viewPager.setClipChildren(clipToPadding);
    }

    /**
     * Stops first so that repeated calls never leave two runnables posted, then schedules the
     * first turn one delay away.
     */
    public void starLoop() {
        stopLoop();
        looping = true;
        handler.postDelayed(loopRunnable, LOOP_DELAY);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the callbacks are removed; looping stays true, so reattaching resumes the turns.
        handler.removeCallbacks(loopRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // starLoop removes any pending callback first, so this cannot double the loop.
        if (looping) starLoop();
    }

    /**
     * Page index modulo the item count, e.g. page 1073741821 with 4 items is item 1; 0 when there
     * are no items.
     */
    private int realPosition(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    private void buildIndicator() {
        indicatorLayout.removeAllViews();
        // A single item or none gets no dots, but the layout is still cleared first.
        if (data.size() <= 1) return;
        // Half the dot width on each side puts neighbouring dots one dot width apart.
        int space = pointWidth / 2;
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(pointWidth, pointHeight);
            lp.leftMargin = space;
            lp.rightMargin = space;
            indicatorLayout.addView(dot, lp);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        // Runs after every page change and rebuild; the dot whose index equals the real position
        // is the selected one.
        int current = realPosition(viewPager.getCurrentItem());
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView dot = (ImageView) indicatorLayout.getChildAt(i);
            boolean selected = i == current;
            int res = selected ? selectedRes : normalRes;
            // A resource of 0 means none was set, so a plain oval is drawn instead: opaque white
            // when selected, half-transparent white otherwise.
            if (res != 0) {
                dot.setImageDrawable(ContextCompat.getDrawable(getContext(), res));
            } else {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selected ? Color.WHITE : 0x80FFFFFF);
                dot.setImageDrawable(circle);
            }
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Integer.MAX_VALUE pages make the pager practically endless; with one item or none
            // the real count is used, so a single page cannot be swiped.
            return data.size() > 1 ? Integer.MAX_VALUE : data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Computed once per page and captured by the click listener, so clicks report the item
            // of this page.
            final int real = realPosition(position);
            // A new holder and view are made for every page the pager builds; none are reused.
            VH<T> holder = creator.create();
            View view = holder.createView(LayoutInflater.from(container.getContext()), container);
            holder.onBind(view, data.get(real));
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, data.get(real), position, real);
                }
            });
            // The adapter adds the view itself and returns it as the page key, which
            // isViewFromObject compares by identity.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned for this page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
