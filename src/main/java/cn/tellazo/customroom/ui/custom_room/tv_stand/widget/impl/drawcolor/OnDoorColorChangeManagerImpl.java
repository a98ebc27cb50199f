/*
 * Paints cabinet door and drawer fronts onto a Canvas, picking a style from the category string
 * and from the door bean's door count, width and opening direction. drawCatbinetColor is the entry
 * point: it refreshes the handle and border paint colours, resets the inherited rect and
 * borderRect to the whole canvas, then hands off to drawCT for categories containing "抽屉", to
 * drawXGGDoor for the two "玄关柜" door styles, or to drawDoor for the rest. The helpers pass work to
 * each other through inherited mutable state (rect, borderRect, handleRect, and doorPaint's shader
 * and stroke width), so a caller sets the rectangle or shader a helper reads before calling it.
 * Each front is drawn bitmap first, then frames and handles, then the border on top. One shared
 * instance is handed out by getInstance and dropped by destory.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeDoorBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.dklibrary.dkutil.Logger;

/**
 * Extends the shared colour manager and reuses its paints, rects and handle sizes; the fields
 * below add the path, paints and handle sizes used for door and drawer fronts.
 */
public class OnDoorColorChangeManagerImpl extends OnColorChangeManagerImpl {
    /**
     * Lazily created shared instance; null until getInstance runs, and null again after destory.
     */
    private static OnDoorColorChangeManagerImpl onColorChangeManager;
    /**
     * ARGB colour string for blPaint: alpha 0x41 over black, a translucent wash laid under the
     * frame door parts. It is parsed once in the constructor, so changing it later does not change
     * blPaint.
     */
    public String blColor = "#41000000";
    /**
     * Reused by drawRectFigure for each pair of edges; it is reset before each path so segments do
     * not pile up.
     */
    private Path mPath = new Path();
    /**
     * Inset of the figure frames from each door edge, also used to place the handles of the
     * "玄关柜中式门" door.
     */
    private final int OPEN_DOOR_PADDING = CustomRoomUtil.getScreenPx(45);
    private RectF figureRect = new RectF();
    /**
     * Stroke-only paint for figure outlines; its colour is reassigned before each draw that uses
     * it.
     */
    private Paint pathPaint = new Paint();
    private Paint blPaint;
    /**
     * Handle size for drawers; doors use the inherited handleWidth2 and handleHeight2 instead.
     */
    private int handleWidth;
    private int handleHeight;
    /**
     * Distance of a drawer handle from the top of each drawer in the "综合柜" drawer categories.
     */
    private int HANDLE_TOP;
    /**
     * Gap between a door handle and the door edge, or the centre line when a door is split.
     */
    protected int HANDLE_RIGHT;

    public OnDoorColorChangeManagerImpl() {
        pathPaint.setAntiAlias(true);
        pathPaint.setStrokeWidth(2f);
        pathPaint.setStyle(Paint.Style.STROKE);
        blPaint = new Paint();
        blPaint.setAntiAlias(true);
        blPaint.setColor(Color.parseColor(blColor));
        handleWidth = CustomRoomUtil.getScreenPx(86);
        handleHeight = CustomRoomUtil.getScreenPx(12);
        HANDLE_TOP = CustomRoomUtil.getScreenPx(30);
        HANDLE_RIGHT = CustomRoomUtil.getScreenPx(30);
    }

    /**
     * Creates the instance on the first call and returns that same one until destory clears it.
     */
    public static OnDoorColorChangeManagerImpl getInstance() {
        if (onColorChangeManager == null) {
            onColorChangeManager = new OnDoorColorChangeManagerImpl();
        }
        return onColorChangeManager;
    }

