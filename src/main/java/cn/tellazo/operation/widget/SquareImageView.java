/*
 * An image view forced square that draws its picture shrunk about the centre and framed by a
 * border. The border is blue with a glow when selected and grey otherwise. onMeasure fixes the
 * size and computes scale. onDraw uses scale both for the frame rectangle and for the canvas
 * matrix applied while the image is drawn. setSelect triggers a redraw only on change.
 */
package cn.tellazo.operation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.tellazo.dklibrary.dkutil.DkViewUtil;
import cn.tellazo.operation.R;

/**
 * 定制化的SquareImageView
 */
public class SquareImageView extends AppCompatImageView {
    /**
     * 画笔
     */
    private Paint paint;
    /**
     * 绕图片中心方法缩小Matrix
     */
    private Matrix matrix;
    /**
     * 缩小图片的倍数比例
     */
    private float scale;
    /**
     * 阴影层大小
     */
    private int shadeLayerSize;
    /**
     * 是否被选中
     */
    private boolean isSelect;

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize();
    }

    /**
     * On older Android versions setShadowLayer on shapes, rather than text, is drawn only without
     * hardware acceleration, hence the software layer.
     */
    private void initialize() {
        //使用软件绘制图层
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // 抗锯齿
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(DkViewUtil.dip2px(getContext(), 2));
        paint.setColor(getResources().getColor(R.color.blue_2ff));
        paint.setStyle(Paint.Style.STROKE);
        matrix = new Matrix();
        //图片拉伸填满控件
        setScaleType(ImageView.ScaleType.FIT_XY);
        //阴影层大小
        shadeLayerSize = DkViewUtil.dip2px(getContext(), 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions use the width spec, so the view is as tall as it is wide. scale leaves
        // room for two shade widths on each side: a width of 200 px with a 4 px shade gives (200 -
        // 16) / 200 = 0.92.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        //计算图片缩小比例
        scale = (float) (getMeasuredWidth() - shadeLayerSize * 2 * 2) / getMeasuredWidth();
    }

    /**
     * The frame is a centred square of side width × scale, using the width for both axes since the
     * view is square; with a width of 200 and scale 0.92 it spans 8 to 192.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        //边框矩形
        RectF rectF = new RectF((getWidth() - getWidth() * scale) / 2, (getHeight() - getWidth() * scale) /
                2, (getWidth() + getWidth() * scale) / 2, (getHeight() + getWidth() * scale) / 2);
        //画选中的阴影层
        if (isSelect) {
            // When selected, a first pass strokes the frame in grey with a 5 dp blue shadow, which
            // gives the glow behind the border drawn at the end.
            paint.setColor(getResources().getColor(R.color.blue_2ff));
            paint.setColor(getResources().getColor(R.color.grey_e1));
            setShadeLayerRadius(DkViewUtil.dip2px(getContext(), 5));
            canvas.drawRect(rectF, paint);
        }
        //图形中心位于(0,0)---将控件中心移动到(0,0)点
        matrix.reset();
        // Translating to the origin, scaling and translating back shrinks the drawing by scale
        // about the view centre.
        matrix.postTranslate(-getWidth() / 2, -getHeight() / 2);
        //图片缩放至scale倍
        matrix.postScale(scale, scale);
        //控件中心
        matrix.postTranslate(getWidth() / 2, getHeight() / 2);

        //保存当前画布的状态,后面Matrix会影响画布
        canvas.save();
        //按matrix做画布矩阵变换
        //画布的变化会导致绘制到画布上的每一个像素点的位置及颜色的不同，此处正好通过变换画布实现缩小绘制内容(图片)
        canvas.concat(matrix);
        // The image is drawn through the transformed canvas so it sits inside the frame, and
        // restore below keeps the border itself unscaled.
        super.onDraw(canvas);
        //回滚到先前保存的状态,去除对画布的变换
        canvas.restore();

        //画边框
        setShadeLayerRadius(0);
        //画笔颜色切换
        if (isSelect) {
            // The shadow was cleared just before, so this final stroke is flat and its colour
            // alone marks the selection.
            paint.setColor(getResources().getColor(R.color.blue_2ff));
        } else {
            paint.setColor(getResources().getColor(R.color.grey_e1));
        }
        canvas.drawRect(new RectF(rectF.left, rectF.top, rectF.right, rectF.bottom), paint);
    }

    /**
     * 设置阴影层的radius
     *
     * @param radius
     */
    private void setShadeLayerRadius(float radius) {
        // The shadow is always blue with no offset, and a radius of 0 turns it off.
        paint.setShadowLayer(radius, 0, 0, getResources().getColor(R.color.blue_2ff));
    }

    public void setSelect(boolean select) {
        // Redraws only when the state actually changes.
        if (isSelect != select) {
            isSelect = select;
            invalidate();
        }
    }

}
