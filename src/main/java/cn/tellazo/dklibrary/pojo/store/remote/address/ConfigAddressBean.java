/*
 * One place of the address tree with an int id and a name and code kept as text. Because it
 * implements Serializable and every field is an int or a String, an instance can go through Java
 * serialization whole.
 */
package cn.tellazo.dklibrary.pojo.store.remote.address;

import java.io.Serializable;

/**
 * One place of the configured address tree (province, city, area or street).
 */
public class ConfigAddressBean implements Serializable {

    /**
     * The int id is separate from the String code, and nothing here ties the two together.
     */
    private int id;
    private String name;
    private String code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
