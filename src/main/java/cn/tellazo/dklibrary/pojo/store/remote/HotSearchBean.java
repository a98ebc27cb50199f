/*
 * Holds a list of hot search key strings; the setter returns this for chaining.
 */
package cn.tellazo.dklibrary.pojo.store.remote;

import java.util.List;

public class HotSearchBean {

    private List<String> key_list;

    public List<String> getKey_list() {
        return key_list;
    }

    public HotSearchBean setKey_list(List<String> key_list) {
        this.key_list = key_list;
        return this;
    }
}
