/*
 * Holds one cabinet scheme as parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Gson fills the fields directly through the no-argument constructor, so field
 * initializers supply the defaults for absent keys, and toString turns the object back into JSON.
 * The Parcel constructor and writeToParcel handle the BaseProperty part first and then the same
 * sequence of fields, so the two must change together. Most setters return this for chaining, and
 * setColor_level also pushes its value into the object returned by
 * OnColorChangeManagerImpl.getInstance().
 */
package cn.tellazo.customroom.pojo.remote.custom_room;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.dklibrary.dknet.gsonconvert.ListTypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

//方案（也就是柜体的信息）
public class SchemesBean extends BaseProperty{
    /**
     * Reads fields in exactly the order writeToParcel writes them, after BaseProperty reads its
     * own part. A field added or moved in one method but not the other shifts every later read
     * onto the wrong bytes. figure_metal_color, scheme_install_pic, scheme_dc_model, localPicUri
     * and isOptimize are not in the parcel. A copy therefore keeps their initializer values: "",
     * null, an empty list, null and false.
     */
    protected SchemesBean(Parcel in) {
        super(in);
        scheme_no = in.readString();
        scheme_hole_type = in.readString();
        scheme_hole_width = in.readString();
        scheme_hole_height = in.readString();
        scheme_sk_color_no = in.readString();
        // readValue restores a boxed Integer, including null, exactly as writeValue stored it;
        // readInt could not carry the null case.
        m_left = (Integer) in.readValue(Integer.class.getClassLoader());
        m_top = (Integer) in.readValue(Integer.class.getClassLoader());
        scheme_error_range = in.readInt();
        scheme_tv_size = in.readString();
        scheme_tv_type = in.readString();
        scheme_door_count = in.readInt();
        scheme_door_count_init = in.readInt();
        scheme_door_color_no = in.readString();
        scheme_door_type = in.readInt();
        scheme_door_width = in.readInt();
        scheme_door_width_one = in.readInt();
        scheme_door_height = in.readInt();
        doorType = in.readString();
        doorDirection = in.readInt();
        scheme_door_have_hcq = in.readString();
        door_color_id = in.readInt();
        scheme_floor_color_id = in.readInt();
        scheme_wall_color_id = in.readInt();
        search_index = in.readString();
        scheme_name = in.readString();
        scheme_pic = in.readString();
        scheme_width = in.readInt();
        scheme_height = in.readInt();
        scheme_deep = in.readString();
        scheme_type = in.readString();
        scheme_b_type = in.readString();
        scheme_s_type = in.readString();
        scheme_color_no = in.readString();
        scheme_color_name = in.readString();
        border_color = in.readString();
        handle_color = in.readString();
        alloy_color = in.readString();
        material_color = in.readString();
        door_border_color = in.readString();
        door_alloy_color = in.readString();
        color_level = in.readInt();
        // Each list was written with writeTypedList, which marks a null list separately, so a null
        // list comes back as null rather than empty. The creator passed at each position must
        // match the element type written at that same position.
        scheme_schemes = in.createTypedArrayList(SchemeSchemesBean.CREATOR);
        scheme_g_products = in.createTypedArrayList(SchemeProductsBean.CREATOR);
        scheme_wcb_products = in.createTypedArrayList(SchemeProductsBean.CREATOR);
        scheme_ncb_products = in.createTypedArrayList(SchemeProductsBean.CREATOR);
        scheme_sk_products = in.createTypedArrayList(SchemeProductsBean.CREATOR);
        scheme_dg_products = in.createTypedArrayList(SchemeProductsBean.CREATOR);
        scheme_dt_products = in.createTypedArrayList(SchemeProductsBean.CREATOR);
        scheme_outside_goods = in.createTypedArrayList(GoodsBean.CREATOR);
        scheme_walls = in.createTypedArrayList(WallBean.CREATOR);
        scheme_hole_left = in.readInt();
        scheme_hole_right = in.readInt();
        scheme_hole_sl_height = in.readString();
        // A null doorCoverScheme is written as length -1 and read back as null.
        doorCoverScheme = in.createIntArray();
        user_width = in.readInt();
        user_height = in.readInt();
    }

