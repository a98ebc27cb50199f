/*
 * Relative layout that draws size lines over its children once initDrawSizeBean has supplied a
 * bean. The lines are anchored at the window position of the ll_container view inside rl_cave.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.DrawCallBack;
import cn.tellazo.customroom.pojo.local.DrawCallBackImpl;
import cn.tellazo.customroom.pojo.local.otto.E_Draw_Bean;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IDrawLine;

import com.zhy.autolayout.AutoRelativeLayout;

public class BZDrawSizeLayout extends AutoRelativeLayout implements IDrawLine {
    private DrawCallBack drawCallBackimpl;

    public BZDrawSizeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BZDrawSizeLayout(Context context) {
        this(context, null);
    }

    public BZDrawSizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Once the callback exists, both ids must resolve; before that, nothing extra is drawn.
        if (drawCallBackimpl != null) {
            View cave = findViewById(R.id.rl_cave);
            View view = cave.findViewById(R.id.ll_container);
            int[] location = new int[2];
            view.getLocationInWindow(location);
            drawCallBackimpl.dispatchDraw(canvas, location[0], location[1]);
        }
    }

    @Override
    public void initDrawSizeBean(E_Draw_Bean pai) {
        // One callback is created lazily and reused; later calls only pass it a new bean.
        if (drawCallBackimpl == null) {
            drawCallBackimpl = new DrawCallBackImpl();
        }
        drawCallBackimpl.initBean(pai);
    }
}
