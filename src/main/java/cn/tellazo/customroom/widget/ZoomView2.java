/*
 * Draws its first child zoomed and panned about a focus point, easing the drawn values (zoom,
 * zoomX, zoomY) toward targets (smoothZoom, smoothZoomX, smoothZoomY) a little each frame. zoomTo,
 * zoomToCenter and smoothZoomTo set targets, and single-finger touches reach the children
 * unchanged. When CustomRoomUtil.rate is above 1, two-finger moves pan the target focus. Each
 * dispatchDraw advances the animation, draws the child or a cached bitmap of it, optionally draws
 * a minimap, and invalidates itself until the drawn values reach the targets. The listener hears
 * when a target is set and on each frame where zoom differs from its target.
 */
package cn.tellazo.customroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.dklibrary.dkutil.DkViewUtil;

public class ZoomView2 extends RelativeLayout {

    /**
     * The per-frame easing first moves a value by at most the SMOOTHING constant, then covers the
     * BOUNCE fraction of what remains. Zoom from 1 toward 1.4: bias gives 1.05, then lerp with 0.2
     * gives 1.05 + 0.35 * 0.2 = 1.12.
     */
    private static final float SMOOTHING_FACTOR = 0.05f;
    private static final float SMOOTHING_FACTOR2 = 0.1f;
    private static final float BOUNCE_FACTOR = 0.2f;
    private static final float BOUNCE_FACTOR2 = 0.35f;
    private static final long DOUBLE_TAP_TIME = 500;
    /**
     * zoom and zoomX/zoomY are what is drawn this frame; the smooth fields are where they are
     * heading. The focus is the child point shown at the view centre.
     */
    float zoom = 1f;
    float maxZoom = 1.4f;
    float smoothZoom = 1f;
    float zoomX;
    float zoomY;
    float smoothZoomX;
    float smoothZoomY;
    /**
     * startd and lastd hold the distance between two pointers; the lastdx/lastdy fields hold each
     * pointer's last position, for per-event deltas.
     */
    private float startd;
    private float lastd;
    private float lastdx1;
    private float lastdx2;
    private float lastdy1;
    private float lastdy2;
    private boolean pinching;
    private long lastTapTime;
    private boolean showMinimap = false;
    private int miniMapColor = 0xffffffff;
    /**
     * -1 means dispatchDraw derives a quarter of the view height the first time it draws the
     * minimap.
     */
    private int miniMapHeight = -1;
    private String miniMapCaption;
    private float miniMapCaptionSize = 10f;
    private int miniMapCaptionColor = 0xffffffff;
    private final Matrix drawMatrix = new Matrix();
    private final Paint paint = new Paint();
    /**
     * Snapshot of the child reused across animating frames; cleared once drawing falls back to the
     * live child.
     */
    private Bitmap cacheBitmap;
    private float touchStartX;
    private float touchStartY;
    private float touchLastX;
    private float touchLastY;
    private boolean scrolling;

    ZoomViewListener listener;

    public ZoomView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ZoomView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomView2(Context context) {
        super(context);
    }

