/*
 * Wraps one help post as a Detail; detail stays null until set, so readers check it before use.
 */
package cn.tellazo.user.pojo.helper_center;

/**
 * One help post.
 */
public class HelpDetail {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Carries the same id and title fields as ClassifyPosts.Post and adds the content field.
     */
    public static class Detail {

        private int id;
        private String title;
        private String content;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
