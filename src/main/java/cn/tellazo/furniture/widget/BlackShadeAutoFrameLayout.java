/*
 * A frame layout that can lay a dark, translucent shade over its children and fades the shade in
 * or out when setDrawBlack changes state. An animator drives an alpha field and invalidates the
 * view, and dispatchDraw paints the shade over the children at that alpha.
 */
package cn.tellazo.furniture.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import cn.tellazo.dklibrary.Constant;

import com.zhy.autolayout.AutoFrameLayout;

public class BlackShadeAutoFrameLayout extends AutoFrameLayout {

    private ValueAnimator valueAnimator;
    boolean isDrawBlack = false;
    private int alpha;

    public BlackShadeAutoFrameLayout(@NonNull Context context) {
        super(context);
    }

    public BlackShadeAutoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlackShadeAutoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so the shade covers them.
        super.dispatchDraw(canvas);
        if (isDrawBlack) {
            canvas.drawColor(Color.argb(alpha, 0x12, 0x12, 0x12));
        }
    }


    public boolean isDrawBlack() {
        return isDrawBlack;
    }

    public BlackShadeAutoFrameLayout setDrawBlack(boolean drawBlack) {
        // Setting the same state again returns early, so a running fade is not restarted.
        if (drawBlack == isDrawBlack) {
            return this;
        }
        isDrawBlack = drawBlack;

        // Stops any fade still running so two animators don't both write alpha.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        if (isDrawBlack) {
            valueAnimator = ValueAnimator.ofFloat(0.0f, 0.6f);
        } else {
            valueAnimator = ValueAnimator.ofFloat(0.6f, 0.0f);
        }

        valueAnimator.addUpdateListener(animation -> {
            // The animated value is scaled to 0..255 and then by 0.6 again: at 0.6 that is 0.6 ×
            // 255 × 0.6 = 91.8, stored as 91; at 0 it is 0.
            alpha = (int) ((float) animation.getAnimatedValue()* 255 * 0.6);
            invalidate();
        });

        valueAnimator.setDuration(Constant.DEFAULT_ANIM_DURATION);
        valueAnimator.start();

        return this;
    }
}
