/*
 * Describes one product line in a cart: display data, the supplier it belongs to, two scheme code
 * strings, stock and status integers, and a selection flag kept next to the record. Every field is
 * a plain value with a getter and setter, so the object carries no logic of its own.
 */
package cn.tellazo.dklibrary.pojo.shop;

import java.io.Serializable;

public class ShopCarProduct implements Serializable {

    private String image;
    private String name;
    private String standard_name;
    /**
     * Both prices are Strings, so they must be parsed before any arithmetic; a null or non-numeric
     * value makes parsing fail.
     */
    private String discount_price;
    /**
     * is_delete and is_sale are ints, not booleans, so absent values read as 0.
     */
    private int is_delete;

    public int getStocks() {
        return stocks;
    }

    public void setStocks(int stocks) {
        this.stocks = stocks;
    }

    /**
     * A plain int, so an absent value reads as 0, the same as an explicit zero stock.
     */
    private int stocks;
    /**
     * The supplier fields repeat the names used in ShopCarCompany, which lets products be grouped
     * by supplier_id under their company.
     */
    private int supplier_id;
    private String supplier_name;
    private String logo_src;
    /**
     * scheme_type is a plain String, like the scheme codes such as RQS that DemandType holds.
     */
    private String scheme_type;
    private String scheme_b_type;
    private String original_price;
    private int is_sale;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStandard_name() {
        return standard_name;
    }

    public void setStandard_name(String standard_name) {
        this.standard_name = standard_name;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getLogo_src() {
        return logo_src;
    }

    public void setLogo_src(String logo_src) {
        this.logo_src = logo_src;
    }

    public String getScheme_type() {
        return scheme_type;
    }

    public void setScheme_type(String scheme_type) {
        this.scheme_type = scheme_type;
    }

    public String getScheme_b_type() {
        return scheme_b_type;
    }

    public void setScheme_b_type(String scheme_b_type) {
        this.scheme_b_type = scheme_b_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public int getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }


    /**
     * 标识是否被选中
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
