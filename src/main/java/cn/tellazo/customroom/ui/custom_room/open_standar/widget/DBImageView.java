/*
 * Image view that joins the shared OnColorChangeManagerImpl listener list when it is built, so
 * every colour change reaches onChange. There it replaces its image with a bitmap that
 * getRandomBitmap makes from the new texture at the view's current height and width. It reports a
 * fixed direction value of 2 to the listener interface.
 */
package cn.tellazo.customroom.ui.custom_room.open_standar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnColorListener;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;

public class DBImageView extends AppCompatImageView implements OnColorListener {

    public DBImageView(Context context) {
        this(context,null,0);
    }

    public DBImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DBImageView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both shorter constructors delegate here, so each instance registers with the manager
        // exactly once.
        OnColorChangeManagerImpl.getInstance().addListener(this);
    }

    @Override
    public void onChange(Bitmap bitmap, CabinetColorBean bean) {
        //背板呈现方式不规则，填充铺满
        Bitmap bitmap1 = OnColorChangeManagerImpl.getRandomBitmap(bitmap, getHeight(), getWidth());
        // The size is read at change time, so a view not yet laid out passes 0 for both height and
        // width.
        setImageBitmap(bitmap1);
    }

    @Override
    public int getDirection() {
        return 2;
    }
}
