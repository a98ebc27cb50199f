/*
 * Draws a rounded rectangle of one colour whose paint carries a shadow layer built from a
 * ShadowProperty. On each bounds change the rectangle is shrunk by the property's offset on every
 * side named in its mask, leaving that room for the shadow inside the bounds; draw then paints
 * only that rectangle with the stored corner radii.
 */
package cn.tellazo.dklibrary.widget.shadowviewhelper;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background of a rounded rectangle in a colour with a shadow on the sides the ShadowProperty
 * names; the view needs a software layer for the shadow to show.
 */
public class ShadowViewDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ShadowProperty shadowProperty;
    private final float rx;
    private final float ry;
    private final RectF drawRect = new RectF();

    public ShadowViewDrawable(ShadowProperty shadowProperty, int color, float rx, float ry) {
        this.shadowProperty = shadowProperty;
        this.rx = rx;
        this.ry = ry;
        paint.setColor(color);
        // The shadow values are read once here, so later changes to the ShadowProperty never reach
        // the paint, while offset and sides are read again at each bounds change.
        paint.setShadowLayer(shadowProperty.getShadowRadius(), shadowProperty.getShadowDx(),
                shadowProperty.getShadowDy(), shadowProperty.getShadowColor());
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int offset = shadowProperty.getShadowOffset();
        int side = shadowProperty.getShadowSide();
        // For bounds 0,0,100,50 with offset 10 and sides LEFT|BOTTOM the rectangle is 10,0,100,40.
        drawRect.set(
                bounds.left + ((side & ShadowProperty.LEFT) != 0 ? offset : 0),
                bounds.top + ((side & ShadowProperty.TOP) != 0 ? offset : 0),
                bounds.right - ((side & ShadowProperty.RIGHT) != 0 ? offset : 0),
                bounds.bottom - ((side & ShadowProperty.BOTTOM) != 0 ? offset : 0));
    }

    @Override
    public void draw(Canvas canvas) {
        // drawRect is all zeros until the first bounds change, so nothing shows before bounds are
        // set.
        canvas.drawRoundRect(drawRect, rx, ry, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the shadow and rounded corners leave pixels only partly
        // covered.
        return PixelFormat.TRANSLUCENT;
    }
}
