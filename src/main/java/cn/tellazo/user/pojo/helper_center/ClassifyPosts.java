/*
 * Holds the help posts of one class as Post entries, each just an id and a title.
 */
package cn.tellazo.user.pojo.helper_center;

import java.util.List;

/**
 * The help posts of one class.
 */
public class ClassifyPosts {

    private List<Post> list;

    public List<Post> getList() {
        return list;
    }

    public void setList(List<Post> list) {
        this.list = list;
    }

    /**
     * A post entry without body text; the content field exists only in HelpDetail.Detail.
     */
    public static class Post {

        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
