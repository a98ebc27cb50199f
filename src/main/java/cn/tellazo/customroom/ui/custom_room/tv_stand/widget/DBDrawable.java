/*
 * Builds a drawable that combines a product image with a view's current background into one bitmap
 * at construction, then draws that bitmap at the canvas origin. Both constructors size the bitmap
 * from the view's layout params. They place the product at offsets taken from its millimetre
 * margins converted to pixels. They differ in whether the image comes from a resource id or a
 * ready bitmap, and in which converter sizes it. getBitmap exposes the result, so a DBDrawable
 * used as a background can become the base layer of the next one, stacking products.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;

public class DBDrawable extends Drawable {
    private Paint mPaint = new Paint();
    private Bitmap mBitMap;

    /**
     * Layout params width and height are used as pixel sizes, so they must be positive.
     * MATCH_PARENT (-1) or WRAP_CONTENT (-2) would make Bitmap.createBitmap throw.
     */
    public DBDrawable(SchemeProductsBean product, View view, int resId) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = layoutParams.width;
        int height = layoutParams.height;
        mBitMap = createBbitMap(view, resId, width, height, CustomRoomUtil.getPx2(product.getS_width_mm()), CustomRoomUtil.getPx2(product.getS_height_mm()), CustomRoomUtil.getPx2(product.getM_left_mm()), CustomRoomUtil.getPx2(product.getM_top_mm()));
    }

    /**
     * Variant for a ready bitmap. The image size is converted with getPxI4, while the margins
     * still use getPx2.
     */
    public DBDrawable(CustomRoomLayout view, SchemeProductsBean product, Bitmap bitMap) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = layoutParams.width;
        int height = layoutParams.height;
        mBitMap = createBbitMap(view, bitMap, width, height, CustomRoomViewUtils2.getPxI4(product.getS_width_mm()), CustomRoomViewUtils2.getPxI4(product.getS_height_mm()), CustomRoomUtil.getPx2(product.getM_left_mm()), CustomRoomUtil.getPx2(product.getM_top_mm()));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Drawn unscaled at (0,0) regardless of bounds, so the output lines up only when the
        // bounds match the layout size.
        canvas.drawBitmap(mBitMap, 0, 0, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports TRANSLUCENT so the framework does not assume every pixel is opaque.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The decoded resource is scaled into an imgW by imgH box at the margins. For example, lMargin
     * 10, tMargin 20, imgW 100 and imgH 50 give Rect(10, 20, 110, 70).
     */
    private Bitmap createBbitMap(View view, int resId, int width, int height, int imgW, int imgH, int lMargin, int tMargin) {
        Bitmap src = BitmapFactory.decodeResource(view.getResources(), resId);
        Bitmap dest = Bitmap.createBitmap(width, height, src.getConfig());
        Canvas canvas = new Canvas(dest);
        Drawable background;
        // For a CustomRoomLayout, the base layer is the background of its getLinkBg() view rather
        // than its own background.
        if (view instanceof CustomRoomLayout) {
            background = ((CustomRoomLayout) view).getLinkBg().getBackground();
        } else {
            background = view.getBackground();
        }
        if (background != null) {
            Bitmap bitmap = null;
            // Only BitmapDrawable and DBDrawable backgrounds supply a base layer. Any other
            // drawable, such as a colour, leaves the bitmap transparent beneath the product.
            if (background instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) background).getBitmap();
            } else if (background instanceof DBDrawable) {
                bitmap = ((DBDrawable) background).getBitmap();
            }
            if (bitmap != null) {
                Rect destRect = new Rect(0, 0, width, height);
                // The base layer is stretched over the whole width by height area.
                canvas.drawBitmap(bitmap, null, destRect, mPaint);
                bitmap.recycle();
            }
        }
        // The product is drawn last, so it sits on top of the background.
        canvas.drawBitmap(src, null, new Rect(lMargin, tMargin, lMargin + imgW, tMargin + imgH), mPaint);
        return dest;
    }

    /**
     * Same composition as the resource version, but the base layer always comes from getLinkBg,
     * and the bitmap config is taken from the supplied image.
     */
    private Bitmap createBbitMap(CustomRoomLayout view, Bitmap src, int width, int height, int imgW, int imgH, int lMargin, int tMargin) {
        Bitmap dest = Bitmap.createBitmap(width, height, src.getConfig());
        Canvas canvas = new Canvas(dest);
        Drawable background = view.getLinkBg().getBackground();
        if (background != null) {
            Bitmap bitmap = null;
            if (background instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) background).getBitmap();
            } else if (background instanceof DBDrawable) {
                bitmap = ((DBDrawable) background).getBitmap();
            }
            if (bitmap != null) {
                Rect destRect = new Rect(0, 0, width, height);
                canvas.drawBitmap(bitmap, null, destRect, mPaint);
                bitmap.recycle();
            }
        }
        canvas.drawBitmap(src, null, new Rect(lMargin, tMargin, lMargin + imgW, tMargin + imgH), mPaint);
        return dest;
    }

    /**
     * Returns the composite, which createBbitMap reads when this drawable is another view's
     * background.
     */
    public Bitmap getBitmap() {
        return mBitMap;
    }
}
