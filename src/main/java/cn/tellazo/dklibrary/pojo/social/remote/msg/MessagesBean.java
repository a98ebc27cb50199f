/*
 * Carries one conversation message as read-only fields: who sent it, its kind, its text and its
 * time. There are no setters, so each field keeps its default of null or 0 until it is filled from
 * outside.
 */
package cn.tellazo.dklibrary.pojo.social.remote.msg;

/**
 * One message of a customization (demand) conversation; status "guest" marks the other side
 */
public class MessagesBean {
    private int demand_id;
    private int user_id;
    private String username;
    private String avatar;
    /**
     * Compared as a String; this class does not define the values other than the one named above.
     */
    private String status;
    private String type;
    private String content;
    private int create_time;

    public int getDemand_id() {
        return demand_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }
}
