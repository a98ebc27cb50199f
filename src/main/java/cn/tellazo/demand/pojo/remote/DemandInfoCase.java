/*
 * Models a demand detail response made of one DetailBean and a list of GoodSchemesBean entries,
 * and DetailBean nests its own list of AcceptedSchemeBean. The classes only store values. The
 * SerializedName annotation shows they are mapped by Gson, which matches every other field by its
 * exact name. A missing key leaves object fields null and primitive fields 0, so callers must
 * check getDetail and both lists before using them.
 */
package cn.tellazo.demand.pojo.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DemandInfoCase {

    /**
     * Gson fills this field from a JSON key "info" or "detail" and writes it back only as "info".
     * If one object carries both keys, the value read last wins. If neither key is present, the
     * field stays null.
     */
    @SerializedName(value = "info",alternate = "detail")
    private DetailBean detail;
    /**
     * This field has no annotation, so the JSON key must be exactly good_schemes. A missing key
     * leaves the list null rather than empty.
     */
    private List<GoodSchemesBean> good_schemes;


    /**
     * Returns null when the JSON had neither info nor detail, so check it before reading any
     * DetailBean field.
     */
    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<GoodSchemesBean> getGood_schemes() {
        return good_schemes;
    }

    public void setGood_schemes(List<GoodSchemesBean> good_schemes) {
        this.good_schemes = good_schemes;
    }

    /**
     * Holds the detail record: poster data, text, a cost range, a reward and a view count, style
     * and material names, and a set of scheme_* and env_* integer sizes. Every int field reads as
     * 0 when its key is missing, so a 0 here cannot be told apart from an absent value.
     */
    public static class DetailBean {

        private int user_id;
        private String username;
        private String avatar;
        /**
         * Kept as an int, so Gson expects a JSON number here; a JSON true or false under this key
         * makes parsing fail.
         */
        private int is_designer;
        private int status;
        private String title;
        private String content;
        /**
         * Nothing here ties cost_min to cost_max; each is read and stored independently.
         */
        private int cost_min;
        private int cost_max;
        /**
         * This is an int, whereas DemandListBean keeps reward as a BigDecimal. A fractional JSON
         * value such as 12.5 makes Gson fail on this field instead of rounding it.
         */
        private int reward;
        private int look_count;
        private String classify;
        private String style_name;
        private String material_name;
        /**
         * A single String, not a list; nothing in this class splits it, so any parsing of its
         * contents is left to the caller.
         */
        private String img_src_list;
        /**
         * An int, unlike the long create_time in AcceptedSchemeBean and DemandListBean; a JSON
         * number above 2147483647 fails to parse here rather than wrapping.
         */
        private int create_time;
        private int scheme_hole_type;
        private int scheme_hole_width;
        private int scheme_hole_height;
        private int scheme_hole_sl_height;
        private int scheme_hole_left;
        private int scheme_hole_right;
        private String scheme_sk;
        private int env_width;
        private int env_height;
        private int scheme_door_count;
        /**
         * A nested list of accepted entries; it is null when the key is absent and empty only when
         * the JSON array is empty.
         */
        private List<AcceptedSchemeBean> accepted_scheme;
        /**
         * scheme_width, scheme_height and scheme_deep are plain ints with no unit or range checks,
         * and a missing key reads as 0.
         */
        private int scheme_width;
        private int scheme_height;
        private int scheme_deep;

        /**
         * tv_type is a String while tv_size is an int. A JSON number in tv_type is read as its
         * text, while tv_size accepts a number or a quoted string of digits.
         */
        private String tv_type;
        private int tv_size;

        private int scheme_table_director;

        public int getScheme_table_director() {
            return scheme_table_director;
        }

        public void setScheme_table_director(int scheme_table_director) {
            this.scheme_table_director = scheme_table_director;
        }

        public String getTv_type() {
            return tv_type;
        }

        public void setTv_type(String tv_type) {
            this.tv_type = tv_type;
        }

        public int getTv_size() {
            return tv_size;
        }

        public void setTv_size(int tv_size) {
            this.tv_size = tv_size;
        }

        public int getScheme_deep() {
            return scheme_deep;
        }

        public void setScheme_deep(int scheme_deep) {
            this.scheme_deep = scheme_deep;
        }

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

        /**
         * Returns the stored list itself, so callers that edit it change this bean; check it for
         * null first.
         */
        public List<AcceptedSchemeBean> getAccepted_scheme() {
            return accepted_scheme;
        }

        public void setAccepted_scheme(List<AcceptedSchemeBean> accepted_scheme) {
            this.accepted_scheme = accepted_scheme;
        }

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

        public int getIs_designer() {
            return is_designer;
        }

        public void setIs_designer(int is_designer) {
            this.is_designer = is_designer;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public int getCost_min() {
            return cost_min;
        }

        public void setCost_min(int cost_min) {
            this.cost_min = cost_min;
        }

        public int getCost_max() {
            return cost_max;
        }

        public void setCost_max(int cost_max) {
            this.cost_max = cost_max;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public int getLook_count() {
            return look_count;
        }

        public void setLook_count(int look_count) {
            this.look_count = look_count;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public String getMaterial_name() {
            return material_name;
        }

        public void setMaterial_name(String material_name) {
            this.material_name = material_name;
        }

        public String getImg_src_list() {
            return img_src_list;
        }

        public void setImg_src_list(String img_src_list) {
            this.img_src_list = img_src_list;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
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

        public int getScheme_door_count() {
            return scheme_door_count;
        }

        public void setScheme_door_count(int scheme_door_count) {
            this.scheme_door_count = scheme_door_count;
        }

        public int getEnv_width() {
            return env_width;
        }

        public void setEnv_width(int env_width) {
            this.env_width = env_width;
        }

        public int getEnv_height() {
            return env_height;
        }

        public void setEnv_height(int env_height) {
            this.env_height = env_height;
        }

        /**
         * Describes one accepted entry with a detail id, a picture source, a creation time and
         * poster data. It has the same fields as GoodSchemesBean, but create_time is a long here
         * and an int there, so only this class can parse large times.
         */
        public static class AcceptedSchemeBean {

            private int scheme_detail_id;
            private String scheme_pic;
            /**
             * A long, so any JSON integer up to 9223372036854775807 fits; a fractional value still
             * fails to parse.
             */
            private long create_time;
            private String username;
            private String avatar;
            /**
             * Read as a number, like DetailBean.is_designer; a JSON boolean under this key fails
             * parsing.
             */
            private int is_designer;

            public int getScheme_detail_id() {
                return scheme_detail_id;
            }

            public void setScheme_detail_id(int scheme_detail_id) {
                this.scheme_detail_id = scheme_detail_id;
            }

            public String getScheme_pic() {
                return scheme_pic;
            }

            public void setScheme_pic(String scheme_pic) {
                this.scheme_pic = scheme_pic;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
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

            public int getIs_designer() {
                return is_designer;
            }

            public void setIs_designer(int is_designer) {
                this.is_designer = is_designer;
            }
        }

    }

    /**
     * Describes one entry of good_schemes with the same keys as AcceptedSchemeBean; only the type
     * of create_time differs.
     */
    public static class GoodSchemesBean {

        private int scheme_detail_id;
        private String scheme_pic;
        /**
         * An int, so a JSON time above 2147483647 fails here even though the same value parses in
         * AcceptedSchemeBean.
         */
        private int create_time;
        private String username;
        private String avatar;
        private int is_designer;

        public int getScheme_detail_id() {
            return scheme_detail_id;
        }

        public void setScheme_detail_id(int scheme_detail_id) {
            this.scheme_detail_id = scheme_detail_id;
        }

        public String getScheme_pic() {
            return scheme_pic;
        }

        public void setScheme_pic(String scheme_pic) {
            this.scheme_pic = scheme_pic;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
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

        public int getIs_designer() {
            return is_designer;
        }

        public void setIs_designer(int is_designer) {
            this.is_designer = is_designer;
        }
    }
}
