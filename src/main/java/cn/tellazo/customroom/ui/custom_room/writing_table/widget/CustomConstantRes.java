/*
 * Groups constants for the writing-table and cabinet screens into nested interfaces. Flag holds
 * layout flags, fixed-part good id lists and string keys. Res maps short codes to mipmap images,
 * and Name holds product names and accessory or goods type strings. Type holds short type codes
 * and Config holds numeric sizes. Fields in an interface are implicitly public static final, so a
 * class that implements or names these interfaces reads them directly.
 */
package cn.tellazo.customroom.ui.custom_room.writing_table.widget;

import cn.tellazo.customroom.R;

public interface CustomConstantRes {
    interface Flag {
        /**
         * FLAG_FIXED and FLAG_VERTICAL are both 0, and FLAG_PARALLEL and FLAG_SCROLL are both 1,
         * so a flag value makes sense only with its pair known.
         */
        int FLAG_FIXED = 0;
        int FLAG_PARALLEL = 1;
        int FLAG_VERTICAL = 0;
        int FLAG_SCROLL = 1;
        String HEIGHT = "height";
        String WIDTH = "width";

        //写字桌固定件
        Integer[] WRITING_FIXATION_GOOD_ID_889MM = {91, 220, 221, 237};
        Integer[] WRITING_FIXATION_GOOD_ID_1145MM = {91,100,224,237};

        int POINT = 32;

        //电视柜固定件
        Integer[] TV_STAND_FIXATION_GOOD_ID_CDS = {90, 91,80};
        Integer[] TV_STAND_FIXATION_GOOD_ID_BWS = {106, 228, 229,238};
        String PRODUCT_BEAN = "product_bean";
        String PRODUCT_TYPE = "product_type";
        String PRODUCT_SRC = "product_src";
        String PRODUCT_WUPIN = "wupin";
    }
    interface Res{
        /**
         * YZ_P, YZ_V and YZ_V2, and likewise DN_P, DN_V and DN_V2, give alternate images of one
         * item, and their P and V suffixes match the P and V codes in Type.
         */
        int ZZ = R.mipmap.custom_zh_zz;
        int ZM = R.mipmap.custom_zh_zm;
        int TD = R.mipmap.custom_zh_desklamp;
        int TD2 = R.mipmap.custom_zh_desklamp1;
        int YZ_P = R.mipmap.custom_zh_chair;
        int YZ_V = R.mipmap.custom_zh_chair_r;
        int YZ_V2 = R.mipmap.custom_zh_chair_l;
        int DN_P = R.mipmap.custom_zh_notebook;
        int DN_V = R.mipmap.custom_zh_notebook2;
        int DN_V2 = R.mipmap.custom_zh_notebook1;
        int DD = R.mipmap.custom_zh_dd;
        int DB = R.mipmap.custom_board_bg;
        int DC = R.mipmap.custom_zh_dc;
        int DH = R.mipmap.custom_zh_dh;

        int ACT = R.mipmap.custom_zh_act;
        int GCT = R.mipmap.custom_zh_gct;
        int SCT = R.mipmap.custom_zh_sct;
        int GAI = R.mipmap.custom_zh_gai;
    }
    interface Name {
        /**
         * This is the same string as Type.SCHEME_B_TYPE, so either constant matches the same
         * scheme type.
         */
        String SCHEME_B_TYPE_SJSC = "SJSC";
        String P_ZW = "植物";
        String P_WW = "娃娃";
        String P_XB = "箱/包";
        String P_SHU = "书";
        String P_YW = "衣物";
        String P_HP = "花瓶摆设";
        String P_ZD = "折叠";
        String P_QT = "其他";
        String DN = "电脑";
        String TD = "台灯";
        String ZM = "平行写字桌桌面";
        String YZ = "椅子";
        String ZZ = "垂直写字桌";
        String DD = "综合柜底担";
        String DH = "综合柜横隔板";
        String DG_ZH = "顶底横隔板";
        String MB = "标准衣柜背板";
        String WCB = "综合柜中侧板";
        String ZHG_WCB = "综合柜外侧板";
        String ZHG_ZJWCB = "综合柜组件外侧板";
        String ZHG_XJCB = "综合柜组件衔接侧板";
        String DB = "综合柜背板";
        String NCB = "综合柜内侧板";
        String DC_L = "阶梯中侧板（左）";
        String DC_R = "阶梯中侧板（右）";
        String JSFBB = "金属封边板";

