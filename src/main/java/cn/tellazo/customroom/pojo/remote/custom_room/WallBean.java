/*
 * Holds one wall entry of a scheme: a margin value, a show flag kept as an int and a wall-type
 * string. SchemesBean's scheme_walls list holds these entries, and they travel inside its parcel.
 * writeToParcel and the Parcel constructor handle the three fields in the same order, so they must
 * be changed together.
 */
package cn.tellazo.customroom.pojo.remote.custom_room;

import android.os.Parcel;
import android.os.Parcelable;

public class WallBean implements Parcelable {

    public static final Creator<WallBean> CREATOR = new Creator<WallBean>() {
        @Override
        public WallBean createFromParcel(Parcel source) {
            return new WallBean(source);
        }

        @Override
        public WallBean[] newArray(int size) {
            return new WallBean[size];
        }
    };
    private int m_margin_mm;//数值
    private int is_show;//是否显示
    private String wall_type;//墙的类型（左，右）

    public int getM_margin_mm() {
        return m_margin_mm;
    }

    public void setM_margin_mm(int m_margin_mm) {
        this.m_margin_mm = m_margin_mm;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getWall_type() {
        return wall_type;
    }

    public void setWall_type(String wall_type) {
        this.wall_type = wall_type;
    }

    public WallBean() {
    }

    /**
     * Reads int, int, String to match writeToParcel; wall_type comes back null when null was
     * written.
     */
    protected WallBean(Parcel in) {
        this.m_margin_mm = in.readInt();
        this.is_show = in.readInt();
        this.wall_type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.m_margin_mm);
        dest.writeInt(this.is_show);
        dest.writeString(this.wall_type);
    }

}
