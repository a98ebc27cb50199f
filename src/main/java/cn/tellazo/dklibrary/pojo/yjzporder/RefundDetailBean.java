/*
 * Carries one refund request as received, each field behind a getter and setter pair with no
 * checks or conversions. The status number selects the stage of the request. The refund number,
 * amount and time only carry meaning once the status says refunded, and this class never fills
 * them itself.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

/**
 * One refund request: status 1 under review, 2 refunded, 3 rejected, 4 cancelled; once refunded, its flow number, amount and time.
 */
public class RefundDetailBean {
    private int id;
    /**
     * Stage code as in the class comment, 1 to 4; nothing limits it, so any other number passes
     * through unchanged and callers must handle it.
     */
    private int status;
    /**
     * Kept as text in whatever format it arrives, with no parsing here.
     */
    private String create_time;
    private String reason;
    private String content;
    /**
     * The refunded product line and the messages of the request, as nested beans set by whoever
     * fills this object.
     */
    private AfterSaleProductBean order_product_info;
    private AfterSaleMessageBean message_info;
    /**
     * The field keeps the spelling refund_numer, and its getter and setter use the same spelling,
     * so renaming one alone breaks the pair.
     */
    private String refund_numer;
    /**
     * The amount is a String, not a number, so any sum or comparison must parse it first.
     */
    private String refund_price;
    private String refund_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AfterSaleProductBean getOrder_product_info() {
        return order_product_info;
    }

    public void setOrder_product_info(AfterSaleProductBean order_product_info) {
        this.order_product_info = order_product_info;
    }

    public AfterSaleMessageBean getMessage_info() {
        return message_info;
    }

    public void setMessage_info(AfterSaleMessageBean message_info) {
        this.message_info = message_info;
    }

    public String getRefund_numer() {
        return refund_numer;
    }

    public void setRefund_numer(String refund_numer) {
        this.refund_numer = refund_numer;
    }

    public String getRefund_price() {
        return refund_price;
    }

    public void setRefund_price(String refund_price) {
        this.refund_price = refund_price;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }
}
