/*
 * Stores the fields of one door entry and can turn a list of entries into string rows for a table.
 * transformsBean round-trips the beans through Gson JSON into one map per bean, keyed by field
 * name. transformsMap then inserts a header row built from the first row's keys and the labels in
 * the static KEY_VALUE_MAPS. The class is also Parcelable: writeToParcel and the Parcel
 * constructor share one field order, so CaculateMoneyResult can nest it with writeParcelable.
 */
package cn.tellazo.dklibrary.commonbean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DoorBean implements Parcelable {

    /**
     * 门规格
     */
    private String door_spec;
    /**
     * 单扇门面积
     */
    private String s_door_area;
    /**
     * 	已安装门数量
     */
    private String door_has_count;
    /**
     * 门面积
     */
    private double door_area;
    /**
     * 单扇门价格
     */
    private String o_door_price;
    /**
     * 门总价
     */
    private String door_price;
    /**
     * 折扣门总价
     */
    private String dis_door_price;


    /**
     * Maps each field name to a display label. It is filled once in the static initializer when
     * the class loads and is shared by every call to transformsMap; a key not listed here gets a
     * null label.
     */
    static Map<String, String> KEY_VALUE_MAPS;
    static {
        if (KEY_VALUE_MAPS == null) {
            KEY_VALUE_MAPS=new HashMap<>();
            KEY_VALUE_MAPS.put("door_spec","门规格");
            KEY_VALUE_MAPS.put("s_door_area","单扇门面积");
            KEY_VALUE_MAPS.put("door_has_count","已安装门数量");
            KEY_VALUE_MAPS.put("door_area","门面积");
            KEY_VALUE_MAPS.put("o_door_price","单扇门价格");
            KEY_VALUE_MAPS.put("door_price","门总价");
            KEY_VALUE_MAPS.put("dis_door_price","折扣门总价");
            System.out.println("DoorBean.KEY_VALUE_MAPS.init()");
        }
    }
    public static  List<Map<String,String>> transformsBean(List<DoorBean> beans){
        // Gson omits null fields by default, so each map holds only the non-null fields of its
        // bean, and door_area, a double, is read back as a string such as "2.5". A null list
        // serializes to JSON null and comes back null.
        return transformsMap(new Gson().<List<Map<String, String>>>fromJson(new Gson().toJson(beans)
                , new TypeToken<List<Map<String, String>>>(){}.getType()));
    }

    public static List<Map<String, String>> transformsMap(List<Map<String, String>> orginMap) {
        if (orginMap!=null&&orginMap.size()>0){
            // The header keys come only from the first row, so a field that is null in that bean
            // but set in later ones gets no header entry. The entry set is taken before the
            // insert, so it still refers to the original first row.
            Set<Map.Entry<String, String>> entries = orginMap.get(0).entrySet();
           Map<String,String> map=new HashMap<>();
            // Inserting at index 0 changes the caller's list, which must therefore be modifiable.
            // With two doors the result has three elements, the header first; an empty or null
            // list is returned unchanged.
            orginMap.add(0,map);
            for (Map.Entry<String, String> entry : entries) {
              map.put(entry.getKey(),KEY_VALUE_MAPS.get(entry.getKey()));
            }
        }
        return orginMap;
    }

    public String getDoor_spec() {
        return StringUtil.safeString(door_spec,"");
    }

    public void setDoor_spec(String door_spec) {
        this.door_spec = door_spec;
    }

    public String getS_door_area() {
        return s_door_area;
    }

    public void setS_door_area(String s_door_area) {
        this.s_door_area = s_door_area;
    }

    public String getDoor_has_count() {
        return door_has_count;
    }

    public void setDoor_has_count(String door_has_count) {
        this.door_has_count = door_has_count;
    }

    public double getDoor_area() {
        return door_area;
    }

    public void setDoor_area(double door_area) {
        this.door_area = door_area;
    }

    public String getO_door_price() {
        return o_door_price;
    }

    public void setO_door_price(String o_door_price) {
        this.o_door_price = o_door_price;
    }

    public String getDoor_price() {
        return door_price;
    }

    public void setDoor_price(String door_price) {
        this.door_price = door_price;
    }

    public String getDis_door_price() {
        return dis_door_price;
    }

    public void setDis_door_price(String dis_door_price) {
        this.dis_door_price = dis_door_price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.door_spec);
        dest.writeString(this.s_door_area);
        dest.writeString(this.door_has_count);
        dest.writeDouble(this.door_area);
        dest.writeString(this.o_door_price);
        dest.writeString(this.door_price);
        dest.writeString(this.dis_door_price);
    }

    public DoorBean() {
    }

    protected DoorBean(Parcel in) {
        this.door_spec = in.readString();
        this.s_door_area = in.readString();
        this.door_has_count = in.readString();
        this.door_area = in.readDouble();
        this.o_door_price = in.readString();
        this.door_price = in.readString();
        this.dis_door_price = in.readString();
    }

    public static final Creator<DoorBean> CREATOR = new Creator<DoorBean>() {
        @Override
        public DoorBean createFromParcel(Parcel source) {
            return new DoorBean(source);
        }

        @Override
        public DoorBean[] newArray(int size) {
            return new DoorBean[size];
        }
    };
}
