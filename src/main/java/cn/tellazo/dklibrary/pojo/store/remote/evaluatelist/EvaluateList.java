/*
 * Carries one page of evaluations together with a per-kind tally, as two independent parts.
 * Nothing here ties the tally to the page: the entries in evaluate_list are not counted into
 * count_list, so the "all" figure can exceed the page length. Nested types are static, so each can
 * be built and filled without an outer instance.
 */
package cn.tellazo.dklibrary.pojo.store.remote.evaluatelist;

import java.util.List;

/**
 * A page of a goods' evaluations with the count of each kind.
 */
public class EvaluateList {

    /**
     * Null until set; callers reading the tally must check it before use.
     */
    private CountListBean count_list;
    /**
     * Stored by reference as given, so later changes to the caller's list show through this
     * object.
     */
    private List<EvaluateListBean> evaluate_list;

    public CountListBean getCount_list() {
        return count_list;
    }

    public void setCount_list(CountListBean count_list) {
        this.count_list = count_list;
    }

    public List<EvaluateListBean> getEvaluate_list() {
        return evaluate_list;
    }

    public void setEvaluate_list(List<EvaluateListBean> evaluate_list) {
        this.evaluate_list = evaluate_list;
    }

    /**
     * All five tallies are Strings, not numbers, so a caller that sums or compares them must parse
     * each one first, and an absent tally is null rather than zero.
     */
    public static class CountListBean {
        private String all;
        private String well;
        private String mediocre;
        private String bad;
        private String image;

        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public String getWell() {
            return well;
        }

        public void setWell(String well) {
            this.well = well;
        }

        public String getMediocre() {
            return mediocre;
        }

        public void setMediocre(String mediocre) {
            this.mediocre = mediocre;
        }

        public String getBad() {
            return bad;
        }

        public void setBad(String bad) {
            this.bad = bad;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * One evaluation entry; the int and long fields read as 0 when the source omits them, while
     * the String fields read as null.
     */
    public static class EvaluateListBean {
        private String evaluate_id;
        /**
         * order_id and user_id are ints, while evaluate_id is a String, so the three ids cannot be
         * compared directly without conversion.
         */
        private int order_id;
        private int user_id;
        private String username;
        private String avatar;
        /**
         * Held as an int flag; an unset value reads as 0.
         */
        private int is_anonymous;
        private String content;
        /**
         * A single String even though the name suggests a list, so any splitting into separate
         * images happens outside this class.
         */
        private String img_src_list;
        private String standard_name;
        private int star;
        /**
         * A long that reads as 0 when never set, so 0 cannot be told apart from a missing time
         * here.
         */
        private long create_time;
        /**
         * A String, unlike the int is_anonymous flag above, so it must be tested by string
         * comparison rather than numerically.
         */
        private String is_praise;
        /**
         * Kept separately from is_praise; nothing here keeps the count in step when the praise
         * flag changes.
         */
        private int praise_count;

        public String getEvaluate_id() {
            return evaluate_id;
        }

        public void setEvaluate_id(String evaluate_id) {
            this.evaluate_id = evaluate_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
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

        public int getIs_anonymous() {
            return is_anonymous;
        }

        public void setIs_anonymous(int is_anonymous) {
            this.is_anonymous = is_anonymous;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg_src_list() {
            return img_src_list;
        }

        public void setImg_src_list(String img_src_list) {
            this.img_src_list = img_src_list;
        }

        public String getStandard_name() {
            return standard_name;
        }

        public void setStandard_name(String standard_name) {
            this.standard_name = standard_name;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(String is_praise) {
            this.is_praise = is_praise;
        }

        public int getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(int praise_count) {
            this.praise_count = praise_count;
        }
    }
}
