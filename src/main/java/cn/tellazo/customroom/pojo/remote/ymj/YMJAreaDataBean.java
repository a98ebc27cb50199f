package cn.tellazo.customroom.pojo.remote.ymj;

/**
 * Request body for creating a scheme from a room's area data: the room id and the parsed area
 * JSON as sent by the page.
 */
public class YMJAreaDataBean {
    private String room_id;
    /**
     * Held as a parsed value, so serialising the body nests it as JSON instead of a quoted string.
     */
    private Object data;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