        String ACC_TYPE_PHOTO = "photo";
        String ACC_TYPE_DOOR = "door";
        String ACC_TYPE_WINDOW = "window";
        String ACC_TYPE_PERSON = "person";
        String ACC_TYPE_DECORATION_OTHER = "decoration_other";

        String INNER_GOODS_TYPE_BOOK = "book";
        String INNER_GOODS_TYPE_OTHER = "other";
        String OUTSIDE_GOODS_TYPE_PLANT = "plant";
        String OUTSIDE_GOODS_TYPE_BABY = "baby";
        String OUTSIDE_GOODS_TYPE_VASE = "vase";

        /**
         * Built from the two inner goods types, book and other, so it follows any change to them.
         */
        String[] GOODS_INSIDE_MISMATCH_HEIGHT_TYPES = {INNER_GOODS_TYPE_BOOK, INNER_GOODS_TYPE_OTHER};

        String GOODS_TYPE_OUTSIDE = "outside";

        //左 右 上 前
        String OUTSIDE_RIGHT = "right";
        String OUTSIDE_LEFT = "left";
        String OUTSIDE_TOP = "top";
        String OUTSIDE_FRONT = "front";
        /**
         * Holds four of the five ACC_TYPE values and leaves out decoration_other.
         */
        String[] PAREASS_WALL_FILTER_GOODS = {ACC_TYPE_PHOTO, ACC_TYPE_DOOR, ACC_TYPE_WINDOW, ACC_TYPE_PERSON};


        String SCHEME_B_TYPE_YYST = "YYST";
    }
    interface Type {
        String DB = "DB";
        String DC = "DC";
        String DD = "DD";
        String DH = "DH";
        //垂直写字桌
        String ZZ = "ZZ";
        //平行写字桌
        String ZM = "ZM";
        //椅子
        String YZ_P = "YZ_P";
        //椅子
        String YZ_V = "YZ_V";
        String DN_P = "DN_P";
        String DN_V = "DN_V";
        String ZH = "ZH";

        String GCT = "GCT";
        String SCT = "SCT";
        String ACT = "ACT";
        //柜
        String YG = "YG";

        String SCHEME_B_TYPE = "SJSC";

    }
    interface Config {
        //可放置产品的高度
        float ZHG_CAN_AUTO_ADD_PRODUCT_HEIGHT = 295;
        /**
         * The step value, 320, is larger than the auto-add height of 295 by 25.
         */
        float ZHG_HEIGHT_STEP_HEIGHT = 320;
        //调整高度的最小值
        int ZHG_HEIGHT_ADJUST_MIN_HEIGHT = 435;
        float ZHG_NCB_WIDTH = 25;
        float ZHG_ZJWCB_WIDTH = 25;
        float ZHG_ZJXJCB_WIDTH = 25;
        /**
         * This width of 16 plus ZHG_WCB_OFFSET of 9 gives 25, the same value as the three other
         * panel widths above.
         */
        float ZHG_WCB_WIDTH = 16;
        //外侧板的偏移量
        float ZHG_WCB_OFFSET = 9;
        float ZH_HGB_WIDTH_432MM = 432;
        float ZH_HGB_WIDTH_560MM = 560;
        float ZH_HGB_WIDTH_784MM = 784;
        float ZHG_GAI_HEIGHT = 16;
        /**
         * 889 and 1145 match the suffixes of the two WRITING_FIXATION arrays in Flag.
         */
        float ZHG_WRITING_889MM = 889;
        float ZHG_WRITING_1145MM = 1145;
        /**
         * A float multiplier of 1.4 that applies to outside goods.
         */
        float OUTSIDE_GOODS_ZOOM_VALUE = 1.4f;
        //窗户下边距地面的距离
        float OUTSIDE_WINDOW_MARGIN_BOTTOM_MM = 950;
    }
}
