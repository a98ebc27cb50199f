/*
 * Holds the wallet income summary as a list of RecordBean entries; record stays null until
 * setRecord is called, so callers check it before iterating.
 */
package cn.tellazo.user.pojo;

import java.util.List;

/**
 * Income summary of the wallet: one record per income type.
 */
public class MyBenefitCase {

    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    /**
     * One income type: type and type_name identify it, and sum is kept as text, so adding or
     * comparing sums needs parsing first.
     */
    public static class RecordBean {

        private String type;
        private String type_name;
        private String sum;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

    }
}
