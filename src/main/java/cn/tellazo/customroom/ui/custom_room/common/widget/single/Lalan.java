/*
 * Basket view that checks its width when it is placed and swaps between single and double basket
 * artwork during layout. rule() adds a width limit on top of the base rule. onLayout picks the
 * drawable from the current size before the normal layout runs.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.single;

import android.content.Context;
import android.util.AttributeSet;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;

/**
 * 拉篮
 */
public class Lalan extends BaseBehaviorImageView {


    public Lalan(Context context) {
        this(context, null);
    }

    public Lalan(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Lalan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.mipmap.custom_pic_component_basket);
        actionHelper.setParams("L00");
        // New baskets start with a height of 200 on their products bean.
        getProductsBean().setHeight(200);
    }

    @Override
    public boolean rule() {
        boolean isCanAdd = super.rule();
        // The maximum width from actionHelper is converted through getScreenPx and compared as
        // pixels. When it is exceeded, a red toast shows tips() and the base result is overridden
        // to false.
        if (getMeasuredWidth() > CustomRoomUtil.getScreenPx(actionHelper.getMaxWidth())) {
            DkToastUtil.toToastRed(tips());
            isCanAdd = false;
        }
        return isCanAdd;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The double artwork is used when either the on-screen width reaches 784 converted to
        // pixels or the stored s_width_mm reaches 784. For example, a bean width of 800 switches
        // even if the view measures narrower.
        if (getMeasuredWidth() >= CustomRoomUtil.getScreenPx(784) || getProductsBean().getS_width_mm() >= 784) {
            change2Lalan();
        } else {
            change1Lalan();
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    private void change1Lalan() {
        setImageResource(R.mipmap.custom_pic_component_basket);
    }

    public void change2Lalan() {
        setImageResource(R.mipmap.custom_pic_component_double_basket);
    }
}
