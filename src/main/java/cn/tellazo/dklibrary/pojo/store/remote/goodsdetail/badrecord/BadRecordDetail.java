/*
 * Full form of one supplier bad record, carrying title, content, reason, solution and time
 * alongside the same br_id that the list entry uses. A list entry's br_id can therefore be used to
 * match it to this detail.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.badrecord;

/**
 * Detail of one bad record of a supplier.
 */
public class BadRecordDetail {

    /**
     * Same name and int type as in BadRecordListBean.
     */
    private int br_id;
    private String title;
    private String content;
    private String reason;
    private String solution;
    /**
     * A long defaulting to 0 when unset.
     */
    private long create_time;

    public int getBr_id() {
        return br_id;
    }

    public void setBr_id(int br_id) {
        this.br_id = br_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
