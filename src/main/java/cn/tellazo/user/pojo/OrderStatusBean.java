/*
 * Pairs an image resource id and a title with an unread count. The constructor sets all three, and
 * each can be changed afterwards through its setter.
 */
package cn.tellazo.user.pojo;

public class OrderStatusBean {
    private int imgRes;
    private String titleStr;
    /**
     * A plain int; this class keeps no lower bound on it.
     */
    private int unreadSize;

    public OrderStatusBean(int imgRes, String titleStr, int unreadSize) {
        this.imgRes = imgRes;
        this.titleStr = titleStr;
        this.unreadSize = unreadSize;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public int getUnreadSize() {
        return unreadSize;
    }

    public void setUnreadSize(int unreadSize) {
        this.unreadSize = unreadSize;
    }
}
