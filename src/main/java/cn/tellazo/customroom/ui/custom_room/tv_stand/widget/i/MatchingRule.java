/*
 * A rule that reports which kinds of operation it covers as a bit mark, and checks a parameter map
 * to decide whether the operation is allowed.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import java.util.Map;

public interface MatchingRule {

    int getMark();
    boolean verify(Map<String ,Object> params);

    /**
     * The `ON_MARK` values are distinct bits (1, 2, 4, 8, 16), so one mark can combine several.
     * For example, `ON_MARK_DELETE | ON_MARK_ADD` is 1 | 16 = 17.
     */
    public static final int ON_MARK_DELETE = 1;
    /**垂直方向*/
    public static final int ON_MARK_VERTICAL = 1<<1;
    /**水平方向*/
    public static final int ON_MARK_HORIZONAL = 1<<2;
    /**是否会引起获取焦点或者扩大焦点*/
    public static final int ON_MARK_REQUEST_FOCUS = 1<<3;
    public static final int ON_MARK_ADD = 1<<4;


}
