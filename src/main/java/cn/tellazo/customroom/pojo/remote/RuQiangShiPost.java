/*
 * Packs string parameters for the cabinet request; the fields have no getters, so they can only be
 * read reflectively, such as by a JSON serializer.
 */
package cn.tellazo.customroom.pojo.remote;

/**
 * 柜体接口需要用的post参数
 */

public class RuQiangShiPost {
    private String hole_deep;
    private String hole_type;//"hole_type": "d",
    private String hole_width;//"hole_width": "5300",
    private String b_width ;//(String)
    private String c_width;//: 0, (String)
    private String hole_height ;//2420, (String)
    private String sl_height;//(String)
    private String sk_color_no;//: "1319",(String)
    private String door_count ;//: "3" (String)

    /**
     * sl_height comes sixth, between hole_height and sk_color_no; every argument is a String, so
     * the compiler does not catch order mistakes.
     */
    public RuQiangShiPost(String hole_type, String hole_width, String b_width, String c_width, String hole_height,String sl_height, String sk_color_no, String door_count) {
        this.hole_type = hole_type;
        this.hole_width = hole_width;
        this.b_width = b_width;
        this.c_width = c_width;
        this.hole_height = hole_height;
        this.sl_height=sl_height;
        this.sk_color_no = sk_color_no;
        this.door_count = door_count;
    }
}
