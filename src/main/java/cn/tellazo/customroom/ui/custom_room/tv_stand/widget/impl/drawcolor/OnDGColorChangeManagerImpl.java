/*
 * Draws one product's door panel with the parent's colour state and texture cropping, adding a
 * vertical handle on the left or right and a border on top. It keeps its own lazily created
 * singleton, separate from the parent's, so its listener lists and paints are separate too.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;

/**
 * 顶柜门板的颜色绘制
 */
public class OnDGColorChangeManagerImpl extends OnColorChangeManagerImpl {

    /**
     * Hides the parent's static field, so getInstance and destory here don't touch the parent's
     * instance.
     */
    private static OnDGColorChangeManagerImpl onColorChangeManager;

    public static OnDGColorChangeManagerImpl getInstance() {
        if (onColorChangeManager == null) {
            onColorChangeManager = new OnDGColorChangeManagerImpl();
        }
        return onColorChangeManager;
    }

    public OnDGColorChangeManagerImpl() {
        super();
    }

    @Override
    public void drawCatbinetColor(Canvas canvas, String productName, Bitmap bitmap, int color_level, SchemeProductsBean schemeProductsBean) {
        if (bitmap == null) {
            return;
        }
        handlePaint.setColor(android.graphics.Color.parseColor(handleColor));
        borderPaint.setColor(Color.parseColor(borderColor));
        int downBoxHeight = canvas.getHeight();
        int downBoxWigth = canvas.getWidth();
        rect.set(0, 0, downBoxWigth, downBoxHeight);
        int modeType = -1;
        switch (productName) {
            case "顶柜门板":
                modeType = 0;
                break;
        }
        switch (modeType) {
            case 0:
                // A product_direction of "1" puts the handle on the left edge, and any other value
                // puts it on the right. Other product names draw nothing.
                drawPBDouble(canvas, bitmap, downBoxHeight, downBoxWigth, "1".equals(schemeProductsBean.getProduct_direction()));
                break;
        }
    }

    private void drawPBDouble(Canvas canvas, Bitmap bitmap, int downBoxHeight, int downBoxWigth, boolean left) {
        if (bitmap == null) {
            return;
        }
        int x;
        // The handle is centred vertically: for a canvas 400 high and a handle 86 high, y = 200 -
        // 43 = 157.
        int y = downBoxHeight / 2 - handleHeight2 / 2;
        Bitmap materialBitmap = getRandomBitmap(bitmap,downBoxHeight, downBoxWigth);
        if (left) {
            x = HANDLE_RIGHT;
            canvas.drawBitmap(materialBitmap, null, rect, nullPaint);
        } else {
            // Right side: for a canvas 600 wide, a handle 12 wide and an inset of 30, x = 600 - 12
            // - 30 = 558.
            x = downBoxWigth - handleWidth2 - HANDLE_RIGHT;
            canvas.drawBitmap(materialBitmap, null, rect, nullPaint);
        }
        handleRect.set(x, y, x + handleWidth2, y + handleHeight2);
        canvas.drawRect(handleRect, handlePaint);
        canvas.drawRect(rect, borderPaint);
    }

    public static void destory() {
        onColorChangeManager = null;
    }
}
