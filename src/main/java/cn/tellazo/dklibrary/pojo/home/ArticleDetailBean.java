/*
 * Plain holder for the detail page data, with a getter and a setter for each field.
 */
package cn.tellazo.dklibrary.pojo.home;

/**
 * One activity's detail page: its HTML content, sign-up count and dates (epoch seconds); is_end is "yes" once it has ended.
 */
public class ArticleDetailBean {
    private String title;
    /**
     * HTML text, which StringUtil.fromHtml can turn into styled text.
     */
    private String content;
    private int count;
    /**
     * A String, not a boolean, so checks must compare text, for example "yes".equals(getIs_end()).
     */
    private String is_end;
    /**
     * Epoch seconds, so both times can go straight to TimeUtil.getDateYMD(long).
     */
    private long activity_begin_time;
    private long activity_end_time;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getIs_end() {
        return is_end;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public long getActivity_begin_time() {
        return activity_begin_time;
    }

    public void setActivity_begin_time(long activity_begin_time) {
        this.activity_begin_time = activity_begin_time;
    }

    public long getActivity_end_time() {
        return activity_end_time;
    }

    public void setActivity_end_time(long activity_end_time) {
        this.activity_end_time = activity_end_time;
    }
}
