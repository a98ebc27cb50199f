/*
 * A coloured image strip that joins OnColorChangeManagerImpl when it receives a products bean. Its
 * response to a colour change depends on the stored height in mm, through getDirection. Each draw
 * fills the view's area with a colour from resources over the image, and removeListener
 * unregisters it.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.single;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;

public class DD extends BaseBehaviorImageView implements OnColorListener {

    private Paint paint = new Paint();
    private Rect rect;

    public DD(Context context) {
        this(context, null, 0);
    }


    public DD(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DD(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.custom_dd_color));
        rect = new Rect();
        setScaleType(ScaleType.FIT_XY);

    }


    @Override
    public BaseBehaviorImageView setProductsBean(SchemeProductsBean productsBean) {
        super.setProductsBean(productsBean);
        OnColorChangeManagerImpl.getInstance().addListener(this);
        return this;
    }

    @Override
    public void onChange(Bitmap newBitmap, CabinetColorBean bean) {
        // With this class's getDirection, a height of 93 gives 4 and takes the tiled path. A
        // height of 381 gives 44 and takes the overlay path. Any other height gives 20, shows the
        // shared material bitmap and leaves color_no unchanged.
        if (getDirection() == 24 || getDirection() == 20) {
            Bitmap materiaBitmap = OnColorChangeManagerImpl.getInstance().getMateriaBitmap();
            setImageBitmap(materiaBitmap);

        } else {
            if (getAction().getProductsBean().getS_height_mm() == 381) {


                newBitmap = OnColorChangeManagerImpl.getRandomBitmap(newBitmap, getHeight(), getWidth());
                // A light strip of 93 px (screen-converted) at the view's width is combined onto
                // the tiled colour by drawZM.
                Bitmap zbg_color_light = OnColorChangeManagerImpl.getRandomBitmap(OnColorChangeManagerImpl.getInstance().getBitmapRowLight(), CustomRoomUtil.getScreenPx(93), getWidth());
                OnColorChangeManagerImpl.getInstance().drawZM(newBitmap, zbg_color_light, this);
            } else {
                Bitmap randomBitmap = OnColorChangeManagerImpl.getRandomBitmap(newBitmap, getHeight(), getWidth());
                setImageBitmap(randomBitmap);
            }
            getAction().getProductsBean().setColor_no(bean.getColor_no());
        }

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill is drawn after super.onDraw, so it paints over the image.
        rect.set(0, 0, getRight(), getHeight());
        canvas.drawRect(rect, paint);

    }

    @Override
    public int getDirection() {
        if (getAction().getProductsBean().getS_height_mm() == 93) {
            return 4;
        } else if (getAction().getProductsBean().getS_height_mm() == 381) {
            return 44;
        }
        return 20;

    }

    @Override
    public void removeListener() {
        OnColorChangeManagerImpl.getInstance().removeListener(this);
    }
}
