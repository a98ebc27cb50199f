/*
 * Short form of a supplier bad record for list display: id, title, intro and time, without the
 * reason and solution held by BadRecordDetail.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.badrecord;

/**
 * One bad record of a supplier in the list.
 */
public class BadRecordListBean {

    private int br_id;
    private String title;
    /**
     * A summary field; the full text lives in BadRecordDetail.content under the same br_id.
     */
    private String intro;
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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
