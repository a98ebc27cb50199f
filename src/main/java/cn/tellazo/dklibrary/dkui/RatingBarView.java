/*
 * Builds five star image views in code and shows starCount of them as full. setStar clamps the
 * count to 0..5 and redraws every star. A tap rates only while a listener is set: it sets the
 * count to that star's number, then tells the listener. The count starts at 0, from the
 * constructor's call to setStar(0, false).
 */
package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tellazo.dklibrary.R;

/**
 * A row of five stars showing a rating; with an OnRatingListener set, tapping a star rates.
 */
public class RatingBarView extends LinearLayout {

    public interface OnRatingListener {
        void onRating(RatingBarView bar, int rate);
    }

    private static final int MAX = 5;
    private int starCount;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 16 dp and 4 dp in pixels: at a density of 3 they are 48 px and 12 px.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        int space = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < MAX; i++) {
            // Copied into a final local so that each click lambda keeps its own star number, 1 to
            // 5.
            final int rate = i + 1;
            ImageView star = new ImageView(context);
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = space;
            star.setOnClickListener(v -> {
                // Without a listener the stars only display a rating, and taps change nothing.
                if (onRatingListener != null) {
                    setStar(rate, false);
                    onRatingListener.onRating(this, rate);
                }
            });
            addView(star, lp);
        }
        setStar(0, false);
    }

    public void setOnRatingListener(OnRatingListener listener) {
        onRatingListener = listener;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int count) {
        setStar(count, false);
    }

    /** Shows count full stars; animate has no effect. */
    public void setStar(int count, boolean animate) {
        // Clamped: -2 gives 0 and 7 gives 5.
        starCount = Math.max(0, Math.min(count, MAX));
        // Relies on children 0 to 4 being the stars added in the constructor, in that order.
        for (int i = 0; i < MAX; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < starCount ? R.drawable.ic_star_full : R.drawable.ic_star_empty);
        }
    }
}