    public float getZoom() {
        return zoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(float maxZoom) {
        // Values below 1 are ignored, since smoothZoomTo never lets zoom fall below 1.
        if (maxZoom < 1) {
            return;
        }
        this.maxZoom = maxZoom;
    }

    public void setMiniMapEnabled(boolean showMinimap) {
        this.showMinimap = showMinimap;
    }

    public boolean isMiniMapEnabled() {
        return showMinimap;
    }

    public void setMiniMapHeight(int miniMapHeight) {
        if (miniMapHeight < 0) {
            return;
        }
        this.miniMapHeight = miniMapHeight;
    }

    public int getMiniMapHeight() {
        return miniMapHeight;
    }

    public void setMiniMapColor(int color) {
        this.miniMapColor = color;
    }

    public int getMiniMapColor() {
        return miniMapColor;
    }

    public String getMiniMapCaption() {
        return miniMapCaption;
    }

    public void setMiniMapCaption(String miniMapText) {
        this.miniMapCaption = miniMapText;
    }

    public float getMiniMapCaptionSize() {
        return miniMapCaptionSize;
    }

    public void setMiniMapCaptionSize(float size) {
        this.miniMapCaptionSize = size;
    }

    public int getMiniMapCaptionColor() {
        return miniMapCaptionColor;
    }

    public void setMiniMapCaptionColor(int miniMapCaptionColor) {
        this.miniMapCaptionColor = miniMapCaptionColor;
    }

    public void zoomTo(float zoom, float x, float y) {
        // Sets the drawn zoom and focus at once and makes them the target, so only the focus
        // clamping in dispatchDraw can still move them.
        this.zoom = Math.min(zoom, maxZoom);
        this.zoomX = x;
        this.zoomY = y;
        smoothZoomTo(this.zoom, x, y);
    }

    public void zoomToCenter(float zoom, float x, float y) {
        // Changes only the target, so dispatchDraw animates toward it.
        this.smoothZoom = Math.min(zoom, maxZoom);
        SystemClock.uptimeMillis();
        smoothZoomTo(this.smoothZoom, x, y);
        invalidate();
    }

    public void smoothZoomTo(float zoom, float x, float y) {
        // Zoom is clamped to [1, maxZoom] here; the focus is kept inside the child later, in
        // dispatchDraw.
        smoothZoom = clamp(1, zoom, maxZoom);
        smoothZoomX = x;
        smoothZoomY = y;
        if (listener != null) {
            listener.onZoomStarted(smoothZoom, smoothZoomX, smoothZoomY);
        }
    }

    public ZoomViewListener getListener() {
        return listener;
    }

    public void setListner(ZoomViewListener listener) {
        this.listener = listener;
    }

    public float getZoomFocusX() {
        return zoomX * zoom;
    }

    public float getZoomFocusY() {
        return zoomY * zoom;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Single-pointer events reach the children in their own coordinates. Two-pointer events
        // pan only when CustomRoomUtil.rate is above 1. Returning true always claims the gesture,
        // and the invalidates start a dispatchDraw pass.
        if (event.getPointerCount() == 1) {
            super.dispatchTouchEvent(event);
        }
        if (event.getPointerCount() == 2 && CustomRoomUtil.rate > 1) {
            processMoveTouchEvent(event);
        }
        getRootView().invalidate();
        invalidate();
        return true;
    }

    // 双指拖动：只移动焦点，不改变缩放比例
    private void processMoveTouchEvent(MotionEvent event) {
        float x1 = event.getX(0);
        float dx1 = x1 - lastdx1;
        lastdx1 = x1;
        float y1 = event.getY(0);
        float dy1 = y1 - lastdy1;
        lastdy1 = y1;
        float x2 = event.getX(1);
        float dx2 = x2 - lastdx2;
        lastdx2 = x2;
        float y2 = event.getY(1);
        float dy2 = y2 - lastdy2;
        lastdy2 = y2;
        // Panning starts once the pointer distance differs from startd by more than 30 px and
        // stays on while pinching is true; actions other than DOWN and MOVE clear it.
        float d = (float) Math.hypot(x2 - x1, y2 - y1);
        lastd = d;
        float deltaD = Math.abs(d - startd);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startd = d;
                pinching = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (pinching || deltaD > 30) {
                    pinching = true;
                    // Math.max(1, zoom) keeps the zoom level, so only the focus moves: by the mean
                    // finger delta divided by zoom, opposite to the drag. At zoom 2, a 100 px drag
                    // right moves the focus 50 units left.
                    smoothZoomTo(Math.max(1, zoom), zoomX - (dx1 + dx2) * .5f / zoom, zoomY - (dy1 + dy2) * .5f / zoom);
                }
                break;
            }

            default: {
                pinching = false;
                break;
            }
        }
        // Sending CANCEL tells the children to drop any gesture they were tracking, because the
        // fingers now pan the view.
        event.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(event);
    }

    private void processSingleTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float w = (float) miniMapHeight * getWidth() / getHeight();
        float h = miniMapHeight;
        boolean touchMiniMap = x >= 10 && x <= 10 + w && y >= 10 && y <= 10 + h;
        if (showMinimap && smoothZoom > 1 && touchMiniMap) {
            processSingleTouchOnMinimap(event);
        } else {
            processSingleTouchOutsideMinimap(event);
        }
    }

    private void processSingleTouchOnMinimap(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float minimapWidth = (float) miniMapHeight * getWidth() / getHeight();
        float minimapHeight = miniMapHeight;
        x = (x - 10) / minimapWidth * getWidth();
        y = (y - 10) / minimapHeight * getHeight();
        smoothZoomTo(this.smoothZoom, x, y);
    }

    private void processSingleTouchOutsideMinimap(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float d = (float) Math.hypot(x - touchStartX, y - touchStartY);
        float dx1 = x - touchLastX;
        float dy1 = y - touchLastY;
        touchLastX = x;
        touchLastY = y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchStartX = x;
                touchStartY = y;
                touchLastX = x;
                touchLastY = y;
                scrolling = false;
                break;
            }

            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP: {
                if (d < 30) {
                    if (System.currentTimeMillis() - lastTapTime < DOUBLE_TAP_TIME) {
                        if (smoothZoom == 1) {
                            smoothZoomTo(this.maxZoom, x, y);
                        } else {
                            smoothZoomTo(1, getWidth() / 2f, getHeight() / 2f);
                        }
                        lastTapTime = 0;
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(event);
                        return;
                    } else {
                        lastTapTime = System.currentTimeMillis();
                        performClick();
                    }
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (scrolling || (smoothZoom > 1 && d > 30)) {
                    if (!scrolling) {
                        scrolling = true;
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(event);
                    }
                    this.smoothZoomX -= dx1 / zoom;
                    this.smoothZoomY -= dy1 / zoom;
                    return;
                }
                break;
            }
        }
        event.setLocation(zoomX + (x - getWidth() * 0.5f) / zoom, zoomY + (y - getHeight() * .5f) / zoom);
        x = event.getX();
        y = event.getY();
        super.dispatchTouchEvent(event);
    }

    private void processDoubleTouchEvent(MotionEvent event) {
        float x1 = event.getX(0);
        float dx1 = x1 - lastdx1;
        lastdx1 = x1;
        float y1 = event.getY(0);
        float dy1 = y1 - lastdy1;
        lastdy1 = y1;
        float x2 = event.getX(1);
        float dx2 = x2 - lastdx2;
        lastdx2 = x2;
        float y2 = event.getY(1);
        float dy2 = y2 - lastdy2;
        lastdy2 = y2;
        float dxx = x2 - x1;
        float dyy = y2 - y1;
        float d = (float) Math.hypot(dxx, dyy);
        float dd = d - lastd;
        lastd = d;
        float deltaD = Math.abs(d - startd);
        Math.atan2(dyy, dxx);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startd = d;
                pinching = false;
                break;
            }

            default: {
                pinching = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (pinching || deltaD > 30) {
                    pinching = true;
                    smoothZoomTo(Math.max(1, zoom * d / (d - dd)), zoomX + -(dx1 + dx2) * .5f / zoom, zoomY + -(dy1 + dy2) * .5f / zoom);
                }
                break;
            }
        }
        event.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(event);
    }

    /**
     * If min exceeds max, min wins. clamp(1, 0.5, 1.4) gives 1.
     */
    private float clamp(float min, float x, float max) {
        return Math.max(min, Math.min(x, max));
    }

    private float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /**
     * Steps a toward b by at most bias and snaps to b once closer than that: bias(1, 1.4, 0.05)
     * gives 1.05, while bias(1.38, 1.4, 0.05) gives 1.4.
     */
    private float bias(float a, float b, float bias) {
        float amount = b - a;
        return (Math.abs(amount) < bias) ? b : a + bias * Math.signum(amount);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // At rate 1 the child is drawn normally and the zoom animation does not advance.
        if (CustomRoomUtil.rate == 1) {
            super.dispatchDraw(canvas);
            return;
        }
        zoom = bias(zoom, smoothZoom, SMOOTHING_FACTOR);
        zoom = lerp(zoom, smoothZoom, BOUNCE_FACTOR);
        // Keeps the visible window inside the child. At width 1000 and smoothZoom 2, the window is
        // 500 wide, so the focus x stays in [250, 750].
        smoothZoomX = clamp(0.5f * getWidth() / smoothZoom, smoothZoomX, getWidth() - 0.5f * getWidth() / smoothZoom);
        smoothZoomY = clamp(0.5f * getHeight() / smoothZoom, smoothZoomY, getHeight() - 0.5f * getHeight() / smoothZoom);
        zoomX = lerp(bias(zoomX, smoothZoomX, SMOOTHING_FACTOR2), smoothZoomX, BOUNCE_FACTOR2);
        zoomY = lerp(bias(zoomY, smoothZoomY, SMOOTHING_FACTOR2), smoothZoomY, BOUNCE_FACTOR2);
        if (zoom != smoothZoom && listener != null) {
            listener.onZooming(zoom, zoomX, zoomY);
        }
        if (getChildCount() == 0)
            return;
        // True while any drawn value still differs from its target by more than 1e-7; it decides
        // the cache use and whether another frame is requested.
        boolean transform = Math.abs(zoom - smoothZoom) > 0.0000001f || Math.abs(zoomX - smoothZoomX) > 0.0000001f || Math.abs(zoomY - smoothZoomY) > 0.0000001f;
        // Pre-operations apply in reverse order: a child point is offset by the child's left and
        // top, shifted so the clamped focus sits at the origin, scaled by zoom, and then moved to
        // the view centre.
        drawMatrix.setTranslate(getWidth() * 0.5f, getHeight() * 0.5f);
        drawMatrix.preScale(zoom, zoom);
        drawMatrix.preTranslate(-clamp(0.5f * getWidth() / zoom, zoomX, getWidth() - 0.5f * getWidth() / zoom), -clamp(0.5f * getHeight() / zoom, zoomY, getHeight() - 0.5f * getHeight() / zoom));
        View child = getChildAt(0);
        drawMatrix.preTranslate(child.getLeft(), child.getTop());
        // A snapshot is taken once per animation and drawn in place of the child while
        // transforming. When transform is false the cache is dropped, so the next animation takes
        // a fresh snapshot.
        if (transform && cacheBitmap == null && isAnimationCacheEnabled()) {
            cacheBitmap = DkViewUtil.getBitmapCache(child);
        }
        if (transform && isAnimationCacheEnabled() && cacheBitmap != null) {
            paint.setColor(0xffffffff);
            canvas.drawBitmap(cacheBitmap, drawMatrix, paint);
        } else {
            cacheBitmap = null;
            canvas.save();
            canvas.concat(drawMatrix);
            child.draw(canvas);
            canvas.restore();
        }
        if (showMinimap) {
            if (miniMapHeight < 0) {
                // Derived lazily because the height is only known after layout.
                miniMapHeight = getHeight() / 4;
            }
            canvas.translate(10, 10);
            // Forces half alpha onto the chosen colour's RGB so the child stays visible under the
            // minimap.
            paint.setColor((miniMapColor & 0xffffff) | 0x80000000);
            float w = (float) miniMapHeight * getWidth() / getHeight();
            float h = miniMapHeight;
            canvas.drawRect(0, 0, w, h, paint);
            if (miniMapCaption != null && miniMapCaption.length() > 0) {
                paint.setTextSize(miniMapCaptionSize);
                paint.setColor(miniMapCaptionColor);
                paint.setAntiAlias(true);
                canvas.drawText(miniMapCaption, 10, 10 + miniMapCaptionSize, paint);
                paint.setAntiAlias(false);
            }
            paint.setColor((miniMapColor & 0xffffff) | 0x80000000);
            // The inner rectangle marks the visible area: the focus is scaled into minimap units,
            // and its half size is half the minimap divided by zoom. With w 270, a view 1080 wide,
            // zoom 2 and zoomX 540, it spans 67.5 to 202.5.
            float zoomFocusX = zoomX * w / (float) getWidth();
            float zoomFocusY = zoomY * h / (float) getHeight();
            canvas.drawRect(zoomFocusX - 0.5f * w / zoom, zoomFocusY - 0.5f * h / zoom, zoomFocusX + 0.5f * w / zoom, zoomFocusY + 0.5f * h / zoom, paint);
            canvas.translate(-10, -10);
        }
        // Requesting another draw only while transforming keeps the animation running and lets it
        // stop once it converges.
        if (transform) {
            getRootView().invalidate();
            invalidate();
        }
    }

    /**
     * onZoomStarted comes from smoothZoomTo with the clamped target; onZooming comes from
     * dispatchDraw on each frame where zoom has not reached its target.
     */
    public interface ZoomViewListener {
        void onZooming(float zoom, float x, float y);

        void onZoomStarted(float zoom, float x, float y);

        void onZoomEnded(float zoom, float x, float y);
    }
}
