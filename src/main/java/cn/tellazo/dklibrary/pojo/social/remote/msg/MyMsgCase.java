/*
 * Groups messages into four fixed categories held by MessagesBean: official, need, forum and
 * delivery. Each category is a single MsgBean with a push id, a creation time, an integer type and
 * a title. MyMsgCase keeps that grouped object next to a separate flat list of MsgBean in
 * beanList. Nothing here copies one into the other, so setting messages leaves beanList unchanged.
 */
package cn.tellazo.dklibrary.pojo.social.remote.msg;

import java.util.List;

public class MyMsgCase {

    private MessagesBean messages;
    /**
     * Independent of messages. setBeanList returns this, so it can follow construction in one
     * chain, as in new MyMsgCase().setBeanList(list).
     */
    private List<MessagesBean.MsgBean> beanList;

    public MessagesBean getMessages() {
        return messages;
    }

    public void setMessages(MessagesBean messages) {
        this.messages = messages;
    }

    public List<MessagesBean.MsgBean> getBeanList() {
        return beanList;
    }

    public MyMsgCase setBeanList(List<MessagesBean.MsgBean> beanList) {
        this.beanList = beanList;
        return this;
    }

    public static class MessagesBean {

        /**
         * Each category holds at most one MsgBean, and each of the four is null until set.
         */
        private MsgBean official;
        private MsgBean need;
        private MsgBean forum;
        private MsgBean delivery;


        public MsgBean getOfficial() {
            return official;
        }

        public MessagesBean setOfficial(MsgBean official) {
            this.official = official;
            return this;
        }

        public MsgBean getNeed() {
            return need;
        }

        public MessagesBean setNeed(MsgBean need) {
            this.need = need;
            return this;
        }

        public MsgBean getForum() {
            return forum;
        }

        public MessagesBean setForum(MsgBean forum) {
            this.forum = forum;
            return this;
        }

        public MsgBean getDelivery() {
            return delivery;
        }

        public MessagesBean setDelivery(MsgBean delivery) {
            this.delivery = delivery;
            return this;
        }

        public static class MsgBean
        {
            private int push_id;
            private long create_time;
            private int type;
            private String title;

            public int getType()
            {
                return type;
            }

            /**
             * Only setType chains here; the other MsgBean setters return void.
             */
            public MsgBean setType(int type)
            {
                this.type = type;
                return this;
            }

            public String getTitle()
            {
                return title;
            }

            public void setTitle(String title)
            {
                this.title = title;
            }

            public long getCreate_time()
            {
                return create_time;
            }

            public void setCreate_time(long create_time)
            {
                this.create_time = create_time;
            }

            public int getPush_id()
            {
                return push_id;
            }

            public void setPush_id(int push_id)
            {
                this.push_id = push_id;
            }
        }
    }
}
