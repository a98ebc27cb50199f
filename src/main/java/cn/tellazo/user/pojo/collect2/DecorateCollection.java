/*
 * Describes one collected decoration case with its name, image, building, house and tag text, and
 * reports 2 as its item type; it sits in collect2 but extends MyCollectCase from collect.
 */
package cn.tellazo.user.pojo.collect2;

import cn.tellazo.user.pojo.collect.MyCollectCase;

/**
 * A collected decoration case; item_id and item_type name it to the cancel request.
 */
public class DecorateCollection extends MyCollectCase {

    private int item_id;
    /**
     * item_type is the String kept beside item_id; it is a separate value from the int that
     * getItemType returns.
     */
    private String item_type;
    private String name;
    private String img_src;
    private String buildings_name;
    private String house_name;
    /**
     * tag is a single String; this class does not split it into parts.
     */
    private String tag;

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }

    public String getBuildings_name() {
        return buildings_name;
    }

    public void setBuildings_name(String buildings_name) {
        this.buildings_name = buildings_name;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
