/*
 * Describes one after-sale request: an int status, its time, reason, description and photo list,
 * plus two nested beans for the product concerned and the latest trace message. The nested beans
 * are stored by reference and stay null until set.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

import java.util.List;

/**
 * One after-sale request: its status (the trace step), reason, description and photos, the product and the latest trace message.
 */
public class AfterSaleDetailBean {
    private int id;
    /**
     * An int here, while AfterSaleProductBean.status is a String, so the two cannot be compared
     * directly.
     */
    private int status;
    /**
     * A String, unlike the long times in the store beans, so it is shown or parsed as text.
     */
    private String create_time;
    private String reason;
    private String content;
    /**
     * Null until set; the setter keeps the caller's list.
     */
    private List<String> img;
    /**
     * Null if the source omits it; read it only after a null check.
     */
    private AfterSaleProductBean order_product_info;
    /**
     * Holds one message only; earlier trace messages are not kept here.
     */
    private AfterSaleMessageBean message_info;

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

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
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
}
