/*
 * Holds one custom-cabinet scheme as a mutable bean: opening and cabinet dimensions, wall flags,
 * TV and desk choices, and image names for the chosen opening type. Setters return the same
 * instance, so they can be chained. setHoleType also fills the three image names from the type
 * number. getTips builds its message from holeType and the two wall flags. The object travels
 * between Android components as a Parcelable, and toString dumps it as formatted JSON through
 * Gson.
 */
package cn.tellazo.operation.pojo;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import cn.tellazo.dklibrary.dkutil.FormatUtil;

import com.google.gson.Gson;

/**
 * Parcelable so an instance can be put into an Intent or Bundle; the Parcel constructor and
 * writeToParcel must move fields in exactly the same order.
 */
public class CustomModel implements Parcelable {
    /**
     * Required by the Parcelable contract; it rebuilds an instance through the protected Parcel
     * constructor.
     */
    public static final Creator<CustomModel> CREATOR = new Creator<CustomModel>() {
        @Override
        public CustomModel createFromParcel(Parcel in) {
            return new CustomModel(in);
        }

        @Override
        public CustomModel[] newArray(int size) {
            return new CustomModel[size];
        }
    };
    //一般洞口开口方式
    private String tips = "此洞口为一般类型洞口";
    /**
     * tips1 replaces tips for hole types 5 and above; tips2, tips3 and tips4 are the suffixes for
     * left wall only, right wall only and both walls.
     */
    private String tips1 = "此洞口为特殊类型洞口";
    private String tips2 = "左侧为平整墙面";
    private String tips3 = "右侧为平整墙面";
    private String tips4 = "两侧为平整墙面";
    //门洞数量 只适用于门 默认为-1
    private int doorNum = -1;
    //板材颜色 默认为 000
    private String skcolor = "000";
    /**
     * These two flags choose which suffix getSubtips appends to the tip text.
     */
    private boolean hasLeftWall;
    private boolean hasRightWall;
    //柜门缝隙
    private int doorSpace;
    //柜体固定高度
    private int cabinetFixedHeight;
    //洞口宽度
    private int holeWidth;
    //门洞高度 (未换算高度)
    private int doorHeight;
    //洞口顶部标高
    private int holeTopLevelHeight;
    //洞口左侧挡板宽
    private int leftBarWidth;
    //洞口右侧挡板宽
    private int rightBarWidth;
    //主要用来标记定制方案中是否已经由用户确定了 洞口开口方式
    private boolean isSet;

    private int doorWayDepth;//门道深

    private int doorWidth;//门的宽度

    private int cabinetWidth;//柜体宽度

    private int cabinetHeight;//柜体高度

    private int cabinetThick;//柜体厚度

    private int errorrange;//误差范围

    private String s_type;
    //规格（推拉电视柜与电视的组合）
    private int tv_size;
    //种类（不加电视推拉电视柜类型）
    private String tv_type;
    //1独立电视柜，2平推，3墙插
    private int type;
    //0 蝶形桌子，1钵型桌子， 2无桌子
    private int hasDesk;
    /**
     * Carried only through the parcel; it has no accessor here.
     */
    private String doorNumTxt;
    //洞口类型信息
    private int holeType;
    /**
     * Annotated as a drawable resource id, and sent through the parcel as a plain int.
     */
    private
    @DrawableRes
    int holeTypeRes;
    private String holdO;//洞口静态图
    private String holdD;//精细洞口D动态图
    private String holdF;//精细洞口F动态图

    public CustomModel() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; booleans come back as bytes, where
     * any non-zero byte is true. Adding, removing or reordering a field here without the same
     * change in writeToParcel shifts every later value.
     */
    protected CustomModel(Parcel in) {
        tips = in.readString();
        tips1 = in.readString();
        tips2 = in.readString();
        tips3 = in.readString();
        tips4 = in.readString();
        hasLeftWall = in.readByte() != 0;
        hasRightWall = in.readByte() != 0;
        doorSpace = in.readInt();
        cabinetFixedHeight = in.readInt();
        holeWidth = in.readInt();
        doorNum = in.readInt();
        doorHeight = in.readInt();
        holeTopLevelHeight = in.readInt();
        leftBarWidth = in.readInt();
        rightBarWidth = in.readInt();
        isSet = in.readByte() != 0;
        skcolor = in.readString();
        doorWayDepth = in.readInt();
        doorWidth = in.readInt();
        cabinetWidth = in.readInt();
        cabinetHeight = in.readInt();
        cabinetThick = in.readInt();
        errorrange = in.readInt();
        s_type = in.readString();
        tv_size = in.readInt();
        tv_type = in.readString();
        type = in.readInt();
        hasDesk = in.readInt();
        doorNumTxt = in.readString();
        holeType = in.readInt();
        holeTypeRes = in.readInt();
        holdO = in.readString();
        holdD = in.readString();
        holdF = in.readString();
    }

