/*
 * Holds one page of order summaries with a total count. Each OrdersBean is a shorter form of
 * CustomOrderDetailResult.OrderDetailBean: it keeps the ids, product, price, logistics and size
 * fields, drops the charges, the pay and delivery times and the recipient, and adds supplier_id.
 * Setters store values and lists as given, without copying.
 */
package cn.tellazo.dklibrary.pojo.store.remote;

import java.util.List;

/**
 * A page of the user's orders.
 */
public class MyOrderResult {

    /**
     * Counts all pages, so it can be larger than orders.size(); for example, count 25 with a page
     * of 10 orders leaves 15 for later pages.
     */
    private int count;
    private List<OrdersBean> orders;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * Each field it shares with OrderDetailBean has the same name and type there, so values carry
     * over between the two without conversion.
     */
    public static class OrdersBean {
        private int order_id;
        private String order_num;
        private String status;
        private int product_id;
        private String product_name;
        private String standard_name;
        private String img_src;
        private int count;
        /**
         * Kept as text; parse it before any arithmetic.
         */
        private String price;
        /**
         * A nullable Integer, and unboxing a null into an int throws NullPointerException;
         * supplier_id below is an int and reads 0 when it is missing.
         */
        private Integer logistics_id;
        private int supplier_id;
        private String supplier_name;
        /**
         * Dimensions are ints that read 0 when missing; their unit is not fixed here.
         */
        private int scheme_width;
        private int scheme_deep;
        private int scheme_height;
        /**
         * A long time value whose unit is not fixed here.
         */
        private long create_time;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getImg_src() {
            return img_src;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Integer getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(Integer logistics_id) {
            this.logistics_id = logistics_id;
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

        public int getScheme_width() {
            return scheme_width;
        }

        public void setScheme_width(int scheme_width) {
            this.scheme_width = scheme_width;
        }

        public int getScheme_deep() {
            return scheme_deep;
        }

        public void setScheme_deep(int scheme_deep) {
            this.scheme_deep = scheme_deep;
        }

        public int getScheme_height() {
            return scheme_height;
        }

        public void setScheme_height(int scheme_height) {
            this.scheme_height = scheme_height;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
