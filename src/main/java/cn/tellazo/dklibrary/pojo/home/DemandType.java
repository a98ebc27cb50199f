/*
 * Describes one selectable demand category for display: a title, a drawable resource id, an
 * integer type and a scheme code string. The constructors chain down to the four-argument one,
 * which fills a missing type with 0 and a missing scheme code with an empty string. The setters
 * return this so calls can be chained. Two static factories each build a fixed list of four
 * categories.
 */
package cn.tellazo.dklibrary.pojo.home;

import android.support.annotation.DrawableRes;

import cn.tellazo.dklibrary.R;

import java.util.ArrayList;
import java.util.List;

public class DemandType {


    public int getType() {
        return type;
    }

    /**
     * There is no setter, so type is fixed once a constructor has run.
     */
    private int type;

    private String title;

    @DrawableRes
    private int drawableResId;

    /**
     * Each constant is a distinct single bit between 0x02 and 0x100, so the values never overlap
     * under bitwise tests.
     */
    public final static int MOVE_DOOR = 0x10;//移门定制
    public final static int OPEN_STANDARD_DOOR = 0x08;//平开门标准衣柜
    public final static int OUT_WALL_MOVEDOOR = 0x04;//墙外独立移门壁柜
    public final static int IN_WALL_MOVE_DOOR = 0x02;//入墙式移门壁柜

    public final static int BOOK_CABINET = 0x40;//书柜及综合柜类
    public final static int WRITING_TABLE = 0x20;//书桌+写字桌
    public final static int TV_STAND = 0x80;//客厅电视柜组合
    public final static int PORCH_ARK = 0x100;

    public String getScheme_type() {
        return scheme_type;
    }

    public DemandType setScheme_type(String scheme_type) {
        this.scheme_type = scheme_type;
        return this;
    }

    private String scheme_type;


    public DemandType(String title, @DrawableRes int drawableResId, int type) {
        this(title, drawableResId, type, "");
    }

    public DemandType(String title, @DrawableRes int drawableResId, int type, String scheme_type) {
        this.title = title;
        this.drawableResId = drawableResId;
        this.type = type;
        this.scheme_type = scheme_type;

    }

    /**
     * Delegates with type 0, which matches none of the constants above.
     */
    public DemandType(String title, @DrawableRes int drawableResId) {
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

    /**
     * Each call returns a new ArrayList, so callers may change it freely. The first and last
     * entries share scheme code RQS, so only type tells those two apart.
     */
    public static List<DemandType> mockDatas1() {
        List<DemandType> demandTypes = new ArrayList<>();
        demandTypes.add(new DemandType("入墙式移门壁柜", R.mipmap.ic_into_the_wall_closet_door, IN_WALL_MOVE_DOOR, "RQS"));
        demandTypes.add(new DemandType("墙外独立移门壁柜", R.mipmap.ic_independent_wardrobe, OUT_WALL_MOVEDOOR, "QW"));
        demandTypes.add(new DemandType("平开门标准衣柜", R.mipmap.ic_flat_door_standard_wardrobe, OPEN_STANDARD_DOOR, "BZ"));
        demandTypes.add(new DemandType("移门定制", R.mipmap.ic_flat_door_wardrobe, MOVE_DOOR, "RQS"));
        return demandTypes;
    }

    public static List<DemandType> mockDatas2() {
        List<DemandType> demandTypes = new ArrayList<>();
        demandTypes.add(new DemandType("书柜及综合柜类", R.mipmap.ic_bookcase_and_door_classification, BOOK_CABINET, "ZH-CWSN"));
        demandTypes.add(new DemandType("书桌+写字桌", R.mipmap.ic_bookcase_and_desk, WRITING_TABLE, "ZH-SJSC"));
        demandTypes.add(new DemandType("客厅电视柜组合", R.mipmap.ic_tv_cabinet, TV_STAND, "ZH-YYST"));
        // Uses the two-argument constructor, so this entry gets type 0 and an empty scheme code.
        demandTypes.add(new DemandType("壁挂吊柜", R.mipmap.ic_wall_hanging_cabinet));
        return demandTypes;
    }

}
