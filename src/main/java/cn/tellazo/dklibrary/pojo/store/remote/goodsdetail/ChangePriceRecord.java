/*
 * Wraps a list of price-change entries, each pairing a time as a long with a price as a String.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail;

import java.util.List;

/**
 * Price changes of one standard of a goods, oldest first.
 */
public class ChangePriceRecord {

    /**
     * Null until set, and the setter keeps the caller's list reference.
     */
    private List<RecordListBean> record_list;

    public List<RecordListBean> getRecord_list() {
        return record_list;
    }

    public void setRecord_list(List<RecordListBean> record_list) {
        this.record_list = record_list;
    }

    public static class RecordListBean {
        private long create_time;
        /**
         * A String, so ordering or charting the prices needs parsing first.
         */
        private String price;

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
