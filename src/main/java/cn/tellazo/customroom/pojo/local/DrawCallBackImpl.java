/*
 * Draws a name label, two side size texts and a list of dimension lines onto a Canvas. initBean
 * copies one E_Draw_Bean into fields; dispatchDraw then draws the name if its text is valid, the
 * side texts if both are valid, and each DrawViewBean line when the list was non-empty. Every text
 * sits on a white rounded box sized from its measured bounds plus padding. The rects are scratch
 * state rewritten by each call, so initBean must run before dispatchDraw.
 */
package cn.tellazo.customroom.pojo.local;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class DrawCallBackImpl implements DrawCallBack {
    private Paint textPaint = new Paint();//绘制柜子的名字的画笔
    protected Paint linePaint = new Paint();//绘制线的画笔
    private Paint bgPaint = new Paint();//绘制背景的画笔
    /**
     * Scratch shapes shared by all draw methods; each call overwrites them, so drawing allocates
     * no new shapes.
     */
    private Rect leftRect = new Rect();
    private Rect rightRect = new Rect();
    private RectF leftRectF = new RectF();
    private RectF rightRectF = new RectF();
    private Rect rect = new Rect();
    private RectF rectf = new RectF();
    private String text, leftmm, rightmm;
    private int x, y, verticalBoardY;//柜子的名字的坐标和竖板尺寸文字的y坐标
    /**
     * Set by initBean from whether the list has any lines; it is public, so callers may also
     * change it until the next initBean.
     */
    public boolean drawAllSize = false;
    private List<DrawViewBean> drawViewBeans = new ArrayList<>();

    public DrawCallBackImpl() {
        textPaint.setColor(Color.BLACK);
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(AutoUtils.getPercentHeightSize(15));
        bgPaint.setColor(Color.WHITE);
        bgPaint.setStyle(Paint.Style.FILL);

        linePaint.setColor(DKApplication.getContext().getResources().getColor(R.color.blue_2ff));
        linePaint.setStrokeWidth(3);
        linePaint.setTextSize(AutoUtils.getPercentHeightSize(15));

    }

    @Override
    public void initBean(E_Draw_Bean bean) {
        text = bean.getText();
        x = bean.getPoint()[0];
        y = bean.getPoint()[1];
        verticalBoardY = bean.getY();
        leftmm = bean.getLeftmm();
        rightmm = bean.getRightmm();
        leftX = bean.getLeftX();
        rightX = bean.getRightX();
        // The list is kept as given, not copied, so later changes to it show on the next draw.
        drawViewBeans = bean.getDrawViewBeans();
        // getDrawViewBeans must not return null; an empty list turns line drawing off.
        drawAllSize = bean.getDrawViewBeans().size() > 0;
    }


    @Override
    public void dispatchDraw(Canvas canvas, int shift_x, int shift_y) {
        if (StringUtil.isValid(text))
            this.drawView(canvas);
        // Both texts are required because drawVerticalBoard measures and draws the two together.
        if (StringUtil.isValid(leftmm) && StringUtil.isValid(rightmm)) {
            drawVerticalBoard(canvas);
        }
        //绘制所有的线条，对需要查看的线。
        if (drawAllSize)
            this.drawAllSize(canvas, shift_x, shift_y);
    }

    /**
     * Field initializers run before the constructor body, so these spacings exist before any draw;
     * _15Px is half the length of each end tick.
     */
    int padding = AutoUtils.getPercentHeightSize(6);
    int _50Px = AutoUtils.getPercentHeightSize(50);

    int _15Px = AutoUtils.getPercentHeightSize(15);
    int radius = AutoUtils.getPercentHeightSize(4);
    private float leftX, rightX;

    @Override
    public void drawVerticalBoard(Canvas canvas) {
        // Box around leftmm: with leftX 100, padding 6, text 40 wide and 12 high and baseline 200,
        // the box spans 94..146 across and 182..206 down.
        textPaint.getTextBounds(leftmm, 0, leftmm.length(), leftRect);
        int with_x = leftRect.width();
        int height = leftRect.height();
        leftRect.set((int) leftX - padding, verticalBoardY - height - padding, (int) leftX + with_x + padding, verticalBoardY + padding);
        leftRectF.set(leftRect);
        textPaint.getTextBounds(rightmm, 0, rightmm.length(), rightRect);
        int with_x_right = rightRect.width();
        // The right box reuses the left text's height, so both boxes share the same top and
        // bottom.
        rightRect.set((int) rightX - padding, verticalBoardY - height - padding, (int) rightX + with_x_right + padding, verticalBoardY + padding);
        rightRectF.set(rightRect);
        canvas.drawRoundRect(leftRectF, radius, radius, bgPaint);
        canvas.drawRoundRect(rightRectF, radius, radius, bgPaint);

        canvas.drawText(leftmm, leftX, verticalBoardY, textPaint);
        canvas.drawText(rightmm, rightX, verticalBoardY, textPaint);
    }



    @Override
    public void drawView(Canvas canvas) {
        textPaint.getTextBounds(text, 0, text.length(), rect);
        int with_x = rect.width();
        int height = rect.height();
        //文字向左偏移50px,四周留出内边距;绘制矩形的x,y轴开始的位置是包括文字的
        rect.set(x - _50Px - padding, y - padding - height, x - _50Px + with_x + padding, y + padding);
        rectf.set(rect);
        canvas.drawRoundRect(rectf, radius, radius, bgPaint);
        // With x 300 and _50Px 50 the text starts at 250, inside the box built above.
        canvas.drawText(text, x - _50Px, y, textPaint);
    }

    @Override
    public void drawAllSize(Canvas canvas, int shift_x, int shift_y) {
        for (int i = 0; i < drawViewBeans.size(); i++) {
            drawLine(canvas, drawViewBeans.get(i), shift_x, shift_y);
        }

    }

    @Override
    public void drawAllSize(Canvas canvas, SparseArray<DrawViewBean> shift_x, int shift_H) {

    }

    @Override
    public void drawAllSize(Canvas canvas, List<DrawViewBean> shift_x, int shift_H) {
    }

    /**
     * Draws one dimension line with end ticks and a centred label, in the bean's coordinates moved
     * by the shift.
     */
    private void drawLine(Canvas canvas, DrawViewBean drawViewBean, int shift_x, int shift_y) {
        String str = drawViewBean.getText();

        float midY = drawViewBean.getMidY();
        float midX = drawViewBean.getMidX();

        float baginX = drawViewBean.getBeiginX();
        float baginY = drawViewBean.getBeiginY();
        float endY = drawViewBean.getEndY();
        float endX = drawViewBean.getEndX();
        canvas.save();
        // The translate is undone by restore below, so shifts do not add up across beans.
        canvas.translate(shift_x, shift_y);
        // Vertical: the line runs at x = midX + beiginX from beiginY to endY, with a tick of 2 ×
        // _15Px across each end.
        if (drawViewBean.getDirection() == DrawViewBean.VERTAICL) {
            canvas.drawLine(midX + baginX - _15Px, baginY, midX + baginX + _15Px, baginY, linePaint);//绘制上面的线
            canvas.drawLine(midX + baginX, baginY, midX + baginX, endY, linePaint);//绘制中间的线
            canvas.drawLine(midX + baginX - _15Px, endY, midX + baginX + _15Px, endY, linePaint);//绘制下面的线
            textPaint.getTextBounds(str, 0, str.length(), rect);
            int with_x = rect.width();
            int height = rect.height();
            // Midpoint of the line: beiginY 100 and endY 300 give 200.
            float lineY = (endY - baginY) / 2 + baginY;

            rectf.set(midX - with_x / 2 - padding, lineY - padding - height / 2, midX + with_x / 2 + padding, lineY + padding + height / 2);
            canvas.drawRoundRect(rectf, radius, radius, bgPaint);


            canvas.drawText(str, midX - with_x / 2, lineY + padding, textPaint);//绘制中间位置文字，在中间的线上面
        } else if (drawViewBean.getDirection() == DrawViewBean.HORIZONTAL) {

            // Horizontal: the line runs at y = midY from beiginX to endX, with a tick at each end.
            canvas.drawLine(baginX, midY - _15Px, baginX, midY + _15Px, linePaint);//绘制左边的线
            canvas.drawLine(baginX, midY, endX, midY, linePaint);//绘制中间的线
            canvas.drawLine(endX, midY - _15Px, endX, midY + _15Px, linePaint);//绘制右边的线

            textPaint.getTextBounds(str, 0, str.length(), rect);
            int with_x = rect.width();
            int height = rect.height();

            float lineX = (endX - baginX) / 2 + baginX;//获取柜子的中心位置。x轴坐标。
            // Label box centred on the line's midpoint; with beiginX 100 and endX 500, lineX is
            // 300.
            rectf.set(lineX - with_x / 2 - padding, midY - height / 2 - padding, lineX + with_x / 2 + padding, midY + height / 2 + padding);
            canvas.drawRoundRect(rectf, radius, radius, bgPaint);
            canvas.drawText(str, lineX - with_x / 2, midY + padding, textPaint);
        }
        canvas.restore();

    }


}
