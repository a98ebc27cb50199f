/*
 * Holds a scheme with a door type and a door direction; only the scheme has accessors, so the
 * other two stay as built.
 */
package cn.tellazo.customroom.pojo.remote.bz;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;

public class BZSavePost {
    private String doorType = "0";
    private int doorDirection = -1;
    private SchemesBean scheme;

    public BZSavePost(int doorType, SchemesBean scheme, int doorDirection) {
        // The int door type is kept as its decimal string, so 3 is stored as "3".
        this.doorType = String.valueOf(doorType);
        this.scheme = scheme;
        this.doorDirection = doorDirection;
    }

    public SchemesBean getScheme() {
        return scheme;
    }

    public BZSavePost setScheme(SchemesBean scheme) {
        this.scheme = scheme;
        return this;
    }
}
