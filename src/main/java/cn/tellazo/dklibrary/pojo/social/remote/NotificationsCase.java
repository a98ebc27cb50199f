/*
 * Wraps a list of notices. Each notice has a demand id, a type string, a title, a description and
 * an int update time. There are no setters, so values arrive only by reflection.
 */
package cn.tellazo.dklibrary.pojo.social.remote;

import java.util.List;

/**
 * 系统消息列表 (demand_private_message/getNotifications)
 */
public class NotificationsCase {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int demand_id;
        /**
         * A String, so it must be compared with equals, not ==.
         */
        private String type;
        private String title;
        private String desc;
        private int update_time;

        public int getDemand_id() {
            return demand_id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getUpdate_time() {
            return update_time;
        }
    }
}
