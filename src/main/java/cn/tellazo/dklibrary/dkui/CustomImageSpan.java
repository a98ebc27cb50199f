/*
 * Fixes a drawable to a given width and height, and draws it centred vertically within the line's
 * top-to-bottom box instead of resting on the baseline.
 */
package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.style.ImageSpan;

/**
 * Image span of a given size, centred on the line of text.
 */
public class CustomImageSpan extends ImageSpan {

    public CustomImageSpan(Context context, int resourceId, int width, int height) {
        this(context, ContextCompat.getDrawable(context, resourceId), width, height);
    }

    public CustomImageSpan(Context context, Drawable drawable, int width, int height) {
        super(sized(drawable, width, height));
    }

    /**
     * The bounds are set on the drawable object passed in, so any other use of that same object
     * takes this size too.
     */
    private static Drawable sized(Drawable drawable, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The span is as wide as the drawable; fm is left unchanged, so the line height follows
        // the text.
        return getDrawable().getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centring: a line from top 10 to bottom 60 with a drawable 30 px high gives 10 + (50 -
        // 30) / 2 = 20.
        int transY = top + (bottom - top - drawable.getBounds().bottom) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
