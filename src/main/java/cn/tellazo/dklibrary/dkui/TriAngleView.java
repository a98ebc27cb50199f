/*
 * A View that fills its bounds with a left-pointing triangle, in the color from the dkcolor
 * attribute, or white when that attribute is unset.
 */
package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import cn.tellazo.dklibrary.R;

public class TriAngleView extends View {

  private Paint paint;
  private int DEFALUT_NORMAL_COLOR = 0xffffffff;

  public TriAngleView(Context context) {
    this(context, null);
  }

  public TriAngleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TriAngleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs, defStyleAttr);
  }

  public void init(AttributeSet attrs, int defStyleAttr) {
    final TypedArray a =
        getContext().obtainStyledAttributes(attrs, R.styleable.TriAngleView, defStyleAttr, 0);
    // The paint is built once, with its color read before the TypedArray is recycled, and every
    // onDraw reuses it.
    paint = new Paint();
    paint.setColor(a.getColor(R.styleable.TriAngleView_dkcolor, DEFALUT_NORMAL_COLOR));
    paint.setAntiAlias(true);
    a.recycle();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    /*绘制一个朝左的三角形*/
    Path path = new Path();
    // The apex y is getHeight()/2, so the tip is centred vertically for any width and
    // height.
    path.moveTo(getWidth(), 0);
    path.lineTo(0, getHeight() / 2.0F);
    path.lineTo(getWidth(), getHeight());
    // A Paint's default style is FILL, so the path is filled as closed, and the right edge back to
    // the start point is implied.
    canvas.drawPath(path, paint);
  }
}
