/*
 * Holds one ArticleDetailBean read from article_detail; the field stays null until it is set.
 */
package cn.tellazo.dklibrary.pojo.home;

public class ActivityDetailResult {
    private ArticleDetailBean article_detail;

    public ArticleDetailBean getArticle_detail() {
        return article_detail;
    }

    public void setArticle_detail(ArticleDetailBean article_detail) {
        this.article_detail = article_detail;
    }

}
