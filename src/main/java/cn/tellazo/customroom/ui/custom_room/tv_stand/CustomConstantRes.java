/*
 * Groups the cabinet editor's constants into nested interfaces: cabinet type codes, maximum sizes
 * per type, Android resource ids, Chinese display names with name groups, short component codes,
 * fixed dimensions, and int flags and string keys. The interface has no methods or state. Every
 * field is implicitly public, static and final, and every nested interface is implicitly public
 * and static. The arrays bundle related names, codes, ids or sizes into groups, and several names
 * and codes appear in more than one group.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand;

import cn.tellazo.customroom.R;

/**
 * 定制组件常量
 */
public interface CustomConstantRes {

    /**
     * Declared directly on the outer interface, so it is reachable as
     * CustomConstantRes.TIE_HE_VALUE or, unqualified, from any class that implements the
     * interface.
     */
    int TIE_HE_VALUE = 224;

    /**
     * Each code is a single power of two (0x10 is 16, 0x80 is 128, 0x100 is 256, 0x200 is 512,
     * 0x400 is 1024), so codes can be combined with | and tested with &.
     */
    interface CabinetType {
        /**
         * 嵌入墙
         */
        int IN_WALL = 1;
        /**
         * 外移门
         */
        int OUT_WALL_MOVE_DOOR = 2;
        /**
         * 站墙开启门
         */
        int STANDER_OPEN_DOOR = 4;
        /**
         * 移动门
         */
        int MOVE_DOOR = 8;
        /**
         * 书柜
         */
        int BOOK_CASE = 0x10;
        /**
         * 书柜 + 书桌
         */
        int BOOK_CASE_AND_DESK = 32;
        /**
         * 客厅 + 电视
         */
        int LIVING_ROOM_AND_TV = 64;
        /**
         * 玄关柜
         */
        int XGG_CASE = 32;
        /**
         * 墙柜
         */
        int WALL_CUPBOARD = 0x80;
        /**
         * 挂杯
         */
        int HUNG_CUP = 0x100;
        /**
         * 衣帽间,2D的衣帽间
         */
        int CLOAK_ROOM = 0x200;
        int CLOAK_ROOM2D = 0x400;

    }

    /**
     * Limits come in width and height pairs. The wall cupboard, bookcase, bookcase-with-desk and
     * living-room TV types all share 4861 by 2019, while the in-wall and moving-door types share
     * 5000 by 2900.
     */
    interface MaxValue {

        float OUT_WALL_MOVE_DOOR_MAX_WIDTH = 2475;
        float WALL_CUPBOARD_MAX_WIDTH = 4861;
        float BOOK_CASE_AND_DESK_MAX_WIDTH = 4861;
        float LIVING_ROOM_AND_TV_MAX_WIDTH = 4861;
        float BOOK_CASE_MAX_WIDTH = 4861;

        float OUT_WALL_MOVE_DOOR_MAX_HEIGHT = 2892;
        float WALL_CUPBOARD_MAX_HEIGHT = 2019;
        float BOOK_CASE_AND_DESK_MAX_HEIGHT = 2019;
        float LIVING_ROOM_AND_TV_MAX_HEIGHT = 2019;
        float BOOK_CASE_MAX_HEIGHT = 2019;

        float STANDER_OPEN_DOOR_MAX_WIDTH = 5016;
        float STANDER_OPEN_DOOR_MAX_HEIGHT = 2408;

        float MOVE_DOOR_MAX_WIDTH = 5000;
        float MOVE_DOOR_MAX_HEIGHT = 2900;

        float IN_WALL_MAX_WIDTH = 5000;
        float IN_WALL_MAX_HEIGHT = 2900;


    }

