/*
 * Holds three strings, sender, reciver and data, all given to the constructor. Each setter
 * replaces one of them and returns the same instance, so changes chain, for example new
 * CommentReplyCase(a, b, c).setData(d).setReciver(e). No field is checked, so any of them may be
 * null.
 */
package cn.tellazo.dklibrary.pojo.social.remote;

public class CommentReplyCase
{
    private String sender;
    private String reciver;
    private String data;

    public CommentReplyCase(String sender, String reciver, String data)
    {
        this.sender = sender;
        this.reciver = reciver;
        this.data = data;
    }

    public String getSender()
    {
        return sender;
    }

    public CommentReplyCase setSender(String sender)
    {
        this.sender = sender;
        return this;
    }

    public String getReciver()
    {
        return reciver;
    }

    public CommentReplyCase setReciver(String reciver)
    {
        this.reciver = reciver;
        return this;
    }

    public String getData()
    {
        return data;
    }

    public CommentReplyCase setData(String data)
    {
        this.data = data;
        return this;
    }
}
