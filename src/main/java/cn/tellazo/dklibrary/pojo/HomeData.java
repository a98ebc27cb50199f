/*
 * Serializable container for three lists of banners, activities and news items, each with a plain
 * getter and setter that store and return the list itself. Its banners use the inner
 * HomeData.Banner, whose jump parameter is a plain string, unlike the Data object in
 * cn.tellazo.dklibrary.pojo.Banner.
 */
package cn.tellazo.dklibrary.pojo;

import cn.tellazo.dklibrary.pojo.social.remote.NewSDetailCase;

import java.io.Serializable;
import java.util.List;

/**
 * 首页banner和活动数据
 */
public class HomeData implements Serializable {


    /**
     * Inside this class Banner means the nested HomeData.Banner, not
     * cn.tellazo.dklibrary.pojo.Banner, so the list holds nested items.
     */
    private List<Banner> banner_list;
    /**
     * The element types come from ActiveInfo and NewSDetailCase; serializing a HomeData with
     * non-empty lists works only if those elements are Serializable too.
     */
    private List<ActiveInfo.Active> activity_list;
    private List<NewSDetailCase.NewsDetailBean> news_list;

    public List<HomeData.Banner> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<HomeData.Banner> banner_list) {
        this.banner_list = banner_list;
    }

    public List<ActiveInfo.Active> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<ActiveInfo.Active> activity_list) {
        this.activity_list = activity_list;
    }

    public List<NewSDetailCase.NewsDetailBean> getNews_list() {
        return news_list;
    }

    public void setNews_list(List<NewSDetailCase.NewsDetailBean> news_list) {
        this.news_list = news_list;
    }

    /**
     * Non-static inner class: each instance holds a hidden reference to an enclosing HomeData and
     * needs one to be created, and serializing a Banner also serializes that HomeData.
     */
    public class Banner implements Serializable {
        private int id;
        private int jump_type;
        private String jump_parameter;
        private String image;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getJump_parameter() {
            return jump_parameter;
        }

        public void setJump_parameter(String jump_parameter) {
            this.jump_parameter = jump_parameter;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