    /**
     * Hole types below 5 start from tips, all others from tips1; the wall suffix is added when
     * either wall flag is set. Example: holeType 3 with only hasLeftWall gives tips + "，" + tips2,
     * while holeType 6 with no walls returns tips1 unchanged.
     */
    public String getTips() {
        if (getHoleType() < 5) {
            String tip = getSubtips(tips);
            if (tip != null) {
                return tip;
            }
            return tips;
        }
        String tip = getSubtips(tips1);
        if (tip != null) {
            return tip;
        }
        return tips1;
    }

    @Nullable
    private String getSubtips(String tip) {
        if (hasRightWall && hasLeftWall) {
            return tip + "，" + tips4;
        } else if (hasLeftWall) {
            return tip + "，" + tips2;
        } else if (hasRightWall) {
            return tip + "，" + tips3;
        }
        return null;
    }

    public int getCabinetWidth() {
        return cabinetWidth;
    }

    public CustomModel setCabinetWidth(int cabinetWidth) {
        this.cabinetWidth = cabinetWidth;
        return this;
    }

    public int getCabinetHeight() {
        return cabinetHeight;
    }

    public CustomModel setCabinetHeight(int cabinetHeight) {
        this.cabinetHeight = cabinetHeight;
        return this;
    }

    public int getCabinetThick() {
        return cabinetThick;
    }

    public CustomModel setCabinetThick(int cabinetThick) {
        this.cabinetThick = cabinetThick;
        return this;
    }

    public int getDoorWidth() {
        return doorWidth;
    }

    public CustomModel setDoorWidth(int doorWidth) {
        this.doorWidth = doorWidth;
        return this;
    }

    public int getDoorWayDepth() {
        return doorWayDepth;
    }

    public CustomModel setDoorWayDepth(int doorWayDepth) {
        this.doorWayDepth = doorWayDepth;
        return this;
    }

    public int getErrorrange() {
        return errorrange;
    }

    public CustomModel setErrorrange(int errorrange) {
        this.errorrange = errorrange;
        return this;
    }

    public String getS_type() {
        return s_type;
    }

    public CustomModel setS_type(String s_type) {
        this.s_type = s_type;
        return this;
    }

    public int getTv_size() {
        return tv_size;
    }

    public CustomModel setTv_size(int tv_size) {
        this.tv_size = tv_size;
        return this;
    }

    public String getTv_type() {
        return tv_type;
    }

    public CustomModel setTv_type(String tv_type) {
        this.tv_type = tv_type;
        return this;
    }

    public int getType() {
        return type;
    }

    public CustomModel setType(int type) {
        this.type = type;
        return this;
    }

    public int getHasDesk() {
        return hasDesk;
    }

    public CustomModel setHasDesk(int hasDesk) {
        this.hasDesk = hasDesk;
        return this;
    }

    public String getHoldO() {
        return holdO;
    }

    public CustomModel setHoldO(String holdO) {
        this.holdO = holdO;
        return this;
    }

    public String getHoldD() {
        return holdD;
    }

    public CustomModel setHoldD(String holdD) {
        this.holdD = holdD;
        return this;
    }

    public String getHoldF() {
        return holdF;
    }

    public CustomModel setHoldF(String holdF) {
        this.holdF = holdF;
        return this;
    }

    public int getDoorSpace() {
        return doorSpace;
    }

    public CustomModel setDoorSpace(int doorSpace) {
        this.doorSpace = doorSpace;
        return this;
    }

    public int getCabinetFixedHeight() {
        return cabinetFixedHeight;
    }

    public CustomModel setCabinetFixedHeight(int cabinetFixedHeight) {
        this.cabinetFixedHeight = cabinetFixedHeight;
        return this;
    }

    public int getHoleWidth() {
        return holeWidth;
    }

    public CustomModel setHoleWidth(int holeWidth) {
        this.holeWidth = holeWidth;
        return this;
    }

    public int getDoorNum() {
        return doorNum;
    }

    public CustomModel setDoorNum(int doorNum) {
        this.doorNum = doorNum;
        return this;
    }

    public int getDoorHeight() {
        return doorHeight;
    }

    public CustomModel setDoorHeight(int doorHeight) {
        this.doorHeight = doorHeight;
        return this;
    }

    public int getHoleTopLevelHeight() {
        return holeTopLevelHeight;
    }

    public CustomModel setHoleTopLevelHeight(int holeTopLevelHeight) {
        this.holeTopLevelHeight = holeTopLevelHeight;
        return this;
    }

