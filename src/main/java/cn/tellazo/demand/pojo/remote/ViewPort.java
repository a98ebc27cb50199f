/*
 * Carries a width and height in pixels between components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the two ints in the same order, width first, or the values swap
 * on the way through. CREATOR is the factory Android uses to rebuild instances and arrays.
 */
package cn.tellazo.demand.pojo.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Size of the page snapshot that WebPort asks for, in pixels; the parcel carries width then height.
 */
public class ViewPort implements Parcelable {
    private int width;
    private int height;

    /**
     * Leaves both sizes at 0 until the setters run.
     */
    public ViewPort() {

    }

    /**
     * Reads in the same order writeToParcel writes; reordering either side alone swaps width and
     * height.
     */
    protected ViewPort(Parcel in) {
        width = in.readInt();
        height = in.readInt();
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // 0 because only plain ints are written, no file descriptors.
        return 0;
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<ViewPort> CREATOR = new Creator<ViewPort>() {
        @Override
        public ViewPort createFromParcel(Parcel in) {
            return new ViewPort(in);
        }

        @Override
        public ViewPort[] newArray(int size) {
            return new ViewPort[size];
        }
    };
}
