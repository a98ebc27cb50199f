/*
 * Describes one collected design work with its title, scene source, counts and the author's name
 * and avatar, and reports 1 as its item type.
 */
package cn.tellazo.user.pojo.collect;

/**
 * A collected design work.
 */
public class WorkListBean extends MyCollectCase {

    private int works_id;
    private String title;
    private String scene_src;
    /**
     * The three counts are Strings, unlike the int counts in ArticleListBean; a value such as "12"
     * must go through Integer.parseInt before any arithmetic, and text that is not a number would
     * throw NumberFormatException there.
     */
    private String praise_count;
    private String comment_count;
    private String view_count;
    private String avatar;
    private String username;

    public int getWorks_id() {
        return works_id;
    }

    public void setWorks_id(int works_id) {
        this.works_id = works_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScene_src() {
        return scene_src;
    }

    public void setScene_src(String scene_src) {
        this.scene_src = scene_src;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(String praise_count) {
        this.praise_count = praise_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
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

    @Override
    public int getItemType() {
        return 1;
    }
}
