/*
 * Two shared integer dimensions, a half-cabinet height and a default panorama height, both
 * compile-time constants.
 */
package cn.tellazo.customroom.ui.custom_room.common.constants;

public class Constants {


    /**
     * 上方或下方半截子橱柜高度
     */
    public static final int DB_SIZE_74 = 74;


    /**
     * 网络:全景, 默认高度
     */
    public static final int ALITUDE_327 = 327;


}
