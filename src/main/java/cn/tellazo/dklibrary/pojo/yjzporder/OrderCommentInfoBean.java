/*
 * Holds one OrderCommentDetailBean under an info field, which a plain getter and setter read and
 * replace.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

public class OrderCommentInfoBean {

    private OrderCommentDetailBean info;

    public OrderCommentDetailBean getInfo() {
        return info;
    }

    public void setInfo(OrderCommentDetailBean info) {
        this.info = info;
    }
}
