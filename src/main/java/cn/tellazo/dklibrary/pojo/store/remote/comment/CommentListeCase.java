/*
 * Holds one page of comments with a total; count covers all pages, so it can be larger than
 * comments_list.size().
 */
package cn.tellazo.dklibrary.pojo.store.remote.comment;

import java.util.List;

/**
 * A page of comments on a case work.
 */
public class CommentListeCase {

    private int count;
    /**
     * Null until set; the setter keeps the given list reference.
     */
    private List<CommentsListBean> comments_list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CommentsListBean> getComments_list() {
        return comments_list;
    }

    public void setComments_list(List<CommentsListBean> comments_list) {
        this.comments_list = comments_list;
    }
}
