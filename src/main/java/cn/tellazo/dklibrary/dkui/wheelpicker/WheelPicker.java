/*
 * Draws a vertical list of items whose pixel offset, scrollY, centres item i when it equals i
 * times itemSpace. Touch moves scrollY directly; on release a Scroller fling starts with its end
 * snapped to an item, and computeScroll copies the scroller position back into scrollY. When the
 * fling ends, select rounds to the nearest item, snaps to it and notifies the listener only if the
 * position changed. Drawing places each item by its distance from the centre and uses that
 * distance for colour, fade and squeeze.
 */
package cn.tellazo.dklibrary.dkui.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: drag or fling it, and the item that stops in the middle is
 * selected and reported to the listener.
 */
public class WheelPicker extends View implements IDebug {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private List<?> data = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int visibleItemCount = 5;
    private int itemSpace = 60;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private int curtainColor = Color.TRANSPARENT;
    private boolean curved;
    private boolean atmospheric;
    private boolean debug;
    /**
     * Outside a drag or fling, scrollY equals selectedPosition times itemSpace after every setter
     * and after select.
     */
    private int selectedPosition;
    private float scrollY;
    private float lastY;
    private android.view.VelocityTracker tracker;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // Shrinking the data pulls the selection to the last item, or 0 when empty; e.g. position
        // 7 with 5 items becomes 4.
        if (selectedPosition >= this.data.size()) selectedPosition = Math.max(0, this.data.size() - 1);
        scrollY = selectedPosition * itemSpace;
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemPosition(int position) {
        // Clamped to 0..size-1, or 0 for an empty list; the running fling is stopped so it cannot
        // overwrite the new offset.
        selectedPosition = Math.max(0, Math.min(position, Math.max(0, data.size() - 1)));
        scroller.forceFinished(true);
        scrollY = selectedPosition * itemSpace;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        invalidate();
    }

    public void setItemSpace(int space) {
        // At least 1, since select divides scrollY by itemSpace.
        itemSpace = Math.max(1, space);
        scrollY = selectedPosition * itemSpace;
        requestLayout();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        invalidate();
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits visibleItemCount rows plus padding, e.g. 5 rows of 60 px gives 300, resolved
        // against the parent's spec and then fixed exactly.
        int height = resolveSize(visibleItemCount * itemSpace + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getHeight() / 2;
        float centerX = getWidth() / 2f;
        if (curtainColor != Color.TRANSPARENT) {
            paint.setColor(curtainColor);
            canvas.drawRect(0, centerY - itemSpace / 2f, getWidth(), centerY + itemSpace / 2f, paint);
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Shift that puts the text's vertical middle on y, from the font's ascent and descent.
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < data.size(); i++) {
            // With scrollY 120 and itemSpace 60, item 2 sits on the centre line and item 3 one row
            // below.
            float y = centerY + i * itemSpace - scrollY;
            float distance = Math.abs(y - centerY);
            // Items farther than half the height plus one row are off-screen and skipped.
            if (distance > getHeight() / 2f + itemSpace) continue;
            // Only the selected item, and only while within half a row of the centre, gets the
            // selected colour.
            paint.setColor(i == selectedPosition && distance < itemSpace / 2f ? selectedItemTextColor : itemTextColor);
            float half = getHeight() / 2f + itemSpace;
            // Fades linearly with distance down to 20% alpha, i.e. 51; alpha is reset to 255 after
            // each item.
            if (atmospheric) paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / half)));
            canvas.save();
            if (curved) {
                // Vertical squeeze by the cosine of the distance mapped onto 0 to 90 degrees,
                // never below half height.
                float scale = (float) Math.max(0.5, Math.cos(Math.min(Math.PI / 2, distance / half * Math.PI / 2)));
                canvas.scale(1, scale, centerX, y);
            }
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baseline, paint);
            canvas.restore();
            paint.setAlpha(255);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel ignores touches, so no fling or select runs on it.
        if (data.isEmpty()) return false;
        if (tracker == null) tracker = android.view.VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up increases scrollY; the offset stays between 0 and the last
                // item's position.
                scrollY = clamp(scrollY + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                // Negated so an upward flick, which has negative velocity, scrolls forward like
                // the drag does.
                int velocity = (int) -tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                scroller.fling(0, (int) scrollY, 0, velocity, 0, 0, 0, (data.size() - 1) * itemSpace);
                // The fling's end is clamped and rounded to the nearest row, e.g. 100 px with rows
                // of 60 ends at 120.
                int target = Math.round(clamp(scroller.getFinalY()) / itemSpace) * itemSpace;
                scroller.setFinalY(target);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private float clamp(float y) {
        return Math.max(0, Math.min(y, (data.size() - 1) * itemSpace));
    }

    @Override
    public void computeScroll() {
        // Runs as part of drawing; copies the scroller position into scrollY while it moves and
        // selects once it reaches its end.
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) select();
        } else if (!scroller.isFinished()) {
            select();
        }
    }

    private void select() {
        // Nearest row to the current offset, clamped to the data, after which the offset is
        // snapped onto it.
        int position = Math.round(scrollY / itemSpace);
        position = Math.max(0, Math.min(position, data.size() - 1));
        scrollY = position * itemSpace;
        boolean changed = position != selectedPosition;
        selectedPosition = position;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }
}
