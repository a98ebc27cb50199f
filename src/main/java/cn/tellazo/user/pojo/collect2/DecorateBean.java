/*
 * Holds one decorate entry as a list row. Its fields are read and written only through matching
 * getter and setter pairs. getItemType fixes the row's view type at 2, so a multi-type adapter can
 * choose its layout without inspecting any field.
 */
package cn.tellazo.user.pojo.collect2;

import cn.tellazo.user.pojo.collect.MyCollectCase;

import java.util.List;

public class DecorateBean extends MyCollectCase{

    /**
     * Until a setter runs, the int fields read as 0 and every String or List field reads as null.
     * Getters return the stored value with no defaulting.
     */
    private int program_id;
    private String decorate_name;
    private String decorate_img_src;
    private String decorate_video;
    private String decorate_shape_spark_url;
    private String house_name;
    private String proportion;
    private String bedroom;
    private String buildings_name;
    /**
     * setLabel_list stores the caller's list reference and getLabel_list returns that same
     * reference, so a change made through either side is visible to the other.
     */
    private List<String> label_list;
    private int product_room_list;
    private String config_name;

    public int getProgram_id() {
        return program_id;
    }

    public void setProgram_id(int program_id) {
        this.program_id = program_id;
    }

    public String getDecorate_name() {
        return decorate_name;
    }

    public void setDecorate_name(String decorate_name) {
        this.decorate_name = decorate_name;
    }

    public String getDecorate_img_src() {
        return decorate_img_src;
    }

    public void setDecorate_img_src(String decorate_img_src) {
        this.decorate_img_src = decorate_img_src;
    }

    public String getDecorate_video() {
        return decorate_video;
    }

    public void setDecorate_video(String decorate_video) {
        this.decorate_video = decorate_video;
    }

    public String getDecorate_shape_spark_url() {
        return decorate_shape_spark_url;
    }

    public void setDecorate_shape_spark_url(String decorate_shape_spark_url) {
        this.decorate_shape_spark_url = decorate_shape_spark_url;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getBedroom() {
        return bedroom;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }


    public String getBuildings_name() {
        return buildings_name;
    }

    public void setBuildings_name(String buildings_name) {
        this.buildings_name = buildings_name;
    }

    public String getConfig_name() {
        return config_name;
    }

    public void setConfig_name(String config_name) {
        this.config_name = config_name;
    }

    public List<String> getLabel_list() {
        return label_list;
    }

    public void setLabel_list(List<String> label_list) {
        this.label_list = label_list;
    }

    public int getProduct_room_list() {
        return product_room_list;
    }

    public void setProduct_room_list(int product_room_list) {
        this.product_room_list = product_room_list;
    }

    @Override
    public int getItemType() {
        // The constant 2 is this item's view-type key. An adapter showing these rows needs a
        // layout registered under 2 with addItemType, as MyTicketAdapter does for key 0.
        return 2;
    }
}
