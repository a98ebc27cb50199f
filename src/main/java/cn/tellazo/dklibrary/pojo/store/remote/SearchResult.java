/*
 * Holds a search response made of a Product list and one ActivityInfo record, which gives an
 * activity id, name and type.
 */
package cn.tellazo.dklibrary.pojo.store.remote;

import java.io.Serializable;
import java.util.List;

public class SearchResult {

    private List<Product> product_list;

    private ActivityInfo activity_info;

    public List<Product> getProduct_list() {
        return product_list;
    }

    /**
     * Returns this for chaining, unlike setActivity_info, which returns nothing.
     */
    public SearchResult setProduct_list(List<Product> product_list) {
        this.product_list = product_list;
        return this;
    }

    public ActivityInfo getActivity_info() {
        return activity_info;
    }

    public void setActivity_info(ActivityInfo activity_info) {
        this.activity_info = activity_info;
    }

    /**
     * Static nested, so it can be built without a SearchResult; it implements Serializable on its
     * own, while the enclosing SearchResult does not.
     */
    public static class ActivityInfo implements Serializable {

        /**
         * activity_id : 2
         * activity_name :
         * activity_type : 1
         */

        private int activity_id;
        /**
         * The sample on this field group shows an empty activity_name, so a caller cannot assume
         * the string has content.
         */
        private String activity_name;
        private int activity_type;

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public void setActivity_type(int activity_type) {
            this.activity_type = activity_type;
        }
    }
}
