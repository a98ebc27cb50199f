/*
 * Holds sender, reciver and data strings fixed by the constructor, plus an integer count. Every
 * setter returns the same instance, so calls chain, for example new MsgCase(s, r,
 * d).setImaCount(2).
 */
package cn.tellazo.dklibrary.pojo.social.remote;

public class MsgCase
{
    /**
     * The constructor does not set this, so it stays 0 until setImaCount is called.
     */
    private int imaCount = 0;
    private String sender;
    private String reciver;
    private String data;

    public MsgCase(String sender, String reciver, String data)
    {
        this.sender = sender;
        this.reciver = reciver;
        this.data = data;
    }

    public int getImaCount()
    {
        return imaCount;
    }

    public MsgCase setImaCount(int imaCount)
    {
        this.imaCount = imaCount;
        return this;
    }

    public String getSender()
    {
        return sender;
    }

    public MsgCase setSender(String sender)
    {
        this.sender = sender;
        return this;
    }

    public String getReciver()
    {
        return reciver;
    }

    public MsgCase setReciver(String reciver)
    {
        this.reciver = reciver;
        return this;
    }

    public String getData()
    {
        return data;
    }

    public MsgCase setData(String data)
    {
        this.data = data;
        return this;
    }
}
