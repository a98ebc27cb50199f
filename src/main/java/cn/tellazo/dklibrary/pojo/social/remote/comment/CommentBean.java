/*
 * Holds one comment: ids for the comment, its user and its article, the text, a creation time, the
 * author's username and avatar, and a list of nested SecondCommentsBean replies. Every setter
 * returns the same instance, so fields can be set in one chain such as new
 * CommentBean().setContent(c).setUser_id(7).
 */
package cn.tellazo.dklibrary.pojo.social.remote.comment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentBean
{
    private int comment_id;
    private int user_id;
    private int article_id;
    private String content;
    private int create_time;
    private String username;
    private String avatar;
    /**
     * Gson fills this list from either second_comments or second_comment, so both payload shapes
     * load the same field, and it always writes the list back as second_comments. When neither key
     * is present the list stays null rather than empty.
     */
    @SerializedName(value = "second_comments", alternate = {"second_comment"})
    private List<SecondCommentsBean> second_comments;


    public int getComment_id()
    {
        return comment_id;
    }

    public CommentBean setComment_id(int comment_id)
    {
        this.comment_id = comment_id;
        return this;
    }

    public int getUser_id()
    {
        return user_id;
    }

    public CommentBean setUser_id(int user_id)
    {
        this.user_id = user_id;
        return this;
    }

    public int getArticle_id()
    {
        return article_id;
    }

    public CommentBean setArticle_id(int article_id)
    {
        this.article_id = article_id;
        return this;
    }

    public String getContent()
    {
        return content;
    }

    public CommentBean setContent(String content)
    {
        this.content = content;
        return this;
    }

    public int getCreate_time()
    {
        return create_time;
    }

    public CommentBean setCreate_time(int create_time)
    {
        this.create_time = create_time;
        return this;
    }

    public String getUsername()
    {
        return username;
    }

    public CommentBean setUsername(String username)
    {
        this.username = username;
        return this;
    }

    public String getAvatar()
    {
        return avatar;
    }

    public CommentBean setAvatar(String avatar)
    {
        this.avatar = avatar;
        return this;
    }

    public List<SecondCommentsBean> getSecond_comments()
    {
        return second_comments;
    }

    public CommentBean setSecond_comments(List<SecondCommentsBean> second_comments)
    {
        this.second_comments = second_comments;
        return this;
    }


}
