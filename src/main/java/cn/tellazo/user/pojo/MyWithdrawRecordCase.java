/*
 * Holds a list of withdrawal records. Each record has an id, a status text, a creation time and an
 * amount as text, with field names matching the snake-case keys in the sample in RecordBean's
 * comment.
 */
package cn.tellazo.user.pojo;

import java.util.List;

public class MyWithdrawRecordCase {

    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    /**
     * Extends the shared Recordbean base. Its setters return the record itself so calls can be
     * chained, as in new RecordBean().setWithdraw_id(1).setMoney("300").
     */
    public static class RecordBean extends Recordbean {
        /**
         * withdraw_id : 1
         * status : 审核中
         * create_time : 64635457673
         * money : 300
         */

        private int withdraw_id;
        private String status;
        /**
         * Held as a 32-bit int, so its range is -2,147,483,648 to 2,147,483,647.
         */
        private int create_time;
        private String money;

        public int getWithdraw_id() {
            return withdraw_id;
        }

        public RecordBean setWithdraw_id(int withdraw_id) {
            this.withdraw_id = withdraw_id;
            return this;
        }

        public String getStatus() {
            return status;
        }

        public RecordBean setStatus(String status) {
            this.status = status;
            return this;
        }

        public int getCreate_time() {
            return create_time;
        }

        public RecordBean setCreate_time(int create_time) {
            this.create_time = create_time;
            return this;
        }

        public String getMoney() {
            return money;
        }

        public RecordBean setMoney(String money) {
            this.money = money;
            return this;
        }
    }
}
