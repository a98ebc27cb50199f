/*
 * Wraps the detail of one custom-order evaluation in a nested DetailBean. DetailBean holds an
 * evaluation id, a scheme type text and a scheme picture address. It also holds five star ratings
 * for materials, service, process, install and delivery, a content text, a creation time, and the
 * scheme's width, height and depth.
 */
package cn.tellazo.dklibrary.pojo.store.remote.evaluatelist;

public class CustomOrderEvaluate {
    /**
     * Null until set; getDetail returns it unchanged.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Static nested, so instances need no enclosing CustomOrderEvaluate; all int fields start at 0
     * and all strings start null until set.
     */
    public static class DetailBean {

        private int evaluate_id;

        private String scheme_type_text;

        private String scheme_pic;

        public String getScheme_type_text() {
            return scheme_type_text;
        }

        public void setScheme_type_text(String scheme_type_text) {
            this.scheme_type_text = scheme_type_text;
        }

        public String getScheme_pic() {
            return scheme_pic;
        }

        public void setScheme_pic(String scheme_pic) {
            this.scheme_pic = scheme_pic;
        }

        public int getEvaluate_id() {
            return evaluate_id;
        }

        public void setEvaluate_id(int evaluate_id) {
            this.evaluate_id = evaluate_id;
        }

        /**
         * Reads a field declared further down; Java resolves member fields regardless of
         * declaration order, so moving the declarations does not change behaviour.
         */
        public int getMaterials_star() {
            return materials_star;
        }

        public void setMaterials_star(int materials_star) {
            this.materials_star = materials_star;
        }

        public int getService_star() {
            return service_star;
        }

        public void setService_star(int service_star) {
            this.service_star = service_star;
        }

        public int getProcess_star() {
            return process_star;
        }

        public void setProcess_star(int process_star) {
            this.process_star = process_star;
        }

        public int getInstall_star() {
            return install_star;
        }

        public void setInstall_star(int install_star) {
            this.install_star = install_star;
        }

        public int getDelivery_star() {
            return delivery_star;
        }

        public void setDelivery_star(int delivery_star) {
            this.delivery_star = delivery_star;
        }


        /**
         * Each star field is a plain int and no setter bounds it, so any value passed in is stored
         * as given.
         */
        private int materials_star;
        private int service_star;
        private int process_star;
        private int install_star;
        private int delivery_star;
        private String content;
        /**
         * create_time is a plain int, and this class fixes no unit for it.
         */
        private int create_time;
        private int scheme_width;
        private int scheme_height;
        private int scheme_deep;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getScheme_width() {
            return scheme_width;
        }

        /**
         * Only the three dimension setters return this, so new
         * DetailBean().setScheme_width(w).setScheme_height(h).setScheme_deep(d) chains, while the
         * other setters return void and cannot be chained.
         */
        public DetailBean setScheme_width(int scheme_width) {
            this.scheme_width = scheme_width;
            return this;
        }

        public int getScheme_height() {
            return scheme_height;
        }

        public DetailBean setScheme_height(int scheme_height) {
            this.scheme_height = scheme_height;
            return this;
        }

        public int getScheme_deep() {
            return scheme_deep;
        }

        public DetailBean setScheme_deep(int scheme_deep) {
            this.scheme_deep = scheme_deep;
            return this;
        }
    }
}