    public int getLeftBarWidth() {
        return leftBarWidth;
    }

    public CustomModel setLeftBarWidth(int leftBarWidth) {
        this.leftBarWidth = leftBarWidth;
        return this;
    }

    public int getRightBarWidth() {
        return rightBarWidth;
    }

    public CustomModel setRightBarWidth(int rightBarWidth) {
        this.rightBarWidth = rightBarWidth;
        return this;
    }

    public boolean isHasLeftWall() {
        return hasLeftWall;
    }

    public CustomModel setHasLeftWall(boolean hasLeftWall) {
        this.hasLeftWall = hasLeftWall;
        return this;
    }

    public boolean isHasRightWall() {
        return hasRightWall;
    }

    public CustomModel setHasRightWall(boolean hasRightWall) {
        this.hasRightWall = hasRightWall;
        return this;
    }

    public boolean isSet() {
        return isSet;
    }

    public CustomModel setSet(boolean set) {
        isSet = set;
        return this;
    }

    /**
     * Reads the skcolor field, which defaults to "000" until set.
     */
    public String getSKColor() {
        return skcolor;
    }

    public CustomModel setSKColor(String skcolor) {
        this.skcolor = skcolor;
        return this;
    }

    public int getHoleType() {
        return holeType;
    }

    /**
     * Beyond storing the type, this overwrites holdD, holdF and holdO, so any earlier values set
     * for them are lost; call the image setters afterwards to override.
     */
    public CustomModel setHoleType(int holeType) {
        this.holeType = holeType;
        // Types below 10 get a leading zero so names stay two digits wide: type 7 gives "D-07.png"
        // and "F-07.png", type 12 gives "D-12.png".
        if (holeType < 10) {
            setHoldD("D-0" + holeType + ".png");
            setHoldF("F-0" + holeType + ".png");
        } else {
            setHoldD("D-" + holeType + ".png");
            setHoldF("F-" + holeType + ".png");
        }
        // Types fall into four columns by position in each group of four: 1, 5, 9 and 13 map to
        // "o_01", and so on, with 4, 8, 12 and 16 mapping to "o_13". Example: type 7 lands on
        // "o_09".
        switch (holeType) {
            case 1:
            case 5:
            case 9:
            case 13:
                setHoldO("o_01");
                break;
            case 2:
            case 6:
            case 10:
            case 14:
                setHoldO("o_05");
                break;
            case 3:
            case 7:
            case 11:
            case 15:
                setHoldO("o_09");
                break;
            case 4:
            case 8:
            case 12:
            case 16:
                setHoldO("o_13");
                break;
            // Types outside 1 to 16 leave holdO as it was, although holdD and holdF have already
            // been rewritten above.
            default:
                break;
        }
        return this;
    }

    public int getHoleTypeRes() {
        return holeTypeRes;
    }

    public CustomModel setHoleTypeRes(int holeTypeRes) {
        this.holeTypeRes = holeTypeRes;
        return this;
    }

    @Override
    public String toString() {
        // Gson serialises every non-transient field, including the tip strings, and FormatUtil
        // lays out the result.
        return FormatUtil.formatJson(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tips);
        dest.writeString(this.tips1);
        dest.writeString(this.tips2);
        dest.writeString(this.tips3);
        dest.writeString(this.tips4);
        dest.writeByte(this.hasLeftWall ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasRightWall ? (byte) 1 : (byte) 0);
        dest.writeInt(this.doorSpace);
        dest.writeInt(this.cabinetFixedHeight);
        dest.writeInt(this.holeWidth);
        dest.writeInt(this.doorNum);
        dest.writeInt(this.doorHeight);
        dest.writeInt(this.holeTopLevelHeight);
        dest.writeInt(this.leftBarWidth);
        dest.writeInt(this.rightBarWidth);
        dest.writeByte(this.isSet ? (byte) 1 : (byte) 0);
        dest.writeString(this.skcolor);
        dest.writeInt(this.doorWayDepth);
        dest.writeInt(this.doorWidth);
        dest.writeInt(this.cabinetWidth);
        dest.writeInt(this.cabinetHeight);
        dest.writeInt(this.cabinetThick);
        dest.writeInt(this.errorrange);
        dest.writeString(this.s_type);
        dest.writeInt(this.tv_size);
        dest.writeString(this.tv_type);
        dest.writeInt(this.type);
        dest.writeInt(this.hasDesk);
        dest.writeString(this.doorNumTxt);
        dest.writeInt(this.holeType);
        dest.writeInt(this.holeTypeRes);
        dest.writeString(this.holdO);
        dest.writeString(this.holdD);
        dest.writeString(this.holdF);
    }
}
