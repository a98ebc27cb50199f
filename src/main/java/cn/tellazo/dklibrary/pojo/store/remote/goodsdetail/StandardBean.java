/*
 * Describes one purchasable variant of a goods by id, name/value pair, its own price, stock level
 * and image. The price is a String and the stock an int, so no money arithmetic happens here.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail;

/**
 * One standard (kind) of a goods with its own price and stock.
 */
public class StandardBean {

    /**
     * An int id; it reads as 0 if never set, so 0 is not a reliable "real id" marker.
     */
    private int standard_id;
    private String name;
    private String value;
    private String price;
    /**
     * Reads as 0 when absent, so a missing value looks the same as out of stock to any check for
     * stocks > 0.
     */
    private int stocks;
    private String img_src;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStocks() {
        return stocks;
    }

    public void setStocks(int stocks) {
        this.stocks = stocks;
    }

    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }
}