    /**
     * Entries are ids from the generated R class. Most point at mipmap or drawable images, but GAI
     * points at a color resource, so it resolves to a color rather than a bitmap.
     */
    interface Res {
        int DC = R.mipmap.custom_zh_dc;
        int DB = R.mipmap.custom_board_bg;
        int DH = R.mipmap.custom_zh_dh;
        int DD = R.mipmap.custom_dd;
        int JSFBB = R.mipmap.custom_jsfbb;
        int TV_GUASHI = R.mipmap.custom_tv_guashi;
        int TV_TAISHI = R.mipmap.custom_tv_taishi;
        int DV1 = R.mipmap.custom_dv1;
        int DV2 = R.mipmap.custom_dv2;
        int GAI = R.color.tranparent;
        int HGB_RESID = R.mipmap.custom_pic_component_diaphragm; // 板子图片
        int LALAN_RESID = R.mipmap.custom_pic_component_basket; // 篮子图片
        int KUCHOU_RESID = R.mipmap.custom_pic_component_pulling_pants; // 裤抽图片
        int SGB_RESID = R.mipmap.custom_pic_component_vertical_bulkhead; // 中侧板图片
        int YTG_RESID = R.drawable.custom_pic_customizedroom_inwallcabinet_rod_horizontal; // 衣通杆图片
        int DOOR_RESID = R.mipmap.custom_door; // 门板图片
        int BEIZI_RESID = R.mipmap.custom_ic_beizi;

        int ACT = R.mipmap.custom_zh_drawer1_0;
        int SCT = R.mipmap.custom_zh_drawer2_0;
        int GCT = R.mipmap.custom_zh_drawer3_0;

        int JJ_560_1 = R.mipmap.custom_jj_560_1;
        int JJ_560_2 = R.mipmap.custom_jj_560_2;
        int JJ_560_3 = R.mipmap.custom_jj_560_3;
        int JJ_784_1 = R.mipmap.custom_jj_784_1;
        int JJ_784_2 = R.mipmap.custom_jj_784_2;
        int JJ_784_3 = R.mipmap.custom_jj_784_3;
        int JJ_560_NORMAL = R.mipmap.custom_jj_560_normal;

        /**
         * Arrays in an interface are final only as references. Writing to an element changes it
         * for every reader of the constant.
         */
        int[] JJ_560 = new int[]{JJ_560_1, JJ_560_2, JJ_560_3};
        int[] JJ_784 = new int[]{JJ_784_1, JJ_784_2, JJ_784_3};
        int[] JJ = new int[]{JJ_784_1, JJ_784_2, JJ_784_3};

        /**
         * The size suffixes in these resource names, 637 to 1917, are the same numbers as
         * Config.DOOR_HEIGHT1 to DOOR_HEIGHT5.
         */
        int LHJ2_637 = R.mipmap.custom_ic_hejinmen_shuang637;
        int LHJ2_957 = R.mipmap.custom_ic_hejinmen_shuang957;
        int LHJ2_1277 = R.mipmap.custom_ic_hejinmen_shuang1277;
        int LHJ2_1597 = R.mipmap.custom_ic_hejinmen_shuang1597;
        int LHJ2_1917 = R.mipmap.custom_ic_hejinmen_shuang1917;

        int BZ_M_RIGHT = R.mipmap.custom_bz_m_right;
        int BZ2 = R.mipmap.custom_bz2;
        int BZ3 = R.mipmap.custom_bz2_middle;
        int BZ_OUSHI = R.mipmap.custom_bz_oushi;
    }

    /**
     * The display strings also act as identifiers, because the group arrays below hold these same
     * constants and reuse them across groups. For example, ZHG_HGB sits in HGB_GROUN,
     * DRAW_GROUNP_ROW and DRAW_GROUNP_DIRECT.
     */
    interface Name {
        /** 配件公用 **/


        String JSFBB = "金属封边板";


        /** 物品 **/
        String WP = "物品";

        String ZHG_ZM = "平行写字桌桌面";




        /** 通用 **/
        String KC = "裤抽";
        String YTG = "衣通杆";
        String HGB = "横隔板";
        String LL = "藤编抽屉\n（拉篮）";
        String YGDDB = "衣柜顶底板";
        String CWSN = "CWSN";
        String MOVE_DOOR = "move_door";
        String OPEN_DOOR = "open_door";




