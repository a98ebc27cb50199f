/*
 * Wraps one article's detail: author, time, text, flags and counters, the current user's own
 * praise, collect and comment markers, and optional links to a scheme and a product. Each link is
 * held twice, as an id and as a nested object: AddCaseBean for the scheme and AddGoodBean for the
 * product. No setters exist, so values arrive only by reflection and otherwise stay 0 or null.
 */
package cn.tellazo.dklibrary.pojo.social.remote;

import cn.tellazo.dklibrary.pojo.store.AddCaseBean;

/**
 * 话题详情 (forum/articleDetail)
 */
public class PostDetailsCase {
    private ArticleDetailBean article_detail;

    public ArticleDetailBean getArticle_detail() {
        return article_detail;
    }

    public static class ArticleDetailBean {
        private int user_id;
        private String username;
        private String avatar;
        private int is_designer;
        private int create_time;
        private String title;
        private String content;
        private int is_official;
        private int is_essence;
        private int is_top;
        private int praise_count;
        private int collect_count;
        private int comment_count;
        /**
         * These three markers are Strings, unlike the int is_official and is_top flags above, so
         * they are tested with equals.
         */
        private String is_praise;
        private String is_collect;
        private String is_comment;
        /**
         * The id and the object are separate fields, so either can be present without the other;
         * for example, a null scheme can come with a non-zero scheme_id.
         */
        private int scheme_id;
        private AddCaseBean scheme;
        /**
         * Paired like scheme_id and scheme, so product may be null even when product_id is
         * non-zero.
         */
        private int product_id;
        private AddGoodBean product;

        public int getUser_id() {
            return user_id;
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

        public int getIs_official() {
            return is_official;
        }

        public int getIs_essence() {
            return is_essence;
        }

        public int getIs_top() {
            return is_top;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public int getCollect_count() {
            return collect_count;
        }

        public int getComment_count() {
            return comment_count;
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

        public int getScheme_id() {
            return scheme_id;
        }

        public AddCaseBean getScheme() {
            return scheme;
        }

        public int getProduct_id() {
            return product_id;
        }

        public AddGoodBean getProduct() {
            return product;
        }
    }
}
