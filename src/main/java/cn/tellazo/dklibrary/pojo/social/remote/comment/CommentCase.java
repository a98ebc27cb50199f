/*
 * Wraps the list of CommentBean entries under comments_list. The setter returns this for chaining,
 * and the list is null until set.
 */
package cn.tellazo.dklibrary.pojo.social.remote.comment;

import java.util.List;

/**
 * 评论列表
 */
public class CommentCase
{
    private List<CommentBean> comments_list;

    public List<CommentBean> getComments_list()
    {
        return comments_list;
    }

    public CommentCase setComments_list(List<CommentBean> comments_list)
    {
        this.comments_list = comments_list;
        return this;
    }
}
