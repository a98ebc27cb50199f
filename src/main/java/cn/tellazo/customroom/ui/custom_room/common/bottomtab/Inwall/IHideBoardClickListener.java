/*
 * Callback contract for the add/cancel bar: action receives one PARAMS code plus the layout bound
 * to the bar, which is null if none was bound. The TYPE codes MOVEDOOR and EDITDOOR tag a bar's
 * mode.
 */
package cn.tellazo.customroom.ui.custom_room.common.bottomtab.Inwall;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;

/**
 * 后挡板点击事件
 */
public interface IHideBoardClickListener {

    /**
     * Opposite actions are sign pairs: LEFT -1 against RIGHT 1, and CANCLE -2 against ADD 2.
     */
    int LEFT = -1;
    int RIGHT = 1;
    int CANCLE = -2;
    int ADD = 2;
    int MOVEDOOR = 3;
    int EDITDOOR = 4;

    /**
     * 收起: -2
     * 添加： 2
     * 四开门往左移动 ：-1
     * 四开门往右移动 ： 1
     */
    @IntDef({LEFT, RIGHT, CANCLE, ADD })
    @Retention(RetentionPolicy.SOURCE)
    @interface PARAMS {
    }

    @IntDef({MOVEDOOR, EDITDOOR })
    @Retention(RetentionPolicy.SOURCE)
    @interface TYPE {
    }

    void action(@PARAMS int params, CustomLayoutParent parent);
}
