/*
 * Carries one image string across a Parcel. The Parcel constructor and writeToParcel must read and
 * write fields in the same order, so a new field has to be added to both.
 */
package cn.tellazo.demand.api;

import android.os.Parcel;
import android.os.Parcelable;

public class TellazoBody implements Parcelable {
    public static final Creator<TellazoBody> CREATOR = new Creator<TellazoBody>() {
        @Override
        public TellazoBody createFromParcel(Parcel in) {
            return new TellazoBody(in);
        }

        @Override
        public TellazoBody[] newArray(int size) {
            return new TellazoBody[size];
        }
    };
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    protected TellazoBody(Parcel in) {
        img = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so no content flags are reported.
        return 0;
    }
}
