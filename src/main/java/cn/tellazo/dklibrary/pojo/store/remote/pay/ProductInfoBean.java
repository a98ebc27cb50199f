/*
 * Describes one line item on a pay page. It holds the ids that tie it to a cart entry and a
 * product, its display name and image, a unit price and the per-item charges, the quantity being
 * paid for, stock and a total. All money fields are float. isShopGoods starts false and message
 * starts null unless they are set.
 */
package cn.tellazo.dklibrary.pojo.store.remote.pay;

/**
 * 商品信息
 */
public class ProductInfoBean {

    /**
     * cart_id : 103513
     * product_id : 15579535
     * name : ADIDAS/阿迪达斯 FOUNDATION男子低梯跟皮面面包板鞋 B41786
     * price : 24000
     * total_price : 24000
     * standard_name : 银黑白
     * img_src : http://192.168.5.140:8735/Upload/Material/20180819124257358869.png
     * stocks : 42
     */
    private int cart_id;
    private int product_id;
    private String name;
    private String img_src;
    /**
     * Unit price as a float. A float holds whole numbers exactly only up to 16,777,216 (2^24), so
     * the sample's 24000 is exact, but much larger amounts may round.
     */
    private float price;
    /**
     * This charge and the three below are kept separately; nothing in this class adds them into
     * total_price.
     */
    private float freight_charge;
    private float processing_charge;
    private float home_charge;
    private float service_charge;
    //商品提供的/给商品添加的pay_count
    private int pay_count;
    private String standard_name;
    /**
     * Stock count, 42 in the sample. This class does not check pay_count against it.
     */
    private int stocks;
    /**
     * Has a getter but no setter, and this class never computes it. It holds whatever was written
     * into the field, as in the sample, where it equals price at 24000.
     */
    private float total_price;
    /**
     * Starts false, and only setShopGoods changes it. The accessor pair is
     * isShopGoods/setShopGoods, not isIsShopGoods.
     */
    private boolean isShopGoods = false;
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCart_id() {
        return cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public float getTotal_price() {
        return total_price;
    }

    public int getStocks() {
        return stocks;
    }

    /**
     * This setter and those for standard_name and pay_count return this, unlike the other setters
     * here, so those three can be chained.
     */
    public ProductInfoBean setStocks(int stocks) {
        this.stocks = stocks;
        return this;
    }

    public String getStandard_name() {
        return standard_name;
    }

    public ProductInfoBean setStandard_name(String standard_name) {
        this.standard_name = standard_name;
        return this;
    }

    public int getPay_count() {
        return pay_count;
    }

    public ProductInfoBean setPay_count(int pay_count) {
        this.pay_count = pay_count;
        return this;
    }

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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getFreight_charge() {
        return freight_charge;
    }

    public void setFreight_charge(float freight_charge) {
        this.freight_charge = freight_charge;
    }

    public float getProcessing_charge() {
        return processing_charge;
    }

    public void setProcessing_charge(float processing_charge) {
        this.processing_charge = processing_charge;
    }

    public float getHome_charge() {
        return home_charge;
    }

    public void setHome_charge(float home_charge) {
        this.home_charge = home_charge;
    }

    public float getService_charge() {
        return service_charge;
    }

    public void setService_charge(float service_charge) {
        this.service_charge = service_charge;
    }

    public boolean isShopGoods() {
        return isShopGoods;
    }

    public void setShopGoods(boolean shopGoods) {
        isShopGoods = shopGoods;
    }
}
