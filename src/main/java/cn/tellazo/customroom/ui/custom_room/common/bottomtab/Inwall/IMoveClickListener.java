/*
 * Callback for the move arrows; action receives LEFT (-1) or RIGHT (1), the same values
 * IHideBoardClickListener uses for those directions.
 */
package cn.tellazo.customroom.ui.custom_room.common.bottomtab.Inwall;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IMoveClickListener {

    int LEFT = -1;
    int RIGHT = 1;


    /**
     * 四开门往左移动 ：-1
     * 四开门往右移动 ： 1
     */
    @IntDef({LEFT, RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    @interface POSTION {
    }


    void action(@POSTION int params);
}
