/*
 * Shared constants for the custom-room screens: a board thickness, a bundle key and flags, mipmap
 * icon IDs, and string codes identifying cabinet kinds. The nested interfaces only group them, and
 * every field is implicitly public static final.
 */
package cn.tellazo.customroom.ui.custom_room.common.constants;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.Constant;

public interface CustomConstantRes {

    int THICKNESS = 25;

    interface Flag {
        String PRODUCT_BEAN = "product_bean";
        int SINGLEDOOR_WITH = 456;
        // 取自全局递增的偏移量
        int FLAG_SCROLL = Constant.OFFSET++;
        /**
         * Each flag takes the counter's current value and then bumps it, so with OFFSET at 5
         * FLAG_SCROLL becomes 5, FLAG_FIXED 6 and OFFSET ends at 7. Neither is a compile-time
         * constant, so neither can be a switch case label. Their values depend on how many
         * increments ran before Flag was first initialised, and reading PRODUCT_BEAN or
         * SINGLEDOOR_WITH, which are inlined, does not trigger that initialisation.
         */
        int FLAG_FIXED = Constant.OFFSET++;
    }

    interface Res {


        //拖拽 横轴
        int IC_DT_HORIZONTAL = R.mipmap.custom_ic_dt_horizontal;
        //拖拽 竖轴
        int  IC_DT_VERTICAL = R.mipmap.custom_ic_dt_vertical;

        //后挡板
        int BOARD_BG = R.mipmap.custom_board_bg;
        //门板长宽不限/900变宽
        int MD = R.mipmap.custom_bz_md;
        //地柜类
        int DB = R.mipmap.custom_zh_db;
        //吊柜类
        int DH = R.mipmap.custom_zh_dh;
        //底抽类
        int DC = R.mipmap.custom_zh_dc;
        //地地柜，带抽屉类
        int DD = R.mipmap.custom_zh_dd2;
        //转角类
        int ZZ = R.mipmap.custom_zh_zz;
        //正面尺寸外4410
        int ZM = R.mipmap.custom_zh_zm;
        //微波炉 (未添加边)
        int MWC3 = R.mipmap.custom_bz_mwc;

        //椅子
        int CHAIR = R.mipmap.custom_ic_chair;
        int CHAIR2 = R.mipmap.custom_ic_chair2;
        //笔记本电脑
        int NOTEBOOK  = R.mipmap.custom_ic_notebook;
        int NOTEBOOK2  = R.mipmap.custom_ic_notebook2;
        //灯
        int LAMP2  = R.mipmap.custom_ic_lamp;
        //小电器
        int ACC  = R.mipmap.custom_ic_chair;

        /**
         * Icons for the shelf, hanging-rail, drawer and trouser-rack choices named in the entries'
         * comments.
         */
        interface PopRes {
            //层板
            int CLAPBOARD = R.mipmap.custom_ic_clapboard;
            //挂衣
            int HANG_CLOTH = R.mipmap.custom_ic_hang_cloth;
            //抽屉
            int DRAWER = R.mipmap.custom_ic_drawer;
            //拉裤
            int PANTS = R.mipmap.custom_ic_pants;
        }
    }

    /**
     * Codes are compared as strings, and DG_ZH holds the same "ZH" as ZH, so no value check can
     * tell them apart. ZH_YTG, MH_YTG, ZZ, ZB, MH, LL and GAI reuse the spellings in
     * CabinetSizeConstant.TYPE.
     */
    interface Type {
        // Accer(小电器)
        String Acc = "Acc";
        // 转角类标准柜
        String ZZ = "ZZ";
        // 转角类的全高柜（门板长90 ° 与门板宽90 ° 之比大于2:1时使用）
        String ZH = "ZH";
        // 转角类的全高柜（门板长90 ° 与门板宽90 ° 之比小于等于2:1时使用）
        String ZH_YTG = "ZH-YTG";
        // 转角类的半高柜
        String ZM = "ZM";
        // 转角类的半高柜右地柜（门板长与门板宽均等于900时使用）
        String ZB = "ZB";
        // 转角类的地柜
        String DB = "DB";
        // 转角类的组合挂高柜（门板长90 ° 与门板宽90 ° 之比大于2:1时使用）
        String DH = "DH";
        // 转角类的组合挂高柜（门板长90 ° 与门板宽90 ° 之比小于等于2:1时使用
        String MH_YTG = "MH-YTG";
        // 转角类的组合挂高柜（门板长90 ° 与门板宽90 ° 之比大于2:1时使用）
        String MH = "MH";
        //视脚角度为正常时使用（正方形的标准高地柜）
        String DC = "DC";
        //转角类转角柜（拉篮柜）
        String DD = "DD";
        //拉篮
        String LL = "L00";
        //转角类转角柜（拉篮柜）
        String DG_ZH = "ZH";
        //转角类拉篮柜门板，略高于左或右门板长度的短门板
        String DG_YZ_B = "YZ-B";
        //转角类拉篮柜门板，对应M位置，略高于左门板长度的长门板
        String DG_YZ_M = "YZ-M";
        //转角类拉篮柜门板，对应N位置，略高于右门板长度的长门板
        String DG_YZ_N = "YZ-N";
        //转角类拉篮柜门板，对应于W位置，门板宽度与右门板宽度相匹配
        String DG_YZ_W = "YZ-W";
        //正常类的标准柜
        String KC = "K";
        //转角类监视柜（百宝箱）
        String MWC = "MWC";
        //转角类监视柜（MXC）
        String MXC = "MXC";
        //转角类监视柜（MZC-01）
        String MZC01 = "MZC-01";
        //转角类监视柜（MZC.）
        String MZC = "MZC";
        //转角类监视柜（微波炉柜）
        String MZCB = "MZCB";
        //正常类的背靠背组合柜
        String MB = "MB";
        //转角类的改
        String GAI = "GAI";
    }
}
