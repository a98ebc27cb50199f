/*
 * Wraps one image string so it can be passed between Android components as a Parcelable.
 * writeToParcel writes that single string and the Parcel constructor reads it back.
 */
package cn.tellazo.demand.pojo.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class WebImg implements Parcelable {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The only constructor reads from a Parcel and is protected, so code outside the package that
     * is not a subclass gets instances through CREATOR.
     */
    protected WebImg(Parcel in) {
        img = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only a string is written, with no file descriptors.
        return 0;
    }

    public static final Creator<WebImg> CREATOR = new Creator<WebImg>() {
        @Override
        public WebImg createFromParcel(Parcel in) {
            return new WebImg(in);
        }

        @Override
        public WebImg[] newArray(int size) {
            return new WebImg[size];
        }
    };
}
