/*
 * Wraps a list of official message summaries, each with two ids, a title, a picture source and a
 * time. The class has only getters, so every field stays null or 0 until it is filled from
 * outside.
 */
package cn.tellazo.dklibrary.pojo.social.remote.msg;

import java.util.List;

/**
 * 官方消息列表 (my_message/getOfficialMessages); activity_id 0 means a plain message
 */
public class OfficalMsgCase {
    /**
     * Stays null rather than empty when it is never filled.
     */
    private List<OfficialMessagesBean> official_messages;

    public List<OfficialMessagesBean> getOfficial_messages() {
        return official_messages;
    }

    public static class OfficialMessagesBean {
        private int message_id;
        private int activity_id;
        private String title;
        private String img_src;
        /**
         * Stored as an int, like the other message beans of this package.
         */
        private int create_time;

        public int getMessage_id() {
            return message_id;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_src() {
            return img_src;
        }

        public int getCreate_time() {
            return create_time;
        }
    }
}
