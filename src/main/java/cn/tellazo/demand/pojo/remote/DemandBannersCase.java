/*
 * Holds the banner reply as a list of BannerListBean entries: id, scheme picture, title and reward
 * text. There is no logic beyond getters and setters. The list is returned as stored and may be
 * null when the key is absent.
 */
package cn.tellazo.demand.pojo.remote;

import java.util.List;

/**
 * Banners above the demand list (banner/getDemandBanners).
 */
public class DemandBannersCase {
    /**
     * The field name matches the reply key, so renaming it would leave the list unfilled.
     */
    private List<BannerListBean> banner_list;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerListBean> banner_list) {
        this.banner_list = banner_list;
    }

    public static class BannerListBean {
        /**
         * Numeric id of the banner; 0 when never set.
         */
        private int banner_id;
        private String scheme_pic;
        private String title;
        /**
         * Kept as a String and shown as given, so no number parsing or rounding happens here.
         */
        private String reward;

        public int getBanner_id() {
            return banner_id;
        }

        public void setBanner_id(int banner_id) {
            this.banner_id = banner_id;
        }

        public String getScheme_pic() {
            return scheme_pic;
        }

        public void setScheme_pic(String scheme_pic) {
            this.scheme_pic = scheme_pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }
    }
}
