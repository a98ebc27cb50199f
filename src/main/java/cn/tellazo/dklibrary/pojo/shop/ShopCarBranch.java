/*
 * Describes one cart line: its id, its quantity, and the ids of the product, the decoration
 * product, the chosen colour and the chosen standard. It also holds a room label and a nested
 * ShopCarProduct with the product's details. type and from are plain ints that nothing here
 * checks, so any int is accepted, and every setter stores its argument unchanged. The class is
 * Serializable, so ShopCarProduct must be Serializable too whenever cart_product_info is non-null.
 */
package cn.tellazo.dklibrary.pojo.shop;

import java.io.Serializable;

/**
 * One cart line: its product, count and chosen colour and standard; type and from tell shop goods (from 1) from sample rooms (type 2, from 2) and schemes (from 3).
 */
public class ShopCarBranch implements Serializable {
    private int id;
    private int type;
    private int from;
    /**
     * No bound is checked, so 0 or a negative count is stored as given.
     */
    private int count;
    private int product_id;
    /**
     * Kept beside product_id; this class does not say which of the two ids identifies the item.
     */
    private int decorate_product_id;
    private int color_id;
    private int standard_id;
    private String room_name_desc;
    /**
     * Null until setCart_product_info runs, so reading its fields needs a null check.
     */
    private ShopCarProduct cart_product_info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getDecorate_product_id() {
        return decorate_product_id;
    }

    public void setDecorate_product_id(int decorate_product_id) {
        this.decorate_product_id = decorate_product_id;
    }

    public int getColor_id() {
        return color_id;
    }

    public void setColor_id(int color_id) {
        this.color_id = color_id;
    }

    public int getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(int standard_id) {
        this.standard_id = standard_id;
    }

    public String getRoom_name_desc() {
        return room_name_desc;
    }

    public void setRoom_name_desc(String room_name_desc) {
        this.room_name_desc = room_name_desc;
    }

    public ShopCarProduct getCart_product_info() {
        return cart_product_info;
    }

    public void setCart_product_info(ShopCarProduct cart_product_info) {
        this.cart_product_info = cart_product_info;
    }
}
