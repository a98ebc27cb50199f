/*
 * Wraps a single SchemesBean for passing through a Parcel, with a chaining setter.
 */
package cn.tellazo.customroom.pojo.remote.custom_room;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomRoomCase2 implements Parcelable {
    public static final Creator<CustomRoomCase2> CREATOR = new Creator<CustomRoomCase2>() {

        @Override
        public CustomRoomCase2 createFromParcel(Parcel source) {
            return new CustomRoomCase2(source);
        }

        @Override
        public CustomRoomCase2[] newArray(int size) {
            return new CustomRoomCase2[size];
        }
    };
    private SchemesBean scheme;

    public SchemesBean getScheme() {
        return scheme;
    }

    public CustomRoomCase2 setScheme(SchemesBean scheme) {
        this.scheme = scheme;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the content, which readParcelable below
        // resolves with SchemesBean's class loader; a null scheme is written as null and read back
        // as null.
        dest.writeParcelable(this.scheme, flags);
    }

    public CustomRoomCase2() {
    }

    protected CustomRoomCase2(Parcel in) {
        this.scheme = in.readParcelable(SchemesBean.class.getClassLoader());
    }

}
