/*
 * A text view that can lay a translucent dark layer over itself. The layer is drawn after the
 * normal draw with SRC_ATOP inside a software layer. drawShow and cancelShodow toggle a flag
 * through setDrawShadow, which invalidates so the change shows at once.
 */
package cn.tellazo.customroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import cn.tellazo.customroom.R;

public class ShadowTextView extends AppCompatTextView {

    private Paint paint;
    public ShadowTextView(Context context) {
        this(context,null,0);
    }

    public ShadowTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShadowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }
    private boolean drawShadow = false;

    private void initialize() {
        // A software layer gives the view its own bitmap, so the SRC_ATOP paint composites against
        // only this view's pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.a50black));
        // SRC_ATOP keeps the destination alpha, so the dark colour shows only where the view has
        // already drawn something.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }




    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawing after super.draw puts the layer over the background and the text.
        if (hasShadow()) {
            canvas.drawPaint(paint);
        }
    }

    public ShadowTextView setDrawShadow(boolean drawShadow) {
        this.drawShadow = drawShadow;
        invalidate();
        return this;
    }

    public boolean hasShadow(){
        return drawShadow;
    }

    /** 绘制阴影*/
    public void drawShow(){
        setDrawShadow(true);
    }

    /** 删除阴影*/
    public void cancelShodow(){
        setDrawShadow(false);
    }



}