    @Override
    public void drawCatbinetColor(Canvas canvas, String category, Bitmap bitmap, int cateId, SchemeProductsBean productsBean) {
        if (null == bitmap) {
            return;
        }
        // Colours are parsed from the inherited strings on every call, so a change to handleColor
        // or borderColor shows on the next draw; some branches then override handlePaint.
        handlePaint.setColor(Color.parseColor(handleColor));
        borderPaint.setColor(Color.parseColor(borderColor));
        int height = canvas.getHeight();
        int width = canvas.getWidth();
        // Both shared rects start as the full canvas; drawFigure1, drawPB and the border draws
        // read them unless a branch narrows them first.
        rect.set(0, 0, width, height);
        borderRect.set(0, 0, width, height);
        // A substring match catches any drawer category, while the door styles need exact matches;
        // category must be non-null. The casts below throw ClassCastException if productsBean is
        // not a SchemeDoorBean, while null passes through.
        if (category.contains("抽屉")) {
            drawCT(canvas, category, bitmap, height, width);
        } else if (TextUtils.equals("玄关柜中式门", category) || TextUtils.equals("玄关柜欧式门", category)) {
            drawXGGDoor(bitmap, category, (SchemeDoorBean) productsBean, canvas, width, height);
        } else {
            drawDoor(canvas, category, bitmap, cateId, (SchemeDoorBean) productsBean, height, width);
        }
    }

    private void drawXGGDoor(Bitmap bitmap, String category, SchemeDoorBean productsBean, Canvas canvas, int width, int height) {
        // A bean asking for two doors forces the split layout and also the two half borders drawn
        // at the end.
        boolean addDoor = productsBean != null && productsBean.getScheme_door_count() == 2;
        Bitmap bitmap1 = getRandomBitmap(bitmap, height, width);
        rect.set(0, 0, width, height);
        // The bitmap is stretched over the whole canvas before any frame, handle or border, so
        // those draw on top of it.
        canvas.drawBitmap(bitmap1, null, rect, nullPaint);
        switch (category) {
            case "玄关柜中式门":
                // Handles on these doors use the figure colour instead of handleColor.
                handlePaint.setColor(figureColorRes);
                // Split when the cabinet width is at least 784 or two doors are asked for; a null
                // bean stays single.
                if ((productsBean != null && productsBean.getScheme_width() >= 784) || addDoor) {
                    // drawFigure1 reads rect, so rect is narrowed to each half before each call.
                    rect.set(0, 0, width / 2, height);
                    drawFigure1(canvas, height, width / 2);
                    rect.set(width / 2, 0, width, height);
                    drawFigure1(canvas, height, width / 2);

                    // Handles are vertically centred on either side of the centre line: for a
                    // width of 800 and a padding of 45 the left one starts at 400 - 45 - 3 = 352
                    // and the right one at 400 + 45 + 1 = 446.
                    int top = (height / 2) - (handleHeight2 / 2);
                    int left = width / 2 - OPEN_DOOR_PADDING - 3;
                    handleRect.set(left, top, left + handleWidth2, top + handleHeight2);
                    canvas.drawRect(handleRect, handlePaint);
                    left = width / 2 + OPEN_DOOR_PADDING + 1;
                    handleRect.set(left, top, left + handleWidth2, top + handleHeight2);
                    canvas.drawRect(handleRect, handlePaint);
                } else {
                    drawFigure1(canvas, height, width);
                    int top = (height / 2) - (handleHeight2 / 2);
                    // A single door gets its handle near the right edge; door direction 1 moves it
                    // near the left edge, just inside the figure frame.
                    int left = width - OPEN_DOOR_PADDING - 3;
                    if (productsBean != null && productsBean.getScheme_door_direction() == 1) {
                        left = OPEN_DOOR_PADDING + 1;
                    }
                    handleRect.set(left, top, left + handleWidth2, top + handleHeight2);
                    canvas.drawRect(handleRect, handlePaint);
                }
                break;
            case "玄关柜欧式门":
                handlePaint.setColor(figureColorRes);
                // && binds tighter than ||, so this is the same test as in the "玄关柜中式门" branch
                // above.
                if (productsBean != null && productsBean.getScheme_width() >= 784 || addDoor) {
                    // drawFigure3 takes each half's x offset as an argument instead of reading
                    // rect.
                    drawFigure3(canvas, height, width / 2, 0);
                    drawFigure3(canvas, height, width / 2, width / 2);
                    int top = (height / 2) - (handleHeight2 / 2);
                    // The left handle starts HANDLE_RIGHT left of the centre line and the right
                    // one HANDLE_RIGHT right of it.
                    int left = width / 2 - HANDLE_RIGHT;
                    handleRect.set(left, top, left + handleWidth2, top + handleHeight2);
                    canvas.drawRect(handleRect, handlePaint);
                    left = width / 2 + HANDLE_RIGHT;
                    handleRect.set(left, top, left + handleWidth2, top + handleHeight2);
                    canvas.drawRect(handleRect, handlePaint);
                } else {
                    drawFigure3(canvas, height, width, 0);
                    int top = (height / 2) - (handleHeight2 / 2);
                    int left = width - HANDLE_RIGHT;
                    if (productsBean != null && productsBean.getScheme_door_direction() == 1) {
                        left = HANDLE_RIGHT;
                    }
                    handleRect.set(left, top, left + handleWidth2, top + handleHeight2);
                    canvas.drawRect(handleRect, handlePaint);
                }
                break;
        }
        // Only an explicit two-door count draws two half borders; a split made by width alone
        // keeps one full border.
        if (addDoor) {
            rect.set(0, 0, width / 2, height);
            canvas.drawRect(rect, borderPaint);
            rect.set(width / 2, 0, width, height);
            canvas.drawRect(rect, borderPaint);
        } else {
            rect.set(0, 0, width, height);
            canvas.drawRect(rect, borderPaint);
        }
    }

