/*
 * Holds one custom-room scheme as the result of a standard open-door case and lets it travel
 * between Android components as a Parcelable; toString renders it as JSON through Gson for
 * logging. The parcel holds just the scheme, written by writeToParcel and read back by the Parcel
 * constructor that CREATOR calls.
 */
package cn.tellazo.customroom.pojo.remote.open_stander;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;

import com.google.gson.Gson;

public class OpenStanderResultCase implements Parcelable {

    private SchemesBean scheme;

    public SchemesBean getScheme() {
        return scheme;
    }

    /**
     * Returns this, so a new instance can be built and filled in a single expression.
     */
    public OpenStanderResultCase setScheme(SchemesBean scheme) {
        this.scheme = scheme;
        return this;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the scheme is written, so the Parcel constructor must read exactly this one value;
        // a null scheme is written as null and read back as null.
        dest.writeParcelable(this.scheme, flags);
    }

    public OpenStanderResultCase() {
    }

    protected OpenStanderResultCase(Parcel in) {
        // Uses SchemesBean's class loader so the nested Parcelable can be found when the parcel is
        // unpacked in another component.
        this.scheme = in.readParcelable(SchemesBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<OpenStanderResultCase> CREATOR = new Parcelable.Creator<OpenStanderResultCase>() {
        @Override
        public OpenStanderResultCase createFromParcel(Parcel source) {
            return new OpenStanderResultCase(source);
        }

        @Override
        public OpenStanderResultCase[] newArray(int size) {
            return new OpenStanderResultCase[size];
        }
    };
}
