/*
 * Extends SchemeProductsBean with a door's name, code, count, sizes, colour, picture, type, grid
 * count, direction and door count, all carried through a Parcel after the parent's data. Setting
 * the colour through setScheme_color_no or setScheme_color_noXG also rebuilds scheme_no from the
 * width, height, door type and colour at that moment. Those three must therefore be set first, and
 * changing them later leaves scheme_no stale until a colour setter runs again.
 */
package cn.tellazo.customroom.pojo.remote.custom_room;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SchemeDoorBean extends SchemeProductsBean {
    private String scheme_name;

    public String getDoor_type() {
        return door_type;
    }

    public void setDoor_type(String door_type) {
        this.door_type = door_type;
    }

    private String scheme_no;
    private String scheme_count;
    private int scheme_width;
    private int scheme_height;
    private int scheme_s_width;
    private int scheme_s_height;
    private String scheme_spec;
    private String scheme_color_no;
    private String scheme_color_name;
    private String scheme_pic;
    private String scheme_type;
    private int scheme_girdCount;
    /**
     * Defaults to -1 for a new bean; the Parcel constructor overwrites it with the parcelled
     * value.
     */
    private int scheme_door_direction = -1;
    /**
     * The colour setters compare this as text against "99"; setDoor_type does not rebuild
     * scheme_no.
     */
    private String door_type;

    public SchemeDoorBean() {
    }

    public String getScheme_name() {
        return scheme_name;
    }

    public SchemeDoorBean setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
        return this;
    }

    public String getScheme_no() {
        return scheme_no;
    }

    /**
     * Any value set here is overwritten whenever a colour setter runs.
     */
    public SchemeDoorBean setScheme_no(String scheme_no) {
        this.scheme_no = scheme_no;
        return this;
    }

    public String getScheme_count() {
        return scheme_count;
    }

    public SchemeDoorBean setScheme_count(String scheme_count) {
        this.scheme_count = scheme_count;
        return this;
    }

    public int getScheme_width() {
        return scheme_width;
    }

    public SchemeDoorBean setScheme_width(int scheme_width) {
        this.scheme_width = scheme_width;
        return this;
    }

    public int getScheme_height() {
        return scheme_height;
    }

    public SchemeDoorBean setScheme_height(int scheme_height) {
        this.scheme_height = scheme_height;
        return this;
    }

    public int getScheme_s_width() {
        return scheme_s_width;
    }

    public SchemeDoorBean setScheme_s_width(int scheme_s_width) {
        this.scheme_s_width = scheme_s_width;
        return this;
    }

    public int getScheme_s_height() {
        return scheme_s_height;
    }

    public SchemeDoorBean setScheme_s_height(int scheme_s_height) {
        this.scheme_s_height = scheme_s_height;
        return this;
    }

    public String getScheme_spec() {
        return scheme_spec;
    }

    public SchemeDoorBean setScheme_spec(String scheme_spec) {
        this.scheme_spec = scheme_spec;
        return this;
    }

    public String getScheme_color_no() {
        return scheme_color_no;
    }

    public SchemeDoorBean setScheme_color_no(String scheme_color_no) {
        this.scheme_color_no = scheme_color_no;
        // Door type "99" forces the colour code to "099" whatever was passed; the isEmpty check
        // keeps a null door type from reaching equals.
        if(!TextUtils.isEmpty(getDoor_type())&&getDoor_type().equals("99")){
            this.scheme_color_no ="099";
        }
        // The code is "DM", then width minus 22, height, door type and colour joined by dashes.
        // Width 600, height 2000, type "3" and colour "012" give "DM578-2000-3-012"; type "99"
        // with colour "5" gives "DM578-2000-99-099". A null door type or colour appears as "null".
        setScheme_no("DM"+(getScheme_width()-22)+"-"+getScheme_height()+"-"+getDoor_type()+"-"+ getScheme_color_no());
        return this;
    }
    /**
     * Same as setScheme_color_no, including the "99" rule, but the rebuilt code starts with "XG",
     * e.g. "XG578-2000-3-012" for the same inputs.
     */
    public SchemeDoorBean setScheme_color_noXG(String scheme_color_no) {
        this.scheme_color_no = scheme_color_no;
        if(!TextUtils.isEmpty(getDoor_type())&&getDoor_type().equals("99")){
            this.scheme_color_no ="099";
        }
        setScheme_no("XG"+(getScheme_width()-22)+"-"+getScheme_height()+"-"+getDoor_type()+"-"+ getScheme_color_no());
        return this;
    }
    public String getScheme_color_name() {
        return scheme_color_name;
    }

    public SchemeDoorBean setScheme_color_name(String scheme_color_name) {
        this.scheme_color_name = scheme_color_name;
        return this;
    }

    public String getScheme_pic() {
        return scheme_pic;
    }

    public SchemeDoorBean setScheme_pic(String scheme_pic) {
        this.scheme_pic = scheme_pic;
        return this;
    }

    public String getScheme_type() {
        return scheme_type;
    }

    public SchemeDoorBean setScheme_type(String scheme_type) {
        this.scheme_type = scheme_type;
        return this;
    }

    public int getScheme_girdCount() {
        return scheme_girdCount;
    }

    public SchemeDoorBean setScheme_girdCount(int scheme_girdCount) {
        this.scheme_girdCount = scheme_girdCount;
        return this;
    }

    public int getScheme_door_direction() {
        return scheme_door_direction;
    }

    public SchemeDoorBean setScheme_door_direction(int scheme_door_direction) {
        this.scheme_door_direction = scheme_door_direction;
        return this;
    }

    /**
     * Declared apart from the other fields, but written and read last in the Parcel.
     */
    private int scheme_door_count;

    public int getScheme_door_count() {
        return scheme_door_count;
    }

    public void setScheme_door_count(int scheme_door_count) {
        this.scheme_door_count = scheme_door_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its data first and super(in) reads it back first; the fields below
        // must then be read in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.scheme_name);
        dest.writeString(this.scheme_no);
        dest.writeString(this.scheme_count);
        dest.writeInt(this.scheme_width);
        dest.writeInt(this.scheme_height);
        dest.writeInt(this.scheme_s_width);
        dest.writeInt(this.scheme_s_height);
        dest.writeString(this.scheme_spec);
        dest.writeString(this.scheme_color_no);
        dest.writeString(this.scheme_color_name);
        dest.writeString(this.scheme_pic);
        dest.writeString(this.scheme_type);
        dest.writeInt(this.scheme_girdCount);
        dest.writeInt(this.scheme_door_direction);
        dest.writeString(this.door_type);
        dest.writeInt(this.scheme_door_count);
    }

    /**
     * Reading bypasses the colour setters, so scheme_no comes back exactly as written and is not
     * rebuilt.
     */
    protected SchemeDoorBean(Parcel in) {
        super(in);
        this.scheme_name = in.readString();
        this.scheme_no = in.readString();
        this.scheme_count = in.readString();
        this.scheme_width = in.readInt();
        this.scheme_height = in.readInt();
        this.scheme_s_width = in.readInt();
        this.scheme_s_height = in.readInt();
        this.scheme_spec = in.readString();
        this.scheme_color_no = in.readString();
        this.scheme_color_name = in.readString();
        this.scheme_pic = in.readString();
        this.scheme_type = in.readString();
        this.scheme_girdCount = in.readInt();
        this.scheme_door_direction = in.readInt();
        this.door_type = in.readString();
        this.scheme_door_count = in.readInt();
    }

    /**
     * Rebuilds a SchemeDoorBean, parent data included, from a Parcel produced by writeToParcel.
     */
    public static final Creator<SchemeDoorBean> CREATOR = new Creator<SchemeDoorBean>() {
        @Override
        public SchemeDoorBean createFromParcel(Parcel source) {
            return new SchemeDoorBean(source);
        }

        @Override
        public SchemeDoorBean[] newArray(int size) {
            return new SchemeDoorBean[size];
        }
    };
}
