/*
 * Describes one collected product with its ids, name, image and price, and reports 0 as its item
 * type.
 */
package cn.tellazo.user.pojo.collect;

/**
 * A collected product; item_id and item_type name it to the cancel request.
 */
public class ProductsBean extends MyCollectCase {

    private int product_id;
    private int item_id;
    /**
     * item_type is a String kept beside item_id; it is a separate value from the int that
     * getItemType returns, and this class does not link the two.
     */
    private String item_type;
    private String name;
    private String img_src;
    /**
     * price is text, so totals need parsing first.
     */
    private String price;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