        String XGG_CT_02 = "玄关柜中式抽屉";
        String XGG_CT_03 = "玄关柜欧式抽屉";
        String XGG_ZS = "玄关柜中式门";
        String XGG_OS = "玄关柜欧式门";


        String DISPLAY_PB = "木板门";
        String DISPLAY_BL = "木框门";
        String DISPLAY_LHJ = "合金门";
        String JIANOU = "欧式门";
        /**
         * Holds the same text as HGB, so a comparison by equals cannot tell the two constants
         * apart.
         */
        String DISPLAY_ZHG_HGB = "横隔板";



        /** 电视组件 **/
        String TVX_HGB = "视听柜衔接组件-横隔板";
        String TVX_WCB = "视听柜衔接组件-外侧板";
        String TVX_NCB = "视听柜衔接组件-内侧板";
        String TV = "电视";
        String DVD = "DVD";

        /** 综合柜组件 **/
        String ZHG_HGB = "综合柜横隔板";
        String ZHG_DD = "综合柜底担";
        String ZHG_DC = "综合柜组件衔接侧板";
        String ZHG_ZCB = "综合柜中侧板";
        String ZHG_WCB = "综合柜外侧板";
        String ZHG_GCT = "综合柜高抽屉";
        String ZHG_SCT = "综合柜双抽屉";
        String ZHG_DCT = "综合柜单抽屉";
        String ZHG_ACT = "综合柜矮抽屉";
        String ZHG_JJ = "综合柜酒架";
        String ZHG_BB = "综合柜背板";
        String ZHG_GB = "综合柜盖板";
        String ZHG_XJCB = "综合柜组件外侧板";
        String ZHG_CZXJZ = "垂直写字桌";
        /**
         * Lowercase, so String.equals treats it as different from Type.ZH and ZH_GOODS, which are
         * both "ZH".
         */
        String CABINET_TYPE_ZH = "zh";


        /** 衣柜组件 **/
        String PB = "综合柜木板门";
        String BL = "综合柜木框门";
        String LHJ = "综合柜铝合金门";
        String BZ_HGB = "标准衣柜横隔板";
        String BZ_BB = "标准衣柜背板";
        String ZDY_BB = "自定义衣柜背板";
        String ZDY_HGB = "自定义衣柜横隔板";
        String ZDY_KC = "自定义衣柜裤抽";
        String ZDY_LL = "自定义衣柜拉篮";
        String ZDY_ZZ = "自定义衣柜中立板";
        String ZDY_YTG = "自定义衣柜横隔板衣通杆";
        String BZ_KC = "标准衣柜裤抽";
        String BZ_LL = "标准衣柜拉篮";
        String BZ_ZZ = "标准衣柜中立板";
        String BZ_YTG = "标准衣柜衣通杆";
        String OW_ZZ = "衣柜顶底板";




        String TV_CABINET_TYPE_CDS = "cds";
        String WALL_DIRECTION_LEFT = "leftWall";
        String WALL_DIRECTION_RIGHT = "rightWall";
        String WALL_LEFT = "left";
        String WALL_RIGHT = "right";

        String DG_YZ_M = "顶柜门板";

        String TV_CABINET_TYPE_BWS = "bws";
        /**
         * Same value as Type.ZH, so either constant matches the same string.
         */
        String ZH_GOODS = "ZH";
        String DISPLEY_ACT = "单抽屉";
        String DISPLEY_GCT = "高抽屉";
        String DISPLEY_SCT = "双抽屉";
        String CABINET_TYPE_BZ = "bz";

        /**
         * Mixes a cabinet shelf name with the plain YTG name, so both count as members of this
         * group.
         */
        String[] HGB_GROUN = new String[]{
                ZHG_HGB,YTG
        };
        String[] CT_GROUNP = new String[]{
                ZHG_DCT,ZHG_SCT,ZHG_GCT
        };

        String[] JJ_GROUNP = new String[]{
                ZHG_JJ
        };

        String[] ZCB_GROUNP = new String[]{
                ZHG_ZCB
        };
        /**
         * Contains LHJ, which is a door name, alongside the YTG and ZHG_JJ component names.
         */
        String[] NO_CHANGE_COLORS_GROUNP = new String[]{
                YTG,ZHG_JJ,LHJ
        };

