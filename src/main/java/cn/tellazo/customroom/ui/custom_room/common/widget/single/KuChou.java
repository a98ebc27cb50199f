/*
 * Fixed-image cabinet part that shows a static drawable and tags its action helper with the
 * parameter K; it does not react to color changes.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.single;

import android.content.Context;
import android.util.AttributeSet;

import cn.tellazo.customroom.ui.custom_room.common.helper.CabinetSizeConstant;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;

public class KuChou extends BaseBehaviorImageView {

    public KuChou(Context context) {
        this(context, null);
    }

    public KuChou(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KuChou(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(CabinetSizeConstant.KUCHOU_RESID);
        // Every constructor chains here, so each instance carries K whichever constructor created
        // it.
        actionHelper.setParams("K");
    }


}
