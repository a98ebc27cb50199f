/*
 * Relative layout that, once enabled with setDrawAll, reports two ruler measurements on every draw
 * pass. setSchemesValue stores the scheme size, and onDraw turns it into one horizontal and one
 * vertical DrawViewBean, appends both to the static CustomLayoutParent.drawViewBeans list, and
 * hands that list to StaticInstance.idrawVernier.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.pojo.local.DrawViewBean;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;

import com.zhy.autolayout.utils.AutoUtils;

/**
 * 为刻度尺设计的自定义控件
 */

public class MRelativeLayout extends RelativeLayout {
    private Context mContext;
    private boolean draw = false;
    private int scheme_height;
    private int scheme_width;
    private int leftBarWidth;
    private boolean isAddFootHeight;

    public MRelativeLayout(Context context) {
        this(context,null);
    }

    public MRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public MRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // A ViewGroup skips onDraw by default; without this call no ruler entries would ever be
        // produced.
        setWillNotDraw(false);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (draw){
            // Pixel lengths come from the scheme values while the labels keep the raw values; both
            // lines start at -dw, offset from the layout's origin.
            int mHeight = CustomRoomUtil.getScreenPx(scheme_height);
            int mWidth = CustomRoomUtil.getScreenPx(scheme_width);

            int dw = AutoUtils.getPercentHeightSize(15);

            DrawViewBean drawViewBean1 = new DrawViewBean();
            drawViewBean1.setHorizon(-dw,0,mWidth-0,scheme_width+"");
            // The list is static and shared; each pass with drawing on adds two more entries
            // before the whole list is sent.
            CustomLayoutParent.drawViewBeans.add(drawViewBean1);

            DrawViewBean drawViewBean2 = new DrawViewBean();
            // Only the label changes: e.g. scheme_height 2000 is shown as 2006, while the drawn
            // length stays that of 2000.
            if (isAddFootHeight){
                drawViewBean2.setVertical(-dw,0,mHeight,(scheme_height + 6 ) + "");
            } else {
                drawViewBean2.setVertical(-dw,0,mHeight,scheme_height + "");
            }
            CustomLayoutParent.drawViewBeans.add(drawViewBean2);


            StaticInstance.idrawVernier.drawVernier(new E_Draw_Bean(CustomLayoutParent.drawViewBeans));

        }

    }

    public void setDrawAll(boolean draw) {
        this.draw = draw;
    }

    public void setSchemesValue(int scheme_height, int scheme_width, int leftBarWidth,boolean isAddFootHeight) {
        this.scheme_height = scheme_height;
        this.scheme_width = scheme_width;
        this.leftBarWidth = leftBarWidth;
        this.isAddFootHeight = isAddFootHeight;
    }


}
