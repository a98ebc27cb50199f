/*
 * Flattens a scheme into a save request, storing each scheme_ getter's value under a shorter field
 * name, with door_count and the floor and wall colour ids as ints where the matching request above
 * uses strings.
 */
package cn.tellazo.customroom.pojo.remote;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;

public class YMSavePost {

    private String hole_type; //":" 	D",
    private String hole_width;//": "	3600",
    private String hole_height;//": "	2600",
    private int door_count;//": "	4",
    private String sk_color_no;//": "	1597",
    private String door_color_no;// ": "	1204",
    private String door_hcq;//": "	0",
    private String scheme_name;//": "	新方案1",
    private String scheme_pic;
    private int scheme_floor_color_id;//": "	1",
    private int scheme_wall_color_id;//": "	1"

    /**
     * Every value is read from the scheme once, so later scheme edits are not reflected here; a
     * null scheme throws NullPointerException at the first getter.
     */
    public YMSavePost(SchemesBean schemesBean) {
        this.hole_type = schemesBean.getScheme_hole_type();
        this.hole_width = schemesBean.getScheme_hole_width();
        this.hole_height =schemesBean.getScheme_hole_height();
        this.door_count = schemesBean.getScheme_door_count();
        this.sk_color_no =schemesBean.getScheme_sk_color_no();
        this.door_color_no =schemesBean.getScheme_door_color_no();
        this.door_hcq =schemesBean.getScheme_door_have_hcq();
        this.scheme_name =schemesBean.getScheme_name();
        this.scheme_pic =schemesBean.getScheme_pic();
        this.hole_type = schemesBean.getScheme_hole_type();
        this.scheme_floor_color_id =schemesBean.getScheme_floor_color_id();
        this.scheme_wall_color_id =schemesBean.getScheme_wall_color_id();
    }
}
