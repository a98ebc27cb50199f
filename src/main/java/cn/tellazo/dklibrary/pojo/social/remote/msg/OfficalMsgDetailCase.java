/*
 * Holds only the content text of one official message, one level down under message_detail, so a
 * caller must check both levels for null.
 */
package cn.tellazo.dklibrary.pojo.social.remote.msg;

/**
 * 官方消息详情 (my_message/getOfficialMessageDetail)
 */
public class OfficalMsgDetailCase {
    private MessageDetailBean message_detail;

    public MessageDetailBean getMessage_detail() {
        return message_detail;
    }

    public static class MessageDetailBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