        /**
         * DRAW_GROUNP_ROW and DRAW_GROUNP_COL share no name. DRAW_GROUNP_DIRECT overlaps both: for
         * example, TVX_HGB is in ROW and DIRECT, and TVX_WCB is in COL and DIRECT. YGDDB is in
         * DIRECT but in neither of the other two.
         */
        String[] DRAW_GROUNP_ROW = new String[]{
                ZHG_ACT, ZHG_DCT, ZHG_SCT, ZHG_GCT, ZHG_HGB, ZHG_DD,TVX_HGB,ZHG_GB,ZHG_ZM,XGG_CT_02,XGG_CT_03
        };
        String[] DRAW_GROUNP_COL = new String[]{
              PB,BL,ZHG_ZCB,ZHG_WCB,TVX_WCB,TVX_NCB,ZHG_DC,ZHG_XJCB,ZHG_CZXJZ,XGG_OS,XGG_ZS
        };
        String[] DRAW_GROUNP_DIRECT = new String[]{
                ZHG_ZCB,ZHG_WCB,TVX_WCB,TVX_NCB,TVX_HGB,ZHG_HGB,ZHG_DC,YGDDB,ZHG_DD,ZHG_GB,ZHG_XJCB
        };

        /**
         * Every name here is also in DRAW_GROUNP_COL.
         */
        String[] DRAW_GROUNP_DOOR = new String[]{
                PB,BL,XGG_ZS,XGG_OS
        };
        /**
         * ZHG_GB is also in DRAW_GROUNP_ROW and DRAW_GROUNP_DIRECT, so a name can match this
         * special group and a row group at the same time.
         */
        String[] DRAW_SPECIAL = new String[]{ZHG_GB,JSFBB};

        /**
         * Plain color-name literals rather than constants from this interface, so a match depends
         * on the exact text, including full-width characters.
         */
        String[] SPECIAL_COLOR= new String[]{"灰布纹","暖白色","花色26"};



        /**
         * Exactly the union of BZ_HGB_GROUP and BZ_YTG_GROUP. OW_ZZ carries the same text as
         * YGDDB, so OW_ZZ also matches this group and BZ_HGB_GROUP by equals.
         */
        String[] BZ_ALL_HGB_GROUP = new String[]{
                ZDY_YTG,ZDY_HGB, BZ_YTG,BZ_HGB, YGDDB
        };

        String[] BZ_HGB_GROUP = new String[]{
            ZDY_HGB,BZ_HGB, YGDDB

        };

        String[] BZ_YTG_GROUP = new String[]{
                ZDY_YTG,BZ_YTG
        };
        /**
         * Includes the generic KC name besides the custom and standard variants.
         */
        String[] BZ_KC_GROUP = new String[]{
                ZDY_KC,BZ_KC, KC

        };
        String[] BZ_LL_GROUP = new String[]{
                ZDY_LL,BZ_LL

        };

        /**
         * Holds display names, while Type.BB_GROUP holds short codes. Both arrays share the simple
         * name BB_GROUP, so code must qualify them as Name.BB_GROUP or Type.BB_GROUP.
         */
        String[] BB_GROUP = new String[]{
                ZHG_BB,ZDY_BB,BZ_BB

        };

        /**
         * The same three drawer names as CT_GROUNP, in reverse order, plus ZHG_JJ.
         */
        String[] ZHG_COMPONENT_NAMES = new String[]{
                ZHG_JJ,ZHG_GCT,ZHG_SCT,ZHG_DCT

        };

    }

