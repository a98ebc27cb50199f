/*
 * Holds a list of logistics entries. Each entry has an order id and number, a logistics id, name,
 * number and type, an order type, an update time, text content, and a product name with an image
 * source. Two fields take alternate JSON keys, so the same entry class can be filled from payloads
 * that use product names or scheme names. Its setters return void, so calls do not chain.
 */
package cn.tellazo.dklibrary.pojo.social.remote.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogisticsMessage {

    /**
     * Stays null when the payload has no logistics_messages key; an empty JSON array gives an
     * empty list instead.
     */
    private List<LogisticsMessagesBean> logistics_messages;

    public List<LogisticsMessagesBean> getLogistics_messages() {
        return logistics_messages;
    }

    public void setLogistics_messages(List<LogisticsMessagesBean> logistics_messages) {
        this.logistics_messages = logistics_messages;
    }

    public static class LogisticsMessagesBean {

        private String content;
        private int logistics_id;
        private String logistics_name;
        private String logistics_number;
        private int order_id;
        private String order_num;
        private String logistics_type;
        /**
         * Held as an int; a missing key leaves it at 0.
         */
        private int update_time;
        /**
         * Gson fills this from product_name or scheme_name; if a payload carries both, the key
         * that appears later wins. Serializing always writes product_name.
         */
        @SerializedName(value = "product_name", alternate = {"scheme_name"})
        private String product_name;
        private String order_type;
        /**
         * Follows the same rule as product_name: it is filled from img_src or scheme_pic and
         * written back as img_src.
         */
        @SerializedName(value = "img_src", alternate = {"scheme_pic"})
        private String img_src;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getLogistics_type() {
            return logistics_type;
        }

        public void setLogistics_type(String logistics_type) {
            this.logistics_type = logistics_type;
        }

        public String getLogistics_number() {
            return logistics_number;
        }

        public void setLogistics_number(String logistics_number) {
            this.logistics_number = logistics_number;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(int logistics_id) {
            this.logistics_id = logistics_id;
        }

        public String getImg_src() {
            return img_src;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }
    }
}
