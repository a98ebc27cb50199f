/*
 * Pairs a scheme with the door colour id and hcq value copied out of it.
 */
package cn.tellazo.customroom.pojo.remote;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;

public class RuQiangShiSavePost {

    private int door_color_id;
    private SchemesBean scheme;
    private String scheme_door_have_hcq;

    public String getScheme_door_have_hcq() {
        return scheme_door_have_hcq;
    }

    public RuQiangShiSavePost setScheme_door_have_hcq(String scheme_door_have_hcq) {
        this.scheme_door_have_hcq = scheme_door_have_hcq;
        return this;
    }


    /**
     * Copies door_color_id and scheme_door_have_hcq from the scheme, replacing any earlier
     * setScheme_door_have_hcq value; a null scheme throws NullPointerException.
     */
    public RuQiangShiSavePost setScheme(SchemesBean scheme) {
        this.scheme = scheme;
        door_color_id = scheme.getDoor_color_id();
        scheme_door_have_hcq=scheme.getScheme_door_have_hcq();
        return this;
    }
}
