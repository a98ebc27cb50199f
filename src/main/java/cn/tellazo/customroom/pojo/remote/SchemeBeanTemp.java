/*
 * Holds a scheme with its door colour id, hcq value, door type as text and door direction, read
 * once in the constructor, so later scheme edits do not update these copies.
 */
package cn.tellazo.customroom.pojo.remote;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;

public class SchemeBeanTemp {
    private SchemesBean scheme;
    private int door_color_id;
    private String scheme_door_have_hcq;
    private String doorType;
    private int doorDirection;

    public SchemeBeanTemp(SchemesBean scheme) {
        this.scheme = scheme;
        this.door_color_id=scheme.getDoor_color_id();
        this.scheme_door_have_hcq=scheme.getScheme_door_have_hcq();
        this.doorType=String.valueOf(scheme.getDoorType());
        this.doorDirection=scheme.getDoorDirection();
    }
}
