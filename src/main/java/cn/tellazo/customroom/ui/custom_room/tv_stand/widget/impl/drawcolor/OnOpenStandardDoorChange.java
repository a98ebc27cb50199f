/*
 * Paints an open-standard cabinet door onto a canvas as a textured background, a handle bar and a
 * border, in either a flat-door or a louvred-blind layout chosen by door type. One shared instance
 * comes from getInstance until destory clears it, so handle sizes fixed at construction stay as
 * they were when it was built. drawCatbinetColor resets the inherited rect to the full canvas and
 * then hands off to drawPB or drawPL, which reuse the inherited paints, rect and handleRect across
 * calls.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.open_standar.OpenStandardActivity;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.dklibrary.dkbase.DKApplication;

import com.zhy.autolayout.utils.AutoUtils;

public class OnOpenStandardDoorChange extends OnColorChangeManagerImpl {

    private static OnOpenStandardDoorChange onColorChangeManager;

    public static OnOpenStandardDoorChange getInstance() {
        if (onColorChangeManager == null) {
            onColorChangeManager = new OnOpenStandardDoorChange();
        }
        return onColorChangeManager;
    }

    /**
     * Read once when the instance is built: 220 if OpenStandardActivity.schemeHeight is 2019 at
     * that moment, else 186, converted by getScreenPx; a later change to schemeHeight only applies
     * after destory and a new getInstance.
     */
    private final int OPEN_HANDLE_WIDTH = CustomRoomUtil.getScreenPx(OpenStandardActivity.schemeHeight == 2019 ? 220 : 186);

    private final int OPEN_HANDLE_HEIGHT = CustomRoomUtil.getScreenPx(12);
    private final int OPEN_HANDLE_TOP = CustomRoomUtil.getScreenPx(30);

    /**
     * The flat-door handle is the blind handle stood upright: width and height are swapped, and
     * its edge margin reuses the top gap.
     */
    private final int OPEN_HANDLE_WIDTH2 = OPEN_HANDLE_HEIGHT;
    private final int OPEN_HANDLE_HEIGHT2 = OPEN_HANDLE_WIDTH;
    private final int OPEN_HANDLE_RIGHT = OPEN_HANDLE_TOP;

    // 开放标准时绘制横板百叶窗的画笔和区域
    private Paint hbwPaint = new Paint();
    private Rect hbwRect = new Rect();

    public OnOpenStandardDoorChange() {
        hbwPaint.setShader(new BitmapShader(
                BitmapFactory.decodeResource(
                        DKApplication.getContext().getResources(),
                        CustomConstantRes.Res.BZ3
                ), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
        )
        );
    }

    public void drawCatbinetColor(Canvas canvas, Bitmap drawable, int doorType, int openDirection) {
        if (drawable == null) return;
        canvas.save();

        handlePaint.setColor(Color.parseColor(handleColor));
        borderPaint.setColor(Color.parseColor(borderColor));


        int height = canvas.getHeight();
        int width = canvas.getWidth();
        // rect is reset to the whole canvas on each call, which also undoes the one-pixel shift
        // drawPL leaves in it.
        rect.set(0, 0, width, height);

        // Only openDirection 1 sets right; doorType 0 draws a flat door, 2 a blind, and any other
        // value draws nothing.
        boolean right = openDirection == 1;
        switch (doorType) {
            case 0: {
                drawPB(canvas, drawable, height, width, right);
                break;
            }
            case 2: {
                drawPL(canvas, drawable, height, width);
                break;
            }
        }

        canvas.restore();

    }

    @Override
    public void drawCatbinetColor(Canvas canvas, String backColor, Bitmap drawable, int doorType, SchemeProductsBean product) {

    }

    /**
     * 绘制平板门
     *
     * @param canvas   画布
     * @param drawable 纹理图
     * @param height   矩形框的高度
     * @param width    矩形框的宽度
     * @param right    为true时拉手绘制在左侧,否则绘制在右侧
     */
    private void drawPB(Canvas canvas, Bitmap drawable, int height, int width, boolean right) {
        if (drawable == null) return;
        int left;
        // Centres the upright handle vertically; e.g. a 600-pixel canvas and a 200-pixel handle
        // height give top = 300 - 100 = 200.
        int top = height / 2 - OPEN_HANDLE_HEIGHT2 / 2;
        Bitmap bitmap = getRandomBitmap(drawable, height, width);
        if (right) {
            left = HANDLE_RIGHT;
            canvas.drawBitmap(bitmap, null, rect, nullPaint);//绘制背景
        } else {
            left = width - OPEN_HANDLE_WIDTH2 - OPEN_HANDLE_RIGHT;
            canvas.drawBitmap(bitmap, null, rect, nullPaint);//绘制背景
        }
        // Colour and stroke width are set again here because drawPL leaves white and other widths
        // on the shared borderPaint.
        borderPaint.setColor(Color.parseColor(borderColor));
        borderPaint.setStrokeWidth(BORDER_WIDTH);

        handleRect.set(left, top, left + OPEN_HANDLE_WIDTH2, top + OPEN_HANDLE_HEIGHT2);
        canvas.drawRect(handleRect, handlePaint);
        canvas.drawRect(rect, borderPaint);

    }

    /**
     * 绘制百叶窗
     */
    private void drawPL(Canvas canvas, Bitmap drawable, int height, int width) {
        if (drawable == null) return;
        int left = width / 2 - OPEN_HANDLE_WIDTH / 2;
        // The blind strip spans 54% to 63.8% of the height with the handle below it: for height
        // 1000 the strip runs from y 540 to 638 and the handle top is 638 + OPEN_HANDLE_TOP.
        int bzwTopY = (int) (height * 0.54f);
        int bzwBottomY = (int) (height * 0.638f);
        int top = bzwBottomY + OPEN_HANDLE_TOP;

        Bitmap bitmap = getRandomBitmap(drawable, bzwTopY, width);
        canvas.drawBitmap(bitmap, null, rect, nullPaint);//绘制背景

        //绘制百叶窗纹理
        hbwRect.set(0, bzwTopY, width, bzwBottomY);
        canvas.drawRect(hbwRect, hbwPaint);

        // 绘制百叶窗
        borderPaint.setStrokeWidth(AutoUtils.getPercentHeightSize(2));
        borderPaint.setColor(Color.WHITE);
        canvas.drawLine(0, bzwTopY, width, bzwTopY, borderPaint);
        canvas.drawLine(0, bzwBottomY, width, bzwBottomY, borderPaint);

        //绘制百叶窗拉手
        handleRect.set(left, top, left + OPEN_HANDLE_WIDTH, top + OPEN_HANDLE_HEIGHT);
        canvas.drawRect(handleRect, handlePaint);

        //绘制百叶窗边框
        borderPaint.setStrokeWidth(CustomRoomUtil.getScreenPx(5));
        borderPaint.setColor(Color.parseColor("#ADADAD"));
        canvas.drawRect(rect, borderPaint);
        borderPaint.setStrokeWidth(CustomRoomUtil.getScreenPx(3));
        borderPaint.setColor(Color.WHITE);
        // Moving rect up and left by one pixel offsets the white outline from the grey one; the
        // shared rect keeps this shift until the next drawCatbinetColor resets it.
        rect.set(rect.left - 1, rect.top - 1, rect.right - 1, rect.bottom - 1);
        canvas.drawRect(rect, borderPaint);
    }

    public static void destory() {
        // The next getInstance then builds a new instance, recomputing handle sizes and decoding
        // the blind texture again.
        onColorChangeManager = null;
    }

}
