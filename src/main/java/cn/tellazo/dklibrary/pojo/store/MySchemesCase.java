/*
 * Holds one page of scheme entries, a total that does not depend on the page, and a list of scheme
 * type strings. Each field has a plain getter and setter. The setters store the given reference
 * without copying it, so later changes to a list that was passed in show through here.
 */
package cn.tellazo.dklibrary.pojo.store;

import java.util.List;

/**
 * A page of the user's schemes: the total count, the page's list and the scheme types that have unread entries.
 */
public class MySchemesCase {

    /**
     * Counts all pages, so it can be larger than list.size(); comparing the two tells a caller
     * whether more pages remain.
     */
    private int count;
    private List<ListBean> list;
    /**
     * Plain type strings; nothing here links them to the scheme_type values of the entries in
     * list.
     */
    private List<String> scheme_array;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<String> getScheme_array() {
        return scheme_array;
    }

    public void setScheme_array(List<String> scheme_array) {
        this.scheme_array = scheme_array;
    }

    public static class ListBean {
        private int scheme_id;
        private String scheme_name;
        private String scheme_pic;
        private String scheme_type;
        private String scheme_b_type;
        /**
         * A long, unlike the int id; its unit is not fixed in this class.
         */
        private long update_time;
        /**
         * Read state is a String flag rather than a boolean, so callers compare text; this class
         * does not define its allowed values.
         */
        private String is_read;

        public int getScheme_id() {
            return scheme_id;
        }

        public void setScheme_id(int scheme_id) {
            this.scheme_id = scheme_id;
        }

        public String getScheme_name() {
            return scheme_name;
        }

        public void setScheme_name(String scheme_name) {
            this.scheme_name = scheme_name;
        }

        public String getScheme_pic() {
            return scheme_pic;
        }

        public void setScheme_pic(String scheme_pic) {
            this.scheme_pic = scheme_pic;
        }

        public String getScheme_type() {
            return scheme_type;
        }

        public void setScheme_type(String scheme_type) {
            this.scheme_type = scheme_type;
        }

        public String getScheme_b_type() {
            return scheme_b_type;
        }

        public void setScheme_b_type(String scheme_b_type) {
            this.scheme_b_type = scheme_b_type;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public String getIs_read() {
            return is_read;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }
    }
}
