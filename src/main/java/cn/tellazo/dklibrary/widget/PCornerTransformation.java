/*
 * Provides a Picasso transformation that copies a bitmap into a new ARGB_8888 bitmap with rounded
 * corners, either on all sides or on one chosen side. transform paints through a BitmapShader of
 * the source, so every shape drawn with that paint shows the source pixels beneath it. The private
 * drawRoundRect dispatches on mCornerType. For a single side it draws a rounded rectangle that
 * covers that side, then a plain rectangle over the rest, starting mRadius in from the rounded
 * edge, so the opposite corners stay square. key combines the corner type and the radius.
 */
package cn.tellazo.dklibrary.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * 自定义转换 提供核心的本地图片或者是网络图片的圆角化
 */
public class PCornerTransformation implements Transformation {
    /**
     * All rounds every corner; each other value rounds only the two corners on that side.
     */
    public enum CornerType{
        All,TOP,BOTTOM,LEFT,RIGHT
    }

    private int mRadius ;
    private int mMargin ;
    /**
     * Twice mRadius; how far the rounded rectangle reaches past the plain one on the chosen side.
     */
    private int mDiameter ;
    private CornerType mCornerType = CornerType.All ;


    public PCornerTransformation(int radius) {
        this.mRadius = radius;
        this.mDiameter = this.mRadius * 2 ;
    }

    public PCornerTransformation(int radius,int margin,CornerType type){
        this.mRadius = radius ;
        this.mMargin = margin ;
        this.mCornerType = type ;
        this.mDiameter = this.mRadius * 2 ;

    }

    /**
     * mMargin keeps its default of 0 here.
     */
    public PCornerTransformation(int radius, CornerType type) {
        this.mRadius = radius;
        this.mCornerType = type;
    }
    //将图片按指定的角做圆角处理
    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        // Same size as the source; ARGB_8888 has an alpha channel, so the cut-away corners stay
        // transparent.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        drawRoundRect(canvas,paint,width,height);
        //回收资源
        source.recycle();
        return result;
    }

    private void drawRoundRect(Canvas canvas,Paint paint ,int width, int height) {
        // right and bottom are the inner edges after the margin. A 200x100 image with margin 10
        // gives right 190 and bottom 90, so the drawn area spans 10..190 by 10..90.
        float right = width  - mMargin ;
        float bottom = height - mMargin ;
        switch (mCornerType){
            case All:
                drawRoundRect(canvas,right,bottom,paint);
                break;
            case BOTTOM:
                drawRoundBottomRect(canvas,right,bottom,paint);
                break;
            case LEFT:
                drawRoundLeftRect(canvas,right,bottom,paint);
                break;
            case RIGHT:
                drawRoundRightRect(canvas,right,bottom,paint);
                break;
            case TOP:
                drawRoundTopRect(canvas,right,bottom,paint);
                break;
        }
    }

    /**
     * With width 200, margin 0 and radius 10, the rounded rectangle spans x 0..180 and the plain
     * one spans 10..200. The plain one covers the rounded rectangle's right corners, so only the
     * left corners show rounded.
     */
    private void drawRoundLeftRect(Canvas canvas, float right, float bottom, Paint paint) {
        RectF rectF = new RectF(mMargin,mMargin,right - mDiameter,bottom);
        canvas.drawRoundRect(rectF,mRadius,mRadius,paint);
        RectF rectF1 = new RectF(mMargin + mRadius,mMargin,right,bottom);
        canvas.drawRect(rectF1,paint);
    }

    /**
     * With width 200, margin 0 and radius 10, the rounded rectangle spans x 20..200 and the plain
     * one 0..190, so only the right corners stay rounded.
     */
    private void drawRoundRightRect(Canvas canvas, float right, float bottom, Paint paint) {
        RectF rectF = new RectF(mMargin + mDiameter,mMargin,right,bottom);
        canvas.drawRoundRect(rectF,mRadius,mRadius,paint);
        RectF rectF1 = new RectF(mMargin,mMargin,right - mRadius,bottom);
        canvas.drawRect(rectF1,paint);
    }

    /**
     * The plain rectangle reaches mRadius down into the bottom strip and squares off that strip's
     * upper corners.
     */
    private void drawRoundBottomRect(Canvas canvas, float right, float bottom, Paint paint) {
        RectF rectF = new RectF(mMargin,bottom - mDiameter,right,bottom);
        canvas.drawRoundRect(rectF,mRadius,mRadius,paint);
        RectF rectF1 = new RectF(mMargin,mMargin,right,bottom - mRadius);
        canvas.drawRect(rectF1,paint);
    }

    /**
     * With height 100, margin 0 and radius 10, the rounded rectangle spans y 0..80 and the plain
     * one 10..100, so only the top corners stay rounded.
     */
    private void drawRoundTopRect(Canvas canvas, float right, float bottom, Paint paint) {
        RectF rectF = new RectF(mMargin,mMargin,right,bottom - mDiameter);
        canvas.drawRoundRect(rectF,mRadius,mRadius,paint);
        RectF rectF1 = new RectF(mMargin,mMargin + mRadius,right,bottom);
        canvas.drawRect(rectF1,paint);
    }

    private void drawRoundRect(Canvas canvas, float right, float bottom, Paint paint) {
        RectF rectF = new RectF(mMargin,mMargin,right,bottom);
        canvas.drawRoundRect(rectF,mRadius,mRadius,paint);
    }

    /**
     * The enum name followed by the radius; TOP with radius 10 gives "TOP10".
     */
    @Override
    public String key() {
        return mCornerType.toString() + mRadius;
    }
}
