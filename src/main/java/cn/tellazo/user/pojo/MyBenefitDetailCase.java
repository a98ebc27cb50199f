/*
 * Holds the income entries of one type, each a ListBean that adds a name, a change value and a
 * creation time to what it inherits from Recordbean.
 */
package cn.tellazo.user.pojo;

import java.util.List;

/**
 * Income entries of one income type.
 */
public class MyBenefitDetailCase {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * change_var is text and create_time is an int; this class stores both as given and converts
     * neither.
     */
    public static class ListBean extends Recordbean {

        private String type_name;
        private String change_var;
        private int create_time;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getChange_var() {
            return change_var;
        }

        public void setChange_var(String change_var) {
            this.change_var = change_var;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

    }
}
