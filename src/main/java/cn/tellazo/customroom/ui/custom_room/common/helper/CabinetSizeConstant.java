/*
 * Sizes, mipmap and drawable IDs, type codes and warning texts for laying out in-wall cabinet
 * components such as partitions, baskets and trouser drawers.
 */
package cn.tellazo.customroom.ui.custom_room.common.helper;

import cn.tellazo.customroom.R;

public interface CabinetSizeConstant {

    int HGB_Height = 25;

    /**
     * 竖底/横隔/拉篮/裤抽
     */
    int HGB_RESID = R.mipmap.custom_pic_component_diaphragm;
    int LALAN_RESID = R.mipmap.custom_pic_component_basket;
    int KUCHOU_RESID = R.mipmap.custom_pic_component_pulling_pants;
    /**
     * Points at the same image as KUCHOU_RESID.
     */
    int KUCHOU_RESID2 = R.mipmap.custom_pic_component_pulling_pants;
    int SGB_RESID = R.mipmap.custom_pic_component_vertical_bulkhead;
    int YTG_RESID = R.drawable.custom_pic_customizedroom_inwallcabinet_rod_horizontal;

    interface TYPE {
        /**
         * 被子
         **/
        String BEIZI = "被子";
        String TYPE_TIE = "tie";
        String TYPE_SHOE = "shoe";
        /**
         * KUCHOU uses "K", the same code as CustomConstantRes.Type.KC.
         */
        String KUCHOU = "K";
        String GAI = "GAI";
        String SGB = "竖隔板";
        String MH_YTG = "MH-YTG";
        String ZH_YTG = "ZH-YTG";
        String YTG = "YTG";
        String ZZ = "ZZ";
        String ZH = "ZH";
        String MH = "MH";
        String ZB = "ZB";
        String LL = "L00";
        String XG_OS = "OS";
        /**
         * 大橱柜外高沿层板方向布局（从上到下）
         */
        String XG_ZS = "ZS";
        String PB = "PB";
        String LHJ = "LHJ";
        String ZC = "ZC";
        /**
         * 灰格板
         **/
        String BL = "BL";

        /**
         * 高地柜
         **/
        String G_OTHER = "other";
        String G_KC = "KC";
        /**
         * Same string as YTG earlier in this interface.
         */
        String G_YTG = "YTG";

    }

    interface InWall {
        String KC_tips = "不能放在此处";

        int Drawer_maxWidth = 976;
        String _976tips = "拉篮/裤抽最大宽度为944mm!";
        int Drawer_DEEP = 60;
        int Drawer_hole = 24;
        int Drawer_hole_between = 224;

        /** 可放置的最小的抽屉尺寸使用的空间 长72* 高 20 ,MK版板厚20厚*/
        int SK_WIDTH = 23;
        int SK_HEIGHT = 20;
        int MK_W = 30;
        int Drawer_minSpace = 523;

        int Drawer_minWidth = 400;

        int Beizi_maxHeight = 96;
        /**
         * 拉篮的数据
         */
        int LL_Change = 784;
        int LL_height = 200;
        int LL_minWidth = 400;
        /**
         * Derived value: 976 - 32 = 944, the figure shown in LL_tips and _976tips. Those messages
         * are literals, so editing Drawer_maxWidth moves this limit without updating them.
         */
        int LL_maxWidth = Drawer_maxWidth-32;
        String LL_tips = "拉篮最大宽度为944mm!";

        int YTG_height = 50;
        int YTG_minWidth = 400;
        int YTG_space = 840;

    }
}
