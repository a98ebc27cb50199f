/*
 * One top-level comment with its author, text and time, the id of the work it belongs to, and a
 * nested list of second-level replies. Getters and setters store and return values as given.
 */
package cn.tellazo.dklibrary.pojo.store.remote.comment;

import cn.tellazo.dklibrary.pojo.social.remote.comment.SecondCommentsBean;
import java.util.List;

/**
 * A comment on a case work with its second-level replies.
 */
public class CommentsListBean {

    private int comment_id;
    private int user_id;
    /**
     * Ties this comment to its case work, alongside its own comment_id.
     */
    private int works_id;
    private String username;
    private String avatar;
    private String content;
    /**
     * A long time value whose unit is not fixed here.
     */
    private long create_time;
    /**
     * The replies are a list of SecondCommentsBean held by reference. The field stays null when it
     * is never set, so check for null as well as for empty before iterating.
     */
    private List<SecondCommentsBean> second_comments;

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getWorks_id() {
        return works_id;
    }

    public void setWorks_id(int works_id) {
        this.works_id = works_id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public List<SecondCommentsBean> getSecond_comments() {
        return second_comments;
    }

    public void setSecond_comments(List<SecondCommentsBean> second_comments) {
        this.second_comments = second_comments;
    }
}
