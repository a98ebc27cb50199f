/*
 * Carries one door panel's height, two drawable resource ids (single and double) and a product
 * name and type, and can be passed between Android components as a Parcelable. Setters other than
 * setProductType return the bean for chaining.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class DoorBean implements Parcelable {
    private float height;//门板的高度
    private int singleDrawableRes;
    private int doubleDrawableRes;
    private String productName;
    private String productType;


    /**
     * Product name and type stay null until set.
     */
    public DoorBean(float height, int singleDrawableRes, int doubleDrawableRes) {
        this.height = height;
        this.singleDrawableRes = singleDrawableRes;
        this.doubleDrawableRes = doubleDrawableRes;
    }

    public float getHeight() {
        return height;
    }

    public DoorBean setHeight(float height) {
        this.height = height;
        return this;
    }

    public int getSingleDrawableRes() {
        return singleDrawableRes;
    }

    public DoorBean setSingleDrawableRes(int singleDrawableRes) {
        this.singleDrawableRes = singleDrawableRes;
        return this;
    }

    public int getDoubleDrawableRes() {
        return doubleDrawableRes;
    }

    public DoorBean setDoubleDrawableRes(int doubleDrawableRes) {
        this.doubleDrawableRes = doubleDrawableRes;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public DoorBean setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    @Override
    public int describeContents() {
        // No file descriptors are parcelled, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back in the same
        // order; adding or reordering a field means changing both together.
        dest.writeFloat(this.height);
        dest.writeInt(this.singleDrawableRes);
        dest.writeInt(this.doubleDrawableRes);
        dest.writeString(this.productName);
        dest.writeString(this.productType);
    }

    protected DoorBean(Parcel in) {
        this.height = in.readFloat();
        this.singleDrawableRes = in.readInt();
        this.doubleDrawableRes = in.readInt();
        // readString returns null for strings written as null, so an unset name and type survive
        // the round trip.
        this.productName = in.readString();
        this.productType = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild DoorBean instances from a Parcel.
     */
    public static final Parcelable.Creator<DoorBean> CREATOR = new Parcelable.Creator<DoorBean>() {
        @Override
        public DoorBean createFromParcel(Parcel source) {
            return new DoorBean(source);
        }

        @Override
        public DoorBean[] newArray(int size) {
            return new DoorBean[size];
        }
    };
}
