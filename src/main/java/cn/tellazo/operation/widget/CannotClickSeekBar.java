/*
 * A seek bar that accepts a touch gesture only when it starts near the thumb. onDraw records the
 * thumb's bounds, and onTouchEvent checks each ACTION_DOWN against them, so a tap on the bare
 * track does not move the progress.
 */
package cn.tellazo.operation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.tellazo.operation.R;

public class CannotClickSeekBar extends AppCompatSeekBar {
    public CannotClickSeekBar(Context context) {
        this(context,null);
    }

    public CannotClickSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs ,R.attr.seekBarStyle);
    }

    public CannotClickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds the thumb bounds from the latest draw.
     */
    Rect rect = new Rect();

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rect = getThumb().getBounds();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Builds a 100-pixel square centred on the touch. With the thumb at (100,20)-(140,60),
            // a touch at (170,40) gives a left edge of 120, which overlaps the thumb. A touch at
            // (200,40) gives a left edge of 150, past the thumb's right edge of 140, which does
            // not.
            Rect rect1 = new Rect((int) event.getX()-50,
                    (int) event.getY()-50,
                    (int) event.getX()+50,
                    (int) event.getY()+50);

            if(Rect.intersects(new Rect(rect),rect1)){
                return super.onTouchEvent(event);
            }else{
                // Returning false for the down event means this view gets no further events of
                // that gesture, so no drag follows.
                return false;

            }

        } else{
            return super.onTouchEvent(event);
        }

    }

}
