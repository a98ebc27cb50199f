/*
 * Splits its height into equal slots, one per index string. Each string is drawn centred in its
 * slot, with the chosen one in a highlight colour. A touch maps the finger's y position to a slot,
 * and the listener gets that slot's string each time the slot changes. Lifting or cancelling the
 * touch clears the highlight. Every dispatched touch event is consumed, even when no index is set.
 */
package cn.tellazo.furniture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter index beside the city list: draws the index letters top to bottom and reports the
 * letter under the finger while it is touched.
 */
public class SideBar extends View {
    /**
     * Replaced, not copied, by setIndexText; it starts empty, so nothing is drawn or reported
     * before it is set.
     */
    private List<String> indexText = new ArrayList<>();
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Slot of the highlighted string, or -1 when nothing is touched.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 scaled pixels converted with scaledDensity, so the text follows the user's font size
        // setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Passing null makes the next draw or touch throw, since both call isEmpty on the list.
     */
    public void setIndexText(ArrayList<String> indexText) {
        this.indexText = indexText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexText.isEmpty()) {
            return;
        }
        // Integer division: a height of 260 with 26 strings gives 10 px per slot, and a height of
        // 265 leaves the extra 5 px unused below the last slot.
        int singleHeight = getHeight() / indexText.size();
        for (int i = 0; i < indexText.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            // The baseline sits at the slot's centre plus half the text size, so the glyphs land
            // near the centre; slot 2 of 10 px with 12 px text gives 20 + 5 + 6 = 31.
            float y = singleHeight * i + singleHeight / 2f + paint.getTextSize() / 2f;
            canvas.drawText(indexText.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (indexText.isEmpty()) {
            return true;
        }
        // Uses the same slot mapping as drawing: y 35 on a height of 260 with 26 strings gives
        // 3.5, truncated to slot 3. A y at or past the bottom gives a slot number too large, which
        // the range check below skips.
        int c = (int) (event.getY() / getHeight() * indexText.size());
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            return true;
        }
        // Reports only when the slot changes, so dragging within one slot calls the listener once.
        if (choose != c && c >= 0 && c < indexText.size()) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(indexText.get(c));
            }
            choose = c;
            invalidate();
        }
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
