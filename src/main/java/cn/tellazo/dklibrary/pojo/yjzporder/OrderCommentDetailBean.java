/*
 * Holds one comment as plain fields with no validation, so the star range and time format stated
 * above are not enforced here. Photos are a list, unlike the single-String image field of the
 * store evaluation beans.
 */
package cn.tellazo.dklibrary.pojo.yjzporder;

import java.util.List;

/**
 * One product comment: its author, time (yyyy-MM-dd HH:mm:ss), four star ratings (1 to 5), text and photos.
 */
public class OrderCommentDetailBean {
    private String avatar;
    private String username;
    /**
     * Stored as text, so sorting by time relies on that fixed-width pattern or on parsing.
     */
    private String create_time;
    /**
     * An unset rating reads as 0, which lies outside the 1 to 5 range, so 0 can show a missing
     * rating.
     */
    private int product_star;
    private int package_star;
    private int speed_star;
    private int attitude_star;
    private String content;
    /**
     * Null until set; the setter keeps the caller's list.
     */
    private List<String> img_src_list;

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getProduct_star() {
        return product_star;
    }

    public void setProduct_star(int product_star) {
        this.product_star = product_star;
    }

    public int getPackage_star() {
        return package_star;
    }

    public void setPackage_star(int package_star) {
        this.package_star = package_star;
    }

    public int getSpeed_star() {
        return speed_star;
    }

    public void setSpeed_star(int speed_star) {
        this.speed_star = speed_star;
    }

    public int getAttitude_star() {
        return attitude_star;
    }

    public void setAttitude_star(int attitude_star) {
        this.attitude_star = attitude_star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImg_src_list() {
        return img_src_list;
    }

    public void setImg_src_list(List<String> img_src_list) {
        this.img_src_list = img_src_list;
    }
}
