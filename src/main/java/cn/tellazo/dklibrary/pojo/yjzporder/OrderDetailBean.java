/*
 * Gathers one order's header data and its contents. info nests three levels: each
 * OrderDetailTypeBean holds OrderDetailStoreBean entries, and each of those holds
 * OrderDetailProductBean items. No field is derived from another, so product_count, price,
 * discount_amount and pay_amount are taken as given rather than computed from the nested items.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import java.util.List;

/**
 * One order's detail: status text (待付款, 待发货, 待收货, 已取消...), amounts as decimal strings, times, address and its product groups; order_cancel_time is in epoch seconds.
 */
public class OrderDetailBean {
    private int id;
    /**
     * status holds the short state text, while status_desc holds further wording; both are
     * Strings.
     */
    private String status;
    private String status_desc;
    /**
     * Reads as 0 when unset; compare it with System.currentTimeMillis() / 1000, since comparing
     * seconds with milliseconds is off by a factor of 1000.
     */
    private long order_cancel_time;
    private String supplier_num;
    private String pay_type;
    /**
     * A separate int, not the size of info, so it can differ from the nested item total.
     */
    private int product_count;
    /**
     * All three amounts are Strings; nothing checks that, for example, "99.00" minus "10.00"
     * equals a pay_amount of "89.00".
     */
    private String price;
    private String discount_amount;
    private String pay_amount;
    private String delivery_time;
    private String create_time;
    /**
     * An int code that reads as 0 when absent.
     */
    private int logistics_status;
    private String user_remarks;
    /**
     * Null until set; holds the delivery address by reference.
     */
    private AddressBean area_info;
    /**
     * Null until set, and stored as given.
     */
    private List<OrderDetailTypeBean> info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public long getOrder_cancel_time() {
        return order_cancel_time;
    }

    public void setOrder_cancel_time(long order_cancel_time) {
        this.order_cancel_time = order_cancel_time;
    }

    public String getSupplier_num() {
        return supplier_num;
    }

    public void setSupplier_num(String supplier_num) {
        this.supplier_num = supplier_num;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getLogistics_status() {
        return logistics_status;
    }

    public void setLogistics_status(int logistics_status) {
        this.logistics_status = logistics_status;
    }

    public String getUser_remarks() {
        return user_remarks;
    }

    public void setUser_remarks(String user_remarks) {
        this.user_remarks = user_remarks;
    }

    public AddressBean getArea_info() {
        return area_info;
    }

    public void setArea_info(AddressBean area_info) {
        this.area_info = area_info;
    }

    public List<OrderDetailTypeBean> getInfo() {
        return info;
    }

    public void setInfo(List<OrderDetailTypeBean> info) {
        this.info = info;
    }
}
