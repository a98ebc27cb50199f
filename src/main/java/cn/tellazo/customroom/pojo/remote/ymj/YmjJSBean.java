/*
 * Holds a room id and a space parameter as strings; the snake_case room_id field keeps that exact
 * key when the object is mapped by name.
 */
package cn.tellazo.customroom.pojo.remote.ymj;

public class YmjJSBean {
   private String room_id;
   private String spaceParam;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getSpaceParam() {
        return spaceParam;
    }

    public void setSpaceParam(String spaceParam) {
        this.spaceParam = spaceParam;
    }
}
