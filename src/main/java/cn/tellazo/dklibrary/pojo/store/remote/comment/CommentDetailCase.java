/*
 * Wraps one CommentsListBean as comment_detail, with a plain getter and setter.
 */
package cn.tellazo.dklibrary.pojo.store.remote.comment;

public class CommentDetailCase {
    private CommentsListBean comment_detail;

    public CommentsListBean getComment_detail() {
        return comment_detail;
    }

    public void setComment_detail(CommentsListBean comment_detail) {
        this.comment_detail = comment_detail;
    }
}
