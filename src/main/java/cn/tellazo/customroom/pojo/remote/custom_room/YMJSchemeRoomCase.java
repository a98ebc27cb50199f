/*
 * Adds a scheme_id string, with plain getter and setter, to everything CustomRoomCase provides.
 */
package cn.tellazo.customroom.pojo.remote.custom_room;

public class YMJSchemeRoomCase extends CustomRoomCase {

    private String scheme_id;

    public String getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
    }
}
