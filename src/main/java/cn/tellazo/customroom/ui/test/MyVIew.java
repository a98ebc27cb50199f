/*
 * Image view subclass that adds nothing to AppCompatImageView. The shorter constructors chain to
 * the three-argument one with a null attribute set and a zero default style, and onDraw only runs
 * the parent's drawing.
 */
package cn.tellazo.customroom.ui.test;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class MyVIew extends AppCompatImageView {

    public MyVIew(Context context) {
        this(context, null);
    }


    public MyVIew(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Paint paint;

    public MyVIew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
