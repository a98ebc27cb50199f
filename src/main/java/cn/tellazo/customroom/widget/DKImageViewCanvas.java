/*
 * An image view that clips its content to its own bounds each time a bitmap is set. From API 21 it
 * turns on outline clipping. On older versions it sets a clip rectangle that matches the current
 * size, and onSizeChanged refreshes it whenever that rectangle already exists.
 */
package cn.tellazo.customroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class DKImageViewCanvas extends AppCompatImageView {
    public DKImageViewCanvas(Context context) {
        this(context, null);
    }

    public DKImageViewCanvas(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DKImageViewCanvas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Drawing is enabled explicitly so the view's draw pass is not skipped.
        setWillNotDraw(false);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        clip();
    }

    /**
     * Created only on the pre-21 path. Its being non-null is what makes onSizeChanged clip again.
     */
    Rect clipBounds;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (clipBounds != null) {
            clip();
        }
    }

    private void clip() {
        // From API 21 the outline clip is used; earlier versions clip to a rectangle in local
        // coordinates, refreshed on each call and whenever the view size changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClipToOutline(true);
        } else {
            if (clipBounds == null) {
                clipBounds = new Rect();
            }
            clipBounds.set(0, 0, getWidth(), getHeight());
            ViewCompat.setClipBounds(this, clipBounds);
        }
    }
}
