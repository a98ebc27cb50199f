/*
 * An ImageView that measures itself as a square, with a side equal to the smaller of its default
 * measured width and getMaxHeight().
 */
package cn.tellazo.dklibrary.dkui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QuadratemageView extends ImageView {


    public QuadratemageView(Context context) {
      super(context);
    }

    public QuadratemageView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
    }

  public QuadratemageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = getDefaultSize(0, widthMeasureSpec);
    int height = getDefaultSize(0, heightMeasureSpec);
    setMeasuredDimension(width, height);//保存测量的宽、高
    // For example, width 300 with max height 200 gives a 200×200 square; when no max height is
    // set, getMaxHeight() is Integer.MAX_VALUE, so the side equals the width.
    int size = getMeasuredWidth() > getMaxHeight() ? getMaxHeight() : getMeasuredWidth();

    int measureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    // Both specs are EXACTLY size, so the superclass measure produces equal sides.
    super.onMeasure(measureSpec, measureSpec);
  }


}
