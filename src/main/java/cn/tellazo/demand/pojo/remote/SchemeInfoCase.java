/*
 * Holds a scheme's id, its title and a serial_array int. Each field stays 0 or null until set, and
 * the class has no other behavior.
 */
package cn.tellazo.demand.pojo.remote;

public class SchemeInfoCase {

    private int scheme_id;
    private String title;
    private int serial_array;

    public int getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(int scheme_id) {
        this.scheme_id = scheme_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSerial_array() {
        return serial_array;
    }

    public void setSerial_array(int serial_array) {
        this.serial_array = serial_array;
    }
}
