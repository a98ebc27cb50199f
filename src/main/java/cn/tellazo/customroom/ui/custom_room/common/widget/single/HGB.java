/*
 * Fixed-image cabinet part: its constructors only set a static drawable and register no color
 * listener, so a color change leaves its look unchanged.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.single;

import android.content.Context;
import android.util.AttributeSet;

import cn.tellazo.customroom.ui.custom_room.common.helper.CabinetSizeConstant;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;

public class HGB extends BaseBehaviorImageView {

    public HGB(Context context) {
        this(context, null);
    }

    public HGB(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HGB(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors chain here, so every instance gets this image.
        setImageResource(CabinetSizeConstant.HGB_RESID);

    }



}