    /**
     * Strokes a rectangle inset OPEN_DOOR_PADDING + 2 from each side of the current rect; the
     * rectangle comes from rect alone, so callers set rect first.
     */
    private void drawFigure1(Canvas canvas, int height, int width) {
        figureRect.set(rect.left + OPEN_DOOR_PADDING + 2, rect.top + OPEN_DOOR_PADDING + 2
                , rect.right - OPEN_DOOR_PADDING - 2, rect.bottom - OPEN_DOOR_PADDING - 2);
        pathPaint.setColor(figureColorRes);
        canvas.drawRect(figureRect, pathPaint);
    }

    /**
     * Draws two nested outlines, at OPEN_DOOR_PADDING and 4 further in, across the span from left
     * to left + width.
     */
    private void drawFigure3(Canvas canvas, int height, int width, int left) {
        drawRectFigure(canvas, left, height, width, OPEN_DOOR_PADDING, false);
        drawRectFigure(canvas, left, height, width, OPEN_DOOR_PADDING + 4, false);
        pathPaint.setColor(Color.parseColor(figureColorDark));
    }

    /**
     * Draws one rectangle as two L-shaped paths, top plus right edge and left plus bottom edge, in
     * opposite colours. The outer frame at OPEN_DOOR_PADDING gets figureColorDark on top and
     * right; the inner frame at OPEN_DOOR_PADDING + 4 passes the padding > OPEN_DOOR_PADDING + 3
     * test and gets the colours swapped, so the two outlines shade in opposite directions.
     */
    private void drawRectFigure(Canvas canvas, int left, int height, int width, int padding, boolean backColor) {
        boolean f = padding > OPEN_DOOR_PADDING + 3;
        mPath.reset();
        mPath.moveTo(left + padding, padding);
        mPath.lineTo(left + width - padding, padding);
        mPath.lineTo(left + width - padding, height - padding);
        pathPaint.setColor(Color.parseColor(f ? figureColor : figureColorDark));
        canvas.drawPath(mPath, pathPaint);
        mPath.reset();
        mPath.moveTo(left + padding, padding);
        mPath.lineTo(left + padding, height - padding);
        mPath.lineTo(left + width - padding, height - padding);
        pathPaint.setColor(Color.parseColor(f ? figureColorDark : figureColor));
        canvas.drawPath(mPath, pathPaint);
        // With backColor set, two more stroked rectangles are added: one 2 outside the outline in
        // figure_border_color and one 5 inside it in figureColorRes.
        if (backColor) {
            figureRect.set(left + padding - 2, padding - 2, left + width - padding + 2, height - padding + 2);
            pathPaint.setColor(Color.parseColor(figure_border_color));
            canvas.drawRect(figureRect, pathPaint);
            figureRect.set(left + padding + 5, padding + 5, left + width - padding - 5, height - padding - 5);
            pathPaint.setColor(figureColorRes);
            canvas.drawRect(figureRect, pathPaint);
        }
    }

