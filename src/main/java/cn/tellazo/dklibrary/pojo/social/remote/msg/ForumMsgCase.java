/*
 * Wraps a list of forum messages. Each message names an article and its author, plus a second user
 * with their own name and avatar, a type code, essence and top flags, and an int creation time. No
 * setters exist, so fields keep 0 or null unless filled by reflection.
 */
package cn.tellazo.dklibrary.pojo.social.remote.msg;

import java.util.List;

/**
 * 论坛消息 (my_message/getForumMessages); type 0 is a reply to a post, else to a comment
 */
public class ForumMsgCase {
    private List<ForumMessagesBean> forum_messages;

    public List<ForumMessagesBean> getForum_messages() {
        return forum_messages;
    }

    public static class ForumMessagesBean {
        private int article_id;
        private String title;
        private String article_username;
        private String article_avatar;
        private String by_username;
        private String by_avatar;
        /**
         * Being an int, an unset type reads 0, so a message with no type filled in falls into the
         * zero case.
         */
        private int type;
        private int is_essence;
        private int is_top;
        private int create_time;

        public int getArticle_id() {
            return article_id;
        }

        public String getTitle() {
            return title;
        }

        public String getArticle_username() {
            return article_username;
        }

        public String getArticle_avatar() {
            return article_avatar;
        }

        public String getBy_username() {
            return by_username;
        }

        public String getBy_avatar() {
            return by_avatar;
        }

        public int getType() {
            return type;
        }

        public int getIs_essence() {
            return is_essence;
        }

        public int getIs_top() {
            return is_top;
        }

        public int getCreate_time() {
            return create_time;
        }
    }
}
