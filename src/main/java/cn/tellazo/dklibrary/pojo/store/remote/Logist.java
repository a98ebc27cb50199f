/*
 * One logistics entry of an order: an id, a text and a time, each stored as given by its setter.
 */
package cn.tellazo.dklibrary.pojo.store.remote;

/**
 * Logistics record of an order.
 */
public class Logist {

    /**
     * An int, so a missing id reads as 0, while the order beans hold logistics_id as a nullable
     * Integer.
     */
    private int logistics_id;
    private String content;
    private long create_time;

    public int getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(int logistics_id) {
        this.logistics_id = logistics_id;
    }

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
