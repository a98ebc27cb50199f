/*
 * Wraps a single DetailBean that tells where one withdrawal stands; detail stays null until set,
 * so readers check it first.
 */
package cn.tellazo.user.pojo;

/**
 * Progress of one withdrawal.
 */
public class MyWithdrawDetailCase {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * status is a numeric code and status_name its text; this class keeps both as given and does
     * not map one to the other, and remark is free text.
     */
    public static class DetailBean {

        private int withdraw_id;
        private int status;
        private String status_name;
        private String remark;
        /**
         * create_time is an int, so it holds values up to 2,147,483,647 at most.
         */
        private int create_time;

        public int getWithdraw_id() {
            return withdraw_id;
        }

        public void setWithdraw_id(int withdraw_id) {
            this.withdraw_id = withdraw_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

    }
}
