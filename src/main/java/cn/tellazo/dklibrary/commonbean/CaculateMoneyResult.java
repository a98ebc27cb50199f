/*
 * Holds one priced result as plain fields: a scheme name and picture, paired list and discounted
 * price strings for the scheme, plate, shoukou, gt, zj, wujin and door parts, a float discount,
 * one DoorBean and six lists of ProductsBean. Every setter except setPlate_dis_price returns this,
 * so calls can be chained, and the class does nothing beyond storing values. It is Parcelable:
 * writeToParcel flattens the fields in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR is how Android rebuilds instances. Nested DoorBean and ProductsBean
 * values are handled by their own parcel code.
 */
package cn.tellazo.dklibrary.commonbean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CaculateMoneyResult implements Parcelable {

    /**
     * scheme_name and scheme_pic have getters but no setters; within this class they are assigned
     * only by the Parcel constructor.
     */
    private String scheme_name;
    private String scheme_pic;
    private String scheme_price;
    private String scheme_dis_price;
    /**
     * Unlike the price fields, which are strings, the discount is a float and is parcelled with
     * writeFloat.
     */
    private float discount;
    private String plate_price;
    private String plate_dis_price;
    private String shoukou_price;
    private String dis_gt_price;
    private String dis_door_price;
    private String dis_shoukou_price;
    private String gt_price;
    private String zj_price;
    private String dis_zj_price;
    private String wujin_price;
    private String dis_wujin_price;
    private String door_price;
    /**
     * A single nested DoorBean, parcelled with writeParcelable so its own writeToParcel and
     * CREATOR handle the contents; a null door is written and read back as null.
     */
    private DoorBean door;
    /**
     * Each of the six product lists is written with writeTypedList, so after unparcelling a null
     * list comes back null and an empty one comes back as an empty ArrayList.
     */
    private List<ProductsBean> zj_products;
    private List<ProductsBean> score_products;
    private List<ProductsBean> plate_products;
    private List<ProductsBean>wujin_products;
    private List<ProductsBean>door_products;
    private List<ProductsBean>shoukou_products;


    public String getScheme_name() {
        return scheme_name;
    }

    public String getScheme_pic() {
        return scheme_pic;
    }

    public String getPlate_dis_price() {
        return plate_dis_price;
    }

    /**
     * Returns void, so unlike the other setters this one cannot be chained.
     */
    public void setPlate_dis_price(String plate_dis_price) {
        this.plate_dis_price = plate_dis_price;
    }

    public float getDiscount() {
        return discount;
    }

    /**
     * Returns this so a caller can chain calls, e.g. new
     * CaculateMoneyResult().setDiscount(0.8f).setScheme_price("100").
     */
    public CaculateMoneyResult setDiscount(float discount) {
        this.discount = discount;
        return this;
    }

    public String getZj_price() {
        return zj_price;
    }

    public CaculateMoneyResult setZj_price(String zj_price) {
        this.zj_price = zj_price;
        return this;
    }

    public String getDis_zj_price() {
        return dis_zj_price;
    }

    public CaculateMoneyResult setDis_zj_price(String dis_zj_price) {
        this.dis_zj_price = dis_zj_price;
        return this;
    }

    public String getWujin_price() {
        return wujin_price;
    }

    public CaculateMoneyResult setWujin_price(String wujin_price) {
        this.wujin_price = wujin_price;
        return this;
    }

    public String getDis_wujin_price() {
        return dis_wujin_price;
    }

    public CaculateMoneyResult setDis_wujin_price(String dis_wujin_price) {
        this.dis_wujin_price = dis_wujin_price;
        return this;
    }

    public DoorBean getDoor() {
        return door;
    }

    public CaculateMoneyResult setDoor(DoorBean door) {
        this.door = door;
        return this;
    }

    public String getGt_price() {
        return gt_price;
    }

    public CaculateMoneyResult setGt_price(String gt_price) {
        this.gt_price = gt_price;
        return this;
    }

    public String getDoor_price() {
        return door_price;
    }

    public CaculateMoneyResult setDoor_price(String door_price) {
        this.door_price = door_price;
        return this;
    }

    public String getShoukou_price() {
        return shoukou_price;
    }

    public CaculateMoneyResult setShoukou_price(String shoukou_price) {
        this.shoukou_price = shoukou_price;
        return this;
    }

    public String getDis_gt_price() {
        return dis_gt_price;
    }

    public CaculateMoneyResult setDis_gt_price(String dis_gt_price) {
        this.dis_gt_price = dis_gt_price;
        return this;
    }

    public String getDis_door_price() {
        return dis_door_price;
    }

    public CaculateMoneyResult setDis_door_price(String dis_door_price) {
        this.dis_door_price = dis_door_price;
        return this;
    }

    public String getDis_shoukou_price() {
        return dis_shoukou_price;
    }

    public CaculateMoneyResult setDis_shoukou_price(String dis_shoukou_price) {
        this.dis_shoukou_price = dis_shoukou_price;
        return this;
    }

    public String getScheme_price() {
        return scheme_price;
    }

    public CaculateMoneyResult setScheme_price(String scheme_price) {
        this.scheme_price = scheme_price;
        return this;
    }

    public String getScheme_dis_price() {
        return scheme_dis_price;
    }

    public CaculateMoneyResult setScheme_dis_price(String scheme_dis_price) {
        this.scheme_dis_price = scheme_dis_price;
        return this;
    }

    public String getPlate_price() {
        return plate_price;
    }

    public CaculateMoneyResult setPlate_price(String plate_price) {
        this.plate_price = plate_price;
        return this;
    }

    public List<ProductsBean> getZj_products() {
        return zj_products;
    }

    public CaculateMoneyResult setZj_products(List<ProductsBean> zj_products) {
        this.zj_products = zj_products;
        return this;
    }

    public List<ProductsBean> getScore_products() {
        return score_products;
    }

    public CaculateMoneyResult setScore_products(List<ProductsBean> score_products) {
        this.score_products = score_products;
        return this;
    }

    public List<ProductsBean> getPlate_products() {
        return plate_products;
    }

    public CaculateMoneyResult setPlate_products(List<ProductsBean> plate_products) {
        this.plate_products = plate_products;
        return this;
    }

    public List<ProductsBean> getWujin_products() {
        return wujin_products;
    }

    public CaculateMoneyResult setWujin_products(List<ProductsBean> wujin_products) {
        this.wujin_products = wujin_products;
        return this;
    }

    public List<ProductsBean> getDoor_products() {
        return door_products;
    }

    public CaculateMoneyResult setDoor_products(List<ProductsBean> door_products) {
        this.door_products = door_products;
        return this;
    }

    public List<ProductsBean> getShoukou_products() {
        return shoukou_products;
    }

    public CaculateMoneyResult setShoukou_products(List<ProductsBean> shoukou_products) {
        this.shoukou_products = shoukou_products;
        return this;
    }

    /**
     * Leaves every field null except discount, which starts at 0.0f.
     */
    public CaculateMoneyResult() {
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors are flattened.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order differs from the field declaration order and is the wire format. The
        // Parcel constructor must read the same types in exactly this sequence, e.g. door third
        // and discount as a float between scheme_dis_price and plate_price, or every later value
        // is read from the wrong offset. A new field has to go in at the same position in both
        // methods.
        dest.writeString(this.scheme_name);
        dest.writeString(this.scheme_pic);
        // flags are passed through so DoorBean writes with the same context as this object.
        dest.writeParcelable(this.door, flags);
        dest.writeString(this.shoukou_price);
        dest.writeString(this.dis_gt_price);
        dest.writeString(this.dis_door_price);
        dest.writeString(this.dis_shoukou_price);
        dest.writeString(this.gt_price);
        dest.writeString(this.zj_price);
        dest.writeString(this.dis_zj_price);
        dest.writeString(this.wujin_price);
        dest.writeString(this.dis_wujin_price);
        dest.writeString(this.door_price);
        dest.writeString(this.scheme_price);
        dest.writeString(this.scheme_dis_price);
        dest.writeFloat(this.discount);
        dest.writeString(this.plate_price);
        dest.writeString(this.plate_dis_price);
        // Each typed list is written as a length prefix plus each element's own writeToParcel
        // output, so ProductsBean's parcel order must stay in sync as well.
        dest.writeTypedList(this.zj_products);
        dest.writeTypedList(this.score_products);
        dest.writeTypedList(this.plate_products);
        dest.writeTypedList(this.wujin_products);
        dest.writeTypedList(this.door_products);
        dest.writeTypedList(this.shoukou_products);
    }

    /**
     * Mirror of writeToParcel, called from CREATOR.
     */
    protected CaculateMoneyResult(Parcel in) {
        this.scheme_name = in.readString();
        this.scheme_pic = in.readString();
        // The DoorBean class loader is passed so readParcelable can find DoorBean's CREATOR from
        // the class name that writeParcelable stored.
        this.door = in.readParcelable(DoorBean.class.getClassLoader());
        this.shoukou_price = in.readString();
        this.dis_gt_price = in.readString();
        this.dis_door_price = in.readString();
        this.dis_shoukou_price = in.readString();
        this.gt_price = in.readString();
        this.zj_price = in.readString();
        this.dis_zj_price = in.readString();
        this.wujin_price = in.readString();
        this.dis_wujin_price = in.readString();
        this.door_price = in.readString();
        this.scheme_price = in.readString();
        this.scheme_dis_price = in.readString();
        this.discount = in.readFloat();
        this.plate_price = in.readString();
        this.plate_dis_price = in.readString();
        // createTypedArrayList builds a new ArrayList, creating each element with
        // ProductsBean.CREATOR, and returns null if a null list was written.
        this.zj_products = in.createTypedArrayList(ProductsBean.CREATOR);
        this.score_products = in.createTypedArrayList(ProductsBean.CREATOR);
        this.plate_products = in.createTypedArrayList(ProductsBean.CREATOR);
        this.wujin_products = in.createTypedArrayList(ProductsBean.CREATOR);
        this.door_products = in.createTypedArrayList(ProductsBean.CREATOR);
        this.shoukou_products = in.createTypedArrayList(ProductsBean.CREATOR);
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate arrays of this type;
     * it must be public static final and named CREATOR.
     */
    public static final Creator<CaculateMoneyResult> CREATOR = new Creator<CaculateMoneyResult>() {
        @Override
        public CaculateMoneyResult createFromParcel(Parcel source) {
            return new CaculateMoneyResult(source);
        }

        @Override
        public CaculateMoneyResult[] newArray(int size) {
            return new CaculateMoneyResult[size];
        }
    };
}
