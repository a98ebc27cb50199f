package cn.tellazo.dklibrary.pojo.store.local;

/**
 * A picture shown on the case detail screen with its caption.
 */
public class PhotoBean {

    private String url;
    private String title;

    /**
     * Fields are set only here and there are no setters, so a changed caption needs a new
     * PhotoBean.
     */
    public PhotoBean(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
