/*
 * Holds the display data for one item in the popup lists (name, type, title, size, a thumbnail and
 * product image as URL or drawable resource, a Parcelable extra and a group) on top of the fields
 * of SchemeProductsBean. Constructors and chaining setters fill it. writeToParcel and the Parcel
 * constructor copy the superclass fields first and then these fields in one fixed order, so the
 * two must always change together. The extra is written after its class name, which the reader
 * uses to pick a class loader.
 */
package cn.tellazo.customroom.widget.popup.modules;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;

public class PopBean<T extends Parcelable> extends SchemeProductsBean implements Parcelable {


    /**
     * Every dk field is transient, so Java serialization skips them; they travel only through the
     * explicit Parcel code below.
     */
    private transient String dkProductName;
    /**
     * Starts as an empty string rather than null, so toString and the Parcel round trip see ""
     * until a setter replaces it.
     */
    private transient String dkProductType = "";
    private transient String dkTitleName;
    /**
     * -1 marks a size that was never set; ZHDoorAdapter skips its height calculation while
     * dkHeight is still -1, and dkWidth uses the same default.
     */
    private transient float dkHeight = -1;
    private transient float dkWidth = -1;
    private transient String dkThumbUrl;
    @DrawableRes
    private transient int dkThumbRes;
    private transient String dkProductUrl;
    @DrawableRes
    private transient int dkProductRes;
    /**
     * Typed extra carried with the item; it may be null, in which case writeToParcel records this
     * class's name in its place.
     */
    private transient T dkExtras;

    private transient String dkGroup;

