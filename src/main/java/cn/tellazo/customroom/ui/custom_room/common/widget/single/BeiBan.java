/*
 * A back-panel image that answers colour changes from OnColorChangeManagerImpl. On each change it
 * tiles the new bitmap to its own measured size, shows the result and stores the colour number in
 * its products bean.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.single;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;

public class BeiBan extends BaseBehaviorImageView {
    public BeiBan(Context context) {
        super(context);
    }

    public BeiBan(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeiBan(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two- and three-argument constructors register the colour listener. Views built with the
        // one-argument constructor never react to colour changes.
        onColorListener = new OnColorListener2() {
            @Override
            public int getDirection() {
                return 2;
            }

            @Override
            public void onChange(Bitmap newBitmap, CabinetColorBean bean) {
                super.onChange(newBitmap, bean);
                // Measuring with UNSPECIFIED specs sizes the tile from the view's own natural size
                // rather than from the bounds its parent gives it.
                int specW = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int specH = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                BeiBan.this.measure(specW, specH);
                int measuredHeight = BeiBan.this.getMeasuredHeight();
                int measuredWidth = BeiBan.this.getMeasuredWidth();
                Bitmap randomBitmap = OnColorChangeManagerImpl.getRandomBitmap(newBitmap, measuredHeight, measuredWidth);
                BeiBan.this.setImageBitmap(randomBitmap);
                // Recording the colour number keeps the saved product in step with the texture now
                // shown.
                BeiBan.this.getAction().getProductsBean().setColor_no(bean.getColor_no());
            }
        };
        OnColorChangeManagerImpl.getInstance().addListener(onColorListener);
    }
}