    /**
     * Short codes kept separate from the display names in Name, even where the two happen to share
     * text.
     */
    interface Type {
        /**
         * 综合柜组件类型
         */
        String ZH = "ZH";
        String YYST = "YYST";
        /** 组件编码 **/
        String ZB = "ZB"; //侧板
        String DB = "DB"; //底板
        String DH = "DH";
        @Deprecated
        String DH_ = "DH_";
        String LL = "L00";
        String MB = "MB";
        String MD = "MD";
        String MH = "MH";
        String LHJ = "LHJ";
        String PB = "PB";
        String KC = "K";
        String YTG = "YTG";
        String GB = "GAI";
        String ZH_YTG = "ZH-YTG";
        /**
         * Same value as YYST, so either constant matches the same code.
         */
        String SCHEME_B_TYPE = "YYST";
        String SJSC = "SJSC";
        String ZHG_JJ = "JJ";

        String ZHG_GCT = "GCT";
        String ZHG_SCT = "SCT";
        String ZHG_ACT = "ACT";

        /**
         * Ordered ACT, SCT, GCT, which follows the ascending drawer heights in Config: 157, then
         * 314, then 317.
         */
        String[] CT_GROUP = {ZHG_ACT,ZHG_SCT,ZHG_GCT};
        String[] BB_GROUP = {ZB,MB,MD,DB};


        String BL = "BL";

    }
    interface Config{
        /**
         * Negative, so it cannot collide with any size in Config, all of which are zero or
         * positive.
         */
        float UNDEFINED = -1;
        /** 综合柜酒架宽 **/
        float[] JJ_WIDTH = {560,784};
        /** 综合柜高抽屉的高度 **/
        float GCT_HEIGHT = 317;
        /** 综合柜双抽屉的高度 **/
        float SCT_HEIGHT = 314;
        /** 综合柜矮抽屉的高度 **/
        float ACT_HEIGHT = 157;
        /** 衣通杆的高度**/
        float YTG_BOTTOM_OFFSET = 840f;
        /** 裤抽的高度**/
        float KC_BOTTOM_OFFSET = 523f;
        /** 门板底部的高度 **/
        float DOOR_BOTTOM_OFFSET = 0f;
        /**
         * 可添加抽屉的高度
         */
        float CAN_ADD_CT_HEIGHT = 1100;

        /** 表示柜体最左边和最右边的宽 **/
        float CT_LEFT_AND_RIGHT_OFFSET =11;
        /** 综合柜横隔板组件的高度 **/
        float ZH_HEIGHT = 25;
        /** 综合柜酒架组件的高度 **/
        float JJ_HEIGHT = 290;
        /** 综合柜衣通柜组件的高度 **/
        float ZH_YTG_HEIGHT = 50;
        /** 拉篮的高度 **/
        float LL_HEIGHT = 200;
        /** 橱柜组件裤抽的高度 **/
        float KC_HEIGHT = 60;
        /**
         * Same value as DOOR_TOP_OFFSET and DOOR_PADDING, which are both 22.
         */
        float CT_TOP_OFFSET = 22;
        float DD_HOLE_OFFSET = 20;
        /** 衣柜组件门板距离顶底板的距离 **/
        float DOOR_TOP_OFFSET = 22;
        String DEFAULT_CABINET_COLOR = "test2";
        String GB_COLOR = "044";
        /** 双开门最小宽度 **/
        float DOUBLE_DOOR_MIN_WIDTH = 784;
        /** 单开门最小宽度 **/
        float SINGLE_DOOR_MIN_WIDTH = 432;
        float ACC_DVD_WIDTH = 320;