    /**
     * transient keeps this flag out of Gson's JSON, and it is not parcelled either, so a
     * deserialized or unparcelled bean starts at false.
     */
    private transient boolean isOptimize= false;

    public SchemesBean() {
    }

    public String getScheme_tv_type() {
        return scheme_tv_type;
    }

    public String getScheme_tv_size() {
        return scheme_tv_size;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that edits its elements changes
     * this bean's door layout too. The setter likewise keeps the caller's array.
     */
    public int[] getDoorCoverScheme() {
        return doorCoverScheme;
    }

    public void setDoorCoverScheme(int[] doorCoverScheme) {
        this.doorCoverScheme = doorCoverScheme;
    }

    public void setFigure_metal_color(String figure_metal_color) {
        this.figure_metal_color = figure_metal_color;
    }

    public String getFigure_metal_color() {
        return figure_metal_color;
    }

    /**
     * Parses the string doorType on every call: null or "" gives 0, "2" gives 2, and a non-numeric
     * value such as "a" throws NumberFormatException. setDoorType stores the raw string, so the
     * parse can only fail here, not when the value is set.
     */
    public int getDoorType() {
        if(!TextUtils.isEmpty(doorType)){
            return Integer.valueOf(doorType);
        }else{
            return 0;
        }
    }
    public void setDoorType(String doorType){
        this.doorType=doorType;
    }
    public void setDoorDirection(int doorDirection) {
        this.doorDirection = doorDirection;
    }

    public int getDoorDirection() {
        return doorDirection;
    }

    public int getUser_width() {
        return user_width;
    }

    public void setUser_width(int user_width) {
        this.user_width = user_width;
    }

    public int getUser_height() {
        return user_height;
    }

    public void setUser_height(int user_height) {
        this.user_height = user_height;
    }

    public boolean isOptimize() {
        return isOptimize;
    }

    public void setOptimize(boolean optimize) {
        isOptimize = optimize;
    }

    public String getScheme_no() {
        return scheme_no;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * SchemesBean().setScheme_no(no).setScheme_name(name). setDoorCoverScheme,
     * setFigure_metal_color, setDoorType, setDoorDirection, setUser_width, setUser_height,
     * setOptimize, setScheme_install_pic, setScheme_dc_model and setScheme_walls return void and
     * end a chain.
     */
    public SchemesBean setScheme_no(String scheme_no) {
        this.scheme_no = scheme_no;
        return this;
    }

    public String getScheme_hole_type() {
        return scheme_hole_type;
    }

    public SchemesBean setScheme_hole_type(String scheme_hole_type) {
        this.scheme_hole_type = scheme_hole_type;
        return this;
    }

    /**
     * Returns the raw string; a caller that needs a number must parse it, and the value can be
     * null because the field has no default.
     */
    public String getScheme_hole_width() {
        return scheme_hole_width;
    }

    public SchemesBean setScheme_hole_width(String scheme_hole_width) {
        this.scheme_hole_width = scheme_hole_width;
        return this;
    }

    public String getScheme_hole_height() {
        return scheme_hole_height;
    }

    public SchemesBean setScheme_hole_height(String scheme_hole_height) {
        this.scheme_hole_height = scheme_hole_height;
        return this;
    }

    public String getScheme_sk_color_no() {
        return scheme_sk_color_no;
    }

    public SchemesBean setScheme_sk_color_no(String scheme_sk_color_no) {
        this.scheme_sk_color_no = scheme_sk_color_no;
        return this;
    }

    /**
     * Boxed Integer, so callers must check for null before unboxing; a JSON key that is absent
     * leaves it null.
     */
    public Integer getM_left() {
        return m_left;
    }

    public SchemesBean setM_left(Integer m_left) {
        this.m_left = m_left;
        return this;
    }

    public Integer getM_top() {
        return m_top;
    }

    public SchemesBean setM_top(Integer m_top) {
        this.m_top = m_top;
        return this;
    }

    public int getScheme_error_range() {
        return scheme_error_range;
    }

    public SchemesBean setScheme_error_range(int scheme_error_range) {
        this.scheme_error_range = scheme_error_range;
        return this;
    }

    /**
     * Has no setter, so the value changes only through Gson or unparcelling.
     */
    public int getScheme_door_count_init() {
        return scheme_door_count_init;
    }

    public int getScheme_door_count() {
        return scheme_door_count;
    }

    public SchemesBean setScheme_door_count(int scheme_door_count) {
        this.scheme_door_count = scheme_door_count;
        return this;
    }

    public String getScheme_door_color_no() {
        return scheme_door_color_no;
    }

    public SchemesBean setScheme_door_color_no(String scheme_door_color_no) {
        this.scheme_door_color_no = scheme_door_color_no;
        return this;
    }

    public int getScheme_door_type() {
        return scheme_door_type;
    }

    public SchemesBean setScheme_door_type(int scheme_door_type) {
        this.scheme_door_type = scheme_door_type;
        return this;
    }

    public String getScheme_door_have_hcq() {
        return scheme_door_have_hcq;
    }

    public SchemesBean setScheme_door_have_hcq(String scheme_door_have_hcq) {
        this.scheme_door_have_hcq = scheme_door_have_hcq;
        return this;
    }

    public int getDoor_color_id() {
        return door_color_id;
    }

    public SchemesBean setDoor_color_id(int door_color_id) {
        this.door_color_id = door_color_id;
        return this;
    }

    public String getSearch_index() {
        return search_index;
    }

    public SchemesBean setSearch_index(String search_index) {
        this.search_index = search_index;
        return this;
    }

    public String getScheme_name() {
        return scheme_name;
    }

    public SchemesBean setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
        return this;
    }

    public String getScheme_pic() {
        return scheme_pic;
    }

    public SchemesBean setScheme_pic(String scheme_pic) {
        this.scheme_pic = scheme_pic;
        return this;
    }

    public String getScheme_install_pic() {
        return scheme_install_pic;
    }

    public void setScheme_install_pic(String scheme_install_pic) {
        this.scheme_install_pic = scheme_install_pic;
    }

    public int getScheme_width() {
        return scheme_width;
    }

    public SchemesBean setScheme_width(int scheme_width) {
        this.scheme_width = scheme_width;
        return this;
    }

    public int getScheme_height() {
        return scheme_height;
    }

    public SchemesBean setScheme_height(int scheme_height) {
        this.scheme_height = scheme_height;
        return this;
    }

    public String getScheme_deep() {
        return scheme_deep;
    }

    public SchemesBean setScheme_deep(String scheme_deep) {
        this.scheme_deep = scheme_deep;
        return this;
    }

    public String getScheme_type() {
        return scheme_type;
    }

    public SchemesBean setScheme_type(String scheme_type) {
        this.scheme_type = scheme_type;
        return this;
    }

    public String getScheme_b_type() {
        return scheme_b_type;
    }

    public SchemesBean setScheme_b_type(String scheme_b_type) {
        this.scheme_b_type = scheme_b_type;
        return this;
    }

    public String getScheme_s_type() {
        return scheme_s_type;
    }

    public SchemesBean setScheme_s_type(String scheme_s_type) {
        this.scheme_s_type = scheme_s_type;
        return this;
    }

    public String getScheme_color_no() {
        return scheme_color_no;
    }

    public SchemesBean setScheme_color_no(String scheme_color_no) {
        this.scheme_color_no = scheme_color_no;
        return this;
    }

    public String getScheme_color_name() {
        return scheme_color_name;
    }

    public SchemesBean setScheme_color_name(String scheme_color_name) {
        this.scheme_color_name = scheme_color_name;
        return this;
    }

    /**
     * Returns the live list, not a copy, and returns null when the JSON had no such key. The other
     * list getters behave the same, except getScheme_dc_model, whose field starts as an empty
     * list.
     */
    public List<SchemeSchemesBean> getScheme_schemes() {
        return scheme_schemes;
    }

    public SchemesBean setScheme_schemes(List<SchemeSchemesBean> scheme_schemes) {
        this.scheme_schemes = scheme_schemes;
        return this;
    }

    public List<SchemeProductsBean> getScheme_g_products() {
        return scheme_g_products;
    }

    public SchemesBean setScheme_g_products(List<SchemeProductsBean> scheme_g_products) {
        this.scheme_g_products = scheme_g_products;
        return this;
    }

    public List<SchemeProductsBean> getScheme_wcb_products() {
        return scheme_wcb_products;
    }

    public SchemesBean setScheme_wcb_products(List<SchemeProductsBean> scheme_wcb_products) {
        this.scheme_wcb_products = scheme_wcb_products;
        return this;
    }

    public List<SchemeProductsBean> getScheme_ncb_products() {
        return scheme_ncb_products;
    }

    public SchemesBean setScheme_ncb_products(List<SchemeProductsBean> scheme_ncb_products) {
        this.scheme_ncb_products = scheme_ncb_products;
        return this;
    }

    public List<SchemeProductsBean> getScheme_sk_products() {
        return scheme_sk_products;
    }

    public SchemesBean setScheme_sk_products(List<SchemeProductsBean> scheme_sk_products) {
        this.scheme_sk_products = scheme_sk_products;
        return this;
    }

    public List<SchemeProductsBean> getScheme_dg_products() {
        return scheme_dg_products;
    }

    public SchemesBean setScheme_dg_products(List<SchemeProductsBean> scheme_dg_products) {
        this.scheme_dg_products = scheme_dg_products;
        return this;
    }

    public List<SchemeProductsBean> getScheme_dt_products() {
        return scheme_dt_products;
    }

    public SchemesBean setScheme_dt_products(List<SchemeProductsBean> scheme_dt_products) {
        this.scheme_dt_products = scheme_dt_products;
        return this;
    }

    public int getScheme_hole_left() {
        return scheme_hole_left;
    }

    public SchemesBean setScheme_hole_left(int scheme_hole_left) {
        this.scheme_hole_left = scheme_hole_left;
        return this;
    }

    public int getScheme_hole_right() {
        return scheme_hole_right;
    }

    public SchemesBean setScheme_hole_right(int scheme_hole_right) {
        this.scheme_hole_right = scheme_hole_right;
        return this;
    }

    public String getScheme_hole_sl_height() {
        return scheme_hole_sl_height;
    }

    public SchemesBean setScheme_hole_sl_height(String scheme_hole_sl_height) {
        this.scheme_hole_sl_height = scheme_hole_sl_height;
        return this;
    }

    public SchemesBean setScheme_floor_color_id(int scheme_floor_color_id) {
        this.scheme_floor_color_id = scheme_floor_color_id;
        return this;
    }

    public SchemesBean setScheme_wall_color_id(int scheme_wall_color_id) {
        this.scheme_wall_color_id = scheme_wall_color_id;
        return this;
    }

    public int getScheme_floor_color_id() {
        return scheme_floor_color_id;
    }

    public int getScheme_wall_color_id() {
        return scheme_wall_color_id;
    }

    public String getLocalPicUri() {
        return localPicUri;
    }

    public SchemesBean setLocalPicUri(String localPicUri) {
        this.localPicUri = localPicUri;
        return this;
    }

    public String getBorder_color() {
        return border_color;
    }

    public SchemesBean setBorder_color(String border_color) {
        this.border_color = border_color;
        return this;
    }

    public String getHandle_color() {
        return handle_color;
    }

    public SchemesBean setHandle_color(String handle_color) {
        this.handle_color = handle_color;
        return this;
    }

    public String getAlloy_color() {
        return alloy_color;
    }

    public SchemesBean setAlloy_color(String alloy_color) {
        this.alloy_color = alloy_color;
        return this;
    }

    public String getMaterial_color() {
        return material_color;
    }

    public SchemesBean setMaterial_color(String material_color) {
        this.material_color = material_color;
        return this;
    }

    public String getDoor_border_color() {
        return door_border_color;
    }

    public SchemesBean setDoor_border_color(String door_border_color) {
        this.door_border_color = door_border_color;
        return this;
    }

    public String getDoor_alloy_color() {
        return door_alloy_color;
    }

    public SchemesBean setDoor_alloy_color(String door_alloy_color) {
        this.door_alloy_color = door_alloy_color;
        return this;
    }

    public int getColor_level() {
        return color_level;
    }

    /**
     * Besides storing the value, writes it into the color_level field of the object returned by
     * OnColorChangeManagerImpl.getInstance(). Gson and the Parcel constructor assign the field
     * directly without calling this setter, so loading a scheme does not update that object.
     */
    public SchemesBean setColor_level(int color_level) {
        this.color_level = color_level;
        OnColorChangeManagerImpl.getInstance().color_level=color_level;        return this;
    }

    public List<GoodsBean> getScheme_outside_goods() {
        return scheme_outside_goods;
    }

    public SchemesBean setScheme_outside_goods(List<GoodsBean> scheme_outside_goods) {
        this.scheme_outside_goods = scheme_outside_goods;
        return this;
    }

    public List<SchemeProductsBean> getScheme_dc_model() {
        return scheme_dc_model;
    }

    public void setScheme_dc_model(List<SchemeProductsBean> scheme_dc_model) {
        this.scheme_dc_model = scheme_dc_model;
    }

    public List<WallBean> getScheme_walls() {
        return scheme_walls;
    }

    public void setScheme_walls(List<WallBean> scheme_walls) {
        this.scheme_walls = scheme_walls;
    }

    /**
     * Gson keeps initializer values through the no-argument constructor, so this stays "" rather
     * than null when the JSON lacks the key; it is not written to the parcel.
     */
    private String figure_metal_color = ""; //金属花色
    /**
     * Stored as a String, so any numeric use must parse it; "0" is what such a parse sees when the
     * key is absent.
     */
    private String scheme_hole_height="0";//极限高度
    private int scheme_error_range;
    private String scheme_hole_type; //孔位类型
    private String scheme_hole_width;

    private int scheme_hole_left;
    private int scheme_hole_right;

    private String scheme_door_have_hcq;
    private int door_color_id;

    private String scheme_name;
    private String scheme_pic;
    private String scheme_install_pic;
    private int scheme_width;
    private int scheme_height;

    private int scheme_floor_color_id;//地面颜色id
    private int scheme_wall_color_id;//背景墙颜色id

    /**
     * transient: Gson neither reads nor writes it, and it is not parcelled, so it exists only on
     * the instance where setLocalPicUri was called.
     */
    private transient String localPicUri; //本地的图片Uri
    private String search_index;
    private int user_width;
    private int user_height;

    private String scheme_deep;
    private String scheme_type;
    private String scheme_b_type;
    private String scheme_s_type;
    private String scheme_color_no;
    private String scheme_color_name;
    private String scheme_no;
    private String scheme_sk_color_no;
    /**
     * Boxed so an absent value stays null; the parcel uses writeValue and readValue to keep that
     * null.
     */
    private Integer m_left;
    private Integer m_top;

    //颜色
    private String border_color;//装饰条颜色
    private String handle_color;//拉手颜色
    private String alloy_color;//金属开关颜色
    private String material_color;//视听材质颜色
    private String door_border_color;//柜门条带颜色
    private String door_alloy_color;//柜门五金颜色
    private int color_level;//颜色级别 用来判断更换过条带后重新选择了什么颜色的
    /**
     * Read and written through ListTypeAdapterFactory. scheme_walls, scheme_dg_products,
     * scheme_dt_products, scheme_outside_goods and scheme_dc_model below use Gson's default list
     * handling instead.
     */
    @JsonAdapter(ListTypeAdapterFactory.class)
    private List<SchemeSchemesBean> scheme_schemes; //默认围合柜体
    private List<WallBean> scheme_walls;

    /**
     * Starts as an empty list rather than null and is not parcelled. An unparcelled copy therefore
     * holds an empty list whatever the source held.
     */
    private List<SchemeProductsBean> scheme_dc_model = new ArrayList<>();

    @JsonAdapter(ListTypeAdapterFactory.class)
    private List<SchemeProductsBean> scheme_g_products;
    @JsonAdapter(ListTypeAdapterFactory.class)
    private List<SchemeProductsBean> scheme_wcb_products;
    @JsonAdapter(ListTypeAdapterFactory.class)
    private List<SchemeProductsBean> scheme_ncb_products;
    @JsonAdapter(ListTypeAdapterFactory.class)
    private List<SchemeProductsBean> scheme_sk_products;
    private List<SchemeProductsBean> scheme_dg_products;
    private List<SchemeProductsBean> scheme_dt_products;
    private List<GoodsBean> scheme_outside_goods;
    private String scheme_hole_sl_height="0";//孔位双轮高度
    private String scheme_tv_size; //电视尺寸
    private String scheme_tv_type; //主电视类型
    private int scheme_door_count;
    private int scheme_door_count_init;
    private int scheme_door_width;
    private int scheme_door_width_one;
    private int scheme_door_height;
    /**
     * Default door color code used when the JSON omits the key; unparcelling overwrites it with
     * the written value like the other parcelled fields.
     */
    private String scheme_door_color_no="044";
    private int scheme_door_type=-1;//默认是-1 0没有对推 1.左右平开门  2.上下平开门  4.烫金门
    /**
     * Stored as a String although getDoorType returns an int; with the "0" default, getDoorType
     * returns 0 when the key is absent.
     */
    private String doorType="0";//门的类型
    private int doorDirection=-1;//默认是-1 0：正向快捷关闭 1：逆向快捷关闭
    private int[] doorCoverScheme;//自定义门样式定义

    /**
     * No special content flags are reported for this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.scheme_no);
        dest.writeString(this.scheme_hole_type);
        dest.writeString(this.scheme_hole_width);
        dest.writeString(this.scheme_hole_height);
        dest.writeString(this.scheme_sk_color_no);
        dest.writeValue(this.m_left);
        dest.writeValue(this.m_top);
        dest.writeInt(this.scheme_error_range);
        dest.writeString(this.scheme_tv_size);
        dest.writeString(this.scheme_tv_type);
        dest.writeInt(this.scheme_door_count);
        dest.writeInt(this.scheme_door_count_init);
        dest.writeString(this.scheme_door_color_no);
        dest.writeInt(this.scheme_door_type);
        dest.writeInt(this.scheme_door_width);
        dest.writeInt(this.scheme_door_width_one);
        dest.writeInt(this.scheme_door_height);
        dest.writeString(this.doorType);
        dest.writeInt(doorDirection);
        dest.writeString(this.scheme_door_have_hcq);
        dest.writeInt(this.door_color_id);
        dest.writeInt(this.scheme_floor_color_id);
        dest.writeInt(this.scheme_wall_color_id);
        dest.writeString(this.search_index);
        dest.writeString(this.scheme_name);
        dest.writeString(this.scheme_pic);
        dest.writeInt(this.scheme_width);
        dest.writeInt(this.scheme_height);
        dest.writeString(this.scheme_deep);
        dest.writeString(this.scheme_type);
        dest.writeString(this.scheme_b_type);
        dest.writeString(this.scheme_s_type);
        dest.writeString(this.scheme_color_no);
        dest.writeString(this.scheme_color_name);
        dest.writeString(this.border_color);
        dest.writeString(this.handle_color);
        dest.writeString(this.alloy_color);
        dest.writeString(this.material_color);
        dest.writeString(this.door_border_color);
        dest.writeString(this.door_alloy_color);
        dest.writeInt(this.color_level);
        dest.writeTypedList(this.scheme_schemes);
        dest.writeTypedList(this.scheme_g_products);
        dest.writeTypedList(this.scheme_wcb_products);
        dest.writeTypedList(this.scheme_ncb_products);
        dest.writeTypedList(this.scheme_sk_products);
        dest.writeTypedList(this.scheme_dg_products);
        dest.writeTypedList(this.scheme_dt_products);
        dest.writeTypedList(this.scheme_outside_goods);
        dest.writeTypedList(this.scheme_walls);

        dest.writeInt(this.scheme_hole_left);
        dest.writeInt(this.scheme_hole_right);
        dest.writeString(this.scheme_hole_sl_height);
        dest.writeIntArray(this.doorCoverScheme);
        dest.writeInt(user_width);
        dest.writeInt(user_height);

    }


    @Override
    public String toString() {
        // Builds a new Gson on each call and serializes the non-transient fields, inherited
        // BaseProperty fields included, so isOptimize and localPicUri never appear in the output.
        return new Gson().toJson(this);
    }

    /**
     * Lets Android rebuild a SchemesBean from a Parcel by delegating to the protected constructor,
     * and size arrays for it through newArray.
     */
    public static final Parcelable.Creator<SchemesBean> CREATOR = new Parcelable.Creator<SchemesBean>() {
        @Override
        public SchemesBean createFromParcel(Parcel source) {
            return new SchemesBean(source);
        }

        @Override
        public SchemesBean[] newArray(int size) {
            return new SchemesBean[size];
        }
    };
}
