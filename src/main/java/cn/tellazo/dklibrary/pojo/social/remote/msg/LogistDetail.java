/*
 * Holds one order's logistics reply as an order number, a type string, a contact pair and a list
 * of timestamped text entries. The class and its nested beans have only getters and no
 * constructor, so no code here assigns a field, and each one keeps its default of null or 0 until
 * it is filled from outside.
 */
package cn.tellazo.dklibrary.pojo.social.remote.msg;

import java.util.List;

/**
 * 物流信息 (shop_order/getLogisticsDetail)
 */
public class LogistDetail {
    private String order_num;
    private String type;
    private ContactBean contact;
    /**
     * Nothing here sorts the entries, and the list stays null rather than empty when it is never
     * filled.
     */
    private List<DetailBean> detail;

    public String getOrder_num() {
        return order_num;
    }

    public String getType() {
        return type;
    }

    public ContactBean getContact() {
        return contact;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class ContactBean {
        private String contact_name;
        private String contact_number;

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_number() {
            return contact_number;
        }
    }

    public static class DetailBean {
        private String content;
        /**
         * Stored as an int, while Logist and the order beans keep create_time as a long.
         */
        private int create_time;

        public String getContent() {
            return content;
        }

        public int getCreate_time() {
            return create_time;
        }
    }
}
