/*
 * Wraps one list of MessagesBean entries under newest_messages; the list is null until set.
 */
package cn.tellazo.dklibrary.pojo.social.remote;

import cn.tellazo.dklibrary.pojo.social.remote.msg.MessagesBean;

import java.util.List;

public class MyDemandMessagesCase {

    private List<MessagesBean> newest_messages;

    public List<MessagesBean> getNewest_messages() {
        return newest_messages;
    }

    public void setNewest_messages(List<MessagesBean> newest_messages) {
        this.newest_messages = newest_messages;
    }
}
