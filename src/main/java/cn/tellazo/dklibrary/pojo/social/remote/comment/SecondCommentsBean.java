/*
 * Holds one nested comment: its id, the user id, the text, a creation time, the author's username
 * and a second username held in by_username. It has no list of its own, so nesting stops at this
 * level below CommentBean. Each setter returns this, letting fields be set in one chain.
 */
package cn.tellazo.dklibrary.pojo.social.remote.comment;

public class SecondCommentsBean
{
    private int comment_id;
    private int user_id;
    private String content;
    /**
     * Stored as an int, as in CommentBean, while the message classes store creation time as a
     * long.
     */
    private int create_time;
    private String username;
    private String by_username;


    public int getComment_id()
    {
        return comment_id;
    }

    public SecondCommentsBean setComment_id(int comment_id)
    {
        this.comment_id = comment_id;
        return this;
    }

    public int getUser_id()
    {
        return user_id;
    }

    public SecondCommentsBean setUser_id(int user_id)
    {
        this.user_id = user_id;
        return this;
    }

    public String getContent()
    {
        return content;
    }

    public SecondCommentsBean setContent(String content)
    {
        this.content = content;
        return this;
    }

    public int getCreate_time()
    {
        return create_time;
    }

    public SecondCommentsBean setCreate_time(int create_time)
    {
        this.create_time = create_time;
        return this;
    }

    public String getUsername()
    {
        return username;
    }

    public SecondCommentsBean setUsername(String username)
    {
        this.username = username;
        return this;
    }

    public String getBy_username()
    {
        return by_username;
    }

    public SecondCommentsBean setBy_username(String by_username)
    {
        this.by_username = by_username;
        return this;
    }
}
