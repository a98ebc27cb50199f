/*
 * Chooses door-count options for a given width from the shared DOOR_NUM_MAP and rebuilds the
 * inherited doorBeens list. It keeps entries whose min..max range contains the width, except key
 * 0. It shows the first match, then appends the entry for key -1 at the end.
 */
package cn.tellazo.operation.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Set;

import cn.tellazo.operation.widget.choice_door_num.BottomSheetDialogAdapter;

public class AutoSetParamsViewMoveDoor extends AutoSetParamsView {
    public AutoSetParamsViewMoveDoor(Context context) {
        super(context);
    }

    public AutoSetParamsViewMoveDoor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSetParamsViewMoveDoor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call starts from an empty list, so earlier results never carry over.
     */
    @Override
    protected void checkDoorNum(int width) {
        doorBeens.clear();

        Set<Integer> integers = BottomSheetDialogAdapter.DOOR_NUM_MAP.keySet();
        for (Integer integer : integers) {
            BottomSheetDialogAdapter.BottomBean mBean = BottomSheetDialogAdapter.DOOR_NUM_MAP.get(integer);
            // Both bounds are inclusive: with min 1000 and max 2000, a width of exactly 2000 is
            // kept.
            if (width >= mBean.getMin() && width <= mBean.getMax() && integer != 0) {
                doorBeens.add(mBean);
            }
        }


        // get(0) needs at least one matching range. The text and count are set only once the count
        // view exists.
        if (mTvDoorCount != null) {
            mTvDoorCount.setText(doorBeens.get(0).getText());
            doorCount = doorBeens.get(0).getCode();
        }
        // Added after the first match is chosen, so it is never the one shown.
        BottomSheetDialogAdapter.BottomBean bean = BottomSheetDialogAdapter.DOOR_NUM_MAP.get(-1);
        doorBeens.add(bean);
    }
}
