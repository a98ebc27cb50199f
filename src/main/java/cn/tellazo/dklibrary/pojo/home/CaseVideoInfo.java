/*
 * Pairs a case's media links, kept in Info, with the title, description, link and picture used for
 * sharing, kept in ShareInfo. All three classes are Serializable, so the whole object can be
 * handed between screens in a Bundle.
 */
package cn.tellazo.dklibrary.pojo.home;

import java.io.Serializable;

/**
 * The video of a decorated case: its links, and the data shared with it.
 */
public class CaseVideoInfo implements Serializable {
    private Info info;
    private ShareInfo share_info;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public ShareInfo getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfo share_info) {
        this.share_info = share_info;
    }

    public static class Info implements Serializable {
        /**
         * This id is held as a String, while HouseHoldBuilding keeps house_id as an int, so
         * matching the two needs a conversion.
         */
        private String house_id;
        private String video;
        private String shape_spark_url;
        /**
         * A further link besides video and shape_spark_url; all three are independent Strings and
         * any of them can be null.
         */
        private String jump_url;

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getShape_spark_url() {
            return shape_spark_url;
        }

        public void setShape_spark_url(String shape_spark_url) {
            this.shape_spark_url = shape_spark_url;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }
    }

    /**
     * Every field is a plain String with a getter and setter, left null until set.
     */
    public static class ShareInfo implements Serializable {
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
}
