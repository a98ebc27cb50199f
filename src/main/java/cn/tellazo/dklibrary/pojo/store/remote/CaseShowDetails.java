/*
 * Wraps the detail of one case work one level down under works_detail, so callers must check both
 * the wrapper's field and the bean for null. The bean carries the author, the text, two source
 * strings, collect and praise flags, and three counters. Every field has a getter and a setter, so
 * a caller can change counters and flags on the same instance it displays.
 */
package cn.tellazo.dklibrary.pojo.store.remote;

/**
 * Detail of one case work under works_detail.
 */
public class CaseShowDetails {

    private WorksDetailBean works_detail;

    public WorksDetailBean getWorks_detail() {
        return works_detail;
    }

    public void setWorks_detail(WorksDetailBean works_detail) {
        this.works_detail = works_detail;
    }

    /**
     * Setters store values as given, with no range checks or links between fields.
     */
    public static class WorksDetailBean {
        private int works_id;
        private int user_id;
        private String username;
        private String avatar;
        private String title;
        private String content;
        private String scene_src;
        private String scheme_src;
        /**
         * Collect and praise state are Strings, not booleans, so callers compare text; this class
         * does not define their values.
         */
        private String is_collect;
        private String is_praise;
        /**
         * The three counters are independent ints. setIs_praise does not touch praise_count, and
         * setIs_collect does not touch collect_count, so a flag and its count must be updated
         * together.
         */
        private int praise_count;
        private int comment_count;
        private int collect_count;
        /**
         * A long, unlike the int ids; its unit is not fixed here.
         */
        private long create_time;

        public int getWorks_id() {
            return works_id;
        }

        public void setWorks_id(int works_id) {
            this.works_id = works_id;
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

        public String getScene_src() {
            return scene_src;
        }

        public void setScene_src(String scene_src) {
            this.scene_src = scene_src;
        }

        public String getScheme_src() {
            return scheme_src;
        }

        public void setScheme_src(String scheme_src) {
            this.scheme_src = scheme_src;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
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

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getCollect_count() {
            return collect_count;
        }

        public void setCollect_count(int collect_count) {
            this.collect_count = collect_count;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}
