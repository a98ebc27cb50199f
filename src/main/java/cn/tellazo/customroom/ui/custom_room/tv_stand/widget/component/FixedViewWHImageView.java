/*
 * Clips its drawn content to the view on every draw. From Lollipop on this is done with outline
 * clipping; on older versions a clip rectangle is taken once from the width and height at the
 * first draw and reused after that, so a later resize does not change it. The clip is set after
 * the image has been drawn.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 图片固定圆角矩形
 */
public class FixedViewWHImageView extends AppCompatImageView {
    Rect clipBounds;

    public FixedViewWHImageView(Context context) {
        this(context, null);
    }

    public FixedViewWHImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedViewWHImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        clip();
    }

    private void clip() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClipToOutline(true);
        } else {
            // The rectangle is created only when null, so a view first drawn at zero size keeps a
            // zero-size clip.
            if (clipBounds == null) {
                clipBounds = new Rect(0, 0, getWidth(), getHeight());
            }
            ViewCompat.setClipBounds(this, clipBounds);
        }


    }
}
