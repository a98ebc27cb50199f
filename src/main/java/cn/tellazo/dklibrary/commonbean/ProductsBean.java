/*
 * Stores one product line, with fields for number, name, height, width, deep, count, area, unit,
 * spec, plain and discounted unit and total prices, and a color name. It also turns lists of
 * products into string rows with a header. transformsBean turns each bean into a field-name map
 * through a Gson JSON round trip, and transformsMap prepends a header row that maps those keys to
 * labels from the static KEY_VALUE_MAPS. writeToParcel and the Parcel constructor share one field
 * order, which CaculateMoneyResult relies on when it writes its product lists with writeTypedList.
 * toString renders the bean as JSON.
 */
package cn.tellazo.dklibrary.commonbean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductsBean implements Parcelable {

    /**
     * color_name has a getter but no setter and no entry in KEY_VALUE_MAPS, so when it is present
     * in the first row its header cell gets a null label.
     */
    private String color_name;
    private String product_no;
    private String product_name;
    /**
     * The four int fields default to 0 and, being primitives, are always serialized by Gson, so
     * they always appear in the transformed maps as strings such as "0".
     */
    private int product_height;
    private int product_width;
    private int product_deep;
    private int product_count;
    private double product_area;
    private String product_unit;
    private String product_spec;
    private String product_price;
    private String product_dis_price;
    private String product_total_price;
    private String product_dis_total_price;


    /**
     * Package-private and built once when the class loads; it is a separate map from DoorBean's
     * field of the same name.
     */
    static Map<String, String> KEY_VALUE_MAPS;
    static {
        if (KEY_VALUE_MAPS == null) {
            KEY_VALUE_MAPS=new HashMap<>();
            KEY_VALUE_MAPS.put("product_no","组件编号");
            KEY_VALUE_MAPS.put("product_name","组件名");
            KEY_VALUE_MAPS.put("product_height","高度");
            KEY_VALUE_MAPS.put("product_width","宽度");
            KEY_VALUE_MAPS.put("product_deep","厚度");
            KEY_VALUE_MAPS.put("product_count","数量");
            KEY_VALUE_MAPS.put("product_area","面积");
            KEY_VALUE_MAPS.put("product_unit","单位");
            KEY_VALUE_MAPS.put("product_spec","规格");
            KEY_VALUE_MAPS.put("product_price","单价");
            KEY_VALUE_MAPS.put("product_dis_price","折扣单价");
            KEY_VALUE_MAPS.put("product_total_price","总价");
            KEY_VALUE_MAPS.put("product_dis_total_price","折扣总价");
            System.out.println("ProductsBean.KEY_VALUE_MAPS.init()");
        }
    }
    public static  List<Map<String,String>> transformsBean(List<ProductsBean> beans){
        // Serializing and then parsing back as List<Map<String,String>> gives one map per bean
        // keyed by field name. Null string fields are left out because Gson skips nulls by
        // default, and numbers come back as their text, e.g. product_area 1.5 becomes "1.5".
        return transformsMap(new Gson().<List<Map<String, String>>>fromJson(new Gson().toJson(beans)
                , new TypeToken<List<Map<String, String>>>(){}.getType()));
    }

    public static List<Map<String, String>> transformsMap(List<Map<String, String>> orginMap) {
        if (orginMap!=null&&orginMap.size()>0){
            // The first row's entry set is read before the header is inserted, and only keys
            // present in that row become header cells.
            Set<Map.Entry<String, String>> entries = orginMap.get(0).entrySet();
           Map<String,String> map=new HashMap<>();
            // The header map is added first and filled afterwards, which works because the list
            // holds the same map reference. The caller's list is changed in place, so an
            // unmodifiable list throws UnsupportedOperationException; for three products the
            // returned list has four elements.
            orginMap.add(0,map);
            for (Map.Entry<String, String> entry : entries) {
              map.put(entry.getKey(),KEY_VALUE_MAPS.get(entry.getKey()));
            }
        }
        return orginMap;
    }
    public String getColor_name() {
        // Only this getter goes through StringUtil.safeString; the rest return their fields as
        // stored.
        return StringUtil.safeString(color_name,"");
    }

    public String getProduct_no() {
        return product_no;
    }

    public ProductsBean setProduct_no(String product_no) {
        this.product_no = product_no;
        return this;
    }

    public String getProduct_name() {
        return product_name;
    }

    public ProductsBean setProduct_name(String product_name) {
        this.product_name = product_name;
        return this;
    }

    public int getProduct_height() {
        return product_height;
    }

    public ProductsBean setProduct_height(int product_height) {
        this.product_height = product_height;
        return this;
    }

    public int getProduct_width() {
        return product_width;
    }

    public ProductsBean setProduct_width(int product_width) {
        this.product_width = product_width;
        return this;
    }

    public int getProduct_deep() {
        return product_deep;
    }

    public ProductsBean setProduct_deep(int product_deep) {
        this.product_deep = product_deep;
        return this;
    }

    public int getProduct_count() {
        return product_count;
    }

    public ProductsBean setProduct_count(int product_count) {
        this.product_count = product_count;
        return this;
    }

    public double getProduct_area() {
        return product_area;
    }

    public ProductsBean setProduct_area(double product_area) {
        this.product_area = product_area;
        return this;
    }

    public String getProduct_unit() {
        return product_unit;
    }

    public ProductsBean setProduct_unit(String product_unit) {
        this.product_unit = product_unit;
        return this;
    }

    public String getProduct_spec() {
        return product_spec;
    }

    public ProductsBean setProduct_spec(String product_spec) {
        this.product_spec = product_spec;
        return this;
    }

    public String getProduct_price() {
        return product_price;
    }

    public ProductsBean setProduct_price(String product_price) {
        this.product_price = product_price;
        return this;
    }

    public String getProduct_dis_price() {
        return product_dis_price;
    }

    public ProductsBean setProduct_dis_price(String product_dis_price) {
        this.product_dis_price = product_dis_price;
        return this;
    }

    public String getProduct_total_price() {
        return product_total_price;
    }

    public ProductsBean setProduct_total_price(String product_total_price) {
        this.product_total_price = product_total_price;
        return this;
    }

    public String getProduct_dis_total_price() {
        return product_dis_total_price;
    }

    public ProductsBean setProduct_dis_total_price(String product_dis_total_price) {
        this.product_dis_total_price = product_dis_total_price;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly, and CaculateMoneyResult's
        // typed lists depend on it for every element.
        dest.writeString(this.color_name);
        dest.writeString(this.product_no);
        dest.writeString(this.product_name);
        dest.writeInt(this.product_height);
        dest.writeInt(this.product_width);
        dest.writeInt(this.product_deep);
        dest.writeInt(this.product_count);
        dest.writeDouble(this.product_area);
        dest.writeString(this.product_unit);
        dest.writeString(this.product_spec);
        dest.writeString(this.product_price);
        dest.writeString(this.product_dis_price);
        dest.writeString(this.product_total_price);
        dest.writeString(this.product_dis_total_price);
    }

    public ProductsBean() {
    }

    protected ProductsBean(Parcel in) {
        this.color_name = in.readString();
        this.product_no = in.readString();
        this.product_name = in.readString();
        this.product_height = in.readInt();
        this.product_width = in.readInt();
        this.product_deep = in.readInt();
        this.product_count = in.readInt();
        this.product_area = in.readDouble();
        this.product_unit = in.readString();
        this.product_spec = in.readString();
        this.product_price = in.readString();
        this.product_dis_price = in.readString();
        this.product_total_price = in.readString();
        this.product_dis_total_price = in.readString();
    }

    public static final Creator<ProductsBean> CREATOR = new Creator<ProductsBean>() {
        @Override
        public ProductsBean createFromParcel(Parcel source) {
            return new ProductsBean(source);
        }

        @Override
        public ProductsBean[] newArray(int size) {
            return new ProductsBean[size];
        }
    };

    @NonNull
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