    public PopBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after super(in) has consumed
     * the superclass part; reordering one side shifts every later read.
     */
    protected PopBean(Parcel in) {
        super(in);
        dkProductName = in.readString();
        dkProductType = in.readString();
        dkTitleName = in.readString();
        dkHeight = in.readFloat();
        dkWidth = in.readFloat();
        dkThumbUrl = in.readString();
        dkThumbRes = in.readInt();
        dkProductUrl = in.readString();
        dkProductRes = in.readInt();
        String className = in.readString();
        try {
            // The stored class name only selects the class loader; if that class cannot be found,
            // the exception is printed and dkExtras stays null.
            dkExtras = in.readParcelable(Class.forName(className).getClassLoader());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        dkGroup = in.readString();
    }

    public PopBean(String title) {
        this.dkTitleName = title;
    }

    /**
     * Stores productRes into dkThumbRes; dkProductRes keeps its default of 0.
     */
    public PopBean(String title, @DrawableRes int productRes) {
        this.dkTitleName = title;
        this.dkThumbRes = productRes;
    }

    public PopBean(String id, String title, float h, float w) {
        this.dkProductName = id;
        this.dkTitleName = title;
        this.dkHeight = h;
        this.dkWidth = w;
    }

    /**
     * 缩略图与产品图使用同一资源
     */
    public PopBean(String id, String title, float h, float w, @DrawableRes int thumbRes) {
        this.dkProductName = id;
        this.dkTitleName = title;
        this.dkHeight = h;
        this.dkWidth = w;
        this.dkThumbRes = thumbRes;
        this.dkProductRes = thumbRes;

    }

    public PopBean(String id, String title, float h, float w, @DrawableRes int thumbRes, @DrawableRes int productRes) {
        this.dkProductName = id;
        this.dkTitleName = title;
        this.dkHeight = h;
        this.dkWidth = w;
        this.dkThumbRes = thumbRes;
        this.dkProductRes = productRes;
    }

    public PopBean(String id, String title, float h, float w, String
            thumbUrl, String productUrl) {
        this.dkProductName = id;
        this.dkTitleName = title;
        this.dkHeight = h;
        this.dkWidth = w;
        this.dkThumbUrl = thumbUrl;
        this.dkProductUrl = productUrl;
    }

    /**
     * The int parameter named thumbUrl is a drawable resource and goes into dkThumbRes; no URL is
     * set.
     */
    public PopBean(String id, String title, @DrawableRes int thumbUrl) {
        this.dkProductName = id;
        this.dkTitleName = title;
        this.dkThumbRes = thumbUrl;
    }

    public String getDkProductName() {
        return dkProductName;
    }

    /**
     * Setters return this so calls can be chained, for example new PopBean("t").setDkGroup("g");
     * the raw PopBean return type drops T.
     */
    public PopBean setDkProductName(String dkProductName) {
        this.dkProductName = dkProductName;
        return this;
    }

    public String getDkProductType() {
        return dkProductType;
    }

    public PopBean setDkProductType(String dkProductType) {
        this.dkProductType = dkProductType;
        return this;
    }

    public String getDkTitleName() {
        return dkTitleName;
    }

    public PopBean setDkTitleName(String dkTitleName) {
        this.dkTitleName = dkTitleName;
        return this;
    }

    public float getDkHeight() {
        return dkHeight;
    }

    public PopBean setDkHeight(float dkHeight) {
        this.dkHeight = dkHeight;
        return this;
    }

    public float getDkWidth() {
        return dkWidth;
    }

    public PopBean setDkWidth(float dkWidth) {
        this.dkWidth = dkWidth;
        return this;
    }

    public String getDkThumbUrl() {
        return dkThumbUrl;
    }

    public PopBean setDkThumbUrl(String dkThumbUrl) {
        this.dkThumbUrl = dkThumbUrl;
        return this;
    }

    public int getDkThumbRes() {
        return dkThumbRes;
    }

    public PopBean setDkThumbRes(int dkThumbRes) {
        this.dkThumbRes = dkThumbRes;
        return this;
    }

    public String getDkProductUrl() {
        return dkProductUrl;
    }

    public PopBean setDkProductUrl(String dkProductUrl) {
        this.dkProductUrl = dkProductUrl;
        return this;
    }

    public int getDkProductRes() {
        return dkProductRes;
    }

    public PopBean setDkProductRes(int dkProductRes) {
        this.dkProductRes = dkProductRes;
        return this;
    }

    public T getDkExtras() {
        return dkExtras;
    }

    public PopBean setDkExtras(T dkExtras) {
        this.dkExtras = dkExtras;
        return this;
    }

    public String getDkGroup() {
        return dkGroup;
    }

    public PopBean setDkGroup(String dkGroup) {
        this.dkGroup = dkGroup;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first so that super(in) in the Parcel constructor reads them back
        // before the fields below.
        super.writeToParcel(dest, flags);
        dest.writeString(dkProductName);
        dest.writeString(dkProductType);
        dest.writeString(dkTitleName);
        dest.writeFloat(dkHeight);
        dest.writeFloat(dkWidth);
        dest.writeString(dkThumbUrl);
        dest.writeInt(dkThumbRes);
        dest.writeString(dkProductUrl);
        dest.writeInt(dkProductRes);
        // When no extras were set, this class's name is written so the reader still finds a
        // class loader.
        dest.writeString((dkExtras != null ? dkExtras.getClass() : PopBean.class).getName());
        // writeParcelable also accepts null, and the matching readParcelable then returns null.
        dest.writeParcelable(dkExtras, flags);
        dest.writeString(dkGroup);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "PopBean{" +
                "dkProductName='" + dkProductName + '\'' +
                ", dkProductType='" + dkProductType + '\'' +
                ", dkTitleName='" + dkTitleName + '\'' +
                ", dkHeight=" + dkHeight +
                ", dkWidth=" + dkWidth +
                ", dkThumbUrl='" + dkThumbUrl + '\'' +
                ", dkThumbRes=" + dkThumbRes +
                ", dkProductUrl='" + dkProductUrl + '\'' +
                ", dkProductRes=" + dkProductRes +
                ", dkExtras=" + dkExtras +
                ", dkGroup='" + dkGroup + '\'' +
                '}';
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; the raw Creator<PopBean> type
     * means T is not checked on the way back.
     */
    public static final Creator<PopBean> CREATOR = new Creator<PopBean>() {
        @Override
        public PopBean createFromParcel(Parcel in) {
            return new PopBean(in);
        }

        @Override
        public PopBean[] newArray(int size) {
            return new PopBean[size];
        }
    };
}
