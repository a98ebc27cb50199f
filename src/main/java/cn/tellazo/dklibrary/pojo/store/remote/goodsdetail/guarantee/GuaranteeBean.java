/*
 * Holds one supplier guarantee as a title, its explanatory content and a logo source String, all
 * null until set.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.guarantee;

/**
 * One guarantee a supplier gives.
 */
public class GuaranteeBean {

    private String title;
    private String content;
    /**
     * Kept as a String; nothing here checks its form.
     */
    private String logo_src;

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

    public String getLogo_src() {
        return logo_src;
    }

    public void setLogo_src(String logo_src) {
        this.logo_src = logo_src;
    }
}
