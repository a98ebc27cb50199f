/*
 * Holds one page of activity entries and the count of all entries, which can be larger than the
 * page.
 */
package cn.tellazo.dklibrary.pojo.home;

import java.util.List;

/**
 * A page of activities and their total count.
 */
public class GameResult {
    /**
     * A total across all pages, not activity_list.size(); a count of 45 with 10 entries per page
     * means more pages remain.
     */
    private int count;
    private List<ActivityListBean> activity_list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ActivityListBean> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<ActivityListBean> activity_list) {
        this.activity_list = activity_list;
    }

    /**
     * Not Serializable, so an entry can't go into a Bundle as a Serializable.
     */
    public static class ActivityListBean {
        private int activity_id;
        private String title;
        private String bg_src;
        /**
         * A count per activity, separate from the outer total.
         */
        private int count;

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBg_src() {
            return bg_src;
        }

        public void setBg_src(String bg_src) {
            this.bg_src = bg_src;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
