/*
 * Vertical board view that registers itself with the OnColorChangeManagerImpl singleton and
 * redraws on every color change. Most products show the shared material bitmap, stretched by
 * FIT_XY, and copy the color number to the products bean. A product named 垂直写字桌 instead has the
 * passed bitmap fitted to its size and painted through drawZZ.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.single;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;

/**
 * 竖板
 */
public class S extends BaseBehaviorImageView implements OnColorListener {

    public S(Context context) {
        this(context, null);
    }

    public S(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public S(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        OnColorChangeManagerImpl.getInstance().addListener(this);
        setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onChange(Bitmap bmp, CabinetColorBean bean) {
        if ("垂直写字桌".equals(getAction().getProductsBean().getProduct_name())) {
            // This branch uses the passed bmp, fitted to the view's current height and width.
            // Unlike the other branch, this method stores no color number here.
            bmp = OnColorChangeManagerImpl.getRandomBitmap(bmp, getHeight(), getWidth());
            OnColorChangeManagerImpl.drawZZ(bmp, bean, this);
        } else {
            // The bmp argument is ignored here; every ordinary board shows the same shared
            // material bitmap.
            setImageBitmap(OnColorChangeManagerImpl.getInstance().getMateriaBitmap());
            getAction().getProductsBean().setColor_no(bean.getColor_no());
        }

    }

    @Override
    public int getDirection() {
        return 8;
    }

}
