/*
 * Models a scheme detail response that holds one DetailBean. The bean stores poster data, a title
 * and a description, acceptance and comment flags, type codes and type text, sizes and door
 * counts, color numbers, hole measurements, wall flags and a picture source. It has no logic, and
 * every value passes straight through its getter and setter.
 */
package cn.tellazo.demand.pojo.remote;

public class SchemeDetailCase {


    /**
     * Unlike the field in DemandInfoCase, this one has no SerializedName, so a mapper that matches
     * by field name reads only a key spelled detail, not info.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Several fields repeat names and types from DemandInfoCase.DetailBean, such as the
     * scheme_hole_* sizes, scheme_door_count and scheme_sk, so those values map across without
     * conversion. This class adds scheme_hole_deep and the four wall flags.
     */
    public static class DetailBean {

        /**
         * Stays 0 until set, so a 0 here may mean the value was never supplied.
         */
        private int user_id;
        private String username;
        private String avatar;
        private String classify;
        /**
         * scheme_id and scheme_detail_id are separate ints. Only scheme_detail_id also appears in
         * AcceptedSchemeBean and GoodSchemesBean.
         */
        private int scheme_id;
        private int scheme_detail_id;
        private String title;
        /**
         * Kept as an int, so it holds 0 when never set, and the class gives no meaning to other
         * values.
         */
        private int is_accepted;
        /**
         * Named desc, so a name-based mapper reads the key desc; it holds plain text and is null
         * when absent.
         */
        private String desc;
        /**
         * An int, like DemandInfoCase.DetailBean.create_time and unlike the long times in
         * AcceptedSchemeBean and DemandListBean, so values above 2147483647 do not fit.
         */
        private int create_time;
        /**
         * Another int flag, 0 until set, with no boolean form.
         */
        private int has_commented;
        /**
         * scheme_type is a String with a separate scheme_type_text companion. Nothing here derives
         * one from the other, so both must be read as received.
         */
        private String scheme_type;
        private String scheme_type_text;
        /**
         * The two related type fields differ in kind: scheme_s_type is an int and scheme_b_type is
         * a String.
         */
        private int scheme_s_type;
        private String scheme_b_type;
        private int scheme_width;
        private int scheme_height;
        private int scheme_deep;
        /**
         * scheme_door_count and scheme_no_door are independent ints, and nothing here keeps them
         * consistent with each other.
         */
        private int scheme_door_count;
        private int scheme_no_door;
        /**
         * Color numbers are Strings, like color_no in CabinetColorBean, so leading zeros or
         * letters are kept.
         */
        private String scheme_color_no;
        private String scheme_sk_color_no;
        private int scheme_hole_type;
        private int scheme_hole_width;
        private int scheme_hole_height;
        private int scheme_hole_sl_height;
        /**
         * Only this class has scheme_hole_deep; DemandInfoCase.DetailBean has the other hole sizes
         * but no depth.
         */
        private int scheme_hole_deep;
        private int scheme_hole_left;
        private int scheme_hole_right;
        /**
         * A String in both this class and DemandInfoCase.DetailBean; it is null when absent.
         */
        private String scheme_sk;
        /**
         * The four wall fields are independent ints, each 0 until set.
         */
        private int is_left_wall;
        private int is_right_wall;
        private int is_left_wall_zt;
        private int is_right_wall_zt;
        /**
         * A single String; AcceptedSchemeBean and GoodSchemesBean use the same key for their
         * picture sources.
         */
        private String scheme_pic;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public int getScheme_id() {
            return scheme_id;
        }

        public void setScheme_id(int scheme_id) {
            this.scheme_id = scheme_id;
        }

        public int getScheme_detail_id() {
            return scheme_detail_id;
        }

