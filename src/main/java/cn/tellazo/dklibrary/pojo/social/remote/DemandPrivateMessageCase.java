/*
 * Holds a list of message entries and renders itself as JSON through Gson in toString. Each
 * NewestMessagesBean entry carries a type, a status, text content, a creation time, a username and
 * avatar for both a master and a guest side, and a numeric message id. Because toString serializes
 * with Gson's defaults, the JSON keys are the field names as written, such as newest_messages and
 * create_time.
 */
package cn.tellazo.dklibrary.pojo.social.remote;

import com.google.gson.Gson;

import java.util.List;

/**
 * 私信列表
 */
public class DemandPrivateMessageCase
{
    /**
     * Null until set; toString then leaves the key out, since Gson skips null fields by default.
     */
    private List<NewestMessagesBean> newest_messages;

    public List<NewestMessagesBean> getNewest_messages()
    {
        return newest_messages;
    }

    public void setNewest_messages(List<NewestMessagesBean> newest_messages)
    {
        this.newest_messages = newest_messages;
    }

    @Override
    public String toString()
    {
        // Builds a new Gson instance on every call and writes every non-null field, nested entries
        // included. Primitive fields appear even when zero, so an entry with only type set gives
        // {"type":"x","create_time":0,"message_id":0}.
        return new Gson().toJson(this);
    }

    public static class NewestMessagesBean
    {
        private String type;

        private String status;
        private String content;
        /**
         * Kept as a long; when it is never set it stays 0.
         */
        private long create_time;
        private String master_username;
        private String master_avatar;
        private String guest_username;
        private String guest_avatar;
        private int message_id;

        public String getStatus()
        {
            return status;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }

        public String getType()
        {
            return type;
        }

        /**
         * Only this setter returns the entry for chaining; the other setters of this class return
         * void.
         */
        public NewestMessagesBean setType(String type)
        {
            this.type = type;
            return this;
        }

        public String getContent()
        {
            return content;
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public long getCreate_time()
        {
            return create_time;
        }

        public void setCreate_time(long create_time)
        {
            this.create_time = create_time;
        }

        public String getMaster_username()
        {
            return master_username;
        }

        public void setMaster_username(String master_username)
        {
            this.master_username = master_username;
        }

        public String getMaster_avatar()
        {
            return master_avatar;
        }

        public void setMaster_avatar(String master_avatar)
        {
            this.master_avatar = master_avatar;
        }

        public String getGuest_username()
        {
            return guest_username;
        }

        public void setGuest_username(String guest_username)
        {
            this.guest_username = guest_username;
        }

        public String getGuest_avatar()
        {
            return guest_avatar;
        }

        public void setGuest_avatar(String guest_avatar)
        {
            this.guest_avatar = guest_avatar;
        }

        public int getMessage_id()
        {
            return message_id;
        }

        public void setMessage_id(int message_id)
        {
            this.message_id = message_id;
        }
    }
}
