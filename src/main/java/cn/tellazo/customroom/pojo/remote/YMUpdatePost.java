/*
 * Builds an update request from a scheme and a separately passed id, copying door colour number,
 * hcq, name, picture, hole type and the floor and wall colour ids.
 */
package cn.tellazo.customroom.pojo.remote;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;

public class YMUpdatePost {

    private String scheme_id;
    private String door_color_no;// "door_color_no": "1204",
    private String door_hcq ;//"door_hcq": "0",
    private String scheme_name ;//"scheme_name": "新方案1",
    private String scheme_pic ;
    private String hole_type ;//"hole_type": "D",
    private int scheme_floor_color_id ;//"scheme_floor_color_id": 1,
    private int scheme_wall_color_id ;//"scheme_wall_color_id": 1

    /**
     * Unlike YMSavePost, it takes no hole width, height, door count or sk colour number, so only
     * these fields are sent; a null scheme throws NullPointerException.
     */
    public YMUpdatePost(SchemesBean schemesBean, String schemeId) {
        scheme_id = schemeId;
        door_color_no =schemesBean.getScheme_door_color_no();
        door_hcq =schemesBean.getScheme_door_have_hcq();
        scheme_name =schemesBean.getScheme_name();
        scheme_pic =schemesBean.getScheme_pic();
        hole_type =schemesBean.getScheme_hole_type();
        scheme_floor_color_id =schemesBean.getScheme_floor_color_id();
        scheme_wall_color_id =schemesBean.getScheme_wall_color_id();
    }
}
