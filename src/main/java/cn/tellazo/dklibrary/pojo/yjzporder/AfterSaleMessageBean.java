/*
 * Holds one trace message as a title, content and creation time, all plain Strings with no format
 * check.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

/**
 * One trace message of an after-sale or refund request.
 */
public class AfterSaleMessageBean {
    private String title;
    private String content;
    /**
     * Text, not a number, so ordering by time needs parsing.
     */
    private String create_time;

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
