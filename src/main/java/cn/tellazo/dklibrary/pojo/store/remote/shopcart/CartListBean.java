/*
 * Holds one shopping-cart row: cart and product ids, quantity, name and specification, price,
 * stock, four per-item charges, a collect flag stored as text, and an image path. Two groups are
 * not in the row sample. The supplier id and name are copied in by ShopCartResult.transformDatas
 * from the enclosing supplier entry. isShowCheck is a display flag that starts false. The supplier
 * and check setters return this; the rest return void.
 */
package cn.tellazo.dklibrary.pojo.store.remote.shopcart;

public class CartListBean {
    /**
     * cart_id : 5
     * count : 1
     * product_id : 5
     * product_name : name2
     * standard_name : 银色 8G 大
     * price : 2
     * stocks : 77
     * freight_charge : 21
     * processing_charge : 3
     * home_charge : 11
     * service_charge : 8
     * is_collect : 否
     */

    private int cart_id;
    private int count;
    private int product_id;
    private String product_name;
    private String standard_name;
    /**
     * A double, but setPrice takes an int, so only whole values can be stored through the setter;
     * getPrice then returns the widened value, for example 2 read back as 2.0.
     */
    private double price;
    private int stocks;
    /**
     * freight_charge is a float, while the next three charges are ints, so only freight can hold a
     * fraction.
     */
    private float freight_charge;
    private int processing_charge;
    private int home_charge;
    private int service_charge;
    /**
     * A text flag, not a boolean; the sample value is 否, so it has to be compared as a string.
     */
    private String is_collect;
    private String img_src;
    /**
     * Not part of the row payload. It starts false, and only setShowCheck changes it.
     */
    private boolean isShowCheck = false;

    //商家id
    private int supplier_id;
    //商家name
    private String supplier_name;

    /**
     * supplier_id and supplier_name stay 0 and null on a row read straight from cart_list, until
     * ShopCartResult.transformDatas copies them in.
     */
    public int getSupplier_id() {
        return supplier_id;
    }

    /**
     * Returns this, so transformDatas-style code can set the supplier id and name in one chained
     * call.
     */
    public CartListBean setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
        return this;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public CartListBean setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
        return this;
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

    public CartListBean setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
        return this;
    }

    public int getCart_id() {
        return cart_id;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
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

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getStandard_name() {
        return standard_name;
    }

    public void setStandard_name(String standard_name) {
        this.standard_name = standard_name;
    }

    public double getPrice() {
        return price;
    }

    /**
     * The int argument is widened to the double field, so setPrice(2) stores 2.0 and a fractional
     * price cannot be passed through this method.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public int getStocks() {
        return stocks;
    }

    public void setStocks(int stocks) {
        this.stocks = stocks;
    }

    public float getFreight_charge() {
        return freight_charge;
    }

    public void setFreight_charge(float freight_charge) {
        this.freight_charge = freight_charge;
    }

    public int getProcessing_charge() {
        return processing_charge;
    }

    public void setProcessing_charge(int processing_charge) {
        this.processing_charge = processing_charge;
    }

    public int getHome_charge() {
        return home_charge;
    }

    public void setHome_charge(int home_charge) {
        this.home_charge = home_charge;
    }

    public int getService_charge() {
        return service_charge;
    }

    public void setService_charge(int service_charge) {
        this.service_charge = service_charge;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }
}
