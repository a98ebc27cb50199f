/*
 * Groups three parts of one order's detail reply: the order line, one logistics entry and an
 * address bean. OrderDetailBean holds product, pricing, timing, size and recipient fields, and
 * OrderLogisticsBean holds a single text entry with its time. Every getter and setter stores or
 * returns the value as given, with no copying or checking. Any part can therefore be null when it
 * was never set.
 */
package cn.tellazo.dklibrary.pojo.store.remote;

import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;

/**
 * Detail of one order: the order itself, its logistics and its delivery address.
 */
public class CustomOrderDetailResult {

    /**
     * Each of the three parts is null until it is set, independently of the others, so one can be
     * present while another is missing.
     */
    private OrderDetailBean order_detail;
    private OrderLogisticsBean order_logistics;
    /**
     * The address is its own bean, separate from the recipient fields inside OrderDetailBean, and
     * nothing here keeps the two in step.
     */
    private AddressBean order_address;

    public OrderDetailBean getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(OrderDetailBean order_detail) {
        this.order_detail = order_detail;
    }

    public OrderLogisticsBean getOrder_logistics() {
        return order_logistics;
    }

    public void setOrder_logistics(OrderLogisticsBean order_logistics) {
        this.order_logistics = order_logistics;
    }

    public AddressBean getOrder_address() {
        return order_address;
    }

    public void setOrder_address(AddressBean order_address) {
        this.order_address = order_address;
    }

    /**
     * Carries product and recipient data for one order side by side; the recipient fields below
     * hold the same kind of data as order_address.
     */
    public static class OrderDetailBean {
        private int order_id;
        private String order_num;
        private String status;
        private int product_id;
        private String product_name;
        private String standard_name;
        private String img_src;
        private int count;
        /**
         * Every money amount is a String. For example, product_price "10.00" must be parsed to a
         * number before it can be multiplied by count 2, and nothing here checks that price
         * matches any sum of the charges.
         */
        private String product_price;
        private String price;
        private String freight_charge;
        private String processing_charge;
        private String home_charge;
        private String service_charge;
        /**
         * pay_type and status are Strings; this class does not define their allowed values.
         */
        private String pay_type;
        private String user_remarks;
        /**
         * These times are longs that default to 0 when never set, so a caller cannot tell a
         * missing time from a real 0.
         */
        private long create_time;
        private long pay_time;
        private long delivery_time;
        /**
         * An Integer rather than an int, so it can be null, unlike the int logistics_id in Logist.
         * Assigning a null getLogistics_id() result to an int throws NullPointerException.
         */
        private Integer logistics_id;
        /**
         * The three scheme dimensions are ints whose unit is not fixed here, and a missing value
         * reads as 0.
         */
        private int scheme_width;
        private int scheme_deep;
        private int scheme_height;
        /**
         * This bean has only supplier_name; unlike MyOrderResult.OrdersBean, it has no
         * supplier_id.
         */
        private String supplier_name;
        /**
         * Recipient name, phone and address parts are stored flat, from province down to town plus
         * a free detail line; joining them into one address is left to the caller.
         */
        private String username;
        private String phone;
        private String province;
        private String city;
        private String county;
        private String town;
        private String detail;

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

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFreight_charge() {
            return freight_charge;
        }

        public void setFreight_charge(String freight_charge) {
            this.freight_charge = freight_charge;
        }

        public String getProcessing_charge() {
            return processing_charge;
        }

        public void setProcessing_charge(String processing_charge) {
            this.processing_charge = processing_charge;
        }

        public String getHome_charge() {
            return home_charge;
        }

        public void setHome_charge(String home_charge) {
            this.home_charge = home_charge;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getUser_remarks() {
            return user_remarks;
        }

        public void setUser_remarks(String user_remarks) {
            this.user_remarks = user_remarks;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getPay_time() {
            return pay_time;
        }

        public void setPay_time(long pay_time) {
            this.pay_time = pay_time;
        }

        public long getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(long delivery_time) {
            this.delivery_time = delivery_time;
        }

        public Integer getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(Integer logistics_id) {
            this.logistics_id = logistics_id;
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

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    /**
     * Holds one logistics entry with the same content and create_time pair as Logist, but no
     * logistics_id, so it cannot be matched to a Logist by id.
     */
    public static class OrderLogisticsBean {
        private String content;
        private long create_time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
