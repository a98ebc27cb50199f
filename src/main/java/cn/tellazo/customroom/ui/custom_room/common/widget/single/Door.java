/*
 * Renders a sliding-door panel as one bitmap built from a remote texture and the colors of a
 * DoorColorBean. onMeasure turns the measured height into millimetre divider offsets through
 * getLinePosition. setDoorBean then loads the texture asynchronously, and its load callback paints
 * the texture, a frame, the dividers, the top and bottom handles and two gradient edge bars onto a
 * view-sized bitmap, which it then shows. setDoorBean therefore relies on onMeasure having run and
 * on the view having a non-zero size.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.single;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.widget.popup.modules.pop.DoorColorBean;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import com.alibaba.fastjson.JSON;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 门
 */
public class Door extends BaseBehaviorImageView {
    private Bitmap bitmap;
    /**
     * Divider offsets in millimetres from the top; they are converted to pixels only when drawn.
     */
    private List<Integer> linesPositions;
    /**
     * Stroke width for the frame and the edge bars: 30 converted through getScreenPx.
     */
    int lineWidth = CustomRoomUtil.getScreenPx(30);
    /**
     * Destination rectangle reused to scale the texture over the whole view.
     */
    private Rect rect = new Rect();
    protected Paint linePaint = new Paint();
    protected Paint nullPaint;
    /**
     * Paint for the two edge bars; its shader is replaced for each side before drawing.
     */
    protected Paint whitePaint;
    private String alloy_color;
    private String door_alloy_color;

    public Door(Context context) {
        this(context, null);
    }

    public Door(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Door(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        // Divider thickness; the load callback switches the stroke to lineWidth for the frame and
        // back to this value for the dividers.
        linePaint.setStrokeWidth(AutoUtils.getPercentHeightSize(2));
        linesPositions = new ArrayList<>();
        nullPaint = new Paint();
        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStrokeWidth(lineWidth);
        whitePaint.setStyle(Paint.Style.STROKE);

        actionHelper.setCanHorizontalScroll(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on every measure pass so the dividers follow the current height, which is
        // converted to millimetres because getLinePosition works in that unit.
        linesPositions = getLinePosition(CustomRoomUtil.getMm(getMeasuredHeight()));
    }

    public void setDoorBean(DoorColorBean doorBean) {
        alloy_color = doorBean.getAlloy_color();
        door_alloy_color = doorBean.getDoor_alloy_color();
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so that
        // happens before any loading starts.
        linePaint.setColor(Color.parseColor(alloy_color));
        Logger.e("修改移门颜色\t" + JSON.toJSONString(doorBean));
        PicUtil.getBitmap(doorBean.getImg_src_row_light(), new PicUtil.LoadListener() {
            @Override
            public void loadfinish(Bitmap finalBitmap) {
                if (null != finalBitmap) {
                    // The bitmap is sized from getWidth and getHeight, which stay zero until
                    // layout, and createBitmap rejects a zero dimension.
                    Bitmap doorBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(doorBitmap);
                    // The texture is passed through getRandomBitmap with the measured height and
                    // width, then scaled into rect to cover the whole door.
                    finalBitmap = OnColorChangeManagerImpl.getRandomBitmap(finalBitmap, getMeasuredHeight(), getMeasuredWidth());
                    int padding = AutoUtils.getPercentHeightSize(4);
                    rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
                    canvas.drawBitmap(finalBitmap, null, rect, nullPaint);

                    linePaint.setStyle(Paint.Style.STROKE);
                    linePaint.setStrokeWidth(lineWidth);
                    // The frame is inset by padding and stroked lineWidth wide, so the stroke
                    // straddles the inset rectangle.
                    canvas.drawRect(new Rect(padding, padding, getMeasuredWidth() - padding, getMeasuredHeight() - padding), linePaint);

                    //画横向分隔线
                    linePaint.setStrokeWidth(AutoUtils.getPercentHeightSize(2));
                    for (Integer position : linesPositions) {
                        canvas.drawLine(0, CustomRoomUtil.getScreenPx(position), getMeasuredWidth(), CustomRoomUtil.getScreenPx(position), linePaint);
                    }


                    //画顶部拉手
                    linePaint.setStyle(Paint.Style.FILL);
                    int heightTop = CustomRoomUtil.getScreenPx(16);
                    // Top handle band, 16 deep below the padding, matching the 16 that
                    // getLinePosition subtracts.
                    canvas.drawRect(padding, padding, getMeasuredWidth() - padding, heightTop + padding, linePaint);

                    //画底部拉手
                    int heightBottom = CustomRoomUtil.getScreenPx(45);
                    // Bottom handle band, 45 deep above the padding, matching the 45 that
                    // getLinePosition subtracts.
                    canvas.drawRect(padding, getMeasuredHeight() - heightBottom - padding, getMeasuredWidth() - padding, getMeasuredHeight() - padding, linePaint);

                    //画左侧渐变竖条
                    LinearGradient shader = new LinearGradient(0, 0, lineWidth, 0, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
                    whitePaint.setShader(shader);
                    // A lineWidth stroke centred at lineWidth / 2 fills x 0 to lineWidth, the same
                    // span over which the gradient runs from white at the edge to gray inward.
                    canvas.drawLine(lineWidth / 2, 0, lineWidth / 2, getMeasuredHeight(), whitePaint);

                    //画右侧渐变竖条
                    LinearGradient shader2 = new LinearGradient(getMeasuredWidth(), 0, getMeasuredWidth() - lineWidth, 0, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
                    whitePaint.setShader(shader2);
                    // Mirror of the left bar: the gradient runs from white at the right edge to
                    // gray lineWidth inward.
                    canvas.drawLine(getMeasuredWidth() - lineWidth / 2, 0, getMeasuredWidth() - lineWidth / 2, getMeasuredHeight(), whitePaint);
                    setImageBitmap(doorBitmap);
                }
            }

            @Override
            public void loaderror(Throwable e) {
                // On failure the door keeps its previous image; only a log entry is written.
                Logger.e("修改移门颜色\t" + "loaderror ");
            }
        });
    }

    /**
     * Takes a height in millimetres and returns divider offsets in millimetres. The 16 and 45
     * handle depths are removed, the rest is cut into 300-wide slots, and yuShu becomes the first
     * gap. Example: 2000 gives 1939, yuShu 139 and jieGou 6, with lines at 155, 455 and so on up
     * to 1655.
     */
    public List<Integer> getLinePosition(int measureWidth) {
        List<Integer> positions = new ArrayList<>();
        int space = 300;
        measureWidth = measureWidth - 16 - 45;
        int yuShu = (measureWidth) % space;
        int jieGou = (measureWidth) / space;
        // A leftover of 100 or less is merged with one full slot and halved, so the top and bottom
        // panels share it. Example: 1000 gives 939 and yuShu 39, which becomes 169; lines fall at
        // 185, 485 and 785, leaving 170 above the bottom handle at 955.
        if (yuShu <= 100) {
            yuShu = space + yuShu;
            yuShu = yuShu / 2;
        }
        positions.add(yuShu + 16);
        // When jieGou is at least 1, the list holds exactly jieGou lines. A zero height gives -61,
        // jieGou 0 and still one line at 135.
        for (int i = 0; i < jieGou - 1; i++) {
            yuShu += space;
            positions.add(yuShu + 16);
        }
        return positions;
    }


}