        float FIRST_POINT_OFFSET = 17;
        int POINT_COUNT = 3;
        float POINT = 32;
        /**
         * Each door height is the previous one plus DOOR_STEP: 637 + 320 = 957, then 1277, 1597
         * and 1917, which equals MAX_DOOR_HEIGHT.
         */
        int DOOR_HEIGHT1 = 637;
        int DOOR_HEIGHT2 = 957;
        int DOOR_HEIGHT3 = 1277;
        int DOOR_HEIGHT4 = 1597;
        int DOOR_HEIGHT5 = 1917;
        float DOOR_STEP = 320;
        float DOOR_PADDING = 22;
        float MAX_DOOR_HEIGHT = 1917;
        /**
         * Evaluates to {32, 24}, because POINT is 32.
         */
        float[] HGBGROUNP_MARGIN_TOP = {POINT,24};
        /**
         * The int heights are widened to float. The array is ascending, and its last entry, at
         * index 4, equals MAX_DOOR_HEIGHT.
         */
        float[] DOOR_HEIGHTS = {DOOR_HEIGHT1,DOOR_HEIGHT2, DOOR_HEIGHT3, DOOR_HEIGHT4,DOOR_HEIGHT5};
        float ZHG_GAI_HEIGHT = 16;
        float ZHG_GAI_DEEP = 16;
        float ZHG_DOOR_DEEP = 16;
        float NCB_WIDTH =  25;
        /** 嵌入墙柜材料的固定宽度 **/
        int WALL_IN_CABINET_WIDTH = 56;
        /** 门的方向：右 **/
        int DOOR_DIRECTION_RIGHT = 0;
        /** 门的方向：左 **/
        int DOOR_DIRECTION_LEFT = 1;
    }

    /**
     * Mixes string keys with int flag values in one interface.
     */
    interface Flag {
        /**
         * 产品
         */
        String K_PRODUCT = "product";
        String K_PRODUCT_NAME = "product_name";
        String K_PRODUCT_DATAS = "product_datas";
        @Deprecated
        String K_PRODUCT_PARAMS = "product_params";

        /**
         * 特殊的需要显示的门
         * 0x0000 0001
         */
        int FLAG_SPECIAL_VALUE = 0x0001;
        /**
         * FLAG_SPECIAL_VALUE, FLAG_NONE and ADD_SOMETHING occupy bits 0, 1 and 2, so they combine
         * with | and test with &. FLAG_NONE is a bit of its own rather than zero, so a value of 0
         * carries none of the three flags.
         */
        int FLAG_NONE = 0x0002;
        /**
         * 0x0000 0100 已添加东西
         */
        int ADD_SOMETHING = 0x0004;

        String K_WIDTH = "width";
        String K_HEIGHT = "height";
        /**
         * Ends with an underscore, as does K_BLUE_PATH, so any text appended by concatenation
         * follows the underscore.
         */
        String K_RED_PATH = "red_path_";
        String K_BLUE_PATH = "blue_path_";
        String K_COMPONENT_CAN_MOVE_RECTF = "component_can_move_rectf";
        String K_CAN_ADD_DOOR_RECTFS = "can_add_door_rectfs2";
        String K_PROMPT_MSG = "prompt_msg";
        /**
         * 门板的高度
         */
        String K_DOOR_HEIGHT = "door_height";
        String K_CAN_ADD_DOOR_BITMAP = "can_add_door_bitmap";

        String K_DRAG_ACTION_DRAG_STARTED_PREFIX = "drag_action_drag_started";
        String K_DRAG_ACTION_DROP_POINT_PREFIX = "drag_action_drop_point_";

        /** 临时变量，画特殊的模块名字 **/
        String DRAW_SPECIAL_DETAIL = "draw_specail_detail";

        /**
         * 门对应的图片路径
         */
        String K_DOOR_PHOTO_RES = "door_photo_res";

        /**
         * Starts with the value of GOODS, so a startsWith("goods") check matches both keys.
         */
        String GOODS_OUTSIDE = "goods_outside";
        String GOODS = "goods";
        String DOOR = "door";

        /**
         * The three component kinds are distinct strings, so comparing with equals tells module,
         * group and single components apart.
         */
        String MOUDLE_COMPONENT ="moudleComponent";
        String GROUNP_COMPONENT ="grounpComponent";
        String SINGLE_COMPONENT ="singleComponent";

        /**
         * 依赖的组件
         */
        String K_DEPENDONCOMPONENT_DELETE = "dependoncomponent_delete";

        /**
         * The horizontal and vertical dependency keys differ only in their last word, and both
         * differ from K_DEPENDONCOMPONENT_DELETE.
         */
        String K_DEPENDONCOMPONENT_HORIZONAL = "dependoncomponent_horizonal";

        String K_DEPENDONCOMPONENT_VERTICAL = "dependoncomponent_vertical";
    }
}
