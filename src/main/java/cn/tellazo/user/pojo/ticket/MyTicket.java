/*
 * Describes one coupon with its name, type, status, usage text, spending limit, usable time window
 * and discount condition, and reports 0 as its item type.
 */
package cn.tellazo.user.pojo.ticket;

/**
 * A coupon of the user. status: 0 not usable yet, 1 used, 2 expired, 3 usable; type 0 is a
 * discount, 1 an amount off. Times are in seconds.
 */
public class MyTicket extends MyTicketCase {

    private int id;
    private String name;
    private int type;
    private int status;
    private String instructions;
    /**
     * amount_limit is text, so comparing it with an order total needs parsing first.
     */
    private String amount_limit;
    /**
     * Both time fields are longs in seconds; to compare them with System.currentTimeMillis()
     * multiply by 1000, e.g. 1,000,000,000 s becomes 1,000,000,000,000 ms, a value an int could
     * not hold.
     */
    private long use_start_time;
    private long use_end_time;
    /**
     * discount_condition stays null until set, so check it before reading its name or amount.
     */
    private DiscountCondition discount_condition;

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

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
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

    public void setUse_start_time(long use_start_time) {
        this.use_start_time = use_start_time;
    }

    public long getUse_end_time() {
        return use_end_time;
    }

    public void setUse_end_time(long use_end_time) {
        this.use_end_time = use_end_time;
    }

    public DiscountCondition getDiscount_condition() {
        return discount_condition;
    }

    public void setDiscount_condition(DiscountCondition discount_condition) {
        this.discount_condition = discount_condition;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public static class DiscountCondition {

        private String discount_name;
        /**
         * discount_amount is a float, so a value such as 0.1 is held only approximately.
         */
        private float discount_amount;

        public String getDiscount_name() {
            return discount_name;
        }

        public void setDiscount_name(String discount_name) {
            this.discount_name = discount_name;
        }

        public float getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(float discount_amount) {
            this.discount_amount = discount_amount;
        }

    }
}
