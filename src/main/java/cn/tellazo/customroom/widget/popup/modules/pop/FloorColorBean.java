/*
 * Floor color option with an id, a name, a thumbnail and a full floor image. The thumbnail feeds
 * the popup item, and the floor image is reported as the product URL. It parcels its four fields
 * without any PopBean state.
 */
package cn.tellazo.customroom.widget.popup.modules.pop;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellazo.customroom.widget.popup.modules.PopBean;

public class FloorColorBean extends PopBean<FloorColorBean> implements Parcelable {
    private int id;
    private String name;
    private String thumb_img_src;
    private String floor_img_src;

    public int getId() {
        return id;
    }

    /**
     * Returns this so the setter can be chained.
     */
    public FloorColorBean setId(int id) {
        this.id = id;
        return this;
    }

    public String getFloor_img_src() {
        return floor_img_src;
    }

    @Override
    public String getDkThumbUrl() {
        return thumb_img_src;
    }

    /**
     * The product URL is the floor image, while the thumbnail URL comes from thumb_img_src.
     */
    @Override
    public String getDkProductUrl() {
        return floor_img_src;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no superclass data, matching the Parcel constructor, which does not call super(in); a
     * new field must be added to both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.thumb_img_src);
        dest.writeString(this.floor_img_src);
    }

    @Override
    public FloorColorBean getDkExtras() {
        return this;
    }

    public FloorColorBean() {
    }

    protected FloorColorBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.thumb_img_src = in.readString();
        this.floor_img_src = in.readString();
    }

    public static final Parcelable.Creator<FloorColorBean> CREATOR = new Parcelable.Creator<FloorColorBean>() {
        @Override
        public FloorColorBean createFromParcel(Parcel source) {
            return new FloorColorBean(source);
        }

        @Override
        public FloorColorBean[] newArray(int size) {
            return new FloorColorBean[size];
        }
    };
}
