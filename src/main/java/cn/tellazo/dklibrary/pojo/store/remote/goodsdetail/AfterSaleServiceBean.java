package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail;

/**
 * One after-sale service promise of a goods.
 */
public class AfterSaleServiceBean {

    /**
     * Title and content form a plain text pair; both are null until set, with no default.
     */
    private String title;
    private String content;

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
