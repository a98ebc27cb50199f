/*
 * Turns demand fields from the server into display strings or mipmap resource ids. The fields are
 * TV cabinet type codes, scheme codes, category labels, hole types, door counts and desk layout
 * flags. All methods are static and keep no state. On input they do not recognise, each returns a
 * fixed default rather than throwing, and some of them also log the miss through Logger.
 */
package cn.tellazo.demand;

import cn.tellazo.dklibrary.dkutil.Logger;

public class DemandDetailUtil {
    /**
     * Only an exact match on the GS code gives the GS name; TS and any other string fall through
     * to the TS name. type must be non-null, since equals is called on it.
     */
    public static String getTVType(String type) {
        if (type.equals(DemandDetialRes.Type.TV_TYPE_GS))
            return DemandDetialRes.Name.TV_NAME_GS;
        else
            return DemandDetialRes.Name.TV_NAME_TS;
    }

    public static int getClassify(String classify) {
        // Null and empty are caught first because a switch on a null String throws
        // NullPointerException; both fall back to the same icon as the default branch.
        if (classify == null || classify.isEmpty()) {
            Logger.e("can not found the classify : " + classify);
            return R.mipmap.ic_into_the_wall_closet_door;
        } else {
            // The labels are the ones getSchemeName returns, so getClassify(getSchemeName(code))
            // turns a code into an icon: an unknown code such as "XY" becomes the last label and
            // then ic_wall_hanging_cabinet.
            switch (classify) {
                case "入墙式移门壁柜":
                    return R.mipmap.ic_into_the_wall_closet_door;
                case "墙外独立移门壁柜":
                    return R.mipmap.ic_independent_wardrobe;
                case "平开门标准衣柜":
                    return R.mipmap.ic_flat_door_standard_wardrobe;
                case "移门定制":
                    return R.mipmap.ic_flat_door_wardrobe;
                case "书柜及综合柜类":
                    return R.mipmap.ic_bookcase_and_door_classification;
                case "书柜+写字桌组合":
                    return R.mipmap.ic_bookcase_and_desk;
                case "客厅电视柜组合":
                    return R.mipmap.ic_tv_cabinet;
                case "壁挂吊柜":
                    return R.mipmap.ic_wall_hanging_cabinet;
                default:
                    Logger.e("can not found the classify : " + classify);
                    return R.mipmap.ic_into_the_wall_closet_door;
            }

        }
    }

    public static String getSchemeName(String code) {
        // A missing code logs and returns the RQS label, while an unrecognised non-empty code
        // takes the default branch silently and returns the label that getClassify maps to
        // ic_wall_hanging_cabinet.
        if (code == null || code.isEmpty()) {
            Logger.e("can not found the type : " + code);
            return "入墙式移门壁柜";
        } else {
            switch (code) {
                case "RQS":
                    return "入墙式移门壁柜";
                case "QW":
                    return "墙外独立移门壁柜";
                case "BZ":
                    return "平开门标准衣柜";
                case "YM":
                    return "移门定制";
                case "ZH-CWSN":
                    return "书柜及综合柜类";
                case "ZH-SJSC":
                    return "书柜+写字桌组合";
                case "ZH-YYST":
                    return "客厅电视柜组合";
                default:
                    return "壁挂吊柜";
            }
        }
    }

    public static int getHoldType(int holeType) {
        // Values 1 to 15 pick the matching numbered icon; 0, negatives and anything above 15,
        // including 16 itself, log and return ic_type_16.
        switch (holeType) {
            case 1:
                return R.mipmap.ic_type_01;
            case 2:
                return R.mipmap.ic_type_02;
            case 3:
                return R.mipmap.ic_type_03;
            case 4:
                return R.mipmap.ic_type_04;
            case 5:
                return R.mipmap.ic_type_05;
            case 6:
                return R.mipmap.ic_type_06;
            case 7:
                return R.mipmap.ic_type_07;
            case 8:
                return R.mipmap.ic_type_08;
            case 9:
                return R.mipmap.ic_type_09;
            case 10:
                return R.mipmap.ic_type_10;
            case 11:
                return R.mipmap.ic_type_11;
            case 12:
                return R.mipmap.ic_type_12;
            case 13:
                return R.mipmap.ic_type_13;
            case 14:
                return R.mipmap.ic_type_14;
            case 15:
                return R.mipmap.ic_type_15;
            default:
                Logger.e("can not found the type : " + holeType);
                return R.mipmap.ic_type_16;
        }
    }

    public static String getDoorCountText(int count) {
        String doorCount;
        // Only counts 2 to 5 get a door label; any other count, such as 1 or 0, gets the default
        // label, which is the text YMRelease documents for door count 1.
        switch (count) {
            case 4:
                doorCount = "四扇门";
                break;
            case 3:
                doorCount = "三扇门";
                break;
            case 5:
                doorCount = "五扇门";
                break;
            case 2:
                doorCount = "两扇门";
                break;
            default:
                doorCount = "不安装";
                break;
        }
        return doorCount;
    }

    public static String getTableDirector(int tableDirector) {
        // Only 0 gives the vertical layout name; any other value, such as 1 or -1, gives the
        // horizontal one.
        return tableDirector == 0 ? DemandDetialRes.Name.TABLE_DIRECTOR_V : DemandDetialRes.Name.TABLE_DIRECTOR_H;
    }

}
