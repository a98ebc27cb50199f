/*
 * Holds one page of the user's demands or contributions together with the total count. Each
 * ListsBean carries the demand id, title, reward text, the number of schemes received and the
 * creation time. There is no logic beyond getters and setters; lists and count are independent
 * fields, and nothing here checks them against each other.
 */
package cn.tellazo.demand.pojo.remote;

import java.util.List;

/**
 * A page of the user's demands (user/getMyDemandList) or contributions (user/getMyContributions); count is the total, so more pages load while fewer are shown.
 */
public class MyDemandOrContributionsListCase {
    /**
     * Only the entries of this page; it may be empty or null when the key is absent.
     */
    private List<ListsBean> lists;
    /**
     * Total across all pages, not the size of lists; for example a count of 25 with 10 entries
     * leaves 15 still to load.
     */
    private int count;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static class ListsBean {
        private int demand_id;
        private String title;
        /**
         * Kept as text and shown as given.
         */
        private String reward;
        /**
         * Schemes received for this demand; 0 when never set.
         */
        private int scheme_count;
        private long create_time;

        public int getDemand_id() {
            return demand_id;
        }

        public void setDemand_id(int demand_id) {
            this.demand_id = demand_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public int getScheme_count() {
            return scheme_count;
        }

        public void setScheme_count(int scheme_count) {
            this.scheme_count = scheme_count;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
