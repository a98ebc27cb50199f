/*
 * Turns a list of door records into rows of string key/value maps for display, then puts a header
 * row at the front that maps each key to its Chinese label. transformsBean round-trips the beans
 * through Gson JSON to get the maps and hands them to transformsMap. transformsMap reads the
 * labels from the static KEY_VALUE_MAPS table, which is filled when the class loads.
 */
package cn.tellazo.customroom.ui.bom.module_particulars.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**原始数据转换为<key,value>键值对
 *   process :key ---将数据转换为<key,value>
 *
 */

public  class DoorBean {

    private String  door_spec  ;
    private String  s_door_area  ;
    private String  door_has_count  ;
    private double door_area  ;
    private double s_door_price  ;
    private double door_price  ;
    private double dis_door_price  ;

    /**
     * Shared label table keyed by field name. Its keys must match the JSON names Gson writes for
     * the fields, since transformsMap looks labels up by those names.
     */
    static Map<String,String> KEY_VALUE_MAPS;
    static {
        if (KEY_VALUE_MAPS == null) {
            KEY_VALUE_MAPS = new HashMap<>();
            KEY_VALUE_MAPS.put("door_spec","门规格");
            KEY_VALUE_MAPS.put("s_door_area","单扇门面积");
            KEY_VALUE_MAPS.put("door_has_count","已安装门数量");
            KEY_VALUE_MAPS.put("door_area","门面积");
            KEY_VALUE_MAPS.put("s_door_price","单扇门价格");
            KEY_VALUE_MAPS.put("door_price","门总价");
            KEY_VALUE_MAPS.put("dis_door_price","折扣门总价");
            System.out.println("DoorBean.KEY_VALUE_MAPS.init()");
        }
    }
       //将数据转换为<key,value>
    public static List<Map<String,String>> transformsBean(List<DoorBean> data){
        // Gson omits null fields by default, so a row only has keys whose value was set. Double
        // fields come back as strings, e.g. door_area 2.5 becomes "2.5".
        List<Map<String,String>> tempList = new Gson().fromJson(new Gson().toJson(data),new TypeToken<List<Map<String,String>>>(){}.getType());
        return transformsMap(tempList);
    }

    public  static List<Map<String,String>> transformsMap(List<Map<String,String>> data){

        if (data != null && data.size() > 0 ) {

            // The entry set is taken before the header is inserted, because after the insert
            // get(0) would be the empty header itself.
            Set<Map.Entry<String,String>> entry = data.get(0).entrySet();
            Map<String,String> keyList = new HashMap<>();
            // The header is inserted while still empty and filled below through the same
            // reference. This changes the caller's list, and a key with no label maps to null.
            data.add(0,keyList);
            for (Map.Entry<String,String> kv : entry){
                keyList.put(kv.getKey(),KEY_VALUE_MAPS.get(kv.getKey()));
            }
        }
        return data;
    }
    public String getDoor_spec() {
        return door_spec;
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

    public double getS_door_price() {
        return s_door_price;
    }

    public void setS_door_price(double s_door_price) {
        this.s_door_price = s_door_price;
    }

    public double getDoor_price() {
        return door_price;
    }

    public void setDoor_price(double door_price) {
        this.door_price = door_price;
    }

    public double getDis_door_price() {
        return dis_door_price;
    }

    public void setDis_door_price(double dis_door_price) {
        this.dis_door_price = dis_door_price;
    }
}
