/*
 * Horizontal board view that follows the shared cabinet color. Each instance registers itself with
 * the OnColorChangeManagerImpl singleton when it is constructed. On each color change it shows the
 * manager's material bitmap, stretched by FIT_XY, and records the color number on its products
 * bean.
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
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;

/**
 * 水平隔板
 */
public class H extends BaseBehaviorImageView implements OnColorListener {
    public H(Context context) {
        this(context, null);
    }

    public H(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public H(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        OnColorChangeManagerImpl.getInstance().addListener(this);
        setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onChange(Bitmap bmp, CabinetColorBean bean) {
        // The bmp argument is not used; the image comes from the manager's shared material bitmap.
        setImageBitmap(OnColorChangeManagerImpl.getInstance().getMateriaBitmap());
        // A product named 顶底横隔板 always stores color number 000 instead of the chosen color.
        if ("顶底横隔板".equals(getAction().getProductsBean().getProduct_name())) {
            getAction().getProductsBean().setColor_no("000");
        } else {
            getAction().getProductsBean().setColor_no(bean.getColor_no());
        }
    }

    @Override
    public int getDirection() {
        return 4;
    }

    /**
     * Appends to the products bean's accessory list without any duplicate check.
     */
    public void addAccProduct(GoodsBean goodsBean) {
        getAction().getProductsBean().getAcc_products().add(goodsBean);
    }
}
