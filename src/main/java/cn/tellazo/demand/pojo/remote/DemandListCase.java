/*
 * Wraps a demand listing: one list of DemandListBean rows, each with ids, poster data, a title,
 * classification names, a reward, a view count and a creation time. Its snake_case field names
 * match the keys that DemandInfoCase uses for the same data.
 */
package cn.tellazo.demand.pojo.remote;

import java.math.BigDecimal;
import java.util.List;

public class DemandListCase {


    /**
     * Stays null until it is set or filled, so check it before iterating.
     */
    private List<DemandListBean> demand_list;

    public List<DemandListBean> getDemand_list() {
        return demand_list;
    }

    public void setDemand_list(List<DemandListBean> demand_list) {
        this.demand_list = demand_list;
    }

    /**
     * One row of the listing. It shares many keys with DemandInfoCase.DetailBean, but here reward
     * is a BigDecimal and create_time is a long, so values that fit this row may not fit the
     * detail bean.
     */
    public static class DemandListBean {

        private int demand_id;
        private String avatar;
        private int user_id;
        private String username;
        private String title;
        private String classify;
        private String style_name;
        private String material_name;
        /**
         * BigDecimal keeps a decimal exactly: 12.50 keeps its scale of 2 and does not drift as a
         * double might. Compare values with compareTo, because equals treats 12.5 and 12.50 as
         * different.
         */
        private BigDecimal reward;
        private int look_count;
        private int is_designer;
        private long create_time;

        public int getDemand_id() {
            return demand_id;
        }

        public void setDemand_id(int demand_id) {
            this.demand_id = demand_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        /**
         * Returns null when no reward was set, unlike the int fields, which default to 0.
         */
        public BigDecimal getReward() {
            return reward;
        }

        public void setReward(BigDecimal reward) {
            this.reward = reward;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getLook_count() {
            return look_count;
        }

        public void setLook_count(int look_count) {
            this.look_count = look_count;
        }

        public int getIs_designer() {
            return is_designer;
        }

        public void setIs_designer(int is_designer) {
            this.is_designer = is_designer;
        }
    }
}