        public void setScheme_detail_id(int scheme_detail_id) {
            this.scheme_detail_id = scheme_detail_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Callers test the int themselves, since there is no boolean accessor.
         */
        public int getIs_accepted() {
            return is_accepted;
        }

        public void setIs_accepted(int is_accepted) {
            this.is_accepted = is_accepted;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getHas_commented() {
            return has_commented;
        }

        public void setHas_commented(int has_commented) {
            this.has_commented = has_commented;
        }

        public String getScheme_type() {
            return scheme_type;
        }

        public void setScheme_type(String scheme_type) {
            this.scheme_type = scheme_type;
        }

        public String getScheme_type_text() {
            return scheme_type_text;
        }

        public void setScheme_type_text(String scheme_type_text) {
            this.scheme_type_text = scheme_type_text;
        }

        public int getScheme_s_type() {
            return scheme_s_type;
        }

        public void setScheme_s_type(int scheme_s_type) {
            this.scheme_s_type = scheme_s_type;
        }

        public String getScheme_b_type() {
            return scheme_b_type;
        }

        public void setScheme_b_type(String scheme_b_type) {
            this.scheme_b_type = scheme_b_type;
        }

        /**
         * Returns the raw int; no unit conversion happens here.
         */
        public int getScheme_width() {
            return scheme_width;
        }

        public void setScheme_width(int scheme_width) {
            this.scheme_width = scheme_width;
        }

        public int getScheme_height() {
            return scheme_height;
        }

        public void setScheme_height(int scheme_height) {
            this.scheme_height = scheme_height;
        }

        public int getScheme_deep() {
            return scheme_deep;
        }

        public void setScheme_deep(int scheme_deep) {
            this.scheme_deep = scheme_deep;
        }

        public int getScheme_door_count() {
            return scheme_door_count;
        }

        public void setScheme_door_count(int scheme_door_count) {
            this.scheme_door_count = scheme_door_count;
        }

        public int getScheme_no_door() {
            return scheme_no_door;
        }

        public void setScheme_no_door(int scheme_no_door) {
            this.scheme_no_door = scheme_no_door;
        }

        public String getScheme_color_no() {
            return scheme_color_no;
        }

        public void setScheme_color_no(String scheme_color_no) {
            this.scheme_color_no = scheme_color_no;
        }

        public String getScheme_sk_color_no() {
            return scheme_sk_color_no;
        }

        public void setScheme_sk_color_no(String scheme_sk_color_no) {
            this.scheme_sk_color_no = scheme_sk_color_no;
        }

        public int getScheme_hole_type() {
            return scheme_hole_type;
        }

        public void setScheme_hole_type(int scheme_hole_type) {
            this.scheme_hole_type = scheme_hole_type;
        }

        public int getScheme_hole_width() {
            return scheme_hole_width;
        }

        public void setScheme_hole_width(int scheme_hole_width) {
            this.scheme_hole_width = scheme_hole_width;
        }

        public int getScheme_hole_height() {
            return scheme_hole_height;
        }

        public void setScheme_hole_height(int scheme_hole_height) {
            this.scheme_hole_height = scheme_hole_height;
        }

        public int getScheme_hole_sl_height() {
            return scheme_hole_sl_height;
        }

        public void setScheme_hole_sl_height(int scheme_hole_sl_height) {
            this.scheme_hole_sl_height = scheme_hole_sl_height;
        }

        public int getScheme_hole_deep() {
            return scheme_hole_deep;
        }

        public void setScheme_hole_deep(int scheme_hole_deep) {
            this.scheme_hole_deep = scheme_hole_deep;
        }

        public int getScheme_hole_left() {
            return scheme_hole_left;
        }

        public void setScheme_hole_left(int scheme_hole_left) {
            this.scheme_hole_left = scheme_hole_left;
        }

        public int getScheme_hole_right() {
            return scheme_hole_right;
        }

        public void setScheme_hole_right(int scheme_hole_right) {
            this.scheme_hole_right = scheme_hole_right;
        }

        public String getScheme_sk() {
            return scheme_sk;
        }

        public void setScheme_sk(String scheme_sk) {
            this.scheme_sk = scheme_sk;
        }

        public int getIs_left_wall() {
            return is_left_wall;
        }

        public void setIs_left_wall(int is_left_wall) {
            this.is_left_wall = is_left_wall;
        }

        public int getIs_right_wall() {
            return is_right_wall;
        }

        public void setIs_right_wall(int is_right_wall) {
            this.is_right_wall = is_right_wall;
        }

        public int getIs_left_wall_zt() {
            return is_left_wall_zt;
        }

        public void setIs_left_wall_zt(int is_left_wall_zt) {
            this.is_left_wall_zt = is_left_wall_zt;
        }

        public int getIs_right_wall_zt() {
            return is_right_wall_zt;
        }

        public void setIs_right_wall_zt(int is_right_wall_zt) {
            this.is_right_wall_zt = is_right_wall_zt;
        }

        public String getScheme_pic() {
            return scheme_pic;
        }

        public void setScheme_pic(String scheme_pic) {
            this.scheme_pic = scheme_pic;
        }
    }
}
