/*
 * An image view that, once given a bitmap, covers its whole canvas with that bitmap tiled in both
 * directions. setBitmap first scales the bitmap by the dp-to-px factor through big, then rebuilds
 * the repeating shader and invalidates. Until a bitmap is set, the paint holds the backwall
 * colour, but onDraw paints nothing beyond the normal image.
 */
package cn.tellazo.customroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dkutil.DensityUtil;

/**
 * 背板
 */

public class DKImageView extends AppCompatImageView {

    Bitmap bitmap;
    private Paint paint = new Paint();

    public DKImageView(Context context) {
        this(context, null);
    }

    public DKImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DKImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bitmap field has no initialiser, so it is null here and the backwall colour branch
        // is the one taken.
        if (bitmap != null){
            setShader(bitmap);
        }
        else paint.setColor(getResources().getColor(R.color.backwall_color));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    private void setShader(Bitmap bitmap) {
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawPaint fills the full canvas with the tiled shader, over whatever the image drew.
        if (bitmap != null)
        canvas.drawPaint(paint);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public DKImageView setBitmap(Bitmap bitmap) {
        // A null bitmap is ignored, so the previous bitmap and shader stay in place.
        if (bitmap == null) return this;
        this.bitmap = big(bitmap);
        paint.setShader(new BitmapShader(this.bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        invalidate();
        return this;
    }

    private Bitmap big(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        int i = DensityUtil.dip2px(getContext(), bitmap.getWidth());
        // The division is done in float, so a 10 px bitmap at density 2.75 gives 27 / 10 = 2.7.
        matrix.postScale((float) i / bitmap.getWidth(), (float) i / bitmap.getWidth());
        // The source is redrawn into an ARGB_4444 bitmap of the same size, which is then scaled by
        // the matrix into a new bitmap.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas1 = new Canvas(bitmap1);
        canvas1.drawBitmap(bitmap, 0, 0, null);
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The intermediate copy is no longer needed once the scaled bitmap exists.
        bitmap1.recycle();
        return bitmap2;
    }

    /**
     * The drawing cache stays enabled after this call and reflects the view's current rendering.
     */
    public Bitmap getAllBitmap(){
        setDrawingCacheEnabled(true);
        return getDrawingCache();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The drawable is dropped when the view leaves its window.
        setImageDrawable(null);
    }
}
