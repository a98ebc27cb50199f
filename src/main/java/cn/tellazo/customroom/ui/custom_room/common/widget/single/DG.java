/*
 * An image that joins OnDGColorChangeManagerImpl in every constructor and leaves it in
 * removeListener. A colour change stores the colour number and refreshes the drawing cache. Each
 * draw paints the cabinet colour while the light bitmap exists, then appends a vertical height
 * marker labelled with dgHeight to the shared CustomLayoutParent.drawViewBeans list.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.single;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import cn.tellazo.customroom.pojo.local.DrawViewBean;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDGColorChangeManagerImpl;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;

import com.zhy.autolayout.utils.AutoUtils;

public class DG extends BaseBehaviorImageView implements OnColorListener {


    public DG(Context context) {
        this(context, null, 0);
    }

    public DG(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DG(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        OnDGColorChangeManagerImpl.getInstance().addListener(this);
        setDrawingCacheEnabled(true);
    }

    @Override
    public void onChange(Bitmap newBitmap, CabinetColorBean bean) {
        getAction().getProductsBean().setColor_no(bean.getColor_no());
        //清除缓存
        setDrawingCacheEnabled(false);
        invalidate();
        setDrawingCacheEnabled(true);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmapColLight = OnDGColorChangeManagerImpl.getInstance().getBitmapColLight();
        // Until the manager has a light bitmap only the base image is drawn.
        if (bitmapColLight != null)
            OnDGColorChangeManagerImpl.getInstance().drawCatbinetColor(
                    canvas, getAction().getProductsBean().getProduct_name(), OnDGColorChangeManagerImpl.getInstance().getBitmapColLight(), 0
                    , getAction().getProductsBean());
        // 高度标注线
        DrawViewBean beanLine = new DrawViewBean();

        // The marker sits lineWidth to the left and spans the measured height upward. Its label is
        // 0 until setWCBHeight is called.
        beanLine.setVertical(-lineWidth, -getMeasuredHeight(), 0, dgHeight + "");
        // The list is static and gets a new entry on every draw pass, from every DG.
        CustomLayoutParent.drawViewBeans.add(beanLine);
    }

    private int dgHeight;
    int lineWidth = AutoUtils.getPercentHeightSize(15);

    /**
     * This value is used only as the text of the height marker.
     */
    public void setWCBHeight(int dgHeight) {

        this.dgHeight = dgHeight;
    }

    @Override
    public int getDirection() {
        return 8;
    }

    @Override
    public void removeListener() {
        OnDGColorChangeManagerImpl.getInstance().removeListener(this);
    }
}
