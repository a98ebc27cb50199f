/*
 * Holds one scheme's name, id, type fields and a SchemesBean under serial_array. Some setters
 * return this and others return void, so chaining only works through setSerial_array and
 * setScheme_id.
 */
package cn.tellazo.customroom.pojo.remote.custom_room;

public class CaseDetailBean {
    /**
     * Kept as a string, while scheme_s_type is an int.
     */
    private String scheme_b_type;
    private String scheme_id;

    public SchemesBean getSerial_array() {
        return serial_array;
    }

    public CaseDetailBean setSerial_array(SchemesBean serial_array) {
        this.serial_array = serial_array;
        return this;
    }

    /**
     * Holds a single SchemesBean object.
     */
    private SchemesBean serial_array;

    public String getScheme_name() {
        return scheme_name;
    }

    /**
     * Returns void, so it cannot be chained like setScheme_id.
     */
    public void setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
    }

    public String getScheme_type() {
        return scheme_type;
    }

    public void setScheme_type(String scheme_type) {
        this.scheme_type = scheme_type;
    }

    public int getScheme_s_type() {
        return scheme_s_type;
    }

    public void setScheme_s_type(int scheme_s_type) {
        this.scheme_s_type = scheme_s_type;
    }

    public String getScheme_b_type() {
        return scheme_b_type;
    }

    public void setScheme_b_type(String scheme_b_type) {
        this.scheme_b_type = scheme_b_type;
    }

    private String scheme_name;
    private String scheme_type;
    private int scheme_s_type;

    public String getScheme_id() {
        return scheme_id;
    }

    public CaseDetailBean setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
        return this;
    }
}
