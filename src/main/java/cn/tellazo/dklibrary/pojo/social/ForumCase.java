/*
 * Holds a list of forum articles. Each article has its author, time, text, classification, flags
 * and counters, the current user's own praise, collect and comment markers, and a list of preview
 * strings. Neither level has setters or constructors that assign fields, so values arrive only by
 * reflection; otherwise every int reads 0 and every String and list reads null.
 */
package cn.tellazo.dklibrary.pojo.social;

import java.util.List;

/**
 * 话题列表 (forum/getArticleList, articleSearch, getMyArticleList, getMyArticleCollections)
 */
public class ForumCase {
    /**
     * There is no setter, and getArticle_list returns the stored list itself, so changes a caller
     * makes to it change this object.
     */
    private List<ArticleListBean> article_list;

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public static class ArticleListBean {
        private int article_id;
        private String username;
        private String avatar;
        /**
         * is_designer, is_official, is_essence and is_top are ints tested as numbers. is_praise,
         * is_collect and is_comment below are Strings and need equals, because comparing Strings
         * with == compares references.
         */
        private int is_designer;
        private int create_time;
        private String title;
        private String content;
        private String classify;
        private int is_official;
        private int is_essence;
        private int is_top;
        private int comment_count;
        private int praise_count;
        private int collect_count;
        private String is_praise;
        private String is_collect;
        private String is_comment;
        /**
         * May be null or empty, so callers must check its size before reading element 0.
         */
        private List<String> preview;

        public int getArticle_id() {
            return article_id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIs_designer() {
            return is_designer;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getClassify() {
            return classify;
        }

        public int getIs_official() {
            return is_official;
        }

        public int getIs_essence() {
            return is_essence;
        }

        public int getIs_top() {
            return is_top;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public int getCollect_count() {
            return collect_count;
        }

        public String getIs_praise() {
            return is_praise;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public String getIs_comment() {
            return is_comment;
        }

        public List<String> getPreview() {
            return preview;
        }
    }
}
