/*
 * Wraps a list of SchemesBean for Gson and Parcel transport; the list starts empty, so getSchemes
 * does not return null unless setSchemes(null) is called.
 */
package cn.tellazo.customroom.pojo.remote.custom_room;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CustomRoomCase  implements Parcelable {
    /**
     * Gson reads the list from either the "schemes" or the "scheme" key and writes it back as
     * "schemes".
     */
    @SerializedName(value = "schemes",alternate = "scheme")
    private List<SchemesBean> schemes = new ArrayList<>();

    public CustomRoomCase() {
    }

    public List<SchemesBean> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<SchemesBean> schemes) {
        this.schemes = schemes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList records each element with its type, so the reader needs SchemesBean's class
        // loader to rebuild them.
        dest.writeList(this.schemes);
    }

    protected CustomRoomCase(Parcel in) {
        // A fresh list is built because readList appends into the list it is given.
        this.schemes = new ArrayList<SchemesBean>();
        in.readList(this.schemes, SchemesBean.class.getClassLoader());
    }

    public static final Creator<CustomRoomCase> CREATOR = new Creator<CustomRoomCase>() {
        @Override
        public CustomRoomCase createFromParcel(Parcel source) {
            return new CustomRoomCase(source);
        }

        @Override
        public CustomRoomCase[] newArray(int size) {
            return new CustomRoomCase[size];
        }
    };
}
