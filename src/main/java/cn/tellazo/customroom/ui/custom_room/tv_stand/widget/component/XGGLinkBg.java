/*
 * A FrameLayout that, after setXGG(true) and once a bitmap is set, paints that bitmap itself,
 * leaving out a bottom strip of 175 screen units and, when both setTransparentRect values are
 * nonzero, the band between them. Otherwise it draws as a plain FrameLayout.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;

@SuppressLint("AppCompatCustomView")
public class XGGLinkBg extends FrameLayout {

    private boolean isXGG;
    private Bitmap  bitmap;
    private Rect drawRect = new Rect();
    private int top = 0;
    private int top2 = 0;

    public XGGLinkBg(@NonNull Context context) {
        super(context);
        // Without this, FrameLayout skips onDraw entirely.
        setWillNotDraw(false);
    }


    /**
     * These setters do not invalidate the view, so a change shows at the next draw.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setXGG(boolean XGG) {
        isXGG = XGG;
    }

    /**
     * Keeps the see-through band from top to top2 (px) unpainted; (0, 0) paints the whole view.
     */
    public void setTransparentRect(int top, int top2) {
        this.top = top;
        this.top2 = top2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isXGG) {
            // 限高柜特殊处理

            if (bitmap == null) {
                return;
            }

            // 绘制镂空区域的上半部分
            if (top!=0&&top2!=0) {
                Rect rect = getRect(canvas);
                drawRect.set(0, 0, rect.right, top);
                // The source and destination rectangles are the same, so bitmap pixels land at the
                // same coordinates with no scaling.
                canvas.drawBitmap(bitmap, drawRect, drawRect, null);
                // 绘制下半部分
                drawRect.set(0, top2, rect.right, rect.bottom - CustomRoomUtil.getScreenPx(175));
                canvas.drawBitmap(bitmap, drawRect, drawRect, null);
            }else{
                Rect rect = getRect(canvas);
                drawRect.set(0,0, rect.right, rect.bottom - CustomRoomUtil.getScreenPx(175));
                canvas.drawBitmap(bitmap, drawRect, drawRect, null);
            }
        } else {// 其他的无所谓
            super.onDraw(canvas);
        }
    }

    Rect getRect(Canvas canvas) {
        // The clip bounds are grown outward by the padding on each side.
        Rect clipBounds = canvas.getClipBounds();
        clipBounds.bottom += getPaddingBottom();
        clipBounds.right += getPaddingRight();
        clipBounds.left -= getPaddingLeft();
        clipBounds.top -= getPaddingTop();
        return clipBounds;
    }
}
