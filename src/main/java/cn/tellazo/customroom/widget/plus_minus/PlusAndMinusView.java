/*
 * Draws a white pill split into a plus half on the left and a minus half on the right, and turns
 * presses into calls on an OnPlusOrMinusListener. onMeasure derives the corner radius, stroke
 * sizes and two half-shaped shadow paths from the measured size. draw uses these values, asking
 * the listener on every frame whether each side is enabled so it can pick that side's colour. A
 * press on an enabled half fires onPlus or onMinus and shades that half until the finger lifts.
 */
package cn.tellazo.customroom.widget.plus_minus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.tellazo.customroom.R;

public class PlusAndMinusView extends View {

    private Path mLeftPath;
    private Path mRightPath;

    private Paint bgPaint;
    private Paint greyPaint1;
    private Paint greyPaint2;


    private RectF rectF;
    private int mRadio;
    private int lineWidth;
    private int lineLenght;

    public final static int NONE = 2;
    public final static int LEFT = 4;
    public final static int RIGHT = 8;


    private OnPlusOrMinusListener mOnPlusOrMinusListener;

    private Paint shadowPaint;

    public PlusAndMinusView setOnPlusOrMinusListener(OnPlusOrMinusListener onPlusOrMinusListener) {
        mOnPlusOrMinusListener = onPlusOrMinusListener;

        return this;
    }

    private int value;
    private int colorCanCheck;
    private int colorUnCanCheck;
    /**
     * Which half is shaded: LEFT while plus is held, RIGHT while minus is held, NONE otherwise.
     */
    private int direction = NONE;

    public PlusAndMinusView(Context context) {
        this(context, null);
    }

    public PlusAndMinusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusAndMinusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlusAndMinusView, defStyleAttr, 0);

        // These fallback colours apply when the layout sets no checkeable or uncheckeable
        // attribute. The first paints enabled signs; the second paints disabled signs and the
        // divider.
        colorCanCheck = a.getColor(R.styleable.PlusAndMinusView_checkeable, Color.parseColor("#ff535353"));
        colorUnCanCheck = a.getColor(R.styleable.PlusAndMinusView_uncheckeable, Color.parseColor("#ff878787"));

        a.recycle();

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.WHITE);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(Color.BLACK);
        // An alpha of 50 out of 255 gives a faint black overlay for the pressed half.
        shadowPaint.setAlpha(50);


        greyPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        greyPaint1.setStyle(Paint.Style.FILL);
        greyPaint1.setColor(colorCanCheck);


        greyPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        greyPaint2.setStyle(Paint.Style.FILL);
        greyPaint2.setColor(colorUnCanCheck);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);


        lineWidth = width / 200;
        lineLenght = height / 3;

        mRadio = height / 2;

        // lineWidth ends up as an eighth of the sign length, replacing the width-based value. For
        // example, height 90 gives lineLenght 30, mRadio 45 and lineWidth 3.
        lineWidth = lineLenght / 8;

        greyPaint1.setStrokeWidth(lineWidth);
        greyPaint2.setStrokeWidth(lineWidth);


        RectF rectF = new RectF(0, 0, mRadio * 2, mRadio * 2);
        mLeftPath = new Path();
        // Angles run clockwise from 3 o'clock, so a 180° sweep from 90° traces the left
        // semicircle, and filling closes it with its chord. The rectangle then runs to just left
        // of the divider: with width 300 and lineWidth 3, from 45 to 149.
        mLeftPath.addArc(rectF, 90, 180);
        mLeftPath.addRect(mRadio, 0, width / 2 - lineWidth / 2, height, Path.Direction.CW);

        // Moving the square to the right end and sweeping from -90° gives the right semicircle.
        // Its rectangle spans 151 to 255, which leaves the divider unshaded.
        rectF.offset(width - mRadio * 2, 0);
        mRightPath = new Path();
        mRightPath.addArc(rectF, -90, 180);
        mRightPath.addRect(width / 2 + lineWidth / 2, 0, width - mRadio, height, Path.Direction.CW);


        // draw relies on this rect and both paths, so it depends on onMeasure having run.
        this.rectF = new RectF(0, 0, width, height);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rectF, mRadio, mRadio, bgPaint);
        // The divider is two thirds of the height tall, about two thirds of lineWidth wide and
        // always drawn in the disabled colour; height 90 puts it from 15 to 75.
        canvas.drawRect(width / 2 - lineWidth / 3, height / 2 - height / 3, width / 2 + lineWidth / 3, height / 2 + height / 3, greyPaint2);


        drawPlus(canvas);
        drawMinus(canvas);


        Path path = null;
        if (direction == LEFT) {
            path = mLeftPath;
        } else if (direction == RIGHT) {
            path = mRightPath;
        }

        if (path != null) {
            canvas.drawPath(path, shadowPaint);
        }
    }

    private void drawPlus(Canvas canvas) {

        // With no listener attached, both signs draw in the disabled colour.
        Paint paint = mOnPlusOrMinusListener != null && mOnPlusOrMinusListener.canPlus() ? greyPaint1 : greyPaint2;

        // A quarter of the width minus the divider centres the plus on the left half: width 300
        // and lineWidth 3 give x = 74, with arms from 59 to 89.
        int distance = (getWidth() - lineWidth) / 4;
        int center_height = getHeight() / 2;

        canvas.drawLine(distance - lineLenght / 2, center_height, distance + lineLenght / 2, center_height, paint);
        canvas.drawLine(distance, center_height - lineLenght / 2, distance, center_height + lineLenght / 2, paint);
    }

    private void drawMinus(Canvas canvas) {

        Paint paint = mOnPlusOrMinusListener != null && mOnPlusOrMinusListener.canMinus() ? greyPaint1 : greyPaint2;

        int distance = (getWidth() - lineWidth) / 4;
        int center_height = getHeight() / 2;
        // Three quarters across puts the minus at 222 in the same example, centred on the right
        // half.
        int factor = 3;

        canvas.drawLine(distance * factor - lineLenght / 2, center_height, distance * factor + lineLenght / 2, center_height, paint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // split matches the left path's right edge, 149 in the example, so a press exactly on it
        // triggers neither side.
        int split = getWidth() / 2 - lineWidth / 2;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // invalidate runs after every press, so the sign colours reflect whatever canPlus
                // and canMinus return after the action.
                if (mOnPlusOrMinusListener != null && mOnPlusOrMinusListener.canPlus() && event.getX() < split) {
                    direction = LEFT;
                    mOnPlusOrMinusListener.onPlus();
                } else if (mOnPlusOrMinusListener != null && mOnPlusOrMinusListener.canMinus() && event.getX() > split) {
                    direction = RIGHT;
                    mOnPlusOrMinusListener.onMinus();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                direction = NONE;
                invalidate();
                break;
            default:
                break;
        }


        // Returning true claims the gesture, so ACTION_UP still arrives and clears the shade.
        return true;
    }
}
