/*
 * Carries a scheme and its id for an update, with the door colour id and hcq value taken from the
 * scheme.
 */
package cn.tellazo.customroom.pojo.remote;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;

public class SchemeUpdatePost {
    private int door_color_id;
    private String scheme_door_have_hcq;
    private SchemesBean scheme;
    private String scheme_id;

    public String getScheme_id() {
        return scheme_id;
    }

    public SchemeUpdatePost setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
        return this;
    }

    public SchemeUpdatePost setScheme_door_have_hcq(String scheme_door_have_hcq) {
        this.scheme_door_have_hcq = scheme_door_have_hcq;
        return this;
    }

    public SchemesBean getScheme() {
        return scheme;
    }

    /**
     * Overwrites scheme_door_have_hcq and door_color_id from the scheme, so a value set earlier
     * through setScheme_door_have_hcq is lost unless set again after this call.
     */
    public SchemeUpdatePost setScheme(SchemesBean scheme) {
        this.scheme = scheme;
        scheme_door_have_hcq=scheme.getScheme_door_have_hcq();
        door_color_id=scheme.getDoor_color_id();
        return this;
    }
}
