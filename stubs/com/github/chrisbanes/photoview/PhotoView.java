// A small working replacement of the PhotoView library (com.github.chrisbanes.photoview), written from
// the app's callers: an ImageView that shows its picture fitted in the view and lets the user zoom it
// with two fingers (1x to 3x), move it with one, and double-tap between 1x and 2x.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;

    /** The fitted picture, without the user's zoom and move. */
    private final Matrix mBaseMatrix = new Matrix();
    /** The user's zoom and move. */
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this call sets MATRIX. A later setScaleType goes to ImageView, which ignores the
        // image matrix under any other type, while PhotoView keeps MATRIX.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mScaleDetector.isInProgress()) {
                    // Panning has no bounds here, so the picture can be dragged out of view;
                    // PhotoView keeps the picture's edges within the view.
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                zoomBy((scale < 2f ? 2f : 1f) / scale, e.getX(), e.getY());
                return true;
            }
        });
    }

    /** The user's zoom, 1 when the picture is just fitted. */
    public float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        mSuppMatrix.postScale(target / scale, target / scale, focusX, focusY);
        apply();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor may set a picture before this class's fields exist.
        if (mSuppMatrix != null) {
            mSuppMatrix.reset();
            fit();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            fit();
        }
        return changed;
    }

    /** Fits the picture in the view, centred. */
    private void fit() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        mBaseMatrix.reset();
        if (drawable != null && width > 0 && height > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float scale = Math.min((float) width / drawable.getIntrinsicWidth(), (float) height / drawable.getIntrinsicHeight());
            mBaseMatrix.postScale(scale, scale);
            mBaseMatrix.postTranslate((width - drawable.getIntrinsicWidth() * scale) / 2f,
                    (height - drawable.getIntrinsicHeight() * scale) / 2f);
        }
        apply();
    }

    private void apply() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDrawMatrix);
    }
}
