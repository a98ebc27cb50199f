/*
 * Wraps a single CommentBean under comment_detail. The setter returns this instance, and the field
 * is null until set.
 */
package cn.tellazo.dklibrary.pojo.social.remote.comment;

/**
 * 评论详情
 */
public class CommentDetailCase {

    private CommentBean comment_detail;

    public CommentBean getComment_detail() {
        return comment_detail;
    }

    public CommentDetailCase setComment_detail(CommentBean comment_detail) {
        this.comment_detail = comment_detail;
        return this;
    }

}
