package cn.tellazo.furniture.bean;

/**
 * The share data of a case video, read from the "caseInfo" JSON extra: title, description, link
 * and picture.
 */
public class CaseInfo {
    /**
     * No field has a default, so each stays null until set. Readers must handle a missing title,
     * description, link or picture.
     */
    private String title;
    private String desc;
    private String url;
    private String picUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
