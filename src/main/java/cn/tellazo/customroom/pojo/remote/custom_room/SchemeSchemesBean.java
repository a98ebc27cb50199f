/*
 * Describes one furniture scheme: its name, picture, overall size, colour codes and hole and
 * tolerance settings. It also holds the product lists it is built from (base cabinets, tall
 * combination cabinets and panels), door schemes, accessory goods, and child schemes of the same
 * type. Because children share the type, a scheme forms a tree that both Parcel methods walk
 * recursively through CREATOR. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, after the BaseProperty part, so any field added to one must be added
 * to the other at the same position.
 */
package cn.tellazo.customroom.pojo.remote.custom_room;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class SchemeSchemesBean  extends BaseProperty{

    /**
     * 底柜
     */
    private List<SchemeProductsBean> scheme_wcb_products;
    /**
     * 高组合柜
     */
    private List<SchemeProductsBean> scheme_ncb_products;
    /**
     *  门板
     */
    private List<SchemeDoorBean> scheme_door_schemes = new ArrayList<>();
    /**
     *  板件
     */
    private List<SchemeProductsBean> scheme_products;
    private String scheme_name;
    private String scheme_pic;
    /**
     * Overall width and height are ints, while hole sizes and the error range below are kept as
     * text. No numeric check happens on those here, and Gson and the parcel carry them unchanged.
     */
    private int scheme_width;
    private int scheme_height;
    private String scheme_b_type;
    private String scheme_color_no;
    private String scheme_color_name;
    /**
     * Held as a String, not a boolean. Its getter isIs_optimize returns the text as stored, null
     * included.
     */
    private String is_optimize;
    private String scheme_hole_width;
    private String scheme_hole_height;
    private String scheme_sk_color_no;
    private String scheme_error_range;
    /**
     * L柜,U柜
     */
    private List<SchemeSchemesBean> scheme_schemes;
    private String scheme_no;
    /**
     * 配件列表
     */
    private List<GoodsBean> scheme_goods;

    public SchemeSchemesBean() {
    }

    /**
     * Each list is rebuilt with the CREATOR of its element type, so the layout of doors and goods
     * inside the parcel is defined by SchemeDoorBean and GoodsBean. A list written as null is read
     * back as null.
     */
    protected SchemeSchemesBean(Parcel in) {
        super(in);
        scheme_wcb_products = in.createTypedArrayList(SchemeProductsBean.CREATOR);
        scheme_ncb_products = in.createTypedArrayList(SchemeProductsBean.CREATOR);
        scheme_door_schemes = in.createTypedArrayList(SchemeDoorBean.CREATOR);
        scheme_products = in.createTypedArrayList(SchemeProductsBean.CREATOR);
        scheme_name = in.readString();
        scheme_pic = in.readString();
        scheme_width = in.readInt();
        scheme_height = in.readInt();
        scheme_b_type = in.readString();
        scheme_color_no = in.readString();
        scheme_color_name = in.readString();
        is_optimize = in.readString();
        scheme_hole_width = in.readString();
        scheme_hole_height = in.readString();
        scheme_sk_color_no = in.readString();
        scheme_error_range = in.readString();
        // Child schemes are read with this class's CREATOR, which recurses through the whole tree
        // of sub-schemes.
        scheme_schemes = in.createTypedArrayList(CREATOR);
        scheme_no = in.readString();
        scheme_goods = in.createTypedArrayList(GoodsBean.CREATOR);
    }

    /**
     * Used by Android and by the recursive reads of scheme_schemes to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<SchemeSchemesBean> CREATOR = new Parcelable.Creator<SchemeSchemesBean>() {
        @Override
        public SchemeSchemesBean createFromParcel(Parcel in) {
            return new SchemeSchemesBean(in);
        }

        @Override
        public SchemeSchemesBean[] newArray(int size) {
            return new SchemeSchemesBean[size];
        }
    };

    /**
     * Only scheme_door_schemes starts as an empty list. This and the other product, child and
     * goods lists are null until a setter, Gson or the Parcel constructor fills them, so callers
     * must handle null.
     */
    public List<SchemeProductsBean> getScheme_wcb_products() {
        return scheme_wcb_products;
    }

    public SchemeSchemesBean setScheme_wcb_products(List<SchemeProductsBean> scheme_wcb_products) {
        this.scheme_wcb_products = scheme_wcb_products;
        return this;
    }

    public List<SchemeProductsBean> getScheme_ncb_products() {
        return scheme_ncb_products;
    }

    public SchemeSchemesBean setScheme_ncb_products(List<SchemeProductsBean> scheme_ncb_products) {
        this.scheme_ncb_products = scheme_ncb_products;
        return this;
    }

    public List<SchemeDoorBean> getScheme_door_schemes() {
        return scheme_door_schemes;
    }

    public SchemeSchemesBean setScheme_door_schemes(List<SchemeDoorBean> scheme_door_schemes) {
        this.scheme_door_schemes = scheme_door_schemes;
        return this;
    }

    public List<SchemeProductsBean> getScheme_products() {
        return scheme_products;
    }

    public SchemeSchemesBean setScheme_products(List<SchemeProductsBean> scheme_products) {
        this.scheme_products = scheme_products;
        return this;
    }

    public String getScheme_name() {
        return scheme_name;
    }

    public SchemeSchemesBean setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
        return this;
    }

    public String getScheme_pic() {
        return scheme_pic;
    }

    public SchemeSchemesBean setScheme_pic(String scheme_pic) {
        this.scheme_pic = scheme_pic;
        return this;
    }

    public int getScheme_width() {
        return scheme_width;
    }

    public SchemeSchemesBean setScheme_width(int scheme_width) {
        this.scheme_width = scheme_width;
        return this;
    }

    public int getScheme_height() {
        return scheme_height;
    }

    public SchemeSchemesBean setScheme_height(int scheme_height) {
        this.scheme_height = scheme_height;
        return this;
    }

    public String getScheme_b_type() {
        return scheme_b_type;
    }

    public SchemeSchemesBean setScheme_b_type(String scheme_b_type) {
        this.scheme_b_type = scheme_b_type;
        return this;
    }

    public String getScheme_color_no() {
        return scheme_color_no;
    }

    public SchemeSchemesBean setScheme_color_no(String scheme_color_no) {
        this.scheme_color_no = scheme_color_no;
        return this;
    }

    public String getScheme_color_name() {
        return scheme_color_name;
    }

    public SchemeSchemesBean setScheme_color_name(String scheme_color_name) {
        this.scheme_color_name = scheme_color_name;
        return this;
    }

    public String isIs_optimize() {
        return is_optimize;
    }

    public SchemeSchemesBean setIs_optimize(String is_optimize) {
        this.is_optimize = is_optimize;
        return this;
    }

    public String getScheme_hole_width() {
        return scheme_hole_width;
    }

    public SchemeSchemesBean setScheme_hole_width(String scheme_hole_width) {
        this.scheme_hole_width = scheme_hole_width;
        return this;
    }

    public String getScheme_hole_height() {
        return scheme_hole_height;
    }

    public SchemeSchemesBean setScheme_hole_height(String scheme_hole_height) {
        this.scheme_hole_height = scheme_hole_height;
        return this;
    }

    public String getScheme_sk_color_no() {
        return scheme_sk_color_no;
    }

    public SchemeSchemesBean setScheme_sk_color_no(String scheme_sk_color_no) {
        this.scheme_sk_color_no = scheme_sk_color_no;
        return this;
    }

    public String getScheme_error_range() {
        return scheme_error_range;
    }

    public SchemeSchemesBean setScheme_error_range(String scheme_error_range) {
        this.scheme_error_range = scheme_error_range;
        return this;
    }

    /**
     * Child schemes of the same type. An empty or null list means this scheme has no sub-parts.
     */
    public List<SchemeSchemesBean> getScheme_schemes() {
        return scheme_schemes;
    }

    public SchemeSchemesBean setScheme_schemes(List<SchemeSchemesBean> scheme_schemes) {
        this.scheme_schemes = scheme_schemes;
        return this;
    }

    public String getScheme_no() {
        return scheme_no;
    }

    public SchemeSchemesBean setScheme_no(String scheme_no) {
        this.scheme_no = scheme_no;
        return this;
    }

    /**
     * 配件
     */
    public List<GoodsBean> getScheme_goods() {
        return scheme_goods;
    }

    /**
     * Unlike the other setters it returns void, so it cannot be used inside a setter chain.
     */
    public void setScheme_goods(List<GoodsBean> scheme_goods) {
        this.scheme_goods = scheme_goods;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseProperty part goes first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // writeTypedList records null for an unset list, and each element writes itself with its
        // own writeToParcel.
        dest.writeTypedList(scheme_wcb_products);
        dest.writeTypedList(scheme_ncb_products);
        dest.writeTypedList(scheme_door_schemes);
        dest.writeTypedList(scheme_products);
        dest.writeString(scheme_name);
        dest.writeString(scheme_pic);
        dest.writeInt(scheme_width);
        dest.writeInt(scheme_height);
        dest.writeString(scheme_b_type);
        dest.writeString(scheme_color_no);
        dest.writeString(scheme_color_name);
        dest.writeString(is_optimize);
        dest.writeString(scheme_hole_width);
        dest.writeString(scheme_hole_height);
        dest.writeString(scheme_sk_color_no);
        dest.writeString(scheme_error_range);
        // Writes each child scheme through this same method, so deep trees are written in one
        // pass.
        dest.writeTypedList(scheme_schemes);
        dest.writeString(scheme_no);
        dest.writeTypedList(scheme_goods);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
