/*
 * Holds one recommended product: a product id and a standard id, a name, a logo path and a
 * discount price kept as text. It is Serializable with no serialVersionUID, so that id is computed
 * from the class shape and changes whenever fields change.
 */
package cn.tellazo.dklibrary.pojo.shop;

import java.io.Serializable;

/**
 * A product recommended under the cart.
 */
public class ShopRecommand implements Serializable {
    private int product_id;
    private int standard_id;
    private String name;
    private String logo_src;
    /**
     * Text, so callers must parse it before any arithmetic. It is null until set.
     */
    private String discount_price;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(int standard_id) {
        this.standard_id = standard_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo_src() {
        return logo_src;
    }

    public void setLogo_src(String logo_src) {
        this.logo_src = logo_src;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }
}
