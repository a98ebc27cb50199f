/*
 * Holds one product row with every value kept as a string, plus two static tables shared by all
 * instances: KEY_VALUE_MAPS maps each field name to a Chinese label, and KEY_SORT_list gives each
 * field its column rank. Both tables stay null until the first constructor call fills them, so
 * code that reads them must create a ProductsBean first. Gson also goes through the no-argument
 * constructor when it builds instances. toString returns the Gson JSON of the instance fields,
 * formatted by FormatUtil.
 */
package cn.tellazo.customroom.ui.bom.module_particulars.bean;

import cn.tellazo.dklibrary.dkutil.FormatUtil;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;
import java.util.Map;

/**原始数据转换为<key,value>键值对
 *   process :key ---将数据转换为<key,value>
 *   process :sort ---将数据进行排序
 *
 */

public class ProductsBean {

    /**
     * Getters and setters take and return strings for all thirteen fields, including sizes and
     * prices, so callers parse numbers themselves.
     */
    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_height() {
        return product_height;
    }

    public void setProduct_height(String product_height) {
        this.product_height = product_height;
    }

    public String getProduct_width() {
        return product_width;
    }

    public void setProduct_width(String product_width) {
        this.product_width = product_width;
    }

    public String getProduct_deep() {
        return product_deep;
    }

    public void setProduct_deep(String product_deep) {
        this.product_deep = product_deep;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getProduct_area() {
        return product_area;
    }

    public void setProduct_area(String product_area) {
        this.product_area = product_area;
    }

    public String getProduct_unit() {
        return product_unit;
    }

    public void setProduct_unit(String product_unit) {
        this.product_unit = product_unit;
    }

    public String getProduct_spec() {
        return product_spec;
    }

    public void setProduct_spec(String product_spec) {
        this.product_spec = product_spec;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_dis_price() {
        return product_dis_price;
    }

    public void setProduct_dis_price(String product_dis_price) {
        this.product_dis_price = product_dis_price;
    }

    public String getProduct_total_price() {
        return product_total_price;
    }

    public void setProduct_total_price(String product_total_price) {
        this.product_total_price = product_total_price;
    }

    public String getProduct_dis_total_price() {
        return product_dis_total_price;
    }

    public void setProduct_dis_total_price(String product_dis_total_price) {
        this.product_dis_total_price = product_dis_total_price;
    }

    /**
     * Public, mutable and shared by every instance. LinkedTreeMap keeps insertion order, so
     * iterating it yields labels in the same order as the ranks in KEY_SORT_list, from product_no
     * to product_dis_total_price.
     */
    public static Map<String,String> KEY_VALUE_MAPS;
    /**
     * Column rank per field name, from 0 to 12. For example, product_area has rank 6, after
     * product_count at 5 and before product_unit at 7. A HashMap keeps no order, so order comes
     * only from these values.
     */
    public static Map<String,Integer> KEY_SORT_list;
    private  String  product_no  ; //组件编号 product_no
    private  String  product_name  ;//组件名 product_name
    private  String  product_height  ;//高度 product_height
    private  String  product_width  ;// 宽度 product_width
    private  String  product_deep  ;//厚度 product_deep
    private  String  product_count  ;//组件数量 product_count
    private  String  product_area  ; //面积 product_area
    private  String  product_unit  ; //单位 product_unit
    private  String  product_spec  ; //规格 product_spec
    private  String  product_price  ;//单价 product_price
    private  String  product_dis_price  ; //折扣后单价 product_dis_price
    private  String  product_total_price  ;//总价 product_total_price
    private  String  product_dis_total_price  ; //折扣总价 product_dis_total_price

    /**
     * Every construction calls init, but only the first one builds the tables.
     */
    public ProductsBean (){
        init();
    }
    private void init() {
        // Only KEY_VALUE_MAPS is checked, and KEY_SORT_list is built in the same branch. If
        // outside code sets KEY_VALUE_MAPS to a non-null map first, KEY_SORT_list is never built.
        if (KEY_VALUE_MAPS == null) {
            KEY_VALUE_MAPS = new LinkedTreeMap<>();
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

            KEY_SORT_list = new HashMap<>();
            KEY_SORT_list.put("product_no" , 0);
            KEY_SORT_list.put("product_name",1);
            KEY_SORT_list.put("product_height",2);
            KEY_SORT_list.put("product_width",3);
            KEY_SORT_list.put("product_deep",4);
            KEY_SORT_list.put("product_count",5);
            KEY_SORT_list.put("product_area",6);
            KEY_SORT_list.put("product_unit",7);
            KEY_SORT_list.put("product_spec",8);
            KEY_SORT_list.put("product_price",9);
            KEY_SORT_list.put("product_dis_price",10);
            KEY_SORT_list.put("product_total_price",11);
            KEY_SORT_list.put("product_dis_total_price",12);
            System.out.println("ProductsBean.KEY_SORT_list.init()");
        }
    }

    @Override
    public String toString() {
        // Gson skips static fields by default, so the label and rank tables never appear in this
        // output. Null fields are left out too.
        return FormatUtil.formatJson(new Gson().toJson(this));
    }
}
