/*
 * Describes one entry in a list of cabinet demand choices: a title, a drawable resource, an int
 * type code and a scheme type string. The two static factories build the fixed wardrobe list and
 * the fixed combination-cabinet list. Shorter constructors delegate to the four-argument one,
 * filling type with 0 and scheme_type with an empty string when they are not given.
 */
package cn.tellazo.operation.pojo;

import android.support.annotation.DrawableRes;

import cn.tellazo.operation.R;

import java.util.ArrayList;
import java.util.List;

public class DemandType {

    /**
     * Each type code is a distinct power of two, from 2 up to 256.
     */
    public static final int IN_WALL_MOVE_DOOR = 2;
    public static final int OUT_WALL_MOVEDOOR = 4;

    public static final int OPEN_STANDARD_DOOR = 8;
    public static final int MOVE_DOOR = 16;

    public static final int WRITING_TABLE = 32;
    public static final int BOOK_CABINET = 64;
    public static final int TV_STAND = 128;
    public static final int PORCH_ARK = 256;


    private String title;
    private @DrawableRes
    int drawableResId;
    /**
     * 0 when built with the two-argument constructor, which matches none of the constants above.
     */
    private int type;


    /**
     * Empty string unless passed to the four-argument constructor or set later.
     */
    private String scheme_type;

    public int getType() {
        return type;
    }

    public DemandType(String title, int drawableResId, int type) {
        this(title, drawableResId, type, "");
    }

    public DemandType(String title, int drawableResId, int type, String scheme_type) {
        this.title = title;
        this.drawableResId = drawableResId;
        this.type = type;
        this.scheme_type = scheme_type;
    }

    public DemandType(String title, int drawableResId) {
        this(title, drawableResId, 0);
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public DemandType setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DemandType setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getScheme_type() {
        return scheme_type;
    }

    public DemandType setScheme_type(String scheme_type) {
        this.scheme_type = scheme_type;
        return this;
    }

    /**
     * Builds a new list with four entries; MOVE_DOOR reuses the "RQS" scheme type of
     * IN_WALL_MOVE_DOOR.
     */
    public static List<DemandType> mockDatas1() {
        ArrayList<DemandType> datas = new ArrayList<>();
        datas.add(new DemandType("入墙式移门壁柜", R.mipmap.ic_into_the_wall_closet_door,
                IN_WALL_MOVE_DOOR, "RQS"));
        datas.add(new DemandType("墙外独立移门壁柜", R.mipmap.ic_independent_wardrobe,
                OUT_WALL_MOVEDOOR, "QW"));
        datas.add(new DemandType("平开门标准衣柜", R.mipmap.ic_flat_door_standard_wardrobe,
                OPEN_STANDARD_DOOR, "BZ"));
        datas.add(new DemandType("移门定制", R.mipmap.ic_flat_door_wardrobe,
                MOVE_DOOR, "RQS"));
        return datas;
    }

    /**
     * The last entry uses the two-argument constructor, so its type is 0 and its scheme_type is
     * empty.
     */
    public static List<DemandType> mockDatas2() {
        ArrayList<DemandType> datas = new ArrayList<>();
        datas.add(new DemandType("书柜及综合柜类", R.mipmap.ic_bookcase_and_door_classification, BOOK_CABINET, "ZH-CWSN"));
        datas.add(new DemandType("书柜+写字桌", R.mipmap.ic_bookcase_and_desk, WRITING_TABLE, "ZH-SJSC"));
        datas.add(new DemandType("客厅电视柜组合", R.mipmap.ic_tv_cabinet, TV_STAND, "ZH-YYST"));
        datas.add(new DemandType("壁挂吊柜", R.mipmap.ic_wall_hanging_cabinet));
        return datas;
    }
}
