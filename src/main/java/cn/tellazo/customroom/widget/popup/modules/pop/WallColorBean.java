/*
 * Holds one wall color option: an id, a name, a thumbnail for the popup item and six image URLs
 * for wall sections (left top, middle and bottom, right bottom and top, and back). Its setters
 * return the bean, so a caller can chain them while filling in the URLs. It round-trips through a
 * Parcel with the PopBean block first and then its nine fields in one fixed order.
 */
package cn.tellazo.customroom.widget.popup.modules.pop;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellazo.customroom.widget.popup.modules.PopBean;

public class WallColorBean extends PopBean<WallColorBean> implements Parcelable {
    private int id;
    /**
     * name has no getter or setter in this class; it is kept across a Parcel round-trip.
     */
    private String name;
    private String thumb_img_src;
    private String app_left_top_wall_img_src;
    private String app_left_middle_wall_img_src;
    private String app_left_bottom_wall_img_src;
    private String app_right_bottom_wall_img_src;
    private String app_right_top_wall_img_src;
    private String app_back_wall_img_src;

    public int getId() {
        return id;
    }

    /**
     * Returns this; for example, new WallColorBean().setId(3).setApp_back_wall_img_src(url) sets
     * both fields in one expression.
     */
    public WallColorBean setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * The popup item uses thumb_img_src; none of the six wall images is reported through a PopBean
     * hook in this class.
     */
    @Override
    public String getDkThumbUrl() {
        return thumb_img_src;
    }

    public String getApp_left_top_wall_img_src() {
        return app_left_top_wall_img_src;
    }

    public WallColorBean setApp_left_top_wall_img_src(String app_left_top_wall_img_src) {
        this.app_left_top_wall_img_src = app_left_top_wall_img_src;
        return this;
    }

    public String getApp_left_middle_wall_img_src() {
        return app_left_middle_wall_img_src;
    }

    public WallColorBean setApp_left_middle_wall_img_src(String app_left_middle_wall_img_src) {
        this.app_left_middle_wall_img_src = app_left_middle_wall_img_src;
        return this;
    }

    public String getApp_left_bottom_wall_img_src() {
        return app_left_bottom_wall_img_src;
    }

    public WallColorBean setApp_left_bottom_wall_img_src(String app_left_bottom_wall_img_src) {
        this.app_left_bottom_wall_img_src = app_left_bottom_wall_img_src;
        return this;
    }

    public String getApp_right_bottom_wall_img_src() {
        return app_right_bottom_wall_img_src;
    }

    public WallColorBean setApp_right_bottom_wall_img_src(String app_right_bottom_wall_img_src) {
        this.app_right_bottom_wall_img_src = app_right_bottom_wall_img_src;
        return this;
    }

    public String getApp_right_top_wall_img_src() {
        return app_right_top_wall_img_src;
    }

    public WallColorBean setApp_right_top_wall_img_src(String app_right_top_wall_img_src) {
        this.app_right_top_wall_img_src = app_right_top_wall_img_src;
        return this;
    }

    public String getApp_back_wall_img_src() {
        return app_back_wall_img_src;
    }

    public WallColorBean setApp_back_wall_img_src(String app_back_wall_img_src) {
        this.app_back_wall_img_src = app_back_wall_img_src;
        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public WallColorBean() {
    }

    /**
     * The order is id, name, thumbnail, then left top, left middle, left bottom, right bottom,
     * right top and back; right bottom comes before right top, and the Parcel constructor must
     * read the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.thumb_img_src);
        dest.writeString(this.app_left_top_wall_img_src);
        dest.writeString(this.app_left_middle_wall_img_src);
        dest.writeString(this.app_left_bottom_wall_img_src);
        dest.writeString(this.app_right_bottom_wall_img_src);
        dest.writeString(this.app_right_top_wall_img_src);
        dest.writeString(this.app_back_wall_img_src);
    }

    @Override
    public WallColorBean getDkExtras() {
        return this;
    }

    /**
     * Reads superclass state first through super(in), then the nine fields; a mismatch with
     * writeToParcel would put later URLs into the wrong wall section, e.g. reading right top
     * before right bottom swaps those two images.
     */
    protected WallColorBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.name = in.readString();
        this.thumb_img_src = in.readString();
        this.app_left_top_wall_img_src = in.readString();
        this.app_left_middle_wall_img_src = in.readString();
        this.app_left_bottom_wall_img_src = in.readString();
        this.app_right_bottom_wall_img_src = in.readString();
        this.app_right_top_wall_img_src = in.readString();
        this.app_back_wall_img_src = in.readString();
    }

    public static final Parcelable.Creator<WallColorBean> CREATOR = new Parcelable.Creator<WallColorBean>() {
        @Override
        public WallColorBean createFromParcel(Parcel source) {
            return new WallColorBean(source);
        }

        @Override
        public WallColorBean[] newArray(int size) {
            return new WallColorBean[size];
        }
    };
}
