/*
 * Wraps a list of demand groups. Each group has a title, a classification, a material name and its
 * own list of MessagesBean entries, so the messages are held per group. There are no setters.
 */
package cn.tellazo.dklibrary.pojo.social.remote.msg;

import java.util.List;

/**
 * 上门定制的消息列表 (my_message/getDemandMessages, getAllDemandMessages)
 */
public class DemandMessagesCase {
    private List<DemandMessagesBean> demand_messages;

    public List<DemandMessagesBean> getDemand_messages() {
        return demand_messages;
    }

    public static class DemandMessagesBean {
        private String title;
        private String classify;
        private String material_name;
        /**
         * May be null, since nothing here initialises it, so callers need a null check before
         * iterating.
         */
        private List<MessagesBean> messages;

        public String getTitle() {
            return title;
        }

        public String getClassify() {
            return classify;
        }

        public String getMaterial_name() {
            return material_name;
        }

        public List<MessagesBean> getMessages() {
            return messages;
        }
    }
}
