/*
 * Holds one cabinet product of a scheme: its on-screen position and size, product codes and
 * colour, and nested lists of set members and accessories of the same type. Gson reads and writes
 * the non-transient fields, and toString prints that JSON. The Parcelable path copies only what
 * writeToParcel writes, in the exact order the Parcel constructor reads it back.
 * setProductBeanParams derives product_no from product_type, the static scheme type in
 * BZCustomRoomActivity and the millimetre sizes from BaseProperty, and for some types it also
 * changes the type, name or colour.
 */
package cn.tellazo.customroom.pojo.remote.custom_room;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SchemeProductsBean extends BaseProperty{

    /**
     * Selects the branch in setProductBeanParams. A ZH item in a BZ scheme is rewritten to MH
     * there, so a second call takes the MH branch and forces the colour part of product_no to 000.
     */
    private String product_type;
    protected String type;
    /**
     * 左
     */
    private int m_left;
    /**
     * m_left and m_top are whole numbers, while BaseProperty keeps its own millimetre value;
     * setM_left_mm updates both so they stay in step.
     */
    private int m_top;
    /**
     * 宽
     */
    private float s_width;
    /**
     * 高
     */
    private float s_height;
    /**
     * 深
     */
    private float deep;
    /**是否属于400系统 默认否*/
    private transient boolean no400;
    /**
     * no400 is transient and never parceled. After a Gson or Parcel round trip it reads false.
     */
    public void setNo400(boolean no400) {
        this.no400 = no400;
    }

    public boolean isNo400() {
        return no400;
    }

    /**
     * X方向
     */
    private String product_direction;
    private int z_axis;
    private String product_pic = "";
    /**
     * 产品编号
     */
    private String product_no = "";
    /**
     * 产品颜色
     */
    private String color_no = "000";
    /**
     * 柜体宽度
     */
    public int width;
    /**
     * 柜体高度
     */
    public int height;
    /**
     * 套装
     */
    private List<SchemeProductsBean> com_products = new ArrayList<>();
    /**
     * Both nested lists start empty, so their getters return a non-null list until a setter, Gson
     * or the Parcel constructor puts null there.
     */
    private List<SchemeProductsBean> acc_products = new ArrayList<>();

    /**
     * Transient and not parceled, so a copy loses the link. The setter returns this typed as
     * BaseProperty, so a chain that follows it can only call BaseProperty methods.
     */
    private transient BaseProperty dependProperty;
    public BaseProperty getDependProperty() {
        return dependProperty;
    }
    public BaseProperty setDependProperty(BaseProperty dependProperty) {
        this.dependProperty = dependProperty;
        return this;
    }

    /**
     * 默认是-1
     */
    private int dcIndex = -1;

    public SchemeProductsBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the BaseProperty part. A
     * field added, removed or reordered on one side must change on the other, or every later value
     * is misread.
     */
    protected SchemeProductsBean(Parcel in) {
        super(in);
        product_picI = in.readInt();
        m_left = in.readInt();
        m_top = in.readInt();
        s_width = in.readFloat();
        s_height = in.readFloat();
        product_type = in.readString();
        type = in.readString();
        deep = in.readFloat();
        height = in.readInt();
        width = in.readInt();
        color_no = in.readString();
        product_no = in.readString();
        product_pic = in.readString();
        product_direction = in.readString();
        z_axis = in.readInt();
        // Nested products are rebuilt through this class's own CREATOR, so a set can contain sets
        // at any depth. A list written as null comes back as null, not as an empty list.
        com_products = in.createTypedArrayList(CREATOR);
        acc_products = in.createTypedArrayList(CREATOR);
    }
    public static final Parcelable.Creator<SchemeProductsBean> CREATOR = new Parcelable.Creator<SchemeProductsBean>() {
        @Override
        public SchemeProductsBean createFromParcel(Parcel in) {
            return new SchemeProductsBean(in);
        }

        @Override
        public SchemeProductsBean[] newArray(int size) {
            return new SchemeProductsBean[size];
        }
    };

    /**
     * dcIndex is not written to the parcel, so a copy built by CREATOR starts at -1. Gson still
     * carries it, because it is not transient.
     */
    public int getDcIndex() {
        return dcIndex;
    }

    public void setDcIndex(int dcIndex) {
        this.dcIndex = dcIndex;
    }
    /**
     * Transient, so Gson leaves it out, but it is the first value parceled after the BaseProperty
     * part.
     */
    private transient int product_picI;

    public int getProduct_picI() {
        return product_picI;
    }

    public SchemeProductsBean setProduct_picI(int product_picI) {
        this.product_picI = product_picI;
        return this;
    }

    public String getType() {
        return type;
    }

    public SchemeProductsBean setType(String type) {
        this.type = type;
        return this;
    }

    public int getM_left() {
        return m_left;
    }

    public SchemeProductsBean setM_left(int m_left) {
        this.m_left = m_left;
        return this;
    }

    public int getM_top() {
        return m_top;
    }

    public SchemeProductsBean setM_top(int m_top) {
        this.m_top = m_top;
        return this;
    }

    public float getS_width() {
        return s_width;
    }

    public SchemeProductsBean setS_width(float s_width) {
        this.s_width = s_width;
        return this;
    }

    public float getS_height() {
        return s_height;
    }

    public SchemeProductsBean setS_height(float s_height) {
        this.s_height = s_height;
        return this;
    }

    @Override
    public BaseProperty setM_left_mm(float m_left) {
        // Stores m_left as the millimetre value divided by 8, with the cast dropping the fraction
        // toward zero. For example, 100 gives 12 (from 12.5), and -4 gives 0. It then hands the
        // original millimetre value to BaseProperty.
        this.setM_left((int) (m_left / 8));
        return super.setM_left_mm(m_left);
    }

    public String getProduct_type() {
        return product_type;
    }

    public SchemeProductsBean setProduct_type(String product_type) {
        this.product_type = product_type;
        return this;
    }

    public float getDeep() {
        return deep;
    }

    public SchemeProductsBean setDeep(float deep) {
        this.deep = deep;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public SchemeProductsBean setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public SchemeProductsBean setWidth(int width) {
        this.width = width;
        return this;
    }

    public String getColor_no() {
        return color_no;
    }

    public SchemeProductsBean setColor_no(String color_no) {
        this.color_no = color_no;
        return this;
    }

    public String getProduct_no() {
        return product_no;
    }

    public SchemeProductsBean setProduct_no(String product_no) {
        this.product_no = product_no;
        return this;
    }

    public String getProduct_pic() {
        return product_pic;
    }

    public SchemeProductsBean setProduct_pic(String product_pic) {
        this.product_pic = product_pic;
        return this;
    }

    public String getProduct_direction() {
        return product_direction;
    }

    public SchemeProductsBean setProduct_direction(String product_direction) {
        this.product_direction = product_direction;
        return this;
    }

    public int getZ_axis() {
        return z_axis;
    }

    public SchemeProductsBean setZ_axis(int z_axis) {
        this.z_axis = z_axis;
        return this;
    }

    public List<SchemeProductsBean> getCom_products() {
        return com_products;
    }

    public SchemeProductsBean setCom_products(List<SchemeProductsBean> com_products) {
        this.com_products = com_products;
        return this;
    }

    public List<SchemeProductsBean> getAcc_products() {
        return acc_products;
    }

    public SchemeProductsBean setAcc_products(List<SchemeProductsBean> acc_products) {
        this.acc_products = acc_products;
        return this;
    }

    /***
     * 设置产品属性
     */
    public void setProductBeanParams() {
        // Chooses one branch by exact, case-sensitive match on product_type; an unmatched or null
        // type falls to the last branch. Only the ZH branch for the wardrobe top/bottom panel
        // name, and the ZC branch outside RQS schemes, leave product_no unchanged.
        String pType = getProduct_type();
        if ("ZH".equals(pType)) {

            //如果是衣柜顶底板不能用通用规则去添加
            boolean is_DGDD_BZ = "衣柜顶底板".equals(getProduct_name());

            // Items named as the wardrobe top/bottom panel skip both ZH rules and keep their
            // current type and product number.
            if (!is_DGDD_BZ) {

                // Reads the activity's static scheme type at call time, so the result depends on
                // which scheme is open. If getS_width_mm() prints as 600 and color_no is 000, a BZ
                // scheme gives MH-600-00-000, and any other scheme gives ZH600-00-000, with no
                // dash after the type.
                if ("BZ".equals(BZCustomRoomActivity.schemeType)) {
                    setProduct_type("MH");
                    setProduct_no("MH" + "-" + getS_width_mm() + "-00-" + getColor_no());
                } else {
                    setProduct_no(pType + getS_width_mm() + "-00-" + getColor_no());
                }

            }

        } else if ("MH-YTG".equals(pType)) {
            setProduct_no("MH" + "-" + getS_width_mm() + "-00-000ytg");
        } else if ("ZH-YTG".equals(pType)) {
            setProduct_no("ZH" + getS_width_mm() + "-00-000ytg");
        } else if ("MH".equals(pType)) {
            // Ignores color_no and always writes 000 as the colour part.
            setProduct_no("MH" + "-" + getS_width_mm() + "-00-" + "000");
        } else if ("ZC".equals(pType)) {
            // Only RQS schemes get a number from the height; in any other scheme, ZC items keep
            // whatever product_no they had.
            if ("RQS".equals(BZCustomRoomActivity.schemeType)) {
                setProduct_no(pType + getS_height_mm() + "-00-000");

            }

        } else if ("L00".equals(pType)) {
            setProduct_name("拉篮");
            // Blanks the colour and renames the item before building a number that does not use
            // the colour at all.
            setColor_no("");
            setProduct_no("L" + "-" + getS_width_mm() + "-00" + "-00");

        } else if ("K".equals(pType)) {
            setColor_no("");
            setProduct_name("裤抽");
            setProduct_no(pType + "-" + getS_width_mm() + "-00" + "-00");

        } else if ("ZZ".equals(pType)) {
            setProduct_no(pType + getS_height_mm() + "-00-000");

        } else if ("MZCB".equals(pType)) {
            setProduct_no("MH"+ "-" +  getS_width_mm() + "-Z-000");

        }else if( "YTG".equals(pType) ){
            setProduct_no(pType + "-" +  getS_width_mm() + "-00-000ytg");

        }else if( "ZB".equals(pType) || "MB".equals(pType) ){
            // The type is joined to the width with no dash, then a dash and the height, for
            // example ZB600-720-00-000 when the sizes print as 600 and 720.
            setProduct_no(pType +  getS_width_mm() + "-" + getS_height_mm() + "-00-000" );

        }else{
            // Builds type-width-height-depth-colour. The depth is cast to int, so a deep of 580.9
            // is written as 580, and a null type is printed as the text null.
            setProduct_no(pType + "-" + getS_width_mm()  + "-" + getS_height_mm() + "-" + (int)getDeep() +  "-" +  getColor_no());
        }
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call and serialises the whole object, including nested
        // products. Transient fields such as no400, product_picI and dependProperty are left out.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseProperty part must be written first, because the Parcel constructor calls
        // super(in) before reading anything else.
        super.writeToParcel(dest, flags);
        dest.writeInt(product_picI);
        dest.writeInt(m_left);
        dest.writeInt(m_top);
        dest.writeFloat(s_width);
        dest.writeFloat(s_height);
        dest.writeString(product_type);
        dest.writeString(type);
        dest.writeFloat(deep);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeString(color_no);
        dest.writeString(product_no);
        dest.writeString(product_pic);
        dest.writeString(product_direction);
        dest.writeInt(z_axis);
        // writeTypedList records a null list as such, which the constructor turns back into null.
        dest.writeTypedList(com_products);
        dest.writeTypedList(acc_products);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
