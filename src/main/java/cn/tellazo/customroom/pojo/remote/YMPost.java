/*
 * Holds five strings: hole type, width and height, door count and sk colour number; with no
 * getters, they can only be read reflectively.
 */
package cn.tellazo.customroom.pojo.remote;

public class YMPost {
    private String hole_type;//":"D",
    private String hole_width; //:" 3600",
    private String hole_height; //":"2600",
    private String door_count; //":"4",
    private String sk_color_no;//":"1597"

    public YMPost(String hole_type, String hole_width, String hole_height, String door_count, String sk_color_no) {
        this.hole_type = hole_type;
        this.hole_width = hole_width;
        this.hole_height = hole_height;
        this.door_count = door_count;
        this.sk_color_no = sk_color_no;
    }
}
