/*
 * Holds one list of schemes sent to a demand, with a single shape that serves both the guest and
 * the master request. Each ListBean gives the demand and scheme ids, the sender's name and avatar,
 * a designer flag, the scheme picture and the creation time. There is no logic beyond getters and
 * setters, and the list may be null when the key is absent.
 */
package cn.tellazo.demand.pojo.remote;

import java.util.List;

/**
 * Schemes sent to one demand (demand/getSchemesByGuest, demand/getSchemesByMaster).
 */
public class DemandSchemesCase {
    /**
     * Returned as stored without a copy, so changes made through the getter's result change this
     * object.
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
         * Id of the demand the scheme belongs to; every entry in one reply can share the same
         * value.
         */
        private int demand_id;
        /**
         * Identifies the single scheme within the list.
         */
        private int scheme_id;
        private String username;
        private String avatar;
        /**
         * Int flag, not a boolean; 0 when never set.
         */
        private int is_designer;
        private String scheme_pic;
        /**
         * A long, so values past the int range still fit.
         */
        private long create_time;

        public int getDemand_id() {
            return demand_id;
        }

        public void setDemand_id(int demand_id) {
            this.demand_id = demand_id;
        }

        public int getScheme_id() {
            return scheme_id;
        }

        public void setScheme_id(int scheme_id) {
            this.scheme_id = scheme_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getIs_designer() {
            return is_designer;
        }

        public void setIs_designer(int is_designer) {
            this.is_designer = is_designer;
        }

        public String getScheme_pic() {
            return scheme_pic;
        }

        public void setScheme_pic(String scheme_pic) {
            this.scheme_pic = scheme_pic;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
