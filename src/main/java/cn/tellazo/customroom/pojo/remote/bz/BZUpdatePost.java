/*
 * Holds a scheme together with its id, a door type and a door direction, with chaining setters for
 * all but the direction.
 */
package cn.tellazo.customroom.pojo.remote.bz;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;

public class BZUpdatePost {
    /**
     * Kept as an int here, while BZSavePost stores the door type as a string.
     */
    private int doorType;
    private SchemesBean scheme;
    private String scheme_id;
    /**
     * Set only through the constructor; no accessor reads or changes it afterwards.
     */
    private int doorDirection;

    public BZUpdatePost(int doorType, SchemesBean scheme, String scheme_id, int doorDirection) {
        this.doorType = doorType;
        this.scheme = scheme;
        this.scheme_id = scheme_id;
        this.doorDirection = doorDirection;
    }

    public int getDoorType() {
        return doorType;
    }

    public BZUpdatePost setDoorType(int doorType) {
        this.doorType = doorType;
        return this;
    }

    public SchemesBean getScheme() {
        return scheme;
    }

    public BZUpdatePost setScheme(SchemesBean scheme) {
        this.scheme = scheme;
        return this;
    }

    public String getScheme_id() {
        return scheme_id;
    }

    public BZUpdatePost setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
        return this;
    }
}