    /**
     * Draws the "综合柜" doors; any other category draws nothing. rect and borderRect must already
     * cover the full canvas, as drawCatbinetColor leaves them.
     */
    public void drawDoor(Canvas canvas, String category, Bitmap bitmap, int cateId, SchemeDoorBean productsBean, int height, int width) {
        boolean divideDoor = productsBean != null && productsBean.getScheme_door_count() == 2;//分两扇门
        switch (category) {
            case "综合柜木板门":
                if (productsBean != null) {
                    // Direction 1 is checked first, so it keeps a single door with a left handle
                    // even when the bean asks for two doors or the width is at least 784.
                    if (productsBean.getScheme_door_direction() == 1) {
                        drawPB(canvas, bitmap, height, width, true);
                    } else if ((productsBean.getScheme_width() >= 784) || divideDoor) {
                        // Each half is drawn at half the width; the true flag marks the right
                        // half, so its handle goes just right of the centre.
                        rect.set(0, 0, width / 2, height);
                        drawPBDouble(canvas, bitmap, height, width / 2, false);
                        rect.set(width / 2, 0, width, height);
                        drawPBDouble(canvas, bitmap, height, width / 2, true);
                    } else {
                        drawPB(canvas, bitmap, height, width, false);
                    }
                } else {
                    drawPB(canvas, bitmap, height, width, false);
                }
                break;
            case "综合柜木框门":
                if (productsBean != null) {
                    // The translucent blPaint wash covers the whole door first; the frame strokes
                    // below paint over its edges and the middle stays visible.
                    canvas.drawRect(rect, blPaint);
                    if (productsBean.getScheme_door_direction() == 1) {
                        drawBL(canvas, bitmap, cateId, height, width, true);
                    } else if ((productsBean.getScheme_width() >= 784) || divideDoor) {
                        // Strokes are centred on their line, so drawing at DOOR_WIDTH / 2 from an
                        // edge keeps a band DOOR_WIDTH wide fully inside the canvas.
                        doorPaint.setStrokeWidth(DOOR_WIDTH);
                        // Top and bottom rails use the getBitmapRowLight bitmap as a clamped
                        // shader, while the stiles use the supplied bitmap.
                        doorPaint.setShader(new BitmapShader(getBitmapRowLight(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                        canvas.drawLine(0, DOOR_WIDTH / 2, width, DOOR_WIDTH / 2, doorPaint);
                        canvas.drawLine(0, height - DOOR_WIDTH / 2, width, height - DOOR_WIDTH / 2, doorPaint);
                        doorPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                        // The centre stile is twice as wide so each half door gets a DOOR_WIDTH
                        // stile on its inner edge.
                        doorPaint.setStrokeWidth(DOOR_WIDTH * 2);
                        canvas.drawLine(width / 2, 0, width / 2, height, doorPaint);
                        doorPaint.setStrokeWidth(DOOR_WIDTH);
                        doorPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                        canvas.drawLine(DOOR_WIDTH / 2, 0, DOOR_WIDTH / 2, height, doorPaint);
                        canvas.drawLine(width - DOOR_WIDTH / 2, 0, width - DOOR_WIDTH / 2, height, doorPaint);
                        // The row-light shader is left set on doorPaint for the middle rails that
                        // drawBLDouble draws.
                        doorPaint.setShader(new BitmapShader(getBitmapRowLight(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                        // drawBLDouble strokes borderRect, so it is narrowed to each half before
                        // each call.
                        borderRect.set(0, 0, width / 2, height);
                        drawBLDouble(canvas, cateId, height, width / 2, false);
                        borderRect.set(width / 2, 0, width, height);
                        drawBLDouble(canvas, cateId, height, width / 2, true);
                    } else {
                        drawBL(canvas, bitmap, cateId, height, width, false);
                    }
                } else {
                    canvas.drawRect(rect, blPaint);
                    drawBL(canvas, bitmap, cateId, height, width, false);
                }
                break;
        }
    }

    /**
     * Draws the split form of both "综合柜" doors without a bean, using getBitmapColLight where the
     * other overload uses the supplied bitmap. It sets rect itself but takes the handlePaint and
     * borderPaint colours from an earlier call.
     */
    public void drawDoor(Canvas canvas, String category, int cateId, int height, int width) {
        switch (category) {
            case "综合柜木板门":
                rect.set(0, 0, width / 2, height);
                drawPBDouble(canvas, getBitmapColLight(), height, width / 2, false);
                rect.set(width / 2, 0, width, height);
                drawPBDouble(canvas, getBitmapColLight(), height, width / 2, true);
                break;
            case "综合柜木框门":
                rect.set(0, 0, width, height);
                canvas.drawRect(rect, blPaint);
                doorPaint.setStrokeWidth(DOOR_WIDTH);
                doorPaint.setShader(new BitmapShader(getBitmapRowLight(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                canvas.drawLine(0, DOOR_WIDTH / 2, width, DOOR_WIDTH / 2, doorPaint);
                canvas.drawLine(0, height - DOOR_WIDTH / 2, width, height - DOOR_WIDTH / 2, doorPaint);
                doorPaint.setShader(new BitmapShader(getBitmapColLight(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                doorPaint.setStrokeWidth(DOOR_WIDTH * 2);
                canvas.drawLine(width / 2, 0, width / 2, height, doorPaint);
                doorPaint.setStrokeWidth(DOOR_WIDTH);
                doorPaint.setShader(new BitmapShader(getBitmapColLight(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                canvas.drawLine(DOOR_WIDTH / 2, 0, DOOR_WIDTH / 2, height, doorPaint);
                canvas.drawLine(width - DOOR_WIDTH / 2, 0, width - DOOR_WIDTH / 2, height, doorPaint);
                doorPaint.setShader(new BitmapShader(getBitmapRowLight(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                borderRect.set(0, 0, width / 2, height);
                drawBLDouble(canvas, cateId, height, width / 2, false);
                borderRect.set(width / 2, 0, width, height);
                drawBLDouble(canvas, cateId, height, width / 2, true);
                break;
        }
    }

    /**
     * Draws drawer fronts; a drawer category not listed in the switch draws nothing.
     */
    private void drawCT(Canvas canvas, String category, Bitmap bitmap, int height, int width) {
        int left, top;
        Bitmap bitmap1 = getRandomBitmap(bitmap, height, width);
        // Logs the border colour at error level on every drawer draw.
        Logger.e("borad color: " + borderColor);
        switch (category) {
            // These two categories get the bitmap, an inset frame and the border; no handle is
            // drawn.
            case "玄关柜抽屉02":
            case "玄关柜中式抽屉":
                handlePaint.setColor(figureColorRes);
                canvas.drawBitmap(bitmap1, null, rect, nullPaint);
                drawFigure1(canvas, height, width);
                canvas.drawRect(rect, borderPaint);
                break;
            case "玄关柜抽屉03":
            case "玄关柜欧式抽屉":
                handlePaint.setColor(figureColorRes);
                canvas.drawBitmap(bitmap1, null, rect, nullPaint);
                drawFigure3(canvas, height, width, 0);
                // The centred handle uses this class's handleWidth and handleHeight, not the door
                // handle size.
                left = (width / 2) - (handleWidth / 2);
                top = (height / 2) - (handleHeight / 2);
                handleRect.set(left, top, left + handleWidth, top + handleHeight);
                canvas.drawRect(handleRect, handlePaint);
                canvas.drawRect(rect, borderPaint);
                break;
            case "综合柜单抽屉":
            case "综合柜矮抽屉":
            case "综合柜高抽屉":
                // Horizontally centred handle placed HANDLE_TOP below the drawer top.
                left = width / 2 - handleWidth / 2;
                top = HANDLE_TOP;
                canvas.drawBitmap(bitmap1, null, rect, nullPaint);
                handleRect.set(left, top, left + handleWidth, top + handleHeight);
                canvas.drawRect(handleRect, handlePaint);
                canvas.drawRect(rect, borderPaint);
                break;
            case "综合柜双抽屉":
                left = width / 2 - handleWidth / 2;
                top = HANDLE_TOP;
                canvas.drawBitmap(bitmap1, null, rect, nullPaint);
                handleRect.set(left, top, left + handleWidth, top + handleHeight);
                canvas.drawRect(handleRect, handlePaint);
                // The divider splits the front into two equal drawers, and the second handle is
                // shifted down by height / 2: for a height of 400 the handles start at HANDLE_TOP
                // and HANDLE_TOP + 200.
                canvas.drawLine(0, height / 2, width, height / 2, borderPaint);
                handleRect.set(left, top + height / 2, left + handleWidth, top + handleHeight + height / 2);
                canvas.drawRect(handleRect, handlePaint);
                canvas.drawRect(rect, borderPaint);
                break;
        }
    }

    /**
     * Draws a single plank door over the current rect: bitmap, then a vertically centred handle,
     * then the border. direction true puts the handle HANDLE_RIGHT from the left edge; false puts
     * its right end HANDLE_RIGHT from the right edge.
     */
    private void drawPB(Canvas canvas, Bitmap bitmap, int height, int width, boolean direction) {
        int top, left;
        if (direction) {
            left = HANDLE_RIGHT;
        } else {
            left = width - handleWidth2 - HANDLE_RIGHT;
        }
        top = (height / 2) - (handleHeight2 / 2);
        canvas.drawBitmap(getRandomBitmap(bitmap, height, width), null, rect, nullPaint);
        handleRect.set(left, top, left + handleWidth2, top + handleHeight2);
        canvas.drawRect(handleRect, handlePaint);
        canvas.drawRect(rect, borderPaint);
    }

    /**
     * width here is half the door, so the right half (direction true) puts its handle HANDLE_RIGHT
     * right of the centre line and the left half ends its handle HANDLE_RIGHT left of it; with a
     * half width of 400 both sit around x = 400. The bitmap goes into the caller's rect.
     */
    private void drawPBDouble(Canvas canvas, Bitmap bitmap, int height, int width, boolean direction) {
        int top, left;
        top = (height / 2) - (handleHeight2 / 2);
        Bitmap bitmap1 = getRandomBitmap(bitmap, height, width);
        // Canvas throws when asked to draw a recycled bitmap, so that half is skipped entirely,
        // handle and border included.
        if (bitmap1 != null && bitmap1.isRecycled()){
            return;
        }
        if (direction) {
            left = width + HANDLE_RIGHT;
            canvas.drawBitmap(bitmap1, null, rect, nullPaint);
        } else {
            left = width - handleWidth2 - HANDLE_RIGHT;
            canvas.drawBitmap(bitmap1, null, rect, nullPaint);
        }
        handleRect.set(left, top, left + handleWidth2, top + handleHeight2);
        canvas.drawRect(handleRect, handlePaint);
        canvas.drawRect(rect, borderPaint);
    }

    /**
     * Draws a single frame door: rails with the row-light shader, stiles with the supplied bitmap,
     * middle rails chosen by cateId, then the handle and a border around borderRect. The lines use
     * doorPaint's current stroke width.
     */
    private void drawBL(Canvas canvas, Bitmap bitmap, int cateId, int height, int width, boolean direction) {
        int top, left;
        if (direction) {
            left = HANDLE_RIGHT;
        } else {
            left = width - handleWidth2 - HANDLE_RIGHT;
        }
        top = (height / 2) - (handleHeight2 / 2);
        doorPaint.setShader(new BitmapShader(getBitmapRowLight(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawLine(0, DOOR_WIDTH / 2, width, DOOR_WIDTH / 2, doorPaint);
        canvas.drawLine(0, height - DOOR_WIDTH / 2, width, height - DOOR_WIDTH / 2, doorPaint);
        doorPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawLine(DOOR_WIDTH / 2, 0, DOOR_WIDTH / 2, height, doorPaint);
        canvas.drawLine(width - DOOR_WIDTH / 2, 0, width - DOOR_WIDTH / 2, height, doorPaint);
        doorPaint.setShader(new BitmapShader(getBitmapRowLight(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // 1277 adds one rail at half height and 1917 adds two at thirds, both spanning between the
        // inner stile edges; 957, 637 and any other id add none. Integer division applies: a
        // height of 301 gives rails at 100 and 200.
        switch (cateId) {
            case 1277:
                canvas.drawLine(DOOR_WIDTH, height / 2, width - DOOR_WIDTH, height / 2, doorPaint);
                break;
            case 1917:
                canvas.drawLine(DOOR_WIDTH, height / 3, width - DOOR_WIDTH, height / 3, doorPaint);
                canvas.drawLine(DOOR_WIDTH, height / 3 * 2, width - DOOR_WIDTH, height / 3 * 2, doorPaint);
                break;
            case 957:
            case 637:
                break;
        }
        handleRect.set(left, top, left + handleWidth2, top + handleHeight2);
        canvas.drawRect(handleRect, handlePaint);
        canvas.drawRect(borderRect, borderPaint);
    }

    /**
     * Adds the middle rails and the handle for one half of a split frame door, using the doorPaint
     * shader, stroke width and borderRect the caller set.
     */
    private void drawBLDouble(Canvas canvas, int cateId, int height, int width, boolean direction) {
        int top, left, left2;
        // width is reused as the rail's end x. For the right half with a half width of 400 the
        // rail runs from 400 + DOOR_WIDTH to 800 - DOOR_WIDTH, and for the left half from
        // DOOR_WIDTH to 400 - DOOR_WIDTH, so it stops short of the stiles.
        if (direction) {
            left = width + HANDLE_RIGHT;
            left2 = width + DOOR_WIDTH;
            width = width * 2 - DOOR_WIDTH;
        } else {
            left = width - handleWidth2 - HANDLE_RIGHT;
            left2 = DOOR_WIDTH;
            width = width - DOOR_WIDTH;
        }
        top = (height / 2) - (handleHeight2 / 2);
        switch (cateId) {
            case 1277:
                canvas.drawLine(left2, height / 2, width, height / 2, doorPaint);
                break;
            case 1917:
                canvas.drawLine(left2, height / 3, width, height / 3, doorPaint);
                canvas.drawLine(left2, height / 3 * 2, width, height / 3 * 2, doorPaint);
                break;
            case 957:
            case 637:
                break;
        }
        handleRect.set(left, top, left + handleWidth2, top + handleHeight2);
        canvas.drawRect(handleRect, handlePaint);
        canvas.drawRect(borderRect, borderPaint);
    }

    /**
     * Drops the shared instance so the next getInstance builds a new one, running the constructor
     * again.
     */
    public static void destory() {
        onColorChangeManager = null;
    }

    /**
     * True for every plateProperty except 1.
     */
    public static boolean decideOnChange(int plateProperty) {
        return plateProperty != 1;
    }
}
