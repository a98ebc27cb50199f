/*
 * Holds one page of recommended works as plain fields, each entry giving a works id and a scheme
 * picture path.
 */
package cn.tellazo.customroom.pojo.remote;

import java.util.List;

/**
 * Recommended works matching the current cabinet; each shows its scheme picture and opens by
 * works_id.
 */
public class RecommendCase {

    /**
     * Null until set, so callers check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * 0 until set.
         */
        private int works_id;
        private String scheme_pic;

        public int getWorks_id() {
            return works_id;
        }

        public void setWorks_id(int works_id) {
            this.works_id = works_id;
        }

        public String getScheme_pic() {
            return scheme_pic;
        }

        public void setScheme_pic(String scheme_pic) {
            this.scheme_pic = scheme_pic;
        }
    }
}
