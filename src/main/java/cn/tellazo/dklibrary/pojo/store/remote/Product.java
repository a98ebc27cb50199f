/*
 * One goods entry with an id, a name, an image source, a price, a sales count and two flags, each
 * stored as given by its setter.
 */
package cn.tellazo.dklibrary.pojo.store.remote;

/**
 * One goods entry of a search or recommendation list.
 */
public class Product {

    private int product_id;
    private String name;
    private String img_src;
    /**
     * Kept as a String, so parse it before sorting or arithmetic; compared as text, "100" sorts
     * before "20".
     */
    private String price;
    private int sales;
    /**
     * The hot and new markers are Strings rather than booleans; this class does not define their
     * values, so callers compare text.
     */
    private String is_hot;
    private String is_new;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }
}
