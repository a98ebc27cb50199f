/*
 * An image view for one cabinet part that, when built, sets its picture and gives its action
 * helper the code MH-YTG if the activity's static schemeType is BZ, otherwise ZH-YTG.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.single;

import android.content.Context;
import android.util.AttributeSet;

import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.helper.CabinetSizeConstant;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;

public class YTG extends BaseBehaviorImageView {


    public YTG(Context context) {
        this(context, null, 0);
    }

    public YTG(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YTG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setImageResource(CabinetSizeConstant.YTG_RESID);

        // schemeType is read once here, so later changes do not affect views already built.
        actionHelper.setParams("BZ".equals(BZCustomRoomActivity.schemeType) ? "MH-YTG" : "ZH-YTG");
    }
}
