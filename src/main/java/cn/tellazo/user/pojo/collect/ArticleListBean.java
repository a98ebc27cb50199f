/*
 * Describes one collected forum post with its author, flags, counts, text, class and preview
 * strings.
 */
package cn.tellazo.user.pojo.collect;

import java.util.List;

/**
 * A collected forum post.
 */
public class ArticleListBean {

    /**
     * article_id identifies the post; it is an int, unlike the long create_time below.
     */
    private int article_id;
    private String avatar;
    private String username;
    /**
     * create_time is a long here, while MyWithdrawDetailCase and MyBenefitDetailCase keep their
     * create_time as an int.
     */
    private long create_time;
    /**
     * is_official, is_top and is_essence are ints rather than booleans, so a reader compares their
     * values instead of testing them directly.
     */
    private int is_official;
    private int is_top;
    private int is_essence;
    private String title;
    private String content;
    /**
     * These three counts are ints, whereas WorkListBean keeps its praise and comment counts as
     * Strings, so code shared by both has to handle both forms.
     */
    private int comment_count;
    private int praise_count;
    private int collect_count;
    private String classify;
    /**
     * preview stays null, not empty, until setPreview is called, so check it for null before
     * reading its size.
     */
    private List<String> preview;

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getIs_official() {
        return is_official;
    }

    public void setIs_official(int is_official) {
        this.is_official = is_official;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_essence() {
        return is_essence;
    }

    public void setIs_essence(int is_essence) {
        this.is_essence = is_essence;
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

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public List<String> getPreview() {
        return preview;
    }

    public void setPreview(List<String> preview) {
        this.preview = preview;
    }

}
