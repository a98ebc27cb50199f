/*
 * Serializable record of one GouponInfo entry and its per-user state, shown as a list item through
 * the MultiItemEntity interface. Every field is private, with a plain getter and setter that
 * neither validates nor copies, so unset numbers read 0 and unset strings or objects read null.
 * Discount details sit in the nested DiscountCondition, which must stay Serializable because the
 * outer object holds a reference to it. Times are kept as long and flags as int; the code gives
 * them no unit or set of allowed values.
 */
package cn.tellazo.dklibrary.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GouponInfo implements MultiItemEntity, Serializable {

    /**
     * id is separate from coupon_id and user_coupon_id below; nothing in this class ties the three
     * together.
     */
    private int id;
    private String name;
    private String image;
    private int discount_type;
    private GouponInfo.DiscountCondition discount_condition;
    private String instructions;
    /**
     * price and amount_limit are kept as raw strings, so any arithmetic on them needs the caller
     * to parse them first; the discount figures in DiscountCondition are floats instead.
     */
    private String price;
    private String amount_limit;
    /**
     * The use window comes in two copies: use_start_time and use_end_time here,
     * user_use_start_time and user_use_end_time further down; the class keeps them independent and
     * never compares them.
     */
    private long use_start_time;
    private long use_end_time;
    /**
     * Status and disable values are plain ints with no constants or range checks here.
     */
    private int use_status;
    private int is_disable;
    private int type;
    private int status;
    private long get_start_time;
    private long get_end_time;
    /**
     * The four quantity counters are independent ints; no code here keeps get_quantity or
     * used_quantity within total_quantity or limit_quantity.
     */
    private int total_quantity;
    private int limit_quantity;
    private int get_quantity;
    private int used_quantity;
    private int user_type;
    /**
     * Kept as a single string rather than a list; splitting it into separate ids is left to
     * whoever reads it.
     */
    private String user_id_list;
    private int customized_product;
    private int shop_product;
    private int apply_type;
    /**
     * Same single-string form as user_id_list.
     */
    private String apply_id_list;
    private long create_time;
    private long update_time;
    private int coupon_id;
    private int user_coupon_id;
    private long user_use_start_time;
    private long user_use_end_time;
    private int user_use_status;
    private int user_is_disable;
    /**
     * Both flags hold whatever the source data set, and 0 when it set nothing.
     */
    private int is_effective;
    private int is_default;

    /**
     * Returns 0 for every instance, so a multi-item adapter puts all of them under the same item
     * type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(int discount_type) {
        this.discount_type = discount_type;
    }

    /**
     * Returns the stored object itself, so changes made through it show in this GouponInfo; null
     * if never set.
     */
    public GouponInfo.DiscountCondition getDiscount_condition() {
        return discount_condition;
    }

    /**
     * Stores the reference as given; null is accepted.
     */
    public void setDiscount_condition(GouponInfo.DiscountCondition discount_condition) {
        this.discount_condition = discount_condition;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Returns the raw text as stored; no formatting or parsing happens here.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount_limit() {
        return amount_limit;
    }

    public void setAmount_limit(String amount_limit) {
        this.amount_limit = amount_limit;
    }

    public long getUse_start_time() {
        return use_start_time;
    }

    /**
     * Takes the value as given; nothing checks it against use_end_time.
     */
    public void setUse_start_time(long use_start_time) {
        this.use_start_time = use_start_time;
    }

    public long getUse_end_time() {
        return use_end_time;
    }

    public void setUse_end_time(long use_end_time) {
        this.use_end_time = use_end_time;
    }

    public int getUse_status() {
        return use_status;
    }

    public void setUse_status(int use_status) {
        this.use_status = use_status;
    }

    public int getIs_disable() {
        return is_disable;
    }

    public void setIs_disable(int is_disable) {
        this.is_disable = is_disable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getGet_start_time() {
        return get_start_time;
    }

    public void setGet_start_time(long get_start_time) {
        this.get_start_time = get_start_time;
    }

    public long getGet_end_time() {
        return get_end_time;
    }

    /**
     * Nothing checks that get_end_time comes after get_start_time.
     */
    public void setGet_end_time(long get_end_time) {
        this.get_end_time = get_end_time;
    }

    public int getTotal_quantity() {
        return total_quantity;
    }

    public void setTotal_quantity(int total_quantity) {
        this.total_quantity = total_quantity;
    }

    public int getLimit_quantity() {
        return limit_quantity;
    }

    public void setLimit_quantity(int limit_quantity) {
        this.limit_quantity = limit_quantity;
    }

    public int getGet_quantity() {
        return get_quantity;
    }

    public void setGet_quantity(int get_quantity) {
        this.get_quantity = get_quantity;
    }

    public int getUsed_quantity() {
        return used_quantity;
    }

    public void setUsed_quantity(int used_quantity) {
        this.used_quantity = used_quantity;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getUser_id_list() {
        return user_id_list;
    }

    public void setUser_id_list(String user_id_list) {
        this.user_id_list = user_id_list;
    }

    public int getCustomized_product() {
        return customized_product;
    }

    public void setCustomized_product(int customized_product) {
        this.customized_product = customized_product;
    }

    public int getShop_product() {
        return shop_product;
    }

    public void setShop_product(int shop_product) {
        this.shop_product = shop_product;
    }

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public String getApply_id_list() {
        return apply_id_list;
    }

    public void setApply_id_list(String apply_id_list) {
        this.apply_id_list = apply_id_list;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getUser_coupon_id() {
        return user_coupon_id;
    }

    public void setUser_coupon_id(int user_coupon_id) {
        this.user_coupon_id = user_coupon_id;
    }

    public long getUser_use_start_time() {
        return user_use_start_time;
    }

    public void setUser_use_start_time(long user_use_start_time) {
        this.user_use_start_time = user_use_start_time;
    }

    public long getUser_use_end_time() {
        return user_use_end_time;
    }

    public void setUser_use_end_time(long user_use_end_time) {
        this.user_use_end_time = user_use_end_time;
    }

    public int getUser_use_status() {
        return user_use_status;
    }

    public void setUser_use_status(int user_use_status) {
        this.user_use_status = user_use_status;
    }

    public int getUser_is_disable() {
        return user_is_disable;
    }

    public void setUser_is_disable(int user_is_disable) {
        this.user_is_disable = user_is_disable;
    }

    public int getIs_effective() {
        return is_effective;
    }

    public void setIs_effective(int is_effective) {
        this.is_effective = is_effective;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    /**
     * Static nested, so it can be created and serialized without a GouponInfo; it implements
     * Serializable so that a GouponInfo holding one can be serialized.
     */
    public static class DiscountCondition implements Serializable {

        /**
         * discount_amount and discount_value are floats while the outer price is a String, so
         * comparing them needs price parsed first.
         */
        private float discount_amount;
        private String discount_name;
        private float discount_value;
        /**
         * Both limits are plain ints that this class gives no meaning; 0 when absent.
         */
        private int time_limit;
        private int user_limit;

        public int getTime_limit() {
            return time_limit;
        }

        public void setTime_limit(int time_limit) {
            this.time_limit = time_limit;
        }

        public int getUser_limit() {
            return user_limit;
        }

        public void setUser_limit(int user_limit) {
            this.user_limit = user_limit;
        }

        public String getDiscount_name() {
            return discount_name;
        }

        public void setDiscount_name(String discount_name) {
            this.discount_name = discount_name;
        }

        /**
         * Plain float with no rounding on read or write.
         */
        public float getDiscount_value() {
            return discount_value;
        }

        public void setDiscount_value(float discount_value) {
            this.discount_value = discount_value;
        }

        public float getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(float discount_amount) {
            this.discount_amount = discount_amount;
        }
    }
}
