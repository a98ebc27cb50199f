/*
 * Holds the accepted-scheme reply: one nested DetailBean that carries the scheme's author name and
 * avatar, its creation time, picture, title and description. Each value has a plain getter and
 * setter, and there is no other logic. Callers must check detail for null before reading it.
 */
package cn.tellazo.demand.pojo.remote;

/**
 * The scheme the demand's owner accepted (demand/getAcceptedScheme); detail is null when the key is absent.
 */
public class AcceptedSchemeCase {
    /**
     * The single wrapper around the payload; getDetail returns it as stored, without a copy or a
     * default.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * The accepted scheme with its author; field names must stay equal to the JSON keys.
     */
    public static class DetailBean {
        /**
         * Name and avatar belong to the scheme's author, not to the viewer.
         */
        private String username;
        private String avatar;
        /**
         * Held as a long, so values beyond the int range still fit; it is left at 0 when never
         * set.
         */
        private long create_time;
        /**
         * Picture of the scheme, kept as the string the reply gives, with no checking here.
         */
        private String scheme_pic;
        private String title;
        /**
         * Free-text description, stored as given and possibly null.
         */
        private String desc;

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

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
