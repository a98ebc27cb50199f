/*
 * Holds a scheme id, a title and a SchemesBean under serial_array, each with a getter and a setter
 * that returns this for chaining.
 */
package cn.tellazo.customroom.pojo.remote.custom_room;

public class SchemeEditBean {
    /**
     * An int here, where CaseDetailBean keeps scheme_id as a string.
     */
    private int scheme_id;

    public int getScheme_id() {
        return scheme_id;
    }

    public SchemeEditBean setScheme_id(int scheme_id) {
        this.scheme_id = scheme_id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SchemeEditBean setTitle(String title) {
        this.title = title;
        return this;
    }

    private String title;

    public SchemesBean getSerial_array() {
        return serial_array;
    }

    public SchemeEditBean setSerial_array(SchemesBean serial_array) {
        this.serial_array = serial_array;
        return this;
    }

    private SchemesBean serial_array;
}
