/*
 * Holds one order summary: its id, status and payment codes, supplier identity, money totals, and
 * its products as a list of ProductInfoBean entries. The class comment's sample shows id, status
 * and pay_type as numbers, yet those fields are declared String. Callers therefore compare them as
 * text, for example "0", and not as numbers. The accessors read and overwrite fields directly,
 * without checks.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

import java.util.List;

public class OrderInfoBean {


    /**
     * id : 2242
     * price : 319.00
     * status : 0
     * pay_type : 1
     * product_count : 2
     * supplier_id : 14
     * supplier_num : 1414
     * supplier_name : 供应商
     * discount_amount : 10.00
     * pay_amount : 309.00
     * order_product_info : [{"product_id":2400,"decorate_product_id":1447,"decorate_id":912,"name":"不锈钢卫浴五金(新说明书)1111","price":"111.00","from":1,"type":0,"count":2,"standard_name":"规格名称"}]
     * logistics_status : 3
     */

    private String id;
    private String price;
    private String status;
    private String pay_type;
    /**
     * Kept apart from order_product_info; nothing here ties it to the list's size or to the items'
     * counts.
     */
    private int product_count;
    /**
     * An int here, while ShopCarStoreBean keeps supplier_id as a String, so moving a value between
     * the two needs a conversion.
     */
    private int supplier_id;
    private String supplier_num;
    private String supplier_name;
    /**
     * Absent from the class comment's sample; like every object field here, it stays null until
     * set.
     */
    private String logo_src;
    /**
     * In the sample, pay_amount 309.00 equals price 319.00 minus discount_amount 10.00. This class
     * computes none of that; it only stores the three strings it is given.
     */
    private String discount_amount;
    private String pay_amount;



    private int logistics_status;
    private List<ProductInfoBean> order_product_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public int getProduct_count() {
        return product_count;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    public List<ProductInfoBean> getOrder_product_info() {
        return order_product_info;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getOrder_product_info.
     */
    public void setOrder_product_info(List<ProductInfoBean> order_product_info) {
        this.order_product_info = order_product_info;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_num() {
        return supplier_num;
    }

    public void setSupplier_num(String supplier_num) {
        this.supplier_num = supplier_num;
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

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }
    public int getLogistics_status() {
        return logistics_status;
    }

    public void setLogistics_status(int logistics_status) {
        this.logistics_status = logistics_status;
    }


}
