/*
 * Draws a small square icon at the left edge of a TextView, centred vertically, and shifts the
 * text to the right of it. The icon starts as a bundled mipmap. It can be replaced from a resource
 * id, or loaded by URL through Picasso on an IO thread, with the default resource used when the
 * URL is invalid or the download fails. Every path scales the bitmap to the same square size
 * through AutoUtils and redraws.
 */
package cn.tellazo.store.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.ThumbnailUtils;
import android.widget.TextView;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.store.R;

import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 服务保障控件，由图标和文字组成
 */
@SuppressLint("AppCompatCustomView")
public class GuaranteeView extends TextView {

    /**
     * This is the fallback drawable for URL loads, fixed by the constructor.
     */
    private int resourceId = 0;
    private String resourceUrl;
    private Bitmap bitmap;
    private final Context context;

    public GuaranteeView(Context context) {
        super(context);
        this.context = context;

        resourceId = R.mipmap.ic_service_support;
        bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        // extractThumbnail centre-crops and scales to a square whose side is AutoUtils'
        // percent-height size for 30, applied to both width and height.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, AutoUtils.getPercentHeightSize(30), AutoUtils.getPercentHeightSize(30));

        setTextColor(getResources().getColor(R.color.black99));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Top offset centres the icon: a 60 px tall view with a 30 px icon draws it at y = 15.
        canvas.drawBitmap(bitmap, 0, (getMeasuredHeight() - bitmap.getHeight()) / 2, null);
        // The text is translated by the icon width plus a gap, so super.onDraw paints it beside
        // the icon; padding and measured width stay unchanged.
        canvas.translate(bitmap.getWidth() + AutoUtils.getPercentWidthSize(5), 0);
        super.onDraw(canvas);
    }

    public void setIcon(int resId){
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, AutoUtils.getPercentHeightSize(30), AutoUtils.getPercentHeightSize(30));
        invalidate();
    }

    public void setIcon(String url){
        Observable.just(url)
                .flatMap(s -> {
                    if (StringUtil.isValid(s)) {
                        try {
                            // Picasso's get() is synchronous, which is why this runs under
                            // subscribeOn(io); the URL is the path appended to Constant.domain.
                            bitmap = Picasso.with(context)
                                    .load(Constant.domain + s)
                                    .get();
                        } catch (IOException e) {
                            e.printStackTrace();
                            bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
                        }
                    }else {
                        bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
                    }
                    return Observable.just(bitmap);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    this.bitmap = ThumbnailUtils.extractThumbnail(bitmap
                            , AutoUtils.getPercentHeightSize(30), AutoUtils.getPercentHeightSize(30));
                    invalidate();
                }, throwable -> {
                    // Errors are only logged, so the previous icon stays on screen.
                    Logger.w("bitmap", throwable);
                });


    }
}
